/*
 * Carries a favorite entry and whether it is a video from the dialog's delete button to an
 * EventBus subscriber. Both fields can be changed through setters after construction.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;

public class FavoriteDeleteEvent {

    private FavouriteEntry entry;
    private boolean isVideo;

    public FavoriteDeleteEvent(FavouriteEntry entry, boolean isVideo) {
        this.entry = entry;
        this.isVideo = isVideo;
    }

    public FavouriteEntry getEntry() {
        return entry;
    }

    public void setEntry(FavouriteEntry entry) {
        this.entry = entry;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
