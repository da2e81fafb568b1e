package com.jalrorio.io.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieDrawable
import com.jalrorio.io.R
import com.jalrorio.io.databinding.DialogUploadBinding
import com.jalrorio.io.models.UploadData

/**
 * Class [UploadFilesDialog] used to show upload dialog
 *
 * @param activity current activity
 *
 * @property activity currently displayed activity
 * @property binding binding object of DialogUploadBinding
 * @property isSuccess Bollean value of true or false to check if upload is sucessfull or not
 *
 */

class UploadFilesDialog(activity: Context) : Dialog(activity), View.OnClickListener {
    //region Variable Declaration
    var activity: Context = activity
    lateinit var binding: DialogUploadBinding
    var isSuccess = false
    //endregion

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView. A window feature cannot be requested once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(context, R.color.transparent_blue)
            )
        )
        binding = DialogUploadBinding.inflate(LayoutInflater.from(activity))
        binding.btnCancel.setOnClickListener(this)
        setContentView(binding.root)

    }
    //endregion

    //region show()

    override fun show() {
        // super.show() runs onCreate on the first show, so binding exists only after this call.
        // setViewModel and setAnimation also need the dialog to have been shown first.
        super.show()
        // Loops the uploading animation back and forth until setAnimation replaces it.
        binding.lottieView.repeatCount = LottieDrawable.INFINITE
        binding.lottieView.repeatMode = LottieDrawable.REVERSE
        binding.lottieView.setAnimation(R.raw.uploading_animation)
        binding.lottieView.visibility = View.VISIBLE

    }
    //endregion

    //region setViewModel()
    fun setViewModel(uploadData: UploadData, type: String) {
        binding.model = uploadData
    }
    //endregion

    //region setAnimation()
    fun setAnimation(id: Int) {
        // Plays the given animation once, from the start, and then stops.
        binding.lottieView.repeatCount = 0
        binding.lottieView.repeatMode = LottieDrawable.RESTART
        binding.lottieView.setAnimation(id)
        binding.lottieView.playAnimation()
    }
    //endregion

    //region onClick
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCancel -> {
                dismiss()
            }
        }
    }
    //endregion

    //region updateProgress()
    companion object {
        /**
         * Lets layouts bind progress_animate on a ProgressBar.
         */
        @BindingAdapter("progress_animate")
        @JvmStatic
        fun updateProgress(progressBar: ProgressBar, progress: Int) {
            // The animated setProgress(Int, Boolean) exists only from API 24. Older versions jump
            // straight to the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(progress, true)
            } else {
                progressBar.progress = progress
            }

        }
    }
    //endregion

}
