package com.alibaba.android.dingtalkim.models;

/** An emotion from a topic, with where it comes from. */
public class TopicEmotionObject {
    public long topicId;
    public long emotionId;
    public String mediaId;
    public String source;
}
