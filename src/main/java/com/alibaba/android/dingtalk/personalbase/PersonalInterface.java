/*
 * Gives the rest of the app one entry point to the personal module, registered as a plugin under
 * "module_personal" and fetched through getInstance from ModuleManager. Almost every method
 * follows one shape: it reads the shared static $ipChange and asks AndroidInstantRuntime.support
 * whether a handler exists for that method's key. If one does, the call goes to ipc$dispatch with
 * the receiver and arguments packed into an Object array, and any result is cast back. If none
 * does, the method falls back to a fixed default: nothing for void methods, and false, null, 0 or
 * a fixed name otherwise. The methods here call none of each other, so they can be called in any
 * order.
 */
package com.alibaba.android.dingtalk.personalbase;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.dingtalk.personalbase.observer.IPersonalBackupObserver;
import com.alibaba.android.dingtalk.personalbase.observer.IPersonalObserver;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.PersonalProvider;
import unnamed.ModuleManager;
import unnamed.PersonalSettings;
import unnamed.BaseModuleInterface;

/* Plugin entry of the personal module; the methods here are no-op defaults unless a patch dispatches them. */
@RegisterPlugin("module_personal")
public class PersonalInterface extends BaseModuleInterface {

    /**
     * One handler slot shared by every instance and every method. Each method first copies it into
     * a local, so the support test and the dispatch use the same object even if the field changes
     * between them.
     */
    private static transient IpChange $ipChange;

    public PersonalInterface() {
    }

    /**
     * Passes the flag unchanged to BaseModuleInterface, which decides what it controls.
     */
    public PersonalInterface(boolean z) {
        super(z);
    }

