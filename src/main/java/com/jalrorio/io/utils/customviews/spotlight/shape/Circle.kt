/*
 * Cuts a circular hole whose drawn radius grows with progress, while touches are tested against
 * the full radius.
 */
package com.jalrorio.io.utils.customviews.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 * A circle of the given radius in pixels.
 */
class Circle(private val radius: Float) : Shape {

    override fun draw(canvas: Canvas, point: PointF, progress: Float, paint: Paint) {
        canvas.drawCircle(point.x, point.y, radius * progress, paint)
    }

    override fun contains(point: PointF, x: Float, y: Float): Boolean {
        val dx = x - point.x
        val dy = y - point.y
        // Compares squared distances; with radius 100, a tap 60 across and 80 down lies exactly on
        // the edge and counts.
        return dx * dx + dy * dy <= radius * radius
    }
}
