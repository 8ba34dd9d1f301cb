/*
 * Backs the TV preferences screens with translated labels, switch handling and navigation state,
 * building on the mobile purposes view model. Switch toggles on the purpose list, the details page
 * and the bulk control become enable or disable calls on the inherited purpose sets. Each handler
 * then calls onPurposeSwitchWasToggled, except when the details page has no selected purpose. Tab
 * selections emit preference click events. A cursor over the additional data processing list is
 * kept in two public counters that the move methods advance together.
 */
package io.didomi.sdk.purpose.ctv

import io.didomi.sdk.ContextHelper
import io.didomi.sdk.Purpose
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.purpose.common.comparator.PurposeCategoryComparator
import io.didomi.sdk.purpose.common.model.PurposeCategory
import io.didomi.sdk.purpose.mobile.PurposesViewModel
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.resources.ResourcesHelper
import io.didomi.sdk.resources.StringTransformation
import io.didomi.sdk.ui.UIProvider
import io.didomi.sdk.utils.UserChoicesInfoProvider
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the mutable cursor and flag fields below are shared by every screen that injects
 * this view model.
 */
@Singleton
internal class TVPurposesViewModel @Inject constructor(
    apiEventsRepository: ApiEventsRepository,
    configurationRepository: ConfigurationRepository,
    consentRepository: ConsentRepository,
    contextHelper: ContextHelper,
    eventsRepository: EventsRepository,
    languagesHelper: LanguagesHelper,
    resourcesHelper: ResourcesHelper,
    userChoicesInfoProvider: UserChoicesInfoProvider,
    uiProvider: UIProvider,
    vendorRepository: VendorRepository
) : PurposesViewModel(
    apiEventsRepository,
    configurationRepository,
    consentRepository,
    contextHelper,
    eventsRepository,
    languagesHelper,
    resourcesHelper,
    userChoicesInfoProvider,
    uiProvider,
    vendorRepository
) {

    /**
     * Changed only together with currentDataProcessingIndex by the move methods, so the two keep a
     * fixed offset once set.
     */
    var focusedPosition: Int = 0
    /**
     * -1 means no additional data processing item is current; moveDataProcessingNext takes it to 0
     * when the list is not empty.
     */
    var currentDataProcessingIndex: Int = -1
    var canGoToDetails: Boolean = false

    /**
     * Sorts in place on every call, with no condition, ordering purposes by the given category
     * list.
     */
    override fun sortByCategoriesIfNeeded(purposes: MutableList<Purpose>, categories: List<PurposeCategory>) {
        // Sort the purposes by their categories
        Collections.sort(purposes, PurposeCategoryComparator(categories))
    }

    override fun preparePurposesForPresentation(newPurposes: Set<Purpose>): List<Purpose> {
        // Must be assigned before the call below, because the no-argument overload builds its
        // result from requiredPurposes; copying keeps later mutations off the caller's set.
        requiredPurposes = newPurposes.toMutableSet()

        return preparePurposesForPresentation()
    }

    override val essentialPurposeText: String get() {
        // Uses only the translation key, with no configuration override unlike the labels further
        // down.
        return languagesHelper.getTranslation("essential_purpose_label")
    }

    /**
     * The switch state maps directly to enabling or disabling the purpose; the shared notification
     * follows either way.
     */
    fun onPurposeSwitchToggled(purpose: Purpose, isChecked: Boolean) {
        if (isChecked) {
            onEnablePurposeClicked(purpose)
        } else {
            onDisablePurposeClicked(purpose)
        }
        onPurposeSwitchWasToggled()
    }

    // region Purposes tab

    fun onDataUsageInfoTabSelected() {
        triggerEvent(PreferencesClickViewPurposesEvent())
    }

    fun onPartnersTabSelected() {
        triggerEvent(PreferencesClickViewVendorsEvent())
    }

    @Suppress("deprecation")
    val dataUsageInfoLabel: String
        get() {
            val languageKey = "view_all_purposes"
            // A custom title from the app configuration takes precedence; the translation key is
            // the fallback, and either result is upper-cased.
            val customText = configurationRepository.appConfiguration.preferences.content.purposesTitleLabel

            return languagesHelper.getCustomTranslationWithDefault(customText, languageKey, StringTransformation.UPPER_CASE)
        }

    @Suppress("deprecation")
    val quickActionTextLabel: String
        get() {
            val languageKey = "bulk_action_on_purposes"
            val customText = configurationRepository.appConfiguration.preferences.content.bulkActionLabel

            // Same fallback rule as dataUsageInfoLabel, but the text is left in its original case.
            return languagesHelper.getCustomTranslationWithDefault(customText, languageKey)
        }

    val quickActionTitleLabel: String
        get() {
            val languageKey = "bulk_action_section_title"
            // Section titles are upper-cased; the plain status and link labels from
            // purposeReadMoreLabel onward are returned as translated.
            return languagesHelper.getTranslatedText(languageKey, StringTransformation.UPPER_CASE)
        }

    val purposeLegalDescriptionLabel: String
        get() {
            val languageKey = "purpose_legal_description"
            return languagesHelper.getTranslatedText(languageKey, StringTransformation.UPPER_CASE)
        }

    val purposeSettingsLabel: String
        get() {
            val languageKey = "settings"
            return languagesHelper.getTranslatedText(languageKey, StringTransformation.UPPER_CASE)
        }

    val purposesSectionTitleLabel: String
        get() {
            val languageKey = "section_title_on_purposes"
            return languagesHelper.getTranslatedText(languageKey, StringTransformation.UPPER_CASE)
        }

    val purposeReadMoreLabel: String
        get() {
            val languageKey = "read_more"
            return languagesHelper.getTranslatedText(languageKey)
        }

    val purposeConsentOnLabel: String
        get() {
            val languageKey = "consent_on"
            return languagesHelper.getTranslatedText(languageKey)
        }

    val purposeConsentOffLabel: String
        get() {
            val languageKey = "consent_off"
            return languagesHelper.getTranslatedText(languageKey)
        }

    val purposeLegIntLabel: String
        get() {
            val languageKey = "object_to_legitimate_interest"
            return languagesHelper.getTranslatedText(languageKey)
        }

    val purposeLegIntOnLabel: String
        get() {
            val languageKey = "object_to_legitimate_interest_status_on"
            return languagesHelper.getTranslatedText(languageKey)
        }

    val purposeLegIntOffLabel: String
        get() {
            val languageKey = "object_to_legitimate_interest_status_off"
            return languagesHelper.getTranslatedText(languageKey)
        }

    val purposeOnLabel: String
        get() {
            val languageKey = "purposes_on"
            return languagesHelper.getTranslatedText(languageKey)
        }

    val purposeOffLabel: String
        get() {
            val languageKey = "purposes_off"
            return languagesHelper.getTranslatedText(languageKey)
        }

    val purposeMixedLabel: String
        get() {
            val languageKey = "purposes_mixed"
            return languagesHelper.getTranslatedText(languageKey)
        }

    /**
     * In the v2 branch the result is true when the purpose is in enabledPurposes or needs no
     * consent state handling, and false otherwise; for example, a disabled purpose that needs no
     * consent handling still shows as checked. Without v2, only membership in enabledPurposes
     * counts.
     */
    fun isPurposeSwitchChecked(purpose: Purpose): Boolean {
        return if (configurationRepository.shouldUseV2()) {
            when {
                enabledPurposes.contains(purpose) -> true
                !shouldHandleConsentState(purpose) -> true
                disabledPurposes.contains(purpose) -> false
                shouldHandleConsentState(purpose) -> false
                else -> false
            }
        } else {
            when {
                enabledPurposes.contains(purpose) -> true
                disabledPurposes.contains(purpose) -> false
                else -> false
            }
        }
    }

    private fun disagreeToAllPurposes() {
        try {
            // Essential purposes are left untouched; if this throws DidomiNotReadyException, the
            // event below is skipped and the error is only printed.
            disableAllConsentPurposesExceptEssentials()
            // Send event
            triggerEvent(PreferencesClickDisagreeToAllPurposesEvent())
        } catch (exception: DidomiNotReadyException) {
            exception.printStackTrace()
        }
    }

    private fun agreeToAllPurposes() {
        try {
            // Mirror of disagreeToAllPurposes: on DidomiNotReadyException no agree event is sent.
            enableAllConsentPurposesExceptEssentials()
            // Send event
            triggerEvent(PreferencesClickAgreeToAllPurposesEvent())
        } catch (exception: DidomiNotReadyException) {
            exception.printStackTrace()
        }
    }

    // endregion

    // region Details page

    fun onDetailPurposeSwitchToggled(isChecked: Boolean) {
        // With no selected purpose the method returns before changing anything, and no
        // notification is sent.
        val newPurpose = selectedPurpose.value ?: return
        // Consent state values: 2 when enabled, 0 when disabled
        if (isChecked) {
            enablePurpose(newPurpose)
            // The selected purpose's displayed state is updated after the underlying purpose so
            // both agree before observers are notified.
            setSelectedPurposeConsentState(2)
        } else {
            disablePurpose(newPurpose)
            setSelectedPurposeConsentState(0)
        }
        onPurposeSwitchWasToggled()
    }

    fun onLegIntSwitchToggled(isChecked: Boolean) {
        val newPurpose = selectedPurpose.value ?: return
        // Checked means objecting to legitimate interest
        if (isChecked) {
            disableLegitimatePurpose(newPurpose)
            // Uses the same 0 and 2 values as the consent switch, so 0 here records an objection.
            setSelectedPurposeLegIntState(0)
        } else {
            enableLegitimatePurpose(newPurpose)
            setSelectedPurposeLegIntState(2)
        }

        onPurposeSwitchWasToggled()
    }

    fun moveDataProcessingNext(): Boolean {
        // The bound is recomputed on each call from a freshly fetched and sorted list. With 3
        // items, index 1 moves to 2 and returns true, while index 2 returns false. With an empty
        // list, -1 is not below -1, so nothing moves.
        if (currentDataProcessingIndex < getAdditionalDataProcessingList().size - 1) {
            focusedPosition++
            currentDataProcessingIndex += 1
            return true
        }

        return false
    }

    fun moveDataProcessingPrevious(): Boolean {
        // Stops at 0, so going back never returns to the -1 starting state; from 0 it returns
        // false.
        if (currentDataProcessingIndex > 0) {
            currentDataProcessingIndex -= 1
            focusedPosition -= 1

            return true
        }

        return false
    }

    internal fun getAdditionalDataProcessingTranslations(): Map<DataProcessing, String> {
        // Translations cover only the additional data processing that the vendor repository
        // reports as required.
        val availableDataProcessing = vendorRepository.getRequiredAdditionalDataProcessing()
        return getDataProcessingTranslations(availableDataProcessing)
    }

    /**
     * Fetches the required list and its translations separately, then orders the list using those
     * translations, so the navigation bounds follow the displayed order.
     */
    fun getAdditionalDataProcessingList(): List<DataProcessing> = getSortedDataProcessingList(vendorRepository.getRequiredAdditionalDataProcessing(), getAdditionalDataProcessingTranslations())

    val additionalDataProcessingSectionLabel: String?
        get() = languagesHelper.getTranslation("additional_data_processing", StringTransformation.UPPER_CASE)

    val additionalDataProcessingSubtitleLabel: String?
        get() = languagesHelper.getTranslation("list_of_additional_data_processing_on_purposes")

    // endregion

    fun onBulkSwitchToggled(isChecked: Boolean) {
        // Bulk toggles route through the private agree or disagree helpers, which catch readiness
        // errors, so the notification below still runs after a failure.
        if (isChecked) {
            agreeToAllPurposes()
        } else {
            disagreeToAllPurposes()
        }
        onPurposeSwitchWasToggled()
    }
}
