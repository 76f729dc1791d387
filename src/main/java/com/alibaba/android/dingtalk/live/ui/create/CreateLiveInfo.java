package com.alibaba.android.dingtalk.live.ui.create;

import com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;
import com.alibaba.android.dingtalk.livebase.model.ViewScopeInfoObject;

import java.util.List;

import com.alibaba.android.dingtalk.livebase.model.LiveEventUploadRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.LiveStreamConfigObject;
import com.alibaba.android.dingtalk.live.rpc.model.StartLiveSettingObject;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;

import java.io.Serializable;

/** A live being created: its uuid, owner org and that org's commerce ability. */
public class CreateLiveInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String liveUuid;
    public OwnerOrgInfoObject ownerOrgInfo;
    public CommerceAbilityObject commerceAbility;
    public int cameraId;
    public boolean isBeautyOn;
    public StartLiveSettingObject startLiveSetting;
    public boolean isEnableHD;
    public boolean isEnableSaveLive;
    public boolean isEnableHwCode;
    public boolean isEnableHDBeauty;
    public boolean isEnableLinkMic;
    public int bitrate;
    public int bitrateHD;
    public boolean degradeMCS;
    public int bitrateH265;
    public LiveStreamConfigObject streamConfig;
    public LiveEventUploadRspObject liveEventUploadConfig;
    public boolean isClassGroup;
    public String liveEncodeInfo;
    public int bitrate1080;
    /** The watch password, view scope and marquee the live had when the page opened. */
    public AuthPasswordObject originAuthPassword;
    public ViewScopeInfoObject originViewScopeInfo;
    public LiveMarqueeObject originMarqueeObject;
    /** Product ids to promote in the live room, and recommend cards (product ids) to add. */
    public List<String> promotePoductIdList;
    public List<String> recommendCardList;
    public boolean isEnableLinkMicSubstitute;

    /** AI subtitles are offered when the org's stream config turns them on. */
    public boolean enableAISubtitleForGrayControl() {
        return streamConfig != null && streamConfig.enableAISubtitle;
    }

    public static boolean allowLinkMic(CreateLiveInfo info) {
        return info != null && info.isEnableLinkMic;
    }

    public static boolean allowRiskControl(CreateLiveInfo info) {
        return info != null && info.startLiveSetting != null && info.startLiveSetting.allowRiskControl;
    }
}
