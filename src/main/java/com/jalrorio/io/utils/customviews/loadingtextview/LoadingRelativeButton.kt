/*
 * Implements a rounded, elevated button whose label can be swapped for a progress spinner through
 * a circular-reveal animation. Each constructor calls init, which inflates the child layout, reads
 * styled attributes into the fields and then calls setAttributes to build the background and style
 * the text and spinner. startCircularReveal records the first measured size and centre, then
 * animates between the full rectangle and a height-sized circle. When the animation ends it calls
 * showProgress or resetShapeAndViews. isProgressShowing and widthOriginal are shared state that
 * stop a repeated request from running again and let the original width come back.
 */
package com.jalrorio.io.utils.customviews.loadingtextview

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.RemoteViews
import android.widget.TextView
import com.jalrorio.io.R

@RemoteViews.RemoteView
class LoadingRelativeButton : RelativeLayout {

    private var circularReveal: Animator? = null
    var text: String? = null
    private var progressColor: Int? = null
    var textColor: Int? = null
    private var mDrawableLeft: Drawable? = null
    private var mDrawableRight: Drawable? = null
    private var backGroundColor: Int? = null
    private var backGroundDrawable: GradientDrawable? = null

    /**
     * Holds the state the last accepted transition aimed for, so a request for the same state is
     * ignored.
     */
    private var isProgressShowing: Boolean = false
    /**
     * Captured on the first startCircularReveal call, where 0 means it has not been taken yet; the
     * collapsed button widens back to it.
     */
    var widthOriginal: Int = 0
    var centerX: Int = 0
    var centerY: Int = 0

    var tvTextView: TextView? = null
    var progressView: ProgressBar? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    constructor(context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(context, R.layout.view_text_loading, this)
        // No default style resource is passed here, so defStyleRes from the four-argument
        // constructor only reaches the superclass.
        val array = context.obtainStyledAttributes(attrs,
            R.styleable.LoadingRelativeButton,
            defStyleAttr, 0)

        // Attribute indices within R.styleable.LoadingRelativeButton
        text = array.getString(3)
        // Progress and text colours fall back to white, and the background colour to blue.
        progressColor =
            array.getColor(2, Color.WHITE)
        textColor = array.getColor(4, Color.WHITE)
        mDrawableLeft = array.getDrawable(5)
        mDrawableRight = array.getDrawable(6)
        backGroundColor =
            array.getColor(0, Color.BLUE)
        tvTextView = findViewById(R.id.tvTextView)
        progressView = findViewById(R.id.progress_view)
        // Recycled before setAttributes, which reads only the fields filled above.
        array.recycle()
        setAttributes()
    }

    private fun setAttributes() {
        // Built once, so showProgress and resetShapeAndViews reshape this same instance rather
        // than a new one.
        if (backGroundDrawable == null) {
            backGroundDrawable = GradientDrawable()
            backGroundDrawable?.shape = GradientDrawable.RECTANGLE
            backGroundDrawable?.cornerRadius = 16f
            backGroundDrawable?.color = ColorStateList.valueOf(backGroundColor!!)
        }
        background = backGroundDrawable

        progressView?.progressTintList = ColorStateList.valueOf(progressColor!!)

        // Reapplying the stored text brings the label back after showProgress blanks it.
        tvTextView?.text = text
        elevation = 8f
        tvTextView?.setTextColor(textColor!!)
        tvTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(mDrawableLeft,
            null,
            mDrawableRight,
            null)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    fun startCircularReveal(showLoader: Boolean) {
        // Size is read on first use because width and height are 0 before layout; for example, a
        // 300x60 view gives a centre of (150, 30).
        if (widthOriginal == 0) {
            widthOriginal = width
            centerX = widthOriginal / 2
            centerY = height / 2
        }

        // Skipped while detached, and when the requested state is already the current one.
        if (isProgressShowing != showLoader && isAttachedToWindow) {
            isProgressShowing = showLoader
            // For a 300x60 view, showing shrinks the clip radius from 150 to 30, and hiding grows
            // it from 30 to 300.
            circularReveal = ViewAnimationUtils.createCircularReveal(this,
                centerX,
                centerY,
                if (showLoader) (width.toFloat() / 2) else ((height / 2).toFloat()),
                if (showLoader) ((height / 2).toFloat()) else widthOriginal.toFloat())
            circularReveal?.duration = 200
            circularReveal?.interpolator = LinearInterpolator()
            circularReveal?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    if (showLoader) {
                        isClickable = false
                        tvTextView?.visibility = View.INVISIBLE
                        progressView?.visibility = View.VISIBLE
                    } else {
                        // Widens the view back to the captured width as the growing reveal starts.
                        layoutParams.width = widthOriginal
                    }
                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (showLoader) {
                        showProgress()
                    } else {
                        isClickable = true
                        resetShapeAndViews()
                    }
                }

                // A cancel reverses the normal outcome: a cancelled show restores the button, and
                // a cancelled hide leaves the progress circle.
                override fun onAnimationCancel(animation: Animator?) {
                    if (showLoader) {
                        isClickable = true
                        resetShapeAndViews()
                    } else {
                        showProgress()
                    }
                }
            })
            circularReveal?.start()
        }
    }

    private fun resetShapeAndViews() {
        // Turns the background back into a rectangle sized to the original width and the current
        // height.
        if (background is GradientDrawable) {
            (background as GradientDrawable).shape = GradientDrawable.RECTANGLE
            (background as GradientDrawable).setSize(widthOriginal, height)
        }
        layoutParams.width = widthOriginal
        progressView?.visibility = View.GONE
        tvTextView?.visibility = View.VISIBLE
        invalidate()
        // Reapplies the fields, which restores the label text and reassigns the same background
        // drawable.
        setAttributes()
    }

    private fun showProgress() {
        background = backGroundDrawable
        // Collapses the view to a square with sides equal to its height, such as 60x60, so the
        // oval becomes a circle.
        layoutParams.width = height
        progressView?.visibility = View.VISIBLE
        // The label is blanked as well as hidden; setAttributes puts the text back later.
        tvTextView?.text = ""
        backGroundDrawable!!.shape = GradientDrawable.OVAL
        (this.background as GradientDrawable).setSize(height, height)
    }
}
