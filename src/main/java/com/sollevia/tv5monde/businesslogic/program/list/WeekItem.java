/*
 * Groups one week's DayItems for the date list, with a localized label, its Joda week-of-weekyear
 * number and a Calendar set to that week's Monday at the time the dates were built.
 */
package com.sollevia.tv5monde.businesslogic.program.list;

import java.util.Calendar;
import java.util.List;

public class WeekItem {

    /**
     * getDayItems returns this stored list itself, and prepareDates adds days to it after
     * setDayItems.
     */
    private List<DayItem> dayItems;
    private String weekText;
    private int weekIndex;
    private Calendar calendar;

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public List<DayItem> getDayItems() {
        return dayItems;
    }

    public void setDayItems(List<DayItem> dayItems) {
        this.dayItems = dayItems;
    }

    public String getWeekText() {
        return weekText;
    }

    public void setWeekText(String weekText) {
        this.weekText = weekText;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }
}
