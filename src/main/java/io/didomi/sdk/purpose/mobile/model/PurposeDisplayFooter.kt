package io.didomi.sdk.purpose.mobile.model

/**
 * Footer row with a single label and fixed id -5.
 */
data class PurposeDisplayFooter(
    val label: String
) : PurposeDisplay {
    override val id = -5L
    override val type =  PurposeDisplay.Type.Footer
}
