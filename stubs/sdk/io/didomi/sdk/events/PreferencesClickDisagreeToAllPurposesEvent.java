// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickDisagreeToAllPurposesEvent extends Event {
}
