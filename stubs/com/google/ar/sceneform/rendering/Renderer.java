// Stand-in for the scene renderer (Sceneform's Renderer): nothing is drawn, so no frames are
// counted.
package com.google.ar.sceneform.rendering;

public class Renderer {
    /** Frames drawn in the last second. */
    public static int q() {
        return 0;
    }
}
