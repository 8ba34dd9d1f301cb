/*
 * Holds the five strings one live list row shows, each with a plain getter and setter and no
 * checks, so any field read before it is set is null.
 */
package com.sollevia.tv5monde.businesslogic.live;

/**
 * One row of the live list.
 */
public class LiveItemRow {

    private String title;
    private String description;
    private String type;
    /**
     * Hours is kept as the text given, with no parsing or time format enforced here.
     */
    private String hours;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
