// Stand-in for the scene engine's material factory (Sceneform's MaterialFactory): a plain material
// of one colour. Nothing is drawn.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

import unnamed.Color;

public class MaterialFactory {
    /** An opaque material of the colour. */
    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        return CompletableFuture.completedFuture(new Material(color));
    }
}
