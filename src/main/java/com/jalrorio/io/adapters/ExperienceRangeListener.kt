/*
 * Copies the bounds of a RangeSeekBar into the shared SendFilterData as experienceMin and
 * experienceMax each time the user moves either thumb.
 */
package com.jalrorio.io.adapters

import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.utils.customviews.RangeSeekBar

internal class ExperienceRangeListener<T : Number>(private val sendFilterData: SendFilterData) :
    RangeSeekBar.OnRangeSeekBarChangeListener<Number> {
    override fun onRangeSeekBarValuesChanged(
        bar: RangeSeekBar<Number>,
        minValue: Number,
        maxValue: Number
    ) {
        // Both bounds become Float whatever numeric type the bar reports.
        sendFilterData.experienceMin = minValue.toFloat()
        sendFilterData.experienceMax = maxValue.toFloat()
    }
}
