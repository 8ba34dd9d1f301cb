/*
 * Holds one carousel entry as Gson decodes it, with each private field bound to a JSON key by
 * @SerializedName and kept by @Expose. Without setters, its fields are filled only by reflection:
 * Gson on decode, and ApiVideosCarousel$$Parcelable across a Parcel. That class names these fields
 * as strings, so a field renamed here must be renamed there too.
 */
package com.sollevia.tv5monde.api.videos.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One entry of the video carousel. endDate is "yyyy-MM-dd".
 */
@Parcel(Parcel.Serialization.FIELD)
public class ApiVideosCarousel {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * short_title has no counterpart in ApiVideoItem or ApiVideosSerie; it goes through parcels
     * like the other strings.
     */
    @SerializedName("short_title")
    @Expose
    private String shortTitle;

    @SerializedName("serie_title")
    @Expose
    private String serieTitle;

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

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    /**
     * Null when the key is absent; the Parcelable writes it as marker -1, so the null survives the
     * round trip instead of turning into 0.
     */
    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSerieTitle() {
        return serieTitle;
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

    public String getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }
}
