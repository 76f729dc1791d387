/*
 * Implements EglController by forwarding each call to the public eglBase field. Every forwarder
 * reads the field once into a local, and each one does nothing when the field is null. The queries
 * then fall back to false for hasSurface and 0 for the surface sizes.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.webrtc.mozi.EglBase;

import owt.conference.egl.EglController;

public abstract class EglControllerDelegate implements EglController {
    /**
     * Assigned from outside this class and may be null. Because each method copies it into a local
     * first, a reassignment between the null check and the call cannot reach the call.
     */
    public EglBase eglBase;

    @Override
    public void createSurface(Surface surface) {
        EglBase eglBase2 = this.eglBase;
        if (eglBase2 != null) {
            eglBase2.createSurface(surface);
        }
    }

    @Override
    public void detachCurrent() {
        EglBase eglBase2 = this.eglBase;
        if (eglBase2 != null) {
            eglBase2.detachCurrent();
        }
    }

    @Override
    public void makeCurrent() {
        EglBase eglBase2 = this.eglBase;
        if (eglBase2 != null) {
            eglBase2.makeCurrent();
        }
    }

    @Override
    public void releaseSurface() {
        EglBase eglBase2 = this.eglBase;
        if (eglBase2 != null) {
            eglBase2.releaseSurface();
        }
    }

    @Override
    public void swapBuffers() {
        EglBase eglBase2 = this.eglBase;
        if (eglBase2 != null) {
            eglBase2.swapBuffers();
        }
    }

    @Override
    public void createSurface(SurfaceTexture surfaceTexture) {
        EglBase eglBase2 = this.eglBase;
        if (eglBase2 != null) {
            eglBase2.createSurface(surfaceTexture);
        }
    }

    @Override
    public void swapBuffers(long j) {
        EglBase eglBase2 = this.eglBase;
        if (eglBase2 != null) {
            eglBase2.swapBuffers(j);
        }
    }

    /**
     * Returns the raw field, so callers must handle null themselves.
     */
    @Override
    public EglBase getEglBase() {
        return this.eglBase;
    }

    @Override
    public boolean hasSurface() {
        EglBase eglBase2 = this.eglBase;
        return eglBase2 != null && eglBase2.hasSurface();
    }

    /**
     * A missing EglBase reports 0, the same value as a zero-height surface.
     */
    @Override
    public int surfaceHeight() {
        EglBase eglBase2 = this.eglBase;
        if (eglBase2 == null) {
            return 0;
        }
        return eglBase2.surfaceHeight();
    }

    /**
     * As with the height, 0 also stands for "no EglBase".
     */
    @Override
    public int surfaceWidth() {
        EglBase eglBase2 = this.eglBase;
        if (eglBase2 == null) {
            return 0;
        }
        return eglBase2.surfaceWidth();
    }
}
