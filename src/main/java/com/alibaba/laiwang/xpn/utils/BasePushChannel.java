/*
 * Holds the shared push-channel state and the server registration flow that concrete channels
 * extend. init must run first: it stores the process-wide Context and PrefsTools in static fields,
 * which every instance then uses, and it listens for logout and kickout, which lead to stop(). A
 * subclass passes its token to regDevice, which checks for a token, a login and an enabled
 * channel, sends the device model over XpnDeviceRpc, and records the result in mState and in
 * preferences. isExpired, getRegisterTime and isNeedUnbind read those stored times back to decide
 * when to register or unbind again. Incoming payloads go through onReceived, which holds one
 * payload until start hands it to a receiver.
 */
package com.alibaba.laiwang.xpn.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.laiwang.alive.AliveManager;
import com.alibaba.laiwang.alive.idl.xpn.models.UnbindDeviceModel;
import com.alibaba.laiwang.alive.idl.xpn.models.UserDeviceModel;
import com.alibaba.laiwang.alive.monitor.XpnMonitor;
import com.alibaba.laiwang.xpn.XpnMessageReceiver;
import com.alibaba.laiwang.xpn.XpnUtils;
import com.alibaba.laiwang.xpn.rpc.XpnDeviceRpc;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.auth.AuthService;
import com.ta.utdid2.device.UTUtdid;
import com.taobao.dp.DeviceSecuritySDK;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppUtils;
import unnamed.MainHandler;
import unnamed.NumberUtils;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
/**
 * Base class for the different types of push channel.
 */
public abstract class BasePushChannel {
    private static final String TAG = "BasePushChannel";
    /**
     * Caps how many refresh-and-retry rounds a token conflict can start for this instance.
     */
    private static final int RETRY_MAX_CNT_ON_TOKEN_CONFLICT = 1;
    private static final String ERROR_CODE_TOKEN_CONFLICT = "40060006";

    public static final String XPN_KEY_REGID = "xpn_key_regid";
    public static final String XPN_KEY_REG_TIME = "xpn_key_reg_time";
    public static final String XPN_KEY_TYPE = "xpn_key_type";
    public static final String XPN_KEY_APPID = "xpn_key_appid";
    public static final String XPN_KEY_APPKEY = "xpn_key_appkey";
    private static final String XPN_KEY_LAST_RID = "xpn_key_last_rid";
    private static final String XPN_KEY_LAST_XPN_TYPE = "xpn_key_last_xpn_type";
    private static final String XPN_KEY_LAST_UID = "xpn_key_last_uid";
    private static final String XPN_KEY_LAST_UMID = "xpn_key_last_umid";
    private static final String XPN_KEY_LAST_DID = "xpn_key_last_did";
    private static final String XPN_KEY_UNBIND_TIME = "xpn_key_unbind_time";

    /**
     * 86,400,000 ms. Used both as the registration lifetime and as the minimum gap between unbind
     * calls.
     */
    public static final int REG_INTERVAL = 24 * 60 * 60 * 1000;  // 24h of expired interval
    public XpnMessageReceiver mReceiver;

    /**
     * Static and so shared by every channel. It stays null until the first init call, so any
     * method that reads preferences before then fails.
     */
    public static PrefsTools mPrefsTools;

    public volatile RegState mState = RegState.DEFAULT;
    /**
     * Only ever incremented, so once it reaches RETRY_MAX_CNT_ON_TOKEN_CONFLICT no later conflict
     * on this instance schedules another retry.
     */
    private AtomicInteger mRetryCntOnTokenConflict = new AtomicInteger(0);

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    /**
     * Message received before a receiver was attached.
     */
    private byte[] mBootMsg;

    /**
     * Whether smart push is supported; cleared on stop and on failures.
     */
    public volatile boolean mSupportSmartPush;

    /**
     * Delivers the message received before any receiver was attached to the given receiver.
     *
     * @param receiver The receiver to deliver the message to.
     */
    public void delegateBootMsg(XpnMessageReceiver receiver) {
        // mBootMsg is cleared on delivery, so the message is handed over only once.
        if (null != mBootMsg && null != receiver) {
            // The field is cleared before onReceive runs, so a receiver that calls back into this
            // channel cannot get the same payload twice.
            byte[] msg = mBootMsg;
            mBootMsg = null;
            receiver.onReceive(msg);
        }
    }


