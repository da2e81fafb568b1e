package com.jalrorio.io.utils

import android.text.TextPaint
import android.text.style.URLSpan

import com.jalrorio.io.R

class URLSpanNoUnderline(url: String) : URLSpan(url) {

    override fun updateDrawState(p_DrawState: TextPaint) {
        super.updateDrawState(p_DrawState)
        p_DrawState.isUnderlineText = false
        p_DrawState.linkColor = (R.color.white)
        p_DrawState.textSize = (14F)
    }
}
