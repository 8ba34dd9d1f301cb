// Stands in for a part of the Didomi consent SDK: the configuration in force.
package io.didomi.sdk.config

class ConfigurationRepository(
    val appConfiguration: AppConfiguration,
    val iabConfiguration: IABConfiguration,
    val sdkConfiguration: SdkConfiguration
) {
    fun shouldUseV2(): Boolean = iabConfiguration.getVersion() >= 2

    fun shouldUseV1(): Boolean = !shouldUseV2()

    /** The preferences can be dismissed unless they were opened to collect missing consent. */
    fun shouldShowDismissButton(isUserConsentStatusNotPartial: Boolean): Boolean =
        with(appConfiguration.preferences) {
            isUserConsentStatusNotPartial || !showWhenConsentIsMissing || canCloseWhenConsentIsMissing
        }
}

class IABConfiguration(private val maxVendorId: Int, private val version: Int) {
    fun getMaxVendorId(): Int = maxVendorId

    fun getVersion(): Int = version
}

class SdkConfiguration(val gdprCountryCodes: Collection<String>)
