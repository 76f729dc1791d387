package com.alibaba.android.dingtalk.live.idl.models.clip;

import java.util.List;

/** A request of the live server's "send clip card" call. */
public class SendClipCardReqModel {
    public String clipId;
    public List<String> cidList;
    public List<Long> uidList;
}
