// Stand-in for the card engine's page server, where Durbo pages are published (the engine and its
// server are the maker's, not in this build). It keeps each published page's schema (JSON text);
// each publish of a page raises its version and is pushed to the listeners. Every user may see
// every page.
package com.dingtalk.nest.wave_card;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DurboPageServer {
    private static final DurboPageServer INSTANCE = new DurboPageServer();
    private final Map<String, WaveDurboModel> pages = new ConcurrentHashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Hears each page as it is published. */
    public interface Listener {
        void onPublished(WaveDurboModel page);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    private DurboPageServer() {
    }

    public static DurboPageServer getInstance() {
        return INSTANCE;
    }

    /** Publishes the page's schema; returns its new version (1 for a new page). */
    public synchronized long publish(String pageId, String schema) {
        WaveDurboModel old = pages.get(pageId);
        WaveDurboModel page = new WaveDurboModel();
        page.pageId = pageId;
        page.schemaData = schema;
        page.schemaDataVersion = old == null ? 1 : old.schemaDataVersion + 1;
        page.authSuccess = true;
        pages.put(pageId, page);
        for (Listener listener : listeners) {
            listener.onPublished(getPage(pageId));
        }
        return page.schemaDataVersion;
    }

    /** A copy of the published page; null when no page has the id. */
    public WaveDurboModel getPage(String pageId) {
        WaveDurboModel page = pageId == null ? null : pages.get(pageId);
        if (page == null) {
            return null;
        }
        WaveDurboModel copy = new WaveDurboModel();
        copy.pageId = page.pageId;
        copy.schemaData = page.schemaData;
        copy.schemaDataVersion = page.schemaDataVersion;
        copy.authSuccess = page.authSuccess;
        return copy;
    }

    /** Forgets every page. */
    public void clear() {
        pages.clear();
    }
}
