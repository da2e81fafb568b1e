/*
 * Holds a nullable loader type, starting at DEFAULT, in an observable data-binding model.
 */
package com.jalrorio.io.utils.customviews.loader.loaderModel

import androidx.databinding.BaseObservable
import com.jalrorio.io.utils.customviews.loader.LoaderView

class LoaderTypeModel : BaseObservable() {
    var loaderType: LoaderView.LoaderType? = LoaderView.LoaderType.DEFAULT
}
