// Stands in for a part of the Didomi consent SDK: reading and changing the user's stored choices.
package io.didomi.sdk.models.extension

import io.didomi.sdk.ConsentStatus
import io.didomi.sdk.ConsentToken
import io.didomi.sdk.Purpose
import io.didomi.sdk.Vendor
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

fun toJSON(token: ConsentToken): JSONObject = JSONObject()
    .put("version", token.tcfVersion)
    .put("created", token.created.time)
    .put("updated", token.updated.time)
    .put("lastSyncDate", token.lastSyncDate?.time)
    .put("enabledPurposes", JSONArray(token.enabledPurposes.keys))
    .put("disabledPurposes", JSONArray(token.disabledPurposes.keys))
    .put("enabledLegitimatePurposes", JSONArray(token.enabledLegitimatePurposes.keys))
    .put("disabledLegitimatePurposes", JSONArray(token.disabledLegitimatePurposes.keys))
    .put("enabledVendors", JSONArray(token.enabledVendors.keys))
    .put("disabledVendors", JSONArray(token.disabledVendors.keys))
    .put("enabledLegitimateVendors", JSONArray(token.enabledLegitimateVendors.keys))
    .put("disabledLegitimateVendors", JSONArray(token.disabledLegitimateVendors.keys))

/** True when the user refused everything and accepted nothing. */
fun isConsentDenied(token: ConsentToken): Boolean =
    token.enabledPurposes.isEmpty() && token.enabledVendors.isEmpty() &&
        (token.disabledPurposes.isNotEmpty() || token.disabledVendors.isNotEmpty())

fun getEnabledPurposeIds(token: ConsentToken): Set<String> = token.enabledPurposes.keys.toSet()
fun getDisabledPurposeIds(token: ConsentToken): Set<String> = token.disabledPurposes.keys.toSet()
fun getEnabledLegitimatePurposeIds(token: ConsentToken): Set<String> = token.enabledLegitimatePurposes.keys.toSet()
fun getDisabledLegitimatePurposeIds(token: ConsentToken): Set<String> = token.disabledLegitimatePurposes.keys.toSet()
fun getEnabledVendorIds(token: ConsentToken): Set<String> = token.enabledVendors.keys.toSet()
fun getDisabledVendorIds(token: ConsentToken): Set<String> = token.disabledVendors.keys.toSet()
fun getEnabledLegitimateVendorIds(token: ConsentToken): Set<String> = token.enabledLegitimateVendors.keys.toSet()
fun getDisabledLegitimateVendorIds(token: ConsentToken): Set<String> = token.disabledLegitimateVendors.keys.toSet()

private fun status(id: String, enabled: Map<String, *>, disabled: Map<String, *>) = when (id) {
    in enabled -> ConsentStatus.ENABLE
    in disabled -> ConsentStatus.DISABLE
    else -> ConsentStatus.UNKNOWN
}

fun getPurposeStatus(token: ConsentToken, purposeId: String) =
    status(purposeId, token.enabledPurposes, token.disabledPurposes)

fun getPurposeLegitimateStatus(token: ConsentToken, purposeId: String) =
    status(purposeId, token.enabledLegitimatePurposes, token.disabledLegitimatePurposes)

fun getVendorConsentStatus(token: ConsentToken, vendorId: String) =
    status(vendorId, token.enabledVendors, token.disabledVendors)

fun getVendorConsentStatus(token: ConsentToken, vendor: Vendor) = getVendorConsentStatus(token, vendor.id)

fun getVendorLegitimateStatus(token: ConsentToken, vendorId: String) =
    status(vendorId, token.enabledLegitimateVendors, token.disabledLegitimateVendors)

fun getVendorLegitimateStatus(token: ConsentToken, vendor: Vendor) = getVendorLegitimateStatus(token, vendor.id)

fun deepCopy(token: ConsentToken): ConsentToken = ConsentToken().also {
    it.tcfVersion = token.tcfVersion
    it.created = Date(token.created.time)
    it.updated = Date(token.updated.time)
    it.lastSyncDate = token.lastSyncDate?.let { date -> Date(date.time) }
    it.enabledPurposes.putAll(token.enabledPurposes)
    it.disabledPurposes.putAll(token.disabledPurposes)
    it.enabledLegitimatePurposes.putAll(token.enabledLegitimatePurposes)
    it.disabledLegitimatePurposes.putAll(token.disabledLegitimatePurposes)
    it.enabledVendors.putAll(token.enabledVendors)
    it.disabledVendors.putAll(token.disabledVendors)
    it.enabledLegitimateVendors.putAll(token.enabledLegitimateVendors)
    it.disabledLegitimateVendors.putAll(token.disabledLegitimateVendors)
}

/** Moves each given item to the enabled or disabled side; returns whether anything changed (and dates the change). */
fun setUserConsentStatus(
    token: ConsentToken,
    enabledPurposes: Set<Purpose>?,
    disabledPurposes: Set<Purpose>?,
    enabledLegitimatePurposes: Set<Purpose>?,
    disabledLegitimatePurposes: Set<Purpose>?,
    enabledVendors: Set<Vendor>?,
    disabledVendors: Set<Vendor>?,
    enabledLegitimateVendors: Set<Vendor>?,
    disabledLegitimateVendors: Set<Vendor>?
): Boolean {
    val changes = listOf(
        move(enabledPurposes, { it.id }, token.enabledPurposes, token.disabledPurposes),
        move(disabledPurposes, { it.id }, token.disabledPurposes, token.enabledPurposes),
        move(enabledLegitimatePurposes, { it.id }, token.enabledLegitimatePurposes, token.disabledLegitimatePurposes),
        move(disabledLegitimatePurposes, { it.id }, token.disabledLegitimatePurposes, token.enabledLegitimatePurposes),
        move(enabledVendors, { it.id }, token.enabledVendors, token.disabledVendors),
        move(disabledVendors, { it.id }, token.disabledVendors, token.enabledVendors),
        move(enabledLegitimateVendors, { it.id }, token.enabledLegitimateVendors, token.disabledLegitimateVendors),
        move(disabledLegitimateVendors, { it.id }, token.disabledLegitimateVendors, token.enabledLegitimateVendors)
    )
    val changed = changes.any { it }
    if (changed) token.updated = Date()
    return changed
}

private fun <T> move(items: Set<T>?, id: (T) -> String, to: MutableMap<String, T>, from: MutableMap<String, T>): Boolean {
    var changed = false
    items?.forEach {
        val key = id(it)
        if (from.remove(key) != null) changed = true
        if (to.put(key, it) == null) changed = true
    }
    return changed
}
