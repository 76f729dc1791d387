// Stand-in for the mozi RTC engine's configuration of one session: its gray (staged roll-out)
// switches, which the engine's server would set. No server sets them here, so each is off until
// setProperty turns it on.
package com.alibaba.android.mozisdk;

import java.util.EnumSet;
import java.util.Set;

public class SessionConfig {

    public enum GrayKey {
        /** Host-control settings decide the conference's switches (such as its watermark). */
        CONF_CONTROL_SETTING_241128
    }

    private final Set<GrayKey> enabled = EnumSet.noneOf(GrayKey.class);

    public synchronized boolean getProperty(GrayKey key) {
        return enabled.contains(key);
    }

    public synchronized void setProperty(GrayKey key, boolean on) {
        if (on) {
            enabled.add(key);
        } else {
            enabled.remove(key);
        }
    }
}
