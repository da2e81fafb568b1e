/*
 * Tutorial step data: title and message, a target View with optional x and y, a size, an overlay
 * offset and shape settings.
 */
package com.jalrorio.io.models

import android.view.View

class TutorialInfo {


    var title: String? = null
    var message: String? = null

    var height :Int = 0
    var width :Int = 0

    /**
     * circle reads and writes isCircle, which defaults to true.
     */
    @set:JvmName("assignCircleAlias") var circle get() = isCircle; set(value) { isCircle = value }
    var isCircle = true

    var radius = 25f

    var id: View? = null
    var x: Float? = null
    var y: Float? = null
    var overLayY : Float = 0f
}
