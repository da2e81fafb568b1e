/*
 * Runs a capture screen that takes photos and videos into a selection held by CameraViewModel and
 * its gallery repository, shows that selection in a reorderable strip, then moves on to a
 * follow-up screen. onCreate binds the layout and gets the view model before init, listeners and
 * observers are set up, and the camera is opened from performAction after the permission request
 * made in onStart. Camera callbacks pass results to the view model, and the selectedImages
 * LiveData observer redraws the strip. The shared cameraModel holds the video and recording flags,
 * and binding.modelCamera is reassigned after each change so the bound views refresh.
 */
package com.jalrorio.io.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper

import com.jalrorio.io.R
import com.jalrorio.io.adapters.GallerySmallAdapter
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.databinding.ActivityAddProductCameraBinding
import com.jalrorio.io.interfaces.ItemTouchHelperAdapter
import com.jalrorio.io.plugin.RequestPermissionInterface
import com.jalrorio.io.plugin.RequestPermissions
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.FileUtils
import com.jalrorio.io.utils.SimpleItemTouchHelperCallback
import com.jalrorio.io.utils.TransitionUtils
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.viewmodels.CameraViewModel
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.size.SizeSelectors
import com.otaliastudios.cameraview.VideoResult

import java.util.Collections

/**
 * Serves as the permission callback target, the dialog click listener given to the permission
 * helper, and the drag target for the selected-images strip.
 */
