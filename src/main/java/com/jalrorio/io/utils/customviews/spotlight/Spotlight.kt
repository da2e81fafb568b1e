package com.jalrorio.io.utils.customviews.spotlight

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jalrorio.io.R
import com.jalrorio.io.utils.customviews.spotlight.target.SimpleTarget

/**
 * A guided tour over an activity: an overlay covers the window and cuts a hole in the shape of
 * each target around its point, one target at a time, with the target's title and description at
 * its overlay point. A tap inside the hole moves to the next target, and so does a tap anywhere
 * else when setClosedOnTouchedOutside(true) was given. After the last target the overlay goes.
 */
class Spotlight private constructor(private val activity: Activity) {

    private var targets: List<SimpleTarget> = emptyList()
    private var interpolator: TimeInterpolator = DecelerateInterpolator()
    @ColorRes
    private var overlayColor: Int = R.color.background
    private var closedOnTouchedOutside = false
    private var overlay: OverlayView? = null
    private var current = -1

    fun setAnimation(interpolator: TimeInterpolator): Spotlight = apply { this.interpolator = interpolator }

    /**
     * A colour resource; it is drawn at 80% opacity so the screen stays faintly visible.
     */
    fun setOverlayColor(@ColorRes overlayColor: Int): Spotlight = apply { this.overlayColor = overlayColor }

    fun setTargets(targets: List<SimpleTarget>): Spotlight = apply { this.targets = targets }

    fun setClosedOnTouchedOutside(closed: Boolean): Spotlight = apply { closedOnTouchedOutside = closed }

    /**
     * Does nothing without targets, while already running, or on a finishing activity.
     */
    fun start() {
        if (targets.isEmpty() || overlay != null || activity.isFinishing) return
        val color = ContextCompat.getColor(activity, overlayColor)
        val view = OverlayView(activity, Color.argb(204, Color.red(color), Color.green(color), Color.blue(color)))
        (activity.window.decorView as ViewGroup).addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        overlay = view
        show(0)
    }

    /**
     * Removes the overlay at once, wherever the tour is.
     */
    fun finish() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
        current = -1
    }

    private fun show(index: Int) {
        current = index
        overlay?.show(targets[index])
    }

    private fun next() {
        if (current + 1 < targets.size) show(current + 1) else finish()
    }

    @SuppressLint("ViewConstructor")
    private inner class OverlayView(context: Context, private val color: Int) : FrameLayout(context) {

        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val tvTitle = TextView(context)
        private val tvDescription = TextView(context)
        private val textBox = LinearLayout(context)
        private var target: SimpleTarget? = null
        private var progress = 0f
        private var animator: ValueAnimator? = null

        init {
            setWillNotDraw(false)
            isClickable = true
            // Dark text on a light overlay, white text on a dark one.
            val brightness = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000
            val textColor = if (brightness > 128) Color.BLACK else Color.WHITE
            tvTitle.setTextColor(textColor)
            tvTitle.textSize = 20f
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
            tvDescription.setTextColor(textColor)
            tvDescription.textSize = 16f
            textBox.orientation = LinearLayout.VERTICAL
            textBox.addView(tvTitle)
            textBox.addView(tvDescription)
            addView(textBox, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

        fun show(target: SimpleTarget) {
            this.target = target
            tvTitle.text = target.title
            tvDescription.text = target.description
            // The text box starts at the overlay point and keeps the same margin on the right.
            val params = textBox.layoutParams as LayoutParams
            params.leftMargin = target.overlayPoint.x.toInt()
            params.rightMargin = target.overlayPoint.x.toInt()
            params.topMargin = target.overlayPoint.y.toInt()
            textBox.layoutParams = params
            animator?.cancel()
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = target.duration
                interpolator = this@Spotlight.interpolator
                addUpdateListener {
                    progress = it.animatedValue as Float
                    textBox.alpha = progress
                    invalidate()
                }
                start()
            }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // The hole is cleared inside an offscreen layer, so it shows the screen beneath
            // rather than black.
            val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(color)
            target?.let { it.shape.draw(canvas, it.point, progress, clearPaint) }
            canvas.restoreToCount(save)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Every touch is taken, so the screen beneath cannot be used during the tour.
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                val shown = target ?: return true
                if (closedOnTouchedOutside || shown.shape.contains(shown.point, event.x, event.y)) next()
            }
            return true
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): Spotlight = Spotlight(activity)
    }
}
