// Stand-in for the UT analytics SDK's real-time debug switch: keeps the debug settings in memory,
// uploads nothing.
package com.ut.mini.internal;

import java.util.HashMap;
import java.util.Map;

public class UTTeamWork {

    private static final UTTeamWork INSTANCE = new UTTeamWork();

    private Map<String, String> realTimeDebug;

    public static UTTeamWork getInstance() {
        return INSTANCE;
    }

    public synchronized void turnOnRealTimeDebug(Map<String, String> settings) {
        realTimeDebug = settings == null ? new HashMap<String, String>() : new HashMap<>(settings);
    }

    /** The settings real-time debug was turned on with, or null while it is off. */
    public synchronized Map<String, String> getRealTimeDebug() {
        return realTimeDebug;
    }
}
