// Stands in for a part of the Didomi consent SDK: the publisher's notice configuration.
package io.didomi.sdk.config

import io.didomi.sdk.purpose.common.model.PurposeCategory
import java.util.Date

/** Labels are translations keyed by language code. */
class AppConfiguration(
    val app: App = App(),
    val user: User = User(),
    val notice: Notice = Notice(),
    val preferences: Preferences = Preferences(),
    val sync: Sync = Sync(),
    val theme: Theme = Theme()
) {
    class App(
        val customPurposes: List<CustomPurpose> = emptyList(),
        val essentialPurposes: List<String> = emptyList(),
        val vendors: Vendors = Vendors(),
        val gdprAppliesGlobally: Boolean = true,
        val shouldHideDidomiLogo: Boolean = false,
        val consentDuration: Long = 31_622_400L,
        val deniedConsentDuration: Long = -1L
    ) {
        class CustomPurpose(val id: String)
        class Vendors(val iab: IAB = IAB())
        class IAB(val enabled: Boolean = true)
    }

    class User(val ignoreConsentBefore: Date? = null)

    class Notice(val daysBeforeShowingAgain: Int = 0)

    class Preferences(
        val content: Content = Content(),
        val categories: List<PurposeCategory> = emptyList(),
        val disableButtonsUntilScroll: Boolean = false,
        val canCloseWhenConsentIsMissing: Boolean = true,
        val showWhenConsentIsMissing: Boolean = false,
        val denyAppliesToLI: Boolean = false
    ) {
        class Content(
            val purposesTitleLabel: Map<String, String>? = null,
            val bulkActionLabel: Map<String, String>? = null,
            val agreeToAll: Map<String, String>? = null,
            val disagreeToAll: Map<String, String>? = null,
            val save: Map<String, String>? = null,
            val text: Map<String, String>? = null
        )
    }

    class Sync(val enabled: Boolean = false)

    class Theme(
        val color: String = "#05687B",
        val linkColor: String? = null,
        val buttonsThemeConfig: ButtonsThemeConfig = ButtonsThemeConfig()
    ) {
        class ButtonsThemeConfig(val regular: ButtonTheme = ButtonTheme(), val highlight: ButtonTheme = ButtonTheme())
        class ButtonTheme(val backgroundColor: String? = null, val textColor: String? = null)
    }
}
