// Stand-in for the Doraemon base SDK's usability monitor ("zero usability" funnel reports): every
// report is written to the device's log and sent nowhere.
package com.alibaba.doraemon.usability;

import android.util.Log;

import java.util.Map;

public final class ZeroUsability {

    private static final String TAG = "ZeroUsability";

    private ZeroUsability() {
    }

    private static void record(Object... fields) {
        StringBuilder line = new StringBuilder();
        for (Object f : fields) {
            if (line.length() > 0) {
                line.append('|');
            }
            line.append(f);
        }
        Log.i(TAG, line.toString());
    }

    public static void reportStart(String module, String point) {
        record("start", module, point);
    }

    public static void reportStart(String module, String point, String arg) {
        record("start", module, point, arg);
    }

    public static void reportStart(String module, String point, Map<String, String> args) {
        record("start", module, point, args);
    }

    public static void reportSuccess(String module, String point) {
        record("success", module, point);
    }

    public static void reportSuccess(String module, String point, Map<String, String> args) {
        record("success", module, point, args);
    }

    public static void reportSuccess(String module, String point, Map<String, String> args, Map<String, Double> measures) {
        record("success", module, point, args, measures);
    }

    public static void reportFail(String module, String point, String errorCode, String errorMsg) {
        record("fail", module, point, errorCode, errorMsg);
    }

    public static void reportFail(String module, String point, String errorCode, String errorMsg, Map<String, String> args) {
        record("fail", module, point, errorCode, errorMsg, args);
    }

    public static void reportFail(String module, String point, String errorCode, String errorMsg,
            Map<String, String> args, Map<String, Double> measures) {
        record("fail", module, point, errorCode, errorMsg, args, measures);
    }

    public static void reportStepSuccess(String module, String point, String step) {
        record("stepSuccess", module, point, step);
    }

    public static void reportStepFail(String module, String point, String step, String errorCode, String errorMsg) {
        record("stepFail", module, point, step, errorCode, errorMsg);
    }

    public static void reportCount(String module, String point, String arg, Map<String, String> args) {
        record("count", module, point, arg, args);
    }

    public static void reportCustomMeasure(String module, String point, long value, Map<String, String> args,
            Map<String, Double> measures) {
        record("measure", module, point, value, args, measures);
    }
}
