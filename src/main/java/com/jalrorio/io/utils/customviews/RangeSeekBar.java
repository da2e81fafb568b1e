package com.jalrorio.io.utils.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.jalrorio.io.R;

import java.text.DecimalFormat;

/**
 * A bar with two thumbs that pick a range between an absolute minimum and maximum. Values keep
 * the number type of the range bounds (Integer, Long, Float or Double). Each thumb shows its value
 * above it, after the prefix. The listener hears every move the user makes and the release.
 * <p>
 * A thumb that was never set stays at its end of the range when the range changes; a set value
 * is kept and only clamped into the new range.
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T extends Number> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<T> bar, T minValue, T maxValue);
    }

    private static final int NONE = 0, MIN_THUMB = 1, MAX_THUMB = 2;

    private Number absoluteMin = 0f;
    private Number absoluteMax = 100f;
    /** null means the thumb sits at its end of the range. */
    private Double selectedMin, selectedMax;
    private String prefix = "";
    private OnRangeSeekBarChangeListener<T> listener;
    private int pressedThumb = NONE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("#.#");
    private final float density = getResources().getDisplayMetrics().density;
    private final float thumbRadius = 10 * density;
    private final float lineHeight = 3 * density;
    private final float textSize = 12 * density;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRangeValues(T min, T max) {
        absoluteMin = min;
        absoluteMax = max;
        if (selectedMin != null) selectedMin = clamp(selectedMin);
        if (selectedMax != null) selectedMax = clamp(selectedMax);
        invalidate();
    }

    /** Puts both thumbs back at the ends of the range. */
    public void resetSelectedValues() {
        selectedMin = null;
        selectedMax = null;
        invalidate();
    }

    public T getSelectedMinValue() {
        return toT(minValue());
    }

    public T getSelectedMaxValue() {
        return toT(maxValue());
    }

    /** A value above the selected maximum moves both thumbs to it. */
    public void setSelectedMinValue(T value) {
        selectedMin = clamp(value.doubleValue());
        if (selectedMin > maxValue()) selectedMax = selectedMin;
        invalidate();
    }

    /** A value below the selected minimum moves both thumbs to it. */
    public void setSelectedMaxValue(T value) {
        selectedMax = clamp(value.doubleValue());
        if (selectedMax < minValue()) selectedMin = selectedMax;
        invalidate();
    }

    /** Shown before both values, such as a currency symbol. */
    public void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @BindingAdapter("minValue")
    public static void setMinValue(RangeSeekBar<?> view, float value) {
        view.absoluteMin = value;
        view.setRangeBounds();
    }

    @BindingAdapter("maxValue")
    public static void setMaxValue(RangeSeekBar<?> view, float value) {
        view.absoluteMax = value;
        view.setRangeBounds();
    }

    private void setRangeBounds() {
        if (selectedMin != null) selectedMin = clamp(selectedMin);
        if (selectedMax != null) selectedMax = clamp(selectedMax);
        invalidate();
    }

    private double min() {
        return absoluteMin.doubleValue();
    }

    private double max() {
        return absoluteMax.doubleValue();
    }

    private double clamp(double value) {
        return Math.max(min(), Math.min(max(), value));
    }

    private double minValue() {
        return selectedMin == null ? min() : selectedMin;
    }

    private double maxValue() {
        return selectedMax == null ? max() : selectedMax;
    }

    /** Converts to the number type of the range's minimum, rounding for whole-number types. */
    @SuppressWarnings("unchecked")
    private T toT(double value) {
        if (absoluteMin instanceof Long) return (T) Long.valueOf(Math.round(value));
        if (absoluteMin instanceof Integer) return (T) Integer.valueOf((int) Math.round(value));
        if (absoluteMin instanceof Float) return (T) Float.valueOf((float) value);
        return (T) Double.valueOf(value);
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(double value) {
        double span = max() - min();
        double fraction = span <= 0 ? 0 : (value - min()) / span;
        return (float) (left() + fraction * (right() - left()));
    }

    private double valueAt(float x) {
        float width = right() - left();
        double fraction = width <= 0 ? 0 : (x - left()) / width;
        return clamp(min() + fraction * (max() - min()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (textSize * 1.5f + thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + textSize * 1.5f + thumbRadius;
        float minX = xOf(minValue());
        float maxX = xOf(maxValue());
        int accent = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_border));
        canvas.drawRect(left(), centerY - lineHeight / 2, right(), centerY + lineHeight / 2, paint);
        paint.setColor(accent);
        canvas.drawRect(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2, paint);

        for (float x : new float[]{minX, maxX}) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(x, centerY, thumbRadius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(accent);
            canvas.drawCircle(x, centerY, thumbRadius, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_text));
        float textY = getPaddingTop() + textSize;
        canvas.drawText(prefix + format.format(getSelectedMinValue()), minX, textY, paint);
        canvas.drawText(prefix + format.format(getSelectedMaxValue()), maxX, textY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie (both at one spot) the side of the touch
                // decides, so the thumbs can be pulled apart again.
                float toMin = Math.abs(x - xOf(minValue()));
                float toMax = Math.abs(x - xOf(maxValue()));
                if (toMin == toMax) pressedThumb = x < xOf(minValue()) ? MIN_THUMB : MAX_THUMB;
                else pressedThumb = toMin < toMax ? MIN_THUMB : MAX_THUMB;
                setPressed(true);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != NONE) moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
                if (pressedThumb != NONE) moveThumb(x);
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = NONE;
                setPressed(false);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveThumb(float x) {
        double value = valueAt(x);
        if (pressedThumb == MIN_THUMB) selectedMin = Math.min(value, maxValue());
        else selectedMax = Math.max(value, minValue());
        invalidate();
        if (listener != null) listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
    }
}
