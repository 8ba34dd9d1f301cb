// Stands in for a part of the Didomi consent SDK: the events it reports to its API (kept here, nothing is sent).
package io.didomi.sdk.apiEvents

import org.json.JSONArray
import org.json.JSONObject

class ApiEventsRepository {
    val events: MutableList<JSONObject> = mutableListOf()

    fun triggerConsentGivenEvent(
        enabledPurposes: Set<String>, disabledPurposes: Set<String>,
        enabledLegitimatePurposes: Set<String>, disabledLegitimatePurposes: Set<String>,
        enabledVendors: Set<String>, disabledVendors: Set<String>,
        enabledLegitimateVendors: Set<String>, disabledLegitimateVendors: Set<String>,
        previousEnabledPurposes: Set<String>, previousDisabledPurposes: Set<String>,
        previousEnabledLegitimatePurposes: Set<String>, previousDisabledLegitimatePurposes: Set<String>,
        previousEnabledVendors: Set<String>, previousDisabledVendors: Set<String>,
        previousEnabledLegitimateVendors: Set<String>, previousDisabledLegitimateVendors: Set<String>,
        action: String
    ) {
        fun choices(vararg sets: Set<String>) = JSONObject()
            .put("purposes", JSONObject().put("enabled", JSONArray(sets[0])).put("disabled", JSONArray(sets[1])))
            .put("purposes_li", JSONObject().put("enabled", JSONArray(sets[2])).put("disabled", JSONArray(sets[3])))
            .put("vendors", JSONObject().put("enabled", JSONArray(sets[4])).put("disabled", JSONArray(sets[5])))
            .put("vendors_li", JSONObject().put("enabled", JSONArray(sets[6])).put("disabled", JSONArray(sets[7])))
        add("consent.given", JSONObject().put("action", action)
            .put("choices", choices(enabledPurposes, disabledPurposes, enabledLegitimatePurposes, disabledLegitimatePurposes,
                enabledVendors, disabledVendors, enabledLegitimateVendors, disabledLegitimateVendors))
            .put("previous", choices(previousEnabledPurposes, previousDisabledPurposes, previousEnabledLegitimatePurposes,
                previousDisabledLegitimatePurposes, previousEnabledVendors, previousDisabledVendors,
                previousEnabledLegitimateVendors, previousDisabledLegitimateVendors)))
    }

    fun triggerUIActionShownPurposesEvent() = add("ui.action", JSONObject().put("action", "shown_purposes"))

    fun triggerUIActionPurposeChangedEvent() = add("ui.action", JSONObject().put("action", "purpose_changed"))

    private fun add(type: String, parameters: JSONObject) {
        events.add(JSONObject().put("type", type).put("parameters", parameters))
    }
}
