/*
 * Holds a featured programme in the form the home screen shows it. Whoever maps the API data fills
 * it field by field through its setters. Nothing here parses or checks the values, so every field
 * stays null until set, and the display strings date, timeStart, timeEnd and weekday are stored
 * exactly as given. The source ApiFeaturedProgram can be kept alongside, and the one derived
 * value, the genre label resource, comes from GenreCategory on each call.
 */
package com.sollevia.tv5monde.businesslogic.home;

import com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram;
import com.sollevia.tv5monde.businesslogic.base.GenreCategory;

/**
 * A featured TV programme as the home screen shows it: local HH:mm times and the weekday of
 * its date.
 */
public class FeaturedProgram {

    private String id;
    private String image;
    private String title;
    private String description;
    private String serieTitle;
    private String date;
    private String timeStart;
    private String timeEnd;
    private String weekday;
    private String category;
    private String categoryId;
    /**
     * Boxed so a programme without episode data can hold null; callers must check before unboxing.
     */
    private Integer episodeCount;
    private Integer episodeNumber;
    /**
     * Stored as a String exactly as set; the class attaches no scale or format to it.
     */
    private String rating;
    /**
     * The API object kept as set. The setters do not copy its values into the other fields or keep
     * them in step with it, so both can differ if set separately.
     */
    private ApiFeaturedProgram apiFeaturedProgram;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSerieTitle() {
        return serieTitle;
    }

    public void setSerieTitle(String serieTitle) {
        this.serieTitle = serieTitle;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public ApiFeaturedProgram getApiFeaturedProgram() {
        return apiFeaturedProgram;
    }

    public void setApiFeaturedProgram(ApiFeaturedProgram apiFeaturedProgram) {
        this.apiFeaturedProgram = apiFeaturedProgram;
    }

    /**
     * The string resource of the genre label; an unknown or missing category id gives "other".
     */
    public int getCategoryStringId() {
        // Looked up on every call rather than stored, so it follows any later setCategoryId. The
        // result is an Android string resource id, ready for a getString call.
        return GenreCategory.fromValue(categoryId).getStringId();
    }
}
