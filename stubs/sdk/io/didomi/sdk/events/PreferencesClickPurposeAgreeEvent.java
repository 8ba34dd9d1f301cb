// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickPurposeAgreeEvent extends Event {
    private final String purposeId;

    public PreferencesClickPurposeAgreeEvent(String purposeId) {
        this.purposeId = purposeId;
    }
}
