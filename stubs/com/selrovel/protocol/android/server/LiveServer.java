// Stand-in for the live server (its IDL services, served in-process by LwpServer): keeps what the
// calls set, per group, and the live rights of the orgs it serves, and answers from them.
package com.selrovel.protocol.android.server;

import android.text.TextUtils;

import com.alibaba.android.avbase.idl.model.BasicCommerceModel;
import com.alibaba.android.avbase.idl.model.GetOrgCommerceReqModel;
import com.alibaba.android.avbase.idl.model.GetOrgCommerceRspModel;
import com.alibaba.android.avbase.idl.service.CommerceIService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LiveServer implements LiveStreamService, CommerceIService {

    private static final Map<String, Boolean> GROUP_LIVE_ON = new ConcurrentHashMap<>();
    private static final Map<String, BasicCommerceModel> ORG_COMMERCE = new ConcurrentHashMap<>();

    /** Whether a group's lives are on; on until a call turns them off. */
    public static boolean isGroupLiveOn(String cid) {
        return GROUP_LIVE_ON.getOrDefault(cid, true);
    }

    /** The server's record of an org's rights: how many may watch its lives at once. */
    public static void putOrgCommerce(String orgUuid, String concurrencyText) {
        BasicCommerceModel model = new BasicCommerceModel();
        model.liveConcurrencySquareText = concurrencyText;
        ORG_COMMERCE.put(orgUuid, model);
    }

    @Override
    public void setGroupLiveSwitch(String cid, String state, RequestHandler<Void> handler) {
        if (TextUtils.isEmpty(cid) || !("0".equals(state) || "1".equals(state))) {
            handler.caught(new ResultError("400", "cid and a state of 0 or 1 are required"), null);
            return;
        }
        GROUP_LIVE_ON.put(cid, "1".equals(state));
        handler.onSuccess(null);
    }

    /** An org without rights on record gets an answer with no basic rights. */
    @Override
    public void getOrgCommerce(GetOrgCommerceReqModel req, RequestHandler<GetOrgCommerceRspModel> handler) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            handler.caught(new ResultError("400", "an org uuid is required"), null);
            return;
        }
        GetOrgCommerceRspModel rsp = new GetOrgCommerceRspModel();
        rsp.basicCommerceModel = ORG_COMMERCE.get(req.uuid);
        handler.onSuccess(rsp);
    }
}
