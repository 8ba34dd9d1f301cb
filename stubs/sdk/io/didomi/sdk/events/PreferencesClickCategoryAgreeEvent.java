// Stand-in for Didomi's io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent (not served).
package io.didomi.sdk.events;

public class PreferencesClickCategoryAgreeEvent extends Event {
    private final String categoryId;

    public PreferencesClickCategoryAgreeEvent(String categoryId) {
        this.categoryId = categoryId;
    }
}
