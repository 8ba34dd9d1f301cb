/*
 * Gson-mapped featured programme whose fields Parceler's wrapper reads and sets by name. Only
 * timeStart and timeEnd have setters, so they are the only fields a caller can change after
 * parsing.
 */
package com.sollevia.tv5monde.api.featured.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * One featured TV programme. date is "yyyy-MM-dd"; timeStart and timeEnd are UTC until a caller
 * replaces them.
 */
@Parcel(Parcel.Serialization.FIELD)
public class ApiFeaturedProgram {

    @SerializedName("id")
    @Expose
    private String id;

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

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time_start")
    @Expose
    private String timeStart;

    @SerializedName("time_end")
    @Expose
    private String timeEnd;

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
     * The episode fields are boxed Integers, so a missing JSON key stays null rather than 0, and
     * the wrapper carries that null through a Parcel with its -1 flag.
     */
    @SerializedName("episode_count")
    @Expose
    private Integer episodeCount;

    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    /**
     * Null when the key is absent; after a Parcel round trip a non-null list comes back as an
     * ArrayList.
     */
    @SerializedName("languages")
    @Expose
    private List<String> languages;

    public String getId() {
        return id;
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

    public String getDate() {
        return date;
    }

    public String getTimeStart() {
        return timeStart;
    }

    /**
     * Overwrites the parsed value; a later parcel write carries whatever was set here.
     */
    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    /**
     * Same as setTimeStart: the replaced value is the one that gets parcelled.
     */
    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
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
