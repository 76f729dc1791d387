/*
 * Plugin module registered as "module_portal" whose methods all do nothing by default: the two
 * check methods report false to their listener, both enabled flags return false, and
 * createBucketView returns null. Callers reach the module through getInstance.
 */
package com.alibaba.android.portal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;
import unnamed.PortalData;

@RegisterPlugin("module_portal")
public class PortalInterface extends BaseModuleInterface {

    public PortalInterface() {
        super();
    }

    public PortalInterface(boolean register) {
        super(register);
    }

    /**
     * Looks up the registered instance by class through ModuleManager.
     */
    public static PortalInterface getInstance() {
        ModuleManager moduleManager = ModuleManager.getInstance();
        return moduleManager.getModule(PortalInterface.class);
    }

    public void onLogout() {
    }

    public void loginSuccess(Application application) {
    }

    /**
     * With a null listener nothing happens; otherwise the result is always false.
     */
    public void checkPortalData(final PortalData portalData, final ApiEventListener<Boolean> apiEventListener) {
        if (apiEventListener != null) {
            apiEventListener.onDataReceived(false);
        }
    }

    public void checkPortalAvailable(final FragmentActivity fragmentActivity, final ApiEventListener<Boolean> apiEventListener) {
        if (apiEventListener != null) {
            apiEventListener.onDataReceived(false);
        }
    }

    public boolean isFunctionEnable() {
        return false;
    }

    public boolean isPortalEnabled() {
        return false;
    }

    public void setPortalClickListener(String bizTag, PortalClickListener portalClickListener) {
    }

    public void updatePortalInfo(String streamData, String internalKey) {
    }

    public void refreshPortal() {
    }

    public BasePortalBucketView createBucketView(@NonNull DingtalkBaseActivity activity) {
        return null;
    }
}
