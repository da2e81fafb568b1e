package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.adapters.HiredCandidateAdapter
import com.jalrorio.io.databinding.FragmentHiredBinding
import com.jalrorio.io.viewmodels.MoreViewModel

/**
 * The employer's hired candidates, loaded a page at a time through MoreViewModel. Pull to refresh
 * reloads from the first page; reaching the bottom asks for the next page unless one is loading.
 */
class HiredFragment : BaseFragment() {

    private lateinit var binding: FragmentHiredBinding
    private lateinit var viewModel: MoreViewModel
    private lateinit var adapter: HiredCandidateAdapter
    private var hostActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
        viewModel = ViewModelProvider(
            context as FragmentActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)
        )[MoreViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = HiredCandidateAdapter(hostActivity!!)
        binding.recyclerview.layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerview.adapter = adapter
        binding.swipeGeneric.setOnRefreshListener {
            viewModel.getHireCandidateList(hostActivity!!, false)
        }
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // isDone is false while a page is in flight.
                if (!recyclerView.canScrollVertically(1) && viewModel.isDone.get())
                    viewModel.getHireCandidateList(hostActivity!!, true)
            }
        })

        // The list needs the user's id, so the first page is asked for once the stored user is
        // read.
        viewModel.moreRepository.getUserInfoData().observe(viewLifecycleOwner, Observer { user ->
            if (user != null) {
                viewModel.moreRepository.userData = user
                viewModel.getHireCandidateList(hostActivity!!, false)
            }
        })
        viewModel.moreRepository.hireCandidatesList.observe(viewLifecycleOwner, Observer {
            binding.swipeGeneric.isRefreshing = false
            binding.emptyView = viewModel.moreRepository.getHiredEmptyViewData()
            adapter.setData(it)
        })
    }
}
