// Stand-in for the UT analytics SDK's tracker: keeps each sent hit in memory, sends nothing.
package com.ut.mini;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UTTracker {

    private final String appKey;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private final Map<Object, String> pages = new java.util.WeakHashMap<>();

    UTTracker(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void send(Map<String, String> hit) {
        if (hit != null) {
            hits.add(hit);
        }
    }

    /** Records the start of a page view (event id 2001) of page, shown by context. */
    public void pageAppear(Object context, String page) {
        Map<String, String> hit = new java.util.HashMap<>();
        hit.put(UTHitBuilders.FIELD_EVENT_ID, "2001");
        hit.put(UTHitBuilders.FIELD_PAGE, page);
        hit.put("_context", String.valueOf(context));
        synchronized (hits) {
            hits.add(hit);
            pages.put(context, page);
        }
    }

    /** Records the end of the page view context started with pageAppear. */
    public void pageDisAppear(Object context) {
        synchronized (hits) {
            String page = pages.remove(context);
            if (page == null) {
                return;
            }
            Map<String, String> hit = new java.util.HashMap<>();
            hit.put(UTHitBuilders.FIELD_EVENT_ID, "2001");
            hit.put(UTHitBuilders.FIELD_PAGE, page);
            hit.put("_end", "true");
            hits.add(hit);
        }
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getSentHits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }
}
