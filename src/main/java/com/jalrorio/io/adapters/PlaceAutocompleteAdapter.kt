/*
 * A RecyclerView adapter that lists place predictions and also acts as the Filterable for a search
 * field. Filtering produces no results of its own; it passes the query text to the listener's
 * onSearch. The caller is expected to supply the predictions through setMResultList, or to clear
 * them with setData. A tap on a row passes the prediction at that position to onPlaceClick.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.databinding.ItemLocationBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PlaceAutocompleteAdapter(mListener: PlaceAutoCompleteInterface, context: Context) : RecyclerView.Adapter<PlaceAutocompleteAdapter.PlaceViewHolder>(), Filterable {
    /**
     * Assigning the list here does not call notifyDataSetChanged, so the caller must refresh the
     * view after calling it.
     */
    fun setMResultList(value: List<AutocompletePrediction>) { mResultList = value }
    /**
     * The JvmName keeps the property setter apart from setMResultList, which has the same JVM
     * signature.
     */
    @set:JvmName("assignMResultList")
    var mResultList: List<AutocompletePrediction> = ArrayList()
    var context: Context = context

    var mListener: PlaceAutoCompleteInterface = mListener
    override fun getFilter(): Filter {
        return object : Filter() {
            // The search itself is delegated to the listener; the returned results stay empty.
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // performFiltering runs on the Filter's worker thread, so onSearch is called off
                // the main thread. A null constraint triggers no search.
                if (constraint != null) autocomplete(constraint.toString())
                return results
            }

            /**
             * This does nothing, so the rows change only through setMResultList or setData.
             */
            override fun publishResults(
                    constraint: CharSequence,
                    results: FilterResults?
            ) {
            }
        }
    }

    fun setData() {
        // Replacing the list with an empty one and notifying clears every shown prediction.
        mResultList = ArrayList()
        notifyDataSetChanged()
    }


    /**
     * Forwards the search input to the listener
     */

    fun autocomplete(input: String) {
        mListener.onSearch(input)
    }

    /**
     * RecyclerView Methods
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val binding = ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mResultList.size
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        holder.binding.data = mResultList[position]
    }


    /**
     * Callbacks for place selection and search input
     */
    interface PlaceAutoCompleteInterface {
        fun onPlaceClick(placeId: AutocompletePrediction)
        fun onSearch(input: String)
    }

    /**
     * ViewHolder Class
     */
    inner class PlaceViewHolder(var binding: ItemLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.relativeLayout.setOnClickListener {
                // The guard prevents indexing with NO_POSITION when a row is clicked during
                // removal or a pending layout.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mListener.onPlaceClick(mResultList[adapterPosition])
                }
            }
        }
    }
}
