/*
 * Receives the call-employee response and ignores it: both success and failure are empty, so the
 * request's outcome changes no view-model or screen state.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class CallEmployeeResolver(val activity: Activity, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoCommon?>(context, showLoader, isCancelable) {

    override fun success(t: PojoCommon?) {}

    override fun failure(error: APIError) {}
}
