package io.didomi.sdk.purpose.mobile.model

import android.text.Spannable

/**
 * Row with a styled label, a fixed id of -4 and the AdditionalDataProcessing type.
 */
data class PurposeDisplayAdditionalDataProcessing(
    val label: Spannable
) : PurposeDisplay {
    override val id = -4L
    override val type = PurposeDisplay.Type.AdditionalDataProcessing
}
