// Stands in for a part of the Didomi consent SDK: a category grouping purposes on the preferences screen.
package io.didomi.sdk.purpose.common.model

/** A category that names a purpose (non-blank purposeId) stands for that purpose. */
class PurposeCategory(
    val id: String,
    val purposeId: String = "",
    val icon: String? = null,
    val name: Map<String, String> = emptyMap(),
    val description: Map<String, String> = emptyMap(),
    val children: List<PurposeCategory> = emptyList()
) {
    enum class Type { Purpose, Category }
}
