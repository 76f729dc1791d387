package com.alibaba.android.dingtalkim.base;

import java.util.Map;

/**
 * A rich text message to send: its model (payloadV2), description, @-mentions, the message it
 * replies to or edits, and when it is to be sent (0: now).
 */
public class SendRichTextParam {
    public String mAction;
    public String mDesc;
    public String mPayload;
    public String mPayloadV2;
    public Map<Long, String> mAtUidMap;
    public Map<Long, String> mAtRoleMap;
    public String mExtra;
    public String mDlpStatus;
    public long mReferMid;
    public long mMid;
    public long sendTime;
}
