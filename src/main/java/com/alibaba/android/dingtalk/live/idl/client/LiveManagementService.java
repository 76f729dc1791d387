package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.UpdateUnifyLiveReqModel;
import com.alibaba.wukong.Callback;

/** The live server's live management service (an RPC interface: calls go through ServiceLocator). */
public interface LiveManagementService {
    void updateUnifyLive(UpdateUnifyLiveReqModel req, Callback<?> callback);
}
