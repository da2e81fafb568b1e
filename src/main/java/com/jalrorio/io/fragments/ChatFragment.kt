/*
 * Shows one chat list in a RecyclerView and switches it between employer chats and candidate chats
 * according to the repository's selectedType, where the value "candidate" selects the employer
 * list. LiveData observers drive the screen: raw message lists (employerMessages,
 * candidateMessages) are copied into the search lists, and each search-list observer installs the
 * matching adapter when needed and hands it the data. Swipe-to-refresh and type changes set the
 * application-wide filterType before asking the repository to reload. Taps open ChatActivity with
 * the chat as JSON, and long presses store the chat in deleteChatData and open a menu whose delete
 * confirmation removes it from both the message and the search lists.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrorio.io.R
import com.jalrorio.io.activities.ChatActivity
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.adapters.CandidateChatAdapter
import com.jalrorio.io.adapters.EmployerChatAdapter
import com.jalrorio.io.databinding.FragmentChatBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.dialog.BlockUserDialog
import com.jalrorio.io.utils.dialog.ChatListMenuDialog
import com.jalrorio.io.viewmodels.ChatViewModel
import com.google.gson.Gson

class ChatFragment : BaseFragment(), RecyclerItemClicked, ChatListMenuDialog.DeleteChatInterface,
    BlockUserDialog.OnBlockUserDialogClicked, View.OnClickListener {

    /**
     * Comes from the host activity's ViewModelProvider in onAttach, so this fragment shares one
     * ChatViewModel and chatRepository with that activity.
     */
    lateinit var viewModel: ChatViewModel
    /**
     * Set from the attach context in onAttach, and setActivity can replace it; many methods
     * dereference it with !!, so they need a non-null value.
     */
    private var hostActivity: Activity? = null
    /**
     * Assigned in onCreateView and read by every observer, so it is null before the view exists.
     */
    var binding: FragmentChatBinding? = null
    var candidateChatAdapter: CandidateChatAdapter? = null
    var employerChatAdapter: EmployerChatAdapter? = null

    fun setActivity(activity: Activity?) {
        hostActivity = activity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
        // Scoping to the activity rather than this fragment keeps the view model and its
        // repository data across recreation of this fragment.
        viewModel = ViewModelProvider(
            context as FragmentActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)
        ).get(ChatViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered last, so the lifecycle owner and divider are in place before
        // LiveData delivers any value it already holds.
        initialize()
        view.findViewById<Button>(R.id.btnLogin).setOnClickListener(this)
        setObserver()
    }

    fun initialize() {
        // Lets data-binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding!!.lifecycleOwner = this
        binding?.swipeGeneric?.run {
            setOnRefreshListener {
                // filterType is set to match the shown list before the reload; this path passes
                // true to updateData, while setDataInView passes false.
                if (viewModel.chatRepository.selectedType!!.value.equals("candidate")) (viewModel
                    .application as MyApplication).filterType.value = Constants.FILTER_TYPE_FIND_JOB_CHAT
                else (viewModel.application as MyApplication).filterType.value =
                    Constants.FILTER_TYPE_HIRE_CANDIDATE_CHAT
                viewModel.chatRepository.updateData(hostActivity!!, true)
            }
        }
        val decoration = DividerItemDecoration(hostActivity, DividerItemDecoration.VERTICAL)
        binding!!.rvGeneric.addItemDecoration(decoration)
    }

    override fun onClick(v: View?) {
        // Starts TitleActivity with skip=false; nothing happens if hostActivity is null.
        if (v!!.id == R.id.btnLogin) {
            hostActivity?.let {
                it.startActivity(
                    Intent(
                        it,
                        TitleActivity::class.java
                    ).putExtra("skip", false)
                )
            }
        }
    }

    /**
     * Picks the empty-state object and filterType for the current type, then asks the repository
     * to load; the resulting list reaches the screen through the search-list observers.
     */
    private fun setDataInView() {
        if (viewModel.chatRepository.selectedType!!.value.equals("candidate")) {
            binding?.emptyView = viewModel.chatRepository.employerListEmptyView
            (viewModel.application as MyApplication).filterType.value = Constants.FILTER_TYPE_FIND_JOB_CHAT
        } else {
            binding?.emptyView = viewModel.chatRepository.cadidateEmptyView
            (viewModel.application as MyApplication).filterType.value = Constants.FILTER_TYPE_HIRE_CANDIDATE_CHAT
        }
        viewModel.chatRepository.updateData(hostActivity!!, false)
    }

    fun setObserver() {
        // The user data is stored on the repository first, so the reload in setDataInView works
        // with it.
        viewModel.chatRepository.userInfoData.observe(viewLifecycleOwner, Observer {
            viewModel.chatRepository.setUserData(it)
            setDataInView()
        })
        // Observing delivers the current value at once, so setDataInView can run from both this
        // and the user-info observer when the view starts.
        viewModel.chatRepository.selectedType!!.observe(viewLifecycleOwner, Observer {
            setDataInView()
        })
        viewModel.chatRepository.candidateSearchList.observe(viewLifecycleOwner, Observer {
            // The candidate list is shown only when selectedType is not "candidate"; emissions
            // while the other list is shown are ignored and leave the spinner and adapter as they
            // are.
            if (viewModel.chatRepository.selectedType!!.value.equals("candidate")) return@Observer
            binding?.swipeGeneric?.isRefreshing = false
            binding?.emptyView = viewModel.chatRepository.cadidateEmptyView
            // The adapter is replaced only when the recycler has none or holds the employer
            // adapter, so repeated emissions reuse one adapter. Example: after switching away from
            // "candidate", the first candidate emission swaps EmployerChatAdapter for a new
            // CandidateChatAdapter.
            if (binding?.rvGeneric?.adapter == null || binding!!.rvGeneric.adapter !is CandidateChatAdapter) {
                candidateChatAdapter = CandidateChatAdapter(hostActivity!!)
                candidateChatAdapter?.setRecyclerItemClicked(this)
                binding!!.rvGeneric.adapter = candidateChatAdapter
            }
            candidateChatAdapter!!.setData(it)
        })

        viewModel.chatRepository.employerMessages.observe(viewLifecycleOwner, Observer {
            // Copies the messages into the existing search list in place, then assigns the same
            // list back to value so the employerSearchList observer fires; changing the list's
            // contents alone notifies no observer.
            if (it != null) {
                viewModel.chatRepository.employerSearchList.value?.clear()
                viewModel.chatRepository.employerSearchList.value?.addAll(it)
                viewModel.chatRepository.employerSearchList.value =
                    viewModel.chatRepository.employerSearchList.value
            }
        })
        viewModel.chatRepository.candidateMessages.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Same copy-and-reassign as for employers, but the !! requires candidateSearchList
                // to already hold a list.
                viewModel.chatRepository.candidateSearchList.value!!.clear()
                viewModel.chatRepository.candidateSearchList.value!!.addAll(it)
                viewModel.chatRepository.candidateSearchList.value =
                    viewModel.chatRepository.candidateSearchList.value
            }
        })
        viewModel.chatRepository.employerSearchList.observe(viewLifecycleOwner, Observer {
            // Mirror of the candidate observer: this list is shown only while selectedType is
            // "candidate".
            if (viewModel.chatRepository.selectedType!!.value.equals("candidate")) {
                binding?.swipeGeneric?.isRefreshing = false
                binding?.emptyView = viewModel.chatRepository.employerListEmptyView
                if (binding?.rvGeneric?.adapter == null || binding!!.rvGeneric.adapter !is EmployerChatAdapter) {
                    employerChatAdapter = EmployerChatAdapter(hostActivity!!)
                    employerChatAdapter?.setRecyclerItemClicked(this)
                    binding!!.rvGeneric.adapter = employerChatAdapter
                }
                employerChatAdapter!!.setData(it)
            }
        })
    }

    /**
     * position is used as an index into the search list of the clicked type, so adapter rows must
     * line up with that list.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (viewType == Constants.CHAT_CANDIDATE_CLICKED) {
            // The unread count is cleared locally and the row redrawn before leaving; candidate
            // chats open ChatActivity with role "employer".
            var unread = viewModel.chatRepository.candidateSearchList.value?.get(position)?.unread
            if (unread!! > 0) viewModel.chatRepository.candidateSearchList.value?.get(position)?.unread =
                0
            candidateChatAdapter?.notifyItemChanged(position)
            hostActivity?.let {
                it.startActivity(
                    Intent(
                        it,
                        ChatActivity::class.java
                    ).putExtra("chat_data", Gson().toJson(data as ChatCandidate))
                        .putExtra("role", "employer")
                )
            }
        } else if (viewType == Constants.CHAT_EMPLOYER_LONG_PRESS || viewType == Constants.CHAT_CANDIDATE_LONG_PRESS) {
            // Types 2 and 3 open the chat menu for the selected chat
            viewModel.chatRepository.deleteChatData = data as ChatCandidate
            // deleteChatData must be set before the dialog opens, because the delete path in
            // blockUser matches ids against it.
            viewModel.openDialog(hostActivity!!, this)
        } else if (viewType == Constants.CHAT_EMPLOYER_CLICKED) {
            // Same as the candidate branch, but employer chats open ChatActivity with role
            // "candidate".
            var unread = viewModel.chatRepository.employerSearchList.value?.get(position)?.unread
            if (unread!! > 0) viewModel.chatRepository.employerSearchList.value?.get(position)?.unread = 0
            employerChatAdapter?.notifyItemChanged(position)
            hostActivity?.let {
                it.startActivity(
                    Intent(
                        it,
                        ChatActivity::class.java
                    ).putExtra("chat_data", Gson().toJson(data as ChatCandidate))
                        .putExtra("role", "candidate")
                )
            }
        }
    }

    /**
     * Invoked from the chat menu; deleteChat gets this fragment as listener, so the confirmation
     * comes back through blockUser.
     */
    override fun onChatDelete() {
        viewModel.deleteChat(hostActivity!!, this)
    }

    /**
     * Any type other than TYPE_DELETE is ignored.
     */
    override fun blockUser(type: Any) {
        // 100 confirms deleting the selected chat
        if (type as Int == Constants.TYPE_DELETE) {
            // The local lists below are changed right after this call, without waiting for any
            // result from it.
            viewModel.onDeleteMessage(hostActivity!!)
            if (viewModel.chatRepository.selectedType!!.value.equals("candidate")) {
                // Removes only the first entry with a matching _id; breaking right after remove
                // stops iteration over a list that was just modified.
                for (candidate in viewModel.chatRepository.employerSearchList.value!!) {
                    if (candidate._id == viewModel.chatRepository.deleteChatData._id) {
                        viewModel.chatRepository.employerSearchList.value!!.remove(
                            candidate
                        )
                        break
                    }
                }
                // The list is refilled from employerMessages on each live update, so the chat leaves it too.
                viewModel.chatRepository.employerMessages.value?.removeAll { it._id == viewModel.chatRepository.deleteChatData._id }
                // showEmpty is only ever set to true here, when the last chat is removed.
                if (viewModel.chatRepository.employerSearchList.value!!.size == 0) viewModel.chatRepository.employerListEmptyView.showEmpty =
                    true
                // Reassigning the same list notifies the employerSearchList observer, which passes
                // the shortened list to the adapter.
                viewModel.chatRepository.employerSearchList.value =
                    viewModel.chatRepository.employerSearchList.value
            } else {
                // Same removal as the employer branch, applied to the candidate lists.
                for (candidate in viewModel.chatRepository.candidateSearchList.value!!) {
                    if (candidate._id == viewModel.chatRepository.deleteChatData._id) {
                        viewModel.chatRepository.candidateSearchList.value!!.remove(
                            candidate
                        )
                        break
                    }
                }
                viewModel.chatRepository.candidateMessages.value?.removeAll { it._id == viewModel.chatRepository.deleteChatData._id }
                if (viewModel.chatRepository.candidateSearchList.value!!.size == 0) {
                    viewModel.chatRepository.cadidateEmptyView.showEmpty =
                        true
                }
                viewModel.chatRepository.candidateSearchList.value =
                    viewModel.chatRepository.candidateSearchList.value
            }
        }
    }
}
