package com.sollevia.tv5monde.ui.program.list;

import static com.sollevia.tv5monde.ui.ContentSteps.home;
import static com.sollevia.tv5monde.ui.ContentSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;
import com.sollevia.tv5monde.ui.series.detail.SeriesDetailActivity;

import java.time.LocalDate;
import java.time.DayOfWeek;
import java.time.temporal.TemporalAdjusters;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class ProgramListJobsTest {

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    @Test
    public void guideShowsWeeksDaysAndProgrammesThatOpenTheirDetailOrSeries() {
        Phone phone = home();
        open(phone, "Guide");
        assertTrue(phone.top() instanceof ProgramListActivity);
        String guide = phone.texts();
        assertTrue(guide, guide.contains("Cette semaine\nSemaine prochaine\nlun.\n"));

        open(phone, "Semaine prochaine");
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        assertTrue(phone.texts(), phone.texts().contains("dim.\n" + monday.getDayOfMonth() + "\n"));
        assertEquals("Bonjour le monde", firstTitle(phone.texts()));

        open(phone, "Bonjour le monde");
        assertTrue(phone.top() instanceof ProgramDetailActivity);
        assertTrue(phone.texts().contains("Le magazine du matin"));
        open(phone, "Retour au programme");
        assertTrue(phone.top() instanceof ProgramListActivity);

        open(phone, "Saveurs d'ailleurs");
        assertTrue(phone.top() instanceof SeriesDetailActivity);
        assertTrue(phone.texts().startsWith("Saveurs d'ailleurs\n"));
    }

    private static String firstTitle(String texts) {
        String[] lines = texts.split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d")) {
                return lines[i + 2];
            }
        }
        return null;
    }
}
