// Stand-in for com.warkiz.widget.IndicatorSeekBar (library com.warkiz.widget:indicatorseekbar, not
// served here): a seek bar over [isb_min, isb_max] with isb_ticks_count ticks (the thumb snaps to
// them; texts from isb_tick_texts_array, else the tick values) and an indicator above the thumb
// whose text follows setIndicatorTextFormat (${TICK_TEXT} and ${PROGRESS} are filled in).
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrorio.io.R;

/**
 * Reads only isb_min, isb_max, isb_ticks_count and isb_tick_texts_array. Every other attribute the
 * library offers, such as thumb, track and indicator colours or sizes, or whether an indicator is
 * shown, is ignored. The track, ticks and thumb are drawn in fixed grey and blue, and the
 * indicator is plain text drawn above the thumb rather than a bubble.
 */
public class IndicatorSeekBar extends View {
    private final float min;
    private final float max;
    private final int tickCount;
    private final String[] tickTexts;
    private float progress;
    private String indicatorFormat = "${PROGRESS}";
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, 0f);
        max = Math.max(min + 1, a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100f));
        CharSequence[] texts = a.getTextArray(R.styleable.IndicatorSeekBar_isb_tick_texts_array);
        tickCount = a.getInt(R.styleable.IndicatorSeekBar_isb_ticks_count, texts == null ? 0 : texts.length);
        a.recycle();
        tickTexts = new String[tickCount];
        for (int i = 0; i < tickCount; i++) {
            tickTexts[i] = texts != null && i < texts.length ? texts[i].toString() : format(tickValue(i));
        }
        progress = min;
        dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * dp);
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setIndicatorTextFormat(String format) {
        indicatorFormat = format;
        invalidate();
    }

    public void setProgress(float value) {
        setValue(value);
    }

    public void setProgress(int value) {
        setValue(value);
    }

    private float tickValue(int tick) {
        return tickCount < 2 ? min : min + tick * (max - min) / (tickCount - 1);
    }

    private int nearestTick() {
        return tickCount < 2 ? 0 : Math.round((progress - min) / (max - min) * (tickCount - 1));
    }

    private String tickText() {
        return tickCount == 0 ? null : tickTexts[nearestTick()];
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private void setValue(float value) {
        float old = progress;
        progress = Math.max(min, Math.min(max, value));
        if (tickCount > 1) progress = tickValue(nearestTick());
        if (progress == old) return;
        invalidate();
        if (listener != null) listener.onSeeking(new SeekParams(progress, tickText()));
    }

    private float trackLeft() {
        return getPaddingLeft() + 10 * dp;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 10 * dp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + 3 * paint.getFontSpacing() + 20 * dp);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft(), right = trackRight(), line = paint.getFontSpacing();
        float y = getPaddingTop() + 1.5f * line + 10 * dp;
        float x = left + (progress - min) / (max - min) * (right - left);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFFBDBDBD);
        paint.setStrokeWidth(2 * dp);
        canvas.drawLine(left, y, right, y, paint);
        for (int i = 0; i < tickCount; i++) {
            float tx = left + (tickValue(i) - min) / (max - min) * (right - left);
            canvas.drawCircle(tx, y, 3 * dp, paint);
            canvas.drawText(tickTexts[i], tx, y + 10 * dp + line, paint);
        }
        paint.setColor(0xFF3F51B5);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, 8 * dp, paint);
        String tick = tickText();
        String indicator = indicatorFormat.replace("${TICK_TEXT}", tick == null ? "" : tick)
                .replace("${PROGRESS}", format(progress));
        canvas.drawText(indicator, x, y - 10 * dp - line / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through: the touch point moves the thumb
            case MotionEvent.ACTION_MOVE:
                float fraction = (event.getX() - trackLeft()) / Math.max(1f, trackRight() - trackLeft());
                setValue(min + fraction * (max - min));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
