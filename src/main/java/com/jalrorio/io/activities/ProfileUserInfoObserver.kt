/*
 * For each non-null UserInfo, stores it in the profile view model's repository, then after one
 * second scrolls the profile back to the top.
 */
package com.jalrorio.io.activities

import android.os.Handler

import androidx.lifecycle.Observer

import com.jalrorio.io.models.loginsignupresponse.UserInfo

class ProfileUserInfoObserver<T>(val activity: ProfileActivity) : Observer<UserInfo> {
    override fun onChanged(t: UserInfo?) {
        if (t != null) {
            activity.profileViewModel.dataRepository.userInfo?.value = t
            Handler().postDelayed(ProfileScrollRunnable(this), 1000)
        }
    }
}
