// Stand-in for the ad service the live commerce guide asks for an ad beside its alert: it holds
// no ads, so every slot answers that it has none and the guide shows without one.
package com.alibaba.android.dingtalk.live.commerce;

import com.alibaba.android.teleconf.sdk.idl.model.AdContentReqModel;
import com.alibaba.wukong.Callback;

import unnamed.AdContent;

public final class AdsAdminUtils {
    private AdsAdminUtils() {
    }

    public static void fetchAdContent(AdContentReqModel req, Callback<AdContent> callback) {
        callback.onException("404", "no ad for " + req.resourceType);
    }
}
