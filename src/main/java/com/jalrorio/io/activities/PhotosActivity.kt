/*
 * Gallery screen where the user picks images into a reorderable bottom strip, then either goes on
 * to another screen or sends a camera/video choice back to the caller. onCreate binds the layout
 * and gets a CameraViewModel, then init clears earlier selections, gives both adapters the view
 * model's click handler, and observes the repository's image list and the selected list. Dragging
 * in the strip swaps entries in the repository's selected list through onItemMove and sets
 * itemMoved. The strip's touch listener then saves the new order when the finger lifts.
 */
package com.jalrorio.io.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper

import com.jalrorio.io.R
import com.jalrorio.io.adapters.GalleryPhotosAdapter
import com.jalrorio.io.adapters.GallerySmallAdapter
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.databinding.ActivityPhotosBinding
import com.jalrorio.io.interfaces.ItemTouchHelperAdapter
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.SimpleItemTouchHelperCallback
import com.jalrorio.io.utils.TransitionUtils
import com.jalrorio.io.utils.customviews.SingleBtnDialog
import com.jalrorio.io.viewmodels.CameraViewModel

import java.util.Collections

class PhotosActivity : BaseActivity(), ItemTouchHelperAdapter {

    lateinit var addProductViewModel: CameraViewModel
    private lateinit var binding: ActivityPhotosBinding
    /**
     * Set by onItemMove and cleared after saving on ACTION_UP, so a drag of several steps triggers
     * one save, not one per swap.
     */
    private var itemMoved: Boolean = false

    override fun setWindowTransitions() {
        window.enterTransition =
            TransitionUtils.getTransition(TransitionUtils.TransitionType.EXPLODE, 80, 500);
        window.returnTransition =
            TransitionUtils.getTransition(TransitionUtils.TransitionType.EXPLODE, 17, 500);

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_photos)
        addProductViewModel = ViewModelProviders.of(this).get(CameraViewModel::class.java)

        init()
    }

    override fun init() {
        super.init()

        ViewCompat.setElevation(
            binding.toolbar,
            CommonFunctions.convertDpToPixel(8f, this)
        )
        setToolbarCenter(binding.toolbar, R.drawable.ic_close_blue, getString(R.string.all_video))
        binding.toolbar.findViewById<ImageView>(R.id.ivCamera).visibility = View.VISIBLE
        binding.toolbar.findViewById<ImageView>(R.id.ivVideo).visibility = View.VISIBLE
        // The activity implements ItemTouchHelperAdapter and is handed to the callback, so drag
        // moves can reach onItemMove below.
        val callback = SimpleItemTouchHelperCallback(this, false)
        val touchHelper = ItemTouchHelper(callback)   // Create ItemTouchHelper and pass with parameter the SimpleItemTouchHelperCallback
        touchHelper.attachToRecyclerView(binding.rvSelected)

        // Clears earlier selections before the adapters and observers are set up.
        addProductViewModel.removeSelectedImages()

        setAdapters()
        setObserver()
        setListeners()
    }

    private fun setAdapters() {
        binding.rvPhotos.adapter = GalleryPhotosAdapter(this)
        binding.rvSelected.adapter = GallerySmallAdapter(this)

        // No animator on the grid and no change animations on the strip, so rebinding items when
        // the selection changes does not flash.
        binding.rvPhotos.itemAnimator = null
        (binding.rvSelected.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        (binding.rvPhotos.adapter as GalleryPhotosAdapter).recyclerItemClicked =
            addProductViewModel.getRecyclerItemClicked()
        (binding.rvSelected.adapter as GallerySmallAdapter).recyclerItemClicked =
            addProductViewModel.getRecyclerItemClicked()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {

        binding.rvPhotos.addOnScrollListener(addProductViewModel.getOnRecyclerScrollListener())

        // Returns false so the RecyclerView and ItemTouchHelper still receive every event; only a
        // finger lift after a move saves the order.
        binding.rvSelected.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event != null && event.action == MotionEvent.ACTION_UP && itemMoved) {
                    addProductViewModel.galleryRepository.saveImages()
                    itemMoved = false
                }
                return false
            }
        })
    }

    private fun setObserver() {
        addProductViewModel.getImages(this)
        addProductViewModel.galleryRepository.imageArrayLive.observe(this,
            Observer<List<ImageModel>> {
                // Null emissions are ignored, and the grid keeps its last list.
                if (it != null) {
                    (binding.rvPhotos.adapter as GalleryPhotosAdapter).mImageModelList = it
                }
            })

        addProductViewModel.selectedImages.observe(this, Observer<List<ImageModel>> {
            // A null or empty selection hides the bottom bar. The first non-empty one shows it and
            // invalidates it so it redraws.
            if (it != null && it.isNotEmpty()) {
                (binding.rvSelected.adapter as GallerySmallAdapter).mImageModelList = it

                if (binding.rlBottom.visibility == View.GONE) {
                    binding.rlBottom.visibility = View.VISIBLE
                    binding.rlBottom.invalidate()
                }
            } else {
                binding.rlBottom.visibility = View.GONE
            }
        })
    }

    /**
     * Sends EXTRA_MODE false to the caller and closes this screen; onVideoClick does the same with
     * true.
     */
    fun onCameraClick(view: View) {
        val intent = Intent()
        intent.putExtra(Constants.EXTRA_MODE, false)
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }

    fun onVideoClick(view: View) {
        val intent = Intent()
        intent.putExtra(Constants.EXTRA_MODE, true)
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }

    fun onNextClicked(view: View) {
        // The !! throws if the selected-list LiveData or its value is null; an empty list shows
        // the "at least one" dialog instead.
        if (addProductViewModel.galleryRepository.getSelectedImageList()?.value!!.isNotEmpty()) {
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.toolbar, getString(R.string.logo_transition)
            )
            // Kotlin's String?.equals returns false on a null extra, so a missing activity_type
            // opens ProfileActivity.
            if (intent.getStringExtra("activity_type").equals("post_job")) {
                startActivity(Intent(this, PostJobActivity::class.java), option.toBundle())
            } else {
                startActivity(Intent(this, ProfileActivity::class.java), option.toBundle())
            }
            // Finishing after the start removes this screen from the back stack.
            finish()
        } else {
            SingleBtnDialog.with(this)
                .hideHeading()
                .setMessage(getString(R.string.atleast_one))
                .show()
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        itemMoved = true
        // Swaps the two positions in place in the repository's selected list; the new order is
        // saved later, on ACTION_UP.
        Collections.swap(
            addProductViewModel.galleryRepository.getSelectedImageList()?.value!!,
            fromPosition,
            toPosition
        )
        binding.rvSelected.adapter!!.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Swiping does not remove anything from the selection.
     */
    override fun onItemDismiss(position: Int) {
        //nothing
    }

}
