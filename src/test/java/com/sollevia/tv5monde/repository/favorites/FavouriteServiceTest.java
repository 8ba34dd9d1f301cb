/*
 * Exercises the favourites store end to end on a real database file. Each call to start()
 * initialises the database library again and builds a new service over a new repository, so a
 * later start reads back only what earlier ones wrote. The single test adds three entries, lists
 * them by type, toggles one off, then restarts twice to check that the toggle and a bulk removal
 * persist.
 */
package com.sollevia.tv5monde.repository.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavouriteServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the store as App.onCreate does and builds the service as DaggerAppComponent does. */
    private FavouriteService start() {
        // Runs again on every restart within the test; the checks after a restart only pass if the
        // rows written before it are still in the database file.
        FlowManager.init(new FlowConfig.Builder(context).build());
        return new FavouriteService(new FavouriteRepository());
    }

    /**
     * Builds a minimal entry whose title is derived from its id, for example "video2" gives "Title
     * video2", so the title can be checked after a restart.
     */
    private static FavouriteEntry entry(String id, boolean isVideo) {
        FavouriteEntry entry = new FavouriteEntry();
        entry.setReferencedEntryId(id);
        entry.setTitle("Title " + id);
        entry.setVideo(isVideo);
        return entry;
    }

    private static List<String> ids(List<FavouriteEntry> entries) {
        List<String> ids = new ArrayList<>();
        for (FavouriteEntry entry : entries) {
            ids.add(entry.getReferencedEntryId());
        }
        return ids;
    }

    @Test
    public void favouritesAreListedToggledRemovedAndKeptAcrossStarts() {
        FavouriteService service = start();
        // Toggling an id that is not stored yet adds it and returns true.
        assertTrue(service.toggleFavouriteStatus(entry("article1", false)));
        assertTrue(service.toggleFavouriteStatus(entry("video1", true)));
        assertTrue(service.toggleFavouriteStatus(entry("video2", true)));
        // The most recently added entry is listed first: video2 was added after video1.
        assertEquals(List.of("video2", "video1"), ids(service.getByType(true)));
        assertEquals(List.of("article1"), ids(service.getByType(false)));

        // A second toggle on the same id removes it and returns false, as isAdded then confirms.
        assertFalse(service.toggleFavouriteStatus(entry("video1", true)));
        assertFalse(service.isAdded("video1"));

        service = start();
        assertTrue(context.getDatabasePath("TV5MONDE.db").exists());
        List<FavouriteEntry> videos = service.getByType(true);
        assertEquals(List.of("video2"), ids(videos));
        assertEquals("Title video2", videos.get(0).getTitle());
        assertTrue(service.isAdded("article1"));

        // Gathers the stored entries of both types so that one removeFavourites call clears the
        // whole store.
        List<FavouriteEntry> toRemove = new ArrayList<>(videos);
        toRemove.addAll(service.getByType(false));
        assertTrue(service.removeFavourites(toRemove));

        service = start();
        assertTrue(service.getByType(true).isEmpty());
        assertTrue(service.getByType(false).isEmpty());
    }
}
