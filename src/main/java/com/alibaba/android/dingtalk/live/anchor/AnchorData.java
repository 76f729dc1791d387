package com.alibaba.android.dingtalk.live.anchor;

import com.alibaba.android.avbase.idl.model.QuickCommentModel;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.live.ui.create.LiveCloudEncodeConfig;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;

import java.util.List;

import unnamed.ActionTip;
import unnamed.SubtitleInfo;
import unnamed.WatchLimitTip;

/** The state of an anchor's live, kept by its session for whichever page shows it. */
public class AnchorData {

    /** Where the live stands: not started, being recovered, on air, or over. */
    public enum LiveStatus {
        Init, Resuming, Living, End
    }

    public LiveStatus liveStatus = LiveStatus.Init;
    public boolean fromCreateLive;
    public LiveInfoObject liveInfo;
    public CreateLiveInfo createLiveInfo;
    public LiveCloudEncodeConfig encodeConfig;
    public SubtitleInfo subtitleInfo;
    public WatchLimitTip watchLimitTip;
    public ActionTip actionTip;
    /** The text of the tip telling the anchor the live's time runs out. */
    public String liveTimeoutTip;
    public boolean needFetchCommerceGuide;
    public long promoteProductCount;
    public List<QuickCommentModel> quickComments;

    /** The live's owner org, as the create page chose it. */
    public OwnerOrgInfoObject getOwnerOrgInfo() {
        return createLiveInfo == null ? null : createLiveInfo.ownerOrgInfo;
    }

    /** The marquee the live shows now. */
    public LiveMarqueeObject getMarqueeObject() {
        return liveInfo == null || liveInfo.liveSecuritySettingObject == null ? null : liveInfo.liveSecuritySettingObject.liveMarqueeModel;
    }
}
