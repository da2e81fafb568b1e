/*
 * Shows an employer's chat candidates in a RecyclerView and reports taps and long presses on a row
 * to an optional RecyclerItemClicked. setData swaps in the list and redraws, while
 * onBindViewHolder only binds the candidate to the row layout. Each holder attaches its listeners
 * once, when it is created, and looks up the row's current position at click time, so the listener
 * can be set or replaced at any point.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.ItemEmployerChatBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.utils.Constants

class EmployerChatAdapter(var activity: Activity) :
    RecyclerView.Adapter<EmployerChatAdapter.ChatViewHolder>() {
    /**
     * Holds the list object given to setData, not a copy.
     */
    var employerList = mutableListOf<ChatCandidate>()
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    /**
     * Renaming the generated setter avoids a JVM signature clash with setRecyclerItemClicked
     * above. Both paths assign the same field, and while it is null, clicks do nothing.
     */
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemEmployerChatBinding =
            ItemEmployerChatBinding.inflate(inflater, parent, false)
        return ChatViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return employerList.size
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.binding.data = employerList[position]
        holder.binding.executePendingBindings()
    }

    fun setData(chatEmployer: MutableList<ChatCandidate>) {
        employerList = chatEmployer
        notifyDataSetChanged()
    }

    inner class ChatViewHolder(var binding: ItemEmployerChatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Click reports action 1, long click reports action 3
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // -1 is RecyclerView.NO_POSITION, seen when the row is being removed or not
                    // yet laid out; indexing the list then would throw.
                    if (employerList.size > 0 && adapterPosition != -1) {
                        recyclerItemClicked?.onRecyclerItemClicked(
                            adapterPosition, employerList[adapterPosition],
                            Constants.CHAT_EMPLOYER_CLICKED
                        )
                    }
                }
            })
            binding.root.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    if (employerList.size > 0 && adapterPosition != -1) {
                        recyclerItemClicked?.onRecyclerItemClicked(
                            adapterPosition, employerList[adapterPosition],
                            Constants.CHAT_EMPLOYER_LONG_PRESS
                        )
                    }
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire for it.
                    return true
                }
            })
        }
    }
}
