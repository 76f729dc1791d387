package com.alibaba.android.dingtalk.userbase;

import android.app.Activity;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The account module's services (plugin "module_account"). Where the build has no implementation,
 * the user's switches read the config store and the account's screens, which it declares, do not
 * open.
 */
@RegisterPlugin("module_account")
public class AccountInterface extends BaseModuleInterface {
    public AccountInterface() {
    }

    public AccountInterface(boolean mock) {
        super(mock);
    }

    public static AccountInterface getInstance() {
        return ModuleManager.getInstance().getModule(AccountInterface.class);
    }

    public boolean isAvatarDecorationEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("contact", "avatar_decoration_enabled", false);
    }

    /** Opens the developer settings. */
    public void openDevSetting(Activity activity) {
    }
}
