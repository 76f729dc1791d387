// Stand-in for the AppMonitor SDK: registrations and commits are written to the device's log and
// sent nowhere.
package com.alibaba.mtl.appmonitor;

import android.util.Log;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

public class AppMonitor {

    private static final String TAG = "AppMonitor";

    public static void register(String module, String point, MeasureSet measures, DimensionSet dimensions, boolean global) {
        Log.i(TAG, "register|" + module + "|" + point + "|" + measures + "|" + dimensions + "|" + global);
    }

    /** Counts of an event. */
    public static class Counter {
        public static void commit(String module, String point, String arg, double value) {
            Log.i(TAG, "counter|" + module + "|" + point + "|" + arg + "|" + value);
        }
    }

    /** Measured events with dimensions. */
    public static class Stat {
        public static void commit(String module, String point, DimensionValueSet dimensions, MeasureValueSet measures) {
            Log.i(TAG, "stat|" + module + "|" + point + "|" + dimensions + "|" + measures);
        }
    }
}
