/*
 * Base class for the Home-driven tests. It starts the backend once per class, keeps its base URL,
 * and offers helpers that act on the activity on top of the simulated phone and then let it
 * settle. The app's base URL is a system property, so breakBackend, slowFirstVideosPage and
 * repairBackend redirect requests by rewriting it, and repairBackend runs after every test to
 * restore it. scrollToEnd and assertShows read the list and screen text that those actions
 * produce.
 */
package com.sollevia.tv5monde.ui.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.api.utils.OkHttpProvider;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.gdpr.GdprActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app from the launcher, past the consent notice, to Home on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public abstract class HomeScreen {

    /**
     * Base URL returned by startBackend; the other helpers derive the app's URL from it or restore
     * it.
     */
    private static String api;
    protected final Phone phone = new Phone();

    @BeforeClass
    public static void startBackend() {
        api = Phone.startBackend();
    }

    /** Points the app at a path the backend does not serve, as BackendTest.breakBackend does. */
    protected static void breakBackend() {
        // Appending broken/ sends every request to a path without content, so each load fails.
        System.setProperty(OkHttpProvider.BASE_URL_PROPERTY, api + "broken/");
    }

    /** Puts a slow network in front of the backend stand-in: the first page of videos/list answers a second late. */
    protected static HttpServer slowFirstVideosPage() throws IOException {
        // Port 0 lets the system choose a free loopback port, which is read back below to build
        // the base URL.
        HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool gives each request its own thread, so the delayed first page sleeps while
        // later page requests are answered.
        proxy.setExecutor(Executors.newCachedThreadPool());
        proxy.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            // Only the first videos page is delayed, matched on page=0 followed by further query
            // parameters.
            if (path.contains("videos/list?page=0&")) {
                try {
                    Thread.sleep(1_000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // Strips the leading /api/ and forwards the rest, query included, to the backend; for
            // example /api/videos/list?page=1&… is fetched as api + videos/list?page=1&….
            HttpURLConnection connection = (HttpURLConnection) new URL(api + path.substring("/api/".length())).openConnection();
            // The whole body is read first so its exact length can be sent in the response
            // headers.
            byte[] body = connection.getInputStream().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", connection.getContentType());
            exchange.sendResponseHeaders(connection.getResponseCode(), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        proxy.start();
        // The proxy URL keeps the /api/ prefix, so the stripping above lines up with the paths the
        // app requests.
        System.setProperty(OkHttpProvider.BASE_URL_PROPERTY, "http://127.0.0.1:" + proxy.getAddress().getPort() + "/api/");
        return proxy;
    }

    /**
     * Runs after each test and can also be called during a test to undo breakBackend or the proxy.
     */
    @After
    public void repairBackend() {
        System.setProperty(OkHttpProvider.BASE_URL_PROPERTY, api);
    }

    protected Activity launch() {
        return phone.home();
    }

    /** The screen reached, once the notifications choice a first detail asks for is confirmed. */
    protected Class<?> shown() {
        // Taps "Valider" once if the consent screen is on top, then returns the class of whatever
        // is on top.
        if (phone.top() instanceof GdprActivity) {
            tap("Valider");
        }
        return phone.top().getClass();
    }

    protected void tap(String text) {
        assertTrue("no \"" + text + "\" on screen:\n" + phone.texts(), phone.tap(text));
        phone.settle();
    }

    protected void click(int id) {
        phone.top().findViewById(id).performClick();
        phone.settle();
    }

    /**
     * Casts to whatever view type the caller assigns to; a wrong type fails with a
     * ClassCastException where the result is used.
     */
    protected <T extends View> T view(int id) {
        return phone.top().findViewById(id);
    }

    protected void assertShows(String... texts) {
        String screen = phone.texts();
        for (String text : texts) {
            // Requires the text followed by a newline, so a screen line must end with it; "Le
            // Journal" does not match a line reading "Le Journal de 7h".
            assertTrue("no \"" + text + "\" on screen:\n" + screen, screen.contains(text + "\n"));
        }
    }

    /** Scrolls the Home list to its end until no more rows come; returns the row count. */
    protected int scrollToEnd() {
        RecyclerView list = view(R.id.content_container);
        int count = -1;
        // Scrolls to the last row and settles on each pass. The loop stops after three passes in a
        // row that add no rows, and any growth resets the counter. For example, counts of 10 then
        // 12 take four passes: 10 grows, then 12 stays three times, and 12 is returned.
        for (int still = 0; still < 3; still = count == list.getAdapter().getItemCount() ? still + 1 : 0) {
            count = list.getAdapter().getItemCount();
            list.scrollToPosition(count - 1);
            phone.settle();
        }
        return count;
    }
}
