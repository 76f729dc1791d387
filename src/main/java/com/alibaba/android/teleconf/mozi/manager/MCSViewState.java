package com.alibaba.android.teleconf.mozi.manager;

import com.alibaba.android.mozisdk.conf.IConfSession;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The state of a running conference's page that its parts share: the height the subtitle panel
 * takes at the bottom of the page, which the video tiles leave free.
 */
public class MCSViewState {

    private static final Map<IConfSession, MCSViewState> STATES = new WeakHashMap<>();

    private int subtitleHeight;

    /** The page state of the session; null without a session. */
    public static synchronized MCSViewState get(IConfSession session) {
        if (session == null) {
            return null;
        }
        MCSViewState state = STATES.get(session);
        if (state == null) {
            state = new MCSViewState();
            STATES.put(session, state);
        }
        return state;
    }

    public int getSubtitleHeight() {
        return subtitleHeight;
    }

    public void setSubtitleHeight(int height) {
        subtitleHeight = height;
    }
}
