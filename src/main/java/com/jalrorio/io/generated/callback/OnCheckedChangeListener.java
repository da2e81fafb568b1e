/*
 * Adapts CompoundButton check-state changes to a shared Listener. Each call is tagged with the
 * sourceId fixed at construction, so one listener can tell which view fired.
 */
package com.jalrorio.io.generated.callback;

public final  class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton view, boolean isChecked) {
        // Forwards the view and its new checked state unchanged.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, view, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton view, boolean isChecked);
    }
}
