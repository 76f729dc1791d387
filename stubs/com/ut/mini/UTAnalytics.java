// Stand-in for the UT analytics SDK: its trackers write each hit to the device's log and send nothing.
package com.ut.mini;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class UTAnalytics {

    private static final UTAnalytics INSTANCE = new UTAnalytics();

    private final Map<String, UTTracker> trackers = new HashMap<>();
    private final UTTracker defaultTracker = new UTTracker(null);

    public static UTAnalytics getInstance() {
        return INSTANCE;
    }

    /** Binds the SDK to the app. */
    public void setAppApplicationInstance4sdk(Application application, IUTApplication utApplication) {
    }

    public UTTracker getDefaultTracker() {
        return defaultTracker;
    }

    public synchronized UTTracker getTrackerByAppkey(String appKey) {
        UTTracker tracker = trackers.get(appKey);
        if (tracker == null) {
            tracker = new UTTracker(appKey);
            trackers.put(appKey, tracker);
        }
        return tracker;
    }
}
