/*
 * Holds three theme strings together as one immutable value object.
 */
package com.sollevia.tv5monde.analytics.atinternet

data class MediaThemes(
    val theme1: String,
    val theme2: String,
    val theme3: String
)
