/*
 * Checks the programme guide: the week tabs, the row of days, the programmes of a day, opening a
 * programme's detail or series screen, and a day marked empty. Tests reach the guide from Home
 * through ContentSteps and read the screen as text with one line per element. firstTitle picks the
 * first programme title out of that text by finding its time-range line.
 */
package com.sollevia.tv5monde.ui.program.list;

import static com.sollevia.tv5monde.ui.ContentSteps.home;
import static com.sollevia.tv5monde.ui.ContentSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.program.list.WeekItem;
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
        // The two week tabs come in this order, followed directly by the first day label.
        assertTrue(guide, guide.contains("Cette semaine\nSemaine prochaine\nlun.\n"));

        open(phone, "Semaine prochaine");
        // next(MONDAY) gives the first Monday after today, even when today is a Monday. The text
        // must show the dim. label directly followed by that Monday's day of month, for example
        // "dim.\n8\n" when it falls on the 8th.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        assertTrue(phone.texts(), phone.texts().contains("dim.\n" + monday.getDayOfMonth() + "\n"));
        // The first programme of next week's first day is expected to be Bonjour le monde.
        assertEquals("Bonjour le monde", firstTitle(phone.texts()));

        open(phone, "Bonjour le monde");
        assertTrue(phone.top() instanceof ProgramDetailActivity);
        assertTrue(phone.texts().contains("Le magazine du matin"));
        // "Retour au programme" leaves the detail and returns to the guide.
        open(phone, "Retour au programme");
        assertTrue(phone.top() instanceof ProgramListActivity);

        // A programme that belongs to a series opens the series screen instead of a detail.
        open(phone, "Saveurs d'ailleurs");
        assertTrue(phone.top() instanceof SeriesDetailActivity);
        assertTrue(phone.texts().startsWith("Saveurs d'ailleurs\n"));
    }

    @Test
    public void aDayWithNoProgrammesIgnoresTapsAfterTheWeekChanges() {
        Phone phone = home();
        open(phone, "Guide");
        TabLayout weeks = phone.top().findViewById(R.id.weeks);
        ((WeekItem) weeks.getTabAt(0).getTag()).getDayItems().get(2).setHasNoItems(true);
        // Switching to next week and back makes the days row show the first week again, now with
        // that flag.
        open(phone, "Semaine prochaine");
        open(phone, "Cette semaine");

        RecyclerView days = phone.top().findViewById(R.id.days);
        RecyclerView.ViewHolder emptyDay = days.findViewHolderForAdapterPosition(2);
        // Clicking the empty day must not select it; its number keeps the gray colour.
        emptyDay.itemView.performClick();
        phone.settle();
        TextView number = emptyDay.itemView.findViewById(R.id.day);
        assertEquals(ContextCompat.getColor(phone.top(), R.color.gray), number.getCurrentTextColor());
    }

    /**
     * Finds the first line shaped like a time range such as 06:00 - 07:00 and returns the line two
     * below it, where the guide's text places the title. Returns null when there is no such line.
     */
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
