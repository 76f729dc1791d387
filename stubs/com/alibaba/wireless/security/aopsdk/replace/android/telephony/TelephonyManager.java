// Stand-in for the security AOP SDK's wrapper of android.telephony.TelephonyManager: passes straight
// through to Android's calls.
package com.alibaba.wireless.security.aopsdk.replace.android.telephony;

import android.telephony.PhoneStateListener;

public final class TelephonyManager {

    private TelephonyManager() {
    }

    public static String getSimOperator(android.telephony.TelephonyManager manager) {
        return manager.getSimOperator();
    }

    @SuppressWarnings("deprecation")
    public static void listen(android.telephony.TelephonyManager manager, PhoneStateListener listener, int events) {
        manager.listen(listener, events);
    }
}
