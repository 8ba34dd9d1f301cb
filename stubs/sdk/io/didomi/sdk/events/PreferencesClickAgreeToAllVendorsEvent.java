// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickAgreeToAllVendorsEvent extends Event {
}
