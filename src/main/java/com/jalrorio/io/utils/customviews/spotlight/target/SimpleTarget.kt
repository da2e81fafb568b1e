package com.jalrorio.io.utils.customviews.spotlight.target

import android.app.Activity
import android.graphics.PointF
import com.jalrorio.io.utils.customviews.spotlight.shape.Circle
import com.jalrorio.io.utils.customviews.spotlight.shape.Shape

/**
 * One step of a spotlight tour: the point to highlight, the shape cut out around it, how long the
 * highlight takes to open, and the title and description shown at the overlay point.
 */
class SimpleTarget private constructor(
    val point: PointF,
    val shape: Shape,
    val duration: Long,
    val title: String?,
    val description: String?,
    val overlayPoint: PointF
) {

    /**
     * Unset values default to a 100 px circle at (0, 0), half a second, and text at the top left.
     */
    class Builder(activity: Activity) {
        private var point = PointF()
        private var shape: Shape = Circle(100f)
        private var duration = 500L
        private var title: String? = null
        private var description: String? = null
        private var overlayPoint = PointF()

        fun setPoint(x: Float, y: Float): Builder = apply { point = PointF(x, y) }

        fun setShape(shape: Shape): Builder = apply { this.shape = shape }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setTitle(title: String?): Builder = apply { this.title = title }

        fun setDescription(description: String?): Builder = apply { this.description = description }

        /**
         * The top-left corner of the title and description, in window coordinates.
         */
        fun setOverlayPoint(x: Float, y: Float): Builder = apply { overlayPoint = PointF(x, y) }

        fun build(): SimpleTarget = SimpleTarget(point, shape, duration, title, description, overlayPoint)
    }
}
