/*
 * Builds the tutorial steps for the home screen from live views. Each view whose id matches one of
 * six known ids becomes a TutorialInfo with its title and message strings, its centre in window
 * coordinates, a highlight radius and the vertical position of the explanation overlay. Views with
 * other ids are skipped, and the output keeps the order of the input list. Positions come from
 * getLocationInWindow and the view's size, so the views should already be laid out, or the centres
 * come out as zero.
 */
package com.jalrorio.io.database.repositories

import android.location.Address
import android.view.View

import com.jalrorio.io.R
import com.jalrorio.io.models.TutorialInfo
import com.jalrorio.io.utils.MyApplication

import java.util.ArrayList

class TutorialInfoRepo {
    companion object {

        fun getHomeTutorials(viewList: ArrayList<View>): ArrayList<TutorialInfo> {
            val list: ArrayList<TutorialInfo> = arrayListOf()
            viewList.forEach {
                when (it.id) {
                    R.id.llSearch -> {
                        val tutorialInfo = TutorialInfo()
                        tutorialInfo.id = it
                        tutorialInfo.title = it.context.getString(R.string.location)
                        // The message fills the format string with the best available place name
                        // from the shared current address, or with the select-location text when
                        // no address has been set.
                        tutorialInfo.message = String.format(it.context.getString(R.string.change_location_from_here), if (MyApplication.currentAddress != null) getLocation(MyApplication.currentAddress!!) else it.context.getString(R.string.select_location))
                        val locationInWindow = IntArray(2)
                        it.getLocationInWindow(locationInWindow)
                        // x and y are the view's centre in window pixels; for a view at window
                        // position (40, 200) sized 100 by 60, x = 40 + 50 = 90 and y = 200 + 30 =
                        // 230.
                        tutorialInfo.x = locationInWindow[0].plus(it.width / 2f).toFloat()
                        tutorialInfo.y = locationInWindow[1].plus(it.height / 2f).toFloat()
                        tutorialInfo.height = it.height
                        tutorialInfo.width = it.width
                        tutorialInfo.circle = false
                        tutorialInfo.radius = 25f
                        // The overlay goes below the highlight: with y = 230 and radius 25 it sits
                        // at 230 + 25 + 100 = 355.
                        tutorialInfo.overLayY = tutorialInfo.y!! + tutorialInfo.radius + 100
                        list.add(tutorialInfo)
                    }
                    R.id.rbFindJob -> {
                        val tutorialInfo = TutorialInfo()
                        tutorialInfo.id = it
                        tutorialInfo.title = it.context.getString(R.string.find_jobs)
                        tutorialInfo.message = it.context.getString(R.string.find_job_messsage)
                        val locationInWindow = IntArray(2)
                        it.getLocationInWindow(locationInWindow)
                        tutorialInfo.circle = false
                        tutorialInfo.x = locationInWindow[0].plus(it.width / 2f).toFloat()
                        tutorialInfo.y = locationInWindow[1].plus(it.height / 2f).toFloat()
                        tutorialInfo.height = it.height
                        tutorialInfo.width = it.width
                        // This radius is larger than the one used by the search and hire steps;
                        // only the first three steps set circle explicitly, and the others keep
                        // whatever TutorialInfo holds by default.
                        tutorialInfo.radius = 50f

                        tutorialInfo.overLayY = tutorialInfo.y!! + tutorialInfo.radius + 100
                        list.add(tutorialInfo)
                    }
                    R.id.rbHireCandidate -> {
                        val tutorialInfo = TutorialInfo()
                        tutorialInfo.id = it
                        tutorialInfo.title = it.context.getString(R.string.hire_candidates)
                        tutorialInfo.message = it.context.getString(R.string.hire_candidates_messsage)
                        tutorialInfo.circle = false
                        val locationInWindow = IntArray(2)
                        it.getLocationInWindow(locationInWindow)
                        tutorialInfo.x = locationInWindow[0].plus(it.width / 2f).toFloat()
                        tutorialInfo.y = locationInWindow[1].plus(it.height / 2f).toFloat()
                        tutorialInfo.height = it.height
                        tutorialInfo.width = it.width
                        tutorialInfo.radius = 25f
                        tutorialInfo.overLayY = tutorialInfo.y!! + tutorialInfo.radius + 100
                        list.add(tutorialInfo)
                    }
                    R.id.rlNotification -> {
                        val tutorialInfo = TutorialInfo()
                        tutorialInfo.id = it
                        tutorialInfo.title = it.context.getString(R.string.notification)
                        tutorialInfo.message = it.context.getString(R.string.notification_message)
                        val locationInWindow = IntArray(2)
                        tutorialInfo.radius = 50f
                        it.getLocationInWindow(locationInWindow)
                        tutorialInfo.x = locationInWindow[0].plus(it.width / 2f).toFloat()
                        tutorialInfo.y = locationInWindow[1].plus(it.height / 2f).toFloat()
                        // Unlike the steps above, this step fills only the centre and radius and
                        // leaves height and width unset.
                        tutorialInfo.overLayY = tutorialInfo.y!! + tutorialInfo.radius + 100
                        list.add(tutorialInfo)
                    }
                    R.id.ivProfile -> {
                        val tutorialInfo = TutorialInfo()
                        tutorialInfo.title = it.context.getString(R.string.profile)
                        tutorialInfo.id = it
                        tutorialInfo.message = it.context.getString(R.string.view_and_edit_profile)
                        val locationInWindow = IntArray(2)
                        tutorialInfo.radius = 100f
                        it.getLocationInWindow(locationInWindow)
                        tutorialInfo.x = locationInWindow[0].plus(it.width / 2f).toFloat()
                        tutorialInfo.y = locationInWindow[1].plus(it.height / 2f).toFloat()
                        // The profile step puts its overlay above the view instead: with y = 600
                        // and radius 100 it sits at 600 - 100 - 300 = 200.
                        tutorialInfo.overLayY = tutorialInfo.y!! - tutorialInfo.radius - 300
                        list.add(tutorialInfo)
                    }
                    R.id.tvFilter -> {
                        val tutorialInfo = TutorialInfo()
                        tutorialInfo.id = it
                        tutorialInfo.title = it.context.getString(R.string.filter)
                        tutorialInfo.message = it.context.getString(R.string.filter_data_as_per_your_requirement)
                        val locationInWindow = IntArray(2)
                        it.getLocationInWindow(locationInWindow)
                        tutorialInfo.x = locationInWindow[0].plus(it.width / 2f).toFloat()
                        tutorialInfo.y = locationInWindow[1].plus(it.height / 2f).toFloat()
                        tutorialInfo.radius = 50f
                        tutorialInfo.overLayY = tutorialInfo.y!! + tutorialInfo.radius + 100
                        list.add(tutorialInfo)
                    }
                }
            }
            // Views with unmatched ids add nothing, so an empty or fully unmatched input yields an
            // empty list.
            return list

        }

        /**
         * Picks the most specific non-empty place name, falling back from sub-locality to
         * locality, admin area and then country. An address with no sub-locality but a locality
         * gives the locality, and one with none of the four gives an empty string.
         */
        private fun getLocation(currentAddress: Address): String {
            if (!currentAddress.subLocality.isNullOrEmpty()) return currentAddress.subLocality
            if (!currentAddress.locality.isNullOrEmpty()) return currentAddress.locality
            if (!currentAddress.adminArea.isNullOrEmpty()) return currentAddress.adminArea
            if (!currentAddress.countryName.isNullOrEmpty()) return currentAddress.countryName
            return ""
        }
    }

}
