/*
 * Shows one job conversation between a candidate and an employer: a pager of the user's other
 * conversations on top, a paged message list, tappable suggested replies and a message box.
 * onCreate binds the layout, gets a ChatViewModel, wires adapters and listeners in init,
 * subscribes to the repository's LiveData in setObservers and then registers a local broadcast
 * receiver. The first user-info emission opens the conversation passed as "chat_data". Later
 * ModelChat and PreviousChat emissions fill the header, start the message load and socket, and
 * drive setViews, which shows or hides the input, waiting text and interest buttons by role and
 * status flags. View model callbacks and "COMMON_RECEIVER" broadcasts update the adapters and
 * flags, and onDestroy unregisters the receiver and leaves the socket room.
 */
package com.jalrorio.io.activities

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalrorio.io.R
import com.jalrorio.io.adapters.ChatHeaderPagerAdapter
import com.jalrorio.io.adapters.ChatInnerAdapter
import com.jalrorio.io.adapters.PreChatMessagesAdapter
import com.jalrorio.io.databinding.ActivityIndividualChatBinding
import com.jalrorio.io.interfaces.OnDataChangeInterface
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.Chat
import com.jalrorio.io.models.chat.ChatCandidate
import com.jalrorio.io.models.chat.ModelChat
import com.jalrorio.io.models.chat.PrePopulateChatDatum
import com.jalrorio.io.models.chat.PreviousChat
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.plugin.CurrencyUtils
import com.jalrorio.io.plugin.SocketManager
import com.jalrorio.io.services.NotificationHandler
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.ShadowTransformer
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.utils.dialog.BlockUserDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.viewmodels.ChatViewModel
import com.google.gson.Gson

/**
 * The activity itself implements every callback it hands out: view model message callbacks, pager
 * page listener, recycler clicks for both adapters, the block and common dialogs, data changes and
 * layout changes of the message list. Each interface is answered by a method further down.
 */
@Suppress("DEPRECATION")
class ChatActivity : BaseActivity(), ChatViewModel.AddMessageCallback, ViewPager.OnPageChangeListener, RecyclerItemClicked, BlockUserDialog.OnBlockUserDialogClicked, CommonMessageDialog.OnCommonDialogItemClicked, OnDataChangeInterface, View.OnLayoutChangeListener {

    /**
     * Assigned in onCreate before anything else runs, and every view access in this class goes
     * through it, so no method here may be called before onCreate.
     */
    lateinit var binding: ActivityIndividualChatBinding

    /**
     * Scoped to this activity through ViewModelProviders; its chatRepository holds the LiveData
     * that the observers read and that onDataChange and blockUser modify in place.
     */
    lateinit var chatViewModel: ChatViewModel

    /**
     * Adapter of the suggested replies list. The prepopulateList observer fills it, and taps on it
     * arrive in onRecyclerItemClicked.
     */
    var preMessageAdapter: PreChatMessagesAdapter? = null

    lateinit var shadowTransformer: ShadowTransformer

    /**
     * Set to this in init; the broadcast receiver forwards through it with a safe call, so while
     * it is null a broadcast is dropped.
     */
    var dataChangeListener: OnDataChangeInterface? = null

    fun setNotificationData(value: Chat?) { notificationData = value }
    /**
     * Renames the generated setter so it does not clash on the JVM with the explicit
     * setNotificationData above, which has the same signature; both write the same field.
     */
    @set:JvmName("assignNotificationData")
    var notificationData: Chat? = null

