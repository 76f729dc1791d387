/*
 * Binds an Alipay account in two asynchronous steps. AlipayUtils.authAlipay first gets an auth
 * code, then bindAlipayNoVerifyCode sends that code with the auth state to the wallet server. Each
 * path ends in a single callback call: success with true, or an exception with a code and reason.
 */
package com.alibaba.android.dingtalk.redpackets;

import android.app.Activity;
import android.text.TextUtils;

import com.aliaba.android.dingtalk.redpackets.base.RedPacketInterface;
import com.alibaba.android.dingtalk.alipayinterface.PayInterface;
import com.alibaba.android.dingtalk.wallet.util.AlipayUtils;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.Callback;

import unnamed.BindResult;
import unnamed.RedPacketBindParam;

/**
 * The red packets module: binding the user's Alipay account goes through the wallet's bind flow
 * (Alipay's authorisation, then the bind on the wallet server). Its other services are the base's.
 */
@RegisterPlugin("module_redpackets_impl")
public class RedPacketsInterfaceImpl extends RedPacketInterface {

    @Override
    public void bindAlipay(Activity activity, RedPacketBindParam param, Callback<Boolean> callback) {
        PayInterface.BizType bizType = new PayInterface.BizType();
        // The bind parameter's bizType is passed to Alipay as the BizType's appId.
        bizType.appId = param.bizType;
        AlipayUtils.authAlipay(activity, bizType, auth -> {
            // An empty auth code stops the flow before any bind. It reports Alipay's resultCode,
            // with the status in the reason.
            if (TextUtils.isEmpty(auth.authCode())) {
                callback.onException(auth.resultCode, "alipay auth failed, status " + auth.status);
                return;
            }
            AlipayUtils.bindAlipayNoVerifyCode(activity, auth.authCode(), auth.state, false, new ApiEventListener<BindResult>() {
                @Override
                public void onDataReceived(BindResult result) {
                    // A result that is not bound is reported as exception code 403 with the
                    // server's message, so onSuccess only ever receives true.
                    if (result.isBound()) {
                        callback.onSuccess(true);
                    } else {
                        callback.onException("403", result.getMessage());
                    }
                }

                @Override
                public void onException(String code, String reason) {
                    // Errors from the bind call are passed on with their own code and reason.
                    callback.onException(code, reason);
                }

                @Override
                public void onProgress(Object data, int progress) {
                }
            });
        });
    }
}
