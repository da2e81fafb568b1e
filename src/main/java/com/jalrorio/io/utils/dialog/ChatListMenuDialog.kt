/*
 * A full-screen dialog with a transparent background places a chat menu at the bottom of the
 * screen. Tapping the delete entry calls deleteChatInterface.onChatDelete and then dismisses.
 * deleteChatInterface is lateinit, so it must be set before that tap, or the click throws
 * UninitializedPropertyAccessException.
 */
package com.jalrorio.io.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrorio.io.R
import com.jalrorio.io.databinding.DialogChatMenuBinding

class ChatListMenuDialog(activity: Activity) : Dialog(activity, R.style.full_screen_dialog),
        View.OnClickListener {
    var activity: Activity
    fun setDeleteChatInterface(value: DeleteChatInterface) { deleteChatInterface = value }
    /**
     * Renaming the generated setter on the JVM keeps it from clashing with the explicit
     * setDeleteChatInterface function above.
     */
    @set:JvmName("assignDeleteChatInterface")
    lateinit var deleteChatInterface: DeleteChatInterface
    lateinit var binding: DialogChatMenuBinding

    init {
        this.activity = activity
    }


    override fun onClick(p0: View?) {
        // Only the delete entry is handled here, and the callback runs before the dialog
        // dismisses.
        if (p0?.id == R.id.tvDeleteChat) {
            deleteChatInterface.onChatDelete()
            this.dismiss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_chat_menu, null, false)
        setContentView(binding.root)
        // The window fills the screen in both directions, and the layout is drawn on a transparent
        // background.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setListener()
    }

    fun setListener() {
        binding.tvDeleteChat.setOnClickListener(this)
    }

    interface DeleteChatInterface {
        fun onChatDelete()
    }
}
