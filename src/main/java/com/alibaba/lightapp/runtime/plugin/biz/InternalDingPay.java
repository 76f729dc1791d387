/*
 * Gives a light-app page two asynchronous actions for binding and unbinding an Alipay account from
 * the hosting Activity. Each action checks its input and context first. A failed check returns an
 * ERROR response at once: code 2 for missing input, code 3 when the context is not an Activity.
 * Otherwise the action passes a callback to the red-packet or wallet service and returns
 * furtherResponse, and the callback later delivers the real outcome under req.callbackId. Binding
 * calls the service on the calling thread, while unbinding first moves to the UI thread.
 */
package com.alibaba.lightapp.runtime.plugin.biz;

import android.app.Activity;
import android.text.TextUtils;

import com.aliaba.android.dingtalk.redpackets.base.RedPacketInterface;
import com.alibaba.android.dingtalk.wallet.base.WalletInterface;
import com.alibaba.android.dingtalk.wallet.base.model.UnbindAlipayParam;
import com.alibaba.lightapp.runtime.ActionRequest;
import com.alibaba.lightapp.runtime.ActionResponse;
import com.alibaba.lightapp.runtime.Plugin;
import com.alibaba.lightapp.runtime.PluginAction;
import com.alibaba.wukong.Callback;

import unnamed.NullSafe;
import unnamed.RedPacketBindParam;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.CompatLogger;

public class InternalDingPay extends Plugin {
    /**
     * Every log line in this class is prefixed with this tag under the "redpackets" category, so
     * entries from this plugin can be picked out.
     */
    private static final String TRACE_PREFIX = "[InternalDingPay]";
    
    @PluginAction(async = true)
    public ActionResponse bindAlipay(final ActionRequest req) {
        // A null request and a request without args get the same code 2 response, and its text
        // names bizType.
        if (req == null || req.args == null) {
            CompatLogger.log("redpackets", null, StringUtils.concat(TRACE_PREFIX, "bindAlipay args is null"));
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2,
                    "bizType parameter is null."));
        }
        
        // showLicense is true unless the page passes it; bizType has no default, so the empty
        // check below rejects it when absent.
        boolean showLicense = req.args.optBoolean("showLicense", true);
        String bizType = req.args.optString("bizType");
        if (TextUtils.isEmpty(bizType)) {
            CompatLogger.log("redpackets", null, StringUtils.concat(TRACE_PREFIX, "dingBizType is empty"));
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2,
                    "bizType parameter is null."));
        }
        
        // The bind flow is handed an Activity, so any other context is answered at once with code
        // 3 instead of starting the flow.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            RedPacketBindParam param = new RedPacketBindParam();
            param.showLicense = showLicense;
            param.bizType = bizType;
            // onSuccess ignores the Boolean it receives, so any completed bind reports success;
            // unbindAlipay inspects its result instead.
            RedPacketInterface.getInstance().bindAlipay(activity, param, new Callback<Boolean>() {
                @Override
                public void onException(String code, String reason) {
                    // The service's error code and reason reach the page unchanged.
                    fail(buildErrorResult(code, reason), req.callbackId);
                }
                
                @Override
                public void onProgress(Boolean data, int progress) {
                
                }
                
                @Override
                public void onSuccess(Boolean result) {
                    success(req.callbackId);
                }
            });
            // Tells the runtime that the answer will come later through the callback registered
            // above.
            return ActionResponse.furtherResponse();
        } else {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(3, "bind alipay failed."));
        }
        
    }
    
    @PluginAction(async = true)
    public ActionResponse unbindAlipay(final ActionRequest req) {
        // Only a null request is rejected here, because this action reads no arguments.
        if (req == null) {
            CompatLogger.log("redpackets", null, StringUtils.concat(TRACE_PREFIX, "req is null"));
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2,
                    "req is null."));
        }
        if (getContext() instanceof Activity) {
            final Activity activity = (Activity) getContext();
            // The wallet call is posted to the UI thread, so this method returns furtherResponse
            // before the unbind flow has started.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnbindAlipayParam param = new UnbindAlipayParam();
                    //设置取消后继续回调。
                    param.callbackOnCancel = true;
                    WalletInterface.getInstance().unbindAlipay(activity, param, new Callback<Boolean>() {
                        @Override
                        public void onException(String errCode, String errMsg) {
                            CompatLogger.log("redpackets", null,
                                    StringUtils.concat(TRACE_PREFIX, "unbind alipay exception, code:", errCode,
                                            ", reason:", errMsg));
                            // The failure is logged and then passed to the page with the wallet's
                            // own code and message.
                            fail(buildErrorResult(errCode, errMsg), req.callbackId);
                        }
                        
                        @Override
                        public void onProgress(Boolean data, int progress) {
                        
                        }
                        
                        @Override
                        public void onSuccess(Boolean result) {
                            CompatLogger.log("redpackets", null,
                                    StringUtils.concat(TRACE_PREFIX, "unbind alipay result:", result));
                            // Only a result that NullSafe.isTrue accepts becomes OK; any other
                            // result is sent as code 3 "unbind alipay failed."
                            if (NullSafe.isTrue(result)) {
                                callback(new ActionResponse(ActionResponse.Status.OK), req.callbackId);
                            } else {
                                callback(new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(
                                        3, "unbind alipay failed.")), req.callbackId);
                            }
                            
                        }
                    });
                }
            });
            return ActionResponse.furtherResponse();
        } else {
            // A non-Activity context fails at once with code 3, and no UI work is posted.
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(3, "unbind alipay failed."));
        }
        
    }
    
}
