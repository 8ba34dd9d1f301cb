/*
 * Drives the mobile preferences screen for purposes. It turns the configured purpose categories
 * and the required purposes into display rows, tracks each purpose's consent and
 * legitimate-interest choice, and saves those choices. The choices live in the injected
 * userChoicesInfoProvider as four purpose sets and four vendor sets. The row builders read switch
 * states from those sets, and the click handlers replace or edit them, fire events, and for agree,
 * disagree and save, pass them to consentRepository and hide the UI. Detail screens copy the
 * purpose sets when they load and write them back when closed. Many branches depend on
 * shouldUseV2; when it is false, the legitimate-interest sets are kept empty or left unused.
 */
package io.didomi.sdk.purpose.mobile

import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.Didomi
import io.didomi.sdk.Purpose
import io.didomi.sdk.Vendor
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.common.ButtonThemeHelper
import io.didomi.sdk.common.ColorHelper
import io.didomi.sdk.common.extension.type
import io.didomi.sdk.config.AppConfiguration
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.config.extension.purposeCategories
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickResetAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.models.extension.translationKeyForName
import io.didomi.sdk.purpose.common.InitialPurposesHolder
import io.didomi.sdk.purpose.common.comparator.DataProcessingNameComparator
import io.didomi.sdk.purpose.common.model.PurposeCategory
import io.didomi.sdk.purpose.mobile.adapter.PurposeAdapter
import io.didomi.sdk.purpose.mobile.model.PurposeDisplay
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayAdditionalDataProcessing
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayBulkAction
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayCategoryHeader
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayFooter
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayHeader
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayItem
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.resources.ResourcesHelper
import io.didomi.sdk.resources.StringTransformation
import io.didomi.sdk.ui.UIProvider
import io.didomi.sdk.utils.PreferencesTitleUtil
import io.didomi.sdk.utils.UserChoicesInfoProvider
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import javax.inject.Inject
import javax.inject.Singleton

