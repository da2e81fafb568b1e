/*
 * Shows a full-screen empty state by inflating a data-binding layout into this ConstraintLayout
 * and feeding it an EmptyViewData model, which then drives the heading, message and image. The
 * layout is bound once at construction, so the model setter and the view getters all work on that
 * one binding.
 */
package com.jalrorio.io.utils.customviews.emptybackgroundview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.jalrorio.io.R
import com.jalrorio.io.databinding.ViewEmptyFullscreenBinding

class EmptyBackgroundView(context: Context?, attrs: AttributeSet?) :
    ConstraintLayout(context!!, attrs) {
    private var emptyViewData: EmptyViewData? = null
    private val viewEmptyFullscreenBinding: ViewEmptyFullscreenBinding
    /**
     * A null argument is stored but not passed to the binding, so the layout keeps showing
     * whatever model it had before.
     */
    fun setEmptyViewData(emptyViewData: EmptyViewData?) {
        this.emptyViewData = emptyViewData
        if (emptyViewData != null) {
            viewEmptyFullscreenBinding.emptyDataModel = emptyViewData
        }
    }

    val headingTextView: TextView
        get() = viewEmptyFullscreenBinding.tvHeading
    val messageTextView: TextView
        get() = viewEmptyFullscreenBinding.tvMessage
    val imageView: ImageView
        get() = viewEmptyFullscreenBinding.ivBackground

    init {
        // With attachToRoot true, the inflated layout goes inside this view; the context!! in the
        // constructor throws if no context is given.
        viewEmptyFullscreenBinding = DataBindingUtil.inflate<ViewEmptyFullscreenBinding>(
            LayoutInflater.from(context),
            R.layout.view_empty_fullscreen, this, true
        )
    }
}
