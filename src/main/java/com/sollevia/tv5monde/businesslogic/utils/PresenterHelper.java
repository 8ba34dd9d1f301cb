/*
 * Decides from an HH:mm:ss duration string whether an item counts as mobile. Empty input and parse
 * failures both give false.
 */
package com.sollevia.tv5monde.businesslogic.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PresenterHelper {
    private static final String TAG = PresenterHelper.class.getSimpleName();

    public static boolean isMobile(String duration) {
        boolean result = false;
        if (!TextUtils.isEmpty(duration)) {
            try {
                Date parsedDate = DatesUtils.STANDARD_SERVER_TIME_PATTERN_FORMATER.parse(duration);
                Calendar instance = GregorianCalendar.getInstance();
                instance.setTime(parsedDate);
                // Only the minute field is checked, so "00:07:30" gives true and "00:25:00" gives
                // false; the hour field is not used.
                if (instance.get(Calendar.MINUTE) < 10) {
                    result = true;
                }
            } catch (Exception e) {
                Log.d(TAG, "error parsing duration  -" + duration + "-", e);
            }
        }
        return result;
    }

}
