// Stand-in for the Doraemon base SDK's UT analytics calls: each click and exposure is recorded in
// memory (getRecords reads them back) and sent nowhere.
package com.alibaba.doraemon.impl.statistics.ut;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DoraemonUT {

    private static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<String>());

    private DoraemonUT() {
    }

    public static List<String> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    public static void ctrlClicked(String control, Map<String, String> args) {
        RECORDS.add("click|" + control + "|" + args);
    }

    public static void uploadClickProps(View view, String control, Map<String, String> args, String spm) {
        RECORDS.add("click|" + control + "|" + args + "|" + spm);
    }

    /** As uploadClickProps, spmD being the last part of the spm. */
    public static void uploadClickPropsWithSpmD(View view, String control, Map<String, String> args, String spmD) {
        RECORDS.add("click|" + control + "|" + args + "|spmD=" + spmD);
    }

    public static void exposureManual(String page, String control, String arg1, String arg2, Map<String, String> args) {
        RECORDS.add("expose|" + page + "|" + control + "|" + arg1 + "|" + arg2 + "|" + args);
    }
}
