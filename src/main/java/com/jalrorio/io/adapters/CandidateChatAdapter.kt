/*
 * Shows ChatCandidate rows through data binding and forwards taps to the RecyclerItemClicked set
 * on the adapter. setData replaces the list and redraws every row. Each holder wires its listeners
 * once, reads the item from the current list at tap time, and tags taps and long presses with
 * different Constants values.
 */
package com.jalrorio.io.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.ItemCandidateChatBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.utils.Constants

class CandidateChatAdapter(var activity: Activity) :
    RecyclerView.Adapter<CandidateChatAdapter.ChatViewHolder>() {
    var candidateList: List<ChatCandidate> = arrayListOf()
    fun setRecyclerItemClicked(value: RecyclerItemClicked?) { recyclerItemClicked = value }
    /**
     * Renames the generated setter on the JVM so it does not clash with setRecyclerItemClicked
     * above, which has the same signature.
     */
    @set:JvmName("assignRecyclerItemClicked")
    var recyclerItemClicked: RecyclerItemClicked? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding = ItemCandidateChatBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return ChatViewHolder(binding)
    }

    override fun getItemCount(): Int = candidateList.size
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.binding.data = candidateList[position];
        // Applies the binding immediately instead of on the next frame, so the row holds the new
        // candidate before it is measured and drawn.
        holder.binding.executePendingBindings();
    }

    fun setData(candidateList: List<ChatCandidate>) {
        this.candidateList = candidateList
        notifyDataSetChanged()
    }

    inner class ChatViewHolder(var binding: ItemCandidateChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (candidateList.isNotEmpty()) {
                    // NO_POSITION means the holder is no longer tied to an item, for example while
                    // it is being removed, so indexing the list with it would be wrong.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        recyclerItemClicked?.onRecyclerItemClicked(adapterPosition, candidateList[adapterPosition], Constants.CHAT_CANDIDATE_CLICKED)
                    }
                }
            }

            binding.root.setOnLongClickListener {
                if (candidateList.isNotEmpty()) {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        recyclerItemClicked?.onRecyclerItemClicked(
                            adapterPosition,
                            candidateList[adapterPosition],Constants.CHAT_CANDIDATE_LONG_PRESS
                        )
                    }
                }
                // Returning true consumes the long press, so the plain click listener does not
                // also fire afterwards.
                return@setOnLongClickListener true
            }
        }
    }
}
