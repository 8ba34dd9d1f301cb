/*
 * Shared contract for purpose list rows: an id and a row kind.
 */
package io.didomi.sdk.purpose.mobile.model

interface PurposeDisplay {
    val id: Long
    val type: Type

    enum class Type {
        AdditionalDataProcessing,
        BulkAction,
        Category,
        CategoryHeader,
        Footer,
        Header,
        Purpose
    }
}
