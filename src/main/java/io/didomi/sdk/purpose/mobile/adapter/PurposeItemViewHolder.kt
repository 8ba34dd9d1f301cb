/*
 * Binds one PurposeDisplayItem to a purpose or category row, setting the icon, the title and the
 * arrow tint, and showing either the essential label or the tristate switch. A row click reports
 * the item's type and dataId to showDetails. update syncs the switch and is called both from bind
 * and on its own, so the switch can change without a full rebind.
 */
package io.didomi.sdk.purpose.mobile.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.didomi.sdk.R
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayItem
import io.didomi.sdk.switchlibrary.RMTristateSwitch

class PurposeItemViewHolder(itemView: View, private val callbacks: PurposeAdapter.PurposeCallback): PurposeViewHolder(itemView) {

    companion object {
        const val ID = 3
    }

    /**
     * Each view is looked up on first access and then reused for as long as this holder lives.
     */
    private val iconView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    private val titleView: TextView  by lazy { itemView.findViewById<TextView>(R.id.title) }
    private val essentialTextView: TextView  by lazy { itemView.findViewById<TextView>(R.id.enabledText) }
    private val switchViewConsent: RMTristateSwitch  by lazy { itemView.findViewById<RMTristateSwitch>(R.id.multiStateSwitch) }
    private val detailArrow: ImageView  by lazy { itemView.findViewById<ImageView>(R.id.image_arrow) }

    fun bind(data: PurposeDisplayItem) {
        // make the icon visible and set the icon if available
        iconView.visibility = when (data.iconId) {
            -1 -> View.GONE
            0 -> View.INVISIBLE
            else -> View.VISIBLE.also {
                iconView.setImageResource(data.iconId)
            }
        }

        // set title
        titleView.text = data.label

        // colorize arrow
        detailArrow.setColorFilter(data.themeColor)

        // show or hide essentials text
        if (data.isEssential) {
            essentialTextView.text = data.labelEssential
            essentialTextView.visibility = View.VISIBLE
            // Essential rows drop the switch observers, so a recycled holder keeps no callback
            // from an earlier item.
            switchViewConsent.apply {
                visibility = View.GONE
                removeSwitchObservers()
            }
        } else {
            essentialTextView.visibility = View.GONE
            switchViewConsent.visibility = View.VISIBLE
        }

        // The listener is replaced on every bind, so a click reports the current item.
        itemView.setOnClickListener {
            callbacks.showDetails(data.type, data.dataId)
        }

        // sync the switch state when not essential
        update(data)
    }

    fun update(data: PurposeDisplayItem) {
        // Essential rows show no switch, so there is nothing to sync.
        if (data.isEssential) return
        switchViewConsent.apply {
            // Old observers are removed before the state is set, so the old callback cannot report
            // this programmatic change.
            removeSwitchObservers()
            // Duration 0 sets the state without animation, and 150 then applies to user toggles.
            setAnimationDuration(0)
            state = data.state
            setAnimationDuration(150)
            // The observer captures this item and reports its type, dataId and the new state.
            addSwitchObserver(RMTristateSwitch.RMTristateSwitchObserver { _, newState ->
                callbacks.handleItemToggle(data.type, data.dataId, newState)
            })
        }
    }
}
