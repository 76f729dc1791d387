package com.alibaba.android.dingtalkim.mgr.emotion.fragment;

/** Hears that a text emotion just made was sent into the chat. */
public interface TextEmotionSendListener {
    void onSent();
}
