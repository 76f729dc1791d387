package com.alibaba.android.dingtalk.livebase.model;

import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One live as the live pages hold it: who started it where, how it is shared and who may watch,
 * how it is played (URLs, resolution level, orientation), and its interaction, subtitle, security
 * and room extension settings.
 */
public class LiveInfoObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String liveUuid;
    public String title;
    public String introduction;
    public String coverUrl;
    /** The group the live is started in; the create page moves it into shareToCids. */
    public String cid;
    public String nick;
    public long anchorId;
    public String anchorDevice;
    public long orgId;
    public long ownerOrgId;
    public String fromRoomId;
    public String token;
    public String jumpUrl;
    public String playUrl;
    public String inputStreamUrl;
    public int liveFromType;
    public int unifyLiveType;
    /** 1 when the live is shown landscape; see {@link #isLandscape()}. */
    public int isLandscape;
    public int codeLevel;
    public long duration;
    public long hasLiveTime;
    public int uv;

    /** Who may watch; with 2, the orgs in orgIdList. */
    public int publicType;
    public List<String> shareToCids = new ArrayList<>();
    public List<Long> orgIdList;
    public ViewScopeInfoObject viewScopeInfo;
    public AuthPasswordObject authPassword;
    public int recordSeenLevel;

    public boolean enableLinkMic;
    public boolean enableMultiLinkMic;
    public int linkMicType;
    public boolean enableAIChapter;
    public boolean allowRequestAISubtitle;
    public boolean showLiveListTab;
    public boolean showLiveClip;
    public boolean enableH265;
    /** 1 while the live is still on, else its record has ended. */
    public String liveRecordStatus;
    public String publicLandingUrl;
    /** Where this viewer left the replay, in ms. */
    public long watchProgressMs;
    /** The anchor's reports on the record's times (1, 2: the times may be wrong). */
    public List<Integer> anchorReportStatusList;
    public long praiseCount;

    public LiveInteractionSettingObject liveInteractionSetting;
    public SubtitleInfoObject subtitleInfoObject;
    public LiveSecuritySettingObject liveSecuritySettingObject;
    public InteractionPluginObject interactionPluginObject;
    public ResolutionUrlObject resolutionUrlObject;
    public BackupLiveUrlObject backupLiveUrlObject;
    public AdvertisementInfoObject advertisementInfoObject;
    public LiveRoomCustomExtensionObject roomCustomExtension;

    public boolean isLandscape() {
        return isLandscape == 1;
    }
}
