package io.didomi.sdk.purpose.common.comparator

import io.didomi.sdk.Purpose
import io.didomi.sdk.purpose.common.model.PurposeCategory
import java.util.Comparator

/**
 * Helper class to compare 2 purposes according to the order defined by the given purpose categories.
 * A purpose included inside one of these categories is placed before the purpose which is not included
 * in any category. If both purposes are included in a category, the purpose with the smaller index is
 * placed before.
 */
internal class PurposeCategoryComparator(private val categories: List<PurposeCategory>) :
    Comparator<Purpose> {
    /**
     * Purposes outside every category get Integer.MAX_VALUE, so two such purposes compare as
     * equal. If a purpose id appears in several categories, the last matching index is kept.
     */
    override fun compare(purpose1: Purpose, purpose2: Purpose): Int {
        // Search the indexes of the purposes inside the categories, if any
        var i1 = Integer.MAX_VALUE
        var i2 = Integer.MAX_VALUE
        categories.forEachIndexed { index, purposeCategory ->
            if (purpose1.id == purposeCategory.purposeId) {
                i1 = index
            } else if (purpose2.id == purposeCategory.purposeId) {
                i2 = index
            }
        }

        // Compare the 2 indexes
        return i1.compareTo(i2)
    }
}
