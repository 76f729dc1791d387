/*
 * Exposes main-module services to other modules as a plugin registered under "module_main":
 * navigation, photo browsing, notifications, config reads, session data and activity lifecycle
 * hooks. Callers reach it through getInstance, which asks ModuleManager for the module registered
 * for this class. Most methods share one shape. Each reads the static $ipChange hook into a local
 * and asks AndroidInstantRuntime whether that hook supports the method's key. If it does, the
 * whole call goes to ipc$dispatch with this and the boxed arguments in an Object array, and the
 * result is cast back. Otherwise the method does nothing or returns null, false, 0, an empty
 * string or the caller's default. A few methods have real bodies: the config reads go through
 * GaeaConfigInterface, the tablet check and sync version read shared singletons, and the badge
 * method reaches into the home activity's tab apps.
 */
package com.alibaba.dingtalk.launcherbase;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.alibaba.android.dingtalk.userbase.PwdManageInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.task.base.interfaces.data.UnReadCountObject;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.dingtalkframework.api.promise.function.Consumer;
import com.alibaba.dingtalk.launcherbase.home.UnReadBadgeObject;
import com.alibaba.dingtalk.launcherbase.model.FileDownloadParam;
import com.alibaba.laiwang.photokit.browser.EncryptPhotoObjectsFetcher;
import com.alibaba.laiwang.photokit.browser.PagingPhotoObjectsFetcher;
import com.alibaba.laiwang.photokit.browser.PhotoObject;
import com.alibaba.laiwang.photokit.browser.PhotoObjectsFetcher;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.idl.client.RequestHandler;

import java.util.List;
import java.util.Map;

import unnamed.ChatInterceptor;
import unnamed.LifecycleListener;
import unnamed.RequestStatusCallback;
import unnamed.ModuleManager;
import unnamed.UserInfoProvider;
import unnamed.SyncListener;
import unnamed.PopupView;
import unnamed.SessionState;
import unnamed.BaseModuleInterface;

/**
 * RegisterPlugin names this class "module_main" for the plugin framework; the shown code reaches
 * it only through getInstance and the ModuleManager lookup, never by construction at call sites.
 */
@RegisterPlugin("module_main")
public class MainModuleInterface extends BaseModuleInterface {
    // Hot-patch hook: when a patch supports a method, the call is dispatched to it instead.
    private static transient IpChange $ipChange;

    public MainModuleInterface() {
    }

    /**
     * isMock is handed to BaseModuleInterface unchanged, and this class keeps no instance state of
     * its own, so the two constructors differ only in what the base class does with that flag.
     */
    public MainModuleInterface(boolean isMock) {
        super(isMock);
    }

    /**
     * Static, so the dispatch array is empty and carries no receiver, unlike every instance method
     * below, whose array starts with this.
     */
    public static MainModuleInterface getInstance() {
        IpChange ipChange = $ipChange;
        // The hook is read once into a local and that same local is used for both the support
        // check and the dispatch, so a hook swapped mid-call cannot split one call between two
        // hooks.
        if (AndroidInstantRuntime.support(ipChange, "115199452")) {
            return (MainModuleInterface) ipChange.ipc$dispatch("115199452", new Object[0]);
        }
        // Unpatched, the answer is whatever module ModuleManager returns for this class key;
        // nothing here creates or caches an instance.
        return ModuleManager.getInstance().getModule(MainModuleInterface.class);
    }

    /**
     * Alias that calls through getInstance, so a patch on getInstance changes both entry points at
     * once.
     */
    public static MainModuleInterface getInterfaceImpl() {
        return getInstance();
    }

    /** A tablet's layout: the device's screen is a tablet's. */
    public boolean isTabletMode() {
        // The Application comes from AppContextHolder, so the answer does not depend on which
        // activity or context the caller holds.
        return unnamed.DisplayUtils2.isTablet(unnamed.AppContextHolder.getInstance().getApplication());
    }

    /**
     * Shows the unread count on the home's tab button at index (among the tab apps): a number, none
     * for 0. The second count is the one of the tab's display view, which the tab button does not show.
     */
    public void showUnreadBadge(Activity activity, int index, int count, int displayCount) {
        // Only the home activity owns tab apps; for any other activity, or a null one, the
        // instanceof test is false and the call does nothing.
        if (activity instanceof com.alibaba.android.rimet.biz.LaunchHomeActivity) {
            // getTabApps is read on each call, so index refers to the tabs as they are ordered at
            // that moment.
            java.util.List<com.alibaba.dingtalk.launcherbase.home.IHomeTabApp> apps = ((com.alibaba.android.rimet.biz.LaunchHomeActivity) activity).getTabApps();
            // The bounds check rejects negative and past-end indices; for example, index 4 with
            // four tabs does nothing. A tab that is not a BaseTabApp cannot take the model and is
            // skipped. The model built below carries count with TYPE.NUM and nothing else from the
            // arguments.
            if (index >= 0 && index < apps.size() && apps.get(index) instanceof unnamed.BaseTabApp) {
                ((unnamed.BaseTabApp) apps.get(index)).notifyNotification(new com.alibaba.dingtalk.launcherbase.home.TabAppNotificationModel(
                        count, com.alibaba.dingtalk.launcherbase.home.TabAppNotificationModel.TYPE.NUM));
            }
        }
    }

