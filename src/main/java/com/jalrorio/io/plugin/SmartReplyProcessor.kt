/*
 * Produces smart reply suggestions for a chat with the Firebase ML Kit smart reply generator.
 * Callers set currentUserId, messages and the listeners, then call getSmartReplies. It runs at
 * once, or waits through handler so that only the last call within one second runs.
 * generateReplies turns recent messages into a local/remote conversation and reports suggestions
 * or errors from a continuation. When no user id is set, or the last message is the user's own, it
 * returns a failed task carrying TYPE_SHOW_DEFAULT, which getSmartReplies passes to
 * onFailureListener.
 */
package com.jalrorio.io.plugin

import android.os.Handler

import com.jalrorio.io.models.chat.Chat
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.google.firebase.ml.naturallanguage.smartreply.FirebaseTextMessage
import com.google.firebase.ml.naturallanguage.smartreply.SmartReplySuggestion

import java.util.ArrayList

class SmartReplyProcessor {

    fun setCurrentUserId(value: String?) { currentUserId = value }
    @set:JvmName("assignCurrentUserId")
    var currentUserId: String? = null

    var messages: List<Chat> = ArrayList()
    fun setOnSuccessListener(value: OnSuccessListener<List<SmartReplySuggestion>>?) { onSuccessListener = value }
    @set:JvmName("assignOnSuccessListener")
    var onSuccessListener: OnSuccessListener<List<SmartReplySuggestion>>? = null
    fun setOnFailureListener(value: OnFailureListener?) { onFailureListener = value }
    @set:JvmName("assignOnFailureListener")
    var onFailureListener: OnFailureListener? = null
    /**
     * Runs delayed work on the looper of the thread that creates this object.
     */
    var handler = Handler()
    // The delayed run generates and reports a failed task as an immediate call does.
    var runnable = Runnable { getSmartReplies(false) }

    companion object {
        /**
         * Message of the exception that signals default replies should be shown instead of
         * generated ones.
         */
        const val TYPE_SHOW_DEFAULT="Show Default";
    }

    fun getSmartReplies(shouldDelay: Boolean) {
        // Cancelling any pending run first means each call within the second restarts the 1000 ms
        // wait.
        handler.removeCallbacks(runnable)
        if(shouldDelay)
            handler.postDelayed(runnable,1000)
        else {
            val task = generateReplies()
            // Only a task that has already failed is reported here. The generator's own outcome
            // reaches the listeners through the continuation in generateReplies.
            if (task.exception != null) {
                onFailureListener?.onFailure(task.exception!!)
            }
        }
    }

    private fun generateReplies(): Task<*> {
        val conversation = ArrayList<FirebaseTextMessage>()
        // With no messages, an empty conversation is passed to the generator.
        if(messages.isNotEmpty()) {
            val lastMsg=messages[messages.size-1]
            // A null result from isSelfMessage counts as not self.
            if(currentUserId==null || lastMsg.isSelfMessage(currentUserId)==true)
                return Tasks.forException<Any>(Exception(TYPE_SHOW_DEFAULT));

            for (m in getLastTenMessages()) {
                if(m.isSelfMessage(currentUserId)==true)
                    conversation.add(FirebaseTextMessage.createForLocalUser(m.body?:"", m.timestamp))
                else
                    // Remote messages are attributed to the sender of the latest message
                    conversation.add(FirebaseTextMessage.createForRemoteUser(m.body?:"", m.timestamp, lastMsg.from?:""))
            }
        }

        val generator = FirebaseNaturalLanguage.getInstance().smartReply
        // If a listener throws inside this continuation, the returned task fails.
        val b=generator.suggestReplies(conversation).continueWith<Unit> {
            if(!it.isSuccessful) {
                it.exception?.let { e -> onFailureListener?.onFailure(e) }
            } else if(onSuccessListener!=null)
                onSuccessListener!!.onSuccess(it.result!!.suggestions)
        }
        return b
    }

    /**
     * Walks from the newest message back and stops once the list holds 21 entries, then returns
     * them oldest first. With 30 messages, it takes indices 29 down to 9 and returns 9 through 29.
     */
    private fun getLastTenMessages(): List<Chat> {
        val list = ArrayList<Chat>()
        for (i in messages.lastIndex downTo 0) {
            list.add(messages[i])
            if (list.size > 20) break
        }

        return list.asReversed()
    }
}