    /**
     * Returns the type of this push channel.
     *
     * @return the channel type
     */
    public abstract int getType();


    public boolean isRegistered() {
        // Derived only from the stored token, not from mState, so a token saved by an earlier
        // successful registration still counts after stop().
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        // Returns null whenever isEnabled is false, even if preferences still hold a token.
        return isEnabled(mContext) ?
                mPrefsTools.getString(getKey(), null) : null;
    }

    /**
     * Name used in shared preference for this channel.
     */
    public String getKey() {
        // Also used as the preference key for the token written after a successful registration.
        return XPN_KEY_REGID;
    }

    /**
     * Sets the shared context and preferences, and listens for logout and kickout.
     *
     * @param context
     */
    public synchronized void init(Context context) {
        // Locks on the class because mContext and mPrefsTools are static. Only the first init in
        // the process sets them, and later calls with another Context keep the first one.
        synchronized (BasePushChannel.class) {
            if (mContext == null) {
                mContext = context;
                mPrefsTools = new PrefsTools(context);
            }
        }

        // A disabled channel still initialises the shared statics above but never listens for auth
        // broadcasts.
        if (!isEnabled(context)) {
            return;
        }

        IntentFilter authFilter = new IntentFilter();
        authFilter.addAction("com.alibaba.wukong.auth.KICKOUT");
        authFilter.addAction("com.alibaba.wukong.auth.LOGOUT");
        // Each call registers a new AuthReceiver on LocalBroadcastManager, so only in-process
        // broadcasts with these two actions reach it.
        LocalBroadcastManager.getInstance(context).registerReceiver(new AuthReceiver(), authFilter);
    }

    public synchronized void start(String appId, String appKey, XpnMessageReceiver messageReceiver, boolean supportSmartPush) {

        // The base start only hands over a payload held by onReceived. It does not assign
        // mReceiver.
        delegateBootMsg(messageReceiver);
    }

    public synchronized void stop() {
        // Clears the stored type only when this channel owns it, so stopping a non-active channel
        // leaves the active channel's record in place. The stored token and registration time are
        // kept.
        if (getCurrentRegisterXpnType() == getType()) {
            mPrefsTools.remove(XPN_KEY_TYPE);
        }
        this.mState = RegState.DEFAULT;
        this.mSupportSmartPush = false;
    }

    public void regDevice(String deviceToken) {
        regDevice(deviceToken, null);
    }

    /**
     * Returns silently without calling the callback when the token is empty, the user is not
     * logged in or the channel is disabled. The callback and the monitor hear only about outcomes
     * from innerRegDevice.
     */
    public void regDevice(String deviceToken, final Callback<Void> callback) {
        AliveTraceUtils.traceXpn(TAG, "regDevice regId:", deviceToken, ", type:", getType());
        if (TextUtils.isEmpty(deviceToken)) {
            AliveTraceUtils.traceXpn(TAG, "regDevice return: regId is null, type:", getType());
            return;
        }
        if (!AuthService.getInstance().isLogin()) {
            AliveTraceUtils.traceXpn(TAG, "regDevice return: not login, type:", getType());
            return;
        }
        if (!isEnabled(mContext)) {
            AliveTraceUtils.traceXpn(TAG, "regDevice return: not enable, type:", getType());
            return;
        }
        innerRegDevice(deviceToken, new Callback<Void>() {
            @Override
            public void onException(String code, String reason) {
                CallbackUtils.onException(callback, code, reason);
                XpnMonitor.reportXpnFail(getType(), code, reason, "register_xpn");
            }

            @Override
            public void onSuccess(Void v) {
                CallbackUtils.onSuccess(callback, v);
                XpnMonitor.reportXpnSuccess(getType(), "register_xpn");
                // channel type 128 registered: stop channel type 2
                if (getType() == 128) {
                    // The wrapper runs after innerRegDevice has already saved the token, so
                    // channel 2 is stopped only once type 128 is persisted.
                    AliveManager.getInstance().stopXpn(2);
                }
            }

            @Override
            public void onProgress(Void v, int i) {
            }
        });
    }

