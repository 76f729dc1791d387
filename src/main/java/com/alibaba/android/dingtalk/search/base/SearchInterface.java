package com.alibaba.android.dingtalk.search.base;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The search module's services to other parts (plugin "module_search", implemented by
 * "module_search_impl", which the build does not hold). This class stands where the build has no
 * implementation: the user's intent-recognition switch, kept in the config store under "search".
 */
@RegisterPlugin("module_search")
public class SearchInterface extends BaseModuleInterface {

    public SearchInterface() {
    }

    public SearchInterface(boolean mock) {
        super(mock);
    }

    public static SearchInterface getInstance() {
        return ModuleManager.getInstance().getModule(SearchInterface.class);
    }

    public boolean isIntentRecognizeEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("search", "intent_recognize_enabled", false);
    }

    public void setIntentRecognizeEnabled(boolean enabled) {
        GaeaConfigInterface.getInstance().putConfigValue("search", "intent_recognize_enabled", String.valueOf(enabled));
    }
}
