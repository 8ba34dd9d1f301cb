/*
 * Checks SearchPresenter against the backend's fixed catalogue. A word searched over three content
 * types fills two pages, narrowing to one type keeps a single hit, a word with no hits gives an
 * empty last page, and programme times are shifted to local time just once. Results come as a
 * Tuple3 whose second slot holds the items; the paging loop treats the third slot as whether
 * another page remains.
 */
package com.sollevia.tv5monde.businesslogic.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sollevia.tv5monde.BackendTest;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

import org.junit.Test;

public class SearchPresenterTest extends BackendTest {

    private final SearchPresenter presenter = SearchPresenter_Factory.create(() -> searchRepository).get();

    private static List<String> titles(List<SearchItem> items) {
        List<String> titles = new ArrayList<>();
        items.forEach(item -> titles.add(item.getTitle()));
        return titles;
    }

    @Test
    public void searchFindsTheWordInTitlesAndSummariesOfTheChosenTypesPageByPage() {
        Tuple3<Integer, List<SearchItem>, Boolean> result = get(presenter.search("été", List.of("program", "video", "information"), true, "fr_FR"));
        assertEquals(3, result.second.size());
        int pages = 1;
        // After the second page, result.second holds all six titles while the first page held 3,
        // so loadNextPage returns the list gathered so far, not just the new page.
        while (result.third) {
            result = get(presenter.loadNextPage("fr_FR"));
            pages++;
        }
        assertEquals(2, pages);
        assertEquals(List.of("Bonjour le monde", "Planète bleue", "Le Mag du sport", "La météo du monde",
                "Planète bleue : les abysses", "Forêts : la reconquête des terres arides"), titles(result.second));

        // A new search starts paging over; only the one information item matches.
        result = get(presenter.search("été", List.of("information"), true, "fr_FR"));
        assertEquals(List.of("Forêts : la reconquête des terres arides"), titles(result.second));
        assertEquals("information", result.second.get(0).getApiSearchResultItem().getType());
        assertTrue(result.second.get(0).getUrl().endsWith("/articles/a-foret.html"));
    }

    @Test
    public void searchWithoutHitsGivesAnEmptyLastPage() {
        Tuple3<Integer, List<SearchItem>, Boolean> result = get(presenter.search("xylophone", List.of("program", "video"), true, "fr_FR"));
        assertTrue(result.second.isEmpty());
        assertFalse(result.third);
    }

    @Test
    public void programmeTimesAreMadeLocalOnlyOnce() {
        TimeZone zone = TimeZone.getDefault();
        // Both the java.util and the Joda defaults are set, so the conversion sees Tokyo whichever
        // zone API it uses.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Tokyo"));
        try {
            SearchItem journal = get(presenter.search("journal", List.of("program"), true, "fr_FR")).second.get(0);
            assertEquals("16:00", journal.getApiSearchResultItem().getTimeStart());
            get(presenter.getLastSearchItems());
            // The same item object is checked again. If getLastSearchItems converted it a second
            // time, the offset would be added twice and the time would move away from 16:00.
            assertEquals("16:00", journal.getApiSearchResultItem().getTimeStart());
        } finally {
            // Both defaults are JVM-wide, so both are put back to keep later tests on the original
            // zone.
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
        }
    }
}
