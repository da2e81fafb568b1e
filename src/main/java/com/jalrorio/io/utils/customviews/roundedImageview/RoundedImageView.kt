/*
 * Clips every draw of the image to a rounded rectangle covering the whole view, rebuilding the
 * path from the current size and radius in each onDraw.
 */
package com.jalrorio.io.utils.customviews.roundedImageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose picture is clipped to rounded corners. The radius is cornerRadius in
 * pixels, 8dp unless changed.
 */
class RoundedImageView : AppCompatImageView {

    /**
     * Setting it redraws at once; on a density of 3 the default is 24 px.
     */
    var cornerRadius: Float = 8 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Reused across draws so onDraw allocates nothing.
     */
    private val clipPath = Path()
    private val bounds = RectF()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        // Restoring to this count ends the clip after the image, so later drawing on the canvas is
        // not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
