// Stands in for a part of the Didomi consent SDK: the list of its TV purposes screen.
package io.didomi.sdk.purpose.ctv

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.Purpose
import io.didomi.sdk.adapters.BulkItem
import io.didomi.sdk.adapters.TVRecyclerItem
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.models.DataProcessing

/** Rows: a title, the bulk switch, the purposes, then a title and the additional data processing. */
internal class TVPurposesAdapter(private val model: TVPurposesViewModel, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class TitleViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val items = mutableListOf<Any>()
    private val focusListener = object : OnFocusRecyclerViewListener {}
    private var purposeListener: TVOnRecyclerItemListener<Purpose>? = null
    private var dataProcessingListener: TVOnRecyclerItemListener<DataProcessing>? = null
    private var shouldGainFocus = true

    fun setOnPurposeToggleListener(listener: TVOnRecyclerItemListener<Purpose>) {
        purposeListener = listener
    }

    fun setOnDataProcessingToggleListener(listener: TVOnRecyclerItemListener<DataProcessing>) {
        dataProcessingListener = listener
    }

    fun setShouldGainFocus(shouldGainFocus: Boolean) {
        this.shouldGainFocus = shouldGainFocus
    }

    fun updatePurposes() {
        items.clear()
        items.add(model.purposesSectionTitleLabel)
        items.add(BulkItem(model.quickActionTextLabel, model.areAllPurposesEnabled()))
        items.addAll(model.preparePurposesForPresentation())
        val dataProcessing = model.getAdditionalDataProcessingList()
        if (dataProcessing.isNotEmpty()) {
            items.add(model.additionalDataProcessingSectionLabel ?: "")
            items.addAll(dataProcessing)
        }
        notifyDataSetChanged()
    }

    fun updateOnlyPurposes() {
        items.forEachIndexed { index, item -> if (item is Purpose) notifyItemChanged(index) }
    }

    fun updatePurposeListItem(purpose: Purpose) {
        items.indexOf(purpose).takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    fun updateBulkPurposeListItem(isChecked: Boolean) {
        val index = items.indexOfFirst { it is BulkItem }.takeIf { it >= 0 } ?: return
        (items[index] as BulkItem).isChecked = isChecked
        notifyItemChanged(index)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is BulkItem -> TVRecyclerItem.ITEM_VIEW_TYPE_BULK
        is Purpose -> TVRecyclerItem.ITEM_VIEW_TYPE_PURPOSE
        is DataProcessing -> TVRecyclerItem.ITEM_VIEW_TYPE_DATA_PROCESSING
        else -> TVRecyclerItem.ITEM_VIEW_TYPE_TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TVRecyclerItem.ITEM_VIEW_TYPE_BULK -> PurposeBulkViewHolder.from(parent, focusListener)
        TVRecyclerItem.ITEM_VIEW_TYPE_PURPOSE -> PurposeViewHolder.from(parent, focusListener)
        TVRecyclerItem.ITEM_VIEW_TYPE_DATA_PROCESSING -> AdditionalDataProcessingViewHolder.from(parent, focusListener)
        else -> TitleViewHolder(TextView(context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is BulkItem -> (holder as PurposeBulkViewHolder).bind(item, model, purposeListener)
            is Purpose -> (holder as PurposeViewHolder).bind(item, model.isPurposeSwitchChecked(item), purposeListener, model)
            is DataProcessing -> (holder as AdditionalDataProcessingViewHolder).bind(
                model.getAdditionalDataProcessingTranslations()[item] ?: "", model, item, dataProcessingListener
            )
            else -> (holder as TitleViewHolder).textView.text = item.toString()
        }
        if (shouldGainFocus && position == model.focusedPosition) holder.itemView.requestFocus()
    }
}

/** Implemented by the activity that hosts the TV purposes screen. */
interface OnPurposesListener {
    fun onPurposeLeftClicked()
    fun onPurposesDismissed()
}
