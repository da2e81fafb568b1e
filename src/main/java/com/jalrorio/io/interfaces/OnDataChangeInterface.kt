/*
 * Callback contract that passes a change type string together with an Intent.
 */
package com.jalrorio.io.interfaces

import android.content.Intent

interface OnDataChangeInterface {
    fun onDataChange(type: String, intent: Intent)
}
