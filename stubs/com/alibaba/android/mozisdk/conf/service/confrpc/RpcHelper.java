// Stand-in for the mozi RTC engine's RPC helper: the ids its conference requests carry.
package com.alibaba.android.mozisdk.conf.service.confrpc;

import java.util.UUID;

public final class RpcHelper {

    private RpcHelper() {
    }

    /** A new request id, unique to the request. */
    public static String generateRequestIdV3() {
        return UUID.randomUUID().toString();
    }
}
