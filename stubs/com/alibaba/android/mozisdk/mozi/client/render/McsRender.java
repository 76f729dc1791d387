// Stand-in for the mozi RTC SDK's MCS render type (a renderer): the frame monitors a render tells.
package com.alibaba.android.mozisdk.mozi.client.render;

import com.alibaba.android.mozisdk.mozi.client.McsStream;

import owt.conference.api.VideoFrameType;

public interface McsRender {

    interface VideoMonitorListener {
        void onNewFrame(McsStream stream, RenderType renderType, VideoFrameType frameType);

        void onNewFrameRendered(McsStream stream, RenderType renderType, VideoFrameType frameType);

        void onFrameSizeChange(McsStream stream, RenderType renderType, int width, int height);

        void startMonitoring(McsStream stream, RenderType renderType);

        void stopMonitoring(McsStream stream, RenderType renderType);
    }
}
