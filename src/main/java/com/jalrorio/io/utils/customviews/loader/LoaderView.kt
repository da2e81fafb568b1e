package com.jalrorio.io.utils.customviews.loader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout

/**
 * Base of the loaders: a RelativeLayout that a subclass fills in init and that fades in when
 * animateLoader runs. The constructors do not call init; each subclass calls it itself.
 */
open class LoaderView : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Builds the loader's content. The base has none.
     */
    open fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {}

    /**
     * Fades the loader in while it is visible; a hidden loader is left alone.
     */
    open fun animateLoader() {
        if (visibility != View.VISIBLE) return
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 300
        startAnimation(fadeIn)
    }

    enum class LoaderType {
        DEFAULT
    }
}
