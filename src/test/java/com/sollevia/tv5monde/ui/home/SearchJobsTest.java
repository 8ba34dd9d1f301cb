/*
 * Checks Home search. Before each test Home is launched and the floating button opens the search
 * field, and type() sets the field text and settles so the results for that text are shown. The
 * tests cover results grouped by category with a category filter, the three-character minimum, and
 * the no-result message.
 */
package com.sollevia.tv5monde.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;

import org.junit.Before;
import org.junit.Test;

public class SearchJobsTest extends HomeScreen {

    @Before
    public void openSearch() {
        launch();
        click(R.id.home_fab);
    }

    private void type(String text) {
        EditText input = view(R.id.home_search_input);
        input.setText(text);
        phone.settle();
    }

    @Test
    public void searchGroupsResultsFiltersByCategoryOpensOneAndEmptyingClears() {
        type("bleu");
        assertShows("Informations", "Programmes", "Vidéos", "Résultats de la recherche", "PLANÈTE BLEUE", "PLANÈTE BLEUE : LES ABYSSES");
        tap("Vidéos");
        // The trailing newline picks out the programme titled exactly PLANÈTE BLEUE, which the
        // Vidéos filter must hide while the longer title stays.
        assertFalse(phone.texts().contains("PLANÈTE BLEUE\n"));
        assertShows("PLANÈTE BLEUE : LES ABYSSES", "POURQUOI LE CIEL EST BLEU ?");
        tap("POURQUOI LE CIEL EST BLEU ?");
        assertEquals(ProgramDetailActivity.class, shown());
        phone.back();
        // Emptying the field must clear the earlier results.
        type("");
        assertFalse(phone.texts().contains("POURQUOI LE CIEL EST BLEU ?"));
    }

    @Test
    public void underThreeCharactersNothingIsSearched() {
        // Two characters is below the minimum, so no category header or results title appears.
        type("bl");
        assertFalse(phone.texts().contains("Programmes"));
        assertFalse(phone.texts().contains("Résultats de la recherche"));
    }

    @Test
    public void noMatchSaysSo() {
        // Four characters is enough to search, and nothing matches.
        type("zzzz");
        assertShows("Aucun résultat");
    }
}
