/*
 * Adds a timed event with a reminder to the device calendar. addReminderInCalendar looks up a
 * writable calendar id and inserts the event through the calendar content provider. It then reads
 * the new event id from the returned URI, inserts a 10-minute alert reminder for that event, and
 * shows a confirmation toast. getCalendarUriBase supplies the URIs for the lookup and for both
 * inserts.
 */
package com.sollevia.tv5monde.businesslogic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.widget.Toast;

import com.sollevia.tv5monde.R;

import java.util.Date;
import java.util.TimeZone;

public class CalendarHelper {
    /**
     * startDate and endDate must be non-null, because their epoch milliseconds are stored
     * directly. title and desc are stored as given.
     */
    public static void addReminderInCalendar(final Context context, final String title, final String desc, final Date startDate, final Date endDate) {
        // The event goes to the first calendar the app may write to, or to calendar id 1 if none is found.
        Integer calId = 1;

        Uri calendarsUri = Uri.parse(getCalendarUriBase(true) + "events");
        ContentResolver cr = context.getContentResolver();
        try {
            // Only calendars whose access level is at least contributor are requested, so the
            // chosen calendar accepts new events. The first returned row wins.
            Cursor calCursor = cr.query(Uri.parse(getCalendarUriBase(false)), new String[]{CalendarContract.Calendars._ID},
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                    new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
            if (calCursor != null) {
                if (calCursor.moveToFirst()) {
                    calId = calCursor.getInt(0);
                }
                calCursor.close();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // The zone ID is stored as the event's time zone, while DTSTART and DTEND stay absolute
        // epoch milliseconds.
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues calendarEventsContentValues = new ContentValues();
        calendarEventsContentValues.put(CalendarContract.Events.CALENDAR_ID, calId);
        calendarEventsContentValues.put(CalendarContract.Events.TITLE, title);
        calendarEventsContentValues.put(CalendarContract.Events.DESCRIPTION, desc);
        calendarEventsContentValues.put(CalendarContract.Events.ALL_DAY, 0);
        calendarEventsContentValues.put(CalendarContract.Events.DTSTART, startDate.getTime());
        calendarEventsContentValues.put(CalendarContract.Events.DTEND, endDate.getTime());
        calendarEventsContentValues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
        calendarEventsContentValues.put(CalendarContract.Events.HAS_ALARM, 1);

        Uri calendarUrl = cr.insert(calendarsUri, calendarEventsContentValues);
        // A null URI means the event insert failed. Returning here also skips the reminder and the
        // toast.
        if (calendarUrl == null) {
            return;
        }
        // The inserted row's URI ends in its numeric id, so ".../events/42" gives "42", which the
        // reminder row then references.
        String eventID = calendarUrl.getLastPathSegment();

        Uri remindersUri = Uri.parse(getCalendarUriBase(true) + "reminders");
        ContentValues calendarRemindersContentValues = new ContentValues();
        calendarRemindersContentValues.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventID));
        calendarRemindersContentValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // The alert fires 10 minutes before DTSTART.
        calendarRemindersContentValues.put(CalendarContract.Reminders.MINUTES, 10);

        cr.insert(remindersUri, calendarRemindersContentValues);

        Toast.makeText(context.getApplicationContext(), context.getString(R.string.reminder_added), Toast.LENGTH_SHORT).show();
    }

    private static String getCalendarUriBase(boolean eventUri) {

        Uri calendarURI = null;
        try {
            // API levels up to 7 use the older "calendar" authority, and later levels use
            // "com.android.calendar". eventUri selects either the base used for the events and
            // reminders tables or the calendars table.
            if (Build.VERSION.SDK_INT <= 7) {
                calendarURI = Uri.parse(eventUri ? "content://calendar/" : "content://calendar/calendars");
            } else {
                calendarURI = Uri.parse(eventUri ? "content://com.android.calendar/" : "content://com.android.calendar/calendars");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendarURI.toString();
    }

}
