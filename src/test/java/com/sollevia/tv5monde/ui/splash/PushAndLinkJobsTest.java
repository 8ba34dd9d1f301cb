package com.sollevia.tv5monde.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;
import com.urbanairship.push.NotificationProxyActivity;
import com.urbanairship.push.PushManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Content opened from a push notification or a link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class PushAndLinkJobsTest {

    /**
     * Base URL returned by Phone.startBackend. Article page URLs are built by replacing its "api/"
     * segment.
     */
    private static String api;
    private final Phone phone = new Phone();

    @BeforeClass
    public static void backend() {
        api = Phone.startBackend();
    }

    private void link(String uri) {
        phone.open(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        // Each link is followed by a "Valider" tap, which must succeed before the content shows.
        assertTrue(phone.tap("Valider"));
        phone.settle();
    }

    @Test
    public void programmeAndArticleLinksOpenTheirScreenBackLeadsHome() {
        phone.home();
        link("tv5monde://program?id=planete");
        assertTrue(phone.top() instanceof ProgramDetailActivity);
        assertTrue(phone.texts(), phone.texts().contains("Planète bleue"));
        phone.back();
        assertTrue(phone.top() instanceof HomeActivity);
        // The article link carries the page URL percent-encoded in its url parameter; for example,
        // ".../api/" becomes ".../articles/a-sommet". No "Valider" tap is made on this path.
        phone.open(new Intent(Intent.ACTION_VIEW, Uri.parse("tv5monde://article?url=" + Uri.encode(api.replace("api/", "articles/a-sommet")))));
        assertTrue(phone.top() instanceof ArticleDetailsActivity);
        WebView page = phone.top().findViewById(R.id.webView);
        // Only the prefix is checked: the WebView must load the article page with a query that
        // begins with "app".
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(api.replace("api/", "articles/a-sommet?app")));
        phone.back();
        assertTrue(phone.top() instanceof HomeActivity);
    }

    @Test
    public void pushOpensItsProgrammeAndBackLeadsHome() {
        Bundle push = new Bundle();
        push.putString("com.urbanairship.push.ALERT", "Planète bleue ce soir");
        // "^d" is the push library's short name for its deep-link action, so opening the
        // notification should follow the programme link.
        push.putString("com.urbanairship.actions", "{\"^d\":\"tv5monde://program?id=planete\"}");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), NotificationProxyActivity.class)
                .putExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE, push));
        assertTrue(phone.tap("Valider"));
        phone.settle();
        assertTrue(phone.texts(), phone.texts().contains("Planète bleue"));
        phone.back();
        assertTrue(phone.top() instanceof HomeActivity);
    }

    @Test
    public void unknownPushCodeClosesWithAMessage() {
        phone.home();
        // "inconnu" is a programme id that the backend does not have, so the detail screen must
        // close with a toast and leave Home on top.
        link("tv5monde://program?id=inconnu");
        assertEquals("Error loading program detail", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof HomeActivity);
    }
}
