/*
 * Gson-mapped live channel that holds its own details, a live stream URL and the list of
 * programmes under it. Fields are set only by parsing and are exposed through getters.
 */
package com.sollevia.tv5monde.api.menu.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One live channel with its programmes; videoUrl is the live stream.
 */
public class ApiMenuItem {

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
     * The JSON key video_url maps here; it is null if absent.
     */
    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    /**
     * Each JSON object under program becomes an ApiMenuProgram; the list is null when the key is
     * missing.
     */
    @SerializedName("program")
    @Expose
    private List<ApiMenuProgram> program;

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<ApiMenuProgram> getProgram() {
        return program;
    }
}
