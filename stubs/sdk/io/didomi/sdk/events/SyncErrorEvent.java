// Stand-in for Didomi's io.didomi.sdk.events.SyncErrorEvent (not served).
package io.didomi.sdk.events;

public class SyncErrorEvent extends Event {
}
