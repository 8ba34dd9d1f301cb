package io.didomi.sdk.purpose.mobile.model

/**
 * Category header row with a title and a description, with fixed id -1.
 */
data class PurposeDisplayCategoryHeader(
    val titleLabel: String,
    val descriptionLabel: String
) : PurposeDisplay {
    override val id = -1L
    override val type = PurposeDisplay.Type.CategoryHeader
}
