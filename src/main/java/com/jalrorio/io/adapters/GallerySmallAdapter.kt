/*
 * Shows the chosen gallery items in a strip, and each cell has a visible cross button. The cross
 * clears the item's isSelected flag and reports the item to recyclerItemClicked as
 * TYPE_SELECTED_GALLERY, but the list itself is left unchanged. Tapping a cell whose type is 1
 * opens its file through CommonFunctions.openVideoIntent. Replacing the list, either through the
 * property or through setMImageModelList, redraws every cell.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.databinding.ItemGallerySmallBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants

class GallerySmallAdapter(var activity: Activity) : RecyclerView.Adapter<GallerySmallAdapter.GalleryViewHolder>() {
    fun setMImageModelList(value: List<ImageModel>) { mImageModelList = value }
    /**
     * setMImageModelList and the property setter would compile to the same JVM method, so the
     * setter is renamed. The function assigns through the setter, so it also triggers
     * notifyDataSetChanged.
     */
    @set:JvmName("assignMImageModelList")
    var mImageModelList: List<ImageModel> = ArrayList<ImageModel>()
        set(imageModelList) {
            field = imageModelList
            notifyDataSetChanged()
        }
    var recyclerItemClicked: RecyclerItemClicked? = null
    var widthfullX = 0
    var quarterX = 0
    var heightFullX = 0

    init {
        activity.windowManager.defaultDisplay.also {
            val size = Point()
            it.getSize(size)
            // If 32 dp converts to 96 px and 48 dp to 144 px on a 1080 px display, widthfullX is
            // 984, quarterX is (1080 - 144) / 4 = 234, and heightFullX is 984 * 0.6 = 590.4,
            // truncated to 590.
            widthfullX = (size.x - CommonFunctions.convertDpToPixel(32f, activity)).toInt()
            quarterX =  ((size.x - CommonFunctions.convertDpToPixel(48f, activity))/4).toInt()
            heightFullX = (widthfullX * 0.6).toInt()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val galleryItem: ItemGallerySmallBinding =
            ItemGallerySmallBinding.inflate(
                LayoutInflater.from(activity), parent,
                false
            )
        return GalleryViewHolder(galleryItem)
    }
    inner class GalleryViewHolder( var binding: ItemGallerySmallBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivCross.setOnClickListener {
                // A holder that is being removed or is not yet laid out reports NO_POSITION, which
                // would index the list out of range.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mImageModelList[adapterPosition].isSelected = false
                recyclerItemClicked?.onRecyclerItemClicked(
                    adapterPosition, mImageModelList[adapterPosition],
                    Constants.TYPE_SELECTED_GALLERY
                )
            }
            binding.root.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Type 1 items are videos
                if(mImageModelList[adapterPosition].type == 1){
                    val imagePath = mImageModelList[adapterPosition].imagePath
                    CommonFunctions.openVideoIntent(imagePath!!, activity)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mImageModelList.size
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // This guards against a position past the end of the current list, and the cross is made
        // visible for every item that is bound.
        if (position < mImageModelList.size) {
            holder.binding.imageModel = mImageModelList[position]
            holder.binding.ivCross.visibility = View.VISIBLE
        }
    }
}
