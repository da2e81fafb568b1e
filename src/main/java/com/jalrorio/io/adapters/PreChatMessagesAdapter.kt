/*
 * Shows prepopulated chat messages as data-bound rows in a RecyclerView and reports taps to an
 * optional listener. Assigning mChatList, directly or through setMChatList, replaces the whole
 * list and redraws every row. Each view holder sets its click listener once, when it is created.
 * The listener reads the tapped item from the current list at click time. It passes the position,
 * the item and the row's root view to recyclerItemClicked.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.databinding.ItemPreChatBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.PrePopulateChatDatum

class PreChatMessagesAdapter(activity: Activity) : RecyclerView.Adapter<PreChatMessagesAdapter.PreChatViewHolder>() {
    /**
     * This named setter is for callers. The annotation below renames the property's generated
     * setter so the two JVM methods do not clash.
     */
    fun setMChatList(value: List<PrePopulateChatDatum>) { mChatList = value }
    @set:JvmName("assignMChatList")
    var mChatList: List<PrePopulateChatDatum> = ArrayList<PrePopulateChatDatum>()
        set(value) {
            field = value
            // Every row is redrawn because the whole list is swapped, with no per-item diff.
            notifyDataSetChanged()
        }

    var activity: Activity

    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null

    init {
        this.activity = activity
    }


    /**
     * Inflates with the stored activity's inflater rather than one from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreChatViewHolder {
        val binding: ItemPreChatBinding =
            ItemPreChatBinding.inflate(LayoutInflater.from(activity), parent, false)
        return PreChatViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mChatList.size
    }

    override fun onBindViewHolder(holder: PreChatViewHolder, position: Int) {

        val chatItem = mChatList.get(position)

        holder.binding.setPremessage(chatItem)
        holder.binding.executePendingBindings()

    }


    inner class PreChatViewHolder(binding: ItemPreChatBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        var binding: ItemPreChatBinding

        init {
            this.binding = binding

            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Skips taps on a row that is being removed or not yet laid out, where
                    // indexing the list with NO_POSITION would fail.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        recyclerItemClicked?.onRecyclerItemClicked(
                            adapterPosition,
                            mChatList.get(adapterPosition),
                            binding.root
                        )
                }

            })
        }
    }


}
