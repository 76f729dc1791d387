package com.alibaba.android.dingtalk.feedscore.onecircle.model;

/**
 * A post being sent: its status (0 posted, 6 submission posted, others in progress or failed) and
 * its extend data (a marshalled CreateFeedExtend).
 */
public class ComposedPostObject {
    public int status;
    public byte[] extendData;

    public int getStatus() {
        return status;
    }

    public byte[] getExtendData() {
        return extendData;
    }
}
