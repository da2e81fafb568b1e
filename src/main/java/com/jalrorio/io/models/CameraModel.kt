/*
 * Observable camera UI state for data binding, where each bindable setter stores its value and
 * then calls notifyPropertyChanged with the matching BR id so that bound views refresh. Java-style
 * accessor functions sit beside some properties, and JvmName renames the generated accessors so
 * the two do not clash on the JVM.
 */
package com.jalrorio.io.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrorio.io.BR
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash

class CameraModel : BaseObservable() {

    fun getMaxDuration() = maxDuration
    /**
     * The value is in milliseconds, so 60 * 1000 = 60000, and it is not bindable, so changing it
     * notifies no views.
     */
    @get:JvmName("maxDurationValue")
    var maxDuration: Long = (60 * 1000).toLong()

    @get:Bindable
    var isVideoStarted: Boolean = false
        set(videoStarted) {
            field = videoStarted
            notifyPropertyChanged(BR.isVideoStarted)
        }

    fun setDuration(value: String) { duration = value }
    @get:Bindable
    @set:JvmName("assignDuration")
    var duration: String =  String.format("%02d:%02d",0, maxDuration/1000)
        set(duration) {
            field = duration
            notifyPropertyChanged(BR.duration)
        }

    @get:Bindable
    var facing: Facing = Facing.BACK
        set(value) {
            field = value
            notifyPropertyChanged(BR.facing)
        }

    fun getFlashMode() = flashMode
    fun setFlashMode(value: Flash) { flashMode = value }
    @get:Bindable
    @get:JvmName("flashModeValue")
    @set:JvmName("assignFlashMode")
    var flashMode: Flash = Flash.OFF
        set(value) {
            field = value
            notifyPropertyChanged(BR.flashMode)
        }

    @get:Bindable
    var isVideoMode: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.isVideoMode)
        }
}
