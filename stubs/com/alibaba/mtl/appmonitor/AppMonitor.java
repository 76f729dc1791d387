// Stand-in for the AppMonitor SDK: registrations and commits are recorded in memory (getRecords
// reads them back) and sent nothing.
package com.alibaba.mtl.appmonitor;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppMonitor {

    private static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<String>());

    public static List<String> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    public static void register(String module, String point, MeasureSet measures, DimensionSet dimensions, boolean global) {
        RECORDS.add("register|" + module + "|" + point + "|" + measures + "|" + dimensions + "|" + global);
    }

    /** Counts of an event. */
    public static class Counter {
        public static void commit(String module, String point, String arg, double value) {
            RECORDS.add("counter|" + module + "|" + point + "|" + arg + "|" + value);
        }
    }

    /** Measured events with dimensions. */
    public static class Stat {
        public static void commit(String module, String point, DimensionValueSet dimensions, MeasureValueSet measures) {
            RECORDS.add("stat|" + module + "|" + point + "|" + dimensions + "|" + measures);
        }
    }
}
