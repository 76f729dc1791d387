// Stand-in for the OWT conference client's EGL controller: the surface operations a renderer asks
// of its EGL context (renderer: plain stand-in).
package owt.conference.egl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.webrtc.mozi.EglBase;

public interface EglController {

    void createSurface(Surface surface);

    void createSurface(SurfaceTexture surfaceTexture);

    void detachCurrent();

    void makeCurrent();

    void releaseSurface();

    void swapBuffers();

    void swapBuffers(long presentationTimeNs);

    boolean hasSurface();

    int surfaceWidth();

    int surfaceHeight();

    EglBase getEglBase();
}
