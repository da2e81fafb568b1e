/*
 * Colours a character range of a TextView's current text and can also make that range clickable.
 * It copies the text into a SpannableString, adds the spans, and writes the result back to the
 * view.
 */
package com.jalrorio.io.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class CustomSpannerUtil {

    companion object {

        /**
         * endPosition is exclusive and must not exceed the text length, because setSpan rejects
         * ranges past the end of the text.
         */
        fun setColorSpan(textView: TextView, startPosition: Int, endPosition: Int, color: Int, clickableSpan: ClickableSpan?) {

            // Rejects a negative start as well as empty or reversed ranges; a span may begin
            // at the first character.
            if (startPosition < 0 || startPosition >= endPosition) return

            val spannable = SpannableString(textView.text)
            if (clickableSpan != null) {
                // Without a LinkMovementMethod, touches are not routed to the ClickableSpan and
                // clicks do nothing.
                textView.movementMethod = LinkMovementMethod()
                spannable.setSpan(clickableSpan, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }

            spannable.setSpan(ForegroundColorSpan(color), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            // The spannable is a separate copy, so the spans only show once it is set back on the
            // view.
            textView.text = spannable
        }
    }
}
