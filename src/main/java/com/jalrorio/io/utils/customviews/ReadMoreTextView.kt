package com.jalrorio.io.utils.customviews

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.jalrorio.io.R

/**
 * A text view that shows long text cut to its first three lines with a "Read more" link, which
 * expands it in place; the full text then ends with a "Read less" link that collapses it again.
 * Setting new text collapses it.
 */
class ReadMoreTextView : AppCompatTextView {

    // lateinit, with no initializer, because TextView's constructor already calls setText.
    private lateinit var fullText: CharSequence
    private var expanded = false
    private var showingCut = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (showingCut) {
            super.setText(text, type)
            return
        }
        fullText = text ?: ""
        expanded = false
        super.setText(text, type)
        refresh()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) post { refresh() }
    }

    private fun refresh() {
        if (!::fullText.isInitialized) return
        val width = width - compoundPaddingLeft - compoundPaddingRight
        if (width <= 0) return
        @Suppress("DEPRECATION")
        val layout = StaticLayout(fullText, paint, width, layoutAlignment(), lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        val shown: CharSequence = when {
            layout.lineCount <= COLLAPSED_LINES -> fullText
            expanded -> SpannableStringBuilder(fullText).append(" ").append(link(R.string.read_less))
            else -> {
                val more = link(R.string.read_more)
                // Room is made on the last kept line for the ellipsis and the link.
                val end = (layout.getLineEnd(COLLAPSED_LINES - 1) - more.length - 2).coerceAtLeast(0)
                SpannableStringBuilder(fullText.subSequence(0, end).trimEnd()).append("… ").append(more)
            }
        }
        showingCut = true
        super.setText(shown, BufferType.SPANNABLE)
        showingCut = false
    }

    private fun layoutAlignment() = layout?.alignment ?: android.text.Layout.Alignment.ALIGN_NORMAL

    private fun link(label: Int): CharSequence {
        val text = SpannableStringBuilder(context.getString(label))
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                refresh()
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
