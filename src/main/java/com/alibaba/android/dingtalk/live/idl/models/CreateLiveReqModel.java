package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "create live" call. */
public class CreateLiveReqModel {
    public String title;
    public String cid;
    public String nick;
    public String liveUuid;
    public Integer publicType;
    public java.util.List<String> shareToCids;
    public Integer codeLevel;
    public Integer landscape;
    public Long ownerOrgId;
    public Boolean enableLinkMic;
}
