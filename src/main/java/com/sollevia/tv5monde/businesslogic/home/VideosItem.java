/*
 * Holds the data of one entry in the home video list as plain get/set pairs, with no checks or
 * derived values, so each getter returns exactly what the last setter stored, or null (false for
 * mobile) before any set. Besides the display fields it keeps the ApiVideoItem the entry may have
 * been built from, so callers can reach data not copied into the other fields.
 */
package com.sollevia.tv5monde.businesslogic.home;

import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;

/**
 * One video of the home video list.
 */
public class VideosItem {

    private String id;
    private String description;
    private String image;
    private String title;
    private String type;
    private String serieTitle;
    /**
     * Episode count and number are boxed Integers, so null can stand for a video with no episode
     * data; unboxing either into an int without a null check throws.
     */
    private Integer episodeCount;
    private Integer episodeNumber;
    private String url;
    private String serieId;
    private String duration;
    private boolean mobile;
    /**
     * The setter stores the API object by reference, not a copy, so later changes to that object
     * show through this getter.
     */
    private ApiVideoItem apiVideoItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSerieTitle() {
        return serieTitle;
    }

    public void setSerieTitle(String serieTitle) {
        this.serieTitle = serieTitle;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSerieId() {
        return serieId;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public ApiVideoItem getApiVideoItem() {
        return apiVideoItem;
    }

    public void setApiVideoItem(ApiVideoItem apiVideoItem) {
        this.apiVideoItem = apiVideoItem;
    }
}
