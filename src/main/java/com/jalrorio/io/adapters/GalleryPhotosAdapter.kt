/*
 * Binds a list of ImageModel items to gallery cells whose height is fixed from the screen width,
 * and loads each file with Glide without a disk cache. Tapping a cell reads the file's duration
 * through MediaMetadataRetriever. Clips under 60 seconds flip their isSelected flag and are
 * reported to recyclerItemClicked, while longer ones only raise a toast. Assigning mImageModelList
 * redraws the whole grid.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalrorio.io.R
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.databinding.ItemGalleryBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import java.io.File

class GalleryPhotosAdapter(var activity: Activity) : RecyclerView.Adapter<GalleryPhotosAdapter.GalleryViewHolder>() {
    var height = 0
    /**
     * Setting this list redraws every cell through notifyDataSetChanged. The adapter reads it with
     * !!, so a list must be assigned before the RecyclerView asks for its item count.
     */
    var mImageModelList: List<ImageModel>? = null
        set(imageModelList) {
            field = imageModelList
            notifyDataSetChanged()
        }
    var recyclerItemClicked: RecyclerItemClicked? = null

    init {
        // Each cell is a third of the screen width tall
        activity.windowManager.defaultDisplay.also {
            val size = Point()
            it.getSize(size)
            // For a display 1080 px wide, this gives 360 px.
            height = size.x / 3
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val galleryItem: ItemGalleryBinding =
            ItemGalleryBinding.inflate(
                LayoutInflater.from(activity), parent,
                false
            )
        return GalleryViewHolder(galleryItem)
    }

    override fun getItemCount(): Int {
        return mImageModelList!!.size
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.binding.imageModel = mImageModelList!![position]
        holder.binding.executePendingBindings()
        // Glide sizes the image to the ImageView's current width and height, keeps nothing on
        // disk, and shows a transparent placeholder while loading.
        val options: RequestOptions = RequestOptions().override(
            holder.binding.ivImage.width,
            holder.binding.ivImage.height
        )
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(android.R.color.transparent)
        Glide.with(activity).setDefaultRequestOptions(options)
            .load(mImageModelList!![position].imagePath)
            .into(holder.binding.ivImage)
    }

    override fun onViewRecycled(holder: GalleryViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the bitmap stops a recycled cell from showing the previous item's image until
        // its new load finishes.
        holder.binding.ivImage.setImageBitmap(null)
    }

    inner class GalleryViewHolder( var binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The height is set once, when the holder is created, so every cell reuses the value
            // computed in the adapter's init block.
            itemView.layoutParams.height = height
            binding.root.setOnClickListener {
                val retriever = MediaMetadataRetriever()
                try {
                    // adapterPosition gives the item's position at the moment of the tap, not the
                    // position it was bound with.
                    val imagePath: String = mImageModelList!![adapterPosition].imagePath!!
                    val imgFile = File(imagePath)
                    retriever.setDataSource(activity, Uri.fromFile(imgFile))
                    val time =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // The duration comes back as milliseconds in a string. A file without it makes
                    // this !! throw, the catch below handles that, and nothing is toggled.
                    val timeInMillisec = time!!.toLong()
                    // Whole seconds, as the camera's 60 s limit (CameraModel.maxDuration): 59999 ms
                    // gives 59 and toggles the item, while 60000 ms gives 60 and shows the toast.
                    if (timeInMillisec / 1000 < 60) {
                       if( mImageModelList!![adapterPosition].isSelected ){
                           mImageModelList!![adapterPosition].isSelected = false
                       }else{
                           mImageModelList!![adapterPosition].isSelected = true
                       }
                        if (recyclerItemClicked != null) {
                            recyclerItemClicked!!.onRecyclerItemClicked(
                                adapterPosition, mImageModelList!![adapterPosition],
                                Constants.TYPE_GALLERY
                            )
                        }
                        // Only this cell is redrawn, so its binding shows the new isSelected
                        // value.
                        notifyItemChanged(adapterPosition)
                    } else {
                        CommonFunctions.showToast(activity.getString(R.string.video_length), activity.applicationContext )

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The retriever is released on every path, including after a caught exception.
                    retriever.release()
                }
            }
        }
    }
}
