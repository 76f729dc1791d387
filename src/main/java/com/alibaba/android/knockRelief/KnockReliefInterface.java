/*
 * Module entry point whose lifecycle hooks do nothing here and whose permission request always
 * reports false; getInstance returns the module object registered with ModuleManager, so a
 * registered subclass supplies the real behaviour.
 */
package com.alibaba.android.knockRelief;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

@RegisterPlugin("module_knock_relief")
public class KnockReliefInterface extends BaseModuleInterface {
    public static KnockReliefInterface getInstance() {
        return ModuleManager.getInstance().getModule(KnockReliefInterface.class);
    }

    public void init() {
    }

    public void loginSuccess(Application application) {
    }

    public void navigateToHomePage() {
    }

    public void onLogout() {
    }

    /**
     * A null listener is ignored; otherwise the listener receives false right away.
     */
    public void requestPermission(FragmentActivity activity, ApiEventListener<Boolean> apiEventListener) {
        if (apiEventListener != null) {
            apiEventListener.onDataReceived(false);
        }
    }
}
