/*
 * Shows one additional data processing as a TV list row with a title and an arrow, and turns D-pad
 * keys on the row into navigation calls. from inflates the row layout, and bind sets the title
 * through the parent holder and installs a key listener. Key handling shares the view model's
 * canGoToDetails flag with the purpose rows: up and down releases set it, left clears it, and a
 * right-key release opens the item's details only while it is true.
 */
package io.didomi.sdk.purpose.ctv

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.R
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.ui.tvviewholders.TitleArrowViewHolder

internal class AdditionalDataProcessingViewHolder(
    rootView: View,
    focusListener: OnFocusRecyclerViewListener
) : TitleArrowViewHolder(rootView, focusListener) {

    /**
     * Kept as a property because bind attaches the key listener to this view.
     */
    val rootView: View = rootView

    fun bind(
        title: String,
        model: TVPurposesViewModel,
        dataProcessing: DataProcessing,
        dataProcessingListener: TVOnRecyclerItemListener<DataProcessing>?
    ) {
        super.bind(title)

        // The listener is replaced on every bind, so a recycled holder reports the dataProcessing
        // it was last bound to.
        rootView.setOnKeyListener { view, keyCode, event ->
            onDataProcessingKey(
                model,
                dataProcessingListener,
                dataProcessing,
                view,
                keyCode,
                event
            )
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            focusListener: OnFocusRecyclerViewListener
        ): AdditionalDataProcessingViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val rootView = layoutInflater.inflate(R.layout.item_tv_title_arrow, parent, false)
            return AdditionalDataProcessingViewHolder(rootView, focusListener)
        }

        private fun onDataProcessingKey(
            model: TVPurposesViewModel,
            listener: TVOnRecyclerItemListener<DataProcessing>?,
            dataProcessing: DataProcessing,
            view: View,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_UP) {
                model.canGoToDetails = true
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_UP) {
                model.canGoToDetails = true
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Left clears the flag before notifying. After a left press, the first right
                // release only sets the flag again, and a second right release opens the details.
                model.canGoToDetails = false
                listener?.onItemLeftClicked()
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_UP) {
                if (model.canGoToDetails) {
                    listener?.onItemClicked(dataProcessing)
                    return true
                }
                model.canGoToDetails = true
            }
            // Returning false leaves the event to the default handling, such as focus movement.
            return false
        }
    }
}
