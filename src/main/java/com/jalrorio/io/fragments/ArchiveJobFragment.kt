/*
 * Shows a searchable, paginated list of archived jobs for either a candidate or an employer tab,
 * backed by a MoreViewModel scoped to the host activity. onAttach obtains the view model, then
 * onViewCreated sets up the adapter and the refresh and scroll listeners before observing the
 * repository's LiveData. The repository's selected type picks which archive is fetched on a user
 * info change, a refresh, a search or a scroll to the end. Search text is written into both
 * archive sources, and a debounced runnable reloads the current tab. The filter button first loads
 * categories if there are none, then opens the filter once they arrive.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrorio.io.R
import com.jalrorio.io.activities.NotificationActivity
import com.jalrorio.io.activities.ViewJobDetailsActivity
import com.jalrorio.io.adapters.ArchiveAdapter
import com.jalrorio.io.databinding.FragmentArchiveJobBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.EmployerArchiveJob
import com.jalrorio.io.models.postJobs.Category
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.viewmodels.MoreViewModel

class ArchiveJobFragment:BaseFragment(),View.OnClickListener, RecyclerItemClicked,
    SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    lateinit var binding:FragmentArchiveJobBinding
    lateinit var viewModel: MoreViewModel
    var hostActivity:Activity?=null
    lateinit var adapter: ArchiveAdapter
    /**
     * Assigned only in init(), so onQueryTextChange and onDestroyView, which both remove it from
     * the handler, need onViewCreated to have run first.
     */
    lateinit var runnable: Runnable
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * fragment, which here is the main thread.
     */
    var handler = Handler()

    /**
     * Clears the query in both archive sources and reloads right away, without the debounce delay.
     */
    override fun onClose(): Boolean {
        viewModel.moreRepository.candidateArchive.setSearchText("")
        viewModel.moreRepository.employerArchive.setSearchText("")
        searchData()
        return true
    }
    /**
     * The text goes to both sources, so switching tabs keeps the same query.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.moreRepository.candidateArchive.setSearchText(newText)
        viewModel.moreRepository.employerArchive.setSearchText(newText)
        // Debounce the search so it only runs once typing pauses
        handler.removeCallbacks(runnable)
        // Typing "dev" quickly posts three times, and each post cancels the one before it, so one
        // search runs 500 ms after the last key.
        handler.postDelayed(runnable, 500)
        return true
    }

    /**
     * Only the "EDIT_JOB" type is handled and others are ignored; data must be an
     * EmployerArchiveJob, or the cast throws.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        when(viewType){
            "EDIT_JOB"->{
                val empJobModel = data as EmployerArchiveJob
                hostActivity!!.startActivity(Intent(
                    hostActivity,
                    ViewJobDetailsActivity::class.java
                ).putExtra("clear",true)
                    .putExtra("is_edit",true)
                    .putExtra("Report", false)
                    .putExtra("job_id",empJobModel.get_id()))
            }
        }
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.ivBack -> hostActivity!!.onBackPressed()
            R.id.ivNotification -> {
                startActivity(Intent(context, NotificationActivity::class.java))
            }
            R.id.tvFilter -> {
                // With a null or empty list, categories are fetched and a one-shot observer opens
                // the filter later; otherwise the filter opens at once.
                val data = viewModel.categoryList.value
                if (data.isNullOrEmpty()) {
                    viewModel.getCategories(hostActivity!!)
                    setObserver()
                } else {
                    viewModel.openFilter(hostActivity!!)
                }
            }
        }
    }

    /**
     * Observes the application-wide category LiveData with this fragment as owner; the first
     * delivery opens the filter, then removes every observer this fragment holds on it, so it
     * fires once per request.
     */
    fun setObserver(){
        (viewModel.getApplication() as MyApplication)
            .mCategoryList.observe(this,object :Observer<List<Category>>{
                override fun onChanged(t: List<Category>?) {
                    viewModel.openFilter(hostActivity!!)
                    (viewModel.getApplication() as MyApplication).mCategoryList.removeObservers(this@ArchiveJobFragment)
                }

            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentArchiveJobBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context must be a FragmentActivity, because the view model comes from the activity's
        // ViewModelProvider and is shared at that scope.
        hostActivity =context as Activity
        viewModel = ViewModelProvider(context as FragmentActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(context.application))[MoreViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come before observe, since observers push data into the adapter it creates.
        init()
        setListener(view)
        observe()
    }

    override fun onDestroyView() {
        // Drops any pending debounced search so it cannot run after the view is torn down.
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    fun setListener(view: View){
        binding.tvFilter.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivNotification.setOnClickListener(this)
        binding.svSearch.setOnQueryTextListener(this)
        // Expanding the search view hides the tvSearch label; the close listener below shows it
        // again and collapses the view.
        binding.svSearch.setOnSearchClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.tvSearch.visibility= View.GONE
            }
        })
        binding.svSearch.setOnCloseListener(object :SearchView.OnCloseListener{
            override fun onClose(): Boolean {
                binding.tvSearch.visibility= View.VISIBLE
                binding.svSearch.onActionViewCollapsed()
                return true
            }
        })
    }

    fun init(){
        binding.viewHolder = viewModel
        adapter = ArchiveAdapter()
        binding.rvGeneric.adapter = adapter
        adapter.setRecyclerItemClicked(this)
        runnable = Runnable {
            searchData()
        }
        // A pull to refresh reloads the current tab from the start by passing false; any tab value
        // other than "candidate", including null, loads the employer archive.
        binding.swipeGeneric.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                val tab = viewModel.moreRepository.selectedType.value
                if (tab.equals("candidate")) {
                    viewModel.getCandidateArchiveJob(hostActivity!!, false)
                } else {
                    viewModel.getEmployerArchiveJob(hostActivity!!, false)
                }
            }
        })
        // Load the next page once the list is scrolled to the bottom
        binding.rvGeneric.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false only at the bottom, so a next-page load (true)
                // is requested there until the source's isDone flag is set; isDone must not be
                // null.
                if (!recyclerView.canScrollVertically(1)){
                    val tab = viewModel.moreRepository.selectedType.value
                    if (tab.equals("candidate")) {
                        val isTrue = viewModel.moreRepository.candidateArchive.isDone
                        if (!isTrue!!) {
                            viewModel.getCandidateArchiveJob(hostActivity!!, true)
                        }
                    } else {
                        val isTrue = viewModel.moreRepository.employerArchive.isDone
                        if (!isTrue!!) {
                            viewModel.getEmployerArchiveJob(hostActivity!!, true)
                        }
                    }
                }
            }
        })
    }

    fun observe() {
        // If userInfoLive is null, no observer is registered and no first load starts here. On
        // each user info emission, the query is cleared, the hint and filter type follow the tab,
        // and the first page is fetched.
        viewModel.moreRepository.userInfoLive?.observe(viewLifecycleOwner) { userInfo ->
            viewModel.moreRepository.candidateArchive.setSearchText("")
            viewModel.moreRepository.employerArchive.setSearchText("")
            val tab = viewModel.moreRepository.selectedType.value
            if (tab.equals("candidate")) {
                binding.svSearch.queryHint = getString(R.string.find_jobs)
                binding.tvSearch.text = getString(R.string.find_jobs)
                (viewModel.getApplication() as MyApplication).filterType.value = Constants.FILTER_TYPE_CANDIDATE_ARCHIVE
                viewModel.getCandidateArchiveJob(hostActivity!!, false)
            } else {
                binding.svSearch.queryHint = getString(R.string.hire_candidates)
                binding.tvSearch.text = getString(R.string.hire_candidates)
                (viewModel.getApplication() as MyApplication).filterType.value = Constants.FILTER_TYPE_EMPLOYER_ARCHIVE
                viewModel.getEmployerArchiveJob(hostActivity!!, false)
            }
            viewModel.moreRepository.setUserData(userInfo)
        }

        // Each list emission stops the refresh spinner, binds the empty-view data and passes the
        // list to the adapter.
        viewModel.moreRepository.candidateArchiveList.observe(viewLifecycleOwner) {
            binding.swipeGeneric.isRefreshing = false
            binding.emptyView = viewModel.moreRepository.canArchiveEmptyViewData
            adapter.setCandidateListData(it, 1)
        }
        viewModel.moreRepository.employerArchiveList.observe(viewLifecycleOwner) {
            binding.swipeGeneric.isRefreshing = false
            binding.emptyView = viewModel.moreRepository.empArchiveEmptyView
            adapter.setEmployerListData(it, 0)
        }
    }

    fun searchData(){
        // Guards the delayed runnable path, which can fire when no activity is attached.
        if( hostActivity != null){
            val tab = viewModel.moreRepository.selectedType.value
            if (tab.equals("candidate")) {
                viewModel.getCandidateArchiveJob(hostActivity!!, false)
            } else {
                viewModel.getEmployerArchiveJob(hostActivity!!, false)
            }
        }
    }
    /**
     * Returns false so SearchView handles submit by default; searching already happens through
     * text changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }
}
