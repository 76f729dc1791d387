package com.alibaba.android.dingtalkim.topic.object;

import java.io.Serializable;

/** A text emotion (a short text on a background) as the emotion server returns it and a message carries it. */
public class TextEmotionObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String emotionId;
    public String content;
    public String backgroundId;
    public int isVip;
}
