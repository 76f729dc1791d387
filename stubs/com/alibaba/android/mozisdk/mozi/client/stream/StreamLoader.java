// Stand-in for the mozi RTC SDK's stream loader (an engine: no media flows): keeps which stream
// each render shows, under the render's description; a bind succeeds when a stream is given.
package com.alibaba.android.mozisdk.mozi.client.stream;

import com.alibaba.android.mozisdk.mozi.client.McsStream;
import com.alibaba.android.mozisdk.utils.DDCallback;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.mozi.RendererCommon;
import owt.conference.api.IVideoRender;
import unnamed.ApiError;
import unnamed.StreamInfo;

public class StreamLoader {

    public static class BindOptions {
        public RendererCommon.ScalingType activeMatchScaleType;
        public RendererCommon.ScalingType activeMisMatchScaleType;
        public RendererCommon.ScalingType inactiveMatchScaleType;
        public RendererCommon.ScalingType inactiveMisMatchScaleType;
        public StreamInfo streamInfo;
        public boolean isLocalStream;
    }

    private final Map<String, McsStream> bound = new HashMap<>();

    public void bind(String name, McsStream stream, IVideoRender render, BindOptions options, boolean loadImmediately,
            DDCallback<Boolean> callback) {
        if (stream == null) {
            callback.onFail(new ApiError("no_stream", name));
            return;
        }
        bound.put(name, stream);
        callback.onSuccess(true);
    }

    public void unbind(String name, IVideoRender render, boolean stopImmediately) {
        bound.remove(name);
    }
}
