// Stands in for a part of the Didomi consent SDK: TV switch helpers.
package io.didomi.sdk.utils

import io.didomi.sdk.switchlibrary.RMSwitch

object TVUtils {
    fun enableSwitch(switch: RMSwitch) {
        switch.isEnabled = true
        switch.alpha = 1f
    }

    fun disableSwitch(switch: RMSwitch) {
        switch.isEnabled = false
        switch.alpha = 0.5f
    }
}
