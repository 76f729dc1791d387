// Stand-in for the UT analytics SDK's real-time debug switch; it uploads nothing.
package com.ut.mini.internal;

import java.util.Map;

public class UTTeamWork {

    private static final UTTeamWork INSTANCE = new UTTeamWork();

    public static UTTeamWork getInstance() {
        return INSTANCE;
    }

    public void turnOnRealTimeDebug(Map<String, String> settings) {
    }
}
