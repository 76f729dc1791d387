package com.aliaba.android.dingtalk.redpackets.base;

import android.app.Activity;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.Callback;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;
import unnamed.RedPacketBindParam;

/**
 * The red packets module's services to other parts (plugin "module_redpackets", implemented by
 * "module_redpackets_impl"): whether red packets may be sent, the Alipay binding they are paid
 * through, and the page of a received red packet. This class stands where the build has no
 * implementation: red packets are off, and a binding asked for fails.
 */
@RegisterPlugin("module_redpackets")
public class RedPacketInterface extends BaseModuleInterface {
    static final String NO_RED_PACKET_MODULE = "no_redpackets_module";

    public RedPacketInterface() {
    }

    public RedPacketInterface(boolean mock) {
        super(mock);
    }

    public static RedPacketInterface getInstance() {
        return ModuleManager.getInstance().getModule(RedPacketInterface.class);
    }

    public boolean isRedPacketEnabled() {
        return false;
    }

    /** Binds the user's Alipay account; the callback gets true once bound. */
    public void bindAlipay(Activity activity, RedPacketBindParam param, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onException(NO_RED_PACKET_MODULE, "cannot bind alipay for " + (param != null ? param.bizType : null));
        }
    }

    /**
     * Opens the page of the red packet a sender sent (clusterId), from a chat (cid) or null.
     * Without the module there is no such page, and nothing opens.
     */
    public void openRedPacket(Activity activity, String cid, long senderId, String clusterId) {
    }
}
