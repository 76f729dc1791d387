package com.alibaba.android.dingtalk.wallet.base;

import android.app.Activity;

import com.alibaba.android.dingtalk.wallet.base.model.UnbindAlipayParam;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.Callback;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The wallet (plugin "module_wallet", implemented by "module_wallet_impl"): the user's payment
 * account (Alipay) as the payment service knows it. This build does not reach that service, so no
 * account is bound through it and nothing is paid: an unbind has nothing to undo and answers
 * false (not unbound).
 */
@RegisterPlugin("module_wallet")
public class WalletInterface extends BaseModuleInterface {
    public WalletInterface() {
    }

    public WalletInterface(boolean mock) {
        super(mock);
    }

    public static WalletInterface getInstance() {
        return ModuleManager.getInstance().getModule(WalletInterface.class);
    }

    /** Unbinds the user's Alipay account; the callback gets whether it was unbound. */
    public void unbindAlipay(Activity activity, UnbindAlipayParam param, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onSuccess(Boolean.FALSE);
        }
    }
}