    /**
     * Kept from onCreateOptionsMenu so setViews can hide items and retitle the block item; until
     * the menu exists those menu?. calls change nothing.
     */
    var menu: Menu? = null

    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(-1) is false only when the list sits at its top, which is when
            // the next older page is asked for.
            if (!recyclerView.canScrollVertically(-1)) {
                // Once emptyViewData.isDone is true, reaching the top no longer requests anything;
                // getUserChat gets true here, while a fresh load elsewhere passes false.
                if (!chatViewModel.chatModel?.emptyViewData!!.isDone) {
                    chatViewModel.chatRepository.getUserChat(this@ChatActivity, true)
                }
            }
        }
    }

    // forwards the common local broadcasts to the data change listener
    private var updateJobReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without a "type" string extra are ignored; the type string picks the branch
            // in onDataChange.
            intent.getStringExtra("type")?.let { dataChangeListener?.onDataChange(it, intent) }
        }
    }


    /**
     * Left empty and without calling super, so no window transition setup runs for this screen.
     */
    override fun setWindowTransitions() {
    }

    /**
     * The order matters: init needs the binding and the view model. setObservers comes after init
     * because its observers cast rvMessages.adapter to the ChatInnerAdapter that setupPager
     * installs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_individual_chat)
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
        init()
        setObservers()

        setBroadCast()
    }


    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Acts only when the list's bottom edge moved up, for example 1800 to 1100 pixels, meaning
        // the visible list got shorter; a growing list is left alone.
        if ((bottom < oldBottom)) {
            if (binding.rvMessages.adapter!!.itemCount > 0) {
                // Posted with a 100 ms delay instead of scrolling inside the layout callback. With
                // 20 items the target is index 19, the last message.
                binding.rvMessages.postDelayed(object : Runnable {
                    override fun run() {
                        try {
                            binding.rvMessages.smoothScrollToPosition(binding.rvMessages.adapter!!.itemCount - 1)
                        } catch (e: IllegalArgumentException) {
                            // A rejected scroll position only prints the stack trace, so this
                            // auto-scroll never ends the activity.
                            e.printStackTrace()
                        }
                    }
                }, 100)
            }
        }
    }

    fun setBroadCast() {
        // Pairs with the unregisterReceiver in onDestroy; the receiver only hears broadcasts with
        // the "COMMON_RECEIVER" action sent through LocalBroadcastManager.
        val mIntentFilter = IntentFilter("COMMON_RECEIVER")
        LocalBroadcastManager.getInstance(this@ChatActivity).registerReceiver(updateJobReceiver, mIntentFilter)
    }

    override fun init() {
        super.init()
        setToolbar(binding.toolbar, R.drawable.back_button, "")
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.more_options)
        // setupPager must run before the observers touch rvMessages, because it installs the
        // ChatInnerAdapter they cast to.
        setupPager()
        dataChangeListener = this
        preMessageAdapter = PreChatMessagesAdapter(this)
        // The callback is registered before initSmartReply, so message callbacks raised from then
        // on already reach this activity.
        chatViewModel.setAddMessageCallback(this)
        chatViewModel.initSmartReply()
        binding.rvPreMessages.adapter = preMessageAdapter
        (binding.rvPreMessages.adapter as PreChatMessagesAdapter).setRecyclerItemClicked(this)

        // The scroll listener loads older pages at the top; the layout listener keeps the newest
        // message in view when the list shrinks.
        binding.rvMessages.addOnScrollListener(onScrollListener)
        binding.rvMessages.addOnLayoutChangeListener(this)

        // Selecting the TextViews lets a marquee ellipsize, if the layout sets one, scroll long
        // job names and titles.
        binding.tvJobName.isSelected = true
        binding.tvTitle.isSelected = true
    }


    private fun setupPager() {
        // Besides the header pager, this also installs the message list adapter, whose item clicks
        // come back to this activity.
        binding.rvMessages.adapter = ChatInnerAdapter(this@ChatActivity)
        (binding.rvMessages.adapter as ChatInnerAdapter).setRecyclerItemClicked(this)
        // The gap between header pages is 16 dp converted to pixels for the current screen
        // density.
        binding.pagerUsers.pageMargin = CommonFunctions.convertDpToPixel(16.0F, this@ChatActivity).toInt()

        binding.pagerUsers.setPadding(chatViewModel.getPagerPadding(this@ChatActivity), 0, chatViewModel.getPagerPadding(this@ChatActivity), 0)

        binding.pagerUsers.adapter = ChatHeaderPagerAdapter(this@ChatActivity)

        // The transformer is given both the pager and its adapter; scaling is switched on right
        // after.
        shadowTransformer = ShadowTransformer(binding.pagerUsers, (binding.pagerUsers.adapter as ChatHeaderPagerAdapter))

        shadowTransformer.enableScaling(true)

    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_chat, menu)
        // Returning true makes the inflated menu show; the reference lets setViews change item
        // visibility and titles later.
        this.menu = menu!!
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.userBlock -> {
                // The block item's title doubles as its state: setViews sets it to block or
                // un_block, so a "Block" title blocks and any other title unblocks.
                if (item?.title == getString(R.string.block)) {
                    chatViewModel.blockUser(this, this)
                } else {
                    chatViewModel.unblockUser(this, this)
                }
            }
            R.id.userReport -> {
                chatViewModel.reportUser(this)
            }
            R.id.markAsHired -> {
                // Hiring needs a confirmation: only the positive button calls hireACandidate, and
                // the negative one does nothing.
                DoubleBtnDialog.with(this).setHeading(getString(R.string.mark_as_hired))
                        .setMessage(getString(R.string.do_you_hire_this_candidate))
                        .setOptionNegative(getString(R.string.no))
                        .setOptionPositive(getString(R.string.yes))
                        .setCallback(object : DoubleBtnDialog.OnActionPerformed {
                            override fun positive() {
                                chatViewModel.hireACandidate(this@ChatActivity, this@ChatActivity)
                            }

                            override fun negative() {
                            }

                        }).show()
            }
        }
        // Super's result is returned even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun setObservers() {
        chatViewModel.chatRepository.userInfoData.observe(this, object : Observer<UserInfo?> {
            override fun onChanged(it: UserInfo?) {
                // The observer removes itself on the first emission, so this setup runs once even
                // if userInfoData emits again; removeObservers drops every observer this activity
                // holds on that LiveData.
                chatViewModel.chatRepository.userInfoData.removeObservers(this@ChatActivity)
                chatViewModel.chatRepository.userData = it
                // The user data is stored before setRole and before the view model is bound, so
                // the role and bindings see the current user.
                chatViewModel.setRole()
                NotificationHandler.getInstance().removeNotifications(this@ChatActivity, 1)
                binding.viewModel = chatViewModel
                (binding.rvMessages.adapter as ChatInnerAdapter).setUserInfo(it)
                // The conversation to open comes from the "chat_data" extra as JSON parsed into a
                // ChatCandidate; onNewIntent does the same for later intents.
                chatViewModel.setChatModelData(Gson().fromJson(intent.getStringExtra("chat_data"), ChatCandidate::class.java), this@ChatActivity)
            }
        })

        chatViewModel.chatRepository.modelChat.observe(this, object : Observer<ModelChat?> {
            override fun onChanged(it: ModelChat?) {
                // Null or empty ModelChat values are skipped; every other value rebinds the
                // header, re-registers header observers and reloads messages from the start.
                if (it != null && !it.isNullOrEmpty()) {
                    binding.chatCandidate = it
                    (binding.rvMessages.adapter as ChatInnerAdapter).setChatDatum(it)
                    setHeaderChatObservers(it)
                    chatViewModel.chatRepository.getUserChat(this@ChatActivity, false)
                    binding.messageModel = chatViewModel.chatRepository.mMessageModel
                    binding.tvJobName.text = it.jobTitle
                    // A negotiable job with a pay value of 0.0 shows only "negotiable". Otherwise,
                    // with currency null, value 25.0 and type "hour", the text is the pay label, "
                    // : ", the USD symbol, "25.0/hour".
                    if (it.isNegotiable && it.payRate != null && it.payRate!!.value == 0.0) {
                        binding.tvRate.text = getString(R.string.negotiable)
                    } else {
                        binding.tvRate.text = (getString(R.string.pay_rate_) + " : " + CurrencyUtils.getCurrencySymbol(it.currency
                                ?: "USD") + it.payRate?.value?.let {
                            it
                        } + "/" + it.payRate?.type)
                    }
                    // The send model is prepared before the socket is set up, from the same
                    // ModelChat.
                    chatViewModel.setSendChatModel()
                    chatViewModel.initSocket()
                    // The title names the other party: a candidate sees the employer's first name,
                    // and any other role sees the candidate's.
                    if (chatViewModel.currentRole!! == "candidate") {
                        binding.tvTitle.text = it.employerFirstName
                    } else {
                        binding.tvTitle.text = it.candidateFirstName
                    }
                }
            }
        })
        chatViewModel.chatRepository.previousChat.observe(this, Observer<PreviousChat?> {
            it?.let {
                // The job's title and pay are bound for every history, a first chat's (no id yet)
                // too; the names are filled only for a chat with an id. setViews still runs for
                // every non-null value.
                binding.chatInfo = it
                if (!it._id.isNullOrEmpty()) {
                    if (it.jobTitle.isNullOrEmpty())
                        // A history without a job title takes the one from the open ModelChat.
                        it.jobTitle = chatViewModel.chatRepository.modelChat.value?.jobTitle
                    // The role is refreshed before it is compared, since the user may have changed
                    // since it was last set.
                    chatViewModel.setRole()
                    if (chatViewModel.currentRole!! == "candidate") {

                        // An empty name leaves the title that the ModelChat observer already set.
                        if (!it.employerFirstName.isNullOrEmpty()) {
                            binding.tvTitle.text = it.employerFirstName
                        }

                    } else {

                        if (!it.candidateFirstName.isNullOrEmpty()) {
                            binding.tvTitle.text = it.candidateFirstName
                        }
                    }

                }
                setViews(it)
            }
            // Suggested replies are requested for every emission, from that history's chats.
            chatViewModel.getPreMessages(this@ChatActivity, it!!.chats, false)

        })

        chatViewModel.chatRepository.mChatList.observe(this, Observer<MutableList<Chat>?> {
            it?.let {
                (binding.rvMessages.layoutManager as LinearLayoutManager).stackFromEnd = false
                (binding.rvMessages.adapter as ChatInnerAdapter).setMChatList(it)
                // With 12 messages the list jumps to index 11; an empty list is not scrolled.
                if (it.size > 0)
                    binding.rvMessages.scrollToPosition(it.size - 1)

            }
        })

        chatViewModel.chatRepository.prepopulateList.observe(this, Observer<MutableList<PrePopulateChatDatum>?> {
            it?.let {
                preMessageAdapter?.setMChatList(it)
            }
        })

        // The LiveData itself may be null, and then nothing is observed; any non-null value, true
        // or false, reloads the chat from the start.
        chatViewModel.chatRepository.intrested?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                if (it != null) {
                    chatViewModel.chatRepository.getUserChat(this@ChatActivity, false)
                }
            }
        })

    }

    /**
     * all the views which are user dependent are handled here
     */
    private fun setViews(it: PreviousChat) {
        // The role is read again on each call, and the waiting text is reset first so a status
        // text from an earlier call does not linger.
        chatViewModel.setRole()
        binding.tvPleaseWait.text = getString(R.string.please_wait_for_response)

        // With no role known, no view is changed at all.
        if (chatViewModel.currentRole != null) {
            if (chatViewModel.currentRole!! == "candidate") {
                // Candidates start with suggestions visible and can never mark as hired; the
                // branches below narrow this down.
                binding.rvPreMessages.visibility = View.VISIBLE
                menu?.findItem(R.id.markAsHired)?.isVisible = false

                when {
                    // Any of the four flags leads to the inner when, which takes the first match
                    // in order. A history with both isApplied and isArchived shows "position
                    // filled", because isArchived is tested first.
                    it.isInvited || it.isApplied || it.isInvitationRejected || it.isRejected -> {

                        when {
                            it.isInvitationRejected -> {
                                binding.tvPleaseWait.text = getString(R.string.job_rejected)
                                binding.rlMessage.visibility = View.GONE
                                binding.rvPreMessages.visibility = View.GONE
                                binding.tvPleaseWait.visibility = View.VISIBLE
                                binding.llIntrested.visibility = View.GONE
                            }
                            it.isArchived -> {
                                binding.rvPreMessages.visibility = View.GONE
                                binding.rlMessage.visibility = View.GONE
                                binding.tvPleaseWait.visibility = View.VISIBLE
                                binding.tvPleaseWait.text = getString(R.string.job_position_filled)
                                binding.llIntrested.visibility = View.GONE
                            }
                            it.isRejected -> {
                                binding.rvPreMessages.visibility = View.GONE
                                binding.rlMessage.visibility = View.GONE
                                binding.tvPleaseWait.visibility = View.VISIBLE
                                binding.tvPleaseWait.text = getString(R.string.job_position_filled)
                                binding.llIntrested.visibility = View.GONE
                            }
                            it.isApplied -> {
                                binding.rlMessage.visibility = View.VISIBLE
                                binding.tvPleaseWait.visibility = View.GONE
                                binding.llIntrested.visibility = View.GONE
                            }
                            it.isInvited -> {
                                binding.rvPreMessages.visibility = View.GONE
                                binding.rlMessage.visibility = View.GONE
                                binding.tvPleaseWait.visibility = View.GONE
                                binding.llIntrested.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        // No status flag at all opens the message box, as in a plain conversation.
                        binding.rlMessage.visibility = View.VISIBLE
                        binding.tvPleaseWait.visibility = View.GONE
                        binding.llIntrested.visibility = View.GONE
                    }
                }


                // This block runs after the status branches and overrides them. If the employer is
                // blocked and under review, the title becomes un_block, tvType is hidden and the
                // text reads "under review".
                if (it.isEmployerBlocked || it.isUnderReview) {
                    binding.rvPreMessages.visibility = View.GONE
                    menu?.findItem(R.id.userBlock)?.title = if (it.isEmployerBlocked) getString(R.string.un_block) else getString(R.string.block)
                    binding.rlMessage.visibility = View.GONE
                    binding.tvType.visibility = if (!it.isEmployerBlocked) View.VISIBLE else View.GONE
                    binding.tvPleaseWait.visibility = View.VISIBLE
                    binding.tvPleaseWait.text = if (it.isUnderReview) getString(R.string.job_is_under_review) else getString(R.string.you_block_the_user)
                    binding.llIntrested.visibility = View.GONE
                } else if (it.isError) {
                    // On an error the block item is hidden and the server's errorMessage replaces
                    // the waiting text.
                    menu?.findItem(R.id.userBlock)?.isVisible = false
                    binding.rvPreMessages.visibility = View.GONE
                    binding.rlMessage.visibility = View.GONE
                    binding.tvPleaseWait.visibility = View.VISIBLE
                    binding.tvPleaseWait.text = it.errorMessage
                    binding.llIntrested.visibility = View.GONE
                } else {
                    // Resetting the title matters because onOptionsItemSelected reads it to choose
                    // between block and unblock.
                    menu?.findItem(R.id.userBlock)?.title = getString(R.string.block)
                }

            } else if (chatViewModel.currentRole != null) {

                // Hiring is offered by default, and the rejected and invited cases below take it
                // away again.
                menu?.findItem(R.id.markAsHired)?.isVisible = true

                // Unlike the candidate branch there is no gate: the first matching flag wins in
                // order, and with no flag set the views keep their current state.
                when {
                    it.isInvitationRejected -> {
                        menu?.findItem(R.id.markAsHired)?.isVisible = false
                        binding.rvPreMessages.visibility = View.GONE
                        binding.rlMessage.visibility = View.GONE
                        binding.tvPleaseWait.visibility = View.GONE
                        binding.llIntrested.visibility = View.GONE
                    }
                    it.isRejected -> {
                        menu?.findItem(R.id.markAsHired)?.isVisible = false
                        binding.rvPreMessages.visibility = View.GONE
                        binding.rlMessage.visibility = View.GONE
                        binding.tvPleaseWait.visibility = View.VISIBLE
                        binding.tvPleaseWait.text = getString(R.string.job_position_filled_or_rejected)
                        binding.llIntrested.visibility = View.GONE
                    }
                    it.isArchived -> {
                        binding.rvPreMessages.visibility = View.GONE
                        binding.rlMessage.visibility = View.GONE
                        binding.tvPleaseWait.visibility = View.VISIBLE
                        binding.tvPleaseWait.text = getString(R.string.job_position_filled)
                        binding.llIntrested.visibility = View.GONE
                    }
                    it.isApplied -> {
                        binding.rvPreMessages.visibility = View.VISIBLE
                        binding.rlMessage.visibility = View.VISIBLE
                        binding.tvPleaseWait.visibility = View.GONE
                        binding.llIntrested.visibility = View.GONE
                    }
                    it.isInvited -> {
                        binding.rvPreMessages.visibility = View.GONE
                        binding.rlMessage.visibility = View.GONE
                        // An invited candidate leaves the employer waiting, with the default
                        // please_wait_for_response text set at the top.
                        binding.tvPleaseWait.visibility = View.VISIBLE
                        binding.llIntrested.visibility = View.GONE
                        menu?.findItem(R.id.markAsHired)?.isVisible = false
                    }
                }

                // Also overrides the status branches; a blocked candidate turns the block item
                // into un_block and always removes the hire option.
                if (it.isCandidateBlocked || it.isUnderReview) {
                    menu?.findItem(R.id.userBlock)?.title = if (it.isCandidateBlocked) getString(R.string.un_block) else getString(R.string.block)
                    binding.rvPreMessages.visibility = View.GONE
                    binding.rlMessage.visibility = View.GONE
                    binding.tvPleaseWait.visibility = View.VISIBLE
                    binding.llIntrested.visibility = View.GONE
                    binding.tvType.visibility = if (!it.isCandidateBlocked) View.VISIBLE else View.GONE
                    menu?.findItem(R.id.markAsHired)?.isVisible = false
                    binding.tvPleaseWait.text = if (it.isUnderReview) getString(R.string.job_is_under_review) else getString(R.string.you_block_the_user)
                } else if (it.isError) {
                    // An error removes every action from the menu: block, hire and report.
                    menu?.findItem(R.id.userBlock)?.isVisible = false
                    menu?.findItem(R.id.markAsHired)?.isVisible = false
                    menu?.findItem(R.id.userReport)?.isVisible = false
                    binding.rvPreMessages.visibility = View.GONE
                    binding.rlMessage.visibility = View.GONE
                    binding.tvPleaseWait.visibility = View.VISIBLE
                    binding.tvPleaseWait.text = it.errorMessage
                    binding.llIntrested.visibility = View.GONE
                } else {
                    menu?.findItem(R.id.userBlock)?.title = getString(R.string.block)
                }
            }
        }

    }

    fun onNotIntrestedClick(view: View) {
        // Both buttons share onNotIntrestedClicked; the reject or accept string passed in selects
        // the answer.
        chatViewModel.onNotIntrestedClicked(this, getString(R.string.reject))
    }

    fun onIntrestedClick(view: View) {
        chatViewModel.onNotIntrestedClicked(this, getString(R.string.accept))
    }


    override fun onMessageAdded(isPagination: Boolean, position: Int) {
        // Posted to the UI thread because adapter notifications must run there.
        runOnUiThread(object : Runnable {
            override fun run() {

                try {
                    if (isPagination) {
                        // Paging puts older messages at the top: for position 19, items 0 to 19
                        // are reported as inserted and the list scrolls to index 19, the newest of
                        // the older page.
                        binding.rvMessages.adapter?.notifyItemRangeInserted(0, position + 1)
                        (binding.rvMessages.layoutManager as LinearLayoutManager).stackFromEnd = true
                    } else {
                        (binding.rvMessages.layoutManager as LinearLayoutManager).stackFromEnd = false
                        // A non-paging change redraws the whole list and scrolls to the given
                        // position.
                        binding.rvMessages.adapter?.notifyDataSetChanged()
                    }
                    binding.rvMessages.scrollToPosition(position)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    // If the notifications and the list disagree, the exception is printed and a
                    // full refresh brings the adapter back in step.
                    binding.rvMessages.adapter?.notifyDataSetChanged()
                }

            }
        })
    }


    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        // Only the suggested replies adapter reports here; the tapped suggestion's message is sent
        // as a text message.
        val clickData = data as PrePopulateChatDatum
        chatViewModel.sendtextMessage(clickData.message.toString())
    }


    private fun setHeaderChatObservers(modelChat: ModelChat) {

        // Both lists lose this activity's observers first, so each call leaves exactly one header
        // observer, even when the role differs from the previous conversation.
        chatViewModel.chatRepository.employerMessages.removeObservers(this)
        chatViewModel.chatRepository.candidateMessages.removeObservers(this)
        // A candidate's header pages are employers, an employer's are candidates: the header
        // observer hands the pager that list and moves it to the open chat.
        if (modelChat.role.equals("candidate", true)) {
            chatViewModel.chatRepository.employerMessages.observe(this, EmployerHeaderObserver<ChatCandidate>(this, modelChat))
        } else {
            chatViewModel.chatRepository.candidateMessages.observe(this, CandidateHeaderObserver<ChatCandidate>(this, modelChat))
        }
    }

    internal fun notifyDataSetChangeOnAdapter(position: Int) {
        // If ViewPager throws IllegalStateException, the adapter is notified first. The finally
        // block sets the page again on both paths, so a successful call sets it twice.
        try {
            binding.pagerUsers.currentItem = position
        } catch (e: IllegalStateException) {
            (binding.pagerUsers.adapter as ChatHeaderPagerAdapter).notifyDataSetChanged()
        } finally {
            binding.pagerUsers.currentItem = position
        }
    }


    override fun onConversationUpdate(position: Int) {
        runOnUiThread(object : Runnable {
            override fun run() {
                // Does nothing until the pager has an adapter. On IllegalStateException or
                // IndexOutOfBoundsException, it notifies the whole adapter; the finally block
                // repeats the update on every path.
                if (binding.pagerUsers.adapter != null) {
                    try {
                        (binding.pagerUsers.adapter as ChatHeaderPagerAdapter).updateDataAtPosition(position)
                    } catch (e: IllegalStateException) {
                        (binding.pagerUsers.adapter as ChatHeaderPagerAdapter).notifyDataSetChanged()
                    } catch (e: IndexOutOfBoundsException) {
                        (binding.pagerUsers.adapter as ChatHeaderPagerAdapter).notifyDataSetChanged()
                    } finally {
                        (binding.pagerUsers.adapter as ChatHeaderPagerAdapter).updateDataAtPosition(position)
                    }

                }
            }
        })
    }

    override fun onMessageUpdated(position: Int) {
        // The try covers only posting the runnable; the item refresh itself runs later on the UI
        // thread.
        try {
            runOnUiThread(object : Runnable {
                override fun run() {
                    binding.rvMessages.adapter?.notifyItemChanged(position)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Required by ViewPager.OnPageChangeListener; scroll progress needs no action here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * a callback on pager item select
     *
     * @param position the position
     */
    override fun onPageSelected(position: Int) {
        if (chatViewModel.chatRepository.modelChat.value?.role.equals("candidate", true)) {
            // A candidate's pages are employers: with three employers, position 3 returns without
            // changing anything.
            if (position < 0 || position >= chatViewModel.chatRepository.employerMessages.value!!.size) return
            binding.tvTitle.text = chatViewModel.chatRepository.employerMessages.value!![position].employerFirstName
            chatViewModel.setChatModelData(chatViewModel.chatRepository.employerMessages.value!![position], this@ChatActivity)
        } else {
            if (position < 0 || position >= chatViewModel.chatRepository.candidateMessages.value!!.size) return
            // Employer-side titles show first and last name, while the candidate side shows only
            // the first name.
            binding.tvTitle.text = chatViewModel.chatRepository.candidateMessages.value!![position].candidateFirstName + " " + chatViewModel.chatRepository.candidateMessages.value!![position].candidateLastName
            // Opens the selected page's conversation the same way the "chat_data" extra does.
            chatViewModel.setChatModelData(chatViewModel.chatRepository.candidateMessages.value!![position], this@ChatActivity)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    fun performMessageClick(view: View) {
        // Sends only when the socket connection flag exists and is true and isTyping is set. The
        // text is trimmed, so "  hi  " goes out as "hi", and the box is then cleared.
        if (SocketManager.getSocketConnection() != null && chatViewModel.isTyping.get() && SocketManager.getSocketConnection()!!) {
            chatViewModel.sendtextMessage(binding.etMessage.text.toString().trim())
            binding.etMessage.setText("")
        }
    }

    override fun blockUser(type: Any) {
        // The dialog's type is an Int constant; values other than TYPE_BLOCK and TYPE_UNBLOCK are
        // ignored.
        if (type as Int == Constants.TYPE_BLOCK) {
            chatViewModel.onBlockUser(this@ChatActivity, this@ChatActivity)
        } else if (type == Constants.TYPE_UNBLOCK) {
            // Before unblocking, blockedUserId is set to the other party and userId to the current
            // side: a candidate unblocks the employer id, an employer unblocks the candidate id.
            if (chatViewModel.currentRole!! == "candidate") {
                if (chatViewModel.chatRepository.modelChat.value != null) {
                    chatViewModel.chatRepository.modelChat.value?.blockedUserId = chatViewModel.chatRepository.modelChat.value?.employerId
                }
                if (chatViewModel.chatRepository.modelChat.value != null) {
                    chatViewModel.chatRepository.modelChat.value?.userId = chatViewModel.chatRepository.modelChat.value?.candidateId
                }
            } else {
                if (chatViewModel.chatRepository.modelChat.value != null) {
                    chatViewModel.chatRepository.modelChat.value?.blockedUserId = chatViewModel.chatRepository.modelChat.value?.candidateId
                }
                if (chatViewModel.chatRepository.modelChat.value != null) {
                    chatViewModel.chatRepository.modelChat.value?.userId = chatViewModel.chatRepository.modelChat.value?.employerId
                }
            }

            // Called even when modelChat has no value and so no ids were set.
            chatViewModel.unblock(this@ChatActivity)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as the one in the user info observer, see
        // the new extras.
        setIntent(intent)
        // A new intent without "chat_data" keeps the open conversation.
        if (intent != null && intent.hasExtra("chat_data")) {
            chatViewModel.setChatModelData(Gson().fromJson(intent.getStringExtra("chat_data"), ChatCandidate::class.java), this@ChatActivity)
        }
    }

    fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * on data change.
     *
     * @param type   the broadcast type
     * @param intent the intent carrying the data
     */
    override fun onDataChange(type: String, intent: Intent) {
        // Every branch parses "job_details" JSON into a Chat, and only events for the open
        // conversation or job change the screen.
        when (type) {
            "invitation" -> {

                val chat = Gson().fromJson(intent.getStringExtra("job_details"), Chat::class.java)
                // Matches the open history by id. The flags change only when the current user is
                // that chat's employer: a rejected offer becomes isInvitationRejected, anything
                // else becomes isApplied.
                if (chat.chatId!! == chatViewModel.chatRepository.previousChat.value?._id) {
                    if (chat.employerId == chatViewModel.chatRepository.userData?._id) {
                        if (chat.isOfferRejected) {
                            chatViewModel.chatRepository.previousChat.value?.isInvited = false
                            chatViewModel.chatRepository.previousChat.value?.isInvitationRejected = true
                        } else {
                            chatViewModel.chatRepository.previousChat.value?.isInvited = false
                            chatViewModel.chatRepository.previousChat.value?.isApplied = true
                        }
                    }

                    // The event's message is appended locally as a text chat from the candidate to
                    // the employer.
                    val newChat = Chat()
                    newChat.body = chat.message
                    newChat.from = chat.candidateId
                    newChat.to = chat.employerId
                    newChat.type = "isText"
                    chatViewModel.chatRepository.mChatList.value?.add(newChat)
                    // The list was changed in place, so the value is assigned back to itself to
                    // notify observers; the mChatList observer then re-sets the adapter and
                    // scrolls to the end.
                    chatViewModel.chatRepository.mChatList.value = chatViewModel.chatRepository.mChatList.value

                    // Re-runs the role and status layout with the updated flags, then cancels
                    // notification 2.
                    setViews(chatViewModel.chatRepository.previousChat.value!!)
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(2)
                }
            }
            "candidate_invitation" -> {
                val stringData = intent.getStringExtra("job_details")
                val chat = Gson().fromJson(stringData, Chat::class.java)
                // The match is case-sensitive, and if both job ids are null it still passes; a
                // matching job and employer reloads the chat from the start.
                if (chat.jobId.equals(chatViewModel.chatRepository.modelChat.value?.jobId, false)) {
                    if (chat.employerId == chatViewModel.chatRepository.modelChat.value?.employerId) {
                        chatViewModel.chatRepository.getUserChat(this@ChatActivity, false)
                    }
                }
            }

            "position_filled" -> {

                if (Gson().fromJson(intent.getStringExtra("job_details"), Chat::class.java).jobId.equals(chatViewModel.chatRepository.modelChat.value?.jobId, false)) {

                    // Marking the history rejected makes setViews show a filled or rejected
                    // message, unless a flag that is tested earlier wins, such as
                    // isInvitationRejected for a candidate.
                    chatViewModel.chatRepository.previousChat.value?.isRejected = true

                    setViews(chatViewModel.chatRepository.previousChat.value!!)
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(2)
                }

            }
        }
    }

    fun onViewJob(view: View) {
        // A candidate opens the job's details, and any other role, or none, opens the candidate's
        // profile.
        if (chatViewModel.currentRole.equals("candidate")) {
            startActivity(Intent(this@ChatActivity, ViewJobDetailsActivity::class.java).putExtra("job_id", chatViewModel.chatRepository.modelChat.value?.jobId))
        } else {
            startActivity(Intent(this@ChatActivity, CandidateProfileActivity::class.java).putExtra("user_id", chatViewModel.chatRepository.modelChat.value?.candidateId))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes setBroadCast and leaves the socket room used by this conversation.
        LocalBroadcastManager.getInstance(this@ChatActivity).unregisterReceiver(updateJobReceiver)
        SocketManager.getInstance().leaveRoom()
    }

    override fun onDialogClose(type: Any) {
        // Only the "chat_error" dialog closes the screen, whether it is dismissed or continued;
        // other types do nothing.
        if (type == "chat_error") {
            onBackPressed()
        }
    }

    override fun onContinue(type: Any) {
        // Same rule as onDialogClose: continuing past a "chat_error" dialog leaves the chat.
        if (type == "chat_error") {
            onBackPressed()
        }
    }
}
