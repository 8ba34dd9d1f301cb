// Stands in for a part of the Didomi consent SDK: the user's stored choices.
package io.didomi.sdk

import java.util.Date

class ConsentToken {
    var tcfVersion: Int = 0
    var created: Date = Date()
    var updated: Date = Date()
    var lastSyncDate: Date? = null
    val enabledPurposes: MutableMap<String, Purpose> = LinkedHashMap()
    val disabledPurposes: MutableMap<String, Purpose> = LinkedHashMap()
    val enabledLegitimatePurposes: MutableMap<String, Purpose> = LinkedHashMap()
    val disabledLegitimatePurposes: MutableMap<String, Purpose> = LinkedHashMap()
    val enabledVendors: MutableMap<String, Vendor> = LinkedHashMap()
    val disabledVendors: MutableMap<String, Vendor> = LinkedHashMap()
    val enabledLegitimateVendors: MutableMap<String, Vendor> = LinkedHashMap()
    val disabledLegitimateVendors: MutableMap<String, Vendor> = LinkedHashMap()
}
