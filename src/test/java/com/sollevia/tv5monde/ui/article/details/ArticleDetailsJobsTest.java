/*
 * Drives the article screen from Home as a user would, through ContentSteps, and checks the
 * toolbar title, the page loaded in the web view, the shared text and the favourite heart. A
 * second test starts the screen with no extras and expects it to close back to Home.
 */
package com.sollevia.tv5monde.ui.article.details;

import static com.sollevia.tv5monde.ui.ContentSteps.home;
import static com.sollevia.tv5monde.ui.ContentSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class ArticleDetailsJobsTest {

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    @Test
    public void articleShowsItsPageTitleShareAndHeart() {
        Phone phone = home();
        open(phone, "Informations");
        open(phone, "Élections : forte participation à Dakar");
        assertTrue(phone.top() instanceof ArticleDetailsActivity);
        assertEquals("Informations", ((TextView) phone.top().findViewById(R.id.toolbar_title)).getText().toString());
        String page = shadowOf((WebView) phone.top().findViewById(R.id.webView)).getLastLoadedUrl();
        // The loaded page address must end with the app query and the parameter that turns off the
        // consent notice in the page.
        assertTrue(page, page.endsWith("?app&didomiConfig.notice.enable=false"));

        phone.top().findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the page address without that suffix, followed by a space
        // and the article title.
        assertTrue(shared, shared.startsWith(page.replace("?app&didomiConfig.notice.enable=false", " Élections : forte participation à Dakar")));

        ImageView heart = phone.top().findViewById(R.id.favorite);
        heart.performClick();
        phone.settle();
        // After the click the heart drawable comes from ic_heart_full.
        assertEquals(R.drawable.ic_heart_full, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noUrlClosesTheScreen() {
        Phone phone = home();
        // The intent carries no URL extra at all.
        open(phone, new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class));
        assertTrue(phone.top() instanceof HomeActivity);
    }
}
