/*
 * Provides one synchronous action that opens the red-packet page for a given sender and cluster.
 * The checks run in a fixed order: the "f_js_api_pick_rp" switch, then the presence of args, then
 * a positive senderId with a non-empty clusterId, then an Activity context. Each failed check logs
 * and returns ERROR, with code 2 for bad arguments and code 3 for everything else. When all checks
 * pass, the open is posted to the main handler and OK is returned immediately. OK therefore means
 * the page was scheduled, not that it opened.
 */
package com.alibaba.lightapp.runtime.plugin.biz;

import android.app.Activity;
import android.text.TextUtils;

import com.aliaba.android.dingtalk.redpackets.base.RedPacketInterface;
import com.alibaba.lightapp.runtime.ActionRequest;
import com.alibaba.lightapp.runtime.ActionResponse;
import com.alibaba.lightapp.runtime.Plugin;
import com.alibaba.lightapp.runtime.PluginAction;

import unnamed.MainHandler;
import unnamed.RedPacketSwitch;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.CompatLogger;

public class InternalRedPacket extends Plugin {
    private static final String TRACE_PREFIX = "[InternalRedPacket]";
    
    @PluginAction(async = false)
    public ActionResponse nav2RedPacket(ActionRequest req) {
        // The switch is read before the arguments, so a disabled feature returns code 3 even for a
        // malformed request.
        boolean isRedPacketEnable = RedPacketSwitch.getInstance().isEnabled("f_js_api_pick_rp");
        
        if (!isRedPacketEnable) {
            CompatLogger.log("redpackets", null,
                    StringUtils.concat(TRACE_PREFIX, "nav2RedPacket disable,just return error"));
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(3, null));
        }
        if (req.args == null) {
            CompatLogger.log("redpackets", null, StringUtils.concat(TRACE_PREFIX, "nav2RedPacket args is null"));
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(3, null));
        }
        
        // get necessary arguments
        final long senderId = req.args.optLong("senderId", 0);
        // A missing clusterId becomes null, which TextUtils.isEmpty treats as empty.
        final String clusterId = req.args.optString("clusterId", null);
        
        //参数异常处理
        if (senderId <= 0 || TextUtils.isEmpty(clusterId)) {
            
            // Bad arguments give code 2; for example, senderId -5 with clusterId "c1" ends here.
            CompatLogger.log("redpackets", null,
                    StringUtils.concat(TRACE_PREFIX, "nav2RedPacket args senderId is <= 0 or clusterId is null"));
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, null));
        }
        
        if (getContext() instanceof Activity) {
            
            // open the red packet page on the main thread
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // getContext() is read again when the runnable runs rather than being captured
                    // at the earlier check.
                    RedPacketInterface.getInstance().openRedPacket((Activity) getContext(),
                            null, senderId, clusterId);
                }
            });
            
        } else {
            CompatLogger.log("redpackets", null,
                    StringUtils.concat(TRACE_PREFIX, "nav2RedPacket context is not activity"));
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(3, null));
            
        }
        // OK is returned as soon as the open has been posted, before the page is shown.
        return new ActionResponse(ActionResponse.Status.OK);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
