/*
 * Mutable holder for a toolbar's title and for whether its alarm, cast, close, back, favorite,
 * share and edit actions are visible. The flags start as false and the title as null until set. No
 * logic ties the flags together, so the code that fills this object chooses which combinations to
 * show.
 */
package com.sollevia.tv5monde.ui.utils.views;

public class ToolbarData {

    private String title;
    /**
     * Unlike the other flag fields, this one has no "is" prefix, but its accessors follow the same
     * isX/setX pattern.
     */
    private boolean alarmVisible;
    private boolean isCastVisible;
    private boolean isCloseVisible;
    private boolean isBackVisible;
    private boolean isFavoriteVisible;
    private boolean isShareVisible;
    private boolean isEditVisible;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAlarmVisible() {
        return alarmVisible;
    }

    public void setAlarmVisible(boolean alarmVisible) {
        this.alarmVisible = alarmVisible;
    }

    public boolean isCastVisible() {
        return isCastVisible;
    }

    public void setCastVisible(boolean castVisible) {
        isCastVisible = castVisible;
    }

    public boolean isCloseVisible() {
        return isCloseVisible;
    }

    public void setCloseVisible(boolean closeVisible) {
        isCloseVisible = closeVisible;
    }

    public boolean isBackVisible() {
        return isBackVisible;
    }

    public void setBackVisible(boolean backVisible) {
        isBackVisible = backVisible;
    }

    public boolean isShareVisible() {
        return isShareVisible;
    }

    public void setShareVisible(boolean shareVisible) {
        isShareVisible = shareVisible;
    }

    public boolean isFavoriteVisible() {
        return isFavoriteVisible;
    }

    public void setFavoriteVisible(boolean favoriteVisible) {
        isFavoriteVisible = favoriteVisible;
    }

    public boolean isEditVisible() {
        return isEditVisible;
    }

    public void setEditVisible(boolean editVisible) {
        isEditVisible = editVisible;
    }

}
