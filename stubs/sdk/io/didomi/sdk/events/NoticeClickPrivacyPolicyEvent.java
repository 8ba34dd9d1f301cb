// Stand-in for Didomi's io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent (not served).
package io.didomi.sdk.events;

public class NoticeClickPrivacyPolicyEvent extends Event {
}
