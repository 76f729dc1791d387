// Stand-in for the live server (its IDL services, served in-process by LwpServer): keeps what the
// calls set, per group, and answers from it.
package com.selrovel.protocol.android.server;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LiveServer implements LiveStreamService {

    private static final Map<String, Boolean> GROUP_LIVE_ON = new ConcurrentHashMap<>();

    /** Whether a group's lives are on; on until a call turns them off. */
    public static boolean isGroupLiveOn(String cid) {
        return GROUP_LIVE_ON.getOrDefault(cid, true);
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
}
