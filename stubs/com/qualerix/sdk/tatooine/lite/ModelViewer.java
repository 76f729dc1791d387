// Stand-in for the SDK's model viewer over Filament (a renderer): keeps the model it is asked to
// show, the surface it would draw into and the camera offset; reset brings the camera back. Nothing
// is drawn.
package com.qualerix.sdk.tatooine.lite;

import android.content.Context;
import android.view.SurfaceView;

public class ModelViewer {
    private SurfaceView surface;
    private Runnable onClose;
    private String modelPath;
    private double offsetX;
    private double offsetY;
    private boolean running;
    private Context context;

    public void setup() {
        running = false;
    }

    /** The surface to draw into; onClose runs when the viewer gives up its surface. */
    public void bindSurface(SurfaceView surface, Runnable onClose) {
        this.surface = surface;
        this.onClose = onClose;
    }

    public void setOffset(double x, double y) {
        offsetX = x;
        offsetY = y;
    }

    public void loadModel(String path) {
        modelPath = path;
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    public void resume() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    /** Brings the camera back to where it started. */
    public void reset() {
        offsetX = 0;
        offsetY = 0;
    }

    public void destroy() {
        running = false;
        surface = null;
        onClose = null;
    }

    public String getModelPath() {
        return modelPath;
    }

    public boolean isRunning() {
        return running;
    }
}
