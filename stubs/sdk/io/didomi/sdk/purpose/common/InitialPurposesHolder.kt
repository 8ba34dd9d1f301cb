// Stands in for a part of the Didomi consent SDK: purpose choices saved when a detail screen opens.
package io.didomi.sdk.purpose.common

import io.didomi.sdk.Purpose

data class InitialPurposesHolder(
    val enabledPurposes: Set<Purpose>,
    val disabledPurposes: Set<Purpose>,
    val enabledLegitimatePurposes: Set<Purpose>,
    val disabledLegitimatePurposes: Set<Purpose>
)
