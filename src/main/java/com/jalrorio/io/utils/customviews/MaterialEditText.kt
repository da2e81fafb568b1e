package com.jalrorio.io.utils.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * A material text field that shows a String tag, such as a currency symbol, as a fixed prefix
 * before the typed text. The left padding widens by the prefix width each time the tag changes,
 * and goes back to the original padding when the tag is cleared.
 */
class MaterialEditText : TextInputEditText {

    private var originalLeftPadding = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setTag(tag: Any?) {
        super.setTag(tag)
        if (originalLeftPadding < 0) originalLeftPadding = paddingLeft
        val prefixWidth = (tag as? String)?.let { paint.measureText(it).toInt() } ?: 0
        setPadding(originalLeftPadding + prefixWidth, paddingTop, paddingRight, paddingBottom)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // scrollX keeps the prefix in place when a long value scrolls sideways; the y is the first
        // line's baseline, level with the typed text.
        val prefix = tag as? String ?: return
        if (originalLeftPadding < 0) return
        canvas.drawText(prefix, (originalLeftPadding + scrollX).toFloat(), getLineBounds(0, null).toFloat(), paint)
    }
}
