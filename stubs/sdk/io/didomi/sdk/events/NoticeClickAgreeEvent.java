// Stand-in for Didomi's io.didomi.sdk.events.NoticeClickAgreeEvent (not served).
package io.didomi.sdk.events;

public class NoticeClickAgreeEvent extends Event {
}
