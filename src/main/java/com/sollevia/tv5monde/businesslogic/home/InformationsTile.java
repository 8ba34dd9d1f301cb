/*
 * Holds one tile of the paged informations list, filled through its setters. Every field is a
 * plain String stored as given and null until set, and no link between the fields is checked here.
 */
package com.sollevia.tv5monde.businesslogic.home;

/**
 * One article tile of the paged informations list; url is the article.
 */
public class InformationsTile {

    private String id;
    /**
     * Kept as free text; nothing in this class restricts type to a fixed set of values.
     */
    private String type;
    private String title;
    private String summary;
    private String image;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
