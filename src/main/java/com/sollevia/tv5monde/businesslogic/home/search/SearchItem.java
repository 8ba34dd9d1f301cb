/*
 * Carries one search hit for display as plain string fields with get/set pairs, plus the
 * ApiSearchResultItem it may come from. There is no validation or derived value, so any field
 * stays null until its setter is called.
 */
package com.sollevia.tv5monde.businesslogic.home.search;

import com.sollevia.tv5monde.api.search.data.ApiSearchResultItem;

/**
 * One search hit as the search list shows it; url is the hit's page link.
 */
public class SearchItem {

    private String id;
    private String url;
    private String title;
    private String description;
    private String type;
    private String image;
    /**
     * Kept beside the string fields so callers can reach data of the hit that those fields do not
     * hold; it is stored by reference, not copied.
     */
    private ApiSearchResultItem apiSearchResultItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ApiSearchResultItem getApiSearchResultItem() {
        return apiSearchResultItem;
    }

    public void setApiSearchResultItem(ApiSearchResultItem apiSearchResultItem) {
        this.apiSearchResultItem = apiSearchResultItem;
    }
}
