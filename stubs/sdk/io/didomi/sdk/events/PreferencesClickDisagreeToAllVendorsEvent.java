// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickDisagreeToAllVendorsEvent extends Event {
}
