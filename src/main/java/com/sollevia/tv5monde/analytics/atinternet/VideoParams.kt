/*
 * Bundles an integer origin code, an optional detail item, an optional description and title, and
 * an integer duration into one immutable value.
 */
package com.sollevia.tv5monde.analytics.atinternet

import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem

data class VideoParams(
    val videoOrigin: Int,
    val item: ProgramDetailItem?,
    val description: String?,
    val title: String?,
    val duration: Int
)
