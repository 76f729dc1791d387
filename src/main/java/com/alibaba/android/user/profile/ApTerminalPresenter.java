/*
 * Fetches AP terminal info for an organization and sub-organization pair and delivers it through
 * one callback, keeping non-null results in an in-memory map keyed by both ids. A fetch first
 * requires a callback, then a bound smart device for the org, then tries the cache, and only then
 * asks UserProfileService over the network. The listener stores the reply and forwards it, so
 * later fetches or getCachedApTerminalInfo calls for the same pair skip the network. The callback
 * must be set, by constructor or setCallback, before fetching, or the call does nothing.
 */
package com.alibaba.android.user.profile;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApTerminalInfo;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.SmartDeviceUtils;
import unnamed.UserProfileService;
import unnamed.Logger5;

public class ApTerminalPresenter {
    public ApTerminalInfoFetchCallback callback;
    /**
     * Holds only non-null replies, so a pair whose fetch returned null or failed is requested
     * again next time.
     */
    public Map<String, ApTerminalInfo> terminalInfoCache = new HashMap<String, ApTerminalInfo>();
    
    public interface ApTerminalInfoFetchCallback {
        public void dataFetchFinish(long orgId, ApTerminalInfo terminalInfo);
    }

    public ApTerminalPresenter() {
    }
    
    public ApTerminalPresenter(ApTerminalInfoFetchCallback callback) {
        this.callback = callback;
    }
    
    /**
     * Every path that gets past the first check ends in exactly one dataFetchFinish call, with
     * null meaning no device, an empty reply or an error.
     */
    public void fetchApTerminalInfo(final long orgId, long subOrgId) {
        if (callback == null) {
            return;
        }
        // Only orgId is checked here, so every sub-org under an org without a bound device gets
        // null.
        if (!SmartDeviceUtils.hasBoundSmartDevice(orgId)) {
            Logger5.info(StringUtils.concat("ApTerminalPresenter", " getApTerminalInfo end no bind smart device orgId = ", String.valueOf(orgId)));
            //无智能设备，返回无数据
            callback.dataFetchFinish(orgId, null);
            return;
        }
        // The key is the two ids joined with an underscore, e.g. orgId 5 and subOrgId 7 give "5_7".
        final String cacheKey = buildCacheKey(orgId, subOrgId);
        if (terminalInfoCache.get(cacheKey) != null) {
            Logger5.info(StringUtils.concat("ApTerminalPresenter", " getApTerminalInfo end from mApTerminalObjectMap orgId = ", String.valueOf(orgId)));
            callback.dataFetchFinish(orgId, terminalInfoCache.get(cacheKey));
            return;
        }
        ApiEventListener<ApTerminalInfo> listener = new ApiEventListener<ApTerminalInfo>() {
            @Override
            public void onDataReceived(ApTerminalInfo terminalInfo) {
                if (terminalInfo != null) {
                    terminalInfoCache.put(cacheKey, terminalInfo);
                }
                // The callback is read again when the reply arrives, so a setCallback made
                // meanwhile decides who gets the result, and a null one drops it after caching.
                if (callback != null) {
                    if (terminalInfo != null) {
                        Logger5.info(StringUtils.concat("ApTerminalPresenter", " getApTerminalInfo end from network orgId = ", String.valueOf(orgId), "; terminalCount = ", String.valueOf(terminalInfo.terminalCount), "; existAp = ", String.valueOf(terminalInfo.existAp)));
                    }
                    callback.dataFetchFinish(orgId, terminalInfo);
                }
            }

            @Override
            public void onProgress(Object id, int progress) {

            }

            @Override
            public void onException(String key, String reason) {
                if (callback != null) {
                    // Errors are reported as a null result, the same as having no device.
                    callback.dataFetchFinish(orgId, null);
                }
                Logger5.info(StringUtils.concat("getApTerminalInfo error: code = ", key, " errorMsg = ", reason));
            }
        };
        Logger5.info(StringUtils.concat("ApTerminalPresenter", " getApTerminalInfo start orgId = ", String.valueOf(orgId)));
        UserProfileService.getInstance().getApTerminalInfo(orgId,subOrgId, listener);
    }

    /**
     * Reads the cache only and returns null for pairs never fetched successfully.
     */
    public ApTerminalInfo getCachedApTerminalInfo(long orgId, long subOrgId){
        String cacheKey = buildCacheKey(orgId ,subOrgId);
        return terminalInfoCache.get(cacheKey);
    }

    public void setCallback(ApTerminalInfoFetchCallback callback) {
        this.callback = callback;
    }

    public final String buildCacheKey(long orgId, long subOrgId){
        return StringUtils.concat(String.valueOf(orgId), "_", String.valueOf(subOrgId));
    }
}
