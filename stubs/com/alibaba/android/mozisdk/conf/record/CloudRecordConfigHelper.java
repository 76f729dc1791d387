// Stand-in for the mozi RTC engine's cloud-record config format: whether meetings start recording
// on their own, and for whom, as "<0|1>-<option>".
package com.alibaba.android.mozisdk.conf.record;

public final class CloudRecordConfigHelper {

    private CloudRecordConfigHelper() {
    }

    public static String formatAutoStartValue(boolean autoStart, int option) {
        return (autoStart ? 1 : 0) + "-" + option;
    }
}
