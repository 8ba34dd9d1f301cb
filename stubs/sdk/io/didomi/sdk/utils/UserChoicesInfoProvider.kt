// Stands in for a part of the Didomi consent SDK: the choices made on the preferences screens, before saving.
package io.didomi.sdk.utils

import io.didomi.sdk.ConsentToken
import io.didomi.sdk.Purpose
import io.didomi.sdk.Vendor

class UserChoicesInfoProvider {
    var enabledConsentPurposes: MutableSet<Purpose> = mutableSetOf()
    var disabledConsentPurposes: MutableSet<Purpose> = mutableSetOf()
    var enabledLegIntPurposes: MutableSet<Purpose> = mutableSetOf()
    var disabledLegIntPurposes: MutableSet<Purpose> = mutableSetOf()
    var enabledConsentVendors: MutableSet<Vendor> = mutableSetOf()
    var disabledConsentVendors: MutableSet<Vendor> = mutableSetOf()
    var enabledLegIntVendors: MutableSet<Vendor> = mutableSetOf()
    var disabledLegIntVendors: MutableSet<Vendor> = mutableSetOf()
    private var initialized = false

    fun enableConsentPurpose(purpose: Purpose) {
        disabledConsentPurposes.remove(purpose)
        enabledConsentPurposes.add(purpose)
    }

    fun disableConsentPurpose(purpose: Purpose) {
        enabledConsentPurposes.remove(purpose)
        disabledConsentPurposes.add(purpose)
    }

    fun unsetConsentPurpose(purpose: Purpose) {
        enabledConsentPurposes.remove(purpose)
        disabledConsentPurposes.remove(purpose)
    }

    fun enableLegIntPurpose(purpose: Purpose) {
        disabledLegIntPurposes.remove(purpose)
        enabledLegIntPurposes.add(purpose)
    }

    fun disableLegIntPurpose(purpose: Purpose) {
        enabledLegIntPurposes.remove(purpose)
        disabledLegIntPurposes.add(purpose)
    }

    /** Once, from the stored choices; legitimate interest not refused is granted (v2 only). */
    fun initializeIfNeeded(
        token: ConsentToken,
        useV2: Boolean,
        requiredPurposes: Set<Purpose>,
        requiredLegIntPurposes: Set<Purpose>
    ) {
        if (initialized) return
        initialized = true
        enabledConsentPurposes = token.enabledPurposes.values.filter { it in requiredPurposes }.toMutableSet()
        disabledConsentPurposes = token.disabledPurposes.values.filter { it in requiredPurposes }.toMutableSet()
        enabledConsentVendors = token.enabledVendors.values.toMutableSet()
        disabledConsentVendors = token.disabledVendors.values.toMutableSet()
        enabledLegIntVendors = token.enabledLegitimateVendors.values.toMutableSet()
        disabledLegIntVendors = token.disabledLegitimateVendors.values.toMutableSet()
        disabledLegIntPurposes = if (useV2) token.disabledLegitimatePurposes.values.toMutableSet() else mutableSetOf()
        enabledLegIntPurposes = if (useV2) (requiredLegIntPurposes - disabledLegIntPurposes).toMutableSet() else mutableSetOf()
    }
}
