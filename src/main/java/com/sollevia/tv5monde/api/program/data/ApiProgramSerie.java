/*
 * Holds the fields of one scheduled airing as read from JSON: Gson fills each private field from
 * the key named in its @SerializedName, and @Expose keeps the field when Gson is set to skip
 * unannotated ones. The class offers only getters, so nothing in the shown code changes a value
 * after parsing. @Parcel in FIELD mode lets Parceler copy the fields straight into an Android
 * Parcel, and Serializable lets the same object go through Java serialization.
 */
package com.sollevia.tv5monde.api.program.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * One coming broadcast of an episode of a series. Serializable because SeriesDetailItem holds it.
 */
@Parcel(Parcel.Serialization.FIELD)
public class ApiProgramSerie implements Serializable {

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

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * date, timeStart and timeEnd stay as the raw strings from the JSON; no parsing or time zone
     * handling happens here, so any formatting falls to the caller.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time_start")
    @Expose
    private String timeStart;

    @SerializedName("time_end")
    @Expose
    private String timeEnd;

    /**
     * Boxed Integer rather than int, so a missing or null episode_number stays null; unboxing it
     * without a check throws NullPointerException.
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

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getRating() {
        return rating;
    }

    public String getDuration() {
        return duration;
    }

    public String getDate() {
        return date;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }
}