    /** The version of what the sync server has pushed: it moves with each delivery. */
    public long getSyncVersion() {
        // Read straight from the SyncService singleton with no dispatch hook, so a patch cannot
        // change what this returns.
        return com.alibaba.wukong.sync.SyncService.getInstance().getVersion();
    }

    /** Opens the URI by the main module's routes; the base, with no main module in the build, opens nothing. */
    public void handleUri(Activity activity, Uri uri, Bundle args) {
    }

    /** Opens the URI from a page, as handleUri does. */
    public void navigate(android.content.Context context, Uri uri, Bundle args) {
        // handleUri needs an Activity, so a plain Context such as the Application is dropped
        // without effect rather than cast.
        if (context instanceof Activity) {
            handleUri((Activity) context, uri, args);
        }
    }

    /** Whether the home has a tab of the app; the base, with no main module in the build, has none. */
    public boolean isTabAvailable(String app) {
        // False for every app name, null included, since the argument is never read.
        return false;
    }

    /**
     * Null when unpatched; a caller that compares, parses or concatenates the token must check for
     * null first.
     */
    public String getToken() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "804356936")) {
            return (String) ipChange.ipc$dispatch("804356936", new Object[]{this});
        }
        return null;
    }

    /**
     * Unpatched, the interceptor is not kept anywhere. A later removeInterceptor therefore has
     * nothing to take away, and the two can be called in either order.
     */
    public void addInterceptor(ChatInterceptor interceptor) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-286280355")) {
            ipChange.ipc$dispatch("-286280355", new Object[]{this, interceptor});
        }
    }

    /** Shows a guide step over the home (the main module's implementation does). */
    public void showGuide(LifecycleListener guide) {
    }

    /**
     * duration is boxed as Integer so it fits the Object array ipc$dispatch takes; the arguments
     * follow this in declaration order.
     */
    public void showPopup(PopupView popup, String title, int duration) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-413352571")) {
            ipChange.ipc$dispatch("-413352571", new Object[]{this, popup, title, Integer.valueOf(duration)});
        }
    }

    /**
     * Unpatched, the URL is neither parsed nor opened, and the activity is not touched.
     */
    public void openUrl(Activity activity, String url) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1526751408")) {
            ipChange.ipc$dispatch("1526751408", new Object[]{this, activity, url});
        }
    }

    /**
     * alwaysRefresh is boxed as Boolean; unpatched, the session object is neither read nor kept.
     */
    public void updateSession(SessionState session, boolean alwaysRefresh) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "786775235")) {
            ipChange.ipc$dispatch("786775235", new Object[]{this, session, Boolean.valueOf(alwaysRefresh)});
        }
    }

    /**
     * Unpatched, nothing is released or recorded on exit; any cleanup exists only where a patch
     * supplies it.
     */
    public void onAppExit() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-177163733")) {
            ipChange.ipc$dispatch("-177163733", new Object[]{this});
        }
    }

    /**
     * Null unless patched. setUserInfoProvider does not store its argument in this class, so a
     * provider passed there does not come back from here.
     */
    public UserInfoProvider getUserInfoProvider() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2128620477")) {
            return (UserInfoProvider) ipChange.ipc$dispatch("-2128620477", new Object[]{this});
        }
        return null;
    }

    /**
     * options goes into the dispatch array as given, without copying or checking for null.
     */
    public void openWebPage(Activity activity, String url, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-210249824")) {
            ipChange.ipc$dispatch("-210249824", new Object[]{this, activity, url, options});
        }
    }

    /**
     * The dispatch result is cast to Boolean and unboxed, so a patch answering null would throw
     * NullPointerException here; the same holds for every boolean and numeric query below.
     */
    public boolean isTabSelected() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1625422119")) {
            return ((Boolean) ipChange.ipc$dispatch("1625422119", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * Returns 0 when unpatched; any other value can only come from a patch's Integer result.
     */
    public int getState() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-284154447")) {
            return ((Integer) ipChange.ipc$dispatch("-284154447", new Object[]{this})).intValue();
        }
        return 0;
    }

    /**
     * The two logEvent overloads have separate dispatch keys, so patching one leaves the other a
     * no-op.
     */
    public void logEvent(String event, Map<String, String> params) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-739158565")) {
            ipChange.ipc$dispatch("-739158565", new Object[]{this, event, params});
        }
    }

    /**
     * type is boxed as Integer and placed after the params map, matching the parameter order.
     */
    public void logEvent(String event, Map<String, String> params, int type) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1439049592")) {
            ipChange.ipc$dispatch("-1439049592", new Object[]{this, event, params, Integer.valueOf(type)});
        }
    }

    /**
     * Unpatched, nothing is refreshed, and no listener set through this class is told.
     */
    public void refreshAll() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1290844952")) {
            ipChange.ipc$dispatch("-1290844952", new Object[]{this});
        }
    }

    /**
     * Each photo-browsing entry point has its own dispatch key, so patching one variant leaves the
     * others as no-ops; here showSave is boxed between current and options.
     */
    public void browsePagingPhotos(Activity activity, PagingPhotoObjectsFetcher fetcher, PhotoObject current, boolean showSave, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "609711524")) {
            ipChange.ipc$dispatch("609711524", new Object[]{this, activity, fetcher, current, Boolean.valueOf(showSave), options});
        }
    }

    /**
     * Unpatched, no notification is cancelled for the tag, whatever was posted through
     * showNotification or postNotification.
     */
    public void dismissNotification(String tag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "250114977")) {
            ipChange.ipc$dispatch("250114977", new Object[]{this, tag});
        }
    }

    /**
     * The flags are boxed in the order darkMode, showTitle, with photos and current after them,
     * following the parameter list.
     */
    public void previewPhotosAt(Activity activity, Bundle previewSetting, boolean darkMode, boolean showTitle, PhotoObject[] photos, PhotoObject current) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1130914259")) {
            ipChange.ipc$dispatch("-1130914259", new Object[]{this, activity, previewSetting, Boolean.valueOf(darkMode), Boolean.valueOf(showTitle), photos, current});
        }
    }

    /**
     * The three flags are boxed in the order showTitle, showSave, darkMode, which differs from
     * previewPhotosAt, where darkMode comes first; a patch must read positions accordingly.
     */
    public void browsePhotosWithFlags(Activity activity, PhotoObject[] photos, PhotoObject current, boolean showTitle, boolean showSave, boolean darkMode, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1131191803")) {
            ipChange.ipc$dispatch("-1131191803", new Object[]{this, activity, photos, current, Boolean.valueOf(showTitle), Boolean.valueOf(showSave), Boolean.valueOf(darkMode), options});
        }
    }

    /**
     * Unpatched, msgId is not looked up, so an unknown or null id behaves the same as a known one.
     */
    public void clearMessage(String msgId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-686556182")) {
            ipChange.ipc$dispatch("-686556182", new Object[]{this, msgId});
        }
    }

    /**
     * Like the other activity lifecycle hooks here, it only forwards to a patch; unpatched, no
     * reference to the activity is kept, so nothing is held past its destruction.
     */
    public void onActivityDestroyed(Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2074796049")) {
            ipChange.ipc$dispatch("2074796049", new Object[]{this, activity});
        }
    }

    /**
     * Unpatched, no cache is touched, so a later isValidKey still answers false for any
     * identifier.
     */
    public void removeCachedKey(String identifier) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-429240369")) {
            ipChange.ipc$dispatch("-429240369", new Object[]{this, identifier});
        }
    }

    /**
     * Same argument layout as browsePagingPhotos but with a PhotoObjectsFetcher and its own key.
     */
    public void browseAllPhotos(Activity activity, PhotoObjectsFetcher fetcher, PhotoObject current, boolean showSave, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1538859640")) {
            ipChange.ipc$dispatch("1538859640", new Object[]{this, activity, fetcher, current, Boolean.valueOf(showSave), options});
        }
    }

    /**
     * urgent is boxed as Boolean after the message; unpatched, the message is neither stored nor
     * shown.
     */
    public void handleIncomingMessage(Message message, boolean urgent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1977685410")) {
            ipChange.ipc$dispatch("-1977685410", new Object[]{this, message, Boolean.valueOf(urgent)});
        }
    }

    /**
     * Returns 0 when unpatched; a patch's Integer result is unboxed, so it must not be null.
     */
    public int processUriIntent(Activity activity, Uri uri, Intent data) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "566972375")) {
            return ((Integer) ipChange.ipc$dispatch("566972375", new Object[]{this, activity, uri, data})).intValue();
        }
        return 0;
    }

    /**
     * Ternary form of the same dispatch. Unpatched, it returns an empty string rather than null,
     * unlike getToken, so the result can be concatenated without a null check.
     */
    public String buildUrlParam(String baseUrl, String path) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1141154273") ? (String) ipChange.ipc$dispatch("1141154273", new Object[]{this, baseUrl, path}) : "";
    }

    /**
     * Same layout as previewPhotosAt without the current photo, and with its own key.
     */
    public void previewPhotos(Activity activity, Bundle previewSetting, boolean darkMode, boolean showTitle, PhotoObject[] photos) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1096512054")) {
            ipChange.ipc$dispatch("1096512054", new Object[]{this, activity, previewSetting, Boolean.valueOf(darkMode), Boolean.valueOf(showTitle), photos});
        }
    }

    /**
     * False unpatched, so first-launch work gated on this never runs without a patch.
     */
    public boolean isFirstLaunch() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "899126732")) {
            return ((Boolean) ipChange.ipc$dispatch("899126732", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * False unpatched, so callers that wait for initialization see the module as not ready until a
     * patch answers otherwise.
     */
    public boolean isInitialized() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "162252685")) {
            return ((Boolean) ipChange.ipc$dispatch("162252685", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * The restored state Bundle is forwarded as given; unpatched, it is not read.
     */
    public void onActivityRestored(Activity activity, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1960719063")) {
            ipChange.ipc$dispatch("1960719063", new Object[]{this, activity, options});
        }
    }

    /**
     * messageId is boxed as Integer; unpatched, the dialog is not shown.
     */
    public void showTipDialog(PopupView dialog, int messageId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1305766470")) {
            ipChange.ipc$dispatch("-1305766470", new Object[]{this, dialog, Integer.valueOf(messageId)});
        }
    }

    /**
     * Unlike the other boolean queries in this class, the unpatched answer is true, so features
     * gated on it stay on by default.
     */
    public boolean isEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1592004369")) {
            return ((Boolean) ipChange.ipc$dispatch("-1592004369", new Object[]{this})).booleanValue();
        }
        return true;
    }

    /**
     * Unpatched, nothing is counted, so isInForeground and isActive still answer false afterwards.
     */
    public void onActivityStarted(Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-323599577")) {
            ipChange.ipc$dispatch("-323599577", new Object[]{this, activity});
        }
    }

    /**
     * Unpatched, the handler is not stored, so isRegisteredHandler still answers false for the
     * same serviceName afterwards.
     */
    public void registerRequestHandler(String serviceName, RequestHandler<String> handler) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "97295645")) {
            ipChange.ipc$dispatch("97295645", new Object[]{this, serviceName, handler});
        }
    }

    /**
     * requestCode is boxed as Integer after the two strings; unpatched, no activity is started, so
     * onRequestResult never sees that code from here.
     */
    public void launchActivityForResult(Activity activity, String action, String component, int requestCode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1674459407")) {
            ipChange.ipc$dispatch("1674459407", new Object[]{this, activity, action, component, Integer.valueOf(requestCode)});
        }
    }

    /**
     * Null unpatched, like the other identity getters (getUserId, getCorpName, getUserName,
     * getDeviceId).
     */
    public String getCurrentCorpId() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "570775021")) {
            return (String) ipChange.ipc$dispatch("570775021", new Object[]{this});
        }
        return null;
    }

    /**
     * Null for every badge key when unpatched, so callers must check before reading counts.
     */
    public UnReadBadgeObject getUnReadBadge(String badge) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1312482211")) {
            return (UnReadBadgeObject) ipChange.ipc$dispatch("1312482211", new Object[]{this, badge});
        }
        return null;
    }

    /**
     * Null unpatched; callers reading totals must check first.
     */
    public UnReadCountObject getUnReadCount() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "383462696")) {
            return (UnReadCountObject) ipChange.ipc$dispatch("383462696", new Object[]{this});
        }
        return null;
    }

    /**
     * Unpatched, the list is not read, so an empty or null list behaves the same as a full one.
     */
    public void preloadModules(List<String> modules) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-118575920")) {
            ipChange.ipc$dispatch("-118575920", new Object[]{this, modules});
        }
    }

    /**
     * False unpatched, so the URI is left to the caller's normal handling.
     */
    public boolean shouldOverrideUri(Activity activity, Uri uri, Intent data) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "693934356")) {
            return ((Boolean) ipChange.ipc$dispatch("693934356", new Object[]{this, activity, uri, data})).booleanValue();
        }
        return false;
    }

    /**
     * False unpatched, independent of the debugMode passed to initApplication, which is not
     * stored.
     */
    public boolean isDebugMode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1810666532")) {
            return ((Boolean) ipChange.ipc$dispatch("-1810666532", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * notificationId is boxed as Integer before the Notification; unpatched, nothing is posted.
     */
    public void showNotification(int notificationId, Notification notification) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-902169723")) {
            ipChange.ipc$dispatch("-902169723", new Object[]{this, Integer.valueOf(notificationId), notification});
        }
    }

    /**
     * False for every key when unpatched, including ones passed to removeCachedKey.
     */
    public boolean isValidKey(String key) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1695204975")) {
            return ((Boolean) ipChange.ipc$dispatch("-1695204975", new Object[]{this, key})).booleanValue();
        }
        return false;
    }

    /**
     * Unpatched, the caller's defaultValue comes back unchanged; for example,
     * getBooleanConfig("k", "s", true) is true. key is marked NonNull but is not checked here.
     */
    public boolean getBooleanConfig(@NonNull String key, String section, boolean defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1311506114")) {
            return ((Boolean) ipChange.ipc$dispatch("1311506114", new Object[]{this, key, section, Boolean.valueOf(defaultValue)})).booleanValue();
        }
        return defaultValue;
    }

    /** A cloud setting of a module read as a switch; the module's implementation reads it. */
    public boolean getCloudSettingBoolean(String module, String key, boolean defaultValue) {
        // Returns defaultValue with no dispatch and no read, so module and key have no effect in
        // this class.
        return defaultValue;
    }

    public String getDeviceId() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "463506816")) {
            return (String) ipChange.ipc$dispatch("463506816", new Object[]{this});
        }
        return null;
    }

    /**
     * Unpatched, the listener is not kept, so it is never called on any state change.
     */
    public void setOnStateChangeListener(LifecycleListener listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1924754285")) {
            ipChange.ipc$dispatch("-1924754285", new Object[]{this, listener});
        }
    }

    public boolean checkBooleanOption(String key, String option, boolean defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1753717538")) {
            return ((Boolean) ipChange.ipc$dispatch("1753717538", new Object[]{this, key, option, Boolean.valueOf(defaultValue)})).booleanValue();
        }
        return false;
    }

    /**
     * Unpatched, this does not change isPushEnabled or the silent state, which keep their false
     * defaults.
     */
    public void setNotificationsEnabled(boolean enabled) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-529241702")) {
            ipChange.ipc$dispatch("-529241702", new Object[]{this, Boolean.valueOf(enabled)});
        }
    }

    /**
     * False for every feature name when unpatched.
     */
    public boolean isSupported(String feature) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-178588685")) {
            return ((Boolean) ipChange.ipc$dispatch("-178588685", new Object[]{this, feature})).booleanValue();
        }
        return false;
    }

    /**
     * Unlike showNotification, there is no id argument; unpatched, nothing is posted.
     */
    public void postNotification(Notification notification) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1045854375")) {
            ipChange.ipc$dispatch("1045854375", new Object[]{this, notification});
        }
    }

    /**
     * False unpatched, so no upgrade prompt follows from this check.
     */
    public boolean isUpgradeRequired() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-979361700")) {
            return ((Boolean) ipChange.ipc$dispatch("-979361700", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * Unpatched, the intent is not read or stored.
     */
    public void onNewIntent(Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-837483169")) {
            ipChange.ipc$dispatch("-837483169", new Object[]{this, intent});
        }
    }

    /**
     * status, text and action are each boxed as Integer, in that order, after the activity.
     */
    public void showSnackbar(Activity activity, int status, int text, int action) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1098824742")) {
            ipChange.ipc$dispatch("1098824742", new Object[]{this, activity, Integer.valueOf(status), Integer.valueOf(text), Integer.valueOf(action)});
        }
    }

    /**
     * Unpatched, the callback is still answered: onException with two empty strings, so a caller
     * waiting on it is not left pending.
     */
    public void queryBooleanResult(Callback<Boolean> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-951323363")) {
            ipChange.ipc$dispatch("-951323363", new Object[]{this, callback});
        } else if (callback != null) {
            callback.onException("", "");
        }
    }

    /**
     * Unpatched, the listener is not kept, so unregisterNotificationListener has nothing to
     * remove.
     */
    public void registerNotificationListener(INotificationChangeListener listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1280647635")) {
            ipChange.ipc$dispatch("-1280647635", new Object[]{this, listener});
        }
    }

    /**
     * False unpatched, even right after registerRequestHandler with the same name.
     */
    public boolean isRegisteredHandler(String serviceName) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1670386238")) {
            return ((Boolean) ipChange.ipc$dispatch("1670386238", new Object[]{this, serviceName})).booleanValue();
        }
        return false;
    }

    /**
     * Forwarded only when patched; unpatched, the activity is not referenced further.
     */
    public void onActivityFinished(Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2014578569")) {
            ipChange.ipc$dispatch("-2014578569", new Object[]{this, activity});
        }
    }

    public void onActivityStopped(Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1325353794")) {
            ipChange.ipc$dispatch("1325353794", new Object[]{this, activity});
        }
    }

    /**
     * Unpatched, the provider is dropped, so getUserInfoProvider keeps returning null.
     */
    public void setUserInfoProvider(UserInfoProvider provider) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1127874502")) {
            ipChange.ipc$dispatch("1127874502", new Object[]{this, provider});
        }
    }

    /**
     * Ternary form: the patch's Integer is unboxed, or 0 when unpatched.
     */
    public int getPhotoCount(Activity activity) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-464716307") ? ((Integer) ipChange.ipc$dispatch("-464716307", new Object[]{this, activity})).intValue() : 0;
    }

    public String getUserId() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1663598428")) {
            return (String) ipChange.ipc$dispatch("1663598428", new Object[]{this});
        }
        return null;
    }

    /**
     * badge is boxed as Integer; unpatched, no tab or launcher badge is changed, unlike
     * showUnreadBadge, which acts without a patch.
     */
    public void setUnreadBadge(int badge) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1771069377")) {
            ipChange.ipc$dispatch("1771069377", new Object[]{this, Integer.valueOf(badge)});
        }
    }

    /**
     * Unpatched, the listener is not kept and never hears of sync progress.
     */
    public void setOnSyncListener(SyncListener listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "177918198")) {
            ipChange.ipc$dispatch("177918198", new Object[]{this, listener});
        }
    }

    /**
     * Unpatched, path is not resolved; compare handleUri, which is also empty here.
     */
    public void openPage(Activity activity, String path, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-616999323")) {
            ipChange.ipc$dispatch("-616999323", new Object[]{this, activity, path, options});
        }
    }

    /**
     * requestCode is boxed as Integer between the activity and the result Bundle.
     */
    public void onRequestResult(Activity activity, int requestCode, Bundle result) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1498018388")) {
            ipChange.ipc$dispatch("1498018388", new Object[]{this, activity, Integer.valueOf(requestCode), result});
        }
    }

    public void unregisterNotificationListener(INotificationChangeListener listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-470102778")) {
            ipChange.ipc$dispatch("-470102778", new Object[]{this, listener});
        }
    }

    /**
     * Same fallback as queryBooleanResult, but RequestStatusCallback's onException takes a third
     * argument, passed here as null; both ints are boxed in order.
     */
    public void requestStatusUpdate(int type, int method, RequestStatusCallback<Void> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1992864172")) {
            ipChange.ipc$dispatch("-1992864172", new Object[]{this, Integer.valueOf(type), Integer.valueOf(method), callback});
        } else if (callback != null) {
            callback.onException("", "", null);
        }
    }

    public void onActivityCreatedWithState(Activity activity, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2031012616")) {
            ipChange.ipc$dispatch("2031012616", new Object[]{this, activity, options});
        }
    }

    /**
     * userId and expireTime are boxed as Long and type as Integer; the eight values follow this in
     * parameter order.
     */
    public void showMessageCard(Activity activity, long userId, int type, String url, String title, String content, String imageUrl, long expireTime) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-144948475")) {
            ipChange.ipc$dispatch("-144948475", new Object[]{this, activity, Long.valueOf(userId), Integer.valueOf(type), url, title, content, imageUrl, Long.valueOf(expireTime)});
        }
    }

    /**
     * Like getBooleanConfig but with a long mode boxed as Long; unpatched, it returns defaultValue
     * without reading any config.
     */
    public boolean hasFeatureFlag(@NonNull String configKey, String category, long mode, boolean defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2001552874")) {
            return ((Boolean) ipChange.ipc$dispatch("2001552874", new Object[]{this, configKey, category, Long.valueOf(mode), Boolean.valueOf(defaultValue)})).booleanValue();
        }
        return defaultValue;
    }

    /**
     * Unpatched, the flag is not stored, so isInForeground and isActive keep answering false.
     */
    public void setAppVisible(boolean visible) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-609355931")) {
            ipChange.ipc$dispatch("-609355931", new Object[]{this, Boolean.valueOf(visible)});
        }
    }

    /**
     * Unpatched, the consumer is never called, unlike queryBooleanResult's fallback, so a caller
     * must not block waiting for it.
     */
    public void requestUserInfo(Consumer<String> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "575075863")) {
            ipChange.ipc$dispatch("575075863", new Object[]{this, callback});
        }
    }

    /**
     * Unpatched, the builder is left exactly as the caller passed it, so building it afterwards
     * uses only the caller's settings.
     */
    public void customizeNotification(NotificationCompat.Builder notification) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1693372577")) {
            ipChange.ipc$dispatch("1693372577", new Object[]{this, notification});
        }
    }

    public void browsePhotos(Activity activity, PhotoObjectsFetcher fetcher, PhotoObject current, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "650145038")) {
            ipChange.ipc$dispatch("650145038", new Object[]{this, activity, fetcher, current, options});
        }
    }

    /**
     * debugMode is boxed as Boolean; unpatched, neither argument is kept for later calls.
     */
    public void initApplication(Application application, boolean debugMode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1738295396")) {
            ipChange.ipc$dispatch("1738295396", new Object[]{this, application, Boolean.valueOf(debugMode)});
        }
    }

    /**
     * Same layout as browseAllPhotos, but photos come as an array instead of a fetcher.
     */
    public void browsePhotoArrayWithFlag(Activity activity, PhotoObject[] photos, PhotoObject current, boolean showSave, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1024001221")) {
            ipChange.ipc$dispatch("1024001221", new Object[]{this, activity, photos, current, Boolean.valueOf(showSave), options});
        }
    }

    public void onActivitySaved(Activity activity, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1696452064")) {
            ipChange.ipc$dispatch("1696452064", new Object[]{this, activity, options});
        }
    }

    /**
     * The two ints are boxed as Integer before the module and event strings.
     */
    public void reportEvent(int type, int action, String module, String event) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "489432524")) {
            ipChange.ipc$dispatch("489432524", new Object[]{this, Integer.valueOf(type), Integer.valueOf(action), module, event});
        }
    }

    /**
     * userId is boxed as Long; unpatched, nothing is recorded for that user.
     */
    public void setUserLastSeen(long userId, String lastSeen) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-196486760")) {
            ipChange.ipc$dispatch("-196486760", new Object[]{this, Long.valueOf(userId), lastSeen});
        }
    }

    public String getCorpName() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1948744266")) {
            return (String) ipChange.ipc$dispatch("1948744266", new Object[]{this});
        }
        return null;
    }

    public String getUserName() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1849952217")) {
            return (String) ipChange.ipc$dispatch("1849952217", new Object[]{this});
        }
        return null;
    }

    /**
     * 0 when unpatched; the patch's Long is unboxed, so it must not be null.
     */
    public long getTimestamp() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1055935902")) {
            return ((Long) ipChange.ipc$dispatch("-1055935902", new Object[]{this})).longValue();
        }
        return 0;
    }

    /**
     * Unpatched, no session data is cleared, and the identity getters keep returning null either
     * way.
     */
    public void clearSession() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1050567331")) {
            ipChange.ipc$dispatch("1050567331", new Object[]{this});
        }
    }

    public void notifyUpdate(String target, String type, String data) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1209262144")) {
            ipChange.ipc$dispatch("-1209262144", new Object[]{this, target, type, data});
        }
    }

    /**
     * Null unpatched, so callers must check before using the password manager.
     */
    public PwdManageInterface getPwdManager() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1605475005")) {
            return (PwdManageInterface) ipChange.ipc$dispatch("-1605475005", new Object[]{this});
        }
        return null;
    }

    /**
     * Overload with a long type, boxed as Long and under its own key. Unpatched, both overloads
     * return defaultValue, which may itself be null.
     */
    public String getStringConfig(@NonNull String config, String key, long type, String defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1621364133")) {
            return (String) ipChange.ipc$dispatch("1621364133", new Object[]{this, config, key, Long.valueOf(type), defaultValue});
        }
        return defaultValue;
    }

    public String getStringConfig(@NonNull String config, String key, String defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "332558051")) {
            return (String) ipChange.ipc$dispatch("332558051", new Object[]{this, config, key, defaultValue});
        }
        return defaultValue;
    }

    /** The config store's switch key in module, or defaultValue when it has none. */
    public boolean getConfigBoolean(String module, String key, boolean defaultValue) {
        // Goes straight to the GaeaConfigInterface singleton without the dispatch hook, so a patch
        // cannot change this read.
        return GaeaConfigInterface.getInstance().getBoolean(module, key, defaultValue);
    }

    public String getConfigString(String module, String key, String defaultValue) {
        // Delegates to getStringOrDefault, so both names read the same store in the same way, and
        // changing one changes both.
        return getStringOrDefault(module, key, defaultValue);
    }

    /** AI features are offered: the key "general"/"ai_available" (on by default). */
    public boolean isAiAvailable() {
        // With no stored entry, the default true is returned, so AI stays available unless the
        // store holds false for that key.
        return getConfigBoolean("general", "ai_available", true);
    }

    /** The config store's value of key in module, or defaultValue when it has none. */
    public String getStringOrDefault(String module, String key, String defaultValue) {
        return GaeaConfigInterface.getInstance().getString(module, key, defaultValue);
    }

    public void browsePhotoArray(Activity activity, PhotoObject[] photos, PhotoObject current, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "918036733")) {
            ipChange.ipc$dispatch("918036733", new Object[]{this, activity, photos, current, options});
        }
    }

    /**
     * False unpatched, so no URI is claimed by this module.
     */
    public boolean canHandleUri(Context context, Uri uri) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1848731370")) {
            return ((Boolean) ipChange.ipc$dispatch("-1848731370", new Object[]{this, context, uri})).booleanValue();
        }
        return false;
    }

    /**
     * False for every target when unpatched.
     */
    public boolean isBlocked(String target) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1794985295")) {
            return ((Boolean) ipChange.ipc$dispatch("-1794985295", new Object[]{this, target})).booleanValue();
        }
        return false;
    }

    /**
     * Unpatched, the download parameters are not read and no download starts.
     */
    public void downloadFile(Activity activity, FileDownloadParam params) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-376920896")) {
            ipChange.ipc$dispatch("-376920896", new Object[]{this, activity, params});
        }
    }

    public boolean isRegistered() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "143105856")) {
            return ((Boolean) ipChange.ipc$dispatch("143105856", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * Unpatched, the result is an empty string for every name, not the name itself.
     */
    public String getAliasFor(String name) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-789019734") ? (String) ipChange.ipc$dispatch("-789019734", new Object[]{this, name}) : "";
    }

    public void onActivityRestart(Activity activity, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "57095641")) {
            ipChange.ipc$dispatch("57095641", new Object[]{this, activity, options});
        }
    }

    /**
     * Unlike handleUri, this has its own dispatch key, so patching one does not affect the other.
     */
    public void handleUriWithBundle(Activity activity, Uri uri, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1257918429")) {
            ipChange.ipc$dispatch("-1257918429", new Object[]{this, activity, uri, options});
        }
    }

    public void prepareLaunch() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1620223255")) {
            ipChange.ipc$dispatch("1620223255", new Object[]{this});
        }
    }

    /**
     * Unpatched, this delegates to compressImagesWithRatio with -1.0f as the ratio, so a patch on
     * that method also serves this one.
     */
    public CompressorPresenter compressImages(List<String> list, @Nullable CompressorPresenter.ICompressorFactory.ICompressorView view) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1193111515")) {
            return (CompressorPresenter) ipChange.ipc$dispatch("-1193111515", new Object[]{this, list, view});
        }
        return compressImagesWithRatio(list, -1.0f, view);
    }

    public CompressorPresenter compressImagesWithRatio(List<String> list, float f, @Nullable CompressorPresenter.ICompressorFactory.ICompressorView view) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "103308541")) {
            return (CompressorPresenter) ipChange.ipc$dispatch("103308541", new Object[]{this, list, Float.valueOf(f), view});
        }
        // Null unpatched, so both compression entry points yield null without a patch and callers
        // must check before using the presenter.
        return null;
    }

    public boolean isSyncing() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1993786147")) {
            return ((Boolean) ipChange.ipc$dispatch("-1993786147", new Object[]{this})).booleanValue();
        }
        return false;
    }

    public boolean isPushEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "510989640")) {
            return ((Boolean) ipChange.ipc$dispatch("510989640", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * Unpatched, the consumer is never called, even though getDeviceId could answer synchronously
     * with null.
     */
    public void requestDeviceId(Consumer<String> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-268034312")) {
            ipChange.ipc$dispatch("-268034312", new Object[]{this, callback});
        }
    }

    /**
     * The Message is placed after the fetcher; unpatched, the encrypted photos are not fetched.
     */
    public void browseEncryptedPhotos(Activity activity, EncryptPhotoObjectsFetcher fetcher, Message sender, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "4063934")) {
            ipChange.ipc$dispatch("4063934", new Object[]{this, activity, fetcher, sender, options});
        }
    }

    public void trackProperties(Map<String, String> properties) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1002094273")) {
            ipChange.ipc$dispatch("-1002094273", new Object[]{this, properties});
        }
    }

    /**
     * Same as browseEncryptedPhotos with showSave boxed as Boolean before options, under its own
     * key.
     */
    public void browseEncryptedMessagePhotos(Activity activity, EncryptPhotoObjectsFetcher fetcher, Message sender, boolean showSave, Bundle options) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "972561864")) {
            ipChange.ipc$dispatch("972561864", new Object[]{this, activity, fetcher, sender, Boolean.valueOf(showSave), options});
        }
    }

    public boolean isSilentMode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "471049325")) {
            return ((Boolean) ipChange.ipc$dispatch("471049325", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * False unpatched, regardless of any lifecycle callbacks received, since those keep no state
     * here.
     */
    public boolean isActive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2068614185")) {
            return ((Boolean) ipChange.ipc$dispatch("-2068614185", new Object[]{this})).booleanValue();
        }
        return false;
    }

    public boolean isSwitchOn() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "960536931")) {
            return ((Boolean) ipChange.ipc$dispatch("960536931", new Object[]{this})).booleanValue();
        }
        return false;
    }

    public boolean isInForeground() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "921507039")) {
            return ((Boolean) ipChange.ipc$dispatch("921507039", new Object[]{this})).booleanValue();
        }
        return false;
    }

    public void openConversation(Activity activity, Conversation conversation) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2098153753")) {
            ipChange.ipc$dispatch("2098153753", new Object[]{this, activity, conversation});
        }
    }

    public void removeInterceptor(ChatInterceptor interceptor) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1317377368")) {
            ipChange.ipc$dispatch("-1317377368", new Object[]{this, interceptor});
        }
    }

    /**
     * conversationId is boxed as Long; unpatched, no conversation is opened, the same as
     * openConversation.
     */
    public void openConversationById(Activity activity, long conversationId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1754740891")) {
            ipChange.ipc$dispatch("-1754740891", new Object[]{this, activity, Long.valueOf(conversationId)});
        }
    }

    /**
     * Unpatched, the throwable is neither logged nor rethrown, so the caller carries on.
     */
    public void reportError(String tag, Throwable throwable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1251702294")) {
            ipChange.ipc$dispatch("1251702294", new Object[]{this, tag, throwable});
        }
    }

    public String getHomePath() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2071224281")) {
            return (String) ipChange.ipc$dispatch("-2071224281", new Object[]{this});
        }
        // A fixed site-relative path when unpatched; getHomeUrl's fallback ends in the same path,
        // so the two agree only while both are unpatched or both are patched.
        return "/ding/home.html";
    }

    public String getHomeUrl() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-433070105")) {
            return (String) ipChange.ipc$dispatch("-433070105", new Object[]{this});
        }
        // A fixed absolute address when unpatched, built on the same path as getHomePath's
        // fallback.
        return "https://qr.example/ding/home.html";
    }

    /**
     * Unpatched, the listener is never called and isPushEnabled stays false.
     */
    public void setPushEnabled(boolean enabled, ApiEventListener<Void> listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-677777864")) {
            ipChange.ipc$dispatch("-677777864", new Object[]{this, Boolean.valueOf(enabled), listener});
        }
    }

    /**
     * Eight values follow this, with the booleans boxed in the order fullScreen, showTitle,
     * showZoomButtons; metadata goes into the array as given.
     */
    public void browsePhotosWithOptions(Activity activity, Bundle bundle, boolean fullScreen, boolean showTitle, boolean showZoomButtons, String urlTemplate, Object metadata, PhotoObject photo) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2039996581")) {
            ipChange.ipc$dispatch("-2039996581", new Object[]{this, activity, bundle, Boolean.valueOf(fullScreen), Boolean.valueOf(showTitle), Boolean.valueOf(showZoomButtons), urlTemplate, metadata, photo});
        }
    }
}
