package com.jalrorio.io.models

import android.view.View

class TutorialInfo {


    var title: String? = null
    var message: String? = null

    var height :Float = 0f
    var width :Float = 0f

    @set:JvmName("assignCircleAlias") var circle get() = isCircle; set(value) { isCircle = value }
    var isCircle = true

    var radius = 25f

    /**
     * Holds a View, not a number; x and y stay null unless set.
     */
    var id: View? = null
    var x: Float? = null
    var y: Float? = null
    var overLayY : Float = 0f
}
