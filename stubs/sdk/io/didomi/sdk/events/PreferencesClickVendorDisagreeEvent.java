// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickVendorDisagreeEvent extends Event {
    private final String vendorId;

    public PreferencesClickVendorDisagreeEvent(String vendorId) {
        this.vendorId = vendorId;
    }
}
