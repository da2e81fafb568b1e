/*
 * Undoes a favourite toggle on the similar-candidate list when the server rejects it. The toggle
 * is already applied before the request, so a non-success status and an API error both write the
 * opposite of fav.isFavourite at pos. A null list or entry skips the write through the safe calls.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.content.Context

import com.jalrorio.io.models.PojoCommon
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.webservices.APIError
import com.jalrorio.io.webservices.ResponseResolver

class CandidateFavClickResolver(val viewModel: ProfileViewModel, val fav: Favourite, val pos: Int, val activity: Activity,
                                context: Context, showLoader: Boolean, isCancelable: Boolean?)
    : ResponseResolver<PojoCommon?>(context, showLoader, isCancelable) {

    override fun success(t: PojoCommon?) {

        // Revert the optimistic favourite toggle when the request was not successful
        if (!ResponseResolver.getSuccessStatus(t?.statusCode)) {
            viewModel.dataRepository.similarCandidateList?.value?.get(pos)?.favourite = !fav.isFavourite
        }
    }

    override fun failure(error: APIError) {
        viewModel.dataRepository.similarCandidateList?.value?.get(pos)?.favourite = !fav.isFavourite
    }
}
