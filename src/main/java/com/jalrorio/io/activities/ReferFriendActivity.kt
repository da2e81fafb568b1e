/*
 * Shows the referral screen: the view model and layout binding are created, then init sets the
 * toolbar and observes the view model's user data. Each emitted UserInfo is bound to the layout,
 * stored on the view model and starts a slide-in animation. When that animation ends, a Lottie
 * gift plays and showData becomes true. The copy handler reads the stored userData, so it uses
 * whatever the observer last delivered.
 */
package com.jalrorio.io.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalrorio.io.R
import com.jalrorio.io.databinding.ActivityShareFriendBinding
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.viewmodels.ShareFriendViewModel

class ReferFriendActivity : BaseActivity() {

    private lateinit var viewModel: ShareFriendViewModel
    private lateinit var binding: ActivityShareFriendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ShareFriendViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_friend)
        // Runs only after both lateinit fields are assigned, since init reads binding and
        // viewModel.
        init()
    }

    override fun init() {
        super.init()
        setToolbar(binding.toolbar, R.drawable.back_button, "")
        binding.viewModel = viewModel
        setObserver()
    }

    private fun setObserver() {
        viewModel.userLiveData.observe(this, Observer<UserInfo> {
            binding.userInfo = it
            // Kept on the view model for the copy handler; until the first emission it stays at
            // its initial value.
            viewModel.userData = it
            // Runs again on every emission, not just the first.
            runAnimations()
        })
    }

    private fun runAnimations() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_in_right_200)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.lottieView.setAnimation(R.raw.gift_yellow)
                binding.lottieView.playAnimation()
                // Set only once the slide-in ends, so showData stays false while it plays.
                viewModel.showData.set(true)
            }

            override fun onAnimationStart(animation: Animation?) {
                // Made visible when the slide starts.
                binding.ivSingle.visibility = View.VISIBLE
            }

        })
        binding.ivSingle.startAnimation(animation)
    }


    fun onShareClicked(view : View){
        viewModel.shareLink(this)
    }

    // Copies the user's referral code to the clipboard.
    fun onTapToCopyClicked(view: View){
        val clipboard : ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(getString(R.string.copied_text), viewModel.userData?.referralCode)
        clipboard.setPrimaryClip(clipData)
    }

    override fun setWindowTransitions() {

    }
}
