/*
 * Runs the menu presenter and the deep-link handling of ProgramDetailPresenter against the
 * backend. The tests check that the drawer lists the live channels in English with their
 * programmes, that a program link opens its episode, and that an unknown id ends in an HTTP error.
 */
package com.sollevia.tv5monde.businesslogic.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.sollevia.tv5monde.BackendTest;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPageItem;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPresenter;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPresenter_Factory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import retrofit2.HttpException;

public class MenuAndPushTest extends BackendTest {

    private final ProgramDetailPresenter detailPresenter =
            ProgramDetailPresenter_Factory.create(() -> context, () -> batchRepository, () -> pushRepository).get();

    @Test
    public void drawerListsTheLiveChannelsWithTheirProgrammesInTheAppLanguage() {
        // menuRepository was built with this same languageHelper, so setting the code before the
        // presenter runs makes the backend answer with English titles.
        languageHelper.setShortLanguageCode("EN");
        List<MenuItem> channels = get(MenuPresenter_Factory.create(() -> menuRepository).get().channels());
        List<String> titles = new ArrayList<>();
        channels.forEach(channel -> titles.add(channel.getTitle()));
        assertEquals(List.of("World Channel", "News Channel", "Kids Channel"), titles);
        assertTrue(channels.get(0).getVideo().endsWith("/live/c-monde.m3u8"));
        assertEquals("Blue Planet", channels.get(0).getProgram().get(1).getTitle());
    }

    @Test
    public void pushCodeOpensTheContentItNames() {
        // The id in the link's query names the episode; its part reads "1/24", episode 1 of 24.
        List<ProgramDetailPageItem> items = get(detailPresenter.handleDeepLink(Uri.parse("app://program?id=voisins1"), false, "fr_FR"));
        assertEquals("Le retour", items.get(0).getTitle());
        assertEquals("1/24", items.get(0).getPart());
        assertTrue(items.get(0).getVideo().endsWith("/media/v-voisins-1.mp4"));
    }

    @Test
    public void unknownPushCodeEndsInAnError() {
        // The backend answers the unknown id with an HTTP error, which get rethrows as
        // HttpException.
        assertThrows(HttpException.class, () -> get(detailPresenter.handleDeepLink(Uri.parse("app://program?id=nope"), false, "fr_FR")));
    }
}
