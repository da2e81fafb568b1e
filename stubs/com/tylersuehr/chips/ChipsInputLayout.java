// Stand-in for com.tylersuehr.chips.ChipsInputLayout (library com.tylersuehr:chips, not served
// here): a row of chips above a text field. Text typed up to the delimiter becomes a chip, tapping
// a chip removes it, and the selected chips live in a ChipDataSource.
package com.tylersuehr.chips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Builds its chip row and text field in code and passes attrs only to LinearLayout, so none of the
 * library's own XML attributes, such as the hint or chip colours, take effect here; each chip is
 * drawn as a fixed grey pill showing its title and a cross, never the avatar or subtitle a Chip
 * can carry.
 */
public class ChipsInputLayout extends LinearLayout implements ChipDataSource.ChangeObserver {
    public interface OnChipsInputTextChangedListener {
        void onChipsInputTextChanged(CharSequence text);
    }

    public interface OnChipsDeleteListener {
        void onChipsDelete(CharSequence title);
    }

    private final ChipDataSource dataSource = new ChipDataSource();
    private final LinearLayout chipRow;
    private final EditText input;
    private String delimiter;
    private OnChipsInputTextChangedListener textListener;
    private OnChipsDeleteListener deleteListener;

    public ChipsInputLayout(Context context) {
        this(context, null);
    }

    public ChipsInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        chipRow = new LinearLayout(context);
        scroll.addView(chipRow);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        input.setSingleLine(true);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInputChanged(s);
            }
        });
        dataSource.addChangeObserver(this);
    }

    /** The listener hears the text first, delimiter included; the chip is made after that. */
    private void onInputChanged(Editable s) {
        if (textListener != null) textListener.onChipsInputTextChanged(s);
        String text = s.toString();
        int at = delimiter == null || delimiter.isEmpty() ? -1 : text.indexOf(delimiter);
        if (at < 0) return;
        String title = text.substring(0, at).trim();
        if (!title.isEmpty()) addSelectedChip(new DefaultCustomChip(title));
        input.setText(text.substring(at + delimiter.length()));
        input.setSelection(input.length());
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public void setOnChipsInputTextChangedListener(OnChipsInputTextChangedListener listener) {
        textListener = listener;
    }

    public void setmChipDeleteListener(OnChipsDeleteListener listener) {
        deleteListener = listener;
    }

    public void clearChipText() {
        input.setText("");
    }

    public ChipDataSource getChipDataSource() {
        return dataSource;
    }

    public List<Chip> getSelectedChips() {
        return dataSource.getSelectedChips();
    }

    public void addChangeObserver(ChipDataSource.ChangeObserver observer) {
        dataSource.addChangeObserver(observer);
    }

    public void addSelectedChip(Chip chip) {
        dataSource.addSelectedChip(chip);
    }

    public void clearSelectedChips() {
        dataSource.clearSelectedChips();
    }

    @Override
    public void onChipDataSourceChanged() {
        chipRow.removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        for (final Chip chip : dataSource.getSelectedChips()) {
            TextView view = new TextView(getContext());
            view.setText(chip.getTitle() + "  \u2715");
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setPadding((int) (12 * dp), (int) (6 * dp), (int) (12 * dp), (int) (6 * dp));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFE0E0E0);
            background.setCornerRadius(16 * dp);
            view.setBackground(background);
            view.setOnClickListener(v -> {
                dataSource.removeSelectedChip(chip);
                if (deleteListener != null) deleteListener.onChipsDelete(chip.getTitle());
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd((int) (4 * dp));
            chipRow.addView(view, params);
        }
    }
}
