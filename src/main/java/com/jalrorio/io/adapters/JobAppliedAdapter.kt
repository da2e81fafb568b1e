/*
 * Shows JobDetails rows through data binding and reports taps to a RecyclerItemClicked listener,
 * each tagged with a string such as "fav", "card_clicked" or "share_fav_job". setJobData replaces
 * the list, filter type and user together, then rebinds every row. Each holder reads type once,
 * when it is created, to pick its button label and whether the favourite and share controls show.
 * Its click listeners look up the row by the position current at tap time.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.databinding.ItemJobsDetailsBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.jobs.JobDetails
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.Constants

class JobAppliedAdapter(var activity: Activity) : RecyclerView.Adapter<JobAppliedAdapter.JobsViewHolder>() {
    var mJobDetailsList: List<JobDetails> = ArrayList()
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    /**
     * The rename stops this property's generated JVM setter from clashing with the explicit
     * setRecyclerItemClicked function above, which has the same JVM signature.
     */
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null
    var type: Int = 0

    private var _id: UserInfo? = null

    fun get_id(): UserInfo? {
        return _id
    }

    fun set_id(_id: UserInfo?) {
        this._id = _id
    }

    /**
     * Stores all three before notifyDataSetChanged, so every rebound row sees them together.
     * Holders that already exist keep the controls chosen from the type at their creation.
     */
    fun setJobData(mJobDetailsList: List<JobDetails>, type: Int, userId: UserInfo) {
        this.mJobDetailsList = mJobDetailsList
        this.type = type
        _id =userId
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobsViewHolder {
        return JobsViewHolder(ItemJobsDetailsBinding.inflate( LayoutInflater.from(parent.context),parent, false))
    }

    override fun getItemCount(): Int {
        return mJobDetailsList.size
    }

    override fun onBindViewHolder(holder: JobsViewHolder, position: Int) {
        // Applies the binding immediately, so the row shows its data in this layout pass instead
        // of on the next frame.
        holder.binding.jobDetails= mJobDetailsList[position]
        holder.binding.executePendingBindings()
        }

    inner class JobsViewHolder(var binding: ItemJobsDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Applied and invited rows keep this view_chat label; every other type overwrites it
            // with chat_to_apply below.
            binding.btnChatToApply.text = activity.getString(R.string.view_chat)
            if (type == Constants.FILTER_TYPE_APPLIED || type == Constants.FILTER_TYPE_INVITED) {
                binding.rbFav.visibility = View.GONE
                binding.ivShare.visibility = View.GONE
            } else {
                binding.btnChatToApply.text = activity.getString(R.string.chat_to_apply)
            }
            binding.rbFav.setOnClickListener {
              // Without a signed-in user, send them to the title screen instead
              if(_id==null || _id?.get_id()==null) {
                  activity.startActivity(Intent(activity,TitleActivity::class.java))
              }
                else {
                  // NO_POSITION means the row is being removed or waits for layout; indexing the
                  // list with it would throw.
                  if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                  val favourite = Favourite()
                  favourite.isFavourite = binding.rbFav.isChecked
                  favourite.jobId = mJobDetailsList[adapterPosition].jobId
                  favourite.userId = _id?._id
                  recyclerItemClicked?.onRecyclerItemClicked(adapterPosition, favourite, "fav")
              }
            }
            binding.btnChatToApply.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Only applied rows send "view_chat_applied". Invited rows, though labelled
                // view_chat, send "find_job" like every other type.
                if (type == Constants.FILTER_TYPE_APPLIED) {
                    recyclerItemClicked?.onRecyclerItemClicked(adapterPosition, mJobDetailsList[adapterPosition], "view_chat_applied")
                } else
                    recyclerItemClicked?.onRecyclerItemClicked(adapterPosition, mJobDetailsList[adapterPosition], "find_job")
            }
            binding.cardViewLayout.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                recyclerItemClicked?.onRecyclerItemClicked(adapterPosition,mJobDetailsList[adapterPosition], "card_clicked") }
            binding.ivShare.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                recyclerItemClicked?.onRecyclerItemClicked(adapterPosition,mJobDetailsList[adapterPosition], "share_fav_job") }



        }


    }
}
