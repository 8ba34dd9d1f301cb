// Stands in for a part of the Didomi consent SDK: the kind of a purpose category.
package io.didomi.sdk.common.extension

import io.didomi.sdk.purpose.common.model.PurposeCategory

fun PurposeCategory.type(): PurposeCategory.Type =
    if (purposeId.isNotBlank()) PurposeCategory.Type.Purpose else PurposeCategory.Type.Category
