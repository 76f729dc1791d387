package com.alibaba.android.dingtalkbase.video;

/** What a probe found of a video file: its frame size, length (ms) and file size (bytes); 0 where unknown. */
public class VideoInfo {
    public int width;
    public int height;
    public long duration;
    public long size;
}
