package com.alibaba.android.dingtalkim.mgr.emotion.fragment;

/** Hears that the user's text emotions changed (one was made). */
public interface TextEmotionChangeListener {
    void onChanged();
}
