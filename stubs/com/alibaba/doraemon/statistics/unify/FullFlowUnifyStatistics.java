// Stand-in for the Doraemon base SDK's full-flow unify statistics: writes each committed flow to
// the device's log and sends nothing.
package com.alibaba.doraemon.statistics.unify;

import android.util.Log;

import java.util.Map;

public class FullFlowUnifyStatistics {

    private static final String TAG = "FullFlow";

    public void commit(String name, String version, Map<String, String> values) {
        Log.i(TAG, name + "|" + version + "|" + values);
    }
}
