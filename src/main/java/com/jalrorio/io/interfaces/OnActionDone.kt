/*
 * Callback contract for an action tracked by requestId, reporting completion with a Context,
 * message and URL, as well as errors, progress and cancellation.
 */
package com.jalrorio.io.interfaces

import android.content.Context

interface OnActionDone {


    fun onComplete(
        context: Context,
        message: String,
        requestId: Int,
        url: String
    )




    fun onError(
        message: String,
        requestId: Int
    )



    fun onProgress(progress: Int, message: String, requestId: Int)

    fun onCancel(message: String, requestId: Int)

}
