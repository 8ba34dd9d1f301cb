/*
 * Checks the programme guide and series screens against the backend's schedule.
 * ProgramListPresenter gives two weeks of dates and today's programmes, and marks which programme
 * is on air at a given time. SeriesDetailPresenter lists either a series' coming broadcasts or its
 * playable episodes, and fails on an unknown series.
 */
package com.sollevia.tv5monde.businesslogic.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sollevia.tv5monde.BackendTest;
import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.businesslogic.program.list.DayItem;
import com.sollevia.tv5monde.businesslogic.program.list.ProgramListPresenter;
import com.sollevia.tv5monde.businesslogic.program.list.ProgramListPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.program.list.WeekItem;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailPresenter;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.ui.program.list.ProgramElement;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import retrofit2.HttpException;

public class ProgramGuideTest extends BackendTest {

    /**
     * The third dependency is supplied as null, so only calls that never touch it can run on this
     * presenter.
     */
    private final SeriesDetailPresenter seriesPresenter =
            SeriesDetailPresenter_Factory.create(() -> context, () -> seriesDetailRepository, () -> null).get();

    @Test
    public void guideShowsTwoWeeksAndTodaysProgrammesWithTheOneOnAir() {
        ProgramListPresenter presenter = ProgramListPresenter_Factory.create(() -> programRepository, () -> context, () -> languageHelper).get();
        Tuple3<List<WeekItem>, WeekItem, DayItem> dates = get(presenter.getDates("fr_FR"));
        // dates.first holds the weeks; the first two together must cover 14 days.
        assertEquals(14, dates.first.get(0).getDayItems().size() + dates.first.get(1).getDayItems().size());
        // dates.second is a week whose days must each have programmes.
        dates.second.getDayItems().forEach(day -> assertFalse(day.isHasNoItems()));

        // dates.third is the chosen day; its calendar serves as both the day to list and the
        // current time.
        Calendar day = dates.third.getCalendar();
        List<ProgramElement> today = get(presenter.getProgramsList("fr_FR", day, day)).first;
        assertEquals("Bonjour le monde", today.get(0).getTitle());
        // A minute into the third programme, that one is on air.
        ApiProgram third = today.get(2).getApiProgram();
        Calendar onAir = Calendar.getInstance();
        // The programme's date and UTC start are merged, turned into local time and moved on one
        // minute. Used as the current time, this makes the tuple's second slot the index of the
        // programme on air, here 2.
        onAir.setTime(DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(third.getDate(), third.getTimeStart())).plusMinutes(1).toDate());
        assertEquals(2, (int) get(presenter.getProgramsList("fr_FR", day, onAir)).second);
    }

    @Test
    public void seriesListsItsComingBroadcastsAndItsPlayableEpisodes() {
        // Formatted in the JVM's default zone, with minute precision.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        List<SeriesDetailItem> broadcasts = get(seriesPresenter.getSeriesItems("fr_FR", "s-voisins", 0, now));
        assertTrue(broadcasts.size() >= 13);
        // Consecutive broadcasts must be consecutive episodes, wrapping after 24: for example 23
        // is followed by 24, and 24 by 24 % 24 + 1 = 1.
        for (int i = 1; i < broadcasts.size(); i++) {
            assertEquals(broadcasts.get(i - 1).getEpisodeNumber() % 24 + 1, (int) broadcasts.get(i).getEpisodeNumber());
        }

        List<Integer> episodes = new ArrayList<>();
        get(seriesPresenter.getSeriesItems("en_UK", "s-voisins", 1, now)).forEach(item -> episodes.add(item.getEpisodeNumber()));
        assertEquals(List.of(1, 2, 3), episodes);
    }

    @Test
    public void unknownSeriesEndsInAnError() {
        // Even with a null time, the unknown series makes the backend answer with an HTTP error.
        assertThrows(HttpException.class, () -> get(seriesPresenter.getSeriesItems("fr_FR", "s-unknown", 1, null)));
    }
}
