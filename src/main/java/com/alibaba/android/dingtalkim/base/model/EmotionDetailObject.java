package com.alibaba.android.dingtalkim.base.model;

import java.io.Serializable;

/** One custom emotion the user keeps: its id on the emotion server, its picture's media id and url. */
public class EmotionDetailObject implements Serializable {
    public long emotionId;
    public String mediaId;
    public String url;
}
