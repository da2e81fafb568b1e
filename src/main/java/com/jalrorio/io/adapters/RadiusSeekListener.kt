/*
 * Writes the IndicatorSeekBar's progress into SendFilterData's radius on every change while the
 * user drags. The touch start and stop callbacks do nothing.
 */
package com.jalrorio.io.adapters

import com.jalrorio.io.models.filter.SendFilterData
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class RadiusSeekListener(private val sendFilterData: SendFilterData) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // The !! makes a null seekParams throw NullPointerException. The progress value is stored
        // as it comes.
        sendFilterData.radius = seekParams!!.progress
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
        /*Ignore*/
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
       /*Ignore*/
    }
}
