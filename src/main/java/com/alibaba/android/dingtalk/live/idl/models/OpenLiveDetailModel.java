package com.alibaba.android.dingtalk.live.idl.models;

/** The open (public) part of a live's detail: how many have joined it, as the server counts. */
public class OpenLiveDetailModel {
    public String totalJoinCount;
    public String title;
    public String coverUrl;
    public String intro;
    public java.util.List<String> shareCidList;
    public Integer publicType;
    public java.util.List<Long> orgidList;
    public LiveInteractionSettingModel liveInteractionSetting;
    public OwnerOrgInfoModel ownerOrgInfo;
    public Integer recordSeenLevel;
    public Boolean enableAIChapter;
}
