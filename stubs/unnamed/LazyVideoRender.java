// Stand-in for the mozi RTC SDK's lazy render (a renderer): a holder view at once; the real render
// is made by the provider when first initialised and its view goes into the holder.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.mozisdk.mozi.client.Provider;

import org.webrtc.mozi.EglBase;
import org.webrtc.mozi.RendererCommon;
import owt.conference.api.IVideoRender;

public class LazyVideoRender implements IVideoRender {
    private final Provider<IVideoRender> provider;
    private final FrameLayout holder;
    private IVideoRender render;
    private boolean mirror;

    public LazyVideoRender(Provider<IVideoRender> provider, Context context) {
        this.provider = provider;
        this.holder = new FrameLayout(context);
    }

    @Override
    public View getView() {
        return holder;
    }

    @Override
    public void init(EglBase.Context eglContext, RendererCommon.RendererEvents events) {
        if (render == null) {
            render = provider.provide();
            render.setMirror(mirror);
            holder.addView(render.getView());
        }
        render.init(eglContext, events);
    }

    @Override
    public void release() {
        if (render != null) {
            render.release();
        }
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        if (render != null) {
            render.setMirror(mirror);
        }
    }

    @Override
    public void setZOrderMediaOverlay(boolean isOverlay) {
        if (render != null) {
            render.setZOrderMediaOverlay(isOverlay);
        }
    }

    @Override
    public void clearImage() {
        if (render != null) {
            render.clearImage();
        }
    }
}
