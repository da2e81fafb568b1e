package com.jalrorio.io.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager without predictive item animations, which fail with "Inconsistency
 * detected" when the list is replaced while a change is still animating.
 */
class LinearLayoutManagerWrapper(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations() = false
}
