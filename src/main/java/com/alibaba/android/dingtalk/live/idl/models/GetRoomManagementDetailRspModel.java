/*
 * Keeps a room's management detail in plain public fields with no decode method, so whoever fills
 * it sets each field directly.
 */
package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get room management detail". */
public class GetRoomManagementDetailRspModel {
    public String title;
    public String coverUrl;
    public String introduction;
    public java.util.List<GroupInfoModel> groupInfoList;
    /**
     * Being a primitive int, authType reads 0 when never set, while the boxed fields beside it
     * stay null.
     */
    public int authType;
    public Long ownerOrgId;
    public String orgName;
    public LiveInteractionSettingModel liveInteractionSetting;
    public CommerceAbility commerceAbility;
    public Integer recordSeenLevel;
    public Boolean enableAIChapter;
}
