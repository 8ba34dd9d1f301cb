/*
 * Holds one program entry as received from the API. Gson fills its private fields from the JSON
 * keys named in @SerializedName, and the class exposes them only through getters. @Parcel with
 * FIELD serialization lets Parceler pass instances between Android components through
 * ApiProgram$$Parcelable, which reads and writes these same fields by name.
 */
package com.sollevia.tv5monde.api.program.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.FIELD)
public class ApiProgram {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("serie_title")
    @Expose
    private String serieTitle;

    @SerializedName("title")
    @Expose
    private String title;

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

    @SerializedName("serie_id")
    @Expose
    private String serieId;

    /**
     * Integer rather than int, so an absent or null JSON value stays null; the parcel wrapper
     * encodes that null as a -1 marker.
     */
    @SerializedName("episode_count")
    @Expose
    private Integer episodeCount;

    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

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

    public String getTimeEnd() {
        return timeEnd;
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

    public String getSerieId() {
        return serieId;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getLanguages() {
        return languages;
    }
}
