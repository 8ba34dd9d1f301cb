/*
 * Opens a bulletin from the Informations tab and checks that it lists its chapters and that
 * tapping a chapter starts the video at that chapter's offset with ads off. A second test opens
 * the list without a bulletin and expects an error toast and a return to Home.
 */
package com.sollevia.tv5monde.ui.article.list;

import static com.sollevia.tv5monde.ui.ContentSteps.home;
import static com.sollevia.tv5monde.ui.ContentSteps.open;
import static com.sollevia.tv5monde.ui.ContentSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.ui.video.VideoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class NewsListJobsTest {

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    @Test
    public void bulletinListsItsChaptersAndAChapterPlaysFromItsStart() {
        Phone phone = home();
        open(phone, "Informations");
        open(phone, "Regarder");
        assertTrue(phone.top() instanceof NewsListActivity);
        String bulletin = phone.texts();
        // The bulletin name comes first in the screen text, and the chapter heading is followed
        // directly by the first chapter.
        assertTrue(bulletin, bulletin.startsWith("Le Journal de 7h\n") && bulletin.contains("Les chapitres\nLes titres\n"));
        open(phone, "Sommet du climat");
        assertTrue(phone.top() instanceof VideoActivity);
        Intent video = phone.top().getIntent();
        // The chapter's offset reaches the player as 95_000, its 95 start value multiplied by
        // 1000.
        assertEquals(95_000, video.getIntExtra("progress", 0));
        assertFalse(video.getBooleanExtra("show_adds", true));
        assertTrue(video.getStringExtra("videoUri").endsWith("/media/b-7h.mp4"));
    }

    @Test
    public void missingBulletinClosesTheScreen() {
        Phone phone = home();
        // Uses phone.open rather than ContentSteps.open, so no GDPR pass follows.
        phone.open(new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class));
        assertEquals("Failed to load news", toast());
        assertTrue(phone.top() instanceof HomeActivity);
    }
}
