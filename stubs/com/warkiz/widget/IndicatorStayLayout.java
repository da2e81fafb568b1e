// Stand-in for com.warkiz.widget.IndicatorStayLayout (library com.warkiz.widget:indicatorseekbar,
// not served here): the vertical container the layouts put an IndicatorSeekBar in. The bar of this
// stand-in always draws its indicator itself, so the container only stacks its children.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorStayLayout extends LinearLayout {
    public IndicatorStayLayout(Context context) {
        this(context, null);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
