/*
 * Lists blocked users and sends taps on each row's unblock control to the registered
 * RecyclerItemClicked, tagged Constants.TYPE_UNBLOCK. setData replaces the list and redraws all
 * rows. Each holder wires its click handler once and works out the row position only when tapped.
 */
package com.jalrorio.io.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.databinding.ItemUserBlockedBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.BlockedUsers
import com.jalrorio.io.utils.Constants

class BlockUserAdapter: RecyclerView.Adapter<BlockUserAdapter.ViewHolder>() {

    var blockUserList: List<BlockedUsers> = mutableListOf()
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUserBlockedBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return  ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return blockUserList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.binding.blockUser = blockUserList[position]
        holder.binding.executePendingBindings()

    }

    /**
     * A null list throws at !!, so callers must pass a non-null list.
     */
    fun setData(it: List<BlockedUsers>?) {
        this.blockUserList = it!!
        notifyDataSetChanged()
    }

    /**
     * Declared inner so the click handler can read the adapter's blockUserList and
     * recyclerItemClicked.
     */
    inner class ViewHolder(var binding:ItemUserBlockedBinding) : RecyclerView.ViewHolder(
        binding.root) {
        init {
            // Attached once per holder in init rather than on every bind. adapterPosition is read
            // at tap time, so a recycled holder reports the row it currently shows.
            binding.tvUnBlockUser.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val position = adapterPosition
                    // adapterPosition is NO_POSITION (-1) while the row is being removed or after
                    // notifyDataSetChanged before the next layout. Returning here avoids indexing
                    // the list with -1.
                    if (position == RecyclerView.NO_POSITION) return
                    recyclerItemClicked?.onRecyclerItemClicked(position,blockUserList[position],Constants.TYPE_UNBLOCK)
                }

            })
        }
        }

}
