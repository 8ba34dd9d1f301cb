// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickViewPurposesEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickViewPurposesEvent extends Event {
}
