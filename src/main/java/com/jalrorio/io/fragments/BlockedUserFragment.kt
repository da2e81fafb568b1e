/*
 * Shows the signed-in user's blocked users in a list with pull-to-refresh, and lets each one be
 * unblocked. An activity-scoped ChatViewModel, taken at attach, exposes a chat repository whose
 * LiveData drive the screen. When user info arrives, the blocked list is requested. When the list
 * arrives, the adapter is filled and both loaders are hidden. Tapping unblock on a row copies ids
 * into the repository's chat model and asks the view model to unblock, passing this fragment as
 * the dialog callback, whose blockUser then calls unblock.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrorio.io.activities.CommonNavFragmentActivity
import com.jalrorio.io.adapters.BlockUserAdapter
import com.jalrorio.io.databinding.FragmentRecyclerBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.BlockedUsers
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.dialog.BlockUserDialog
import com.jalrorio.io.viewmodels.ChatViewModel

class BlockedUserFragment : BaseFragment(), RecyclerItemClicked, BlockUserDialog.OnBlockUserDialogClicked {
    lateinit var binding: FragmentRecyclerBinding
    /**
     * Activity-scoped, so this view model and its repository's LiveData are shared with other
     * fragments of the same host activity.
     */
    var viewModel: ChatViewModel? = null
    var adapter: BlockUserAdapter? = null
    var hostActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model and hostActivity are assigned together only on the first attach, and
        // later attaches keep both.
        if (viewModel == null) {
            hostActivity = context as Activity
            viewModel = ViewModelProvider(
                context as FragmentActivity,
                ViewModelProvider.AndroidViewModelFactory
                    .getInstance(context.application)
            ).get(ChatViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setObserver()
    }

    fun setObserver() {
        // Both observers use the view lifecycle, so they are removed when the view is destroyed
        // and added again in onViewCreated. Each non-null user info shows the loader and reloads
        // the list.
        viewModel?.chatRepository?.userInfoLive?.observe(viewLifecycleOwner,
            {
                if (it != null) {
                    binding.loader.visibility = View.VISIBLE
                    viewModel?.chatRepository?.getBlockedUserList(hostActivity!!)
                }
            })

        // Clears both the swipe spinner and the loader, so a pull-to-refresh and an initial load
        // end the same way.
        viewModel?.chatRepository?.blockedUserList?.observe(viewLifecycleOwner,
            {
                binding.swipeGeneric.isRefreshing = false
                binding.loader.visibility = View.GONE
                adapter?.setData(it)
            })
    }

    fun init() {
        // The adapter outlives the view, so the rows it already holds reappear in a recreated
        // RecyclerView.
        if (adapter == null)
            adapter = BlockUserAdapter()
        val handler = viewModel?.chatRepository?.blockEmptyViewModel
        binding.emptyDataModel = handler
        adapter?.setRecyclerItemClicked(this)
        binding.rvGeneric.adapter = adapter
        binding.rvGeneric.addItemDecoration(
            DividerItemDecoration(
                binding.rvGeneric.context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.swipeGeneric.setOnRefreshListener {
            binding.loader.visibility = View.VISIBLE
            val userId = viewModel?.chatRepository?.userInfoLive?.value?._id
            // The reload is requested only when a user id is known. Otherwise the loader and the
            // spinner are hidden again.
            if (!userId.isNullOrEmpty())
                viewModel?.chatRepository?.getBlockedUserList(hostActivity!!)
            else {
                binding.swipeGeneric.isRefreshing = false
                binding.loader.visibility = View.GONE
            }
        }
    }

    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        // viewType must be an Int or the cast throws, and every type other than TYPE_UNBLOCK is
        // ignored.
        when (viewType as Int) {
            Constants.TYPE_UNBLOCK -> {
                val blockedUser = data as BlockedUsers
                // When modelChat holds no value, both writes are skipped, but unblockUser is still
                // called.
                viewModel?.chatRepository?.modelChat?.value?.blockedUserId = blockedUser._id
                viewModel?.chatRepository?.modelChat?.value?.userId = viewModel?.chatRepository?.userInfoLive?.value?._id
                viewModel?.unblockUser(hostActivity!!, this)
            }
        }
    }

    /**
     * Runs when the block dialog calls back. The type argument is not used, and the host must be a
     * CommonNavFragmentActivity or the cast throws.
     */
    override fun blockUser(type: Any) {
        viewModel?.unblock(hostActivity as CommonNavFragmentActivity)
    }
}
