/*
 * Mutable record that program-list rows read through ProgramDetailItem. Callers fill it with
 * setters and the view reads it through getters. Several interface methods return fixed answers
 * instead of fields: null bottom-bar text and times, no rating, description hidden, category
 * visible, not full screen, and a more button. Playability and several visibility flags come from
 * whether the matching string is empty. apiProgram keeps the source record, and the tap handler
 * navigates with it.
 */
package com.sollevia.tv5monde.ui.program.list;

import android.text.TextUtils;

import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.businesslogic.base.GenreCategory;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

import java.util.List;

public class ProgramElement implements ProgramDetailItem {
    private String id;
    private String description;
    private String part;
    private String duration;
    private String title;
    private String date;
    private String image;
    private String header;
    private boolean bottomBar;
    private String video;
    private String serieTitle;
    private String rating;
    private String typeId;
    private String type;
    private String creator;
    private List<String> languages;
    /**
     * ProgramListActivity's tap handler reads the episode count, serie id and episode number from
     * this object, so every element placed in that list needs it set.
     */
    private ApiProgram apiProgram;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    /**
     * Always null, so this element supplies no bottom-bar text even when isBottomBar returns true.
     */
    @Override
    public String getBottomBarText() {
        return null;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    /**
     * Reports false whatever rating holds; the stored rating can still be read through getRating.
     */
    @Override
    public boolean isRatingSet() {
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getPart() {
        return part;
    }

    public void setBottomBar(boolean bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public boolean isBottomBar() {
        return bottomBar;
    }

    /**
     * Always true for this element, whatever type or typeId hold.
     */
    @Override
    public boolean isCategoryVisible() {
        return true;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String getDate() {
        return date;
    }

    public void setPart(String part) {
        this.part = part;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getHeader() {
        return header;
    }

    /**
     * This class keeps no start or end time, so both time getters return null.
     */
    @Override
    public String getTimeStart() {
        return null;
    }

    @Override
    public String getTimeEnd() {
        return null;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an element without a video value is not
     * playable.
     */
    @Override
    public boolean isPlayable() {
        return !TextUtils.isEmpty(video);
    }

    @Override
    public boolean isSerieTitleVisible() {
        // Same empty-or-null rule as isPlayable, applied to serieTitle.
        return !TextUtils.isEmpty(serieTitle);
    }

    @Override
    public boolean isDurationSet() {
        // Same rule again: duration is reported as set only when it is non-empty.
        return !TextUtils.isEmpty(duration);
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    @Override
    public List<String> getLanguages() {
        return languages;
    }

    /**
     * Always false, so the description is stored but reported as hidden.
     */
    @Override
    public boolean isDescriptionVisible() {
        return false;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getVideo() {
        return video;
    }

    @Override
    public String getSerieTitle() {
        return serieTitle;
    }

    @Override
    public String getRating() {
        return rating;
    }

    /**
     * Maps typeId through GenreCategory.fromValue to a string resource id; what happens with a
     * null or unknown typeId is decided inside fromValue.
     */
    @Override
    public int getTypeStringId() {
        return GenreCategory.fromValue(typeId).getStringId();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean hasMoreButtonOnBottomBar() {
        return true;
    }

    public void setSerieTitle(String serieTitle) {
        this.serieTitle = serieTitle;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ApiProgram getApiProgram() {
        return apiProgram;
    }

    public void setApiProgram(ApiProgram apiProgram) {
        this.apiProgram = apiProgram;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
