package com.alibaba.android.dingtalk.live.video;

/** What a video page plays. */
public final class VideoBizType {
    public static final int CLIP = 1;

    private VideoBizType() {
    }
}
