// Stand-in for Didomi's io.didomi.sdk.events.HideNoticeEvent (not served).
package io.didomi.sdk.events;

public class HideNoticeEvent extends Event {
}
