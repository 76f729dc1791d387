package com.alibaba.android.rimet.exclusive;

import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The exclusive edition (plugin "module_exclusive", implemented by ExclusiveImpl): an org's own
 * edition of the app, with its own design. This build is the general package; a user is in
 * exclusive mode while signed in to an org that has its own realm.
 */
@RegisterPlugin("module_exclusive")
public class ExclusiveInterface extends BaseModuleInterface {
    public ExclusiveInterface() {
    }

    public ExclusiveInterface(boolean mock) {
        super(mock);
    }

    public static ExclusiveInterface getInstance() {
        return ModuleManager.getInstance().getModule(ExclusiveInterface.class);
    }

    public static ExclusiveInterface getInterfaceImpl() {
        return getInstance();
    }

    /** Whether this app is an org's own package rather than the general one. */
    public boolean isExclusivePackage() {
        return false;
    }

    public boolean isExclusiveMode() {
        return isExclusivePackage() || RealmInterface.getInstance().isRealmUser();
    }

    public boolean isExclusive() {
        return isExclusiveMode();
    }

    public boolean isExclusiveLogin() {
        return isExclusivePackage();
    }

    /** Shows the exclusive package's own update; the general package has none. */
    public void showUpdate() {
    }
}
