/*
 * Maps a switch state to a status label from the view model. The consent on/off pair is used by
 * single purpose rows, and the plain on/off pair by the bulk row.
 */
package io.didomi.sdk.purpose.ctv

internal class PurposesAdapterUtils {
    companion object {
        fun textConsentFromSwitchState(isChecked: Boolean, model: TVPurposesViewModel): String =
            if (isChecked) {
                model.purposeConsentOnLabel
            } else {
                model.purposeConsentOffLabel
            }

        fun textFromSwitchState(isChecked: Boolean, model: TVPurposesViewModel): String =
            if (isChecked) {
                model.purposeOnLabel
            } else {
                model.purposeOffLabel
            }
    }
}
