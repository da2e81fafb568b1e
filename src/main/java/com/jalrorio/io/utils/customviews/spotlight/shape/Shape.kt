package com.jalrorio.io.utils.customviews.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 * The outline a spotlight cuts out of its overlay around a target point.
 */
interface Shape {
    /**
     * Draws the shape centred on point, scaled by progress from 0 (nothing) to 1 (full size).
     */
    fun draw(canvas: Canvas, point: PointF, progress: Float, paint: Paint)

    /**
     * Whether (x, y) falls inside the full-size shape centred on point.
     */
    fun contains(point: PointF, x: Float, y: Float): Boolean
}
