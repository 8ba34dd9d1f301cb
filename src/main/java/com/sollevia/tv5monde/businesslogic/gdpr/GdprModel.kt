/*
 * Stores the user's notification choices and the consent-saved flag through two separate stores.
 * savePermissions writes the three toggles to the settings repository, then updates the analytics
 * subscriptions and the push configuration. The saved flag lives in shared preferences, so calling
 * savePermissions alone leaves isGdprSaved unchanged.
 */
package com.sollevia.tv5monde.businesslogic.gdpr

import com.sollevia.tv5monde.analytics.AnalyticsHelper
import com.sollevia.tv5monde.analytics.Tv5AutoPilot
import com.sollevia.tv5monde.repository.settings.SettingsRepository
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper

import javax.inject.Inject

class GdprModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val preferencesHelper: SharedPreferencesHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val tv5AutoPilot: Tv5AutoPilot
) : GdprContract.Model {

    override fun savePermissions(permissions: PermissionsSettings) {
        settingsRepository.setNotifyingPermitted(permissions.generalNotificationsEnabled)
        settingsRepository.setInformationsChannelEnabled(permissions.newsNotificationsEnabled)
        settingsRepository.setProgramsChannelEnabled(permissions.programsNotificationsEnabled)

        // The channel flags are read back from the repository rather than taken from the passed
        // settings, so the analytics subscriptions follow what the repository reports after the
        // writes above.
        analyticsHelper.subscribeToInformation(settingsRepository.isInformationsChannelEnabled())
        analyticsHelper.subscribeToPrograms(settingsRepository.isProgramsChannelEnabled())
        tv5AutoPilot.updateUAirshipConfig()
    }

    override fun isGdprSaved(): Boolean = preferencesHelper.isGdprSaved()

    override fun saveGdpr() {
        preferencesHelper.setGdprSaved()
    }
}
