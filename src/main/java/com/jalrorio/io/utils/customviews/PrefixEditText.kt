/*
 * Draws a prefix, taken from the view's tag as a String, in front of the text of an edit field,
 * and adds data-binding adapters that map android:text to a nullable Double. On the first measure
 * with a tag present, the left padding is widened by the prefix width. Each draw then paints the
 * prefix at the padding recorded before widening.
 */
package com.jalrorio.io.utils.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import kotlin.jvm.JvmStatic

class PrefixEditText : AppCompatEditText {

    /**
     * -1 means the prefix has not been measured yet. After measuring, it holds the left padding
     * from before widening, which is also where the prefix is drawn.
     */
    internal var originalLeftPadding = -1f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        calculatePrefix()
    }

    // Widens the left padding once so the text starts after the prefix held in the tag
    private fun calculatePrefix() {
        // Runs only once, so a later tag change keeps the first prefix's padding. For example,
        // glyph widths 9f and 4f with compound padding 16 set the left padding to 29, and the
        // prefix is drawn at x = 16.
        if (originalLeftPadding == -1f) {
            if (tag != null) {
                val prefix: String = tag as String
                val widths = FloatArray(prefix.length)
                paint.getTextWidths(prefix, widths)
                var textWidth = 0f
                for (w in widths) {
                    textWidth += w
                }
                originalLeftPadding = compoundPaddingLeft.toFloat()
                setPadding(
                    (textWidth + originalLeftPadding).toInt(),
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            }
        }
    }

    override fun setTag(tag: Any?) {
        super.setTag(tag)
        if (tag != null) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tag != null) canvas.drawText(
            tag as String,
            originalLeftPadding,
            getLineBounds(0, null).toFloat(),
            paint
        )
    }

    companion object {
        @InverseBindingAdapter(attribute = "android:text")
        @JvmStatic
        fun getText(view: EditText): Double? {
            // Blank text and non-numeric text both give null. For example, " 3.5 " gives 3.5 and
            // "abc" gives null.
            return if (view.getText().toString().trim().isEmpty()) null else view.getText()
                .toString().trim().toDoubleOrNull()
        }

        @BindingAdapter("android:text")
        @JvmStatic
        fun setText(view: EditText, value: Double?) {
            // Comparing with the parsed current text avoids resetting equal text, which would move
            // the cursor while typing. For example, the text "3.50" parses to 3.5 and is left
            // alone.
            if (value != null && getText(view) != value) view.setText(value.toString())
        }

        @BindingAdapter("android:text")
        @JvmStatic
        fun setText(view: EditText, value: String?) {
            if (value != null) view.setText(value)
        }
    }
}
