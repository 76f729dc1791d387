/*
 * Implements OnAppProxyDelegate, the bridge that CommonServiceManager receives at startup, by
 * sending each request to an app facility. Background work goes to the owning task's executor,
 * traces go to CompatLogger, alarms go to MainModuleInterface, switches go to GaeaConfigInterface,
 * and permission checks and requests go to PermissionUtils. A permission request wraps the
 * caller's OnPermissionCallback in an Activity- or Fragment-specific adapter. That adapter keeps
 * this delegate and calls needsSuperCall() each time a request is denied or set to never ask.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.dingtalk.common.OnAppProxyDelegate;
import com.alibaba.android.dingtalk.common.OnPermissionCallback;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.utils.CommonUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Map;

public class CommonServiceProxyDelegate implements OnAppProxyDelegate {
    /**
     * Patch hook: when AndroidInstantRuntime.support accepts a method's key, the call goes to
     * ipc$dispatch and the local body is skipped.
     */
    private static transient IpChange $ipChange;
    /**
     * Owning task, kept so execute() can submit work to its ThreadGroupExecutor.
     */
    public final CommonServiceInitTask task;

    public CommonServiceProxyDelegate(CommonServiceInitTask commonServiceInitTask) {
        this.task = commonServiceInitTask;
    }

    // Whether denied / never-ask results are also passed on to the base callback.
    public final boolean needsSuperCall() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1879781311")) {
            return ((Boolean) ipChange.ipc$dispatch("-1879781311", new Object[]{this})).booleanValue();
        } else if (CommonUtils.getTargetSdkVersion(ResourceUtils.getAppContext()) >= 33) {
            return true;
        } else {
            // The fourth argument here is false, unlike getSwitchString and getSwitchBoolean,
            // which pass true.
            return GaeaConfigInterface.getInstance().getBooleanConfig("general", "fix_common_permission_request_not_call_super_android", false, false);
        }
    }

    @Override // com.alibaba.android.dingtalk.common.OnAppProxyDelegate
    public void execute(Runnable runnable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1751369569")) {
            ipChange.ipc$dispatch("1751369569", new Object[]{this, runnable});
        } else if (runnable != null) {
            this.task.executor.execute(runnable);
        }
    }

    @Override // com.alibaba.android.dingtalk.common.OnAppProxyDelegate
    public void trace(String category, String key, String message) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "203803377")) {
            ipChange.ipc$dispatch("203803377", new Object[]{this, category, key, message});
        } else {
            CompatLogger.trace(category, key, message);
        }
    }

    @Override // com.alibaba.android.dingtalk.common.OnAppProxyDelegate
    public void reportAlarm(Map<String, String> map) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-644656566")) {
            ipChange.ipc$dispatch("-644656566", new Object[]{this, map});
            return;
        }
        // The alarm carries the service name "CommonService" and a category built from
        // "CommonServiceAlarm", and the caller's map becomes its params.
        AlarmEvent alarmEvent = new AlarmEvent(CommonServiceInitTask.getServiceName(), 2021080633).withParams(map).withCategory(AlarmEvent.Category.of(CommonServiceInitTask.getAlarmName())).withMessage("[CommonService] request abnormal behavior.");
        // In Doraemon's debug running mode the alarm goes through sendAlarm with an extra string
        // and 1; in any other mode it goes through reportAlarm.
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            MainModuleInterface.getInstance().sendAlarm(alarmEvent, StringDecoder.decode("lB7oZYRdEg0YDz64hHE/IaTE4vWnS3Yv+0aWn9aPhDVO+ftwQoukIts3kugY2BB8SamKBk7BOrXW\nCcvZODuZK1GQ1YvtoVKnFA8KXBn2/ots/B9eDy08xwvOOJFjL29xoDSv8JumOYLnA/JXc4kn92qH\n1AcxwvwdMjr5ik1xd/bGnnBsbQw1DdEhcpemYKCq\n"), 1);
        } else {
            MainModuleInterface.getInstance().reportAlarm(alarmEvent, 100);
        }
    }

    @Override // com.alibaba.android.dingtalk.common.OnAppProxyDelegate
    public String getSwitchString(String module, String key, String defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1172753499")) {
            return (String) ipChange.ipc$dispatch("-1172753499", new Object[]{this, module, key, defaultValue});
        }
        // Fourth argument true, the same as in getSwitchBoolean.
        return GaeaConfigInterface.getInstance().getStringConfig(module, key, defaultValue, true);
    }

    @Override // com.alibaba.android.dingtalk.common.OnAppProxyDelegate
    public boolean getSwitchBoolean(String module, String key, boolean defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "602265040")) {
            return ((Boolean) ipChange.ipc$dispatch("602265040", new Object[]{this, module, key, Boolean.valueOf(defaultValue)})).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanConfig(module, key, defaultValue, true);
    }

    @Override // com.alibaba.android.dingtalk.common.OnAppProxyDelegate
    public boolean hasSelfPermissions(Context context, String... permissions) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-417011441")) {
            return ((Boolean) ipChange.ipc$dispatch("-417011441", new Object[]{this, context, permissions})).booleanValue();
        }
        // Straight pass-through; no adapter is needed because no callback is involved.
        return PermissionUtils.hasSelfPermissions(context, permissions);
    }

    @Override // com.alibaba.android.dingtalk.common.OnAppProxyDelegate
    public void checkRequestPermissions(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull OnPermissionCallback onPermissionCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1507507269")) {
            ipChange.ipc$dispatch("1507507269", new Object[]{this, activity, Integer.valueOf(requestCode), permissions, onPermissionCallback});
        } else {
            // A new ActivityPermissionCallback is built for each request, so its denial and
            // never-ask paths can consult needsSuperCall() on this delegate.
            PermissionUtils.requestActivityPermissions(activity, requestCode, permissions, new ActivityPermissionCallback(this, onPermissionCallback));
        }
    }

    @Override // com.alibaba.android.dingtalk.common.OnAppProxyDelegate
    public void checkRequestPermissions(Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull OnPermissionCallback onPermissionCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1879393877")) {
            ipChange.ipc$dispatch("-1879393877", new Object[]{this, fragment, Integer.valueOf(requestCode), permissions, onPermissionCallback});
        } else {
            // Fragment version of the Activity overload, with the same wrapping rule using
            // FragmentPermissionCallback.
            PermissionUtils.requestFragmentPermissions(fragment, requestCode, permissions, new FragmentPermissionCallback(this, onPermissionCallback));
        }
    }
}
