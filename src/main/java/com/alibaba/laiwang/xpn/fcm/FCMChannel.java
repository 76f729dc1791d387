/*
 * Manages Firebase Cloud Messaging as push channel type 8 on top of BasePushChannel, as a lazily
 * created process-wide singleton. init disables both Firebase instance-id services when the device
 * cannot use FCM, and otherwise defers to the base class. start fetches the FCM token
 * synchronously and passes it to regDevice; token refreshes reach the same regDevice through
 * DDFirebaseInstanceIdService. stop clears the saved registration id and time from mPrefsTools,
 * deletes the Firebase instance id and unregisters the old id. init, start and stop are
 * synchronized, and they share the base-class fields mState and mReceiver.
 */
package com.alibaba.laiwang.xpn.fcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.laiwang.alive.monitor.XpnMonitor;
import com.alibaba.laiwang.xpn.XpnMessageReceiver;
import com.alibaba.laiwang.xpn.XpnUtils;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.alibaba.laiwang.xpn.utils.BasePushChannel;
import com.alibaba.laiwang.xpn.utils.RegState;
import com.alibaba.laiwang.xpn.utils.RomUtils;
import com.alibaba.wukong.auth.AuthService;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.selrovel.protocol.android.LWP;

public class FCMChannel extends BasePushChannel {

    public static final String TAG = "FCMChannel";

    private static FCMChannel sInstance;

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls return
     * that same object.
     */
    public static synchronized FCMChannel getInstance() {
        if (sInstance == null) {
            sInstance = new FCMChannel();
        }
        return sInstance;
    }

    private FCMChannel() {
    }

    @Override
    public void disableChannel(Context context) {
        AliveTraceUtils.infoOnce(TAG, "disableChannel");
        try {
            PackageManager pm = context.getPackageManager();
            // Disables the app's own refresh service and the library's base service so that token
            // refresh callbacks stop, while DONT_KILL_APP keeps the running process alive; any
            // failure here is only logged.
            pm.setComponentEnabledSetting(new ComponentName(context, DDFirebaseInstanceIdService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(context, FirebaseInstanceIdService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Throwable t) {
            AliveTraceUtils.errorOnce(TAG, "FCMChannel disableChannel service err:", t.getMessage());
        }
    }

    @Override
    public synchronized void init(Context context) {
        // When FCM is unusable the components are disabled and the base init is not run.
        if (!isEnabled(context)) {
            disableChannel(context);
            return;
        }
        super.init(context);
    }

    @Override
    public void regDevice(String token) {
        // Registration is refused when LWP reports a China origin; this applies both to start and
        // to the token refresh service.
        if (LWP.isFromChina()) {
            AliveTraceUtils.errorOnce(TAG, "china ip cannot reg fcm, return");
            return;
        }

        super.regDevice(token);
    }

    @Override
    public synchronized void start(String appKey, String sdkVersion, XpnMessageReceiver receiver, boolean changePushService) {
        boolean ret = isEnabled(mContext);
        AliveTraceUtils.infoOnce(TAG, "FCMChannel start enable:", ret);
        if (!ret) {
            return;
        }
        // The receiver is stored before the state checks, so even an already registered channel
        // picks up the new receiver.
        mReceiver = receiver;

        // An earlier success or rejection ends start here, so no new token is fetched even when
        // changePushService is true.
        if (mState == RegState.SUCCESS || mState == RegState.REJECT) {
            AliveTraceUtils.infoOnce(TAG, "FCMChannel start state success");
            return;
        }
        // Without a logged-in account the failure is reported and no token is requested.
        if (!AuthService.getInstance().isLogin()) {
            AliveTraceUtils.traceXpn(TAG, "auth not login");
            XpnMonitor.reportStartXpnFailByAuthNotLogin(getType());
            return;
        }
        boolean expired = isExpired();
        AliveTraceUtils.infoOnce(TAG, "FCMChannel start expired:", expired, ", forceRegister:", changePushService);
        // Registration runs only when the stored registration has expired or the caller forces a
        // switch of push service.
        if (expired || changePushService) {
            long start = SystemClock.uptimeMillis();
            String token = null;
            try {
                // getToken runs on the caller's thread while this object's lock is held.
                token = FirebaseInstanceId.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    AliveTraceUtils.infoOnce(TAG, "FCMChannel get token success");
                    regDevice(token);
                } else {
                    AliveTraceUtils.errorOnce(TAG, "FCMChannel get token null");
                }

                // The start is reported as a success with its elapsed uptime even when the token
                // came back empty, in which case the null or empty token is what gets reported.
                long cost = SystemClock.uptimeMillis() - start;
                XpnMonitor.reportStartXpnSuccess(getType(), token, cost);
            } catch (Exception e) {
                AliveTraceUtils.errorOnce(TAG, "FCMChannel get fcm token exception:", e.getMessage());
                long cost = SystemClock.uptimeMillis() - start;
                XpnMonitor.reportStartXpnFailByException(getType(), e, cost);
            }
        }
    }

    @Override
    public synchronized void stop() {
        boolean ret = isEnabled(mContext);
        AliveTraceUtils.traceXpn(TAG, "stop fcm push begin isEnable:", ret);
        if (!ret) {
            return;
        }
        // The saved id is read before its key is removed, so it can still be unregistered below.
        String regId = mPrefsTools.getString(getKey(), null);
        mPrefsTools.remove(getKey());
        // The registration time is stored under a type-suffixed key, which for FCM is
        // "xpn_key_reg_time8".
        mPrefsTools.remove("xpn_key_reg_time" + getType());
        AliveTraceUtils.traceXpn(TAG, "stop fcm push, regId:", regId);
        stopPush();
        mReceiver = null;
        AliveTraceUtils.infoOnce(TAG, "FCMChannel start unreg device regId = " + regId);
        // Unregistration is skipped when no id was saved.
        if (!TextUtils.isEmpty(regId)) {
            unregDevice(regId);
        }
        super.stop();
    }

    @Override
    public void stopPush() {
        try {
            // Deleting the instance id invalidates the current token on Firebase's side; this is a
            // blocking call.
            FirebaseInstanceId.getInstance().deleteInstanceId();
            XpnMonitor.reportStopXpnSuccess(getType());
        } catch (Exception e) {
            AliveTraceUtils.errorOnce(TAG, "del fcm token exception:", e);
            // A SERVICE_NOT_AVAILABLE failure is only logged; any other exception is also reported
            // to XpnMonitor.
            if (!TextUtils.equals(e.getMessage(), "SERVICE_NOT_AVAILABLE")) {//googlePlay未成功
                XpnMonitor.reportStopXpnFailByException(getType(), e);
            }
        }
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public String getKey() {
        // Yields "xpn_key_regid8", the preferences key that holds the saved registration id.
        return "xpn_key_regid" + getType();
    }

    @Override
    public boolean isEnabled(Context context) {
        // On OPPO ROMs an API level above M (24 or later) is required, and every device must also
        // pass XpnUtils.isSupportFCM; for example, OPPO on API 23 short-circuits to false before
        // the support check runs.
        return (!RomUtils.isOppoRom() || Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                && XpnUtils.isSupportFCM(context);
    }

    /**
     * True only after mState has been set to SUCCESS; REJECT or any other state gives false.
     */
    public boolean isRegSuccess() {
        return RegState.SUCCESS.equals(mState);
    }

    @Override
    public void unbindDevice() {
    }
}
