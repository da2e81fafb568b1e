package com.jalrorio.io.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jalrorio.io.adapters.CommonFragmentPagerAdapter
import com.jalrorio.io.databinding.FragmentJobBinding
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.viewmodels.JobsViewModel

/**
 * The Jobs tab: a tab strip over a pager of JobSubFragment lists. A candidate (FIND_JOB) sees
 * applied, invited and favourite jobs, types 2 to 4; an employer sees active, invited and
 * favourite, types 5 to 7. The shown page's type is the application's filterType, which the
 * search and filter of the home screen act on.
 */
class JobFragment : BaseFragment() {

    private lateinit var binding: FragmentJobBinding
    private lateinit var viewModel: JobsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the host activity, so the pages and HomeActivity share this JobsViewModel.
        viewModel = ViewModelProvider(
            context as FragmentActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)
        )[JobsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentJobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.dataRepository.setFilterType(firstType() + position)
            }
        })
        // Switching between finding jobs and hiring rebuilds the pages for the other role.
        viewModel.dataRepository.selectedType?.observe(viewLifecycleOwner, Observer {
            binding.viewPager.adapter = CommonFragmentPagerAdapter(viewModel.getListOfFragment(), childFragmentManager)
            viewModel.dataRepository.setFilterType(firstType() + binding.viewPager.currentItem)
        })
    }

    private fun firstType() = if (viewModel.dataRepository.selectedType?.value == "FIND_JOB") Constants.FILTER_TYPE_APPLIED else Constants.FILTER_TYPE_ACTIVE
}
