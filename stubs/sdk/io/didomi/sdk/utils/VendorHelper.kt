// Stands in for a part of the Didomi consent SDK: vendor look-ups.
package io.didomi.sdk.utils

import io.didomi.sdk.Vendor

object VendorHelper {
    fun containsVendorWithIdOrIabId(vendors: Collection<Vendor>, id: String): Boolean =
        vendors.any { it.id == id || it.iabId == id }

    fun getIds(vendors: Set<Vendor>?): List<String> = vendors.orEmpty().map { it.id }
}
