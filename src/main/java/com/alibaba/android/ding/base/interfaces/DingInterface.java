package com.alibaba.android.ding.base.interfaces;

import android.content.Context;

import com.alibaba.android.ding.base.objects.ISolicitudeFooterView;
import com.alibaba.android.ding.widget.SolicitudeFooterView;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The ding module's services to other parts (plugin "module_ding", implemented by
 * "module_ding_impl"). This class is what stands where the build has no implementation; the ding
 * widgets it hands out are in the build.
 */
@RegisterPlugin("module_ding")
public class DingInterface extends BaseModuleInterface {

    public DingInterface() {
    }

    public DingInterface(boolean mock) {
        super(mock);
    }

    public static DingInterface getInstance() {
        return ModuleManager.getInstance().getModule(DingInterface.class);
    }

    /** The caring-text footer for a list of the given screen. */
    public ISolicitudeFooterView createSolicitudeFooterView(Context context) {
        return new SolicitudeFooterView(context);
    }
}
