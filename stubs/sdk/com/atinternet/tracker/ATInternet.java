// Stand-in for the AT Internet tracker SDK (not served): one default tracker that records its hits.
package com.atinternet.tracker;

public class ATInternet {
    private static final ATInternet instance = new ATInternet();
    private Tracker defaultTracker;

    public static ATInternet getInstance() {
        return instance;
    }

    public synchronized Tracker getDefaultTracker() {
        if (defaultTracker == null) {
            defaultTracker = new Tracker();
        }
        return defaultTracker;
    }
}
