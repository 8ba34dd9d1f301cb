/*
 * Holds one video entry of the paged catalogue as Gson decodes it from JSON. Each private field is
 * bound to a snake_case key by @SerializedName, and @Expose keeps it when Gson is set to skip
 * unexposed fields. The class has no setters and no constructor of its own, so only reflection
 * fills its fields: Gson on decode, and Parceler, which @Parcel(FIELD) tells to copy the fields
 * directly. Callers read it through the getters.
 */
package com.sollevia.tv5monde.api.videos.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * One video of the paged catalogue. duration is "HH:mm:ss", endDate "yyyy-MM-dd".
 */
@Parcel(Parcel.Serialization.FIELD)
public class ApiVideoItem {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("serie_id")
    @Expose
    private String serieId;

    @SerializedName("title")
    @Expose
    private String title;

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
     * Boxed Integer, not int, so a JSON object without episode_count leaves null here instead of
     * 0; callers must check for null before unboxing.
     */
    @SerializedName("episode_count")
    @Expose
    private Integer episodeCount;

    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    /**
     * Null when the key is absent. getLanguages hands out this list itself, so a caller that
     * changes it changes the item.
     */
    @SerializedName("languages")
    @Expose
    private List<String> languages;

    public String getId() {
        return id;
    }

    public String getSerieId() {
        return serieId;
    }

    public String getTitle() {
        return title;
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

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public List<String> getLanguages() {
        return languages;
    }
}
