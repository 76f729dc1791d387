// Stand-in for the scene engine's view (Sceneform's SceneView, a renderer): nothing is drawn, so
// mirroring the scene to a surface shows nothing.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;

public class SceneView extends SurfaceView {

    public SceneView(Context context) {
        super(context);
    }

    /** Starts mirroring the scene to surface, in the given rectangle. */
    public void startMirroringToSurface(Surface surface, int left, int bottom, int width, int height) {
    }

    /** Stops mirroring the scene to surface. */
    public void stopMirroringToSurface(Surface surface) {
    }
}
