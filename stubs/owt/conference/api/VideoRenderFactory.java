// Stand-in for the OWT client's video render factory (a renderer: nothing is drawn): each render
// is a plain view that tells its events when initialised and released.
package owt.conference.api;

import android.content.Context;
import android.view.View;

import org.webrtc.mozi.EglBase;
import org.webrtc.mozi.RendererCommon;
import owt.conference.egl.EglPool;

public class VideoRenderFactory {

    public IVideoRender create(String name, Context context, EglPool eglPool, boolean surfaceView,
            IVideoRender.RendererEvents events) {
        View view = new View(context);
        return new IVideoRender() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void init(EglBase.Context eglContext, RendererCommon.RendererEvents rendererEvents) {
                events.onInit();
            }

            @Override
            public void release() {
                events.onRelease();
            }

            @Override
            public void setMirror(boolean mirror) {
                view.setScaleX(mirror ? -1 : 1);
            }

            @Override
            public void setZOrderMediaOverlay(boolean isOverlay) {
            }

            @Override
            public void clearImage() {
            }
        };
    }
}
