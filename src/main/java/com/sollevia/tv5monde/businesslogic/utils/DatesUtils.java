/*
 * Date and time helpers. They cover shared server and display patterns, iteration over a date
 * range with a callback, reformatting between patterns, UTC-to-local conversion, and splitting a
 * time difference into units. The static formatters are built once with the fixed locale from
 * LocaleUtils, while serverFormat and homeDisplayFormat build a new formatter on each call from
 * the app's resource locale. The day and month list helpers delegate to getAllDatesBetweenDates,
 * and the unit-based computeDiff builds on the map-based one.
 */
package com.sollevia.tv5monde.businesslogic.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class DatesUtils {

    /**
     * Patterns use SimpleDateFormat syntax: HH is a 0-23 hour, hh a 1-12 hour, EEE a short day
     * name and EEEE a full day name.
     */
    public static final String STANDARD_SERVER_DATE_TIME_PATTERN_24 = "yyyy-MM-dd HH:mm";
    public static final String SHORT_SERVER_TIME_PATTERN_12 = "hh:mm";
    public static final String SHORT_SERVER_TIME_PATTERN_24 = "HH:mm";
    public static final String EXTENDED_SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String STANDARD_SERVER_TIME_PATTERN = "HH:mm:ss";
    public static final String STANDARD_SERVER_DATE_PATTERN = "yyyy-MM-dd";
    public static final String STANDARD_DISPLAY_DATE_PATTERN = "dd.MM.yy";
    public static final String EXTENDED_DISPLAY_DATE_PATTERN = "EEE dd MM - HH:mm";
    public static final String MONTH_DISPLAY_DATE_PATTERN = "dd.MM.yyyy";
    public static final String DATE_WITH_SLASH_PATTERN = "dd.MM.yyyy";
    public static final String HOME_FEATURED_DISPLAY_DATE = "EEEE dd";
    public static final String FEATURED_CAROUSEL_PROGRAM = "EEEE dd MM HH:mm";
    public static final String LONG_MONTH_DISPLAY_DATE_PATTERN = "dd.MM.yyyy, HH:mm";

    /**
     * These formatters parse leniently by default, so out-of-range fields roll over; "2020-01-32
     * 10:00" parses as 1 February 2020 at 10:00.
     */
    public static final SimpleDateFormat STANDARD_SERVER_DATE_TIME_PATTERN_FORMATER = new SimpleDateFormat(STANDARD_SERVER_DATE_TIME_PATTERN_24, LocaleUtils.getLocale());
    public static final SimpleDateFormat SHORT_SERVER_TIME_PATTERN_FORMATER = new SimpleDateFormat(SHORT_SERVER_TIME_PATTERN_24, LocaleUtils.getLocale());
    public static final SimpleDateFormat EXTENDED_SERVER_DATE_TIME_PATTERN_FORMATER = new SimpleDateFormat(EXTENDED_SERVER_DATE_TIME_PATTERN, LocaleUtils.getLocale());
    public static final SimpleDateFormat STANDARD_SERVER_TIME_PATTERN_FORMATER = new SimpleDateFormat(STANDARD_SERVER_TIME_PATTERN, LocaleUtils.getLocale());
    public static final SimpleDateFormat STANDARD_DISPLAY_DATE_PATTERN_FORMATER = new SimpleDateFormat(STANDARD_DISPLAY_DATE_PATTERN, LocaleUtils.getLocale());
    public static final SimpleDateFormat EXTENDED_DISPLAY_DATE_PATTERN_FORMATER = new SimpleDateFormat(EXTENDED_DISPLAY_DATE_PATTERN, LocaleUtils.getLocale());
    public static final SimpleDateFormat MONTH_DISPLAY_DATE_PATTERN_FORMATER = new SimpleDateFormat(MONTH_DISPLAY_DATE_PATTERN, LocaleUtils.getLocale());
    public static final SimpleDateFormat DATE_WITH_SLASH_PATTERN_FORMATER = new SimpleDateFormat(DATE_WITH_SLASH_PATTERN, LocaleUtils.getLocale());
    public static final SimpleDateFormat LONG_MONTH_DISPLAY_DATE_PATTERN_FORMATER = new SimpleDateFormat(LONG_MONTH_DISPLAY_DATE_PATTERN, LocaleUtils.getLocale());

    /**
     * Uses the locale currently set on the context's resources, which LanguageHelper.setLocale may
     * have changed.
     */
    public static SimpleDateFormat serverFormat(final Context context) {
        return new SimpleDateFormat(STANDARD_SERVER_DATE_PATTERN, context.getResources().getConfiguration().locale);
    }

    public static SimpleDateFormat homeDisplayFormat(final Context context) {
        return new SimpleDateFormat(HOME_FEATURED_DISPLAY_DATE, context.getResources().getConfiguration().locale);
    }

    /**
     * Returns one short day name for each day from startDate to endDate, so a three-day range
     * gives three names.
     */
    public static List<String> getDaysOfWeekBetweenDates(final Date startDate, final Date endDate) {
        return getAllDatesBetweenDates(startDate, endDate, Calendar.DATE, (calendar, index) -> calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, LocaleUtils.getLocale()));
    }

    public static List<String> getMonthsBetweenDates(final Date startDate, final Date endDate) {
        return getAllDatesBetweenDates(startDate, endDate, Calendar.MONTH, (calendar, index) -> calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, LocaleUtils.getLocale()));
    }

    /**
     * Maps each step's calendar to a list element, and a null return skips that step. The same
     * calendar is advanced after each call, so an implementation must not keep a reference to it.
     */
    public static interface HandleDate<T> {
        public abstract T onDate(final Calendar calendar, final int iteration);
    }

    public static <T> ArrayList<T> getAllDatesBetweenDates(final Date startDate, final Date endDate, final int calendarUnit, final HandleDate<T> handleDate) {
        // Takes the first day of the week from the LocaleUtils locale, which is Monday for France.
        return getAllDatesBetweenDates(startDate, endDate, calendarUnit, handleDate, GregorianCalendar.getInstance(LocaleUtils.getLocale()).getFirstDayOfWeek());
    }

    public static <T> ArrayList<T> getAllDatesBetweenDates(final Date startDate, final Date endDate, final int calendarUnit, final HandleDate<T> handleDate, final int firstDayOfWeek) {
        final ArrayList<T> datesInRange = new ArrayList<>();

        final GregorianCalendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(firstDayOfWeek);
        calendar.setTime(startDate);

        int iteration = 0;
        // Both ends are inclusive: Jan 1 to Jan 3 stepping by DATE handles three steps. A
        // startDate after endDate gives an empty list, and startDate's time of day is kept at
        // every step.
        while (!calendar.getTime().after(endDate)) {
            final T t = handleDate.onDate(calendar, iteration);

            if (t != null) {
                datesInRange.add(t);
            }

            // Adding one MONTH to Jan 31 clamps to the end of February, and later steps stay on
            // that shorter day of the month.
            calendar.add(calendarUnit, 1);
            iteration++;
        }

        return datesInRange;
    }

    public static String formatDate(String dateStr, SimpleDateFormat fromFormat, SimpleDateFormat toFormat) {
        Date date;
        try {
            date = fromFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return toFormat.format(date);
    }

    public static String formatDate(Calendar calendar, SimpleDateFormat toFormat) {
        return toFormat.format(calendar.getTime());
    }

    public static Date mergeDateAndTime(String serverDate, String hour) throws ParseException {
        // For example, "2021-05-03" and "20:30" give 3 May 2021 at 20:30 in the default time zone.
        return STANDARD_SERVER_DATE_TIME_PATTERN_FORMATER.parse(serverDate + " " + hour);
    }

    public static String mergeDateAndTimeString(String serverDate, String hour) {
        // Only concatenates the two strings, so "2021-05-03" and "20:30" give "2021-05-03T20:30";
        // neither part is checked.
        return serverDate + "T" + hour;
    }

    public static LocalDateTime translateUTCToLocal(String UTCDate) {
        // Joda parses the ISO-8601 text, reading a string without an offset as UTC. The result is
        // shifted to the default zone and the zone is dropped, so "2021-05-03T18:30" becomes 20:30
        // where the offset is +2.
        DateTime dateTime = new DateTime(UTCDate, DateTimeZone.UTC);
        DateTime localDateTime = dateTime.withZone(DateTimeZone.getDefault());
        return localDateTime.toLocalDateTime();
    }

    public static Map<TimeUnit, Long> computeDiff(Date date1, Date date2) {
        long diffInMillies = date2.getTime() - date1.getTime();
        // Reversing the enum order walks from DAYS down to NANOSECONDS, so each unit takes the
        // whole part of the remainder and passes the rest down to the next unit.
        List<TimeUnit> units = new ArrayList<TimeUnit>(EnumSet.allOf(TimeUnit.class));
        Collections.reverse(units);
        Map<TimeUnit, Long> result = new LinkedHashMap<TimeUnit, Long>();
        long milliesRest = diffInMillies;
        // For example, 90,061,000 ms gives DAYS 1, HOURS 1, MINUTES 1, SECONDS 1 and 0 for every
        // smaller unit. A negative difference gives negative or zero parts, because convert
        // truncates toward zero.
        for (TimeUnit unit : units) {
            long diff = unit.convert(milliesRest, TimeUnit.MILLISECONDS);
            long diffInMilliesForUnit = unit.toMillis(diff);
            milliesRest = milliesRest - diffInMilliesForUnit;
            result.put(unit, diff);
        }
        return result;
    }

    /**
     * Adds up the parts from the map form, converting each to unit with fixed factors. Only the
     * DAYS, HOURS, MINUTES and SECONDS parts count, so anything below a second is dropped, and a
     * unit other than those four returns 0.
     */
    public static Long computeDiff(final Date firsDate, final Date secondDate, TimeUnit unit) {


        Long mins = 0L;
        Map<TimeUnit, Long> diff = DatesUtils.computeDiff(firsDate, secondDate);
        for (Map.Entry<TimeUnit, Long> entry : diff.entrySet()) {
            if (entry.getValue() != 0) {
                switch (entry.getKey()) {
                    case DAYS:
                        if (unit == TimeUnit.DAYS) {
                            mins += entry.getValue();
                        } else if (unit == TimeUnit.HOURS) {
                            mins += (entry.getValue() * 24);
                        } else if (unit == TimeUnit.MINUTES) {
                            mins += (entry.getValue() * 24 * 60);
                        } else if (unit == TimeUnit.SECONDS) {
                            mins += (entry.getValue() * 24 * 60 * 60);
                        }
                        break;
                    case HOURS:
                        if (unit == TimeUnit.DAYS) {
                            // Each part is converted by its own integer division. Every smaller
                            // part is below one of the next larger unit, so it adds 0 here: 1 day
                            // 5 hours asked in DAYS gives 1.
                            mins += (entry.getValue() / 24);
                        } else if (unit == TimeUnit.HOURS) {
                            mins += entry.getValue();
                        } else if (unit == TimeUnit.MINUTES) {
                            mins += entry.getValue() * 60;
                        } else if (unit == TimeUnit.SECONDS) {
                            mins += (entry.getValue() * 60 * 60);
                        }
                        break;
                    case MINUTES:
                        if (unit == TimeUnit.DAYS) {
                            mins += (entry.getValue() / 24 / 60);
                        } else if (unit == TimeUnit.HOURS) {
                            mins += entry.getValue() / 60;
                        } else if (unit == TimeUnit.MINUTES) {
                            mins += entry.getValue();
                        } else if (unit == TimeUnit.SECONDS) {
                            mins += (entry.getValue() * 60);
                        }
                        break;
                    case SECONDS:
                        if (unit == TimeUnit.DAYS) {
                            mins += (entry.getValue() / 24 / 60 / 60);
                        } else if (unit == TimeUnit.HOURS) {
                            mins += (entry.getValue() / 60 / 60);
                        } else if (unit == TimeUnit.MINUTES) {
                            mins += (entry.getValue() / 60);
                        } else if (unit == TimeUnit.SECONDS) {
                            mins += entry.getValue();
                        }
                        break;
                }
            }
        }
        return mins;

    }

    /**
     * Turns "H:MM" text into total minutes followed by an apostrophe, so "1:35" gives "95'".
     * Fields after the second are ignored, and input with fewer than two fields throws.
     */
    public static String durationToMinutes(String duration) {
        String[] elements = duration.split(":");

        return Integer.parseInt(elements[0]) * 60 + Integer.parseInt(elements[1]) + "'";
    }

    public static boolean isSameDay(Calendar today, Calendar dayToCompare) {
        return today.get(Calendar.YEAR) == dayToCompare.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == dayToCompare.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isWithinHourBounds(LocalDateTime startDate, LocalDateTime endDate, LocalDateTime valueToCheck) {
        // Both bounds are inclusive, so a value equal to startDate or endDate counts as within.
        return (valueToCheck.isEqual(startDate) || valueToCheck.isAfter(startDate)) &&
               (valueToCheck.isEqual(endDate) || valueToCheck.isBefore(endDate));
    }
}
