// Stands in for a part of the Didomi consent SDK: a purposes list row that has a switch state.
package io.didomi.sdk.purpose.mobile.model

interface PurposeDisplayState : PurposeDisplay {
    var state: Int
}
