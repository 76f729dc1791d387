/*
 * Receives Firebase token refreshes: reads the current FCM token, writes it to the trace log, and
 * hands it to the FCMChannel singleton for device registration, which refuses it when LWP reports
 * a China origin.
 */
package com.alibaba.laiwang.xpn.fcm;

import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class DDFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "DDFirebaseInstanceIdService";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        AliveTraceUtils.traceXpn(TAG, "fcm onTokenRefresh:", refreshedToken);
        FCMChannel.getInstance().regDevice(refreshedToken);
    }
}
