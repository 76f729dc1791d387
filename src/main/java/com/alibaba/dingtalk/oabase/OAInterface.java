package com.alibaba.dingtalk.oabase;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.oabase.models.OrgMicroAPPObject;

import java.util.List;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The OA (work apps) module's services to other parts (plugin "module_oa", implemented by
 * "module_oa_impl"). This class is what stands where the build has no implementation: the orgs'
 * micro apps, which only the OA module fetches, cannot be had, and queries report that no OA
 * module answers.
 */
@RegisterPlugin("module_oa")
public class OAInterface extends BaseModuleInterface {
    static final String NO_OA_MODULE = "no_oa_module";

    public OAInterface() {
    }

    public OAInterface(boolean mock) {
        super(mock);
    }

    public static OAInterface getInstance() {
        return ModuleManager.getInstance().getModule(OAInterface.class);
    }

    /** The micro apps of each of the user's orgs. */
    public void queryOrgMicroApps(ApiEventListener<List<OrgMicroAPPObject>> listener) {
        if (listener != null) {
            listener.onException(NO_OA_MODULE, "no org micro apps");
        }
    }
}
