/*
 * Holds the display data for one day of the two-week date list that
 * ProgramListPresenter.prepareDates builds: weekday and month abbreviations, day of month as text,
 * week-of-year, a Calendar for that day, and a flag set from the repository preload.
 */
package com.sollevia.tv5monde.businesslogic.program.list;

import java.util.Calendar;

public class DayItem {

    private String dayText;
    private String dayNumber;
    /**
     * Set only by ProgramListPresenter.getDates, from the Boolean the repository pairs with this
     * item; days of the next week are never updated and keep false.
     */
    private boolean hasNoItems;
    private Calendar calendar;
    private String monthText;
    /**
     * Joda week-of-weekyear of this day, so it ranges from 1 to 53 and matches the WeekItem index
     * of the week it belongs to.
     */
    private int weekIndex;

    public String getDayText() {
        return dayText;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setMonthText(String monthText) {
        this.monthText = monthText;
    }

    public String getMonthText() {
        return monthText;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public boolean isHasNoItems() {
        return hasNoItems;
    }

    public void setHasNoItems(boolean hasNoItems) {
        this.hasNoItems = hasNoItems;
    }
}
