// Stand-in for the scene engine's view (Sceneform's SceneView, a renderer): it keeps the surfaces
// the scene is mirrored to (the obfuscated n = start mirroring, o = stop); nothing is drawn.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.LinkedHashSet;
import java.util.Set;

public class SceneView extends SurfaceView {
    private final Set<Surface> mirrors = new LinkedHashSet<>();

    public SceneView(Context context) {
        super(context);
    }

    /** Starts mirroring the scene to surface, in the given rectangle. */
    public void n(Surface surface, int left, int top, int width, int height) {
        mirrors.add(surface);
    }

    /** Stops mirroring the scene to surface. */
    public void o(Surface surface) {
        mirrors.remove(surface);
    }

    public Set<Surface> getMirrors() {
        return mirrors;
    }
}
