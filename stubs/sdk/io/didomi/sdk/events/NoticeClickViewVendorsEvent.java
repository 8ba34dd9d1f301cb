// Stand-in for Didomi's io.didomi.sdk.events.NoticeClickViewVendorsEvent (not served).
package io.didomi.sdk.events;

public class NoticeClickViewVendorsEvent extends Event {
}
