/*
 * Shows a pager of similar-job cards, each bound to one SimilarJobs item from the list that
 * setData replaces. instantiateItem inflates the card and sets its height from the screen height.
 * Tapping the card opens ViewJobDetailsActivity with that job's id. Tapping the favourite checkbox
 * flips the item's flag and reports it through recyclerItemClick with the tag "fav". The pager
 * gets the inflated root back as its key object, and destroyItem removes that same view.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.jalrorio.io.activities.ViewJobDetailsActivity
import com.jalrorio.io.databinding.ItemSimilarJobsBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.postJobs.SimilarJobs

class SimilarJobAdapter(var context: Context,var userId:String) : PagerAdapter() {

    var similarJobs = mutableListOf<SimilarJobs>()
    lateinit var binding: ItemSimilarJobsBinding
    fun setRecyclerItemClick(value: RecyclerItemClicked?) { recyclerItemClick = value }
    @set:JvmName("assignRecyclerItemClick")
    var recyclerItemClick: RecyclerItemClicked? = null
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key object is the binding root returned by instantiateItem, so this cast and the one
        // in destroyItem expect that root to be a CardView and throw ClassCastException otherwise.
        return view == `object` as CardView
    }
    override fun getCount(): Int {
        return similarJobs.size
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val binding = ItemSimilarJobsBinding.inflate(layoutInflater, container, false)
        binding.data = similarJobs[position]

        val displayMetrics = DisplayMetrics()

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val screenHeight = displayMetrics.heightPixels
        // The card takes 17% of the screen height: on a 2000-pixel-tall display this gives 340.0,
        // and toInt below makes it 340 px.
        val height: Double = screenHeight * 0.17

        binding.cardView.layoutParams.height = height.toInt()

        binding.cardViewParent.setOnClickListener {
            context.startActivity(
                Intent(context, ViewJobDetailsActivity::class.java)
                    .putExtra("clear", true)
                    .putExtra("is_edit", false)
                    .putExtra("job_id", similarJobs[position]._id)
            )
        }

        // The favourite toggle is hidden when userId is empty and shown otherwise.
        binding.cbFav.visibility = if (userId.isEmpty()) View.GONE else View.VISIBLE

        binding.cbFav.setOnClickListener {
                // The flag is flipped in the list item before the callback, so the listener
                // receives the item with its new value; position is the index captured when this
                // page was created.
                similarJobs[position].favourite = !similarJobs[position].favourite
                recyclerItemClick?.onRecyclerItemClicked(position, similarJobs[position], "fav")
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as CardView)
    }

    fun setData(similarJobs: List<SimilarJobs>?) {
        this.similarJobs.clear()
        // A null argument throws NullPointerException at this point, after the old items have
        // already been cleared.
        this.similarJobs.addAll(similarJobs!!)
        notifyDataSetChanged()
    }
}
