/*
 * Wraps the security server's dispatcher so a risk sample, given as JSON text, is sent as device
 * data through one sendBasicInfo call.
 */
package com.alibaba.dingtalk.safeguard;

import com.alibaba.dingtalk.safeguard.lwp.client.models.SafeGuardReportDataInfo;
import com.alibaba.dingtalk.safeguard.lwp.client.services.SafeGuardDispatcher;
import com.selrovel.idl.client.BaseRequestHandler;

/** Uploads a risk sample the server asked for to the security server. */
public class RiskCatcher {
    private final SafeGuardDispatcher dispatcher;

    public RiskCatcher(SafeGuardDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void doUploadRiskSample(String json) {
        // Without a dispatcher, or with null or empty text, nothing is sent.
        if (dispatcher == null || json == null || json.isEmpty()) {
            return;
        }
        SafeGuardReportDataInfo info = new SafeGuardReportDataInfo();
        // Only data is set; uid, hash and umidToken stay null.
        info.data = json;
        dispatcher.sendBasicInfo(info, new BaseRequestHandler<Void>());
    }
}
