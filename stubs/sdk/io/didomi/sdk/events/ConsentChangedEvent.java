// Stand-in for Didomi's io.didomi.sdk.events.ConsentChangedEvent (not served).
package io.didomi.sdk.events;

public class ConsentChangedEvent extends Event {
}
