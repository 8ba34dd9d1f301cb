// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickAgreeToAllEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickAgreeToAllEvent extends Event {
}
