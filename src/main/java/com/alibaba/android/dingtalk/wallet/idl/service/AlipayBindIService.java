/*
 * Declares the wallet server's two calls that bind an Alipay account to the signed-in user; each
 * sends its request and answers later through the RequestHandler with a BindAlipayResponse.
 */
package com.alibaba.android.dingtalk.wallet.idl.service;

import com.alibaba.android.dingtalk.wallet.idl.model.BindAlipayBySmsVerifyCodeRequest;
import com.alibaba.android.dingtalk.wallet.idl.model.BindAlipayRequest;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

import unnamed.BindAlipayResponse;

/** The wallet server's binding of Alipay accounts to users. */
@AppName("DD")
public interface AlipayBindIService extends SRemote {
    void bind(BindAlipayRequest request, RequestHandler<BindAlipayResponse> handler);

    /**
     * Like bind, but the request also carries the code the user received by SMS.
     */
    void bindBySmsVerifyCode(BindAlipayBySmsVerifyCodeRequest request, RequestHandler<BindAlipayResponse> handler);
}
