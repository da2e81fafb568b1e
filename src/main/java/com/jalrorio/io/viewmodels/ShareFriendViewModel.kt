/*
 * Builds a referral share message for the current user and hands it to the system send action.
 * init creates a ProfileDataRepository from the application, and userLiveData exposes that
 * repository's user info. The caller must copy a user into userData before calling shareLink.
 * shareLink shows a loader, requests a link from CustomDynamicLink with the referral code, and
 * when the callback fires it hides the loader and starts the share intent.
 */
package com.jalrorio.io.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.jalrorio.io.R
import com.jalrorio.io.database.repositories.ProfileDataRepository
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.CustomDynamicLink
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.loader.LoaderView
import com.jalrorio.io.utils.customviews.loader.LoadingBox

class ShareFriendViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * shareLink asserts referralCode is non-null, so it throws if this is still null.
     */
    var userData: UserInfo? = null
    var profileRepository: ProfileDataRepository
    var showData: ObservableBoolean = ObservableBoolean(false)
    /**
     * Each read goes back to the repository's userInfoData.
     */
    val userLiveData: LiveData<UserInfo> get() {
        return profileRepository.userInfoData
    }

    fun shareLink(activity: Activity) {

        val hashMap: HashMap<String, String> = HashMap()
        hashMap.put("referCode", userData?.referralCode!!)
        LoadingBox.showOn(activity, LoaderView.LoaderType.DEFAULT)

        CustomDynamicLink.createShareAppLink(object : CustomDynamicLink.OnReceiveStatus {
            override fun onLinkReceived(link: String?) {
                // The loader is hidden whether or not a link arrived; a null link ends the flow
                // silently.
                LoadingBox.hide()
                link?.let {
                    val sendIntent = Intent()
                    // Fills refer_message with the first name, the link and the referral code, in
                    // that order.
                    val msg =
                        String.format(
                            activity.getString(R.string.refer_message),
                            userData?.firstName, link, userData?.referralCode!!
                        )
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
                    sendIntent.type = "text/plain"
                    activity.startActivity(sendIntent)
                }
            }

        }, hashMap)
    }

    /**
     * The cast assumes the application is MyApplication; any other Application class throws here
     * when the view model is created.
     */
    init {
        profileRepository = ProfileDataRepository(
            application as MyApplication,
            application.dbHelper
        )

    }
}
