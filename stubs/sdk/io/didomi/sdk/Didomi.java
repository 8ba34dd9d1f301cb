// Stand-in for the Didomi consent SDK (not served): the public API the app calls.
package io.didomi.sdk;

public class Didomi {
    private static Didomi instance;

    private boolean initialized;
    private boolean ready;

    public static synchronized Didomi getInstance() {
        if (instance == null) {
            instance = new Didomi();
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isReady() {
        return ready;
    }

    /** The script a web view runs so that the pages it shows know the user's choices. */
    public String getJavaScriptForWebView() {
        return "";
    }
}
