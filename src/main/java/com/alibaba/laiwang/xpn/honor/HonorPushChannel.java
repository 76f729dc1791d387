/*
 * Drives Honor push as channel type 128 through HonorPushClient, as a singleton held by a lazily
 * loaded holder class. init runs the base init and then initialises the Honor client only when the
 * device supports it. start requests a token asynchronously and registers it through regDevice in
 * the callback; once the channel is enabled, start ends by calling the base start on every path.
 * HonorPushService delivers later token updates to the same regDevice. stop clears the saved id
 * and time, asks the client to delete the token and unregisters the old id, and the results of
 * both token calls are reported to XpnMonitor.
 */
package com.alibaba.laiwang.xpn.honor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.laiwang.alive.monitor.XpnMonitor;
import com.alibaba.laiwang.xpn.XpnMessageReceiver;
import com.alibaba.laiwang.xpn.XpnUtils;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.alibaba.laiwang.xpn.utils.BasePushChannel;
import com.alibaba.laiwang.xpn.utils.RegState;
import com.alibaba.wukong.auth.AuthService;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;

import java.util.HashMap;
import java.util.Map;

public class HonorPushChannel extends BasePushChannel {

    private static final String TAG = "HonorPushChannel";

    /**
     * The holder class is loaded on the first call, so the class loader creates the instance
     * lazily and only once.
     */
    public static HonorPushChannel getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public synchronized void init(Context context) {
        // The base init runs before the support check, so it happens even on devices without Honor
        // push.
        super.init(context);
        if (!isEnabled(context)) {
            return;
        }

        try {
            // Any throwable from the client init is only logged, so init itself never fails.
            HonorPushClient.getInstance().init(context, false);
        } catch (Throwable t) {
            AliveTraceUtils.traceXpn(TAG, "init exception:", t.getMessage());
        }
    }

    @Override
    public synchronized void start(String appKey, String sdkVersion, XpnMessageReceiver receiver, boolean changePushService) {
        boolean ret = isEnabled(mContext);
        AliveTraceUtils.infoOnce(TAG, "start honor push enable:", ret);
        if (!ret) {
            return;
        }
        mReceiver = receiver;

        // An already registered or rejected channel skips the token request but still runs the
        // base start with the new receiver.
        if (mState == RegState.SUCCESS || mState == RegState.REJECT) {
            super.start(appKey, sdkVersion, receiver, changePushService);
            return;
        }
        boolean expired = isExpired();
        boolean login = AuthService.getInstance().isLogin();
        AliveTraceUtils.traceXpn(TAG, "start honor push, expired:", expired, ", forceRegister:",
                changePushService, ", login:", login);
        // Not being logged in is reported but does not return; it only blocks the token request
        // below, and the base start still runs.
        if (!login) {
            XpnMonitor.reportStartXpnFailByAuthNotLogin(getType());
        }
        // If another channel type is currently registered, registration is forced so that Honor
        // takes over; for example, a current type of 8 differs from 128 and sets changePushService
        // to true. A value of zero or less skips this.
        int currentRegisterType = getCurrentRegisterXpnType();
        if (currentRegisterType > 0 && currentRegisterType != getType()) {
            AliveTraceUtils.traceXpn(TAG, "currentRegisterXpnType:", currentRegisterType, ", need force to register honor push");
            changePushService = true;
        }
        if ((expired || changePushService) && login) {
            // Captured by the callbacks below to measure the elapsed uptime until the result
            // arrives.
            final long startTime = SystemClock.uptimeMillis();
            try {
                // The token arrives in a callback, so start may return and run the base start
                // before regDevice is called.
                HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                    @Override
                    public void onSuccess(String token) {
                        // An empty token still counts as a start success and is reported with its
                        // cost.
                        if (!TextUtils.isEmpty(token)) {
                            AliveTraceUtils.traceXpn(TAG, "start honor getPushToken success:", token);
                            regDevice(token);
                        } else {
                            //失败时，token为null，等待服务端回调。
                            AliveTraceUtils.traceXpn(TAG, "start honor getPushToken null, wait service");
                        }

                        long cost = SystemClock.uptimeMillis() - startTime;
                        XpnMonitor.reportStartXpnSuccess(getType(), token, cost);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorString) {
                        AliveTraceUtils.traceXpn(TAG, "start honor getPushToken fail, code:", errorCode, ", reason:", errorString);
                        long cost = SystemClock.uptimeMillis() - startTime;
                        XpnMonitor.reportStartXpnFail(getType(), String.valueOf(errorCode), errorString, cost);
                    }
                });
            } catch (Throwable t) {
                // When the request throws, the elapsed time goes into the ext map under the key
                // "cost" instead of being passed as a separate argument.
                Map<String, Object> ext = new HashMap<>();
                long cost = SystemClock.uptimeMillis() - startTime;
                ext.put("cost", cost);
                AliveTraceUtils.traceXpn(TAG, "start honor getPushToken exp:", t.getMessage(), ", ext:", ext);
                XpnMonitor.reportStartXpnFailByException(getType(), t, ext);
            }
        } else {
            AliveTraceUtils.traceXpn(TAG, "start honor push, no need reg. ");
        }
        // Reached on both branches, with changePushService possibly forced to true above.
        super.start(appKey, sdkVersion, receiver, changePushService);
    }

    @Override
    public synchronized void stop() {
        boolean ret = isEnabled(mContext);
        AliveTraceUtils.traceXpn(TAG, "stop honor enable:", ret);
        if (!ret) {
            return;
        }

        // Read before removal so the old id can still be unregistered after the token is deleted.
        String regId = mPrefsTools.getString(getKey(), null);
        AliveTraceUtils.traceXpn(TAG, "stop honor push, regId:", regId);

        //remove saved regId and reg time
        mPrefsTools.remove(getKey());
        mPrefsTools.remove("xpn_key_reg_time" + getType());

        //delete push token
        stopPush();

        //reset mReceiver after stop push
        mReceiver = null;
        if (!TextUtils.isEmpty(regId)) {
            unregDevice(regId);
        }
        super.stop();
    }

    @Override
    public void stopPush() {
        try {
            // Deletion completes in a callback; stop goes on to clear the receiver and unregister
            // without waiting for the result.
            HonorPushClient.getInstance().deletePushToken(new HonorPushCallback<Void>() {
                @Override
                public void onSuccess(Void obj) {
                    AliveTraceUtils.traceXpn(TAG, "stop honor push success");
                    XpnMonitor.reportStopXpnSuccess(getType());
                }

                @Override
                public void onFailure(int errorCode, String errorString) {
                    AliveTraceUtils.traceXpn(TAG, "stop honor push failed, code::", errorCode, ", reason:", errorString);
                    XpnMonitor.reportStopXpnFail(getType(), String.valueOf(errorCode), errorString);
                }
            });
        } catch (Throwable t) {
            // Covers errors thrown while issuing the request, not failures delivered to onFailure.
            AliveTraceUtils.traceXpn(TAG, "stop honor push exception:", t);
            XpnMonitor.reportStopXpnFailByException(getType(), t);
        }
    }

    @Override
    public int getType() {
        // Channel type used to suffix preference keys, so the registration time key here is
        // "xpn_key_reg_time128".
        return 128;
    }

    @Override
    public boolean isEnabled(Context context) {
        return XpnUtils.isSupportHonorPush(context);
    }

    @Override
    public void unbindDevice() {
    }

    /**
     * Its static field is initialised when getInstance first touches this class.
     */
    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final HonorPushChannel INSTANCE = new HonorPushChannel();

        private Holder() {
        }
    }
}
