// Stand-in for Didomi's io.didomi.sdk.events.NoticeClickDisagreeEvent (not served).
package io.didomi.sdk.events;

public class NoticeClickDisagreeEvent extends Event {
}
