// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickAgreeToAllPurposesEvent extends Event {
}
