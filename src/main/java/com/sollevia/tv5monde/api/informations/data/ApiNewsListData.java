/*
 * Gson-mapped page of the news list. page_count and data are read from those JSON keys, and
 * @Expose keeps both when Gson skips unexposed fields.
 */
package com.sollevia.tv5monde.api.informations.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiNewsListData {

    @SerializedName("page_count")
    @Expose
    private Integer pageCount;
    /**
     * An absent data key leaves the empty list in place, but an explicit JSON null or
     * setData(null) replaces it with null.
     */
    @SerializedName("data")
    @Expose
    private List<ApiNewsListElement> data = new ArrayList<>();

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public List<ApiNewsListElement> getData() {
        return data;
    }

    public void setData(List<ApiNewsListElement> data) {
        this.data = data;
    }
}
