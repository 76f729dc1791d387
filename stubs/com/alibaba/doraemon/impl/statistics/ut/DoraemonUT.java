// Stand-in for the Doraemon base SDK's UT analytics calls: each click and exposure is written to
// the device's log and sent nowhere.
package com.alibaba.doraemon.impl.statistics.ut;

import android.util.Log;
import android.view.View;

import java.util.Map;

public final class DoraemonUT {

    private static final String TAG = "DoraemonUT";

    private DoraemonUT() {
    }

    public static void ctrlClicked(String control, Map<String, String> args) {
        Log.i(TAG, "click|" + control + "|" + args);
    }

    public static void uploadClickProps(View view, String control, Map<String, String> args, String spm) {
        Log.i(TAG, "click|" + control + "|" + args + "|" + spm);
    }

    /** As uploadClickProps, spmD being the last part of the spm. */
    public static void uploadClickPropsWithSpmD(View view, String control, Map<String, String> args, String spmD) {
        Log.i(TAG, "click|" + control + "|" + args + "|spmD=" + spmD);
    }

    public static void exposureManual(String page, String control, String arg1, String arg2, Map<String, String> args) {
        Log.i(TAG, "expose|" + page + "|" + control + "|" + arg1 + "|" + arg2 + "|" + args);
    }
}
