/*
 * Determines the user's two-letter country code and answers whether it is in the configured GDPR
 * country list. When GDPR applies globally, it skips detection. Otherwise it takes the country of
 * the last known address and, only if that is missing, asks a remote location endpoint whose
 * callback sets code later. Because the request is asynchronous, code and isGDPRCountry can change
 * after construction.
 */
package io.didomi.sdk.location

import io.didomi.sdk.Log
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.remote.ConnectivityHelper
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.remote.HttpResponseJSONListener

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONException
import org.json.JSONObject

@Singleton
class CountryHelper @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val connectivityHelper: ConnectivityHelper,
    private val httpRequestHelper: HttpRequestHelper,
    private val locationHelper: LocationHelper
) {
    var code: String? = null
        private set

    /**
     * Declared before the init block so it is already initialized when init may call
     * requestCountryCode.
     */
    private val listener = object : HttpResponseJSONListener {
        override fun onFailure(jsonObject: JSONObject) {
            // Location not available: ignore
            code = null
        }

        override fun onSuccess(jsonObject: JSONObject) {
            // A missing or JSON-null field leaves code unchanged. So does a value that is not
            // exactly two characters, such as "FRA".
            if (jsonObject.has("country_code") && !jsonObject.isNull("country_code")) {
                try {
                    val code = jsonObject.getString("country_code")
                    if (code.length == 2) {
                        this@CountryHelper.code = code
                    }
                } catch (e: JSONException) {
                    Log.e("Unable to get the country code from API response", e)
                    code = null
                }
            }
        }
    }

    init {
        // If "gdprAppliesGlobally" set to true, do not proceed any country detection
        if (configurationRepository.appConfiguration.app.gdprAppliesGlobally) {
            code = null
        } else {
            code = lastKnownCountryCode
            if (code == null) {
                requestCountryCode()
            }
        }
    }

    private fun requestCountryCode() {
        // When offline, no request is made and code stays null, since nothing here retries.
        if (!connectivityHelper.isConnected) {
            Log.i("No connection to API server.")
            return
        }
        httpRequestHelper.doGetCall("https://api.consent-service.example/locations/current", listener)
    }

    /**
     * Try to get the last known country code
     */
    private val lastKnownCountryCode: String?
        get() = locationHelper.getLastKnownAddress()?.countryCode

    /**
     * Check if the user is in a GDPR country
     * @return true if it's a GDPR country, or false otherwise
     */
    val isGDPRCountry: Boolean
        get() {
            // Membership test run on each access against whatever code holds at that moment.
            return code in configurationRepository.sdkConfiguration.gdprCountryCodes
        }
}
