/*
 * Wraps Alipay authorization, account binding and payment in static helpers that report back
 * through callbacks. authAlipay asks the installed Alipay app to authorize, builds an
 * AlipayAuthResult from the status, message and returned bundle, reports an empty auth code to
 * PayCodeAlarm, and passes the result on. bindAlipayByMode chooses between a plain bind request
 * and an SMS-verify-code request from the AlipayModeHelper flag. Each bind path wraps the caller's
 * listener in a result-handling listener, then in a proxy built with the activity, before calling
 * BindAlipayApi. When Alipay is not installed, authAlipay and payWithAlipay call the listener at
 * once with a fixed failure result.
 */
package com.alibaba.android.dingtalk.wallet.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.alipayinterface.AlipayInterface;
import com.alibaba.android.dingtalk.alipayinterface.AlipayResultCallBack;
import com.alibaba.android.dingtalk.alipayinterface.PayInterface;
import com.alibaba.android.dingtalk.wallet.idl.model.BindAlipayBySmsVerifyCodeRequest;
import com.alibaba.android.dingtalk.wallet.idl.model.BindAlipayRequest;
import com.alibaba.android.dingtalk.wallet.paycode.monitor.PayCodeAlarm;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import unnamed.AlipayAuthResult;
import unnamed.AlipayModeHelper;
import unnamed.AlipayPayResult;
import unnamed.BindAlipayApi;
import unnamed.BindAlipayResponse;
import unnamed.BindResult;
import unnamed.CallbackFactory;

public class AlipayUtils {

    /**
     * Single-method callback through which authAlipay and payWithAlipay deliver their results.
     */
    public interface AlipayListener<T> {
        void onResult(T t);
    }