// Switch states used below: 0 = off, 1 = unset, 2 = on
@Singleton
open class PurposesViewModel @Inject internal constructor(
    private val apiEventsRepository: ApiEventsRepository,
    protected val configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    private val contextHelper: ContextHelper,
    private val eventsRepository: EventsRepository,
    protected val languagesHelper: LanguagesHelper,
    private val resourcesHelper: ResourcesHelper,
    private val userChoicesInfoProvider: UserChoicesInfoProvider,
    val uiProvider: UIProvider,
    val vendorRepository: VendorRepository
) : ViewModel() {
    /**
     * Only shouldSuggestScrolling reads this flag, and nothing in this class sets it, so the
     * screen must set it to true once the list reaches its end.
     */
    var hasScrolledToTheBottom = false

    /**
     * Returns null rather than an empty set when v2 is off, so callers that use `?.forEach` skip
     * all legitimate-interest vendor work in that mode.
     */
    fun getRequiredVendorsLegInt(): Set<Vendor>? {
        return if (shouldUseV2()) {
            vendorRepository.requiredVendorsLegInt
        } else {
            null
        }
    }

    // Consent info
    protected var requiredPurposes: Set<Purpose> = vendorRepository.requiredPurposes.toMutableSet()
    /**
     * Read once when the singleton is built and used only by getCategoryById; the display builders
     * call getPurposeCategories, which reads the configuration again on each call.
     */
    private var purposeCategories: List<PurposeCategory> =
        configurationRepository.appConfiguration.preferences.purposeCategories()
    /**
     * Lazy, so the repository's consent-required set is read on first use and then kept for the
     * life of this singleton.
     */
    private val consentPurposes: Set<Purpose> by lazy { vendorRepository.requiredPurposesConsent }
    /**
     * Computed once at construction, so a later change of the v2 flag is not reflected here. When
     * v2 is off the set is empty, so every legitimate-interest size comparison below expects zero.
     */
    private val requiredLegIntPurposes: Set<Purpose> = if (configurationRepository.shouldUseV2()) {
        vendorRepository.requiredPurposesLegInt.toSet()
    } else {
        setOf()
    }

    /**
     * Each of these getters returns a fresh copy of the provider's set: changing the result does
     * not change the stored choice, and two reads may differ if a handler runs in between.
     */
    val enabledPurposes: Set<Purpose>
        get() = userChoicesInfoProvider.enabledConsentPurposes.toSet()

    val disabledPurposes: Set<Purpose>
        get() = userChoicesInfoProvider.disabledConsentPurposes.toSet()

    val enabledLegitimatePurposes: Set<Purpose>
        get() = userChoicesInfoProvider.enabledLegIntPurposes.toSet()

    val disabledLegitimatePurposes: Set<Purpose>
        get() = userChoicesInfoProvider.disabledLegIntPurposes.toSet()

    val enabledVendorsConsent: Set<Vendor>
        get() = userChoicesInfoProvider.enabledConsentVendors.toSet()

    val disabledVendorsConsent: Set<Vendor>
        get() = userChoicesInfoProvider.disabledConsentVendors.toSet()

    val enabledVendorsLegInt: Set<Vendor>
        get() = userChoicesInfoProvider.enabledLegIntVendors.toSet()

    val disabledVendorsLegInt: Set<Vendor>
        get() = userChoicesInfoProvider.disabledLegIntVendors.toSet()

    // UI
    val selectedPurpose = MutableLiveData<Purpose>()
    /**
     * Set through setSelectedCategory; nothing in this class reads it back.
     */
    val selectedCategory = MutableLiveData<PurposeCategory>()
    private val theme: AppConfiguration.Theme by lazy { configurationRepository.appConfiguration.theme }
    val disableButtonsUntilScroll: Boolean by lazy {
        configurationRepository.appConfiguration.preferences.disableButtonsUntilScroll
    }
    /**
     * Feeds highlightBackground; when the theme gives no highlight background colour,
     * parseHighlightBackgroundColor supplies the fallback.
     */
    private val highlightBackgroundColor: Int by lazy {
        parseHighlightBackgroundColor(theme)
    }
    /**
     * Used only to build regularBackground.
     */
    private val regularBackgroundColor: Int by lazy {
        ButtonThemeHelper.calculateRegularBackgroundColor(
            theme
        )
    }
    /**
     * Passed into every PurposeDisplayItem built below.
     */
    private val themeColor: Int by lazy {
        ButtonThemeHelper.calculateThemeColor(theme)
    }
    /**
     * Lazy drawables are built once from the theme and shared by every caller of this singleton.
     */
    val highlightBackground: GradientDrawable by lazy {
        ButtonThemeHelper.calculateHighlightBackground(
            resourcesHelper,
            theme,
            highlightBackgroundColor
        )
    }
    val highlightTextColor: Int by lazy {
        parseHighlightTextColor(theme)
    }
    val regularBackground: GradientDrawable by lazy {
        ButtonThemeHelper.calculateRegularBackground(
            resourcesHelper,
            theme,
            regularBackgroundColor
        )
    }
    /**
     * The theme-derived colours below are also computed once on first access.
     */
    val regularTextColor: Int by lazy { ButtonThemeHelper.calculateRegularTextColor(theme) }
    val linkColor: Int by lazy { ButtonThemeHelper.calculateLinkColor(theme) }
    val isLinkColorSet: Boolean by lazy { ButtonThemeHelper.isLinkColorSet(theme) }

    /**
     * These hold 0, 1 or 2 while a detail screen is open; resetSelectedPurpose sets the purpose
     * states back to null.
     */
    val selectedPurposeConsentState = MutableLiveData<Int>()
    val selectedPurposeLegIntState = MutableLiveData<Int>()
    /**
     * Set from getCategoryState when a category screen is initialised.
     */
    val selectedCategoryState = MutableLiveData<Int>()

    val canCloseWhenConsentIsMissing: Boolean by lazy {
        configurationRepository.appConfiguration.preferences.canCloseWhenConsentIsMissing
    }
    val showWhenConsentIsMissing: Boolean by lazy {
        configurationRepository.appConfiguration.preferences.showWhenConsentIsMissing
    }

    /**
     * True only when the screen is shown because consent is missing and closing without consent is
     * not allowed. For example, show=true and canClose=false gives true, and show=true and
     * canClose=true gives false.
     */
    val shouldBeCancelable: Boolean by lazy {
        with(configurationRepository.appConfiguration.preferences) {
            showWhenConsentIsMissing && !canCloseWhenConsentIsMissing
        }
    }

    // Purpose states saved when a detail screen is loaded, restored when it is closed
    private var initialCategoryPurposes: InitialPurposesHolder? = null
    /**
     * Both holders stay null until the matching detail screen loads, and the close handlers then
     * leave the choice sets untouched.
     */
    private var initialPurposePurposes: InitialPurposesHolder? = null

    /**
     * Open so a subclass can supply a different essential label; every row builder and
     * createBulkAction use it.
     */
    open val essentialPurposeText: String
        get() = languagesHelper.getTranslation(
            "essential_purpose_label",
            StringTransformation.UPPER_CASE
        )

    val allPurposesText: String
        get() = languagesHelper.getTranslation("bulk_action_on_purposes_mobile")

    /**
     * Recomputed by preparePurposesForPresentation. When true, display items look up icon resource
     * ids; otherwise they pass -1 so no icon space is reserved.
     */
    var shouldAddRoomForIcon = false
        private set

    /*
     * Helpers
     */

    open fun preparePurposesForPresentation(newPurposes: Set<Purpose>): List<Purpose> {
        // Replaces the required set, then reloads both consent purpose sets from the stored
        // consent token, keeping only purposes that are still required. Any consent choices made
        // but not saved are discarded, while the legitimate-interest sets are left as they are.
        requiredPurposes = newPurposes.toMutableSet()
        userChoicesInfoProvider.enabledConsentPurposes =
            filterRequiredPurposes(consentRepository.getConsentToken().enabledPurposes.values)
                .toMutableSet()
        userChoicesInfoProvider.disabledConsentPurposes =
            filterRequiredPurposes(consentRepository.getConsentToken().disabledPurposes.values)
                .toMutableSet()

        return preparePurposesForPresentation()
    }

    /**
     * For example, token purposes {A, B} with required {B, C} give {B}.
     */
    private fun filterRequiredPurposes(newPurposes: Collection<Purpose>): Set<Purpose> {
        return newPurposes.filter { requiredPurposes.contains(it) }.toSet()
    }

    /**
     * Sorts a copy of the required purposes by translated name, so requiredPurposes itself is not
     * reordered. Each call returns a new list.
     */
    fun preparePurposesForPresentation(): List<Purpose> {
        val requiredPurposesList = requiredPurposes.toMutableList()

        // DataProcessingNameComparator receives languagesHelper, so the order follows the current
        // language's names.
        Collections.sort(requiredPurposesList, DataProcessingNameComparator(languagesHelper))

        // Read fresh from the configuration on every call, unlike the purposeCategories field.
        val categories = getPurposeCategories()

        // Handle category
        if (categories.isEmpty()) {
            // With no categories the method returns before resetting shouldAddRoomForIcon, so the
            // flag keeps the value from the last call that had categories.
            return requiredPurposesList
        }

        // Sort by categories if needed
        sortByCategoriesIfNeeded(requiredPurposesList, categories)

        // Assign categories to purposes
        shouldAddRoomForIcon = false
        // Every purpose is checked against every category. When several categories point to the
        // same purposeId, the last one in the configuration order ends up on the purpose.
        for (purpose in requiredPurposesList) {
            for (category in categories) {
                assignCategoryToPurpose(purpose, category)
            }
        }
        return requiredPurposesList
    }

    /**
     * A hook for subclasses: it runs after the name sort and before categories are assigned, and
     * may reorder the list in place. The default keeps the name order.
     */
    protected open fun sortByCategoriesIfNeeded(
        purposes: MutableList<Purpose>,
        categories: List<PurposeCategory>
    ) {
        // You can sort the list in this method
    }

    /**
     * Assign a given purpose category to a requested purpose, and trigger
     * the update of field shouldAddRoomForIcon
     */
    private fun assignCategoryToPurpose(purpose: Purpose, category: PurposeCategory) {
        // A blank id never matches, so a category with an empty purposeId cannot attach to a
        // purpose that also has a blank id.
        if (purpose.id.isNotBlank() && purpose.id == category.purposeId) {
            purpose.category = category
            updateShouldAddRoomForIcon(category)
        }
    }

    /**
     * Verify if shouldAddRoomForIcon should switch to true, when a new purpose category has
     * been found
     */
    private fun updateShouldAddRoomForIcon(category: PurposeCategory) {
        // Once one category with a resolvable icon has been seen, the flag stays true for the rest
        // of the pass; only preparePurposesForPresentation resets it.
        if (shouldAddRoomForIcon) {
            // Already true, do nothing
            return
        }

        // A resource id of 0 means the icon name did not resolve, so that category alone does not
        // reserve icon space.
        shouldAddRoomForIcon = contextHelper.getImageResourceId(category.icon) != 0
    }

    /*
     * Purpose display data
     */

    fun getAdditionalDataProcessingText(callback: PurposeAdapter.PurposeCallback): Spannable {
        // Builds "intro list" text: the translated intro, a space, then the names joined by ", ".
        // Each name is clickable, and the whole name list is bold.
        val text = StringBuilder(
            languagesHelper.getTranslation("list_of_additional_data_processing_on_purposes")
        ).append(" ")
        // Marks where the names begin, so the bold span skips the intro.
        val textOffset = text.length

        // List all additional data processing
        val requiredAdditionalDataProcessing = vendorRepository.requiredAdditionalDataProcessing
        val additionalDataProcessingTranslations = getDataProcessingTranslations(
            requiredAdditionalDataProcessing
        )
        // Names are sorted by their translations, and the same map supplies the text, so the order
        // matches what is shown.
        val additionalDataProcessingList = getSortedDataProcessingList(
            requiredAdditionalDataProcessing,
            additionalDataProcessingTranslations
        )

        // Provide a data processing list with clickable items
        val content =
            getAdditionalProcessingListText(
                text,
                additionalDataProcessingList,
                additionalDataProcessingTranslations,
                callback
            )

        // text.length is read after getAdditionalProcessingListText has appended the names to this
        // same builder. For example, an intro "Uses " (length 5) followed by "A, B" gives a bold
        // range of 5 to 9.
        content.setSpan(StyleSpan(Typeface.BOLD), textOffset, text.length, 33)

        return content
    }

    protected fun getSortedDataProcessingList(
        dataProcessing: Set<DataProcessing>,
        dataProcessingTranslations: Map<DataProcessing, String>
    ): List<DataProcessing> {
        // Entries with no translation compare as "" and come first. String.compareTo is
        // case-sensitive, so "Zeta" sorts before "alpha".
        return dataProcessing.toList().sortedWith { dp1, dp2 ->
            compareDataProcessingTranslations(dataProcessingTranslations, dp1, dp2)
        }
    }

    private fun compareDataProcessingTranslations(
        dataProcessingTranslations: Map<DataProcessing, String>,
        dp1: DataProcessing,
        dp2: DataProcessing
    ): Int {
        val name1 = dataProcessingTranslations[dp1] ?: ""
        val name2 = dataProcessingTranslations[dp2] ?: ""
        return name1.compareTo(name2)
    }

    fun getPurposeName(purpose: Purpose): String {
        return languagesHelper.getTranslation(purpose.name)
    }

    fun getPurposeDescription(purpose: Purpose): String {
        return languagesHelper.getTranslation(purpose.description)
    }

    /**
     * Children that are not purpose-type, or whose purpose is not required, count neither way. For
     * example, children [essential A, subcategory, unknown id] give true, [essential A,
     * non-essential B] give false, and no children give false.
     */
    fun isCategoryEssential(category: PurposeCategory): Boolean {
        // Essential only if at least one child purpose is essential and none is not
        var isEssential = false
        for (child in category.children) {
            when (getPurposeForCategory(child)?.isEssential) {
                true -> isEssential = true
                false -> return false
                null -> {
                }
            }
        }
        return isEssential
    }

    /**
     * A custom label from the configuration is used first, and the translation key is the
     * fallback; the two labels below follow the same pattern.
     */
    val agreeButtonLabel: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.appConfiguration.preferences.content.agreeToAll,
            "agree_to_all_5b7ca45d"
        )

    val disagreeButtonLabel: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.appConfiguration.preferences.content.disagreeToAll,
            "disagree_to_all_c0355616"
        )

    val saveButtonLabel: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository.appConfiguration.preferences.content.save,
            "save_11a80ec3"
        )

    val saveButtonDescriptionText: String
        get() = languagesHelper.getTranslation("disabled_save_button_description")

    /**
     * Title logic is delegated so it matches the other preference screens.
     */
    val title: String
        get() = PreferencesTitleUtil.getPreferencesTitle(configurationRepository, languagesHelper)

    val purposesMessageText: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            configurationRepository
                .appConfiguration
                .preferences
                .content
                .text,
            "preferences_message"
        )

    val vendorsViewLabel: String
        get() = languagesHelper.getTranslation(
            "view_our_partners",
            StringTransformation.UPPER_CASE
        )

    /**
     * A space and a right arrow are added after the upper-cased translation.
     */
    val viewAllText: String
        get() = languagesHelper.getTranslation(
            "view_all_partners",
            StringTransformation.UPPER_CASE
        ) + " " + "\u2192"

    val youAllowText: String
        get() = languagesHelper.getTranslation("you_allow")

    /**
     * Searches the snapshot taken at construction; returns null for an unknown id.
     */
    fun getCategoryById(id: String): PurposeCategory? {
        return purposeCategories.firstOrNull { it.id == id }
    }

    /**
     * Category names and descriptions go through custom translations, while purpose names use
     * getTranslation.
     */
    fun getCategoryName(category: PurposeCategory): String {
        return languagesHelper.getCustomTranslation(category.name)
    }

    fun getCategoryDescription(category: PurposeCategory): String {
        return languagesHelper.getCustomTranslation(category.description)
    }

    /**
     * Only non-essential child purposes that are required count. If they all share one state, that
     * state is returned; otherwise the result is 1. For example, states [2, 2] give 2, [2, 0] give
     * 1, and a category of only essential purposes yields no states and gives 1.
     */
    fun getCategoryState(category: PurposeCategory): Int {
        val states = category.children
            .mapNotNull { getPurposeForCategory(it) }
            .filterNot { it.isEssential }
            .map { getPurposeSwitchStatus(it) }
            .distinct()
        // A state shared by all non-essential purposes is the category state, else unset
        return if (states.size == 1) states.first() else 1
    }

    /**
     * Returns null for non-purpose children and for ids that are not in requiredPurposes, so every
     * caller silently drops those children.
     */
    private fun getPurposeForCategory(category: PurposeCategory): Purpose? {
        return if (category.type() == PurposeCategory.Type.Purpose) {
            getPurposeById(category.purposeId)
        } else {
            null
        }
    }

    /**
     * A linear scan over requiredPurposes; ids dropped by
     * preparePurposesForPresentation(newPurposes) no longer resolve.
     */
    fun getPurposeById(id: String): Purpose? = requiredPurposes.firstOrNull { it.id == id }

    /**
     * The set removes duplicate ids when two children point to the same purpose.
     */
    private fun getPurposeIdsForCategory(category: PurposeCategory): Set<String> {
        return category.children
            .mapNotNull { getPurposeForCategory(it) }
            .mapNotNull { it.id }
            .toSet()
    }

    private fun parseHighlightBackgroundColor(theme: AppConfiguration.Theme): Int {
        val highlightBackgroundColor = theme.buttonsThemeConfig.highlight.backgroundColor
        return if (highlightBackgroundColor != null) {
            ColorHelper.parseColor(highlightBackgroundColor)
        } else {
            Color.alpha(1)
        }
    }

    private fun parseHighlightTextColor(theme: AppConfiguration.Theme): Int {
        val highlightTextColor = theme.buttonsThemeConfig.highlight.textColor
        // Falls back to black when the theme gives no highlight text colour.
        return ColorHelper.parseColor(highlightTextColor ?: "#000000")
    }

    /**
     * In v2, 2 means every side the purpose uses (consent, legitimate interest) is enabled, and a
     * purpose that uses neither side also gives 2. 0 means every side it uses is disabled, and
     * anything mixed or unset gives 1. For example, consent enabled with legitimate interest
     * enabled gives 2; consent enabled with legitimate interest disabled gives 1; both disabled
     * give 0.
     */
    fun getPurposeSwitchStatus(purpose: Purpose): Int {
        return if (shouldUseV2()) {
            when {
                (!userChoicesInfoProvider.enabledConsentPurposes.contains(purpose)
                    && shouldHandleConsentState(purpose))
                    || (!userChoicesInfoProvider.enabledLegIntPurposes.contains(purpose)
                    && shouldHandleLegitimateInterestState(purpose)) -> {
                    when {
                        (!userChoicesInfoProvider.disabledConsentPurposes.contains(purpose)
                            && shouldHandleConsentState(purpose))
                            || (!userChoicesInfoProvider.disabledLegIntPurposes.contains(
                            purpose
                        )
                            && shouldHandleLegitimateInterestState(purpose)) -> 1
                        else -> 0
                    }
                }
                else -> 2
            }
        } else {
            // In v1 only the consent sets count, and the enabled set is checked first, so a
            // purpose in both sets reads as 2. getPurposeConsentState checks the disabled set
            // first instead.
            when {
                !userChoicesInfoProvider.enabledConsentPurposes.contains(purpose) -> {
                    if (userChoicesInfoProvider.disabledConsentPurposes.contains(purpose)) {
                        0
                    } else {
                        1
                    }
                }
                else -> 2
            }
        }
    }

    fun getDataProcessingDescription(dataProcessing: DataProcessing): String {
        return languagesHelper.getTranslation(dataProcessing.description)
    }

    /**
     * Purpose details helper
     **/

    fun onPurposeWasShown() {
        // When the screen opened because consent is missing, the shown-purposes API event is not
        // sent.
        if (showWhenConsentIsMissing) {
            return
        }

        apiEventsRepository.triggerUIActionShownPurposesEvent()
    }

    fun onViewCancelled() {
        hidePreferences()
    }

    /**
     * A not-ready SDK is only logged, so callers go on to the next step.
     */
    private fun hidePreferences() {
        try {
            Didomi.getInstance().hidePreferences()
        } catch (exception: DidomiNotReadyException) {
            exception.printStackTrace()
        }
    }

    /**
     * Sends copies of all eight sets along with true and "click". A not-ready exception is not
     * caught here, so it stops any handler that calls this before its events and hide calls.
     */
    @Throws(DidomiNotReadyException::class)
    fun saveConsent() {
        consentRepository.setUserStatusFromObjects(
            enabledPurposes,
            disabledPurposes,
            enabledLegitimatePurposes,
            disabledLegitimatePurposes,
            enabledVendorsConsent,
            disabledVendorsConsent,
            enabledVendorsLegInt,
            disabledVendorsLegInt,
            true,
            "click",
            apiEventsRepository,
            eventsRepository
        )
    }

    /**
     * Purposes toggle
     **/

    fun areAllPurposesDefinedForCategory(category: PurposeCategory?): Boolean {
        // When purposes are all defined for this category
        return category?.let {
            // Counts the category's required purposes that are enabled, disabled, essential or not
            // consent-based, and compares that count with the total. A null category gives false;
            // a category with no required purposes gives 0 == 0, which is true. Every id comes
            // from getPurposeIdsForCategory, so the lookup resolves.
            getPurposeIdsForCategory(category).count { purposeId ->
                getPurposeById(purposeId)
                    .let {
                        it != null
                                && (enabledPurposes.contains(it)
                                || disabledPurposes.contains(it)
                                || it.isEssential
                                || !consentPurposes.contains(it))
                    }
            } == getPurposeIdsForCategory(category).size
        } ?: false
    }

    /**
     * v1 has no consent-only vendor list, so all required vendors are used.
     */
    private fun getRequiredVendorsForConsent(): Set<Vendor> {
        return if (shouldUseV2()) {
            vendorRepository.requiredVendorsConsent
        } else {
            vendorRepository.allRequiredVendors
        }
    }

    /**
     * Asks the SDK for each vendor's stored consent. A null status, or a not-ready SDK, leaves the
     * vendor in neither set. Vendors are only ever added to a set, never removed.
     */
    fun loadEnabledVendors() {
        val requiredVendors = getRequiredVendorsForConsent()
        for (vendor in requiredVendors) {
            val status: Boolean? = try {
                Didomi.getInstance().getUserConsentStatusForVendor(vendor.id)
            } catch (exception: DidomiNotReadyException) {
                exception.printStackTrace()
                null
            }
            if (status != null) {
                if (status) {
                    enableVendorConsent(vendor)
                } else {
                    disableVendorConsent(vendor)
                }
            }
        }
    }

    private fun enableVendorConsent(vendor: Vendor) {
        userChoicesInfoProvider.enabledConsentVendors.add(vendor)
    }

    private fun disableVendorConsent(vendor: Vendor) {
        userChoicesInfoProvider.disabledConsentVendors.add(vendor)
    }

    /**
     * For example, required vendors {V1, V2, V3} with enabled {V1} add V2 and V3 to the disabled
     * set; vendors the user already enabled are kept.
     */
    fun disableAllVendorUnselected() {
        val vendorsConsent = getRequiredVendorsForConsent().toMutableSet()
        vendorsConsent.removeAll(userChoicesInfoProvider.enabledConsentVendors)
        userChoicesInfoProvider.disabledConsentVendors.addAll(vendorsConsent)
    }

    /**
     * The legitimate-interest version of the method above; it does nothing when v2 is off, because
     * getRequiredVendorsLegInt is null then.
     */
    fun disableAllVendorLegIntUnselected() {
        getRequiredVendorsLegInt()?.forEach {
            if (!userChoicesInfoProvider.enabledLegIntVendors.contains(it)) {
                userChoicesInfoProvider.disabledLegIntVendors.add(it)
            }
        }
    }

    /**
     * The mirror of disableAllVendorUnselected: vendors already refused stay refused.
     */
    fun enableAllVendorUnselected() {
        val vendorsConsent = getRequiredVendorsForConsent().toMutableSet()
        vendorsConsent.removeAll(userChoicesInfoProvider.disabledConsentVendors)
        userChoicesInfoProvider.enabledConsentVendors.addAll(vendorsConsent)
    }

    fun enableAllVendorLegIntUnselected() {
        getRequiredVendorsLegInt()?.forEach {
            if (!userChoicesInfoProvider.disabledLegIntVendors.contains(it)) {
                userChoicesInfoProvider.enabledLegIntVendors.add(it)
            }
        }
    }

    /**
     * Compares counts, not members, against all required purposes. In v1 both legitimate-interest
     * sizes are 0, so only the consent count matters.
     */
    fun areAllPurposesDisabled(): Boolean {
        return requiredPurposes.size == userChoicesInfoProvider.disabledConsentPurposes.size
                && requiredLegIntPurposes.size == userChoicesInfoProvider.disabledLegIntPurposes.size
    }

    /**
     * removeEssentialPurposes receives fresh HashSet copies, so the lazy and constructed sets
     * passed in are not handed over directly.
     */
    private fun areAllPurposesDisabledExceptEssentials(): Boolean {
        val requiredConsentPurposesWithoutEssential =
            consentRepository.removeEssentialPurposes(HashSet(consentPurposes))
        val requiredLegIntPurposesWithoutEssential =
            consentRepository.removeEssentialPurposes(HashSet(requiredLegIntPurposes))

        return requiredConsentPurposesWithoutEssential.size == userChoicesInfoProvider.disabledConsentPurposes.size
                && requiredLegIntPurposesWithoutEssential.size == userChoicesInfoProvider.disabledLegIntPurposes.size
    }

    /**
     * For example, 3 consent purposes with 1 essential, and no legitimate-interest purposes, give
     * true once 2 consent purposes are enabled.
     */
    fun areAllPurposesEnabled(): Boolean {
        val requiredConsentPurposesWithoutEssential =
            consentRepository.removeEssentialPurposes(HashSet(consentPurposes))
        val requiredLegIntPurposesWithoutEssential =
            consentRepository.removeEssentialPurposes(HashSet(requiredLegIntPurposes))

        return requiredConsentPurposesWithoutEssential.size == userChoicesInfoProvider.enabledConsentPurposes.size
                && requiredLegIntPurposesWithoutEssential.size == userChoicesInfoProvider.enabledLegIntPurposes.size
    }

    fun unsetPurpose(purpose: Purpose) {
        userChoicesInfoProvider.unsetConsentPurpose(purpose)
    }

    fun enablePurpose(purpose: Purpose) {
        userChoicesInfoProvider.enableConsentPurpose(purpose)
    }

    /**
     * Ignored unless v2 is on and the purpose is in the required legitimate-interest set;
     * disableLegitimatePurpose applies the same guard.
     */
    fun enableLegitimatePurpose(purpose: Purpose) {
        if (shouldUseV2() && isLegIntRequiredPurpose(purpose)) {
            userChoicesInfoProvider.enableLegIntPurpose(purpose)
        }
    }

    fun disablePurpose(purpose: Purpose) {
        userChoicesInfoProvider.disableConsentPurpose(purpose)
    }

    /**
     * True if either enabled set has any member, whatever the required sets hold.
     */
    fun isAnyPurposeEnabled(): Boolean {
        return userChoicesInfoProvider.enabledConsentPurposes.isNotEmpty() ||
                userChoicesInfoProvider.enabledLegIntPurposes.isNotEmpty()
    }

    fun isLegitimatePurposeEnabled(purpose: Purpose?): Boolean {
        return userChoicesInfoProvider.enabledLegIntPurposes.contains(purpose)
    }

    /**
     * Replaces the consent purpose sets with all required purposes and rebuilds the enabled
     * vendors, then removes vendors the user refused, so refusals survive. Legitimate-interest
     * sets are untouched.
     */
    fun enableAll() {
        userChoicesInfoProvider.enabledConsentPurposes = requiredPurposes.toMutableSet()
        userChoicesInfoProvider.disabledConsentPurposes = mutableSetOf()
        userChoicesInfoProvider.enabledConsentVendors = getRequiredVendorsForConsent().toMutableSet()
        userChoicesInfoProvider.enabledConsentVendors.removeAll(userChoicesInfoProvider.disabledConsentVendors)
    }

    fun disableLegitimatePurpose(purpose: Purpose) {
        if (shouldUseV2() && isLegIntRequiredPurpose(purpose)) {
            userChoicesInfoProvider.disableLegIntPurpose(purpose)
        }
    }

    private fun isLegIntRequiredPurpose(purpose: Purpose): Boolean {
        return requiredLegIntPurposes.contains(purpose)
    }

    /**
     * v2 uses only the purposes that need consent; v1 uses every required purpose.
     */
    fun disableAllConsentPurposes() {
        val disabledPurposes = if (shouldUseV2()) {
            vendorRepository.requiredPurposesConsent
        } else {
            requiredPurposes
        }
        userChoicesInfoProvider.enabledConsentPurposes = mutableSetOf()
        userChoicesInfoProvider.disabledConsentPurposes = disabledPurposes.toMutableSet()
    }

    /**
     * Essential purposes are removed from the disabled set, so they end up in neither set and read
     * as unset in getPurposeConsentState.
     */
    fun disableAllConsentPurposesExceptEssentials() {
        val disabledPurposes = if (shouldUseV2()) {
            vendorRepository.requiredPurposesConsent
        } else {
            requiredPurposes
        }
        userChoicesInfoProvider.enabledConsentPurposes = mutableSetOf()
        userChoicesInfoProvider.disabledConsentPurposes =
            consentRepository.removeEssentialPurposes(disabledPurposes).toMutableSet()
    }

    fun enableAllConsentPurposes() {
        val enabledPurposes = if (shouldUseV2()) {
            vendorRepository.requiredPurposesConsent
        } else {
            requiredPurposes
        }
        userChoicesInfoProvider.enabledConsentPurposes = enabledPurposes.toMutableSet()
        userChoicesInfoProvider.disabledConsentPurposes = mutableSetOf()
    }

    /**
     * As in the disable variant, essentials are left in neither set.
     */
    fun enableAllConsentPurposesExceptEssentials() {
        val enabledPurposes = if (shouldUseV2()) {
            vendorRepository.requiredPurposesConsent
        } else {
            requiredPurposes
        }
        userChoicesInfoProvider.enabledConsentPurposes =
            consentRepository.removeEssentialPurposes(enabledPurposes).toMutableSet()
        userChoicesInfoProvider.disabledConsentPurposes = mutableSetOf()
    }

    /**
     * The row order is header, bulk switch, purpose and category rows, the additional data
     * processing text (v2 only, when there is any), then footer.
     */
    fun createPurposeDisplayList(callback: PurposeAdapter.PurposeCallback): List<PurposeDisplay> {
        return mutableListOf<PurposeDisplay>().apply {
            add(
                PurposeDisplayHeader(purposesMessageText, linkColor)
            )
            add(createDefaultBulkAction())
            addAll(createPurposeDisplayItemList())
            if (shouldShowAdditionalDataProcessing()) {
                add(
                    PurposeDisplayAdditionalDataProcessing(getAdditionalDataProcessingText(callback))
                )
            }
            add(
                PurposeDisplayFooter(vendorsViewLabel)
            )
        }
    }

    /**
     * Category screen rows: the header, a bulk switch showing the essential label and the category
     * state, then one row per required child purpose. distinct drops rows that compare equal.
     */
    fun createPurposeDisplayListForCategory(category: PurposeCategory): List<PurposeDisplay> {
        return mutableListOf<PurposeDisplay>().apply {
            add(
                PurposeDisplayCategoryHeader(
                    getCategoryName(category),
                    getCategoryDescription(category)
                )
            )
            add(createBulkAction(isCategoryEssential(category), getCategoryState(category)))

            category.children
                .mapNotNull { getPurposeForCategory(it) }
                .let { purposes ->
                    purposes.mapNotNull { purpose ->
                        createPurposeDisplayItem(purpose)
                    }
                        .also { items -> addAll(items.distinct()) }
                }
        }
    }

    /**
     * The same bulk row and item rows as createPurposeDisplayList, without the header, additional
     * text or footer.
     */
    fun updatePurposeDisplayList(): List<PurposeDisplay> {
        return mutableListOf<PurposeDisplay>().apply {
            add(createDefaultBulkAction())
            addAll(createPurposeDisplayItemList())
        }.toList()
    }

    /**
     * The category screen's rows without the header, returned as a read-only list.
     */
    fun updatePurposeCategoryDisplayList(category: PurposeCategory): List<PurposeDisplay> {
        return mutableListOf<PurposeDisplay>().apply {
            add(createBulkAction(isCategoryEssential(category), getCategoryState(category)))

            category.children
                .mapNotNull { getPurposeForCategory(it) }
                .let { purposes ->
                    purposes.mapNotNull { purpose ->
                        createPurposeDisplayItem(purpose)
                    }
                        .also { items -> addAll(items.distinct()) }
                }
        }.toList()
    }

    private fun getPurposeCategories(): List<PurposeCategory> {
        return configurationRepository.appConfiguration.preferences.purposeCategories()
    }

    /**
     * Walks the configured entries in order. A purpose entry gives one purpose row, and any other
     * entry gives one category row if at least one child is a required purpose. The required
     * purposes not yet covered follow in name order, and nulls are dropped. For example, entries
     * [P1, group{P2, P3}] with required {P1, P2, P3, P4} give rows P1, group, P4.
     */
    fun createPurposeDisplayItemList(): List<PurposeDisplayItem> {
        return mutableListOf<PurposeDisplayItem?>().also { list ->
            val purposesFromCategories: MutableSet<String> = mutableSetOf()
            // map is used only for its side effects on purposesFromCategories and on list; the
            // outer mapped result is thrown away.
            getPurposeCategories().map { category ->
                when (category.type()) {
                    PurposeCategory.Type.Purpose -> getPurposeById(category.purposeId)
                        ?.also {
                            purposesFromCategories.add(category.purposeId)
                        }?.let { purpose -> createPurposeDisplayItem(purpose) }

                    else -> getPurposeIdsForCategory(category)
                        .takeIf { purposeIds ->
                            purposeIds.isNotEmpty()
                        }?.also { purposeIds ->
                            purposesFromCategories.addAll(purposeIds)
                        }?.let {
                            createCategoryDisplayItem(category)
                        }
                }
            }.map { list.add(it) }

            // preparePurposesForPresentation re-sorts the purposes and reassigns their categories
            // here, after the category rows above were already built.
            sortAndCreateDisplayItem(purposesFromCategories).map { list.add(it) }
        }.filterNotNull()
    }

    private fun sortAndCreateDisplayItem(purposesFromCategories: MutableSet<String>): List<PurposeDisplayItem?> {
        return preparePurposesForPresentation()
            .filter { purpose ->
                !purposesFromCategories.contains(purpose.id)
            }
            .map { createPurposeDisplayItem(it) }
    }

    /**
     * The row id is the id's hashCode widened to Long, so equal ids always produce the same row
     * id. The icon is -1 when no room is reserved.
     */
    private fun createPurposeDisplayItem(purpose: Purpose?): PurposeDisplayItem? {
        return purpose?.let {
            PurposeDisplayItem(
                it.id.hashCode().toLong(),
                PurposeDisplay.Type.Purpose,
                it.id,
                themeColor,
                if (shouldAddRoomForIcon) contextHelper.getImageResourceId(it.category?.icon) else -1,
                getPurposeName(it),
                essentialPurposeText,
                it.isEssential,
                getPurposeSwitchStatus(it)
            )
        }
    }

    /**
     * Built like a purpose row, but its essential flag and switch state come from the category's
     * children.
     */
    private fun createCategoryDisplayItem(category: PurposeCategory?): PurposeDisplayItem? {
        return category?.let {
            PurposeDisplayItem(
                it.id.hashCode().toLong(),
                PurposeDisplay.Type.Category,
                it.id,
                themeColor,
                if (shouldAddRoomForIcon) contextHelper.getImageResourceId(it.icon) else -1,
                getCategoryName(it),
                essentialPurposeText,
                isCategoryEssential(it),
                getCategoryState(it)
            )
        }
    }

    /**
     * The main-list bulk switch never shows the essential label and takes its state from
     * bulkActionSate.
     */
    private fun createDefaultBulkAction(): PurposeDisplayBulkAction {
        return PurposeDisplayBulkAction(
            label = allPurposesText,
            state = bulkActionSate
        )
    }

    /**
     * The essential label is passed only when isCategoryEssential holds; otherwise it is null.
     */
    private fun createBulkAction(isEssential: Boolean, state: Int): PurposeDisplayBulkAction {
        return PurposeDisplayBulkAction(
            if (isEssential) essentialPurposeText else null,
            allPurposesText,
            state
        )
    }

    /**
     * Checks enabled first. For example, with no non-essential purposes and no legitimate-interest
     * purposes, both checks see 0 == 0, and the result is 2.
     */
    val bulkActionSate: Int
        get() {
            return when {
                areAllPurposesEnabled() -> 2
                areAllPurposesDisabledExceptEssentials() -> 0
                else -> 1
            }
        }

    fun getDataProcessingDescriptionLegal(dataProcessing: DataProcessing): String {
        return languagesHelper.getTranslation(dataProcessing.descriptionLegal)
    }

    /**
     * Maps each entry to its translated name through translationKeyForName; used for both the sort
     * and the display text.
     */
    protected fun getDataProcessingTranslations(
        dataProcessingList: Collection<DataProcessing>
    ): Map<DataProcessing, String> {
        val map = HashMap<DataProcessing, String>()
        dataProcessingList.forEach { dataProcessing ->
            map[dataProcessing] =
                languagesHelper.getTranslation(dataProcessing.translationKeyForName)
        }
        return map
    }

    /**
     * The logo is hidden when the app setting asks for it, or on the main screen when that screen
     * opened because consent is missing.
     */
    fun shouldHideDidomiLogo(isMainScreen: Boolean) =
        with(configurationRepository.appConfiguration) {
            app.shouldHideDidomiLogo ||
                (isMainScreen && preferences.showWhenConsentIsMissing)
        }

    val scrollIndicatorText: String
        get() = languagesHelper.getTranslation(
            "disable_buttons_until_scroll_indicator",
            StringTransformation.UPPER_CASE
        )

    /**
     * Suggests scrolling only when buttons are held until scroll, the list has not reached its
     * end, not every purpose has a choice, and no choice has been made yet.
     */
    fun shouldSuggestScrolling() =
        disableButtonsUntilScroll &&
            !hasScrolledToTheBottom &&
            !enabledPlusDisabledEqualRequired() &&
            noPurposeIsDefined()

    /**
     * In v2, the consent and legitimate-interest choice counts are compared separately. In v1,
     * essentials are counted as decided, because they sit in neither set: for example, 5 required,
     * 1 essential, 2 enabled and 2 disabled give 5 == 5.
     */
    fun enabledPlusDisabledEqualRequired() =
        if (shouldUseV2()) {
            (
                enabledPurposes.size +
                    disabledPurposes.size
                ) == consentPurposes.size &&
                (
                    enabledLegitimatePurposes.size +
                        disabledLegitimatePurposes.size
                    ) == requiredLegIntPurposes.size
        } else {
            (enabledPurposes.size + disabledPurposes.size + consentRepository.requiredEssentialPurposesIds.size) == requiredPurposes.size
        }

    /**
     * In v2, legitimate interest counts as untouched when none is enabled or all are, which is the
     * state enableAllLegitimatePurposes sets, and none is disabled.
     */
    fun noPurposeIsDefined() =
        if (shouldUseV2()) {
            enabledPurposes.isEmpty() &&
                disabledPurposes.isEmpty() &&
                (
                    enabledLegitimatePurposes.isEmpty() ||
                        enabledLegitimatePurposes.size == requiredLegIntPurposes.size
                    ) &&
                disabledLegitimatePurposes.isEmpty()
        } else {
            enabledPurposes.isEmpty() && disabledPurposes.isEmpty()
        }

    /*
     * Interactions
     */

    fun updateVendorsAndSaveConsent() {
        // Vendors follow the purposes: if all are disabled, undecided vendors are refused;
        // otherwise, if any is enabled, they are accepted. If neither holds, consent vendors are
        // left as they are. Undecided legitimate-interest vendors are always accepted before
        // saving.
        if (areAllPurposesDisabled()) {
            disableAllVendorUnselected()
        } else if (isAnyPurposeEnabled()) {
            enableAllVendorUnselected()
        }
        enableAllVendorLegIntUnselected()
        saveConsent()
    }

    /**
     * Saving comes first; if saveConsent throws, the event and both hide calls are skipped.
     */
    fun onSaveButtonClicked() {
        updateVendorsAndSaveConsent()
        triggerEvent(PreferencesClickSaveChoicesEvent())
        hideNotice()
        hidePreferences()
    }

    /**
     * Protected so subclasses can trigger a single purpose agree; onDisablePurposeClicked mirrors
     * it.
     */
    protected fun onEnablePurposeClicked(purpose: Purpose) {
        enablePurposeConsentAndLegInt(purpose)
        triggerEvent(PreferencesClickPurposeAgreeEvent(purpose.id))
    }

    protected fun onDisablePurposeClicked(purpose: Purpose) {
        disablePurposeConsentAndLegInt(purpose)
        triggerEvent(PreferencesClickPurposeDisagreeEvent(purpose.id))
    }

    /**
     * State 1 clears the consent choice and turns legitimate interest on, where the purpose uses
     * each.
     */
    private fun switchPurposeToLegitimateInterest(purpose: Purpose) {
        if (shouldHandleConsentState(purpose)) {
            unsetPurpose(purpose)
        }

        if (shouldHandleLegitimateInterestState(purpose)) {
            enableLegitimatePurpose(purpose)
        }
    }

    /**
     * Each side is changed only if the purpose uses it, so a v1 purpose changes only consent.
     */
    private fun enablePurposeConsentAndLegInt(purpose: Purpose) {
        if (shouldHandleConsentState(purpose)) {
            enablePurpose(purpose)
        }

        if (shouldHandleLegitimateInterestState(purpose)) {
            enableLegitimatePurpose(purpose)
        }
    }

    private fun disablePurposeConsentAndLegInt(purpose: Purpose) {
        if (shouldHandleConsentState(purpose)) {
            disablePurpose(purpose)
        }

        if (shouldHandleLegitimateInterestState(purpose)) {
            disableLegitimatePurpose(purpose)
        }
    }

    /**
     * Values other than 0, 1 or 2 change nothing, but the purpose-changed API event still fires.
     */
    fun onPurposeSwitchToggled(purpose: Purpose, state: Int) {
        when (state) {
            2 -> onEnablePurposeClicked(purpose)
            0 -> onDisablePurposeClicked(purpose)
            1 -> switchPurposeToLegitimateInterest(purpose)
        }
        onPurposeSwitchWasToggled()
    }

    /**
     * Only 2 and 0 fire a category event. Each non-essential child then goes through
     * onPurposeSwitchToggled, so a category with three such children also fires three purpose
     * events and three API events.
     */
    fun onCategorySwitchToggled(category: PurposeCategory, state: Int) {
        when (state) {
            2 -> {
                triggerEvent(PreferencesClickCategoryAgreeEvent(category.id))
            }
            0 -> {
                triggerEvent(PreferencesClickCategoryDisagreeEvent(category.id))
            }
        }

        // Essential children are skipped, which keeps them out of the choice sets.
        category.children
            .mapNotNull { getPurposeForCategory(it) }
            .filterNot { it.isEssential }
            .forEach { purpose -> onPurposeSwitchToggled(purpose, state) }
    }

    /**
     * The event is fired before the state is applied; any other value fires nothing and then
     * applies no change.
     */
    fun onBulkPurposesSwitchWasToggled(state: Int) {
        when (state) {
            2 -> {
                triggerEvent(PreferencesClickAgreeToAllPurposesEvent())
            }
            0 -> {
                triggerEvent(PreferencesClickDisagreeToAllPurposesEvent())
            }
            1 -> {
                triggerEvent(PreferencesClickResetAllPurposesEvent())
            }
        }

        applyBulkActionState(state)
    }

    /**
     * 0 refuses non-essential consent and all legitimate interest; 1 clears consent and accepts
     * legitimate interest; 2 accepts both, keeping essentials out of the sets. Vendor sets are not
     * touched here.
     */
    private fun applyBulkActionState(state: Int) {
        when (state) {
            0 -> {
                disableAllConsentPurposesExceptEssentials()
                resetLegIntChoices()
            }
            1 -> {
                mixAllConsentPurposes()
                enableAllLegitimatePurposes()
            }
            2 -> {
                enableAllConsentPurposesExceptEssentials()
                enableAllLegitimatePurposes()
            }
        }
    }

    protected fun onPurposeSwitchWasToggled() {
        apiEventsRepository.triggerUIActionPurposeChangedEvent()
    }

    fun onDismissButtonClicked() {
        hidePreferences()
    }

    /**
     * Purpose Details Helpers
     */

    val purposeDescriptionLegal: String
        get() = languagesHelper.getTranslation((selectedPurpose.value as Purpose).descriptionLegal)

    /**
     * True when the selected purpose has a consent choice or does not need consent; false when
     * nothing is selected.
     */
    fun isSelectedPurposeDefined(): Boolean {
        selectedPurpose.value?.let {
            return enabledPurposes.contains(it) ||
                disabledPurposes.contains(it) ||
                !consentPurposes.contains(it)
        }
        return false
    }

    fun isSelectedPurposeEssential(): Boolean = selectedPurpose.value?.isEssential ?: false

    /**
     * LiveData.setValue must run on the main thread, so this and the other setters below are
     * main-thread calls.
     */
    fun resetSelectedPurpose() {
        selectedPurpose.value = null
        selectedPurposeConsentState.value = null
        selectedPurposeLegIntState.value = null
    }

    /**
     * The label depends on whether the selected purpose is a special feature.
     */
    val consentToggleText: String
        get() {
            return if (isSpecialFeature()) {
                languagesHelper.getTranslatedText("opt_in")
            } else {
                languagesHelper.getTranslatedText("consent")
            }
        }

    val legitimateInterestToggleText: String
        get() = languagesHelper.getTranslatedText("legitimate_interest")

    /**
     * Legitimate interest reads 0 only when it is in the disabled set; otherwise it reads 2, never
     * 1. Consent uses the three-way getPurposeConsentState.
     */
    fun initializeSelectedPurposeStates(selectedPurpose: Purpose) {
        setSelectedPurposeLegIntState(
            if (userChoicesInfoProvider.disabledLegIntPurposes.contains(selectedPurpose)) {
                0
            } else {
                2
            }
        )
        selectedPurposeConsentState.value = getPurposeConsentState(
            selectedPurpose
        )
    }

    fun initializeSelectedCategoryState(selectedCategory: PurposeCategory) {
        setSelectedCategoryState(getCategoryState(selectedCategory))
    }

    /**
     * Applies the change, fires agree or disagree for 2 or 0, then updates the detail LiveData and
     * the API event.
     */
    fun onPurposeDetailConsentSwitchToggled(purpose: Purpose, state: Int) {
        onPurposeConsentChanged(purpose, state)

        when (state) {
            2 -> {
                triggerEvent(PreferencesClickPurposeAgreeEvent(purpose.id))
            }
            0 -> {
                triggerEvent(PreferencesClickPurposeDisagreeEvent(purpose.id))
            }
        }

        selectedPurposeConsentState.value = state
        apiEventsRepository.triggerUIActionPurposeChangedEvent()
    }

    /**
     * The agree or disagree events for this switch are fired inside onPurposeLegIntChanged.
     */
    fun onPurposeDetailLegIntSwitchToggled(purpose: Purpose, state: Int) {
        onPurposeLegIntChanged(purpose, state)
        setSelectedPurposeLegIntState(state)
        apiEventsRepository.triggerUIActionPurposeChangedEvent()
    }

    /**
     * State 1 has no legitimate-interest meaning here and is ignored.
     */
    fun onPurposeLegIntChanged(purpose: Purpose, legIntState: Int) {
        when (legIntState) {
            2 -> {
                enableLegitimatePurpose(purpose)
                triggerEvent(PreferencesClickPurposeAgreeEvent(purpose.id))
            }
            0 -> {
                disableLegitimatePurpose(purpose)
                triggerEvent(PreferencesClickPurposeDisagreeEvent(purpose.id))
            }
        }
    }

    /**
     * Unlike the legitimate-interest version, this fires no events; the callers fire them.
     */
    fun onPurposeConsentChanged(purpose: Purpose, consentStatus: Int) {
        when (consentStatus) {
            2 -> {
                enablePurpose(purpose)
            }
            0 -> {
                disablePurpose(purpose)
            }
            1 -> unsetPurpose(purpose)
        }
    }

    /**
     * Both switches can apply only in v2, because legitimate interest requires v2.
     */
    fun shouldDisplaySwitchesSeparator(purpose: Purpose): Boolean =
        shouldHandleConsentState(purpose) && shouldHandleLegitimateInterestState(purpose)

    /**
     * In v1 no purpose uses legitimate interest, and each purpose is treated as consent-based by
     * shouldHandleConsentState.
     */
    fun shouldHandleLegitimateInterestState(purpose: Purpose) =
        shouldUseV2() && purpose.isLegitimateInterest

    fun shouldHandleConsentState(purpose: Purpose) =
        !shouldUseV2() || purpose.isConsent

    fun isSpecialFeature(): Boolean = selectedPurpose.value?.isSpecialFeature ?: false

    /**
     * The disabled set is checked first, so a purpose in both sets reads as 0 here but as 2 in the
     * v1 branch of getPurposeSwitchStatus.
     */
    private fun getPurposeConsentState(purpose: Purpose): Int {
        return when {
            userChoicesInfoProvider.disabledConsentPurposes.contains(purpose) -> {
                0
            }
            userChoicesInfoProvider.enabledConsentPurposes.contains(purpose) -> {
                2
            }
            else -> 1
        }
    }

    fun setSelectedPurpose(item: Purpose) {
        selectedPurpose.value = item
    }

    fun setSelectedCategory(item: PurposeCategory) {
        selectedCategory.value = item
    }

    fun setSelectedPurposeConsentState(value: Int) {
        selectedPurposeConsentState.value = value
    }

    fun setSelectedPurposeLegIntState(selectedPurposeLegIntState: Int?) {
        this.selectedPurposeLegIntState.value = selectedPurposeLegIntState
    }

    fun setSelectedCategoryState(selectedCategoryState: Int) {
        this.selectedCategoryState.value = selectedCategoryState
    }

    /**
     * Purposes Callback
     */

    fun onPurposeDetailScreenLoaded() {
        // Keep the current states to restore them when the screen is closed
        initialPurposePurposes = InitialPurposesHolder(
            enabledPurposes = userChoicesInfoProvider.enabledConsentPurposes.toSet(),
            disabledPurposes = userChoicesInfoProvider.disabledConsentPurposes.toSet(),
            enabledLegitimatePurposes = userChoicesInfoProvider.enabledLegIntPurposes.toSet(),
            disabledLegitimatePurposes = userChoicesInfoProvider.disabledLegIntPurposes.toSet()
        )
    }

    /**
     * Writes the snapshot back as new mutable sets, so later edits do not touch the holder. The
     * holder is not cleared, so a second close without a new load restores the same snapshot.
     * Vendor sets are not restored.
     */
    fun onPurposeDetailScreenCloseClicked() {
        // Restore the states saved when the screen was loaded
        initialPurposePurposes?.let {
            userChoicesInfoProvider.enabledConsentPurposes = it.enabledPurposes.toMutableSet()
            userChoicesInfoProvider.disabledConsentPurposes = it.disabledPurposes.toMutableSet()
            userChoicesInfoProvider.enabledLegIntPurposes = it.enabledLegitimatePurposes.toMutableSet()
            userChoicesInfoProvider.disabledLegIntPurposes = it.disabledLegitimatePurposes.toMutableSet()
        }

        selectedPurpose.value?.let {
            selectedPurposeConsentState.value = getPurposeConsentState(it)
        }

        resetSelectedPurpose()
    }

    /**
     * Kept apart from the purpose snapshot, so closing a purpose detail restores only that
     * screen's starting state.
     */
    fun onCategoryDetailScreenLoaded() {
        // Keep the current states to restore them when the screen is closed
        initialCategoryPurposes = InitialPurposesHolder(
            enabledPurposes = userChoicesInfoProvider.enabledConsentPurposes.toSet(),
            disabledPurposes = userChoicesInfoProvider.disabledConsentPurposes.toSet(),
            enabledLegitimatePurposes = userChoicesInfoProvider.enabledLegIntPurposes.toSet(),
            disabledLegitimatePurposes = userChoicesInfoProvider.disabledLegIntPurposes.toSet()
        )
    }

    /**
     * Restores the state from when the category screen loaded and clears any selected purpose.
     */
    fun onCategoryDetailScreenCloseClicked() {
        // Restore the states saved when the screen was loaded
        initialCategoryPurposes?.let {
            userChoicesInfoProvider.enabledConsentPurposes = it.enabledPurposes.toMutableSet()
            userChoicesInfoProvider.disabledConsentPurposes = it.disabledPurposes.toMutableSet()
            userChoicesInfoProvider.enabledLegIntPurposes = it.enabledLegitimatePurposes.toMutableSet()
            userChoicesInfoProvider.disabledLegIntPurposes = it.disabledLegitimatePurposes.toMutableSet()
        }

        resetSelectedPurpose()
    }

    /**
     * The mirror of enableAll: vendors the user accepted stay accepted.
     */
    fun disableAll() {
        userChoicesInfoProvider.disabledConsentPurposes = requiredPurposes.toMutableSet()
        userChoicesInfoProvider.enabledConsentPurposes = mutableSetOf()
        userChoicesInfoProvider.disabledConsentVendors = getRequiredVendorsForConsent().toMutableSet()
        userChoicesInfoProvider.disabledConsentVendors.removeAll(userChoicesInfoProvider.enabledConsentVendors)
    }

    /**
     * With both sets empty, every consent purpose reads as unset (1).
     */
    fun mixAllConsentPurposes() {
        userChoicesInfoProvider.enabledConsentPurposes = mutableSetOf()
        userChoicesInfoProvider.disabledConsentPurposes = mutableSetOf()
    }

    /**
     * In v1 both legitimate-interest sets are cleared, which matches requiredLegIntPurposes being
     * empty.
     */
    fun enableAllLegitimatePurposes() {
        if (shouldUseV2()) {
            userChoicesInfoProvider.enabledLegIntPurposes = requiredLegIntPurposes.toMutableSet()
            userChoicesInfoProvider.disabledLegIntPurposes = mutableSetOf()
        } else {
            userChoicesInfoProvider.enabledLegIntPurposes = mutableSetOf()
            userChoicesInfoProvider.disabledLegIntPurposes = mutableSetOf()
        }
    }

    /**
     * In v2 every required legitimate-interest purpose is refused; in v1 the sets are just
     * cleared.
     */
    private fun resetLegIntChoices() {
        if (shouldUseV2()) {
            userChoicesInfoProvider.enabledLegIntPurposes = mutableSetOf()
            userChoicesInfoProvider.disabledLegIntPurposes = requiredLegIntPurposes.toMutableSet()
        } else {
            userChoicesInfoProvider.enabledLegIntPurposes = mutableSetOf()
            userChoicesInfoProvider.disabledLegIntPurposes = mutableSetOf()
        }
    }

    /**
     * Vendors are updated before purposes; refused vendors stay refused. Then the choices are
     * saved, the event fires, and both screens are hidden, in that order.
     */
    fun onAgreeAllButtonClicked() {
        enableAllVendorUnselected()
        enableAllVendorLegIntUnselected()
        enableAllConsentPurposes()
        enableAllLegitimatePurposes()
        saveConsent()
        triggerEvent(PreferencesClickAgreeToAllEvent())
        hideNotice()
        hidePreferences()
    }

    /**
     * The denyAppliesToLI setting decides whether disagreeing also refuses legitimate interest, or
     * accepts it along with its undecided vendors.
     */
    fun onDisagreeAllButtonClicked() {
        disableAllVendorUnselected()
        disableAllConsentPurposes()
        if (configurationRepository.appConfiguration.preferences.denyAppliesToLI) {
            resetLegIntChoices()
            disableAllVendorLegIntUnselected()
        } else {
            enableAllLegitimatePurposes()
            enableAllVendorLegIntUnselected()
        }
        saveConsent()
        triggerEvent(PreferencesClickDisagreeToAllEvent())
        hideNotice()
        hidePreferences()
    }

    fun triggerEvent(event: Event) {
        eventsRepository.triggerEvent(event)
    }

    private fun hideNotice() {
        try {
            Didomi.getInstance().hideNotice()
        } catch (exception: DidomiNotReadyException) {
            exception.printStackTrace()
        }
    }

    fun shouldUseV2(): Boolean {
        return configurationRepository.shouldUseV2()
    }

    /**
     * True only in v2 with at least one required additional data processing entry.
     */
    fun shouldShowAdditionalDataProcessing(): Boolean {
        if (shouldUseV2()) {
            if (vendorRepository.requiredAdditionalDataProcessing.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Appends each translated name to the caller's builder and records its [start, end) range in a
     * Point (x = start, y = end). For example, after "Uses " (5), names "A" and "BC" give ranges
     * 5..6 and 8..10.
     */
    private fun getAdditionalProcessingListText(
        text: StringBuilder,
        dataProcessingList: List<DataProcessing>,
        translations: Map<DataProcessing, String>,
        callback: PurposeAdapter.PurposeCallback
    ): Spannable {
        // Spans can be attached only once the final string exists, so the ranges are collected
        // first; each span has its own range, so the order of the HashMap does not matter.
        val clicks = hashMapOf<ClickableSpan, Point>()

        dataProcessingList.apply {
            var isFirst = true
            forEach { dataProcessing ->
                if (isFirst) {
                    isFirst = false
                } else {
                    text.append(", ")
                }
                val translation = translations[dataProcessing]
                val start = text.length
                text.append(translation)

                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Each span captures its own data processing entry, so tapping a name
                        // opens that entry.
                        callback.showAdditionalDataProcessing(dataProcessing)
                    }
                }
                clicks[clickableSpan] = Point(start, text.length)
            }
        }

        // The spans are set on a SpannableString made from the finished builder.
        val content = SpannableString(text.toString())
        clicks.forEach {
            content.setSpan(it.key, it.value.x, it.value.y, 33)
        }
        return content
    }

    // Description legal can be empty
    fun shouldShowDescriptionLegal(): Boolean =
        !purposeDescriptionLegal.isBlank()

    /**
     * Pure delegation to the configuration repository.
     */
    fun shouldShowDismissButton(
        isUserConsentStatusNotPartial: Boolean
    ) = configurationRepository.shouldShowDismissButton(isUserConsentStatusNotPartial)

    /**
     * Initialize consent info choices if needed
     */
    fun updateConsentState() {
        // Passes the stored token, the mode and both required sets; the provider decides whether
        // its sets need filling.
        userChoicesInfoProvider.initializeIfNeeded(
            consentRepository.getConsentToken(),
            shouldUseV2(),
            requiredPurposes,
            requiredLegIntPurposes
        )
    }

    /**
     * Replaces all four purpose sets with mutable copies of the arguments; vendor sets are left as
     * they are.
     */
    fun updatePurposesStatus(
        enabledPurposes: Set<Purpose>,
        disabledPurposes: Set<Purpose>,
        enabledLegitimatePurposes: Set<Purpose>,
        disabledLegitimatePurposes: Set<Purpose>
    ) {
        userChoicesInfoProvider.enabledConsentPurposes = enabledPurposes.toMutableSet()
        userChoicesInfoProvider.disabledConsentPurposes = disabledPurposes.toMutableSet()
        userChoicesInfoProvider.enabledLegIntPurposes = enabledLegitimatePurposes.toMutableSet()
        userChoicesInfoProvider.disabledLegIntPurposes = disabledLegitimatePurposes.toMutableSet()
    }
}
