// Stand-in for the AliSports AI SDK's trace log: lines go to Android's log.
package com.alisports.ai.common.log;

import android.util.Log;

public final class TraceManager {
    private static final TraceManager INSTANCE = new TraceManager();

    public static TraceManager getInst() {
        return INSTANCE;
    }

    public void trace(String tag, String message) {
        Log.i(tag, message);
    }
}
