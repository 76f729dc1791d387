/*
 * Holds the play addresses by clarity and which one is picked, starting from the given default.
 * select changes the pick, updates the entry's text and tells the callback. showPanel lists the
 * clarity names in a dialog, and a tapped name goes through select.
 */
package com.alibaba.android.dingtalk.live.ui.replay.clarity;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

import unnamed.LiveUrlInfo;

/** The replay's clarity picker: the addresses by clarity, the one picked, a panel to change it. */
public class ClaritySelector {
    private final Activity activity;
    private final TextView entry;
    private final List<LiveUrlInfo> urls;
    private IViewCallback callback;
    private LiveUrlInfo selected;

    public ClaritySelector(Activity activity, TextView entry, List<LiveUrlInfo> urls, LiveUrlInfo defaultUrl, IViewCallback callback) {
        this.activity = activity;
        this.entry = entry;
        this.urls = urls;
        this.callback = callback;
        // With no default the first address is picked, and with no list there is no pick: a null
        // default with a list of HD then SD picks HD.
        this.selected = defaultUrl != null ? defaultUrl : (urls != null && !urls.isEmpty() ? urls.get(0) : null);
    }

    public boolean isEnabled() {
        return selected != null;
    }

    /** More than one clarity to choose from. */
    public boolean isSupportSelect() {
        return urls != null && urls.size() > 1;
    }

    public LiveUrlInfo getSelectedUrlInfo() {
        return selected;
    }

    public Clarity getSelectedClarity() {
        return selected == null ? null : new Clarity(selected);
    }

    public Clarity getCurrentClarity() {
        return getSelectedClarity();
    }

    /** Picks another clarity: the page plays its address. */
    public void select(LiveUrlInfo info) {
        // Addresses are compared by url, so picking the current one, or another entry with the
        // same url, changes nothing.
        if (info == null || TextUtils.equals(info.url, selected == null ? null : selected.url)) {
            return;
        }
        selected = info;
        if (entry != null) {
            entry.setText(info.clarityName);
        }
        if (callback != null) {
            callback.onClarityChanged(info);
        }
    }

    public void showPanel() {
        if (!isSupportSelect()) {
            return;
        }
        // Names keep the list's order so the tapped index maps straight back to its address.
        String[] names = new String[urls.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = urls.get(i).clarityName;
        }
        new AlertDialog.Builder(activity).setItems(names, (d, which) -> select(urls.get(which))).show();
    }

    public void release() {
        // After this a pick still changes the entry's text, but no one is told.
        callback = null;
    }

    /** A clarity as the page names it. */
    public static class Clarity {
        public final String label;
        public final int nameResId;

        Clarity(LiveUrlInfo info) {
            label = info.clarityName;
            // Every clarity gets the same resource id; only the label differs.
            nameResId = unnamed.StringIds.dt_live_resolution;
        }
    }

    /** What the picker tells the page and reads of it. */
    public interface IViewCallback {
        void onClarityChanged(LiveUrlInfo clarity);

        boolean isPortrait();
    }
}
