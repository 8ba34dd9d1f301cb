// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickSaveChoicesEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickSaveChoicesEvent extends Event {
}