    /**
     * bizType may be null, in which case an error report gets an empty app id. A null listener is
     * checked on both paths, so the call still runs but nobody is told the outcome.
     */
    public static void authAlipay(final Activity activity, final PayInterface.BizType bizType, final AlipayUtils.AlipayListener<AlipayAuthResult> listener) {
        if (AlipayInterface.getInstance().isAlipayInstalled()) {
            AlipayInterface.getInstance().auth(activity, bizType, new AlipayResultCallBack() {
                // Left empty because this callback is only used for an auth request, never a
                // payment.
                public void onPayResult(String resultCode, String resultStatus, String memo) {
                }

                public void onAuthResult(String status, String message, Bundle bundle) {
                    AlipayAuthResult result = new AlipayAuthResult();
                    result.status = status;
                    result.message = message;
                    // Status and message are set first, then the bundle fills authCode, state and
                    // resultCode; a null bundle leaves those three unset.
                    applyAuthBundle(result, bundle);

                    // An empty auth code is reported together with the bundle's result code and
                    // the app id. The result still goes to the listener, so the caller decides how
                    // to treat the failure.
                    if (TextUtils.isEmpty(result.authCode())) {
                        PayCodeAlarm.reportAuthError(result.resultCode, "auth code is null", bizType != null ? bizType.appId : "");
                    }
                    AlipayListener<AlipayAuthResult> callback = listener;
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            });
        } else {
            if (listener != null) {
                AlipayAuthResult result = new AlipayAuthResult();
                // A result code of "404" with status "0" marks the not-installed case, so the
                // listener can tell it apart from a real auth answer.
                result.resultCode = "404";
                result.status = "0";
                listener.onResult(result);
            }
        }
    }

    /**
     * Only delegates to parseAuthBundle, so both names fill a result the same way.
     */
    public static void applyAuthBundle(AlipayAuthResult result, Bundle bundle) {
        parseAuthBundle(result, bundle);
    }

    /**
     * A null bundle leaves the result untouched. State falls back to "target_id" when "state" is
     * missing or empty. For example, state "" and target_id "t1" give state "t1".
     */
    public static void parseAuthBundle(AlipayAuthResult result, Bundle bundle) {
        if (bundle != null) {
            result.authCode = bundle.getString("auth_code");
            result.state = bundle.getString("state");
            if (TextUtils.isEmpty(result.state)) {
                result.state = bundle.getString("target_id");
            }
            result.resultCode = bundle.getString("result_code");
        }
    }

    /**
     * Passes a null verify code. In SMS mode this becomes "" in the request, which suits a first
     * attempt made before any code has been entered.
     */
    public static void bindAlipayNoVerifyCode(Activity activity, String authCode, String state, boolean needUnbindLastUser, ApiEventListener<BindResult> listener) {
        bindAlipayByMode(activity, authCode, state, null, needUnbindLastUser, listener);
    }

    /**
     * The mode flag is read on every call, so a change applies to the next bind. verifyCode is
     * dropped on the plain path, and needUnbindLastUser reaches both paths.
     */
    public static void bindAlipayByMode(Activity activity, String authCode, String state, String verifyCode, boolean needUnbindLastUser, ApiEventListener<BindResult> listener) {
        if (AlipayModeHelper.isSmsVerifyEnabled()) {
            bindAlipayBySmsVerifyCode(activity, authCode, state, verifyCode, needUnbindLastUser, listener);
        } else {
            bindAlipay(activity, authCode, state, needUnbindLastUser, listener);
        }
    }

    public static void bindAlipay(Activity activity, String authCode, String state, boolean needUnbindLastUser, ApiEventListener<BindResult> listener) {
        // The activity, auth code, state and unbind flag are kept in the listener so that it can
        // show a confirmation dialog.
        ApiEventListener<BindResult> bindListener = new BindResultListener(listener, needUnbindLastUser, activity, authCode, state);

        // The API receives this proxy, built with the activity around bindListener, not
        // bindListener itself.
        ApiEventListener<BindResult> proxyListener = (ApiEventListener<BindResult>) CallbackFactory.createProxy(bindListener, ApiEventListener.class, activity);

        BindAlipayRequest bindAlipayRequest = new BindAlipayRequest();
        bindAlipayRequest.state = state;
        bindAlipayRequest.authCode = authCode;
        bindAlipayRequest.needUnbindLastUser = needUnbindLastUser;
        BindAlipayApi.bind(bindAlipayRequest, proxyListener);
    }

    public static void bindAlipayBySmsVerifyCode(Activity activity, String authCode, String state, String verifyCode, boolean needUnbindLastUser, ApiEventListener<BindResult> listener) {
        ApiEventListener<BindAlipayResponse> bindListener = new BindSmsVerifyListener(listener, activity, authCode, state, verifyCode);

        ApiEventListener<BindAlipayResponse> proxyListener = (ApiEventListener<BindAlipayResponse>) CallbackFactory.createProxy(bindListener, ApiEventListener.class, activity);

        BindAlipayBySmsVerifyCodeRequest bindAlipayBySmsVerifyCodeRequest = new BindAlipayBySmsVerifyCodeRequest();
        bindAlipayBySmsVerifyCodeRequest.authCode = authCode;
        bindAlipayBySmsVerifyCodeRequest.state = state;
        // A null or empty code is sent as "", so the request never carries null.
        if (TextUtils.isEmpty(verifyCode)) {
            bindAlipayBySmsVerifyCodeRequest.verifyCode = "";
        } else {
            bindAlipayBySmsVerifyCodeRequest.verifyCode = verifyCode;
        }
        bindAlipayBySmsVerifyCodeRequest.needUnbindLastUser = needUnbindLastUser;
        BindAlipayApi.bindBySmsVerifyCode(bindAlipayBySmsVerifyCodeRequest, proxyListener);
    }

    /**
     * out_trade_no and the URL are copied into a PayRequest that also holds the activity Alipay is
     * launched from.
     */
    public static void payWithAlipay(Activity activity, String alipayURL, String out_trade_no, final AlipayUtils.AlipayListener<AlipayPayResult> listener) {
        if (AlipayInterface.getInstance().isAlipayInstalled()) {
            PayInterface.PayRequest request = new PayInterface.PayRequest();
            request.activity = activity;
            request.outTradeNo = out_trade_no;
            request.alipayUrl = alipayURL;
            AlipayInterface.getInstance().pay(request, new AlipayResultCallBack() {
                public void onAuthResult(String s, String s1, Bundle bundle) {
                }

                // The three strings go into AlipayPayResult in the order they arrive.
                public void onPayResult(String s, final String s1, String s2) {
                    listener.onResult(new AlipayPayResult(s, s1, s2));
                }
            });
        } else {
            if (listener != null) {
                // "no alipay" in the middle field, with the other two empty, marks the
                // not-installed case.
                listener.onResult(new AlipayPayResult("", "no alipay", ""));
            }
        }
    }

}
