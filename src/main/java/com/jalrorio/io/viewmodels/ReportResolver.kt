package com.jalrorio.io.viewmodels

import android.content.Context

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

/**
 * Ignores a report request's response: success and failure are both empty. The activity and the
 * loader settings are only held or passed to ResponseResolver.
 */
class ReportResolver(private val activity: Context, context: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoCommon?>(context, showLoader, isCancelable) {

    override fun success(t: PojoCommon?) {}

    override fun failure(error: APIError) {}
}
