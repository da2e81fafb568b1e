/*
 * Holds the observable state of an empty-screen layout. Each @Bindable setter stores its value and
 * calls notifyPropertyChanged with the matching BR id, so bound layout expressions re-read just
 * that field. isShowEmpty and done are plain aliases for showEmpty and isDone, with their setters
 * renamed on the JVM side.
 */
package com.jalrorio.io.utils.customviews.emptybackgroundview

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrorio.io.BR

class EmptyViewData : BaseObservable() {
    @Bindable
    var image: Drawable? = null
        set(image) {
            field = image
            // Only a non-null drawable sends a notification, so assigning null stores it while the
            // bound image keeps its last drawable until something else refreshes the binding.
            if (image != null) {
                notifyPropertyChanged(BR.image)
            }
        }

    @Bindable
    var heading: String? = null
        get() = field
        set(heading) {
            field = heading
            notifyPropertyChanged(BR.heading)
        }

    @Bindable
    var message: String? = null
        get() = field
        set(message) {
            field = message
            notifyPropertyChanged(BR.message)
        }

    @Bindable
    var buttonText: String? = null
        get() = field
        set(buttonText) {
            field = buttonText
            notifyPropertyChanged(BR.buttonText)
        }

    @Bindable
    var onClickListener: View.OnClickListener? = null
        get() = field
        set(onClickListener) {
            field = onClickListener
            notifyPropertyChanged(BR.onClickListener)
        }

    /**
     * Starts as null rather than false, unlike showLoader and showEmpty.
     */
    @Bindable
    var showButton: Boolean? = null
        get() = field
        set(showButton) {
            field = showButton
            notifyPropertyChanged(BR.showButton)
        }

    @Bindable
    var showLoader: Boolean? = false
        get() = field
        set(showLoader) {
            field = showLoader
            notifyPropertyChanged(BR.showLoader)
        }

    /**
     * Kotlin would also generate setShowEmpty for this property, which clashes with showEmpty's
     * setter, so JvmName gives it a distinct name; writes go through showEmpty and so still
     * notify.
     */
    @set:JvmName("assignShowEmptyFlag") var isShowEmpty get() = showEmpty; set(value) { showEmpty = value }
    @Bindable
    var showEmpty: Boolean? = false
        get() = field
        set(showEmpty) {
            field = showEmpty
            notifyPropertyChanged(BR.showEmpty)
        }

    /**
     * Not bindable: changes made here, or through done, send no notification.
     */
    var isDone = false
    /**
     * This avoids the same JVM clash as above, this time with the setDone generated for isDone.
     */
    @set:JvmName("assignDone") var done: Boolean get() = isDone; set(value) { isDone = value }
}
