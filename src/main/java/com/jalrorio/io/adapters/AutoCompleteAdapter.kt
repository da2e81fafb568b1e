/*
 * Shows autocomplete suggestions, where each entry is a skill, a job title or both, and passes the
 * tapped text to an AutoCompleteInterface listener. setData swaps in a new list and redraws.
 * Binding and the click handler both pick the text from the isSkill and isJobTitle flags of the
 * entry.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.databinding.ItemAutocompleteBinding
import com.jalrorio.io.models.profile.AutoCompleteValue

class AutoCompleteAdapter(var mListener: AutoCompleteInterface, var context: Context) :
    RecyclerView.Adapter<AutoCompleteAdapter.PlaceViewHolder>() {
    var mResultList: List<AutoCompleteValue>? = ArrayList()
    var type:String? = null

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        // Both flags are checked on their own and force-unwrapped, so a null flag throws. If both
        // are true, the job title is assigned last and is the one shown.
        if (mResultList!![position].isSkill!!){
            holder.binding.value  = mResultList!![position].skills

        }

        if (mResultList!![position].isJobTitle!!){
            holder.binding.value  = mResultList!![position].jobTitles
        }

        holder.binding.relativeLayout.setOnClickListener(object :View.OnClickListener{
            // Reads the list at tap time using the bind-time position. An entry with both flags
            // true calls onValueClick twice, first with skills and then with jobTitles.
            override fun onClick(v: View?) {
                if (mResultList!![position].isSkill!!){
                    mListener.onValueClick(mResultList!![position].skills)
                }
                if (mResultList!![position].isJobTitle!!){
                    mListener.onValueClick(mResultList!![position].jobTitles)
                }
            }

        })
    }


    fun setData(mResultList:List<AutoCompleteValue>, type:String){
        this.mResultList = mResultList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
       val binding = ItemAutocompleteBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PlaceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // mResultList starts as an empty ArrayList, so the count is 0 until setData runs.
        return mResultList!!.size
    }

    public class PlaceViewHolder(var binding:ItemAutocompleteBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
    }

    /**
     * Receives the skills or jobTitles string of the tapped suggestion.
     */
    interface AutoCompleteInterface{

        fun onValueClick(value:String?)
    }
}
