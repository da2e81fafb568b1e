/*
 * Builds the ordered tab pages for two job pagers. Each entry pairs a new JobSubFragment, whose
 * argument bundle holds one filter int under Constants.EXTRA_TYPE, with a title read from string
 * resources through the Application. Both methods create fresh fragments and a fresh list on every
 * call, and list position sets the tab order.
 */
package com.jalrorio.io.database.repositories

import android.app.Application
import android.os.Bundle

import com.jalrorio.io.R
import com.jalrorio.io.fragments.JobSubFragment
import com.jalrorio.io.models.FragmentModel
import com.jalrorio.io.utils.Constants

class FragmentPagerRepository{

    /**
     * Both builders sit in the companion, so callers use them without an instance of the
     * repository.
     */
    companion object{

        /**
         * Returns three pages in the order applied, invited, favourite; the pages differ only in
         * their filter int and title.
         */
        fun getJobsFragmentModel(application: Application):List<FragmentModel>{
            val list = ArrayList<FragmentModel>()
            val appliedJobsFragment = JobSubFragment()
            val bundleApplied = Bundle()
            bundleApplied.putInt(Constants.EXTRA_TYPE, Constants.FILTER_TYPE_APPLIED)
            // Arguments are set while the fragment is still new; Android throws if they are set
            // after the fragment is added and its state is saved.
            appliedJobsFragment.arguments = bundleApplied
            val appliedTitle = application.getString(R.string.applied)

            list.add(FragmentModel(appliedJobsFragment,appliedTitle))

            val invitedJobsFragment = JobSubFragment()
            val bundleInvited = Bundle()
            bundleInvited.putInt(Constants.EXTRA_TYPE, Constants.FILTER_TYPE_INVITED)
            invitedJobsFragment.arguments = bundleInvited
            val invitedTitle = application.getString(R.string.invited)

            list.add(FragmentModel(invitedJobsFragment,invitedTitle))


            val favouriteJobsFragment = JobSubFragment()
            val bundleFavourite = Bundle()
            bundleFavourite.putInt(Constants.EXTRA_TYPE, Constants.FILTER_TYPE_FAVOURITE)
            favouriteJobsFragment.arguments = bundleFavourite
            val favouriteTitle = application.getString(R.string.favourite)

            list.add(FragmentModel(favouriteJobsFragment,favouriteTitle))

            return list
        }

        /**
         * Returns active, invited and favourite pages. Invited and favourite use the EMP filter
         * constants but reuse the same title strings as the other list, so the labels match while
         * the filters differ.
         */
        fun getPostJobsFragmentModel(application: Application):List<FragmentModel>{
            val list = ArrayList<FragmentModel>()

            val activeJobsFragment = JobSubFragment()
            val bundleActive = Bundle()
            bundleActive.putInt(Constants.EXTRA_TYPE, Constants.FILTER_TYPE_ACTIVE)
            activeJobsFragment.arguments = bundleActive
            val activeTitle = application.getString(R.string.active)
            list.add(FragmentModel(activeJobsFragment,activeTitle))

            val invitedJobsFragment = JobSubFragment()
            val bundleInvited = Bundle()
            bundleInvited.putInt(Constants.EXTRA_TYPE, Constants.FILTER_TYPE_EMP_INVITED)
            invitedJobsFragment.arguments = bundleInvited
            val invitedTitle = application.getString(R.string.invited)

            list.add(FragmentModel(invitedJobsFragment,invitedTitle))

            val favouriteJobsFragment = JobSubFragment()
            val bundleFavourite = Bundle()
            bundleFavourite.putInt(Constants.EXTRA_TYPE, Constants.FILTER_TYPE_EMP_FAVOURITE)
            favouriteJobsFragment.arguments = bundleFavourite
            val favouriteTitle = application.getString(R.string.favourite)

            list.add(FragmentModel(favouriteJobsFragment,favouriteTitle))

            return list
        }

            }
}
