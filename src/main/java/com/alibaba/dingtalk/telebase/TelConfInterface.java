package com.alibaba.dingtalk.telebase;

import android.content.Context;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.Callback;

import java.util.List;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;
import unnamed.RingtoneInfo;

/**
 * The conference module (plugin "module_teleConf", implemented by "module_teleConf_impl"): its
 * ringtone settings. Where the build has no implementation, this class stands in: there are no
 * ringtones to list and no setting page to open.
 */
@RegisterPlugin("module_teleConf")
public class TelConfInterface extends BaseModuleInterface {
    static final String NO_TEL_CONF_MODULE = "no_tel_conf_module";

    public TelConfInterface() {
    }

    public TelConfInterface(boolean mock) {
        super(mock);
    }

    public static TelConfInterface getInstance() {
        return ModuleManager.getInstance().getModule(TelConfInterface.class);
    }

    public static TelConfInterface getInterfaceImpl() {
        return getInstance();
    }

    /** The ringtones the user can set (calls, conferences), each with the one now chosen. */
    public void fetchRingtones(Callback<List<RingtoneInfo>> callback) {
        if (callback != null) {
            callback.onException(NO_TEL_CONF_MODULE, "no conference module to list ringtones");
        }
    }

    /** Opens the page where the user picks the ringtone info stands for. */
    public void openRingtoneSetting(Context context, RingtoneInfo info) {
    }
}
