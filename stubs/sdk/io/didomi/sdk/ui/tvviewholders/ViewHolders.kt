// Stands in for a part of the Didomi consent SDK: the row holders of its TV lists.
package io.didomi.sdk.ui.tvviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.R
import io.didomi.sdk.switchlibrary.RMSwitch

open class TitleArrowViewHolder(itemView: View, focusListener: OnFocusRecyclerViewListener) :
    RecyclerView.ViewHolder(itemView) {
    fun bind(title: String) {
        itemView.findViewById<TextView>(R.id.title).text = title
    }
}

open class SwitchViewHolder(itemView: View, focusListener: OnFocusRecyclerViewListener) :
    RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.title)
    val switchViewConsent: RMSwitch = itemView.findViewById(R.id.purpose_item_consent_switch)
    val statusTextView: TextView = itemView.findViewById(R.id.purpose_consent_status)
}

open class BulkViewHolder(itemView: View, focusListener: OnFocusRecyclerViewListener) :
    SwitchViewHolder(itemView, focusListener)

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun from(parent: ViewGroup) = HeaderViewHolder(View(parent.context))
    }
}

class LegalDescriptionViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
    fun bind(text: String) {
        textView.text = text
    }

    companion object {
        fun from(parent: ViewGroup) = LegalDescriptionViewHolder(TextView(parent.context))
    }
}

class TitleDescriptionViewHolder(private val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
    fun bind(title: String, description: String) {
        (layout.getChildAt(0) as TextView).text = title
        (layout.getChildAt(1) as TextView).text = description
    }

    companion object {
        fun from(parent: ViewGroup) = TitleDescriptionViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(parent.context))
            addView(TextView(parent.context))
        })
    }
}
