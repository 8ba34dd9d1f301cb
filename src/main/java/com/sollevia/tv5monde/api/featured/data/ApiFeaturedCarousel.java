/*
 * Gson-mapped carousel entry with ten string fields that are read-only once filled, because it has
 * getters and no setters. Parceler's FIELD mode lets its wrapper read and set these private fields
 * directly by name.
 */
package com.sollevia.tv5monde.api.featured.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One entry of the featured carousel. programStart and programEnd are UTC
 * "yyyy-MM-dd HH:mm:ss" or empty.
 */
@Parcel(Parcel.Serialization.FIELD)
public class ApiFeaturedCarousel {

    /**
     * Fields are filled only by Gson or by the Parcel wrapper, and the wrapper names them as
     * strings, so renaming a field breaks parcelling unless the wrapper changes with it.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("summary")
    @Expose
    private String summary;

    /**
     * The JSON key summary_html maps to summaryHtml; a key missing from the JSON leaves the field
     * null.
     */
    @SerializedName("summary_html")
    @Expose
    private String summaryHtml;

    @SerializedName("picture")
    @Expose
    private String picture;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * program_start and program_end map to the camel-case fields and are handed out unchanged by
     * the getters below.
     */
    @SerializedName("program_start")
    @Expose
    private String programStart;

    @SerializedName("program_end")
    @Expose
    private String programEnd;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getSummaryHtml() {
        return summaryHtml;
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

    public String getDuration() {
        return duration;
    }

    public String getProgramStart() {
        return programStart;
    }

    public String getProgramEnd() {
        return programEnd;
    }
}
