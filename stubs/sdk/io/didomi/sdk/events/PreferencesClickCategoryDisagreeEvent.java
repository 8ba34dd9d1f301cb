// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickCategoryDisagreeEvent extends Event {
    private final String categoryId;

    public PreferencesClickCategoryDisagreeEvent(String categoryId) {
        this.categoryId = categoryId;
    }
}
