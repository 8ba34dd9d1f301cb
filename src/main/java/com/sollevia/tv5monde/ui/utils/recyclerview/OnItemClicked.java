/*
 * Callback that receives a clicked row's adapter position and its item.
 */
package com.sollevia.tv5monde.ui.utils.recyclerview;

public interface OnItemClicked<T> {
    void onItemClicked(int position, T item);
}
