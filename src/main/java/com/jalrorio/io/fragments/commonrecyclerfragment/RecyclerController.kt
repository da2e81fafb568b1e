/*
 * Maps a screen type code to one list adapter and forwards data into it. The init block installs
 * the adapter once per type; updateData later casts the adapter back to the class chosen for the
 * same fragmentType and passes it the click listener, the list and user details. Types outside the
 * companion constants get no adapter, and updateData ignores them.
 */
package com.jalrorio.io.fragments.commonrecyclerfragment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.adapters.ActiveJobAdapter
import com.jalrorio.io.adapters.FavAdapter
import com.jalrorio.io.adapters.InvitedAdapter
import com.jalrorio.io.adapters.JobAppliedAdapter
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData

class RecyclerController(
    var fragment: Fragment,
    var fragmentType: Int,
    var recyclerView: RecyclerView,
    var emptyDataModel: EmptyViewData?
) {
    init {
        // Each adapter takes the recycler's context cast to Activity, so the recycler must live in
        // an Activity context or the cast throws.
        recyclerView.adapter = when (fragmentType) {
            // Applied, invited and favourite share JobAppliedAdapter; the type code is passed on
            // to it in updateData.
            TYPE_APPLIED,
            TYPE_INVITED,
            TYPE_FAVOURITE -> JobAppliedAdapter(recyclerView.context as Activity)
            TYPE_EMP_INVITED -> InvitedAdapter(recyclerView.context as Activity)
            TYPE_EMP_FAVOURITE -> FavAdapter(recyclerView.context as Activity)
            TYPE_ACTIVE -> ActiveJobAdapter(recyclerView.context as Activity)
            else -> null
        }
    }

    fun <T> updateData(
        mutableList: List<T>,
        userId: UserInfo,
        listener: RecyclerItemClicked
    ) {
        // Each branch casts to the adapter that init chose for the same fragmentType, so the casts
        // hold as long as nothing else replaces recyclerView.adapter.
        when (fragmentType) {
            TYPE_APPLIED, TYPE_INVITED, TYPE_FAVOURITE -> {
                (recyclerView.adapter as JobAppliedAdapter).setRecyclerItemClicked(listener)
                (recyclerView.adapter as JobAppliedAdapter).setJobData(
                    mutableList.asMutable(),
                    fragmentType,
                    userId
                )
            }
            // Employer-side and active branches need only the user id, and throw if UserInfo._id
            // is null.
            TYPE_EMP_INVITED -> {
                (recyclerView.adapter as InvitedAdapter).setRecyclerItemClicked(listener)
                (recyclerView.adapter as InvitedAdapter).setJobData(
                    mutableList.asMutable(),
                    userId._id!!
                )
            }
            TYPE_EMP_FAVOURITE -> {
                (recyclerView.adapter as FavAdapter).setRecyclerItemClicked(listener)
                (recyclerView.adapter as FavAdapter).setJobData(
                    mutableList.asMutable(),
                    userId._id!!
                )
            }
            TYPE_ACTIVE -> {
                (recyclerView.adapter as ActiveJobAdapter).setRecyclerItemClicked(listener)
                (recyclerView.adapter as ActiveJobAdapter).setJobData(
                    mutableList.asMutable(),
                    userId._id!!
                )
            }
        }
    }

    // Unchecked cast to the mutable list type the adapter expects
    @Suppress("UNCHECKED_CAST")
    private fun <R> List<*>.asMutable(): MutableList<R> = this as MutableList<R>

    companion object {
        const val TYPE_APPLIED = 2
        const val TYPE_INVITED = 3
        const val TYPE_FAVOURITE = 4
        const val TYPE_ACTIVE = 5
        const val TYPE_EMP_INVITED = 6
        const val TYPE_EMP_FAVOURITE = 7
    }
}
