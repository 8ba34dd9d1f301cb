// Stands in for a part of the Didomi consent SDK: what a TV list row reports.
package io.didomi.sdk.core.listener

interface TVOnRecyclerItemListener<T> {
    fun onItemClicked(item: T)
    fun onItemToggled(item: T, isChecked: Boolean)
    fun onBulkToggled(isChecked: Boolean)
    fun onItemLeftClicked()
}
