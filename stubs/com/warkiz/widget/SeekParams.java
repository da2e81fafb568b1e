// Stand-in for com.warkiz.widget.SeekParams (library com.warkiz.widget:indicatorseekbar, not served
// here): the state an IndicatorSeekBar reports while it moves.
package com.warkiz.widget;

public class SeekParams {
    /** The bar's value. */
    public final double progress;
    /** The text of the tick the thumb is on; null on a bar without ticks. */
    public final String tickText;

    SeekParams(double progress, String tickText) {
        this.progress = progress;
        this.tickText = tickText;
    }
}
