// Stand-in for com.warkiz.widget.OnSeekChangeListener (library com.warkiz.widget:indicatorseekbar,
// not served here).
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /** Called on every change of the value, set by the user or by setProgress. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
