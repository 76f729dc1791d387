// Stand-in for the mozi RTC SDK's video render type (a renderer: no media flows) and the kinds
// and listeners it takes.
package com.alibaba.android.mozisdk.mozi.client.render;

import android.view.View;

import com.alibaba.android.mozisdk.conf.RenderState;
import com.alibaba.android.mozisdk.mozi.client.RtcStream;
import com.alibaba.android.mozisdk.mozi.client.stream.StreamLoadStrategy;

import unnamed.StreamInfo;

public interface RtcRender {

    enum ScaleType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    enum RenderPolicy { SurfaceView, TextureView }

    interface RenderListener {
        void onRenderStateChange(RenderState state);

        void onRenderRegionChange(int width, int height);

        void onRenderSizeChange(int width, int height);
    }

    interface StreamChangeListener {
        void onStreamChange(RtcStream oldStream, RtcStream newStream);
    }

    interface ScaleController {
        ScaleType getMatchScaleType(RtcStream stream, boolean active);

        ScaleType getMisMatchScaleType(RtcStream stream, boolean active);
    }

    void setMirror(boolean mirror);

    boolean isMirror();

    void setZOrderMediaOverlay(boolean isOverlay);

    void clearImage();

    RenderState getRenderState();

    void setScaleController(ScaleController controller);

    void setStream(RtcStream stream, StreamInfo streamInfo);

    RtcStream getStream();

    View getView();

    boolean isSurfaceRender();

    void activate();

    void inactivate();

    void setRenderListener(RenderListener listener);

    void setRenderPolicy(RenderPolicy policy);

    void setStreamChangeListener(StreamChangeListener listener);

    void setStreamLoadStrategy(StreamLoadStrategy strategy);

    void setScaleType(ScaleType matchScaleType, ScaleType misMatchedScaleType);
}
