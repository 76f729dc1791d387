/*
 * Registers the device with one vendor push channel through AliveManager and removes those
 * registrations again. registerXpn2 requires a non-null application and a logged-in user, then
 * throttles non-forced calls to one every two hours using lastRegisterTime before delegating to
 * the vendor selection. initXpn first unregisters every supported channel and then forces a fresh
 * registration. Registration picks the first supported vendor in a fixed order, while
 * unregistration removes every vendor the device supports.
 */
package unnamed;

import android.app.Application;

import com.alibaba.laiwang.alive.AliveManager;
import com.alibaba.laiwang.xpn.XpnMessageReceiver;
import com.alibaba.laiwang.xpn.XpnUtils;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.alibaba.wukong.auth.AuthService;

public class XpnHelper {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    public static volatile XpnHelper instance = null;

    public long lastRegisterTime;

    /**
     * Unregistering before the forced register bypasses the two-hour throttle and replaces any
     * earlier channel.
     */
    public void initXpn() {
        Application application = AppContextHolder.getInstance().getApplication();
        getInstance().unregisterXpn2(application);
        getInstance().registerXpn2(application, true);
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two threads from each creating one.
     */
    public static XpnHelper getInstance() {
        if (instance == null) {
            synchronized (XpnHelper.class) {
                if (instance == null) {
                    instance = new XpnHelper();
                }
            }
        }
        return instance;
    }

    private XpnHelper() {
        // Do not init.
    }

    public void registerXpn2(Application application, boolean force) {
        AliveTraceUtils.traceXpn("XpnHelper", "registerXpn, application:", application, ", foreRegister:", force);
        if (application == null) {
            AliveTraceUtils.traceXpn("XpnHelper", "application is null, return");
            return;
        }

        if (!AuthService.getInstance().isLogin()) {
            AliveTraceUtils.traceXpn("XpnHelper", "auth not login, return");
            return;
        }

        long now = System.currentTimeMillis();
        // 2 * 3600 * 1000 is 7,200,000 ms, two hours; e.g. a non-forced call one hour after the
        // last registration returns here, while a forced call proceeds.
        if (now - this.lastRegisterTime < 2 * 3600 * 1000 && !force) {
            AliveTraceUtils.traceXpn("XpnHelper", "frequent control, lastTime:", this.lastRegisterTime);
            return;
        }
        // The time is stamped before registerPushIfNeeded, so the window starts even when vendor
        // push is disabled or no vendor is supported.
        this.lastRegisterTime = now;
        registerPushIfNeeded(application, force);
    }

    public final void registerPushIfNeeded(Application application, boolean force) {
        if (!VendorPushSwitch.isDisabled()) {
            registerVendorPush(application, force);
        }
    }

    /**
     * Only the first supported vendor in this order is registered, with the type code paired to
     * its check; the Honor branch passes no key arguments and the Vivo branch passes two nulls.
     */
    public final void registerVendorPush(Application application, boolean foreRegister) {
        if (XpnUtils.isSupportMIUIPush(application)) {
            registerXpnChannel(1, null, foreRegister, PushKeyProvider.getAppId(1), PushKeyProvider.getAppKey(1));
        } else if (XpnUtils.isSupportHonorPush(application)) {
            registerXpnChannel(128, null, foreRegister);
        } else if (XpnUtils.isSupportHuaweiPush(application)) {
            registerXpnChannel(2, null, foreRegister, PushKeyProvider.getAppId(2), PushKeyProvider.getAppKey(2));
        } else if (XpnUtils.isSupportVivoPush(application)) {
            registerXpnChannel(32, null, foreRegister, null, null);
        } else if (XpnUtils.isSupportOPPOPush(application)) {
            registerXpnChannel(16, null, foreRegister, PushKeyProvider.getAppId(16), PushKeyProvider.getAppKey(16));
        } else if (XpnUtils.isSupportMeizuPush(application)) {
            registerXpnChannel(64, null, foreRegister, PushKeyProvider.getAppId(64), PushKeyProvider.getAppKey(64));
        }
    }

    /**
     * With no trailing arguments, args arrives as an empty array rather than null.
     */
    public final void registerXpnChannel(int type, XpnMessageReceiver receiver, boolean forceRegister, String... args) {
        AliveManager.getInstance().registerXpn(type, receiver, forceRegister, args);
    }

    public void registerXpnDefault(Application application) {
        registerXpn2(application, false);
    }

    public void unregisterXpn2(Application context) {
        if (context == null) {
            return;
        }
        unregisterAllXpn(context);
    }

    /**
     * With lastRegisterTime at 0 the elapsed time exceeds two hours, so the next non-forced
     * registerXpn2 call is not throttled.
     */
    public void resetLastRegisterTime() {
        this.lastRegisterTime = 0;
    }

    /**
     * Each check is independent, so every supported vendor is unregistered; the list includes an
     * FCM check that registration does not have.
     */
    public final void unregisterAllXpn(Application context) {
        if (XpnUtils.isSupportMIUIPush(context)) {
            AliveManager.getInstance().unregisterXpn(1);
        }
        if (XpnUtils.isSupportHonorPush(context)) {
            AliveManager.getInstance().unregisterXpn(128);
        }
        if (XpnUtils.isSupportHuaweiPush(context)) {
            AliveManager.getInstance().unregisterXpn(2);
        }
        if (XpnUtils.isSupportFCM(context)) {
            AliveManager.getInstance().unregisterXpn(8);
        }
        if (XpnUtils.isSupportOPPOPush(context)) {
            AliveManager.getInstance().unregisterXpn(16);
        }
        if (XpnUtils.isSupportVivoPush(context)) {
            AliveManager.getInstance().unregisterXpn(32);
        }
        if (XpnUtils.isSupportMeizuPush(context)) {
            AliveManager.getInstance().unregisterXpn(64);
        }
    }
}
