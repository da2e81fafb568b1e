/*
 * A RecyclerView adapter that binds a list of Notification items to rows. setData replaces the
 * list and the user id, then refreshes every row. Each row's click sends the current position, the
 * notification and the clicked layout to recyclerItemClicked.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.ItemNotificationBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.notification.Notification

class NotificationAdapter(var activity: Activity) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    var notificationList: List<Notification> = ArrayList()
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    /**
     * The JvmName avoids a JVM signature clash between the property setter and
     * setRecyclerItemClicked.
     */
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null

    var userId: String? = null

    fun setData(notificationList: List<Notification>, userId: String) {
        this.notificationList = notificationList
        this.userId = userId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding =
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.binding.data = notificationList[position]
        // Applying the binding immediately means a recycled row shows its new notification in the
        // current layout pass, not one frame later.
        holder.binding.executePendingBindings()
    }

    /**
     * The holder is inner so it can read the adapter's list and listener. Its click listener is
     * attached once per holder rather than on every bind.
     */
    inner class NotificationViewHolder(var binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        init {

            binding.rlParent.setOnClickListener {
                // adapterPosition is NO_POSITION once a holder is removed or while its position is
                // pending, so this check keeps the list index from being -1.
                if (recyclerItemClicked != null && adapterPosition != RecyclerView.NO_POSITION)
                    recyclerItemClicked!!
                        .onRecyclerItemClicked(
                            (adapterPosition),
                            notificationList[adapterPosition],
                            binding.rlParent
                        )
            }
        }
    }

}
