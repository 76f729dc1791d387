package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * The poster picture a video player shows before the video plays.
 */
public class VideoPlayerThumbObject implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
