/*
 * Gson-mapped news carousel entry with five string fields that are read-only after parsing, since
 * only getters exist.
 */
package com.sollevia.tv5monde.api.informations.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the news carousel; url is the article.
 */
public class ApiInformationsCarousel {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("picture")
    @Expose
    private String picture;

    /**
     * A url key missing from the JSON leaves the field null, and getUrl returns that null as is.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }
}
