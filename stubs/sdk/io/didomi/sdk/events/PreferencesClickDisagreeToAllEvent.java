// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickDisagreeToAllEvent extends Event {
}
