package com.alibaba.android.dingtalk.userbase;

import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.AccountServer;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The signed-in user, as the user module keeps it (plugin "module_user_engine"). The signed-in
 * account's id comes from the IM sign-in; the user's profile is the user module's implementation's
 * to keep: where the build has none, there is no profile (null).
 */
@RegisterPlugin("module_user_engine")
public class UserEngineInterface extends BaseModuleInterface {
    public UserEngineInterface() {
    }

    public UserEngineInterface(boolean mock) {
        super(mock);
    }

    public static UserEngineInterface getInstance() {
        return ModuleManager.getInstance().getModule(UserEngineInterface.class);
    }

    public static UserEngineInterface getInterfaceImpl() {
        return getInstance();
    }

    /** The signed-in user's id; 0 when nobody is signed in. */
    public long getCurrentUid() {
        return AuthService.getInstance().getOpenId();
    }

    /** The signed-in user's profile, as the account server keeps it; null when it holds none. */
    public UserProfileExtensionObject getCurrentUserProfile() {
        return AccountServer.getProfile(getCurrentUid());
    }

    public UserProfileExtensionObject getUserProfileExtension() {
        return getCurrentUserProfile();
    }
}
