package com.alibaba.android.dingtalkim.models;

/** A third party's emotion: its id, picture and where it comes from. */
public class DynamicEmotionObject {
    public String emotionId;
    public String mediaId;
    public String source;
}
