// Stand-in for the AR scene view (Sceneform's ArSceneView, a renderer over the AR camera): holds the
// scene; no camera image or scene is drawn. While resumed it runs the scene's frames, about 60 a
// second on the main thread, and each frame the engine's per-frame check (HitCheck, of the engine's
// ux package) with the scene's camera.
package com.google.ar.sceneform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.ux.helper.HitCheck;

public class ArSceneView extends SceneView {
    private static final long FRAME_MS = 16;
    private final Scene scene = new Scene();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            HitCheck.updateHitCheck(scene.getCamera());
            mainThread.postDelayed(this, FRAME_MS);
        }
    };

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    /** Starts the frames. */
    public void resume() {
        mainThread.removeCallbacks(frame);
        mainThread.postDelayed(frame, FRAME_MS);
    }

    /** Stops the frames. */
    public void pause() {
        mainThread.removeCallbacks(frame);
    }
}
