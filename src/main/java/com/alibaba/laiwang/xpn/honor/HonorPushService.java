/*
 * Receives Honor push service callbacks: incoming data messages are ignored, and each new token is
 * passed to the HonorPushChannel singleton for registration.
 */
package com.alibaba.laiwang.xpn.honor;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

public class HonorPushService extends HonorMessageService {

    @Override
    public void onMessageReceived(final HonorPushDataMsg msg) {
    }

    @Override
    public void onNewToken(String token) {
        HonorPushChannel.getInstance().regDevice(token);
    }
}
