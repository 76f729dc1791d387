package com.alibaba.android.dingtalk.live.anchor.listener;

/** Hears what changed in an anchor session's data. */
public interface IAnchorDataListener {

    enum DataChangeType {
        LiveStatus, LiveInfo, ClientInited, WatchLimitHint, ActionTip, RequestAiSubtitle, LiveStopHint,
        ActionCommerceUpdate, EnterInteractionSuccess, PromoteProductCount, InteractionSettingChange
    }

    void onDataChanged(DataChangeType type);
}
