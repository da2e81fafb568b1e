/*
 * Observable upload state for data binding, where progress, progressString and paused each notify
 * their BR id when set.
 */
package com.jalrorio.io.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrorio.io.BR

class UploadData : BaseObservable() {

    @get:Bindable
    var progress: Int = 0
        set(progress) {
            field = progress
            notifyPropertyChanged(BR.progress)
        }

    @get:Bindable
    var progressString: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressString)
        }


    /**
     * isPaused is an alias for paused, so setting it also goes through the notifying setter.
     */
    @set:JvmName("assignIsPausedAlias") var isPaused get() = paused; set(value) { paused = value }
    @get:Bindable
    var paused: Boolean = false
        set(paused) {
            field = paused
            notifyPropertyChanged(BR.paused)
        }


}
