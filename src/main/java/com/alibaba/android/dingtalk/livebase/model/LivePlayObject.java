package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * A live as the player opens it: its id, anchor, title and cover, when it started, its kind and
 * source, whether the stream is rotated (1) and whether the audience may link mic. It travels
 * between pages as an intent extra.
 */
public class LivePlayObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String uuid;
    public long anchor;
    public String title;
    public String coverUrl;
    public long startTime;
    public int unifyLiveType;
    public int liveFromType;
    public int liveRotation;
    public boolean enableLinkMic;

    public boolean isEnabledLinkMic() {
        return enableLinkMic;
    }
}
