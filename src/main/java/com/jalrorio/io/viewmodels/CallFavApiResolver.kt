/*
 * Applies a confirmed favourite change to one matching profile and tells local listeners about it.
 * The flag is written to the view model's list only on a success status, so a failed status or an
 * API error leaves the list as it was. The whole list is then sent on COMMON_RECEIVER together
 * with the active job's id.
 */
package com.jalrorio.io.viewmodels

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.plugin.FirebaseEventClass
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver
import com.google.gson.Gson

class CallFavApiResolver(val viewModel: ProfileViewModel, val fav: Favourite, val position: Int, val context: Context, resolverContext: Context, showLoader: Boolean, isCancelable: Boolean?) : ResponseResolver<PojoCommon?>(resolverContext, showLoader, isCancelable) {
    override fun success(t: PojoCommon?) {
        if (ResponseResolver.getSuccessStatus(t?.statusCode)) {

            // position must be a valid index into matchingProfileList, or this write throws.
            viewModel.matchingProfileList[position].favourite = fav.isFavourite

            val localIntent = Intent("COMMON_RECEIVER")
            // An active job must exist here, because a null activeJob value throws.
            localIntent.putExtra("job_id", viewModel.dataRepository.activeJob.value!!._id)
            localIntent.putExtra("matching_profile_fav", Gson().toJson(viewModel.matchingProfileList))
            localIntent.putExtra("type", "matching_profile_fav")
            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)

            if (fav.isFavourite) {
                FirebaseEventClass.getInstance().logFavCandidate(viewModel.dataRepository.userData?.email)
            }
        }
    }

    override fun failure(error: APIError) {
    }
}
