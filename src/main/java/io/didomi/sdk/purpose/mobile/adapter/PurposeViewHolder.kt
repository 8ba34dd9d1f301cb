/*
 * Common base type for all purpose list row holders.
 */
package io.didomi.sdk.purpose.mobile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PurposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
