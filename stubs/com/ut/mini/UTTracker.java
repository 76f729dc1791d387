// Stand-in for the UT analytics SDK's tracker: writes each sent hit to the device's log, sends nothing.
package com.ut.mini;

import android.util.Log;

import java.util.Map;

public class UTTracker {

    private final String appKey;

    private final Map<Object, String> pages = new java.util.WeakHashMap<>();

    UTTracker(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void send(Map<String, String> hit) {
        if (hit != null) {
            Log.i("UT", String.valueOf(hit));
        }
    }

    /** Records the start of a page view (event id 2001) of page, shown by context. */
    public void pageAppear(Object context, String page) {
        Map<String, String> hit = new java.util.HashMap<>();
        hit.put(UTHitBuilders.FIELD_EVENT_ID, "2001");
        hit.put(UTHitBuilders.FIELD_PAGE, page);
        hit.put("_context", String.valueOf(context));
        send(hit);
        synchronized (pages) {
            pages.put(context, page);
        }
    }

    /** Records the end of the page view context started with pageAppear. */
    public void pageDisAppear(Object context) {
        String page;
        synchronized (pages) {
            page = pages.remove(context);
        }
        if (page != null) {
            Map<String, String> hit = new java.util.HashMap<>();
            hit.put(UTHitBuilders.FIELD_EVENT_ID, "2001");
            hit.put(UTHitBuilders.FIELD_PAGE, page);
            hit.put("_end", "true");
            send(hit);
        }
    }
}
