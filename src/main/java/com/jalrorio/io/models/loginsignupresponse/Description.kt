/*
 * Observable holder for a description's text, video reference and image model, used by data
 * binding.
 */
package com.jalrorio.io.models.loginsignupresponse

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrorio.io.BR

import com.jalrorio.io.database.repositories.gallery.ImageModel

class Description : BaseObservable() {
    var text: String? = null

    @Bindable
    var video: String? = null
        set(value) {
            field = value
            // Notifying BR.video refreshes the views bound to the video.
            notifyPropertyChanged(BR.video)
        }

    var imageModel: ImageModel = ImageModel()
}