class CameraActivity : BaseActivity(),
        RequestPermissionInterface,
        DialogInterface.OnClickListener,
        ItemTouchHelperAdapter {

    lateinit var binding: ActivityAddProductCameraBinding

    lateinit var addProductViewModel: CameraViewModel

    /**
     * Set on each swap in onItemMove and cleared on finger lift, so saveImages runs once per drag
     * gesture rather than once per swapped position.
     */
    private var itemMoved = false

    lateinit var requestPermissions: RequestPermissions

    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        // Any button of a dialog that reports here ends the screen, whichever button was pressed.
        finish()
    }

    override fun setWindowTransitions() {
        // The camera preview is excluded from both transitions, so only the surrounding views
        // explode or slide.
        window.enterTransition = TransitionUtils.getTransition(TransitionUtils.TransitionType.EXPLODE, Gravity.BOTTOM, 500L).excludeTarget(binding.cameraView, true)
        window.returnTransition = TransitionUtils.getTransition(TransitionUtils.TransitionType.SLIDE, Gravity.BOTTOM, 300L).excludeTarget(binding.cameraView, true)
    }

    fun toggleFacing(view: View) {
        // The view model decides the new facing, and the view only applies the value it returns.
        binding.cameraView.facing = addProductViewModel.toggleFacing()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding and view model must exist before init, setListeners and setObservers run,
        // because all three read them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_product_camera)
        addProductViewModel = ViewModelProviders.of(this).get(CameraViewModel::class.java)
        binding.modelCamera = addProductViewModel.cameraModel
        init()
        setListeners()
        setObservers()
    }

    override fun init() {
        super.init()
        requestPermissions = RequestPermissions(this)
        requestPermissions.setShouldAllow(false)
        requestPermissions.setOnClickListener(this)
        binding.cameraView.setAudio(Audio.ON)
        binding.rvSelected.adapter = GallerySmallAdapter(this)
        (binding.rvSelected.adapter as GallerySmallAdapter).recyclerItemClicked =
            addProductViewModel.recyclerItemClicked
        // Attaches drag handling to the strip, and each move lands in onItemMove below.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(this, false)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rvSelected)
        // Runs on every creation, so the screen never starts with images selected in an earlier
        // visit.
        addProductViewModel.removeSelectedImages()
        // Prefer 3:4 sizes of at least 540x960, then any 3:4 size, then the biggest one
        val width = SizeSelectors.minWidth(540)
        val height = SizeSelectors.minHeight(960)
        val dimensions = SizeSelectors.and(width, height)
        val ratio = SizeSelectors.aspectRatio(AspectRatio.of(3, 4), 0f)
        // The aspect tolerance is 0, so only exact 3:4 sizes match ratio. For example, 720x960
        // passes the first rule, 480x640 fails the minimum width and falls to the second, and a
        // device with no 3:4 size falls to biggest.
        val result = SizeSelectors.or(
            SizeSelectors.and(ratio, dimensions),
            ratio,
            SizeSelectors.biggest()
        )
        // The selector applies to video only, and photo size is limited later by the toBitmap
        // bounds.
        binding.cameraView.setVideoSize(result)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // The picture is decoded to a bitmap bounded by 720x1280 before the view model
                // saves it, and the new selection comes back through the selectedImages observer.
                result.toBitmap(720, 1280, object : BitmapCallback {
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        addProductViewModel.saveCameraImage(this@CameraActivity, bitmap!!)
                    }
                })
            }

            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                // Save the clip, then clear the recording flag. Calling onFinish on the timer
                // directly runs its end handling as though the time limit had been reached.
                addProductViewModel.saveVideo(result)
                addProductViewModel.cameraModel.isVideoStarted = false
                addProductViewModel.countDownTimer.onFinish()
                binding.modelCamera = addProductViewModel.cameraModel
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                // Only reason 5 gets handling here, and any other camera error leaves the UI state
                // unchanged.
                when (exception.reason) {
                    // video capture failed
                    5 -> {
                        addProductViewModel.cameraModel.isVideoStarted = false
                        CommonFunctions.showToast(getString(R.string.some_error_video), this@CameraActivity)
                        addProductViewModel.countDownTimer.onFinish()
                        binding.modelCamera = addProductViewModel.cameraModel
                    }
                }
            }
        })
        // Returning false leaves the touch to the RecyclerView and the drag helper, so this
        // listener only watches for the lift that ends a drag.
        binding.rvSelected.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                event?.let {
                    if (it.action == MotionEvent.ACTION_UP) {
                        if (itemMoved) {
                            addProductViewModel.galleryRepository.saveImages()
                            itemMoved = false
                        }
                    }
                }
                return false
            }

        })
    }

    private fun setObservers() {
        // A non-empty list shows the strip and hands the list to the adapter, while a null or
        // empty list hides the strip.
        addProductViewModel.selectedImages.observe(this, Observer<List<ImageModel>> { list ->
            if (!list.isNullOrEmpty()) {
                if (binding.rlPhotos.visibility == View.GONE) {
                    binding.rlPhotos.visibility = View.VISIBLE
                }
                (binding.rvSelected.adapter as GallerySmallAdapter).setMImageModelList(list)
            } else {
                binding.rlPhotos.visibility = View.GONE
            }
        })
    }

    /**
     * Runs on return from the gallery screen opened with a shared-element transition. With an OK
     * result it sets picture or video mode from EXTRA_MODE and defaults to picture when the extra
     * is absent, while missing data or any other result leaves the mode untouched.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        data?.run {
            if (resultCode == Activity.RESULT_OK) {
                addProductViewModel.cameraModel.isVideoMode = getBooleanExtra(Constants.EXTRA_MODE, false);
                addProductViewModel.cameraModel.isVideoStarted = false
                binding.cameraView.mode = if (addProductViewModel.cameraModel.isVideoMode) Mode.VIDEO else Mode.PICTURE
                binding.modelCamera = addProductViewModel.cameraModel
                if (addProductViewModel.cameraModel.isVideoMode)
                    CommonFunctions.showToast(getString(R.string.max_video_allowed), this@CameraActivity)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant results to the helper, which was created for this activity in init.
        requestPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults, null)
    }

    override fun onStart() {
        super.onStart()
        // Asked on each onStart because onStop closes the camera, so every return to the screen
        // goes back through the permission flow to reopen it.
        requestPermissions.askForPermission(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), Constants.PERMISSION_REQUEST_CAMERA, this);
    }

    override fun permissionNotGrantedAndProceed(type: Int) {}

    override fun performAction(type: Int) {
        // The isOpened check keeps repeated permission passes from opening an already open camera.
        if (!binding.cameraView.isOpened)
            binding.cameraView.open()
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun onPause() {
        super.onPause()
        // When the screen pauses during recording, the UI is returned to video-ready state and the
        // countdown is cancelled.
        if (addProductViewModel.cameraModel.isVideoStarted) {
            addProductViewModel.cameraModel.isVideoStarted = false
            addProductViewModel.cameraModel.isVideoMode = true
            binding.modelCamera = addProductViewModel.cameraModel
            addProductViewModel.countDownTimer.cancel()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the open in performAction, and destroy in onDestroy releases the view for
        // good.
        binding.cameraView.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.cameraView.destroy()
    }

    fun onBackPressed(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Warns only when images are selected and the launching intent has no "from" extra. For
        // example, with 2 images and no extra, the dialog appears. Discard empties the list and
        // re-enters this method, which then falls through to super.
        if (addProductViewModel.galleryRepository.selectedImageList!!.value!!.isNotEmpty() && !intent.hasExtra(
                "from"
            )
        )
            DoubleBtnDialog.with(this)
                .setHeading(getString(R.string.warning))
                .setMessage(getString(R.string.going_back))
                .setOptionNegative(getString(R.string.no))
                .setOptionPositive(
                    getString(
                        R.string.discard
                    )
                )
                .setCallback(object : DoubleBtnDialog.OnActionPerformed {
                    override fun positive() {
                        addProductViewModel.removeSelectedImages()
                        // The live list is also cleared in place, so the recursive onBackPressed
                        // sees it empty and does not show the dialog again.
                        addProductViewModel.galleryRepository.selectedImageList?.value?.clear()
                        this@CameraActivity.onBackPressed()
                    }

                    override fun negative() {

                    }
                }).show()
        else
            super.onBackPressed()
    }

    fun captureImage(view: View) {
        // The camera mode is synced from cameraModel before every capture, because the mode can
        // also change when returning from the gallery.
        binding.cameraView.mode =
            if (addProductViewModel.cameraModel.isVideoMode) Mode.VIDEO else Mode.PICTURE
        if (addProductViewModel.cameraModel.isVideoMode) {
            // A tap during recording stops it, and the clip is then delivered to onVideoTaken for
            // saving.
            if (addProductViewModel.cameraModel.isVideoStarted) {
                binding.cameraView.stopVideo()
                addProductViewModel.cameraModel.isVideoStarted = false
                addProductViewModel.countDownTimer.cancel()
            } else {
                addProductViewModel.cameraModel.isVideoStarted = true
                addProductViewModel.cameraModel.isVideoMode = true
                // Records into a new video file for at most maxDuration milliseconds, and the
                // countdown runs alongside to show the remaining time.
                binding.cameraView.takeVideo(
                    FileUtils.getFileForVideo()!!,
                    addProductViewModel.cameraModel.maxDuration.toInt()
                )
                addProductViewModel.countDownTimer.start()
            }
            binding.modelCamera = addProductViewModel.cameraModel
        } else {
            // At most 5 images are allowed. With 4 selected the picture is taken, and with 5 the
            // limit dialog is shown instead.
            if (addProductViewModel.galleryRepository.selectedImageList!!.value!!.size < 5)
                binding.cameraView.takePicture()
            else
                SingleBtnDialog.with(this).hideHeading().setMessage(getString(R.string.cannot_more_than_5)).show()
        }
    }

    fun toggleFlash(view: View) {
        binding.cameraView.flash = addProductViewModel.toggleFlash()
    }

    fun openGallery(view: View) {
        // Passes activity_type on to the gallery screen, and its return is handled in
        // onActivityReenter rather than onActivityResult here.
        startActivityForResult(
            Intent(this, PhotosActivity::class.java)
                .putExtra("activity_type", intent.getStringExtra("activity_type")),
            Constants.REQUEST_OPEN_GALLERY, ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.ivCross,
                getString(R.string.logo_transition)
            ).toBundle()
        )
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        itemMoved = true
        // Swaps entries in the LiveData's backing list in place, so dragging item 0 onto position
        // 1 exchanges indices 0 and 1. The adapter is then told of the move, and saving waits for
        // finger lift.
        Collections.swap(
            addProductViewModel.galleryRepository.selectedImageList?.value,
            fromPosition,
            toPosition
        )
        binding.rvSelected.adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    fun onNextClicked(view: View) {
        if (addProductViewModel.galleryRepository.selectedImageList!!.value!!.isNotEmpty()) {
            // Only "post_job" leads to PostJobActivity. Any other value, or a missing extra, leads
            // to ProfileActivity.
            if (intent.getStringExtra("activity_type").equals("post_job")) {
                startActivity(
                    Intent(this@CameraActivity, PostJobActivity::class.java),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this,
                        binding.ivCross,
                        getString(R.string.logo_transition)
                    ).toBundle()
                )
            } else {
                startActivity(
                    Intent(this@CameraActivity, ProfileActivity::class.java),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this,
                        binding.ivCross,
                        getString(R.string.logo_transition)
                    ).toBundle()
                )
            }
            // Finishing right after the start removes this screen from the back stack.
            finish()
        } else {
            SingleBtnDialog.with(this@CameraActivity).hideHeading()
                .setMessage(getString(R.string.atleast_one)).show()
        }
    }
}
