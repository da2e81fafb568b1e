/*
 * Builds a window transition of one of three kinds, ready to hand to the framework. getTransition
 * picks Slide, Explode or Fade. It then gives every kind a decelerating interpolator and the given
 * duration. It also excludes the status bar, the navigation bar and any extra view ids from the
 * animation.
 */
package com.jalrorio.io.utils

import android.transition.Explode
import android.transition.Fade
import android.transition.Slide
import android.transition.Transition
import android.view.animation.DecelerateInterpolator

class TransitionUtils {

    enum class TransitionType { SLIDE, EXPLODE, FADE }

    companion object {

        fun getTransition(transitionType: TransitionType, gravity: Int, duration: Long, vararg excludedIds: Int?): Transition {
            val transition = when (transitionType) {
                TransitionType.SLIDE -> {
                    // Gravity sets the edge the views slide from; the EXPLODE and FADE branches
                    // never read it.
                    Slide(gravity)
                }
                TransitionType.EXPLODE -> {
                    Explode()
                }
                TransitionType.FADE -> {
                    Fade()
                }
            }

            transition.apply {
                interpolator = DecelerateInterpolator()
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)

                // Each extra id is excluded just like the system bars, so those views are left out
                // of the transition.
                if (excludedIds.isNotEmpty())
                    excludedIds.forEach {
                        excludeTarget(it!!, true)
                    }
                this.duration = duration
            }

            return transition
        }

    }
}
