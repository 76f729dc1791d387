package com.alibaba.android.dingtalkim.models;

/** An emotion package an organisation gives its members. */
public class OrgEmotionPackageObject extends EmotionPackageObject {
    public long orgId;
}
