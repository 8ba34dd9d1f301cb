/*
 * Turns repository program data into list rows and builds the selectable two-week date list.
 * getProgramsList maps each ApiProgram to a ProgramElement with a local time range formatted per
 * the device's 12/24-hour setting, and when the range covers one day also finds the program airing
 * at `to`. getDates builds the weeks with prepareDates, asks the repository to preload the current
 * week, then copies each day's Boolean into DayItem.hasNoItems. clearCache forwards to the
 * repository. The three injected fields must be set before any method is called.
 */
package com.sollevia.tv5monde.businesslogic.program.list;

import android.content.Context;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.di.activity.ActivityScope;
import com.sollevia.tv5monde.repository.program.ProgramRepository;
import com.sollevia.tv5monde.ui.program.list.ProgramElement;
import com.sollevia.tv5monde.utils.tuple.Tuple;
import com.sollevia.tv5monde.utils.tuple.Tuple2;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDateTime;

import rx.Observable;

@ActivityScope
public class ProgramListPresenter extends BasePresenter {

    @Inject
    ProgramRepository programRepository;

    @Inject
    Context context;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    public ProgramListPresenter() {
    }

    /**
     * Emits the rows together with the index of the current program; the index stays 0 when from
     * and to are different days or when no program's window contains `to`.
     */
    public Observable<Tuple2<List<ProgramElement>, Integer>> getProgramsList(String tvStation, Calendar from, Calendar to) {

        return programRepository.getProgramsList(tvStation, from, to)
                .map(programs -> {
                    int currentProgramIndex = 0;
                    List<ProgramElement> programElements = new ArrayList<>();
                    ProgramElement programElement;
                    ApiProgram apiProgram;
                    for (int i = 0; i < programs.size(); i++) {
                        apiProgram = programs.get(i);
                        programElement = new ProgramElement();
                        programElement.setId(apiProgram.getId());
                        programElement.setTitle(apiProgram.getTitle());
                        programElement.setDescription(apiProgram.getSummary());
                        programElement.setImage(apiProgram.getPicture());
                        programElement.setSerieTitle(apiProgram.getSerieTitle());
                        programElement.setLanguages(apiProgram.getLanguages());
                        programElement.setRating(apiProgram.getRating());
                        // The API gives a date plus separate start and end time strings in UTC;
                        // they are merged and shifted to local time before formatting.
                        LocalDateTime startTimeLocal = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(apiProgram.getDate(), apiProgram.getTimeStart()));
                        LocalDateTime endTimeLocal = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(apiProgram.getDate(), apiProgram.getTimeEnd()));
                        // In 24-hour mode a row reads like "21:05 - 22:40"; otherwise the 12-hour
                        // pattern yields "09:05 PM - 10:40 PM", with the AM/PM marker taken from
                        // the default locale.
                        if (android.text.format.DateFormat.is24HourFormat(context)) {
                            programElement.setDate(startTimeLocal.toString("HH:mm") + " - " + endTimeLocal.toString("HH:mm"));
                        } else {
                            programElement.setDate(startTimeLocal.toString("hh:mm a") + " - " + endTimeLocal.toString("hh:mm a"));
                        }
                        programElement.setTypeId(apiProgram.getCategoryId());
                        programElement.setType(apiProgram.getCategory());
                        programElement.setApiProgram(apiProgram);
                        programElements.add(programElement);

                        //looking for the current program
                        if (DatesUtils.isSameDay(from, to)) {
                            // The end of the requested range stands in for the current moment.
                            LocalDateTime now = LocalDateTime.fromCalendarFields(to);
                            LocalDateTime startTime;
                            // The window for program i runs from the previous program's end to the
                            // next program's start, so gaps on both sides count toward it; the
                            // first program uses its own start and the last its own end.
                            if (i != 0) {
                                ApiProgram program = programs.get(i - 1);
                                startTime = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(program.getDate(), program.getTimeEnd()));
                            } else {
                                startTime = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(apiProgram.getDate(), apiProgram.getTimeStart()));
                            }
                            LocalDateTime endTime;
                            if (i < programs.size() - 1) {
                                ApiProgram program = programs.get(i + 1);
                                endTime = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(program.getDate(), program.getTimeStart()));
                            } else {
                                endTime = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(apiProgram.getDate(), apiProgram.getTimeEnd()));
                            }
                            if (DatesUtils.isWithinHourBounds(startTime, endTime, now)) {
                                // Later matches overwrite earlier ones, so the highest matching
                                // index wins. Example: A 20:00-21:00, B 21:10-22:00, C
                                // 22:00-23:00; A's window is 20:00-21:10 and B's is 21:00-22:00,
                                // so at 21:05 both match and B is chosen.
                                currentProgramIndex = i;
                            }
                        }
                    }

                    return Tuple.make(programElements, currentProgramIndex);
                });
    }

    /**
     * Emits the week list, the current WeekItem and today's DayItem. prepareDates runs when
     * getDates is called, not on subscription, because its result is passed to Observable.just.
     */
    public Observable<Tuple3<List<WeekItem>, WeekItem, DayItem>> getDates(String tvStation) {

        return Observable.just(prepareDates())
                .flatMap(dates -> programRepository.preloadCurrentWeekDays(tvStation, dates.second, dates.third)
                        .map(itemsForDay -> {
                            // Only the first week (the current one) is updated. Matching uses
                            // reference equality, so a DayItem is changed only if the repository
                            // returns that same instance; an equal-looking copy would be ignored.
                            for (DayItem currentWeekDay : dates.first.get(0).getDayItems()) {
                                for (Tuple2<DayItem, Boolean> itemForDay : itemsForDay) {
                                    if (currentWeekDay == itemForDay.first) {
                                        currentWeekDay.setHasNoItems(itemForDay.second);
                                    }
                                }
                            }
                            return dates;
                        }));
    }

    /**
     * Builds 14 DayItems from Monday of this week to Sunday of next week and files the first seven
     * under the current WeekItem and the rest under the next one. Every day keeps the current time
     * of day, which lets today be found by exact equality.
     */
    private Tuple3<List<WeekItem>, WeekItem, DayItem> prepareDates() {
        Tuple3<List<WeekItem>, WeekItem, DayItem> result;
        try {
            LocalDateTime now = new LocalDateTime();
            List<WeekItem> weeks = new ArrayList<>();
            WeekItem currentWeek;
            WeekItem nextWeek;
            LocalDateTime startThisWeek = now.withDayOfWeek(DateTimeConstants.MONDAY);
            // Joda's weeks run Monday to Sunday, so this week's Sunday plus one day is next
            // Monday, and `end` below is the Sunday after it.
            LocalDateTime startNextWeek = now.withDayOfWeek(DateTimeConstants.SUNDAY).plusDays(1);
            LocalDateTime end = startNextWeek.withDayOfWeek(DateTimeConstants.SUNDAY);
            DayItem clickedDayItem = null;
            currentWeek = new WeekItem();
            currentWeek.setWeekText(context.getString(R.string.programs_current_week));
            currentWeek.setWeekIndex(startThisWeek.getWeekOfWeekyear());
            // toDate interprets the local fields in the default time zone, so the Calendar points
            // to Monday at the current time of day.
            Calendar weekCalendar = Calendar.getInstance();
            weekCalendar.setTime(startThisWeek.toDate());
            currentWeek.setCalendar(weekCalendar);
            currentWeek.setDayItems(new ArrayList());
            weeks.add(currentWeek);
            nextWeek = new WeekItem();
            nextWeek.setWeekText(context.getString(R.string.programs_next_week));
            nextWeek.setWeekIndex(startNextWeek.getWeekOfWeekyear());
            weekCalendar = Calendar.getInstance();
            weekCalendar.setTime(startNextWeek.toDate());
            nextWeek.setCalendar(weekCalendar);
            nextWeek.setDayItems(new ArrayList());
            weeks.add(nextWeek);

            List<DayItem> daysThisWeek = new ArrayList<>();
            // Index into `weeks`: 0 while filling the current week, switched to 1 when the cursor
            // reaches next Monday, so the remaining seven days go to nextWeek.
            int currentWeekIndex = 0;
            while (!startThisWeek.isAfter(end)) {
                DayItem dayItem = new DayItem();
                // Abbreviations follow the configuration locale, for example "Mon" and "Jan" in
                // English.
                dayItem.setDayText(startThisWeek.toString("EEE", context.getResources().getConfiguration().locale));
                dayItem.setMonthText(startThisWeek.toString("MMM", context.getResources().getConfiguration().locale));
                dayItem.setWeekIndex(startThisWeek.getWeekOfWeekyear());
                dayItem.setDayNumber("" + startThisWeek.getDayOfMonth());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startThisWeek.toDate());
                dayItem.setCalendar(calendar);
                if (startThisWeek.isEqual(startNextWeek)) {
                    currentWeekIndex++;
                }
                weeks.get(currentWeekIndex)
                        .getDayItems()
                        .add(dayItem);
                // The cursor only ever differs from `now` by whole days, so this matches exactly
                // once, on today.
                if (startThisWeek.isEqual(now)) {
                    clickedDayItem = dayItem;
                }
                daysThisWeek.add(dayItem);
                startThisWeek = startThisWeek.plusDays(1);
            }
            result = Tuple.make(weeks, currentWeek, clickedDayItem);
        } catch (Exception e) {
            // Any failure is rethrown unchecked; since prepareDates runs inside getDates, it
            // surfaces as an exception from getDates rather than as an onError event.
            throw new RuntimeException("Error parsing dates", e);
        }

        return result;
    }

    /**
     * Delegates to the repository so later program requests do not reuse cached data.
     */
    public void clearCache() {
        programRepository.invalidateCache();
    }

}
