// Stand-in for the mozi RTC SDK's MCS stream (an engine: no media flows): its id, the size of its
// last frame and its frame monitor.
package com.alibaba.android.mozisdk.mozi.client;

import unnamed.FrameMonitor;

public class McsStream implements RtcStream {
    private final String streamId;
    private final FrameMonitor frameMonitor = new FrameMonitor();
    private int frameWidth;
    private int frameHeight;

    public McsStream(String streamId) {
        this.streamId = streamId;
    }

    @Override
    public String getStreamId() {
        return streamId;
    }

    public FrameMonitor getFrameMonitor() {
        return frameMonitor;
    }

    public void updateFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }
}
