/*
 * Robolectric tests of playback and detail-page actions. A detail page is reached from a Home tab,
 * and tapping "Lecture" must open VideoActivity for a media URL or YoutubeActivity for a YouTube
 * one. The ExoPlayer position is read by reflection while the main looper's clock is advanced.
 * Other tests cover the player error dialog, the cast dialog with no device found, resuming after
 * the player is stopped, the share chooser's extras, and the calendar permission flow with its
 * inserted event and reminder rows. Several tests start VideoActivity directly, with URI and title
 * extras built from the backend URL.
 */
package com.sollevia.tv5monde.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.host.Phone;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Playing a video from its detail page (ad stand-in, player stand-in, YouTube, errors), cast, share and the programme reminder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class VideoJobsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh Phone helper.
     */
    private final Phone phone = new Phone();

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    /** From the launcher, past the consent notice, a Home tab, the tapped item's detail page (notification choices validated). */
    private Activity detail(String tab, String title) {
        phone.home();
        phone.tap(tab);
        phone.settle();
        // Unlike the tab tap before it, the item tap must succeed.
        assertTrue(phone.tap(title));
        phone.settle();
        assertTrue(phone.tap("Valider"));
        phone.settle();
        return phone.top();
    }

    private Activity play(String title) {
        detail("Vidéos", title);
        assertTrue(phone.tapIcon("Lecture"));
        phone.settle();
        return phone.top();
    }

    private static SimpleExoPlayer player(Activity video) {
        // The private field is read by name at run time. Renaming simpleExoPlayer in VideoActivity
        // breaks these tests without any compile error.
        return ReflectionHelpers.getField(video, "simpleExoPlayer");
    }

    private static void pass(long millis) {
        // Advances the main looper's virtual clock and runs the tasks that fall due, so no real
        // time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void videoPlaysAfterTheAdUntilItsEnd() {
        Activity video = play("Le but de la semaine");
        assertEquals(VideoActivity.class, video.getClass());
        assertTrue(phone.texts().contains("Le but de la semaine"));
        assertEquals(View.GONE, video.findViewById(R.id.play).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.exo_player_view).getVisibility());
        long start = player(video).getCurrentPosition();
        pass(10_000);
        // Position must grow by exactly the 10 000 ms of looper time; for example, a start of 0
        // must read 10 000.
        assertEquals(start + 10_000, player(video).getCurrentPosition());
        pass(60_000);
        // After 60 000 ms more, even a start of 0 would reach 70 000, yet the position must be
        // exactly 60 000. Playback is therefore expected to stop at 60 000 ms.
        assertEquals(60_000, player(video).getCurrentPosition());
    }

    @Test
    public void youtubeUrlGoesToTheYoutubeScreen() {
        Activity youtube = play("Scène ouverte : le concert");
        assertEquals(YoutubeActivity.class, youtube.getClass());
        assertEquals("aBcDeFgHiJk", youtube.getIntent().getStringExtra("youtube_video_id"));
    }

    @Test
    public void playerErrorShowsTheDialogThatClosesThePlayer() {
        // The path's first segment, "nowhere", is one the backend does not serve, so loading the
        // clip fails.
        String missing = Phone.startBackend().replace("/api/", "/nowhere/clip.mp4");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra(VideoActivity.VIDEO_URI_PARAM, missing).putExtra(VideoActivity.VIDEO_TITLE_PARAM, "Clip"));
        assertTrue(phone.texts().contains("Une erreur est survenue lors du chargement"));
        assertTrue(phone.tap("Fermer"));
        phone.settle();
        // VideoActivity was the only activity opened, so closing the dialog must leave nothing on
        // top.
        assertNull(phone.top());
    }

    /** Native graphics: a sandbox of its own, so the Play services it installs leave no state to the tests of the default one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void castFindsNoDeviceAndLocalPlaybackGoesOn() {
        Phone.playServices();
        String clip = Phone.startBackend().replace("/api/", "/media/v-but.mp4");
        Activity video = phone.open(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra(VideoActivity.VIDEO_URI_PARAM, clip).putExtra(VideoActivity.VIDEO_TITLE_PARAM, "Le but de la semaine"));
        View cast = video.findViewById(R.id.media_route_button);
        assertEquals(View.VISIBLE, cast.getVisibility());
        assertTrue(cast.performClick());
        phone.settle();
        // The cast dialog is open, yet local playback must still advance by the full 5 000 ms and
        // no cast session may connect.
        assertTrue(phone.texts().contains("Caster sur"));
        long position = player(video).getCurrentPosition();
        pass(5_000);
        assertEquals(position + 5_000, player(video).getCurrentPosition());
        assertFalse(((VideoActivity) video).isConnected());
    }

    @Test
    public void videoWithoutAdGoesOnWhereItWasAfterThePlayerIsLeft() {
        String clip = Phone.startBackend().replace("/api/", "/media/v-but.mp4");
        // setup() takes the activity through create, start and resume, and the VIDEO_SHOW_ADDS
        // extra set to false leaves out the ad.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra(VideoActivity.VIDEO_URI_PARAM, clip)
                        .putExtra(VideoActivity.VIDEO_TITLE_PARAM, "Le but de la semaine").putExtra(VideoActivity.VIDEO_SHOW_ADDS, false)).setup();
        phone.settle();
        pass(10_000);
        // Leaving and returning drives the activity through pause, stop, restart and resume. The
        // position must then be at least the 10 000 ms already played, not reset to 0.
        controller.pause().stop().restart().resume();
        phone.settle();
        assertTrue(player(controller.get()).getCurrentPosition() >= 10_000);
    }

    @Test
    public void shareOpensTheChooserWithTitleMessageAndImage() {
        detail("Vidéos", "Le but de la semaine");
        assertTrue(phone.tapIcon("Partager"));
        phone.settle();
        // The first intent the app sent out must be the chooser, with the send intent in its
        // EXTRA_INTENT extra.
        Intent chooser = phone.outside().get(0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Partager la vidéo", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Le but de la semaine – partagé depuis l'application", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/shared_images/sport.png"));
    }

    @Test
    public void reminderAsksForTheCalendarThenAddsTheEventWithItsAlert() {
        Activity detail = detail("À la une", "Le Journal");
        assertTrue(phone.tapIcon("Me rappeler"));
        phone.settle();
        // Tapping the reminder icon must request WRITE_CALENDAR as the first permission.
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_CALENDAR, request.requestedPermissions[0]);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        // The test grants the permission and then delivers the result itself, with the same
        // request code and arrays as the request.
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // The shadow resolver records inserts in order, so the event is the first row and its
        // reminder the second.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        ContentValues event = inserts.get(0).getContentValues();
        ContentValues alert = inserts.get(1).getContentValues();
        assertEquals("content://com.android.calendar/events", inserts.get(0).getUri().toString());
        assertEquals("Le Journal", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals("content://com.android.calendar/reminders", inserts.get(1).getUri().toString());
        // The reminder must be linked to event id 1, use the alert method, and fire 10 minutes
        // before the start.
        assertEquals(1L, (long) alert.getAsLong(CalendarContract.Reminders.EVENT_ID));
        assertEquals(CalendarContract.Reminders.METHOD_ALERT, (int) alert.getAsInteger(CalendarContract.Reminders.METHOD));
        assertEquals(10, (int) alert.getAsInteger(CalendarContract.Reminders.MINUTES));
        assertEquals("Rappel ajouté à votre agenda", ShadowToast.getTextOfLatestToast());
    }
}
