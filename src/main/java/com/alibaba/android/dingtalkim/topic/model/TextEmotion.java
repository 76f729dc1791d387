package com.alibaba.android.dingtalkim.topic.model;

import java.io.Serializable;

/**
 * A text emotion as a chat shows it: its id on the emotion server, its text, and its background,
 * either one of the app's own (backgroundId) or a picture (backgroundMediaId, and another for the
 * emotion panel).
 */
public class TextEmotion implements Serializable {
    public String emotionId;
    public String text;
    public String backgroundId;
    public String backgroundMediaId;
    public String backgroundMediaIdForPanel;
}
