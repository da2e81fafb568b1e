/*
 * A loader container that reads a loader-type attribute from XML, inflates the default loader
 * layout into itself, and re-runs the loader animation whenever its visibility is set. Every
 * constructor leads into the overridden init, which fills loaderType and loaderView, and
 * setVisibility relies on that field afterwards.
 */
package com.jalrorio.io.utils.customviews.loader

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.jalrorio.io.R

class CommonLoaderView : LoaderView {

    var loaderType: LoaderType? = LoaderType.DEFAULT
    var loaderView: LoaderView? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs, defStyleAttr)
    }

    override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.CommonLoaderView, defStyleAttr, 0)

        // The first attribute of the CommonLoaderView styleable picks the type, but whatever its
        // value, both branches choose DEFAULT and the same layout.
        when (array.getInt(0, 0)) {
            0 -> {
                loaderType = LoaderType.DEFAULT
                // Inflating with this as root attaches the layout and returns the root, so
                // loaderView ends up pointing to this view itself.
                loaderView =
                    RelativeLayout.inflate(context, R.layout.view_default_loader, this) as LoaderView
            }
            else -> {
                loaderType = LoaderType.DEFAULT
                loaderView =
                    RelativeLayout.inflate(context, R.layout.view_default_loader, this) as LoaderView
            }
        }
        // Frees the TypedArray, and its values must not be read after this.
        array.recycle()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The check covers calls made before loaderView is assigned, such as during the base
        // constructor.
        if (loaderView != null) {
            loaderView!!.animateLoader()
        }
    }
}
