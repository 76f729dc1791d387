// Stand-in for the OWT client's video render type (a renderer: nothing is drawn).
package owt.conference.api;

import android.view.View;

import org.webrtc.mozi.EglBase;
import org.webrtc.mozi.RendererCommon;

public interface IVideoRender {

    interface RendererEvents {
        void onInit();

        void onRelease();

        void onRenderRegionChange(int width, int height);

        void onReceiveFrame(VideoFrameType frameType);

        void onRenderFrame(VideoFrameType frameType);
    }

    View getView();

    void init(EglBase.Context eglContext, RendererCommon.RendererEvents events);

    void release();

    void setMirror(boolean mirror);

    void setZOrderMediaOverlay(boolean isOverlay);

    void clearImage();
}
