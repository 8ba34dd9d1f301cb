// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickVendorAgreeEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickVendorAgreeEvent extends Event {
    private final String vendorId;

    public PreferencesClickVendorAgreeEvent(String vendorId) {
        this.vendorId = vendorId;
    }
}
