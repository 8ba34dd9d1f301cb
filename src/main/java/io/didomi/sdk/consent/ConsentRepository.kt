package io.didomi.sdk.consent

import android.content.SharedPreferences
import io.didomi.sdk.ConsentStatus
import io.didomi.sdk.ConsentToken
import io.didomi.sdk.GoogleRepository
import io.didomi.sdk.Log
import io.didomi.sdk.Purpose
import io.didomi.sdk.TCF.TCFRepository
import io.didomi.sdk.Vendor
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.common.extension.*
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.config.IABConfiguration
import io.didomi.sdk.config.extension.*
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.models.extension.*
import io.didomi.sdk.publisherrestrictions.PublisherRestriction
import io.didomi.sdk.resources.DateHelper
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.utils.ConsentTokenHelper
import io.didomi.sdk.utils.VendorHelper
import java.util.Date

internal class ConsentRepository(private val sharedPreferences: SharedPreferences,
                                 private val vendorRepository: VendorRepository,
                                 private val configurationRepository: ConfigurationRepository,
                                 private val tcfRepository: TCFRepository,
                                 private val languagesHelper: LanguagesHelper) {

    private val googleRepository = GoogleRepository(configurationRepository, vendorRepository)
    /**
     * Property initializers run before init, so this set is fixed when init loads the token.
     * Configuration changes made later are never reflected here.
     */
    private val essentialPurposeIds: Set<String> = loadEssentialPurposeIds(configurationRepository, vendorRepository)
    private lateinit var consentToken: ConsentToken

    private fun loadEssentialPurposeIds(configurationRepository: ConfigurationRepository, vendorRepository: VendorRepository): Set<String> {
        val configEssentialPurposes = essentialPurposes(configurationRepository.appConfiguration.app).toSet()
        if (configEssentialPurposes.isEmpty()) {
            return emptySet()
        }

        // Only a few purposes can be declared essential. These purposes need to be present both in the "purposes" subset
        // used for custom consent and in the TCF vendor repository.
        val disclosedPurposeIds = configurationRepository.appConfiguration.app.customPurposes.map { it.id }
        val tcfPurposes = vendorRepository.requiredPurposes
        // A purpose counts as essential only if it is in the configured essential list, among the
        // custom purposes and in requiredPurposes. For example, essential {a,b}, custom {a,c} and
        // required {a,b,c} give {a}.
        val knownPurposes = tcfPurposes
            .filter { configEssentialPurposes.contains(it.id) && disclosedPurposeIds.contains(it.id) }.toSet()
        // This pushes the result into the vendor repository as a side effect. It is skipped when
        // the configured list is empty, because the method returns early.
        vendorRepository.updateEssentialPurposes(knownPurposes)
        return knownPurposes.map { it.id }.toSet()
    }


    // region Init data

    init {
        // A stored token that is missing, unparseable, from another TCF version or outdated ends
        // up here. The reset then replaces it with an empty token and writes that token back over
        // the stored one. Both paths assign the lateinit consentToken before any getter can read
        // it.
        try {
            val appConfiguration = configurationRepository.appConfiguration
            this.consentToken = loadConsentToken(
                tcfRepository.version,
                ignoreConsentBefore(appConfiguration.user),
                consentDuration(appConfiguration.app),
                deniedConsentDuration(appConfiguration.app)
            )
        } catch (e: Exception) {
            // Reset consent token
            resetConsentToken()
        }
    }

    // endregion

    // region Save consent data

    private fun saveGoogleAdditionalConsent() {
        try {
            // This repository is passed in so the Google consent is derived from the current
            // token.
            googleRepository.saveAdditionalConsent(sharedPreferences, this)
        } catch (e: Exception) {
            Log.e("Unable to store Google additional consent information to device", e)
        }
    }

    /**
     * All durations are in seconds, and integer division drops the milliseconds. For example, a
     * token updated 90 500 ms ago gives 90 s, so with consentDuration 60 it is outdated. A token
     * dated in the future gives a negative duration and never expires through either duration
     * check.
     */
    private fun isConsentOutdated(token: ConsentToken,
                                  ignoreConsentBefore: Date?,
                                  consentDuration: Long,
                                  deniedConsentDuration: Long): Boolean {

        // Check consent and ignoreConsentBefore
        if (ignoreConsentBefore != null) {
            // The comparison is strict. A token updated exactly at ignoreConsentBefore is kept.
            if (token.updated.before(ignoreConsentBefore)) {
                return true
            }
        }

        val now = System.currentTimeMillis()
        val consentTime = token.updated.time

        val duration = (now - consentTime) / 1000 // in sec

        // Check consent and consentDuration
        if (duration > consentDuration) {
            return true
        }

        // Check deniedConsentDuration
        return (1 <= deniedConsentDuration && deniedConsentDuration < duration &&
                isConsentDenied(token))
    }

    private fun persistConsentToken(token: ConsentToken, preferences: SharedPreferences) {
        // Save the consent token
        try {
            val json = toJSON(token).toString()

            // apply() writes asynchronously, and failures are logged rather than thrown. A crash
            // before the write completes can lose this save.
            preferences.edit().putString("Didomi_Token", json).apply()
        } catch (e: Exception) {
            Log.e("Unable to save the Didomi token to shared preferences", e)
        }
    }

    // endregion

    // region Load / Reset consent data

    @Throws(Exception::class)
    fun loadConsentToken(tcfVersion: Int,
                         ignoreConsentBefore: Date?,
                         consentDurationInSeconds: Long,
                         deniedConsentDurationInSeconds: Long): ConsentToken {
        val jsonString = sharedPreferences.getString("Didomi_Token", null)
        val token: ConsentToken
        try {
            token = ConsentTokenHelper.consentTokenFromJSON(jsonString, vendorRepository)
        } catch (e: Exception) {
            // Every parse failure is rethrown as one generic Exception, and the original cause is
            // not attached.
            throw Exception("Could not load the Didomi token from shared preferences")
        }
        // The stored tcfVersion is stamped by saveConsentToken. A token saved under another TCF
        // version is rejected, which makes init reset it.
        if (token.tcfVersion != tcfVersion) {
            throw Exception("Invalid TCF version from token")
        }
        if (isConsentOutdated(
                token,
                ignoreConsentBefore,
                consentDurationInSeconds,
                deniedConsentDurationInSeconds
            )
        ) {
            throw Exception("Consent from shared preferences is older than allowed by configuration")
        }
        return token
    }

    fun resetConsentToken() {
        consentToken = ConsentToken()
        // Resetting persists the empty token right away. This also rewrites the TCF status and the
        // Google additional consent.
        saveConsentToken(
            this.sharedPreferences,
            this.getConsentToken(),
            configurationRepository.iabConfiguration,
            vendorRepository.publisherRestrictions,
            languagesHelper.getSelectedLanguage()
        )
    }

    // endregion

    // region Save TCF status
    fun saveTcfStatus(sharedPreferences: SharedPreferences,
                      consentToken: ConsentToken,
                      vendorList: IABConfiguration,
                      publisherRestrictions: List<PublisherRestriction?>?,
                      languageCode: String?) {
        try {
            // Errors are logged and swallowed. The Didomi token may already be saved even if the
            // TCF status is not.
            tcfRepository.saveConsentInformation(
                sharedPreferences, vendorList.getMaxVendorId(), vendorList.getVersion(),
                consentToken, configurationRepository.appConfiguration, vendorList, publisherRestrictions, languageCode
            )
        } catch (e: Exception) {
            Log.e("Unable to store TCF consent information to device", e)
        }
    }

    // endregion

    // region Save consent and TCF status

    /**
     * Save the consent status and the TCF status in the shared preferences
     *
     * @param sharedPreferences The shared preferences
     * @param consentToken      The consent token to save
     * @param vendorList        The vendors config
     */
    fun saveConsentToken(
        sharedPreferences: SharedPreferences, consentToken: ConsentToken,
        vendorList: IABConfiguration, publisherRestrictions: List<PublisherRestriction?>?, languageCode: String?
    ) {
        // Add the current TCF Version to the token
        consentToken.tcfVersion = tcfRepository.version

        // Persist those data to SharedPreferences
        persistConsentToken(consentToken, sharedPreferences)

        // Save the IAB TCF status
        saveTcfStatus(sharedPreferences, consentToken, vendorList, publisherRestrictions, languageCode)

        // Save the Google Consent
        saveGoogleAdditionalConsent()
    }

    /**
     * This runs only while no choice is stored. Required LI goes into the TCF status as enabled,
     * computed on a deep copy. The in-memory token and the stored Didomi token stay unchanged.
     */
    fun saveLIInTCFStatusIfRequired() {
        if (!hasAnyConsentStatus()) {
            // Update the token with required LI
            val consentToken = this.withRequiredLegitimateInterests(this.getConsentToken())

            // Save the TCF status
            saveTcfStatus(
                this.sharedPreferences,
                consentToken,
                configurationRepository.iabConfiguration,
                vendorRepository.publisherRestrictions,
                this.languagesHelper.getSelectedLanguage()
            )
        }
    }

    // endregion

    // region Getters

    fun getConsentToken(): ConsentToken {
        return consentToken
    }

    fun getConsentString(): String? {
        return tcfRepository.getUserConsentString(sharedPreferences)
    }

    fun getGoogleAdditionalConsent(): String? {
        return googleRepository.getGoogleAdditionalConsent(this.sharedPreferences)
    }

    /**
     * Essential ids are added even though the token never stores them.
     */
    fun getEnabledPurposeIds(): Set<String> {
        return getEnabledPurposeIds(consentToken)
            .plus(essentialPurposeIds) // Always enabled
    }

    fun getEnabledPurposes(): Set<Purpose> {
        return (consentToken.enabledPurposes.values + getEssentialPurposes()).toSet()
    }

    private fun getEssentialPurposes(): Set<Purpose> {
        return essentialPurposeIds.map { vendorRepository.getPurpose(it) }.toSet()
    }

    val requiredEssentialPurposesIds: Set<String>
        get() = essentialPurposeIds

    fun getTcfVersion(): Int? {
        // This returns null when IAB vendors are disabled in the configuration, even though
        // tcfRepository still has a version.
        return if (isEnabled(configurationRepository.appConfiguration.app.vendors.iab)) {
            tcfRepository.version
        } else {
            null
        }
    }

    /**
     * Essential purposes report ENABLE whatever the token holds.
     */
    fun getUserConsentStatusForPurpose(purposeId: String): ConsentStatus {
        return if (isEssentialPurpose(purposeId)) {
            ConsentStatus.ENABLE
        } else {
            getPurposeStatus(getConsentToken(), purposeId)
        }
    }

    fun getUserConsentStatusForPurposeAndVendor(
        purposeId: String,
        vendorId: String
    ): ConsentStatus {
        val purposeStatus = getPurposeStatus(getConsentToken(), purposeId)
        val vendorConsentStatus = getVendorConsentStatus(getConsentToken(), vendorId)
        // Mixed states fall to DISABLE. ENABLE+UNKNOWN gives DISABLE, and UNKNOWN comes back only
        // when both are unknown. Essential purposes get no override here, unlike
        // getUserConsentStatusForPurpose.
        return if (purposeStatus == ConsentStatus.ENABLE && vendorConsentStatus == ConsentStatus.ENABLE) {
            ConsentStatus.ENABLE
        } else if (purposeStatus == ConsentStatus.UNKNOWN && vendorConsentStatus == ConsentStatus.UNKNOWN) {
            ConsentStatus.UNKNOWN
        } else {
            ConsentStatus.DISABLE
        }
    }

    fun getUserConsentStatusForVendor(vendorId: String): ConsentStatus {
        val vendor = vendorRepository.getVendor(vendorId)
            ?: return ConsentStatus.UNKNOWN
        // An unknown vendor gives UNKNOWN. A vendor whose purposes are all essential is always
        // enabled.
        return if (vendor.hasEssentialPurposesOnly()) ConsentStatus.ENABLE else
            getVendorConsentStatus(getConsentToken(), vendorId)
    }

    fun getUserConsentStatusForVendorAndRequiredPurposes(vendorId: String): ConsentStatus {
        val vendor = vendorRepository.getVendor(vendorId)
            ?: return ConsentStatus.UNKNOWN
        if (vendor.hasEssentialPurposesOnly()) {
            return ConsentStatus.ENABLE
        }

        val vendorConsentStatus = getVendorConsentStatus(getConsentToken(), vendorId)
        // A vendor whose consent is UNKNOWN is reported as DISABLE, not UNKNOWN.
        if (vendorConsentStatus != ConsentStatus.ENABLE) {
            return ConsentStatus.DISABLE
        }

        // For a vendor to be enabled, we need to check all of their purposes are accepted
        for (pid in vendor.getPurposeIds()) {
            // The essential-aware getter is used, so essential purposes never block a vendor. A
            // consented vendor with no purposes returns ENABLE.
            val purposeConsentStatus = getUserConsentStatusForPurpose(pid)
            if (purposeConsentStatus != ConsentStatus.ENABLE) {
                return ConsentStatus.DISABLE
            }
        }
        return ConsentStatus.ENABLE
    }

    fun getUserLegitimateInterestStatusForPurpose(purposeId: String): ConsentStatus {
        if (vendorRepository.getPurpose(purposeId) == null) {
            // Unknown purpose
            return ConsentStatus.UNKNOWN
        }
        // The null-safe comparison treats a null answer as not v1.
        return if (configurationRepository.shouldUseV1() == true || isEssentialPurpose(purposeId)) {
            // LI not supported in v1, essential purposes have LI granted by default
            ConsentStatus.ENABLE
        } else {
            val purposeLegitimateStatus =
                getPurposeLegitimateStatus(getConsentToken(), purposeId)
            // LI is opt-out. Any stored status other than DISABLE, including UNKNOWN, is reported
            // as ENABLE.
            if (purposeLegitimateStatus == ConsentStatus.DISABLE) {
                ConsentStatus.DISABLE
            } else ConsentStatus.ENABLE
        }
    }

    fun getUserLegitimateInterestStatusForVendor(vendorId: String): ConsentStatus {
        val allDisclosedVendors = vendorRepository.getVendors()
        // The vendor must first match among the disclosed vendors by id or IAB id, then resolve
        // through getVendor. Either miss gives UNKNOWN.
        if (!VendorHelper.containsVendorWithIdOrIabId(allDisclosedVendors, vendorId)) {
            return ConsentStatus.UNKNOWN
        }
        val vendor = vendorRepository.getVendor(vendorId)
            ?: return ConsentStatus.UNKNOWN
        // vendor exists
        if (vendor.hasEssentialPurposesOnly()) {
            // Vendors with only essential purposes have LI granted, as essential purposes do.
            return ConsentStatus.ENABLE
        }
        return if (configurationRepository.shouldUseV1()) {
            // LI not supported in v1
            ConsentStatus.ENABLE
        } else {
            val vendorLegitimateStatus =
                getVendorLegitimateStatus(getConsentToken(), vendorId)
            if (vendorLegitimateStatus == ConsentStatus.DISABLE) {
                ConsentStatus.DISABLE
            } else ConsentStatus.ENABLE
        }
    }

    /**
     * The vendor LI refusal is checked before the essential-only shortcut. So here a vendor with
     * only essential purposes can still come back as DISABLE, which is not the case in
     * getUserLegitimateInterestStatusForVendor.
     */
    fun getUserLegitimateInterestStatusForVendorAndRequiredPurposes(vendorId: String): ConsentStatus {
        val vendor = vendorRepository.getVendor(vendorId)
            ?: return ConsentStatus.UNKNOWN
        val vendorLegitimateStatus =
            getVendorLegitimateStatus(getConsentToken(), vendorId)
        if (vendorLegitimateStatus == ConsentStatus.DISABLE) {
            return ConsentStatus.DISABLE
        }
        // vendor exists and allows LI
        if (vendor.hasEssentialPurposesOnly()) {
            return ConsentStatus.ENABLE
        }
        // For a vendor to be enabled, none of their legitimate interest purposes may be disabled
        for (pid in vendor.getLegIntPurposeIds()) {
            val purposeLegitimateStatus = getUserLegitimateInterestStatusForPurpose(pid)
            if (purposeLegitimateStatus == ConsentStatus.DISABLE) {
                return ConsentStatus.DISABLE
            }
        }
        return ConsentStatus.ENABLE
    }

    // endregion

    // region Check status

    fun hasAllConsentStatus(purposes: Set<Purpose>, vendors: Set<Vendor>): Boolean {
        // Essential purposes never count as UNKNOWN here. Vendors are read from the raw token with
        // no essential-only shortcut. Empty sets return true.
        if (purposes.any { getUserConsentStatusForPurpose(it.getId()) == ConsentStatus.UNKNOWN }) {
            return false
        }
        return if (vendors.any { getVendorConsentStatus(consentToken, it) == ConsentStatus.UNKNOWN }) {
            false
        } else true
    }

    fun hasAllLegitimateInterestStatus(purposes: Set<Purpose>, vendors: Set<Vendor>): Boolean {
        // The LI purpose getter returns UNKNOWN only for purposes missing from the vendor
        // repository. So this fails only on unknown purposes, never on unset choices.
        if (purposes.any { getUserLegitimateInterestStatusForPurpose(it.getId()) == ConsentStatus.UNKNOWN }) {
            return false
        }
        return if (vendors.any { getVendorLegitimateStatus(consentToken, it) == ConsentStatus.UNKNOWN }) {
            false
        } else true
    }

    /**
     * Check if there is any user consent status saved (purposes/vendors, consent or legitimate interest).
     *
     * @return true if any consent status is stored, false otherwise
     */
    fun hasAnyConsentStatus(): Boolean {
        // Relies on the consent token info only
        return (!getDisabledVendorIds(consentToken).isEmpty()
                || !getDisabledPurposeIds(consentToken).isEmpty()
                || !getEnabledPurposeIds(consentToken).isEmpty()
                || !getEnabledVendorIds(consentToken).isEmpty()) ||
                (!consentToken.enabledLegitimatePurposes.isEmpty() ||
                        !consentToken.disabledLegitimatePurposes.isEmpty())
    }

    fun isEssentialPurpose(purposeID: String): Boolean {
        return essentialPurposeIds.contains(purposeID)
    }

    // endregion

    // region Utils

    fun removeEssentialPurposes(purposeSet: Set<Purpose>?): Set<Purpose> {
        // A null input yields an empty set.
        return purposeSet?.filterNot { isEssentialPurpose(it.getId()) }?.toSet() ?: emptySet<Purpose>()
    }

    private fun logIgnoredEssentialPurposes(enabledPurposeIds: Set<String>?, disabledPurposeIds: Set<String>?) {
        val essentialPurposeEnabledIds: MutableSet<String> = HashSet()
        val essentialPurposeDisabledIds: MutableSet<String> = HashSet()
        if (enabledPurposeIds != null) {
            for (pid in enabledPurposeIds) {
                if (isEssentialPurpose(pid)) {
                    essentialPurposeEnabledIds.add(pid)
                }
            }
        }
        if (disabledPurposeIds != null) {
            for (pid in disabledPurposeIds) {
                if (isEssentialPurpose(pid)) {
                    essentialPurposeDisabledIds.add(pid)
                }
            }
        }
        val couldNotSetTheseIds: MutableSet<String> = HashSet()
        couldNotSetTheseIds.addAll(essentialPurposeEnabledIds)
        couldNotSetTheseIds.addAll(essentialPurposeDisabledIds)
        // An id listed as both enabled and disabled is logged once, since the union is a set.
        for (pid in couldNotSetTheseIds) {
            Log.e("Cannot set consent status for essential purpose $pid")
        }
    }

    fun setLastSyncDate(lastSyncDate: Date?) {
        // This changes only the in-memory token. It is persisted on the next save.
        consentToken.lastSyncDate = lastSyncDate
    }

    /**
     * Update the token with [Vendor] and [Purpose] required
     *
     * @param token The old token
     * @return The new token
     */
    private fun withRequiredLegitimateInterests(token: ConsentToken): ConsentToken {
        // Let's grab the required purposes/vendors
        val requiredPurposes = vendorRepository.requiredPurposes
        val requiredVendors = vendorRepository.allRequiredVendors

        // Compute the diff with unacceptable purposes/vendors
        val legitimatePurposes = requiredPurposes.subtract(
            token.disabledLegitimatePurposes
                .values
        )
        // The same subtraction is applied to vendors, so only explicit LI refusals survive.
        val legitimateVendors = requiredVendors.subtract(
            token.disabledLegitimateVendors
                .values
        )

        // Make a deep copy
        val newToken = deepCopy(token)

        // Apply changes
        setUserConsentStatus(
            newToken,
            token.enabledPurposes.values.toSet(),
            token.disabledPurposes.values.toSet(),
            legitimatePurposes,
            token.disabledLegitimatePurposes.values.toSet(),
            token.enabledVendors.values.toSet(),
            token.disabledVendors.values.toSet(),
            legitimateVendors,
            token.disabledLegitimateVendors.values.toSet()
        )
        // The caller's token is never mutated. Only the copy carries the added LI choices.
        return newToken
    }

    // endregion

    // region Set User Consent Status

    /**
     * Set purposes and vendors status (consent/legitimate interest) in the current consentToken.
     *
     * @return true if there was any change in the consent status.
     */
    internal fun setUserConsentStatus(
        enabledPurposes: Set<Purpose>?,
        disabledPurposes: Set<Purpose>?,
        enabledLegitimatePurposes: Set<Purpose>?,
        disabledLegitimatePurposes: Set<Purpose>?,
        enabledVendors: Set<Vendor>?,
        disabledVendors: Set<Vendor>?,
        enabledLegIntVendors: Set<Vendor>?,
        disabledLegIntVendors: Set<Vendor>?
    ): Boolean {

        // NOTICE: always remove essential purposes, they are always allowed.
        val purposesToEnable = removeEssentialPurposes(enabledPurposes)
        // Essential purposes are stripped from all four purpose sets, so neither enabling nor
        // disabling can store them. Vendors are passed through unfiltered.
        val purposesToDisable = removeEssentialPurposes(disabledPurposes)
        val legitimatePurposesToEnable = removeEssentialPurposes(enabledLegitimatePurposes)
        val legitimatePurposesToDisable = removeEssentialPurposes(disabledLegitimatePurposes)

        // Update the user consent status
        val hasUpdated = setUserConsentStatus(
            consentToken,
            purposesToEnable,
            purposesToDisable,
            legitimatePurposesToEnable,
            legitimatePurposesToDisable,
            enabledVendors,
            disabledVendors,
            enabledLegIntVendors,
            disabledLegIntVendors
        )

        // If the user consent has been updated with new values
        if (hasUpdated) {
            // Storage, the TCF status and the Google consent are rewritten only when the token
            // actually changed.
            saveConsentToken(
                this.sharedPreferences,
                this.getConsentToken(),
                configurationRepository.iabConfiguration,
                vendorRepository.publisherRestrictions,
                this.languagesHelper.getSelectedLanguage()
            )
        }
        return hasUpdated
    }

    /**
     * Set users consent and legitimate interest choices.
     * @param parameters the consent parameters
     * @param apiEventsRepository the API events repository
     * @param eventsRepository the events repository
     * @return true if the user's consent status has been modified, false otherwise
     */
    fun setUserStatus(parameters: UserStatusParameters, apiEventsRepository: ApiEventsRepository, eventsRepository: EventsRepository): Boolean {
        // Essential ids are only logged here. They are still resolved and passed on, and
        // setUserConsentStatus drops them later.
        logIgnoredEssentialPurposes(
            parameters.enabledConsentPurposeIds,
            parameters.disabledConsentPurposeIds
        )
        val enabledPurposes = vendorRepository.getPurposesByID(parameters.enabledConsentPurposeIds)
        val disabledPurposes =
            vendorRepository.getPurposesByID(parameters.disabledConsentPurposeIds)
        val enabledLegitimatePurposes =
            vendorRepository.getPurposesByID(parameters.enabledLIPurposeIds)
        val disabledLegitimatePurposes =
            vendorRepository.getPurposesByID(parameters.disabledLIPurposeIds)
        val enabledVendors = vendorRepository.getVendorsByID(parameters.enabledConsentVendorIds)
        val disabledVendors = vendorRepository.getVendorsByID(parameters.disabledConsentVendorIds)
        val enabledLegitimateVendors =
            vendorRepository.getVendorsByID(parameters.enabledLIVendorIds)
        val disabledLegitimateVendors =
            vendorRepository.getVendorsByID(parameters.disabledLIVendorIds)
        return setUserStatusFromObjects(
            enabledPurposes,
            disabledPurposes,
            enabledLegitimatePurposes,
            disabledLegitimatePurposes,
            enabledVendors,
            disabledVendors,
            enabledLegitimateVendors,
            disabledLegitimateVendors,
            parameters.sendAPIEvent,
            parameters.eventAction,
            apiEventsRepository,
                eventsRepository
        )
    }

    // endregion

    // region Set user consent status

    /**
     * Set users consent and legitimate interest choices.
     *
     * @param enabledConsentPurposes          the purposes to enable
     * @param disabledConsentPurposes         the purposes to disable
     * @param enabledLIPurposes               the legitimate purposes to enable
     * @param disabledLIPurposes              the legitimate purposes to disable
     * @param enabledConsentVendors           the vendors to enable
     * @param disabledConsentVendors          the vendors to disable
     * @param enabledLIVendors                the legitimate vendors to enable
     * @param disabledLIVendors               the legitimate vendors to disable
     * @param sendAPIEvent                    Flag to trigger an API event for the consent change
     * @param eventAction                     the action responsible for consent change
     * @param apiEventsRepository             the API events repository
     * @param eventsRepository                the events repository
     * @return true if the user's consent status has been modified, false otherwise
     */
    @Synchronized
    fun setUserStatusFromObjects(
        enabledConsentPurposes: Set<Purpose>?,
        disabledConsentPurposes: Set<Purpose>?,
        enabledLIPurposes: Set<Purpose>?,
        disabledLIPurposes: Set<Purpose>?,
        enabledConsentVendors: Set<Vendor>?,
        disabledConsentVendors: Set<Vendor>?,
        enabledLIVendors: Set<Vendor>?,
        disabledLIVendors: Set<Vendor>?,
        sendAPIEvent: Boolean,
        eventAction: String?,
        apiEventsRepository: ApiEventsRepository,
        eventsRepository: EventsRepository
    ): Boolean {
        // These values are captured before the update so the API event can report the previous
        // state. @Synchronized keeps the capture and the update together against concurrent calls
        // to this method.
        val oldEnabledPurposeIds = getEnabledPurposeIds(consentToken)
        val oldDisabledPurposeIds = getDisabledPurposeIds(consentToken)
        val oldEnabledLegitimatePurposeIds = getEnabledLegitimatePurposeIds(consentToken)
        val oldDisabledLegitimatePurposeIds = getDisabledLegitimatePurposeIds(consentToken)
        val oldEnabledVendorIds = getEnabledVendorIds(consentToken)
        val oldDisabledVendorIds = getDisabledVendorIds(consentToken)
        val oldLegitimateEnabledVendorIds = getEnabledLegitimateVendorIds(consentToken)
        val oldLegitimateDisabledVendorIds = getDisabledLegitimateVendorIds(consentToken)

        val status = setUserConsentStatus(
            enabledConsentPurposes,
            disabledConsentPurposes,
            enabledLIPurposes,
            disabledLIPurposes,
            enabledConsentVendors,
            disabledConsentVendors,
            enabledLIVendors,
            disabledLIVendors
        )
        if (status) {
            // ConsentChangedEvent fires on every real change. The API event is sent only when
            // sendAPIEvent is set and eventAction is non-null.
            eventsRepository.triggerEvent(ConsentChangedEvent())
            // Essential purposes are removed again so the event lists only what was stored. Vendor
            // ids are reported as given.
            val consentEnabledPurposes = removeEssentialPurposes(enabledConsentPurposes)
            val consentDisabledPurposes = removeEssentialPurposes(disabledConsentPurposes)
            val liEnabledPurposes = removeEssentialPurposes(enabledLIPurposes)
            val liDisabledPurposes = removeEssentialPurposes(disabledLIPurposes)
            if (sendAPIEvent && eventAction != null) {
                apiEventsRepository.triggerConsentGivenEvent(
                    Purpose.getIds(consentEnabledPurposes),
                    Purpose.getIds(consentDisabledPurposes),
                    Purpose.getIds(liEnabledPurposes),
                    Purpose.getIds(liDisabledPurposes),
                    VendorHelper.getIds(enabledConsentVendors).toSet(),
                    VendorHelper.getIds(disabledConsentVendors).toSet(),
                    VendorHelper.getIds(enabledLIVendors).toSet(),
                    VendorHelper.getIds(disabledLIVendors).toSet(),
                    oldEnabledPurposeIds,
                    oldDisabledPurposeIds,
                    oldEnabledLegitimatePurposeIds,
                    oldDisabledLegitimatePurposeIds,
                    oldEnabledVendorIds,
                    oldDisabledVendorIds,
                    oldLegitimateEnabledVendorIds,
                    oldLegitimateDisabledVendorIds,
                    eventAction
                )
            }
        }
        return status
    }

    /**
     * Save consent token to persistent storage
     */
    public fun saveConsentToken() {
        // This persists the current in-memory token with the current configuration and selected
        // language.
        saveConsentToken(
            this.sharedPreferences,
            this.getConsentToken(),
            configurationRepository.iabConfiguration,
            vendorRepository.publisherRestrictions,
            this.languagesHelper.getSelectedLanguage()
        )
    }

    /**
     * Save users consent and legitimate interest choices.
     *
     * @param purposesConsentStatus  the purposes consent status
     * @param purposesLIStatus       the purposes legitimate interest status
     * @param vendorsConsentStatus   the vendors consent status
     * @param vendorsLIStatus        the vendors legitimate interest status
     * @param eventAction            the action responsible for consent change
     * @param apiEventsRepository    the API events repository
     * @param eventsRepository       the events repository
     * @return true if the user's consent status has been modified, false otherwise
     */
    fun setUserStatus(
        purposesConsentStatus: Boolean,
        purposesLIStatus: Boolean,
        vendorsConsentStatus: Boolean,
        vendorsLIStatus: Boolean,
        eventAction: String?,
        apiEventsRepository: ApiEventsRepository,
        eventsRepository: EventsRepository
    ): Boolean {
        // Outside v2 (including a null answer), consent uses requiredPurposes and
        // allRequiredVendors. The LI sets are then empty, so the two LI flags have no effect.
        val purposes =
            if (configurationRepository.shouldUseV2() == true) vendorRepository.requiredPurposesConsent else vendorRepository.requiredPurposes
        val legIntPurposes =
            if (configurationRepository.shouldUseV2() == true) vendorRepository.requiredPurposesLegInt else HashSet()
        val vendors =
            if (configurationRepository.shouldUseV2() == true) vendorRepository.requiredVendorsConsent else vendorRepository.allRequiredVendors
        val legIntVendors =
            if (configurationRepository.shouldUseV2() == true) vendorRepository.requiredVendorsLegInt else HashSet()
        // Each flag routes the whole set to either the enabled or the disabled side, and the other
        // side gets an empty set.
        val enabledPurpose = if (purposesConsentStatus) purposes else HashSet()
        val disabledPurpose = if (purposesConsentStatus) HashSet() else purposes
        val enabledLIPurpose = if (purposesLIStatus) legIntPurposes else HashSet()
        val disabledLIPurpose = if (purposesLIStatus) HashSet() else legIntPurposes
        val enabledVendor = if (vendorsConsentStatus) vendors else HashSet()
        val disabledVendor = if (vendorsConsentStatus) HashSet() else vendors
        val enabledLIVendor = if (vendorsLIStatus) legIntVendors else HashSet()
        val disabledLIVendor = if (vendorsLIStatus) HashSet() else legIntVendors

        // Bulk choices always request an API event. It is still dropped when eventAction is null.
        return setUserStatusFromObjects(
            enabledPurpose,
            disabledPurpose,
            enabledLIPurpose,
            disabledLIPurpose,
            enabledVendor,
            disabledVendor,
            enabledLIVendor,
            disabledLIVendor,
            true,
            eventAction,
            apiEventsRepository,
            eventsRepository
        )
    }

    /**
     * The number of days exceed
     *
     * @return true if the date of the user consent has been exceeded, false otherwise
     */
    fun numberOfDaysHasExceeded(): Boolean {
        // the number of reminder days between prompt notices
        val daysBeforeShowingAgain =
            configurationRepository.appConfiguration.notice.daysBeforeShowingAgain
        // The comparison is inclusive. Reaching exactly daysBeforeShowingAgain days counts as
        // exceeded.
        return DateHelper.getNumberOfDaysBetweenTodayAndDate(getConsentToken().updated) >= daysBeforeShowingAgain
    }

    // endregion
}
