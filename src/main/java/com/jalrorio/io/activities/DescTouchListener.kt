/*
 * Lets a scrolling parent keep from taking touches on the etDesc view, and returns false so the
 * view still handles each event itself.
 */
package com.jalrorio.io.activities

import android.view.MotionEvent
import android.view.View

import com.jalrorio.io.R

internal object DescTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v != null && v.id == R.id.etDesc) {
            v.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

}
