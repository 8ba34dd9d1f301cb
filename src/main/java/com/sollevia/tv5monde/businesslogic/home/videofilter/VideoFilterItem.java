package com.sollevia.tv5monde.businesslogic.home.videofilter;

import java.util.Calendar;

/**
 * One video filter: a genre, a release date or the short-video choice. apiName is the value
 * sent to the server; calendar is set for release dates only, image for the short-video choice.
 */
public class VideoFilterItem {

    private String name;
    private String apiName;
    private Calendar calendar;
    private int image;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
