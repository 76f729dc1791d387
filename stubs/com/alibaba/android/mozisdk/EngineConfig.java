// Stand-in for the mozi RTC engine's configuration: its gray (staged roll-out) switches, which the
// engine's server would set. No server sets them here, so each is off until setProperty turns it on.
package com.alibaba.android.mozisdk;

import java.util.EnumSet;
import java.util.Set;

public class EngineConfig {

    public enum GrayKey {
        VOICE_DING_SWITCH_TO_MCS,
        SUPPORT_CALL_SELF_PSTN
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
