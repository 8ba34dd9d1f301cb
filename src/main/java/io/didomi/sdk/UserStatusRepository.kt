/*
 * Builds a snapshot of user consent status from the consent token and the vendor and purpose
 * requirements. Each list in the snapshot pairs enabled IDs with disabled IDs. Disabled IDs are
 * always the required IDs missing from the enabled set, so an ID that is neither required nor
 * enabled appears in neither. Every read of consentToken asks the consent repository again; the
 * result is not cached.
 */
package io.didomi.sdk

import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.models.UserStatus
import io.didomi.sdk.resources.DateHelper
import io.didomi.sdk.user.UserRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class UserStatusRepository @Inject constructor(
    private val consentRepository: ConsentRepository,
    private val userRepository: UserRepository,
    private val vendorRepository: VendorRepository
) {

    private val consentToken: ConsentToken
        get() = consentRepository.getConsentToken()

    /**
     * Example: essential purposes {a}, consented {b}, legitimate interest {c}, required {a,b,c,d}.
     * This gives enabled {a,b,c} and disabled {d}.
     */
    private val purposeIds: UserStatus.Ids
        get() {
            val enabled = consentRepository.requiredEssentialPurposesIds.toSet()
            val consent = consentToken.enabledPurposes.keys.toSet()
            val legInt = consentToken.enabledLegitimatePurposes.keys.toSet()
            val enabledPurposesWithLegIntEnabled = consent.plus(legInt)
            val enabledPurposes = enabled.plus(enabledPurposesWithLegIntEnabled)

            val requiredPurposes = vendorRepository.requiredPurposeIds
            val disabledPurposes = requiredPurposes.minus(enabledPurposes)

            return UserStatus.Ids(
                disabled = disabledPurposes,
                enabled = enabledPurposes
            )
        }

    /**
     * Vendors with only essential purposes count as enabled under both consent and legitimate
     * interest. Vendors with no consent or legitimate-interest purposes are added only to the
     * combined list.
     */
    fun getUserConsentStatus(): UserStatus {
        val vendorsWithoutRequiredPurposes = vendorRepository.vendorIDsWithEssentialPurposesOnly
        val vendorsWithoutPurposes = vendorRepository.vendorIDsWithNoConsentNorLIPurposes

        val consentVendors = consentVendorIds(vendorsWithoutRequiredPurposes)
        val legIntVendors = legIntVendorIds(vendorsWithoutRequiredPurposes)

        val purposes = UserStatus.Purposes(
            purposeIds,
            UserStatus.Ids(
                disabled = consentToken.disabledPurposes.keys.toSet(),
                enabled = consentToken.enabledPurposes.keys.toSet()
            ),
            UserStatus.Ids(
                disabled = consentToken.disabledLegitimatePurposes.keys.toSet(),
                enabled = consentToken.enabledLegitimatePurposes.keys.toSet()
            ),
            consentRepository.requiredEssentialPurposesIds
        )
        val vendors = UserStatus.Vendors(
            combinedVendorIds(consentVendors, legIntVendors, vendorsWithoutPurposes),
            consentVendors,
            legIntVendors,
            UserStatus.Ids(
                disabled = consentToken.disabledVendors.keys.toSet(),
                enabled = consentToken.enabledVendors.keys.toSet()
            ),
            UserStatus.Ids(
                disabled = consentToken.disabledLegitimateVendors.keys.toSet(),
                enabled = consentToken.enabledLegitimateVendors.keys.toSet()
            )
        )
        // A missing creation date, update date, consent string or additional consent string
        // becomes an empty string.
        return UserStatus(
            purposes,
            vendors,
            userRepository.getUserId(),
            DateHelper.toISOString(consentToken.created) ?: "",
            DateHelper.toISOString(consentToken.updated) ?: "",
            consentRepository.getConsentString() ?: "",
            consentRepository.getGoogleAdditionalConsent() ?: ""
        )
    }

    /**
     * A vendor counts as enabled only if it is enabled in the token and the repository reports
     * ENABLE for the vendor together with its required purposes.
     */
    private fun consentVendorIds(vendorIdsWithoutPurposes: Set<String>): UserStatus.Ids {
        val enabled = consentToken.enabledVendors.keys.toSet().filter {
            consentRepository.getUserConsentStatusForVendorAndRequiredPurposes(it) == ConsentStatus.ENABLE
        }.toSet()

        // The given vendors are always considered enabled
        val enabledIncludingVendorsWithNoPurposes = enabled.plus(vendorIdsWithoutPurposes)

        val requiredVendorConsentIds = vendorRepository.getRequiredVendorConsentIds()
        val disabled = requiredVendorConsentIds.minus(enabledIncludingVendorsWithNoPurposes)

        return UserStatus.Ids(
            disabled = disabled,
            enabled = enabledIncludingVendorsWithNoPurposes
        )
    }

    /**
     * This mirrors consentVendorIds, using the legitimate-interest vendor lists and status check.
     */
    private fun legIntVendorIds(vendorIdsWithoutPurposes: Set<String>): UserStatus.Ids {
        val enabled = consentToken.enabledLegitimateVendors.keys.filter {
            consentRepository.getUserLegitimateInterestStatusForVendorAndRequiredPurposes(it) == ConsentStatus.ENABLE
        }.toSet()

        // The given vendors are always considered enabled
        val enabledIncludingVendorsWithNoPurposes = enabled.plus(vendorIdsWithoutPurposes)

        val requiredVendorLegIntIds = vendorRepository.getRequiredVendorLegIntIds()
        val disabled = requiredVendorLegIntIds.minus(enabledIncludingVendorsWithNoPurposes)

        return UserStatus.Ids(
            disabled = disabled,
            enabled = enabledIncludingVendorsWithNoPurposes
        )
    }

    /**
     * A vendor disabled on either side is removed, even if it is enabled on the other side.
     * Example: consent enabled {v1,v2} and disabled {v3}; legitimate interest enabled {v3,v4} and
     * disabled {v2}; no purposes {v5}. The result is enabled {v1,v4,v5}.
     */
    private fun combinedVendorIds(
        consentWithRequiredVendorsIds: UserStatus.Ids,
        legIntWithRequiredVendorsIds: UserStatus.Ids,
        vendorIdsWithoutPurposes: Set<String>
    ): UserStatus.Ids {
        val enabled = consentWithRequiredVendorsIds.enabled
            .plus(legIntWithRequiredVendorsIds.enabled)
            .minus(consentWithRequiredVendorsIds.disabled)
            .minus(legIntWithRequiredVendorsIds.disabled)
            .plus(vendorIdsWithoutPurposes)

        // The disabled list is drawn from the union of both required sets, minus whatever ended up
        // enabled.
        val allVendorIds = vendorRepository.getRequiredVendorConsentIds()
            .plus(vendorRepository.getRequiredVendorLegIntIds())
        val disabled = allVendorIds.minus(enabled)

        return UserStatus.Ids(
            disabled = disabled,
            enabled = enabled
        )
    }
}
