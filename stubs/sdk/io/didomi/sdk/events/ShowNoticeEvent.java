// Stand-in for Didomi's io.didomi.sdk.events.ShowNoticeEvent (not served).
package io.didomi.sdk.events;

public class ShowNoticeEvent extends Event {
}
