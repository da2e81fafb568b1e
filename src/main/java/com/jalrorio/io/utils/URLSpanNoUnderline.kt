/*
 * A clickable link span drawn as white, 14-pixel text with no underline.
 */
package com.jalrorio.io.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.URLSpan


class URLSpanNoUnderline(url: String) : URLSpan(url) {

    override fun updateDrawState(p_DrawState: TextPaint) {
        // The super call runs first so these settings override URLSpan's default link styling.
        super.updateDrawState(p_DrawState)
        p_DrawState.isUnderlineText = false
        p_DrawState.linkColor = (Color.WHITE)
        p_DrawState.color = p_DrawState.linkColor
        p_DrawState.textSize = (14F)
    }
}
