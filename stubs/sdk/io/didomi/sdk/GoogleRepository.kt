// Stands in for a part of the Didomi consent SDK: Google's additional consent string.
package io.didomi.sdk

import android.content.SharedPreferences
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.consent.ConsentRepository

/** Keeps the "1~id.id" additional consent string of the enabled vendors that are not in the IAB list. */
internal class GoogleRepository(
    private val configurationRepository: ConfigurationRepository,
    private val vendorRepository: VendorRepository
) {
    fun saveAdditionalConsent(sharedPreferences: SharedPreferences, consentRepository: ConsentRepository) {
        val editor = sharedPreferences.edit()
        if (!configurationRepository.appConfiguration.app.vendors.iab.enabled) {
            editor.remove(KEY)
        } else {
            val ids = consentRepository.getConsentToken().enabledVendors.keys
                .filter { vendorRepository.getVendor(it)?.iabId == null }
            editor.putString(KEY, "1~" + ids.joinToString("."))
        }
        editor.apply()
    }

    fun getGoogleAdditionalConsent(sharedPreferences: SharedPreferences): String? =
        sharedPreferences.getString(KEY, null)

    private companion object {
        const val KEY = "IABTCF_AddtlConsent"
    }
}
