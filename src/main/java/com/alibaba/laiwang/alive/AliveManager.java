package com.alibaba.laiwang.alive;

import android.content.Context;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.laiwang.alive.model.XpnInfo;
import com.alibaba.laiwang.xpn.XpnMessageReceiver;
import com.alibaba.laiwang.xpn.XpnUtils;
import com.alibaba.laiwang.xpn.fcm.FCMChannel;
import com.alibaba.laiwang.xpn.honor.HonorPushChannel;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.alibaba.laiwang.xpn.utils.BasePushChannel;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs the vendor push channels (xpn), each known by its type: 1 Xiaomi, 2 Huawei, 8 FCM, 16 OPPO,
 * 32 vivo, 64 Meizu, 128 Honor. Of these the app carries the FCM and Honor channels; a type
 * without a channel is logged and left alone. A channel is set up (init) once, on first use.
 */
public class AliveManager {
    private static final String TAG = "AliveManager";
    private static final AliveManager INSTANCE = new AliveManager();

    private final Set<Integer> initialized = new HashSet<>();

    public static AliveManager getInstance() {
        return INSTANCE;
    }

    private AliveManager() {
    }

    /**
     * Starts the channel of the type: it gets the vendor's token and registers the device with the
     * push server when its registration is missing or expired, or always when forceRegister.
     * args are the vendor's app id and app key, where the vendor has them. Nothing is registered
     * while registering is switched off on the debug screen.
     */
    public void registerXpn(int type, XpnMessageReceiver receiver, boolean forceRegister, String... args) {
        if (XpnUtils.isForbidRegDevice()) {
            AliveTraceUtils.traceXpn(TAG, "registerXpn forbidden, type:", type);
            return;
        }
        BasePushChannel channel = channel(type);
        if (channel == null) {
            AliveTraceUtils.infoOnce(TAG, "no channel for type:", type);
            return;
        }
        String appId = args != null && args.length > 0 ? args[0] : null;
        String appKey = args != null && args.length > 1 ? args[1] : null;
        channel.start(appId, appKey, receiver, forceRegister);
    }

    /** Stops the channel of the type and takes its token off the push server. */
    public void unregisterXpn(int type) {
        stopXpn(type);
    }

    /** Stops the channel of the type: its token is dropped here and at the push server. */
    public void stopXpn(int type) {
        BasePushChannel channel = channel(type);
        if (channel == null) {
            AliveTraceUtils.infoOnce(TAG, "no channel to stop for type:", type);
            return;
        }
        channel.stop();
    }

    public String getXpnName(int type) {
        switch (type) {
            case 1:
                return "xiaomi";
            case 2:
                return "huawei";
            case 8:
                return "fcm";
            case 16:
                return "oppo";
            case 32:
                return "vivo";
            case 64:
                return "meizu";
            case 128:
                return "honor";
            default:
                return "unknown";
        }
    }

    /** The channel the device is registered through now, with its token; type 0 when none. */
    public XpnInfo getXpnInfo() {
        XpnInfo info = new XpnInfo();
        // setting a channel up opens the store the channels share (a disabled FCM channel does not)
        channel(8);
        channel(128);
        info.xpnType = BasePushChannel.mPrefsTools == null ? 0 : BasePushChannel.getCurrentRegisterXpnType();
        info.xpnName = getXpnName(info.xpnType);
        BasePushChannel channel = channel(info.xpnType);
        if (channel != null) {
            info.xpnDesc = String.valueOf(channel.mState);
            info.xpnToken = channel.getToken();
            info.registerTimestamp = channel.getRegisterTime();
            info.expired = channel.isExpired();
        }
        return info;
    }

    /** The channel of the type, set up on first use; null for a type the app has no channel for. */
    private synchronized BasePushChannel channel(int type) {
        BasePushChannel channel;
        switch (type) {
            case 8:
                channel = FCMChannel.getInstance();
                break;
            case 128:
                channel = HonorPushChannel.getInstance();
                break;
            default:
                return null;
        }
        Context context = Doraemon.getContext();
        if (context != null && initialized.add(type)) {
            channel.init(context);
        }
        return channel;
    }
}
