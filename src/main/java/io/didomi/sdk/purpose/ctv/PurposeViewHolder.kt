/*
 * Shows one purpose as a TV list row with its name, a consent switch and a status label, and
 * routes switch toggles and D-pad keys to the listener and the view model. bind sets the switch
 * from isSwitchChecked and attaches an observer. updateSwitchState then adjusts the label and the
 * switch for essential purposes. Both toggles and right-key releases that open details record the
 * purpose as selected in the view model before the listener is notified. As in the other rows,
 * canGoToDetails gates the right key, but here a left press does not clear it.
 */
package io.didomi.sdk.purpose.ctv

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.switchlibrary.RMSwitch
import io.didomi.sdk.ui.tvviewholders.SwitchViewHolder
import io.didomi.sdk.utils.TVUtils

internal class PurposeViewHolder(
    rootView: View,
    focusListener: OnFocusRecyclerViewListener
) : SwitchViewHolder(rootView, focusListener) {

    val rootView: View = rootView

    fun bind(
        purpose: Purpose,
        isSwitchChecked: Boolean,
        purposeListener: TVOnRecyclerItemListener<Purpose>?,
        model: TVPurposesViewModel
    ) {
        titleView.text = model.getPurposeName(purpose)
        // Previous observers are removed first because this holder may have been bound to another
        // purpose, and setting the checked state would report to them.
        switchViewConsent.removeSwitchObservers()
        switchViewConsent.isChecked = isSwitchChecked
        switchViewConsent.addSwitchObserver { rms, isChecked ->
            onPurposeSwitchToggled(
                purposeListener,
                model,
                purpose,
                rms,
                isChecked
            )
        }
        // Runs after the observer is attached. So when an essential purpose is bound with
        // isSwitchChecked false, its switch is forced to true with the observer already in place.
        updateSwitchState(model, purpose)

        rootView.setOnKeyListener { view, keyCode, event ->
            onPurposeKeyPressed(
                model,
                purposeListener,
                purpose,
                view,
                keyCode,
                event
            )
        }
    }

    // Essential purposes are always on and cannot be toggled
    private fun updateSwitchState(model: TVPurposesViewModel, purpose: Purpose) {
        if (purpose.isEssential) {
            statusTextView.text = model.essentialPurposeText
            TVUtils.disableSwitch(switchViewConsent)
            switchViewConsent.isChecked = true
        } else {
            // For a non-essential purpose the label follows the isSwitchChecked value set in bind,
            // using the consent on/off labels.
            statusTextView.text =
                PurposesAdapterUtils.textConsentFromSwitchState(switchViewConsent.isChecked, model)
            TVUtils.enableSwitch(switchViewConsent)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            focusListener: OnFocusRecyclerViewListener
        ): PurposeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val rootView = layoutInflater.inflate(R.layout.item_tv_purpose, parent, false)
            return PurposeViewHolder(rootView, focusListener)
        }

        private fun onPurposeSwitchToggled(
            listener: TVOnRecyclerItemListener<Purpose>?,
            model: TVPurposesViewModel,
            purpose: Purpose,
            rms: RMSwitch,
            isChecked: Boolean
        ) {
            // With no listener the toggle is ignored entirely, and the view model's selected
            // purpose stays unchanged.
            if (listener != null) {
                model.setSelectedPurpose(purpose)
                listener.onItemToggled(purpose, isChecked)
            }
        }

        private fun onPurposeKeyPressed(
            model: TVPurposesViewModel,
            listener: TVOnRecyclerItemListener<Purpose>?,
            purpose: Purpose,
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
                listener?.onItemLeftClicked()
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_UP) {
                if (model.canGoToDetails) {
                    model.setSelectedPurpose(purpose)
                    // Both view model calls finish before onItemClicked, so the selection and its
                    // initialized states are in place by the time the listener runs.
                    model.initializeSelectedPurposeStates(purpose)
                    listener?.onItemClicked(purpose)
                    return true
                }
                // A right release while the flag is false only sets it, so the next right release
                // opens the details.
                model.canGoToDetails = true
            }
            return false
        }
    }
}
