/*
 * Gson model of one page of the video list: page_count and the data items, with the list starting
 * empty so getData stays non-null when the key is absent.
 */
package com.sollevia.tv5monde.api.videos.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiVideos {

    @Expose
    @SerializedName("page_count")
    private Integer pageCount;

    @Expose
    @SerializedName("data")
    private List<ApiVideoItem> data = new ArrayList<>();

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public List<ApiVideoItem> getData() {
        return data;
    }

    public void setData(List<ApiVideoItem> data) {
        this.data = data;
    }
}
