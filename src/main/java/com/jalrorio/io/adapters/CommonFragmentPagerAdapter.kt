/*
 * Pages through a list of FragmentModel entries, each giving the fragment and the title for its
 * position. Only the current page's fragment is resumed, and saveState returns null, so no
 * fragment state is saved.
 */
package com.jalrorio.io.adapters

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalrorio.io.models.FragmentModel

class CommonFragmentPagerAdapter(
        var mFragmentModelList: List<FragmentModel>,
        supportFragmentManager: FragmentManager) : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {
        // Returns the instance stored in the model rather than creating a new fragment.
        return mFragmentModelList[position].fragment
    }

    override fun getCount(): Int {
        return mFragmentModelList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentModelList[position].title
    }

    override fun saveState(): Parcelable? {
        return null
    }

}
