/*
 * Shows the bulk row of the TV purposes list, with a title, one consent switch for all purposes
 * and a status label. bind fills these from a BulkItem and then attaches a switch observer. The
 * observer reports toggles to the listener and writes the new state back into the BulkItem, so the
 * row shows that state when it is bound again. The row's key listener only forwards left presses
 * and never consumes a key.
 */
package io.didomi.sdk.purpose.ctv

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.adapters.BulkItem
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.switchlibrary.RMSwitch
import io.didomi.sdk.ui.tvviewholders.BulkViewHolder
import io.didomi.sdk.utils.TVUtils

internal class PurposeBulkViewHolder(
    rootView: View,
    focusListener: OnFocusRecyclerViewListener
) : BulkViewHolder(rootView, focusListener) {

    val rootView: View = rootView

    fun bind(
        bulkItem: BulkItem,
        model: TVPurposesViewModel,
        purposeListener: TVOnRecyclerItemListener<Purpose>?
    ) {
        titleView.text = bulkItem.title
        // Holders are recycled, so observers from a previous bind are dropped first. Otherwise
        // setting the checked state would report a toggle for the previous item.
        switchViewConsent.removeSwitchObservers()
        switchViewConsent.isChecked = bulkItem.isChecked
        // The label is derived from the switch state just set. It uses the plain on/off labels
        // rather than the consent labels used by single purpose rows.
        statusTextView.text =
            PurposesAdapterUtils.textFromSwitchState(switchViewConsent.isChecked, model)
        switchViewConsent.addSwitchObserver { rms, isChecked ->
            onBulkSwitchToggled(
                purposeListener,
                bulkItem,
                rms,
                isChecked
            )
        }

        rootView.setOnKeyListener { view, keyCode, event ->
            onBulkKeyPressed(
                purposeListener,
                view,
                keyCode,
                event
            )
        }
        // The switch is enabled on each bind, whatever the item's state.
        TVUtils.enableSwitch(switchViewConsent)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            focusListener: OnFocusRecyclerViewListener
        ): PurposeBulkViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val rootView = layoutInflater.inflate(R.layout.item_tv_bulk_purpose, parent, false)
            return PurposeBulkViewHolder(
                rootView,
                focusListener
            )
        }

        private fun onBulkSwitchToggled(
            listener: TVOnRecyclerItemListener<Purpose>?,
            bulkItem: BulkItem,
            rms: RMSwitch,
            isChecked: Boolean
        ) {
            // The listener is told first, and only then is the BulkItem's stored state updated.
            listener?.onBulkToggled(isChecked)
            bulkItem.isChecked = isChecked
        }

        private fun onBulkKeyPressed(
            listener: TVOnRecyclerItemListener<Purpose>?,
            view: View,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener?.onItemLeftClicked()
            }
            // Returns false for every key, including the left press just reported, so default
            // handling always continues.
            return false
        }
    }
}
