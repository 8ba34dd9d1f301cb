/*
 * Models one search hit as Gson parses it: each private field is filled from the JSON key in its
 * @SerializedName. @Parcel in FIELD mode makes Parceler move the fields through
 * ApiSearchResultItem$$Parcelable, which reads and writes them by their Java names as strings. A
 * field renamed here must therefore be renamed there too, or it fails only at runtime. Most values
 * are read-only; timeStart and timeEnd are the two that code can replace after parsing.
 */
package com.sollevia.tv5monde.api.search.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * One search hit; type is "program", "video" or "information". link is the page, url the video.
 */
@Parcel(Parcel.Serialization.FIELD)
public class ApiSearchResultItem {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("picture")
    @Expose
    private String picture;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("serie_title")
    @Expose
    private String serieTitle;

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
     * endDate is a separate string from date and is passed through untouched; nothing here relates
     * the two.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * Null when the JSON has no languages key. The getter hands out this same list object, so a
     * caller that changes it changes the item too.
     */
    @SerializedName("languages")
    @Expose
    private List<String> languages;

    /**
     * Boxed so an absent episode_number stays null instead of becoming 0.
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

    public String getType() {
        return type;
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

    public String getLink() {
        return link;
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

    public String getSerieTitle() {
        return serieTitle;
    }

    public String getDate() {
        return date;
    }

    public String getTimeStart() {
        return timeStart;
    }

    /**
     * A timeStart replaced here is kept when the item is later parceled, since the wrapper reads
     * the field itself.
     */
    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getRating() {
        return rating;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }
}
