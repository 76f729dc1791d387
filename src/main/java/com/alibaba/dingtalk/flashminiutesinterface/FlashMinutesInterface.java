package com.alibaba.dingtalk.flashminiutesinterface;

import android.app.Activity;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.FlashMinutesRequest;
import unnamed.FlashMinutesResult;
import unnamed.LoadCallback;
import unnamed.ModuleManager;

/** The flash-minutes (video to text) module; without it in the build, a request is refused. */
@RegisterPlugin("module_flashminutes")
public class FlashMinutesInterface extends BaseModuleInterface {

    public FlashMinutesInterface() {
    }

    public FlashMinutesInterface(boolean mock) {
        super(mock);
    }

    public static FlashMinutesInterface getInstance() {
        return ModuleManager.getInstance().getModule(FlashMinutesInterface.class);
    }

    /** Turns a replay into minutes; the base has no module to do it. */
    public void createFlashMinutesFromLiveReplay(Activity activity, FlashMinutesRequest request, LoadCallback<FlashMinutesResult> callback) {
        callback.onException("not_supported", "flash minutes module is not installed", null);
    }
}
