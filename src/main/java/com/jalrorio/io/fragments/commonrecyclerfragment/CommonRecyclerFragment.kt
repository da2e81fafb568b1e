/*
 * Hosts a shared recycler layout whose adapter is picked by an integer type: onCreateView inflates
 * the binding, then onViewCreated passes its recycler and empty-state view to a
 * RecyclerController.
 */
package com.jalrorio.io.fragments.commonrecyclerfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrorio.io.databinding.FragmentRecyclerBinding
import com.jalrorio.io.fragments.BaseFragment

open class CommonRecyclerFragment : BaseFragment() {

    lateinit var binding: FragmentRecyclerBinding
    lateinit var recyclerController: RecyclerController
    /**
     * Must be set before onViewCreated; a null value makes the type!! there throw.
     */
    var type: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerController = RecyclerController(
            this, type!!,
            binding.rvGeneric,
            binding.emptyDataModel
        )
    }
}
