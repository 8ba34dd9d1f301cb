// Stands in for a part of the Didomi consent SDK: readers of the notice configuration.
package io.didomi.sdk.config.extension

import io.didomi.sdk.config.AppConfiguration
import io.didomi.sdk.purpose.common.model.PurposeCategory
import java.util.Date

fun AppConfiguration.Preferences.purposeCategories(): List<PurposeCategory> = categories

fun essentialPurposes(app: AppConfiguration.App): Collection<String> = app.essentialPurposes

fun ignoreConsentBefore(user: AppConfiguration.User): Date? = user.ignoreConsentBefore

fun consentDuration(app: AppConfiguration.App): Long = app.consentDuration

fun deniedConsentDuration(app: AppConfiguration.App): Long = app.deniedConsentDuration

fun isEnabled(iab: AppConfiguration.App.IAB): Boolean = iab.enabled
