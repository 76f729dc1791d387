package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

/** What sharing a live gives: the live, and whether it is live, a replay, from the play position. */
public final class LiveShareInfoBuilder {
    private LiveShareInfoBuilder() {
    }

    public static ShareParams build(LiveInfoObject info, boolean isReplay, boolean isLive, boolean withProgress) {
        ShareParams p = new ShareParams();
        p.liveUuid = info.liveUuid;
        p.shareContent = info.title;
        p.isReplay = isReplay;
        p.isLive = isLive;
        p.isAnchor = info.anchorId == UserContext.getUid();
        return p;
    }
}
