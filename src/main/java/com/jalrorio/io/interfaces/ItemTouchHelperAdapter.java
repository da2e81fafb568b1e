package com.jalrorio.io.interfaces;

/**
 * Callbacks for moving or dismissing list items, addressed by position.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Called when an item has been moved.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   The resolved position of the moved item.
     */
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
