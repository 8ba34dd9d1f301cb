// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickVendorSaveChoicesEvent extends Event {
}
