// Stand-in for Didomi's io.didomi.sdk.events.NoticeClickMoreInfoEvent (not served).
package io.didomi.sdk.events;

public class NoticeClickMoreInfoEvent extends Event {
}
