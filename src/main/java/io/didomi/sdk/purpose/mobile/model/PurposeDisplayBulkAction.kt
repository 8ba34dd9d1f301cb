package io.didomi.sdk.purpose.mobile.model

/**
 * Bulk action row with a label, an optional essential label and a mutable state, with fixed id -3.
 */
data class PurposeDisplayBulkAction (
    val essentialLabel: String? = null,
    val label: String,
    override var state: Int
) : PurposeDisplayState {
    override val id = -3L
    override val type = PurposeDisplay.Type.BulkAction
}
