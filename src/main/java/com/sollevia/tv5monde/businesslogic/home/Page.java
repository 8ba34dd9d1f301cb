/*
 * Holds one page of a home carousel, filled through its setters by the code that builds the
 * carousel. The text fields are shown as given, and pageType marks the kind of page. Two separate
 * source fields, apiFeaturedCarousel and apiVideosCarousel, hold the entry the page came from, and
 * both may be null. Nothing here checks that the fields agree with each other.
 */
package com.sollevia.tv5monde.businesslogic.home;

import com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel;
import com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel;

/**
 * One page of a home carousel. programStart and programEnd are display texts in local time;
 * the page keeps the carousel entry it was made from, if any.
 */
public class Page {

    private String id;
    private String title;
    private String image;
    private String description;
    private String url;
    /**
     * A raw String kept apart from pageType; setting one does not update the other.
     */
    private String type;
    private String serieTitle;
    private String programStart;
    private String programEnd;
    /**
     * Null until setPageType is called; nothing derives it from type or from which source object
     * is set.
     */
    private PageTypeEnum pageType;
    /**
     * The two source fields are independent: the class allows both, either or neither to be set,
     * so a reader has to check which one is non-null.
     */
    private ApiFeaturedCarousel apiFeaturedCarousel;
    private ApiVideosCarousel apiVideosCarousel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getProgramStart() {
        return programStart;
    }

    public void setProgramStart(String programStart) {
        this.programStart = programStart;
    }

    public String getProgramEnd() {
        return programEnd;
    }

    public void setProgramEnd(String programEnd) {
        this.programEnd = programEnd;
    }

    public PageTypeEnum getPageType() {
        return pageType;
    }

    public void setPageType(PageTypeEnum pageType) {
        this.pageType = pageType;
    }

    public ApiFeaturedCarousel getApiFeaturedCarousel() {
        return apiFeaturedCarousel;
    }

    public void setApiFeaturedCarousel(ApiFeaturedCarousel apiFeaturedCarousel) {
        this.apiFeaturedCarousel = apiFeaturedCarousel;
    }

    public ApiVideosCarousel getApiVideosCarousel() {
        return apiVideosCarousel;
    }

    public void setApiVideosCarousel(ApiVideosCarousel apiVideosCarousel) {
        this.apiVideosCarousel = apiVideosCarousel;
    }
}
