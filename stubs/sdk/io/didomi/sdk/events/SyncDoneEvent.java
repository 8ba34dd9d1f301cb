// Stand-in for Didomi's io.didomi.sdk.events.SyncDoneEvent (not served).
package io.didomi.sdk.events;

public class SyncDoneEvent extends Event {
}
