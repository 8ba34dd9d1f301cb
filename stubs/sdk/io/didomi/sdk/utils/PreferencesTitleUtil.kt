// Stands in for a part of the Didomi consent SDK: the title of the preferences screens.
package io.didomi.sdk.utils

import android.view.View
import android.widget.TextView
import io.didomi.sdk.R
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.resources.LanguagesHelper

object PreferencesTitleUtil {
    fun getPreferencesTitle(configurationRepository: ConfigurationRepository, languagesHelper: LanguagesHelper): String =
        languagesHelper.getTranslation("preferences_title")

    fun displayPreferencesTitle(rootView: View, title: String) {
        rootView.findViewById<TextView>(R.id.didomi_preferences_title)?.text = title
    }
}
