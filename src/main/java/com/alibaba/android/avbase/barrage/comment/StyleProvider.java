package com.alibaba.android.avbase.barrage.comment;

/** The barrage's text style: its colour and size on the replay screen. */
public class StyleProvider {
    public int textColor = 0xFFFFFFFF;
    public float textSizeSp = 14f;
}
