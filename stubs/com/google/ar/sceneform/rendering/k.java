// Stand-in for the scene engine's shape factory (Sceneform's ShapeFactory, obfuscated k): a cube
// model renderable with the given material. Nothing is drawn.
package com.google.ar.sceneform.rendering;

import unnamed.Vector3;

public class k {
    /** A cube of the given size around center. */
    public static e a(Vector3 size, Vector3 center, Material material) {
        return new e(e.none(), material);
    }
}
