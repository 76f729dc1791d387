// Stand-in for the AR scene view (Sceneform's ArSceneView, a renderer over the AR camera): holds the
// scene; no camera image or scene is drawn.
package com.google.ar.sceneform;

import android.content.Context;

public class ArSceneView extends SceneView {
    private final Scene scene = new Scene();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }
}
