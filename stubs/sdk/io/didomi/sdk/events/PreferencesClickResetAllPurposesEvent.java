// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickResetAllPurposesEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickResetAllPurposesEvent extends Event {
}
