/*
 * Declares the two remote calls of the client-protection server, each answered through its
 * RequestHandler.
 */
package com.alibaba.dingtalk.safeguard.lwp.client.services;

import com.alibaba.dingtalk.safeguard.lwp.client.models.CPFetchRuleRequest;
import com.alibaba.dingtalk.safeguard.lwp.client.models.CPFetchRuleResponse;
import com.alibaba.dingtalk.safeguard.lwp.client.models.CPReportRequest;
import com.alibaba.dingtalk.safeguard.lwp.client.models.CPReportResponse;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The client-protection server: JS API call reports (answered now when sync) and the anti-abuse rules. */
@AppName("DD")
public interface TDClientProtectionService extends SRemote {
    /**
     * sync is a boxed Boolean, so null can be passed; the server's verdict arrives as the
     * response's data.serverBlocked.
     */
    void report(Boolean sync, CPReportRequest request, RequestHandler<CPReportResponse> handler);

    /**
     * The response's data is the rule text, or errorMessage when success is false.
     */
    void fetchRule(CPFetchRuleRequest request, RequestHandler<CPFetchRuleResponse> handler);
}
