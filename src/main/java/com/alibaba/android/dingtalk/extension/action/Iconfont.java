package com.alibaba.android.dingtalk.extension.action;

/**
 * An icon drawn with the icon font: the string resource that holds its glyph.
 */
public class Iconfont {
    public int textResId;

    public Iconfont(int textResId) {
        this.textResId = textResId;
    }
}
