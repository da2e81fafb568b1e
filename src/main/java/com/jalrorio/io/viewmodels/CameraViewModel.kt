/*
 * Keeps camera-screen state in a CameraModel and passes gallery work to GalleryRepository. A
 * scroll listener pages in more gallery images when the list reaches its bottom, a countdown timer
 * writes seconds into the model, and toggle methods flip flash and lens facing. Item clicks and
 * captured photos or videos are written through the repository on the application's disk IO
 * executor, so views see the results through the repository's LiveData. updateImage and
 * allowedforChange both index the repository's selected image list by position.
 */
package com.jalrorio.io.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.CountDownTimer
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.database.repositories.gallery.GalleryRepository
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.CameraModel
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.FileUtils
import com.jalrorio.io.utils.MyApplication
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.VideoResult

class CameraViewModel(application: Application) : AndroidViewModel(application) {
    var galleryRepository: GalleryRepository
    var cameraModel: CameraModel
    fun getOnRecyclerScrollListener() = onRecyclerScrollListener
    /**
     * The explicit getter name keeps this property's JVM getter from clashing with the
     * getOnRecyclerScrollListener function declared above; the same applies to selectedImages and
     * recyclerItemClicked.
     */
    @get:JvmName("onRecyclerScrollListenerValue")
    var onRecyclerScrollListener: RecyclerView.OnScrollListener
    lateinit var countDownTimer: CountDownTimer
    init {
        galleryRepository = GalleryRepository(getApplication<Application>() as MyApplication)
        cameraModel = CameraModel()

        onRecyclerScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list can move no further down, so the
                // next page is requested only at the bottom, and only while the repository has not
                // marked itself done. The RecyclerView's context must be a FragmentActivity or the
                // cast throws.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!galleryRepository.isDone)
                        galleryRepository.getGalleryImages((recyclerView.getContext() as FragmentActivity))
                }
            }
        }
        // The timer's length is read from the model once, here, so later changes to the maximum
        // duration do not reach it. With a maximum of 15000 ms, a tick at 9000 ms left shows
        // "00:09", and finishing shows "00:15".
        countDownTimer = object : CountDownTimer(cameraModel.getMaxDuration(), 1000) {
            override fun onTick(p0: Long) {
                var p = (p0/1000).toInt()
                cameraModel.setDuration(String.format("%02d:%02d", 0, p))
            }

            override fun onFinish() {
                cameraModel.setDuration(String.format("%02d:%02d", 0, cameraModel.getMaxDuration()/1000))
            }

        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * From OFF, video mode picks TORCH so the light stays on while recording, and photo mode picks
     * ON; any other mode goes back to OFF. A null flash mode in the model makes the assertion
     * throw.
     */
    fun toggleFlash(): Flash {
        if (cameraModel.getFlashMode()!! == Flash.OFF) {
            if (cameraModel.isVideoMode)
                cameraModel.setFlashMode(Flash.TORCH)
            else
                cameraModel.setFlashMode(Flash.ON)
        } else {
            cameraModel.setFlashMode(Flash.OFF)
        }
        return cameraModel.getFlashMode()!!
    }

    fun toggleFacing(): Facing {
        if (cameraModel.facing === Facing.BACK)
            cameraModel.facing = Facing.FRONT
        else
            cameraModel.facing = Facing.BACK
        return cameraModel.facing
    }


    fun getImages(activity: FragmentActivity) {
        galleryRepository.getGalleryImages(activity)
    }

    /**
     * Passes the items at both positions back to the repository; positions outside the selected
     * list throw, which allowedforChange can check first.
     */
    fun updateImage(fromPosition: Int, toPosition: Int) {
        galleryRepository.updateImage(galleryRepository.selectedImageList?.value!![fromPosition])
        galleryRepository.updateImage(galleryRepository.selectedImageList?.value!![toPosition])
    }

    fun removeSelectedImages() = galleryRepository.deleteImages()

    @get:JvmName("selectedImagesProperty") val selectedImages get() = getSelectedImages()
    fun getSelectedImages(): LiveData<MutableList<ImageModel>> = galleryRepository.getSelectedImages()


    fun getRecyclerItemClicked() = recyclerItemClicked
    @get:JvmName("recyclerItemClickedValue")
    var recyclerItemClicked: RecyclerItemClicked = object : RecyclerItemClicked {
        override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {

            // Only ImageModel data is handled; any other click payload is ignored.
            if (data is ImageModel) {
                if (data.isSelected()) {
                    // When no image is selected yet, the clicked image is inserted off the main
                    // thread and the handler returns. When a selection already exists, the item's
                    // selected flag is cleared instead, and no insert is made.
                    if (galleryRepository.selectedImageList?.value!!.size < 1) {
                        (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute(object: Runnable {
                            override fun run() {
                                galleryRepository.insertImage(data)
                            }
                        })
                        return
                    }
                    data.setSelected(false)
                } else {
                    (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute(object: Runnable {
                        override fun run() {
                            galleryRepository.deleteImage(data)
                            // Deselecting from the selected-images list also has to clear the
                            // matching item in the full gallery list so both views agree.
                            if (viewType == Constants.TYPE_SELECTED_GALLERY){
                                (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute(object: Runnable {
                                    override fun run() {
                                        for(`val` in galleryRepository.imageArrayLive.value!!){
                                            // Items match by id or by path, and only the first
                                            // match is cleared.
                                            if(`val`.getId().equals(data.getId()) || `val`.getImagePath().equals(data.getImagePath())){
                                                `val`.setSelected(false)
                                                break;
                                            }
                                        }
                                        // postValue is used because this runs on the disk
                                        // executor, not the main thread; re-posting the same list
                                        // makes observers redraw it.
                                        galleryRepository.imageArrayLive.postValue(galleryRepository.imageArrayLive.value)
                                    }
                                })
                            }

                        }
                    })
                }
            }
        }
    }

    fun saveCameraImage(context: Context, bitmap: Bitmap) {
        (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute(object: Runnable {
            override fun run() {
                // A null result from saving the bitmap skips the insert. Photos are stored with
                // type 0 and videos with type 1.
                val galleryImage: ImageModel? = FileUtils.saveImageInFile(bitmap, context, false)
                galleryImage?.setType(0)
                galleryImage?.let { galleryRepository.insertImage(it) }
            }
        })
    }

    fun saveVideo(result: VideoResult) {
        (getApplication<Application>() as MyApplication).appExecutors.diskIO().execute(object: Runnable {
            override fun run() {
                var galleryImage: ImageModel = ImageModel()
                galleryImage.setImagePath(result.file.absolutePath)
                galleryImage.setType(1)
                // Every saved video gets the fixed id "0".
                galleryImage.setId("0")
                try {
                    if (galleryImage.getImagePath() != null && !galleryImage.getImagePath()
                            .equals("")
                    ) {
                        // The thumbnail is made from the recorded file at MINI_KIND size, and the
                        // video is inserted only when its path is non-empty. Any exception is
                        // printed and nothing is inserted.
                        galleryImage.setThumbPath(
                            FileUtils.getThumb(
                                ThumbnailUtils.createVideoThumbnail(
                                    galleryImage.getImagePath(),
                                    MediaStore.Video.Thumbnails.MINI_KIND
                                )
                            )
                        )
                        galleryImage?.let { galleryRepository.insertImage(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun allowedforChange(fromPosition: Int, toPosition: Int): Boolean {
        // Returns true only when both positions are below the size of the selected image list; a
        // null list or null value makes the assertions throw.
        if (fromPosition < galleryRepository.selectedImageList!!.value!!.size && toPosition < galleryRepository.selectedImageList!!.value!!.size)
            return true
        else
            return false
    }
}
