// Stands in for a part of the Didomi consent SDK: readers of a sync answer.
package io.didomi.sdk.utils.extension

import io.didomi.sdk.user.sync.model.ResponseConsents

fun ResponseConsents.enabledConsentPurposeIds() = purposes.enabled
fun ResponseConsents.disabledConsentPurposeIds() = purposes.disabled
fun ResponseConsents.enabledLIPurposeIds() = purposesLI.enabled
fun ResponseConsents.disabledLIPurposeIds() = purposesLI.disabled
fun ResponseConsents.enabledConsentVendorIds() = vendors.enabled
fun ResponseConsents.disabledConsentVendorIds() = vendors.disabled
fun ResponseConsents.enabledLIVendorIds() = vendorsLI.enabled
fun ResponseConsents.disabledLIVendorIds() = vendorsLI.disabled
