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

    public static SearchInterface getInterfaceImpl() {
        return getInstance();
    }

    /** A search page; the search module, which lists results, is not in the build, so it finds nothing. */
    public AbsSearchFragment newSearchFragment() {
        return new NoResultsFragment();
    }

    public static class NoResultsFragment extends AbsSearchFragment {
    }

    public boolean isIntentRecognizeEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("search", "intent_recognize_enabled", false);
    }

    public void setIntentRecognizeEnabled(boolean enabled) {
        GaeaConfigInterface.getInstance().putConfigValue("search", "intent_recognize_enabled", String.valueOf(enabled));
    }
}
