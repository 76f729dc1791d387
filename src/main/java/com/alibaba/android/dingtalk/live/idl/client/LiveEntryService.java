package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.LiveDynamicMsgModel;
import com.alibaba.wukong.Callback;

/** The live server's live entry service (an RPC interface: calls go through ServiceLocator). */
public interface LiveEntryService {
    void getDynamicMsgUnreadCount(Callback<LiveDynamicMsgModel> callback);
    void setDynamicMsgReadCount(int dynamicCount, Callback<?> callback);
}
