// Stands in for a part of the Didomi consent SDK: reading the stored choices back.
package io.didomi.sdk.utils

import io.didomi.sdk.ConsentToken
import io.didomi.sdk.Purpose
import io.didomi.sdk.Vendor
import io.didomi.sdk.VendorRepository
import org.json.JSONObject
import java.util.Date

/** Reads what models.extension.toJSON wrote; ids the vendor repository no longer knows are dropped. */
object ConsentTokenHelper {
    fun consentTokenFromJSON(json: String?, vendorRepository: VendorRepository): ConsentToken {
        val source = JSONObject(requireNotNull(json) { "No stored token" })
        val token = ConsentToken()
        token.tcfVersion = source.getInt("version")
        token.created = Date(source.getLong("created"))
        token.updated = Date(source.getLong("updated"))
        token.lastSyncDate = source.optLong("lastSyncDate", 0L).takeIf { it > 0 }?.let { Date(it) }
        fun ids(key: String): List<String> = source.optJSONArray(key).let { a -> List(a?.length() ?: 0) { a!!.getString(it) } }
        fun purposes(key: String, to: MutableMap<String, Purpose>) =
            ids(key).forEach { id -> vendorRepository.getPurpose(id)?.let { to[id] = it } }
        fun vendors(key: String, to: MutableMap<String, Vendor>) =
            ids(key).forEach { id -> vendorRepository.getVendor(id)?.let { to[id] = it } }
        purposes("enabledPurposes", token.enabledPurposes)
        purposes("disabledPurposes", token.disabledPurposes)
        purposes("enabledLegitimatePurposes", token.enabledLegitimatePurposes)
        purposes("disabledLegitimatePurposes", token.disabledLegitimatePurposes)
        vendors("enabledVendors", token.enabledVendors)
        vendors("disabledVendors", token.disabledVendors)
        vendors("enabledLegitimateVendors", token.enabledLegitimateVendors)
        vendors("disabledLegitimateVendors", token.disabledLegitimateVendors)
        return token
    }
}
