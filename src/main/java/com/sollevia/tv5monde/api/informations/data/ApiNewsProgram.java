/*
 * Gson-mapped bulletin chapter that pairs text and a picture with a video URL and a start offset,
 * all read-only after parsing.
 */
package com.sollevia.tv5monde.api.informations.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chapter of a news bulletin; startTime is in seconds from the start of videoUrl.
 */
public class ApiNewsProgram {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("picture")
    @Expose
    private String picture;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    /**
     * A primitive int, so a missing start_time key leaves it at 0, the very start of the video,
     * rather than null.
     */
    @SerializedName("start_time")
    @Expose
    private int startTime;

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

    public int getStartTime() {
        return startTime;
    }
}
