/*
 * Describes one day of the day strip with two display strings, the day as a Calendar, the server
 * value and a selection flag. Nothing ties these together, so the caller must fill text, number
 * and apiName to match calendar.
 */
package com.sollevia.tv5monde.businesslogic.home.videofilter;

import java.util.Calendar;

/**
 * One day of the day strip; apiName is the day as the server takes it.
 */
public class VideoFilterDateItem {

    private String text;
    private String number;
    /**
     * Stored by reference; Calendar is mutable, so changing the passed object later also changes
     * this item's day.
     */
    private Calendar calendar;
    private String apiName;
    private boolean selected;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