    /**
     * First builds the model and rejects it locally if no security token can be read. Then it
     * sends the model and, on success, persists the token along with the "last" fields that a
     * later conflict is compared against.
     */
    private void innerRegDevice(final String deviceToken, final Callback<Void> callback) {
        final UserDeviceModel deviceModel = new UserDeviceModel();
        deviceModel.deviceToken = deviceToken;
        deviceModel.system = getType();
        deviceModel.packageName = AppUtils.getPackageName(mContext);
        deviceModel.deviceId = "";
        String umidToken;
        try {
            umidToken = DeviceSecuritySDK.getInstance(mContext).getSecurityToken();
        } catch (Exception e) {
            umidToken = null;
            AliveTraceUtils.traceXpn(TAG, "get umidToken exception:", e.getMessage(), ", type:", getType());
        }
        // A token that is missing, throws, or equals the fixed placeholder fails with code "-4"
        // before any RPC is sent.
        if (TextUtils.isEmpty(umidToken) || TextUtils.equals(umidToken, "000000000000000000000000")) {
            String errMsg = StringUtils.concat("get umidToken fail:", umidToken);
            AliveTraceUtils.traceXpn(TAG, errMsg);
            CallbackUtils.onException(callback, "-4", errMsg);
            return;
        } else {
            deviceModel.umidToken = umidToken;
        }
        AliveTraceUtils.traceXpn(TAG, "regDevice ", deviceModel);
        XpnDeviceRpc.regDev(deviceModel, new Callback<Void>() {
            @Override
            public void onSuccess(Void v) {
                AliveTraceUtils.traceXpn(TAG, "regDevice success, type:", getType());
                mState = RegState.SUCCESS;
                // The registration time is stored under a per-type key, e.g. type 5 uses
                // "xpn_key_reg_time5", so channels do not overwrite each other's times.
                mPrefsTools.setInt(XPN_KEY_TYPE, getType());
                mPrefsTools.setString(getKey(), deviceToken);
                mPrefsTools.setLong(XPN_KEY_REG_TIME + getType(), System.currentTimeMillis());
                // for debug reg conflict
                mPrefsTools.setString(XPN_KEY_LAST_RID, deviceToken);
                mPrefsTools.setInt(XPN_KEY_LAST_XPN_TYPE, getType());
                mPrefsTools.setLong(XPN_KEY_LAST_UID, AuthService.getInstance().getOpenId());
                mPrefsTools.setString(XPN_KEY_LAST_UMID, deviceModel.umidToken);
                mPrefsTools.setString(XPN_KEY_LAST_DID, AuthService.getInstance().getDeviceId());
                CallbackUtils.onSuccess(callback, v);
            }

            @Override
            public void onException(String code, String reason) {
                AliveTraceUtils.errorOnce(TAG, "regDevice failed code:", code, ", reason:", reason, ", type:", getType());
                int errCode = NumberUtils.toInt(code);
                // Cleared on every failure, before the error is classified.
                mSupportSmartPush = false;
                // Codes above 1000 count as server rejections, and lower ones such as "-4" or
                // "500" give FAILED. For example, "40060006" gives 40060006 > 1000 and matches the
                // conflict code. If no retry has happened yet and the gray switch is on, the
                // counter goes to 1, the state becomes FAILED and a refresh is posted. A second
                // conflict falls through to REJECT.
                if (errCode > 1000) {
                    boolean tokenCFEx = TextUtils.equals(code, ERROR_CODE_TOKEN_CONFLICT);
                    if (tokenCFEx) {
                        String rid = mPrefsTools.getString(XPN_KEY_LAST_RID, "");
                        int xpnType = mPrefsTools.getInt(XPN_KEY_LAST_XPN_TYPE, 0);
                        long uid = mPrefsTools.getLong(XPN_KEY_LAST_UID, 0);
                        String umid = mPrefsTools.getString(XPN_KEY_LAST_UMID, "");
                        String did = mPrefsTools.getString(XPN_KEY_LAST_DID, "");
                        // The conflict is reported only when an earlier success left a token
                        // behind to compare with.
                        if (!TextUtils.isEmpty(rid)) {
                            String xpnName = AliveManager.getInstance().getXpnName(xpnType);
                            AliveTraceUtils.traceXpn(TAG, "last uid:", uid, ", xpnName:", xpnName, ", rid:", rid, ", umid:", umid, ", did:", did);
                            long currentUid = AuthService.getInstance().getOpenId();
                            String currentDid = AuthService.getInstance().getDeviceId();
                            String currentXpnName = AliveManager.getInstance().getXpnName(getType());
                            AliveTraceUtils.traceXpn(TAG, "current uid:", currentUid, ", xpnName:", currentXpnName, ", rid:", deviceToken, ", umid:", deviceModel.umidToken, ", did:", currentDid);
                            // 上报对应的监控
                            HashMap<String, String> extInfoMap = new HashMap<>();
                            extInfoMap.put("uid", String.valueOf(currentUid));
                            extInfoMap.put("xpnType", String.valueOf(getType()));
                            extInfoMap.put("xpnName", currentXpnName);
                            extInfoMap.put("rid", deviceToken);
                            extInfoMap.put("umid", deviceModel.umidToken);
                            extInfoMap.put("did", currentDid);
                            extInfoMap.put("lastUid", String.valueOf(uid));
                            extInfoMap.put("lastXpnType", String.valueOf(xpnType));
                            extInfoMap.put("lastXpnName", xpnName);
                            extInfoMap.put("lastRid", rid);
                            extInfoMap.put("lastUmid", umid);
                            extInfoMap.put("lastDid", did);
                            XpnMonitor.reportCount(getType(), extInfoMap, "xpn_token_conflict");
                        }
                    }
                    // for token conflict, need retry once below some case
                    if (tokenCFEx && (mRetryCntOnTokenConflict.get() < RETRY_MAX_CNT_ON_TOKEN_CONFLICT)
                            && AliveGrayUtils.isRegXpnOpt()) {
                        AliveTraceUtils.traceXpn(TAG, "token conflict, need stop and retry once");
                        mRetryCntOnTokenConflict.incrementAndGet();
                        mState = RegState.FAILED;
                        // Posted to the main handler, so the refresh runs after this callback
                        // returns and on the main thread. The state is already FAILED when it
                        // runs.
                        MainHandler.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                AliveTraceUtils.traceXpn(TAG, "token conflict, stop and retry once");
                                MainModuleInterface.getInstance().refreshAll();
                                MainModuleInterface.getInstance().setAppVisible(true);
                            }
                        });
                    } else {
                        mState = RegState.REJECT;
                    }
                } else {
                    mState = RegState.FAILED;
                }
                // Called on every failure branch, and only after mState has been updated.
                CallbackUtils.onException(callback, code, reason);
            }

