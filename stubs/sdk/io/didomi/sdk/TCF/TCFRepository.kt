// Stands in for a part of the Didomi consent SDK: the IAB TCF status kept in the shared preferences.
package io.didomi.sdk.TCF

import android.content.SharedPreferences
import android.util.Base64
import io.didomi.sdk.ConsentToken
import io.didomi.sdk.config.AppConfiguration
import io.didomi.sdk.config.IABConfiguration
import io.didomi.sdk.publisherrestrictions.PublisherRestriction

/** Writes a plain consent string (version, language, vendor list size, enabled purposes and vendors). */
class TCFRepository(val version: Int) {
    fun saveConsentInformation(
        sharedPreferences: SharedPreferences,
        maxVendorId: Int,
        vendorListVersion: Int,
        consentToken: ConsentToken,
        appConfiguration: AppConfiguration,
        iabConfiguration: IABConfiguration,
        publisherRestrictions: List<PublisherRestriction?>?,
        languageCode: String?
    ) {
        val content = listOf(
            "$version", languageCode ?: "", "$vendorListVersion", "$maxVendorId",
            consentToken.enabledPurposes.keys.joinToString(","),
            consentToken.enabledVendors.keys.joinToString(",")
        ).joinToString("|")
        sharedPreferences.edit()
            .putString(KEY, Base64.encodeToString(content.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP))
            .putInt("IABTCF_gdprApplies", if (appConfiguration.app.gdprAppliesGlobally) 1 else 0)
            .apply()
    }

    fun getUserConsentString(sharedPreferences: SharedPreferences): String? = sharedPreferences.getString(KEY, null)

    private companion object {
        const val KEY = "IABTCF_TCString"
    }
}
