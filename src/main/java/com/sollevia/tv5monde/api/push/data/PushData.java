/*
 * Carries the content fields of a push message: Gson fills each private field from the JSON key
 * named in its @SerializedName, and the getters are the only access, so the values stay as parsed.
 * Unlike the search and program items, it has no @Parcel annotation and does not implement
 * Serializable.
 */
package com.sollevia.tv5monde.api.push.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The content a push or link code points at.
 */
public class PushData {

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

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * episodeNumber and episodeCount are boxed so that an absent key reads as null rather than 0;
     * check for null before unboxing.
     */
    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    @SerializedName("episode_count")
    @Expose
    private Integer episodeCount;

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

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getRating() {
        return rating;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }
}
