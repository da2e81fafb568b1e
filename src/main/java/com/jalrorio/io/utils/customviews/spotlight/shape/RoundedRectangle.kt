package com.jalrorio.io.utils.customviews.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

/**
 * A rectangle of the given height and width in pixels with corners of the given radius. The sizes
 * may be of any number type, as views measure in whole pixels.
 */
class RoundedRectangle(height: Number, width: Number, radius: Number) : Shape {

    private val height = height.toFloat()
    private val width = width.toFloat()
    private val radius = radius.toFloat()

    private val rect = RectF()

    override fun draw(canvas: Canvas, point: PointF, progress: Float, paint: Paint) {
        val halfWidth = width / 2 * progress
        val halfHeight = height / 2 * progress
        rect.set(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth, point.y + halfHeight)
        canvas.drawRoundRect(rect, radius * progress, radius * progress, paint)
    }

    override fun contains(point: PointF, x: Float, y: Float): Boolean {
        return Math.abs(x - point.x) <= width / 2 && Math.abs(y - point.y) <= height / 2
    }
}
