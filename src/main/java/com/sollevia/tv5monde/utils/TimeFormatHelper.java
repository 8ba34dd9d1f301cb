/*
 * Static helpers that turn duration and date strings into seconds or into the yyyy_MM_dd form,
 * giving 0 or an empty string instead of throwing when input does not parse.
 */
package com.sollevia.tv5monde.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeFormatHelper {

    public static Long parseDuration(final String duration) {
        try {
            final DateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            final Date d1 = sdf.parse("00:00:00");
            final Date d2 = sdf.parse(duration);
            final long t = d1.getTime();
            final long t2 = d2.getTime();
            // Both times are parsed in the same default zone, so the offset cancels: "01:02:03"
            // gives 3723 seconds.
            long diff = (t2 - t) / 1000;
            return diff;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Finds the first dd.MM.yyyy run anywhere in the text and reorders it to yyyy_MM_dd; null,
     * empty or unmatched input gives an empty string.
     */
    public static String normalizeDateForVideo(final String date) {
        if (!TextUtils.isEmpty(date)) {
            final Pattern p = Pattern.compile("[0-9]{2}[.][0-9]{2}[.][0-9]{4}");
            final Matcher m = p.matcher(date);
            if (m.find()) {
                return convertTo_yyyyMMdd(m.group(), "dd.MM.yyyy");
            }
        }
        return "";
    }

    /**
     * Only swaps the dashes for underscores in the first yyyy-MM-dd run, without checking that the
     * month or day are valid.
     */
    public static String normalizeDate(final String date) {
        if (!TextUtils.isEmpty(date)) {
            final Pattern p = Pattern.compile("[0-9]{4}[-][0-9]{2}[-][0-9]{2}");
            final Matcher m = p.matcher(date);
            if (m.find()) {
                return m.group().replace("-", "_");
            }
        }
        return "";
    }

    /**
     * Uses the same yyyy_MM_dd pattern as the normalize methods, so the results can be compared
     * with their output.
     */
    public static String getNowFormatted() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
        final Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Any parse failure, including a null date, returns an empty string.
     */
    public static String convertTo_yyyyMMdd(final String date, final String format) {
        try {
            return new SimpleDateFormat("yyyy_MM_dd").format(new SimpleDateFormat(format).parse(date));
        } catch (Exception e) {
            return "";
        }
    }
}
