package io.didomi.sdk.purpose.mobile.model

/**
 * Header row with a label and a link color, with fixed id -2.
 */
data class PurposeDisplayHeader(
    val label: String,
    val linkColor: Int
) : PurposeDisplay {
    override val id = -2L
    override val type = PurposeDisplay.Type.Header
}
