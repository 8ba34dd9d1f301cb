/*
 * A mutable holder for three notification toggles, each defaulting to false until set.
 */
package com.sollevia.tv5monde.businesslogic.gdpr

class PermissionsSettings(
    var generalNotificationsEnabled: Boolean = false,
    var newsNotificationsEnabled: Boolean = false,
    var programsNotificationsEnabled: Boolean = false
)
