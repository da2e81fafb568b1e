package com.jalrorio.io.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorio.io.R
import com.jalrorio.io.adapters.CandidateChatAdapter
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.chat.ChatCandidate
import com.google.gson.Gson

/**
 * Bottom dialog that lists the candidates an employer already chats with about a job. Tapping one
 * opens that chat as the employer and closes the dialog.
 */
class ChatCandidateDialog(var activity: Activity, candidates: List<ChatCandidate>?) :
    Dialog(activity, R.style.full_screen_dialog), RecyclerItemClicked {

    private val candidateList: List<ChatCandidate> = candidates ?: ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(activity)
        title.text = activity.getString(R.string.select_candidate)
        title.textSize = 18f
        title.setTypeface(title.typeface, Typeface.BOLD)
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        title.setPadding(padding, padding, padding, padding)

        val adapter = CandidateChatAdapter(activity)
        adapter.recyclerItemClicked = this
        adapter.setData(candidateList)
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter

        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        content.addView(title)
        // The list takes at most 40% of the screen height, so 2000 px gives 800 px.
        val displayMetrics = DisplayMetrics()
        (activity.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(displayMetrics)
        val listHeight = (displayMetrics.heightPixels * 0.40).toInt()
        content.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight))
        setContentView(content)

        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * A tap (action 0) opens the chat; a long press (action 2) does nothing here.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (viewType != 0) return
        val candidate = data as ChatCandidate
        // Named by class name, so this dialog builds without the chat screen's sources.
        activity.startActivity(
            Intent().setClassName(activity, "com.jalrorio.io.activities.ChatActivity")
                .putExtra("chat_data", Gson().toJson(candidate))
                .putExtra("role", "employer")
        )
        dismiss()
    }
}
