/*
 * Builds the rows of a TV "read more" screen for the purpose currently selected in
 * TVPurposesViewModel, and binds each row to a view holder that matches its item subtype.
 * updateRecyclerItems fills the items list from the view model. getItemViewType maps each item
 * subtype to a view-type constant, onCreateViewHolder turns that constant back into a holder
 * class, and onBindViewHolder casts the item at the same position to the subtype that holder
 * expects. The list is filled once at construction, and updateRecyclerItems sends no change
 * notification itself.
 */
package io.didomi.sdk.purpose.ctv.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.Purpose
import io.didomi.sdk.adapters.TVReadMoreRecyclerItem
import io.didomi.sdk.purpose.ctv.TVPurposesViewModel
import io.didomi.sdk.ui.tvviewholders.HeaderViewHolder
import io.didomi.sdk.ui.tvviewholders.LegalDescriptionViewHolder
import io.didomi.sdk.ui.tvviewholders.TitleDescriptionViewHolder

internal class TVPurposesAdditionalInfoAdapter(
    private val viewModel: TVPurposesViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows in display order and is rebuilt in place by updateRecyclerItems, so
     * getItemCount, getItemId and binding all read the current contents.
     */
    private val items: MutableList<TVReadMoreRecyclerItem> = mutableListOf()

    init {
        // Rows exist as soon as the adapter is constructed, and stable ids are switched on here,
        // before any RecyclerView can attach and register an observer.
        updateRecyclerItems()
        this.setHasStableIds(true)
    }

    override fun getItemCount() = items.size

    /**
     * The id is the hash of the item's id widened to Long, so two items whose ids hash the same
     * would share an id.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        // Each subtype maps to its own constant, which onCreateViewHolder turns back into the
        // holder class that the bind casts rely on.
        return when (items[position]) {
            is TVReadMoreRecyclerItem.TitleDescriptionItem -> TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TITLE_DESCRIPTION
            is TVReadMoreRecyclerItem.TextItem -> TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TEXT
            is TVReadMoreRecyclerItem.HeaderItem -> TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_HEADER
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type matches the item at this position because both come from
        // getItemViewType. HeaderViewHolder matches neither branch, so header rows get no bind
        // call.
        when (holder) {
            is LegalDescriptionViewHolder -> {
                val item = items[position] as TVReadMoreRecyclerItem.TextItem
                holder.bind(item.text)
            }
            is TitleDescriptionViewHolder -> {
                val item = items[position] as TVReadMoreRecyclerItem.TitleDescriptionItem
                holder.bind(item.title, item.description)
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TITLE_DESCRIPTION -> {
                TitleDescriptionViewHolder.from(parent)
            }
            TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TEXT -> {
                LegalDescriptionViewHolder.from(parent)
            }
            TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_HEADER -> {
                HeaderViewHolder.from(parent)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Rebuilds the rows in a fixed order: a header, then the purpose name paired with the
     * legal-description label, then the legal description text.
     */
    fun updateRecyclerItems() {
        items.clear()
        items.add(TVReadMoreRecyclerItem.HeaderItem())
        viewModel.run {
            // Precondition: selectedPurpose must hold a Purpose, otherwise this cast throws.
            val purpose = selectedPurpose.value as Purpose
            items.add(
                TVReadMoreRecyclerItem.TitleDescriptionItem(
                    getPurposeName(purpose),
                    purposeLegalDescriptionLabel
                )
            )
            items.add(TVReadMoreRecyclerItem.TextItem(purposeDescriptionLegal))
        }
    }
}
