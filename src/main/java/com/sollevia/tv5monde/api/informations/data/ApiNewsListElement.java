package com.sollevia.tv5monde.api.informations.data;

import android.text.Html;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One article of the paged news list. The title comes HTML-encoded.
 */
public class ApiNewsListElement {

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

    /**
     * The title with its HTML entities decoded.
     */
    public String getDecodedTitle() {
        return title == null ? null : Html.fromHtml(title).toString();
    }
}
