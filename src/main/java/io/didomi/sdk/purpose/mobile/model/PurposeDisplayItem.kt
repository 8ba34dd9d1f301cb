package io.didomi.sdk.purpose.mobile.model

/**
 * Unlike the fixed-id rows, each item supplies its own id and type. PurposeItemViewHolder reads
 * iconId -1 as no icon and 0 as a blank icon.
 */
data class PurposeDisplayItem(
    override val id: Long,
    override val type: PurposeDisplay.Type,
    val dataId: String,
    val themeColor: Int,
    val iconId: Int,
    val label: String,
    val labelEssential: String,
    val isEssential: Boolean,
    override var state: Int
) : PurposeDisplayState
