// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickPurposeDisagreeEvent extends Event {
    private final String purposeId;

    public PreferencesClickPurposeDisagreeEvent(String purposeId) {
        this.purposeId = purposeId;
    }
}
