// Stands in for a part of the Didomi consent SDK: what a row of its mobile purposes list reports.
package io.didomi.sdk.purpose.mobile.adapter

import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.purpose.mobile.model.PurposeDisplay

class PurposeAdapter {
    interface PurposeCallback {
        fun showDetails(type: PurposeDisplay.Type, id: String)
        fun handleItemToggle(type: PurposeDisplay.Type, id: String, state: Int)
        fun showAdditionalDataProcessing(dataProcessing: DataProcessing)
    }
}
