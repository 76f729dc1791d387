// Stand-in for the scene engine's shape factory (Sceneform's ShapeFactory): a cube model renderable
// with the given material. Nothing is drawn.
package com.google.ar.sceneform.rendering;

import unnamed.Vector3;

public class ShapeFactory {
    /** A cube of the given size around center. */
    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable(ModelRenderable.none(), material);
    }
}
