// Stands in for a part of the Didomi consent SDK: its UI state.
package io.didomi.sdk.ui

import androidx.fragment.app.DialogFragment

/** Tells the preferences screens open at the moment to close. */
class UIProvider {
    internal val openScreens: MutableSet<DialogFragment> = mutableSetOf()
}

class UIStateRepository

/** Registers a preferences screen while it is in front, so that it closes with the preferences. */
class PreferencesFragmentDismissHelper {
    private var registered: Pair<DialogFragment, UIProvider>? = null

    fun register(fragment: DialogFragment, uiProvider: UIProvider) {
        uiProvider.openScreens.add(fragment)
        registered = fragment to uiProvider
    }

    fun unregister() {
        registered?.let { (fragment, uiProvider) -> uiProvider.openScreens.remove(fragment) }
        registered = null
    }
}
