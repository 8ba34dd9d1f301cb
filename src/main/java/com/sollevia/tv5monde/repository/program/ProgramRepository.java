/*
 * Serves TV programme lists for a channel and date range, keeping one `BehaviorSubject` per
 * channel and formatted range in an in-memory map that `CacheHelper.cachingCallWrap` combines with
 * the API call. `invalidateCache` marks every stored value invalid and drops the whole map, so
 * later calls start with new subjects. `preloadCurrentWeekDays` runs `getProgramsList` once per
 * day of a week and reports which days came back empty. The context is needed to build one of the
 * date formatters, so it must be injected before any list is requested.
 */
package com.sollevia.tv5monde.repository.program;

import android.content.Context;

import com.sollevia.tv5monde.api.program.ProgramApiClient;
import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.businesslogic.program.list.DayItem;
import com.sollevia.tv5monde.businesslogic.program.list.WeekItem;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;
import com.sollevia.tv5monde.utils.cache.CacheHelper;
import com.sollevia.tv5monde.utils.cache.CacheWrapper;
import com.sollevia.tv5monde.utils.tuple.Tuple;
import com.sollevia.tv5monde.utils.tuple.Tuple2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@AppScope
public class ProgramRepository extends BaseRepository {

    @Inject
    ProgramApiClient programApiClient;

    @Inject
    Context context;

    /**
     * Holds one BehaviorSubject per channel and formatted date range, so a subject keeps its last value for
     * later subscribers.
     */
    private HashMap<String, BehaviorSubject<CacheWrapper<List<ApiProgram>>>> cache = new HashMap<String, BehaviorSubject<CacheWrapper<List<ApiProgram>>>>();

    @Inject
    public ProgramRepository() {

    }

    /**
     * For channel "c" with the start formatted as "A" and the end as "B", the key becomes "c|A|B";
     * the same channel with any different formatted bound gets its own subject.
     */
    public Observable<List<ApiProgram>> getProgramsList(String channel, Calendar from, Calendar to) {
        final String fromDate = DatesUtils.serverFormat(context).format(from.getTime());
        // The end date is formatted with a fixed formatter while the start uses
        // `serverFormat(context)`, so the two halves of the key may follow different patterns.
        final String toDate = DatesUtils.STANDARD_SERVER_DATE_TIME_PATTERN_FORMATER.format(to.getTime());
        // The cache key combines the channel with the formatted start and end dates, so only calls
        // that share all three share one entry.
        return CacheHelper.cachingCallWrap(getCacheEntry(channel + "|" + fromDate + "|" + toDate),
                programApiClient.getProgramsList(channel, fromDate, toDate));
    }

    /**
     * Creates the subject on first request for a key and returns the same one afterwards; despite
     * its name, the parameter receives the full channel-and-range key.
     */
    private BehaviorSubject<CacheWrapper<List<ApiProgram>>> getCacheEntry(final String date) {
        if (!cache.containsKey(date)) {
            cache.put(date, BehaviorSubject.<CacheWrapper<List<ApiProgram>>>create());
        }
        return cache.get(date);
    }


    /**
     * Subjects that never received a value are skipped, since `getValue()` would have nothing to
     * invalidate.
     */
    public void invalidateCache() {
        for (BehaviorSubject<CacheWrapper<List<ApiProgram>>> cacheEntry : cache.values()) {
            if (cacheEntry.hasValue()) {
                cacheEntry.getValue().invalidate();
            }
        }
        // Replacing the map rather than clearing it leaves subscribers of old subjects attached to
        // those subjects, while any new call creates a fresh entry.
        cache = new HashMap<String, BehaviorSubject<CacheWrapper<List<ApiProgram>>>>();
    }

    /**
     * Each day is queried from its own calendar up to the selected day's calendar, and the Boolean
     * is true when that range has no programmes. Because `flatMap` merges results as they arrive,
     * the list order can differ from the week's day order. `toList` emits once after every day
     * completes, and an error from any day fails the whole result.
     */
    public Observable<List<Tuple2<DayItem, Boolean>>> preloadCurrentWeekDays(final String channelId, WeekItem weekItem, final DayItem dayItem) {
        return Observable.from(weekItem.getDayItems())
                .flatMap(day -> getProgramsList(channelId, day.getCalendar(), dayItem.getCalendar())
                        .map(apiPrograms -> Tuple.make(day, apiPrograms.size() == 0)))
                .toList();
    }
}