    /**
     * With no handler, returns whatever ModuleManager has registered for this class. It does not
     * construct an instance itself.
     */
    public static PersonalInterface getInstance() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1777917167") ? (PersonalInterface) ipChange.ipc$dispatch("-1777917167", new Object[0]) : ModuleManager.getInstance().getModule(PersonalInterface.class);
    }

    public void attachToContainer(Context context, ViewGroup viewGroup, View view) {
        IpChange ipChange = $ipChange;
        // The dispatch array always holds this first, then the arguments in declaration order. Any
        // value the handler returns is discarded, so a void method has no other effect either way.
        if (AndroidInstantRuntime.support(ipChange, "901910933")) {
            ipChange.ipc$dispatch("901910933", new Object[]{this, context, viewGroup, view});
        }
    }

    public void destroy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2058614387")) {
            ipChange.ipc$dispatch("2058614387", new Object[]{this});
        }
    }

    public void initialize() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1257396444")) {
            ipChange.ipc$dispatch("-1257396444", new Object[]{this});
        }
    }

    public void release() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1316166270")) {
            ipChange.ipc$dispatch("1316166270", new Object[]{this});
        }
    }

    public void start() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "968533700")) {
            ipChange.ipc$dispatch("968533700", new Object[]{this});
        }
    }

    public void stop() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-244931495")) {
            ipChange.ipc$dispatch("-244931495", new Object[]{this});
        }
    }

    /**
     * With no handler, the observer is not kept anywhere, so it never receives onRedChange or
     * onRedChangeTotal from this class.
     */
    public void addObserver(IPersonalObserver iPersonalObserver) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1172056161")) {
            ipChange.ipc$dispatch("-1172056161", new Object[]{this, iPersonalObserver});
        }
    }

    public void bindPersonalView(DingtalkBaseActivity dingtalkBaseActivity, View view) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1910493929")) {
            ipChange.ipc$dispatch("1910493929", new Object[]{this, dingtalkBaseActivity, view});
        }
    }

    /**
     * Returns null when no handler answers, so callers must handle a null view before adding it to
     * the layout.
     */
    public View createView(String str, Activity activity, RelativeLayout relativeLayout) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "198242950")) {
            return (View) ipChange.ipc$dispatch("198242950", new Object[]{this, str, activity, relativeLayout});
        }
        return null;
    }

    /**
     * The event is only forwarded. Nothing is returned, so this call never reports whether the
     * touch was consumed.
     */
    public void dispatchTouch(MotionEvent motionEvent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-605003070")) {
            ipChange.ipc$dispatch("-605003070", new Object[]{this, motionEvent});
        }
    }

    /**
     * Both getProvider and getSettings return null by default, so callers must null-check before
     * use.
     */
    public PersonalProvider getProvider() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "12713834") ? (PersonalProvider) ipChange.ipc$dispatch("12713834", new Object[]{this}) : null;
    }

    public PersonalSettings getSettings() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "382373459") ? (PersonalSettings) ipChange.ipc$dispatch("382373459", new Object[]{this}) : null;
    }

    /**
     * Without a handler, the answer is false for any permission string, including null.
     */
    public boolean hasPermission(String permission) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1113880831") ? ((Boolean) ipChange.ipc$dispatch("1113880831", new Object[]{this, permission})).booleanValue() : false;
    }

    /** Whether the message settings offer the unread-status switch; off where no personal module answers. */
    public boolean isUnreadStatusAllowed() {
        return false;
    }

    /**
     * Each status check here returns false unless a handler answers. When one does, its result is
     * cast to Boolean and unboxed, so a null result would throw a NullPointerException.
     */
    public boolean isLoggedIn() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1476996940") ? ((Boolean) ipChange.ipc$dispatch("-1476996940", new Object[]{this})).booleanValue() : false;
    }

    public boolean isReady() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1785786702") ? ((Boolean) ipChange.ipc$dispatch("1785786702", new Object[]{this})).booleanValue() : false;
    }

    public boolean isRunning() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1998250430") ? ((Boolean) ipChange.ipc$dispatch("1998250430", new Object[]{this})).booleanValue() : false;
    }

    public boolean isSupported() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "800200913") ? ((Boolean) ipChange.ipc$dispatch("800200913", new Object[]{this})).booleanValue() : false;
    }

    public boolean isSyncing() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-213560927") ? ((Boolean) ipChange.ipc$dispatch("-213560927", new Object[]{this})).booleanValue() : false;
    }

    public boolean isUploading() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-351230443") ? ((Boolean) ipChange.ipc$dispatch("-351230443", new Object[]{this})).booleanValue() : false;
    }

    public boolean isVisible() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "122077279") ? ((Boolean) ipChange.ipc$dispatch("122077279", new Object[]{this})).booleanValue() : false;
    }

    public void openBackupPage(DingtalkBaseActivity dingtalkBaseActivity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1852819312")) {
            ipChange.ipc$dispatch("1852819312", new Object[]{this, dingtalkBaseActivity});
        }
    }

    public void refresh() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1471115339")) {
            ipChange.ipc$dispatch("1471115339", new Object[]{this});
        }
    }

    /**
     * Without a handler, removing an observer, even one never added, does nothing.
     */
    public void removeObserver(IPersonalObserver iPersonalObserver) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-941152680")) {
            ipChange.ipc$dispatch("-941152680", new Object[]{this, iPersonalObserver});
        }
    }

    /**
     * The listener is invoked only by a handler. By default no success or failure callback ever
     * arrives, so callers must not wait on it.
     */
    public void requestBackup(ApiEventListener<Void> apiEventListener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1701812636")) {
            ipChange.ipc$dispatch("1701812636", new Object[]{this, apiEventListener});
        }
    }

    /**
     * The primitive flag is boxed with Boolean.valueOf to fit the Object array. As with
     * requestBackup, the listener is never called by default.
     */
    public void requestRestore(boolean z, ApiEventListener<Void> apiEventListener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1464870544")) {
            ipChange.ipc$dispatch("-1464870544", new Object[]{this, Boolean.valueOf(z), apiEventListener});
        }
    }

    public void reset() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "135865845")) {
            ipChange.ipc$dispatch("135865845", new Object[]{this});
        }
    }

    /**
     * Boxed the same way as in requestRestore. Without a handler, the flag is not stored and later
     * checks still return their defaults.
     */
    public void setEnabled(boolean enabled) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1306649228")) {
            ipChange.ipc$dispatch("1306649228", new Object[]{this, Boolean.valueOf(enabled)});
        }
    }

    public void setUserId(String userId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1013052911")) {
            ipChange.ipc$dispatch("-1013052911", new Object[]{this, userId});
        }
    }

    /**
     * The backup observer gets no onBackupStateChange calls by default, so a caller relying on a
     * final state would see none.
     */
    public void startBackup(AppCompatActivity appCompatActivity, IPersonalBackupObserver iPersonalBackupObserver) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1794197809")) {
            ipChange.ipc$dispatch("1794197809", new Object[]{this, appCompatActivity, iPersonalBackupObserver});
        }
    }

    /** Whether the personal edition is offered (its guide on the home's avatar); never where no personal module answers. */
    public boolean isPersonalEditionEnabled() {
        return false;
    }

    /** Whether the personal edition's newer guide shows; never where no personal module answers. */
    public boolean isNewGuideEnabled() {
        return false;
    }

    /** Whether the personal module's red dots show on the home's avatar; never where no personal module answers. */
    public boolean isRedDotEnabled() {
        return false;
    }

    /** Whether the personal mode is on; never where no personal module answers. */
    public boolean isPersonalMode() {
        return false;
    }

    /** Whether the own name card offers the AI avatar; never where no personal module answers. */
    public boolean isAiAvatarEntryVisible() {
        return false;
    }

    /** The state of the user's AI avatar, the hint its page opens with; -1: none made yet. */
    public int getAiAvatarState() {
        return -1;
    }

    /** Opens the user's AI avatar page with the state as its hint; nothing where no personal module answers. */
    public void openAiAvatar(Context context, int hintFrom) {
    }

    /** The module's start-up work; none where no personal module answers. */
    public void runStartupTask() {
    }

    /**
     * The context is only forwarded. Without a handler, no check takes place.
     */
    public void checkUpdate(Context context) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-113244545")) {
            ipChange.ipc$dispatch("-113244545", new Object[]{this, context});
        }
    }

    public void clearData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1813700592")) {
            ipChange.ipc$dispatch("-1813700592", new Object[]{this});
        }
    }

    /**
     * Without a handler, the name is a fixed string, so it stays the same for every call and every
     * instance.
     */
    public String getModuleName() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1917654303") ? (String) ipChange.ipc$dispatch("1917654303", new Object[]{this}) : "personal_wolai";
    }

    /**
     * The default version is 0. A handler's result is cast to Integer and unboxed, so a null
     * result would throw.
     */
    public int getVersion() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1656636457") ? ((Integer) ipChange.ipc$dispatch("-1656636457", new Object[]{this})).intValue() : 0;
    }
}
