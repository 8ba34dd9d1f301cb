// Stands in for a part of the Didomi consent SDK: button colours and backgrounds from the theme.
package io.didomi.sdk.common

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import io.didomi.sdk.config.AppConfiguration
import io.didomi.sdk.resources.ResourcesHelper

object ButtonThemeHelper {
    fun calculateThemeColor(theme: AppConfiguration.Theme): Int = ColorHelper.parseColor(theme.color)

    fun calculateRegularBackgroundColor(theme: AppConfiguration.Theme): Int =
        theme.buttonsThemeConfig.regular.backgroundColor?.let { ColorHelper.parseColor(it) } ?: Color.TRANSPARENT

    fun calculateRegularTextColor(theme: AppConfiguration.Theme): Int =
        ColorHelper.parseColor(theme.buttonsThemeConfig.regular.textColor ?: theme.color)

    fun calculateLinkColor(theme: AppConfiguration.Theme): Int = ColorHelper.parseColor(theme.linkColor ?: theme.color)

    fun isLinkColorSet(theme: AppConfiguration.Theme): Boolean = theme.linkColor != null

    fun calculateHighlightBackground(resourcesHelper: ResourcesHelper, theme: AppConfiguration.Theme, color: Int) =
        GradientDrawable().apply { setColor(color) }

    /** The regular button is outlined in the theme colour. */
    fun calculateRegularBackground(resourcesHelper: ResourcesHelper, theme: AppConfiguration.Theme, color: Int) =
        GradientDrawable().apply {
            setColor(color)
            setStroke(2, calculateThemeColor(theme))
        }
}

object ColorHelper {
    fun parseColor(color: String): Int = Color.parseColor(color)
}
