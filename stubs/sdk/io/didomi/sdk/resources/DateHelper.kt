// Stands in for a part of the Didomi consent SDK: date helpers.
package io.didomi.sdk.resources

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {
    fun toISOString(date: Date): String? =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    fun getNumberOfDaysBetweenTodayAndDate(date: Date): Long =
        TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.time)
}
