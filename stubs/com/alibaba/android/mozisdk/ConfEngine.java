// Stand-in for the mozi RTC engine's entry point (device/engine: plain stand-in). No RTC engine runs
// here, so no conference session is ever current.
package com.alibaba.android.mozisdk;

import android.content.Context;

import com.alibaba.android.mozisdk.conf.IConfSession;

public class ConfEngine {

    private static final ConfEngine INSTANCE = new ConfEngine();

    private volatile IConfSession currentSession;

    public static ConfEngine getInstance() {
        return INSTANCE;
    }

    /** getInstance, under the engine's short name. */
    public static ConfEngine o() {
        return INSTANCE;
    }

    /** The application context. */
    public Context getContext() {
        return com.alibaba.doraemon.Doraemon.getContext();
    }

    /** The running conference session, or null. */
    public IConfSession getCurrentSession() {
        return currentSession;
    }

    /** getCurrentSession, under its other name. */
    public IConfSession getConfSession() {
        return currentSession;
    }
}
