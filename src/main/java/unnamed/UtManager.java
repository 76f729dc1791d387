/*
 * Singleton adapter from the app's analytics interface to the analytics SDK, covering page enter
 * and leave, custom events, control clicks and a stable per-device sampling bucket. init must run
 * once before getInstance, and destroy clears the instance. Every event goes to the tracker picked
 * by getTracker, which depends on whether the host environment manages the SDK.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.alibaba.wireless.security.aopsdk.replace.android.os.Build;
import com.ta.utdid2.device.UTUtdid;
import com.tmalltv.tv.lib.ali_tvsharelib.all.utils.LogEx;
import com.tmalltv.tv.lib.ali_tvsharelib.all.utils.ThreadUtil;
import com.ut.mini.IUTApplication;
import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;
import com.ut.mini.UTPageHitHelper;
import com.ut.mini.UTTracker;
import com.ut.mini.core.sign.IUTRequestAuthentication;
import com.ut.mini.core.sign.UTSecuritySDKRequestAuthentication;
import com.ut.mini.crashhandler.IUTCrashCaughtListner;
import com.ut.mini.internal.UTTeamWork;
import com.yunos.lego.LegoApp;
import com.yunos.tvhelper.support.api.UtPublic;

import java.util.HashMap;
import java.util.Properties;

public class UtManager implements UtPublic.IUt {

    public static UtManager instance;

    /**
     * utApplication is a field initializer, so it runs before this body and is already set when it
     * is registered. The real-time debug map includes the device key from getDeviceKey.
     */
    private UtManager() {

        if (!UtHostEnv.isHostManaged()) {
            UTAnalytics.getInstance().setAppApplicationInstance4sdk(LegoApp.getApplication(), utApplication);
        }

        if (AppConfig.getInstance().isRealTimeDebugEnabled()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("debug_api_url", "http://records.example/online/UploadRecords.do");
            map.put("debug_key", getDeviceKey());
            map.put("debug_sampling_option", "true");
            UTTeamWork.getInstance().turnOnRealTimeDebug(map);
        }
    }

    public static void init() {
        // A second init without a destroy in between fails this check.
        Asserts.check(instance == null);

        instance = new UtManager();
    }

    public static void destroy() {
        // The static field is cleared before dispose runs, so a getInstance call made during
        // dispose fails its check.
        UtManager t = instance;
        if (t != null) {
            instance = null;
            t.dispose();
        }
    }

    public static UtManager getInstance() {
        Asserts.check(instance != null);
        return instance;
    }

    public final void dispose() {

    }

    @Override
    public void enterPage(Object context, UtPublic.UtPage page) {
        Asserts.check(context != null);
        Asserts.check(page != null);

        getTracker().pageAppear(context, page.name());
    }

    @Override
    public void leavePage(Object context) {
        Asserts.check(context != null);

        getTracker().pageDisAppear(context);
    }

    @Override
    public void commitEvt(String evt, @Nullable Properties props) {
        Asserts.check(TextValidator.isValid(evt));

        // A null props becomes an empty Properties. When the debugging helper exists, it mixes its
        // entries into the caller's own props object.
        if (null == props) {
            props = new Properties();
        }

        if (UtDebugging.haveInstance()) {
            UtDebugging.getInstance().mix(props);
        }

        LogEx.i(tag(), "evt: " + evt + ", prop: " + PropertiesUtil.describe(props));

        try {
            UTHitBuilders.UTCustomHitBuilder builder
                    = new UTHitBuilders.UTCustomHitBuilder(evt.toLowerCase());

            builder.setEventPage(UTPageHitHelper.getInstance().getCurrentPageName());

            for (String propKey : props.stringPropertyNames()) {
                builder.setProperty(propKey, props.getProperty(propKey));
            }

            getTracker().send(builder.build());
        }
        catch (IllegalArgumentException e) {
            LogEx.e(tag(), "evt: " + evt + ", IllegalArgumentException: " + e.toString());
        }
    }

    @Override
    public void ctrlClicked(String ctrlName, @Nullable Properties props) {
        // Must be called on the main thread. Unlike commitEvt, it sets no event page, and it
        // lowercases the control name.
        Asserts.check(ThreadUtil.isMainThread());
        Asserts.check(TextValidator.isValid(ctrlName));

        if (null == props) {
            props = new Properties();
        }

        if (UtDebugging.haveInstance()) {
            UtDebugging.getInstance().mix(props);
        }

        LogEx.i(tag(), "ctrl: " + ctrlName + ", prop: " + PropertiesUtil.describe(props));

        try {
            UTHitBuilders.UTHitBuilder builder
                    = new UTHitBuilders.UTControlHitBuilder(ctrlName.toLowerCase());

            for (String propKey : props.stringPropertyNames()) {
                builder.setProperty(propKey, props.getProperty(propKey));
            }

            getTracker().send(builder.build());
        }
        catch (IllegalArgumentException e) {
            LogEx.e(tag(), "ctrl: " + ctrlName + ", IllegalArgumentException: " + e.toString());
        }
    }

    @Override
    public String utdid() {
        return UTUtdid.instance(LegoApp.getApplication()).getValue();
    }

    @Override
    public int bucket() {
        // String.hashCode % 10000 lies in -9999..9999, so abs cannot overflow and gives 0..9999.
        // Example: a hash of -123456 gives -3456, which becomes 3456. The same utdid always lands
        // in the same bucket.
        return Math.abs(utdid().hashCode() % 10000);
    }

    @Override
    public boolean inBucket(int interval) {
        // interval is a count out of 10000 buckets, so 500 selects buckets 0..499 (about 5%), 0
        // selects none, and 10000 or more selects all.
        return bucket() < interval;
    }

    @Override
    public void commitExposureEvt(String evt, @Nullable Properties props) {
    }

    /**
     * Callbacks the SDK reads. Logging is off, the crash handler is disabled with no crash
     * listener, and the version and channel come from the app.
     */
    public IUTApplication utApplication = new IUTApplication() {
        @Override
        public boolean isAliyunOsSystem() {
            return false;
        }

        @Override
        public String getUTAppVersion() {
            return LegoApp.getVersionName();
        }

        @Override
        public String getUTChannel() {
            return LegoApp.getChannel();
        }

        @Override
        public boolean isUTLogEnable() {
            return false;
        }

        @Override
        public boolean isUTCrashHandlerDisable() {
            return true;
        }

        @Override
        public IUTCrashCaughtListner getUTCrashCraughtListener() {
            return null;
        }

        @Override
        public IUTRequestAuthentication getUTRequestAuthInstance() {
            return new UTSecuritySDKRequestAuthentication("YOUR_UT_APP_KEY");
        }
    };

    public final UTTracker getTracker() {
        // The host-managed case uses the SDK's default tracker, and otherwise the tracker is
        // looked up by app key.
        if (UtHostEnv.isHostManaged()) {
            return UTAnalytics.getInstance().getDefaultTracker();
        }
        else {
            return UTAnalytics.getInstance().getTrackerByAppkey("YOUR_UT_APP_KEY");
        }
    }

    @SuppressLint("HardwareIds")
    public final String getDeviceKey() {
        // Joins the app name and the device serial with "-".
        return LegoApp.getAppName() + "-" + Build.getSERIAL();
    }

    public final String tag() {
        return LogEx.tag(this);
    }
}
