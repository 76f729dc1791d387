// Stand-in for the mozi WebRTC fork's EGL holder (renderer: plain stand-in): the EGL context and
// its window surface.
package org.webrtc.mozi;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface EglBase {

    /** The EGL context shared between renderers. */
    interface Context {
    }

    void createSurface(Surface surface);

    void createSurface(SurfaceTexture surfaceTexture);

    boolean hasSurface();

    int surfaceWidth();

    int surfaceHeight();

    void makeCurrent();

    void detachCurrent();

    void swapBuffers();

    void swapBuffers(long presentationTimeNs);

    void releaseSurface();
}