            @Override
            public void onProgress(Void v, int i) {
            }
        });
    }

    /**
     * Callers get no result directly; the outcome goes only to XpnMonitor.
     */
    public void unregDevice(String deviceToken) {
        innerUnregDevice(deviceToken, new Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                XpnMonitor.reportXpnSuccess(getType(), "unregister_xpn");
            }

            @Override
            public void onException(String code, String reason) {
                XpnMonitor.reportXpnFail(getType(), code, reason, "unregister_xpn");
            }

            @Override
            public void onProgress(Void aVoid, int i) {
            }
        });
    }

    private void innerUnregDevice(String deviceToken, final Callback<Void> callback) {
        AliveTraceUtils.infoOnce(TAG, "BasePushChannel unregDevice regId:", deviceToken, ", type:", getType());

        if (TextUtils.isEmpty(deviceToken)) {
            // Local precondition failures use negative codes: "-1" for an empty token and "-2" for
            // no login.
            CallbackUtils.onException(callback, "-1", "regId is null");
            return;
        }

        boolean login = AuthService.getInstance().isLogin();
        AliveTraceUtils.infoOnce(TAG, "BasePushChannel unregDevice isLogin:", login);

        if (!login) {
            CallbackUtils.onException(callback, "-2", "not login");
            return;
        }

        XpnDeviceRpc.unregDev(deviceToken, new Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AliveTraceUtils.infoOnce(TAG, "BasePushChannel unregDevice success, type:", getType());
                // On success only the in-memory state is reset. The preferences are left
                // untouched, so isRegistered can still return true.
                mState = RegState.DEFAULT;
                mSupportSmartPush = false;
            }

            @Override
            public void onException(String code, String reason) {
                AliveTraceUtils.infoOnce(TAG, "BasePushChannel unregDevice fail code:", code + ", reason:", reason, ", type:", getType());
            }

            @Override
            public void onProgress(Void aVoid, int i) {
            }
        });
    }

    /**
     * Passes a received message to the receiver, or keeps it until a receiver is attached.
     */
    public void onReceived(byte[] msg) {
        if (mReceiver != null) {
            mReceiver.onReceive(msg);
        } else {
            // Holds only the latest payload, so a second message that arrives before any receiver
            // replaces the first.
            mBootMsg = msg;
        }
        if (XpnUtils.isDebug()) {
            try {
                String message = new String(msg);
                StringBuilder builder = new StringBuilder();
                builder.append("[onReceived] ").append(message);
            } catch (Exception e) {
                Log.e(TAG, "[onReceived] err: " + e.getMessage());
            }
        }
    }

    public static int getCurrentRegisterXpnType() {
        // Returns 0 when no channel has stored a type, for example after the owner called stop().
        return mPrefsTools.getInt(XPN_KEY_TYPE, 0);
    }

    /**
     * Returns whether the registration is missing or older than {@link #REG_INTERVAL}.
     */
    public boolean isExpired() {
        // no token stored
        if (TextUtils.isEmpty(mPrefsTools.getString(getKey(), null))) {
            return true;
        }

        long registerAt = getRegisterTime();
        long now = System.currentTimeMillis();
        // A registration time in the future, such as after the clock was set back, also counts as
        // expired. If no time was stored, registerAt is 0 and the difference is always over 24h.
        return (now - registerAt) > REG_INTERVAL || registerAt > now;
    }
    /**
     * Check if push service is enabled.
     * @param context The context to check with.
     * @return whether this channel is enabled.
     */
    public boolean isEnabled(Context context) {
        // Base default: every channel is enabled unless a subclass overrides this.
        return true;
    }

    public long getRegisterTime() {
        return mPrefsTools.getLong(XPN_KEY_REG_TIME + getType(), 0);
    }

    public boolean isNeedUnbind() {
        // With no stored time, unbindTime is 0, so the first call returns true. A negative gap,
        // from a clock set back, also allows an unbind.
        long unbindTime = mPrefsTools.getLong(XPN_KEY_UNBIND_TIME + getType(), 0);
        long now = System.currentTimeMillis();
        long tmp = now - unbindTime;
        return tmp > REG_INTERVAL || tmp < 0;
    }

    public abstract void stopPush();

    public void setXpnKeys(String key, String value) {
    }

    public void disableChannel(Context context) {
    }

    public abstract void unbindDevice();

    public void unbindDevice(String regId) {
        boolean isLogin = AuthService.getInstance().isLogin();
        AliveTraceUtils.infoOnce(TAG, "PushChannel unbindDevice regId:", regId, ", login:", isLogin);
        // Runs only when no user is logged in, the reverse of the registration guard.
        if (!TextUtils.isEmpty(regId) && isEnabled(mContext) && !isLogin) {
            Callback<Void> callback = new Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    AliveTraceUtils.infoOnce(TAG, "PushChannel unbindDevice success");
                }

                @Override
                public void onException(String code, String reason) {
                    AliveTraceUtils.infoOnce(TAG, "PushChannel unbindDevice failed code = " + code + ", reason =" + reason);
                }

                @Override
                public void onProgress(Void aVoid, int i) {
                }
            };
            UnbindDeviceModel unbindDeviceModel = new UnbindDeviceModel();
            unbindDeviceModel.deviceToken = regId;
            unbindDeviceModel.system = getType();
            unbindDeviceModel.packageName = AppUtils.getPackageName(mContext);
            unbindDeviceModel.deviceId = "";
            unbindDeviceModel.umidToken = DeviceSecuritySDK.getInstance(mContext).getSecurityToken();
            unbindDeviceModel.utdid = UTUtdid.instance(mContext).getValue();
            XpnDeviceRpc.unbindDev(unbindDeviceModel, callback);
            // Written right after unbindDev is called rather than in the callback, so isNeedUnbind
            // throttles the next attempt even if this one fails.
            mPrefsTools.setLong(XPN_KEY_UNBIND_TIME + getType(), System.currentTimeMillis());
        }
    }

    public class AuthReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checked again on receipt because it is evaluated against the shared mContext.
            if (!isEnabled(mContext)) return;
            String action = intent.getAction();
            if ("com.alibaba.wukong.auth.LOGOUT".equals(action) || "com.alibaba.wukong.auth.KICKOUT".equals(action)) {
                AliveTraceUtils.traceXpn(TAG, "logout action:", action);
                // stop() is synchronized and writes preferences, so it is run on the WKManager
                // executor and not on the broadcast thread.
                WKManager.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        AliveTraceUtils.traceXpn(TAG, "stop xpn because action:", action);
                        stop();
                    }
                });
            }
        }
    }

}
