/*
 * Covers live TV. A channel row in the drawer opens the video player, which moves on to the next
 * playlist entry as time passes. Two ways of opening the live screen without channel data end with
 * an error toast and no activity left. The player test reads private fields of the activity and
 * player by reflection to see the current media source and playlist index, and advances the main
 * looper's clock so playback moves on.
 */
package com.sollevia.tv5monde.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sollevia.tv5monde.api.utils.OkHttpProvider;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.video.VideoActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Live TV: a drawer channel opens the player on its playlist; the live screen's error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class LiveJobsTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    @Test
    public void drawerChannelPlaysItsPlaylistOn() {
        phone.home();
        assertTrue(phone.tap("Menu"));
        phone.settle();
        assertTrue(phone.tap("Chaîne Monde"));
        phone.settle();
        Activity video = phone.top();
        assertEquals(VideoActivity.class, video.getClass());
        assertTrue(phone.texts().contains("Le Journal"));
        // simpleExoPlayer and mediaSource are private fields; the first media source is kept so
        // its identity can be compared later.
        SimpleExoPlayer player = ReflectionHelpers.getField(video, "simpleExoPlayer");
        Object firstMedia = ReflectionHelpers.getField(player, "mediaSource");
        // The test expects 60 seconds of looper time to carry playback past the first entry. The
        // extra 5 seconds leave the next entry a few seconds in, hence the check between 0 and 10
        // 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        phone.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotSame(firstMedia, ReflectionHelpers.getField(player, "mediaSource"));
        assertEquals(2, (int) ReflectionHelpers.getField(video, "currentVideoPlay"));
        assertTrue(player.getCurrentPosition() > 0 && player.getCurrentPosition() < 10_000);
    }

    @Test
    public void liveLinkWithoutChannelsClosesWithAMessage() {
        // Points the app at a loopback port the test expects to refuse connections, so the channel
        // list cannot load.
        System.setProperty(OkHttpProvider.BASE_URL_PROPERTY, "http://127.0.0.1:1/api/");
        try {
            phone.open(new Intent(Intent.ACTION_VIEW, Uri.parse("tv5monde://live")));
        } finally {
            // Calling startBackend again in finally restores a usable base URL even if open
            // throws.
            Phone.startBackend();
        }
        assertEquals("Error, no data received", ShadowToast.getTextOfLatestToast());
        // The live screen finishes itself after the toast, leaving no activity on top.
        assertNull(phone.top());
    }

    @Test
    public void liveScreenWithoutChannelCloses() {
        // Started without any extras, the live screen has no channel and closes the same way.
        phone.open(new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class));
        assertEquals("Error, no data received", ShadowToast.getTextOfLatestToast());
        assertNull(phone.top());
    }
}
