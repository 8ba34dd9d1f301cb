// Stand-in for Didomi's io.didomi.sdk.events.ReadyEvent (not served).
package io.didomi.sdk.events;

public class ReadyEvent extends Event {
}
