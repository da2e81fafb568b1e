/*
 * Confirms or undoes a favourite toggle on the viewed user's profile, where the new value is
 * already set on userInfo. On success, fav itself is serialised with Gson for receivers, and an
 * analytics event is logged only when the user was favourited, not unfavourited.
 */
package com.jalrorio.io.viewmodels

import android.content.Context
import android.content.Intent

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.plugin.FirebaseEventClass
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver
import com.google.gson.Gson

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * On success the favourite goes out on COMMON_RECEIVER; on any other outcome the toggle on
 * userInfo is reverted.
 */
class FavClickResolver(val viewModel: ProfileViewModel, val fav: Favourite, val context: Context, resolverContext: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoCommon?>(resolverContext, showLoader, isCancelable) {
    override fun success(t: PojoCommon?) {
        if (ResponseResolver.getSuccessStatus(t?.statusCode)) {

            val localIntent = Intent("COMMON_RECEIVER")
            localIntent.putExtra("fav_candidate", Gson().toJson(fav))
            localIntent.putExtra("type", "fav_candidate")
            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)

            if (fav.isFavourite) {
                FirebaseEventClass.getInstance().logFavCandidate(viewModel.dataRepository.userData?.email)
            }

        } else {
            // Writing the opposite of fav.isFavourite restores the value from before the tap. A
            // null userInfo or value skips the write.
            viewModel.dataRepository.userInfo?.value?.fav = !fav.isFavourite
        }
    }

    override fun failure(error: APIError) {
        // An APIError reverts the flag the same way a non-success status does.
        viewModel.dataRepository.userInfo?.value?.fav = !fav.isFavourite
    }
}
