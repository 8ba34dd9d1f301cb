// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickViewVendorsEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickViewVendorsEvent extends Event {
}
