package com.jalrorio.io.utils.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * A form row: a label (android:hint) above a value field, with an optional icon at the end and a
 * String tag, such as a currency symbol, shown before the value. A row with an android:onClick is
 * a selection row: its value is not typed but set by the code, and taps go to the row. Other rows
 * are typed into unless setEditable turns that off.
 */
class SelectionRelativeView : RelativeLayout {

    lateinit var tvLabel: TextView
    lateinit var tvPrefix: TextView
    lateinit var tvValue: TextView
    lateinit var ivDrawable: ImageView
    private var label: CharSequence? = null
    private var mandatory = false
    private var valueWatcher: TextWatcher? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        label = array.getText(0)
        array.recycle()

        tvLabel = TextView(context)
        tvLabel.id = View.generateViewId()
        addView(tvLabel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        ivDrawable = ImageView(context)
        ivDrawable.id = View.generateViewId()
        addView(ivDrawable, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_END)
            addRule(BELOW, tvLabel.id)
        })

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        tvPrefix = TextView(context)
        tvPrefix.visibility = View.GONE
        row.addView(tvPrefix, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        tvValue = EditText(context)
        row.addView(tvValue, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(BELOW, tvLabel.id)
            addRule(START_OF, ivDrawable.id)
        })

        showLabel()
        // android:onClick has made the row clickable by now, which marks it a selection row.
        setValueEditable(!isClickable)
    }

    private fun showLabel() {
        tvLabel.text = if (mandatory && label != null) "$label *" else label
    }

    /**
     * A read-only value passes its taps on to the row.
     */
    fun setValueEditable(editable: Boolean) {
        tvValue.isFocusable = editable
        tvValue.isFocusableInTouchMode = editable
        tvValue.isClickable = editable
        tvValue.isLongClickable = editable
        tvValue.isCursorVisible = editable
    }

    /**
     * The error shows on the value field.
     */
    fun setError(error: String?) {
        tvValue.error = error
    }

    override fun setTag(tag: Any?) {
        super.setTag(tag)
        if (!::tvPrefix.isInitialized) return
        val prefix = tag as? String
        tvPrefix.text = prefix
        tvPrefix.visibility = if (prefix.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {

        @BindingAdapter("valueText")
        @JvmStatic
        fun setValueText(view: SelectionRelativeView, value: String?) {
            // Equal text is left alone, so a two-way binding does not move the cursor.
            if (view.tvValue.text.toString() != (value ?: "")) view.tvValue.setText(value)
        }

        @InverseBindingAdapter(attribute = "valueText")
        @JvmStatic
        fun getValueText(view: SelectionRelativeView): String {
            return view.tvValue.text.toString()
        }

        /**
         * Replaces the previous listener, so a rebind does not stack watchers.
         */
        @BindingAdapter("valueTextAttrChanged")
        @JvmStatic
        fun setListener(view: SelectionRelativeView, listener: InverseBindingListener?) {
            view.valueWatcher?.let { view.tvValue.removeTextChangedListener(it) }
            view.valueWatcher = null
            if (listener == null) return
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    listener.onChange()
                }
            }
            view.valueWatcher = watcher
            view.tvValue.addTextChangedListener(watcher)
        }

        @BindingAdapter("editable")
        @JvmStatic
        fun setEditable(view: SelectionRelativeView, editable: Boolean) {
            view.setValueEditable(editable)
        }

        /**
         * A mandatory row marks its label with an asterisk.
         */
        @BindingAdapter("mandatory")
        @JvmStatic
        fun setMandatory(view: SelectionRelativeView, mandatory: Boolean) {
            view.mandatory = mandatory
            view.showLabel()
        }
    }
}
