/*
 * Gson model of one page of search results: a page count plus the result items, each field filled
 * from the JSON key named in its annotation.
 */
package com.sollevia.tv5monde.api.search.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiSearchResults {

    @Expose
    @SerializedName("page_count")
    private Integer pageCount;

    @Expose
    @SerializedName("data")
    private List<ApiSearchResultItem> data = new ArrayList<>();

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public List<ApiSearchResultItem> getData() {
        return data;
    }

    public void setData(List<ApiSearchResultItem> data) {
        this.data = data;
    }
}
