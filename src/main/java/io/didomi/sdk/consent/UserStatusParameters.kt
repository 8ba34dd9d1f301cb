/*
 * Carries a user's consent and legitimate-interest choices as eight sets of enabled and disabled
 * purpose and vendor ids, along with whether an API event should be sent and an optional action
 * label. The companion factory builds an instance from a sync response through the
 * ResponseConsents extension functions. When there is no response, it falls back to an all-empty
 * instance.
 */
package io.didomi.sdk.consent

import io.didomi.sdk.user.sync.model.ResponseConsents
import io.didomi.sdk.utils.extension.disabledConsentPurposeIds
import io.didomi.sdk.utils.extension.disabledConsentVendorIds
import io.didomi.sdk.utils.extension.disabledLIPurposeIds
import io.didomi.sdk.utils.extension.disabledLIVendorIds
import io.didomi.sdk.utils.extension.enabledConsentPurposeIds
import io.didomi.sdk.utils.extension.enabledConsentVendorIds
import io.didomi.sdk.utils.extension.enabledLIPurposeIds
import io.didomi.sdk.utils.extension.enabledLIVendorIds

internal data class UserStatusParameters(
    val enabledConsentPurposeIds: Set<String>? = emptySet(),
    val disabledConsentPurposeIds: Set<String>? = emptySet(),
    val enabledLIPurposeIds: Set<String>? = emptySet(),
    val disabledLIPurposeIds: Set<String>? = emptySet(),
    val enabledConsentVendorIds: Set<String>? = emptySet(),
    val disabledConsentVendorIds: Set<String>? = emptySet(),
    val enabledLIVendorIds: Set<String>? = emptySet(),
    val disabledLIVendorIds: Set<String>? = emptySet(),
    val sendAPIEvent: Boolean = false,
    val eventAction: String? = null
) {

    companion object {
        /**
         * A null response yields the all-default instance: every set empty, sendAPIEvent false and
         * eventAction null. A non-null response fills only the eight sets, so sendAPIEvent and
         * eventAction keep those defaults in both cases.
         */
        fun fromSyncConsents(syncConsents: ResponseConsents?) = syncConsents?.let {
            UserStatusParameters(
                enabledConsentPurposeIds = it.enabledConsentPurposeIds(),
                disabledConsentPurposeIds = it.disabledConsentPurposeIds(),
                enabledLIPurposeIds = it.enabledLIPurposeIds(),
                disabledLIPurposeIds = it.disabledLIPurposeIds(),
                enabledConsentVendorIds = it.enabledConsentVendorIds(),
                disabledConsentVendorIds = it.disabledConsentVendorIds(),
                enabledLIVendorIds = it.enabledLIVendorIds(),
                disabledLIVendorIds = it.disabledLIVendorIds()
            )
        } ?: UserStatusParameters()
    }
}
