/*
 * Adapts the data-binding text-change callback to a shared Listener. It adds the sourceId fixed at
 * construction, so one listener can tell which view's text changed.
 */
package com.jalrorio.io.generated.callback;

public final  class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
        // Passes the text and its start, before and count values through unchanged.
        this.mListener._internalCallbackOnTextChanged(this.mSourceId, s, start, before, count);
    }

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence s, int start, int before, int count);
    }
}
