package com.alibaba.android.dingtalk.live.anchor;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.idl.model.QuickCommentModel;
import com.alibaba.android.dingtalk.live.anchor.component.AnchorComponentManager;
import com.alibaba.android.dingtalk.live.anchor.listener.IAnchorCallback;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.wukong.Callback;

import java.util.List;

/** An anchor's live session: its data, components, push client and the live's start and stop. */
public interface IAnchorSession {
    AnchorData getData();

    AnchorComponentManager getComponentManager();

    void updateLiveStatus(AnchorData.LiveStatus status);

    /** The push client, null until initClient made it. */
    ILinkMicClientInterface getClientIgnoreCheck();

    ILinkMicClientInterface getClient();

    /** Makes the push client; the session's listeners hear ClientInited once it is ready. */
    void initClient();

    void initNormalLogic();

    boolean enableCommerceAlertBanner();

    void setAnchorCallback(IAnchorCallback callback);

    void getLiveDetail(Callback<LiveDetailObject> callback);

    void startLive(int startType);

    void stopLive(Callback<StopLiveRspObject> callback);

    void updateQuickComments(List<QuickCommentModel> comments);

    void showSmallViewWithCheck();

    void destroySmallView(boolean z);
}
