package com.jalrorio.io.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

/**
 * Shows a form's validation message on the field that failed and moves the focus there.
 */
class ValidateClass(private val context: Context?) {

    /**
     * An input field gets the message as its error; an error label shows it as its text; any
     * other view (a selection row) gets the focus and the message as a toast.
     */
    fun setErrorAndRequestFoucs(view: View, message: String) {
        view.requestFocus()
        when (view) {
            is EditText -> view.error = message
            is TextView -> view.text = message
            else -> context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
    }
}
