/*
 * Shows the user's notifications in a RecyclerView with swipe-to-refresh, paging when scrolled to
 * the bottom, a clear action and tap-to-open job details. onCreate binds the layout and then runs
 * initialize, setListener and setObserver in that order. The view model's repository is the shared
 * state: its LiveData drives reloads and adapter updates, and its paging flag gates further loads.
 * Each getAllNotification call passes false to reload from the start or true to fetch the next
 * page.
 */
package com.jalrorio.io.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.jalrorio.io.R
import com.jalrorio.io.adapters.NotificationAdapter
import com.jalrorio.io.databinding.ActivityNotificationBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.notification.Notification
import com.jalrorio.io.viewmodels.NotificationViewModel

class NotificationActivity : BaseActivity(), View.OnClickListener, RecyclerItemClicked {

    lateinit var binding: ActivityNotificationBinding
    lateinit var notificationAdapter: NotificationAdapter
    lateinit var viewModel: NotificationViewModel

    override fun setWindowTransitions() {

    }

    /**
     * Only Notification items are handled. An unread one is first marked read through the view
     * model, and the job details screen opens only when the notification carries a jobId.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (data is Notification) {
            val notification = data
            if (!notification.isRead) {
                viewModel.readNotification(this@NotificationActivity, notification)
            }
            if (notification.jobId != null)
                startActivity(
                    Intent(this@NotificationActivity, ViewJobDetailsActivity::class.java)
                        .putExtra("clear", true)
                        .putExtra("is_edit", false)
                        .putExtra("job_id", notification.jobId)
                )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this@NotificationActivity,
                R.layout.activity_notification
            )
        // initialize must run first because setListener and setObserver use the lateinit viewModel
        // and notificationAdapter, which would otherwise throw
        // UninitializedPropertyAccessException.
        initialize()
        setListener()
        setObserver()
    }

    override fun onClick(v: View?) {
        // The !! throws if a null view is passed in.
        when (v!!.id) {
            R.id.tvExtraText -> {
                viewModel.clearNotification(this@NotificationActivity)
            }
        }
    }

    fun setObserver(){
        // Every emission of user info, whatever its value, triggers a fresh first-page load.
        viewModel.notificationRepository.userInfoData.observe(this@NotificationActivity, Observer {
            viewModel.getAllNotification(this@NotificationActivity, false)
        })

        // The safe call means no observer is registered when the repository's notificationList is
        // null.
        viewModel.notificationRepository.notificationList?.observe(this@NotificationActivity, Observer { it ->
            if(it!=null) {
                // Setting the empty-state model on each list update lets the layout toggle its
                // empty view, and turning off isRefreshing ends the swipe spinner once data
                // arrives.
                binding.emptyDataModel = viewModel.notificationRepository.emptyViewRepro
                binding.swipeGeneric.isRefreshing=false
                // The !! throws if the stored user data has no _id.
                notificationAdapter.setData(it,viewModel.notificationRepository.userData._id!!)
            }

        })
    }

    fun setListener() {
        findViewById<TextView>(R.id.tvExtraText).setOnClickListener(this)
    }

    fun initialize() {
        viewModel =
            ViewModelProviders.of(this@NotificationActivity).get(NotificationViewModel::class.java)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, R.drawable.back_button, getString(R.string.notification), getString(R.string.clear))
        notificationAdapter = NotificationAdapter(this@NotificationActivity)
        val recyclerview = binding.recyclerview
        recyclerview.adapter = notificationAdapter
        notificationAdapter.setRecyclerItemClicked(this@NotificationActivity)

        binding.swipeGeneric.setOnRefreshListener {
            viewModel.getAllNotification(this@NotificationActivity,false)
        }
        // Load the next page once the list is scrolled to the bottom
        binding.recyclerview.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot scroll further down. The
                // repository's isDone flag stops paging requests after the last page.
                val canScrollVertically = recyclerView.canScrollVertically(1)
                val isDone=viewModel.notificationRepository.modelNotification.isDone
                if(!canScrollVertically && !isDone){
                    viewModel.getAllNotification(this@NotificationActivity,true)
                }
            }
        })
        viewModel.initialize()
        binding.viewModel = viewModel
        val decoration =
            DividerItemDecoration(
                this@NotificationActivity,
                DividerItemDecoration.VERTICAL
            )
        binding.recyclerview.addItemDecoration(decoration)
    }
}
