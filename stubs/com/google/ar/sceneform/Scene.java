// Stand-in for the scene engine's scene (Sceneform's Scene, a renderer): the root of the node tree,
// with the camera node the AR device moves. Nothing is drawn.
package com.google.ar.sceneform;

import unnamed.CameraNode;
import unnamed.NodeParent;

public class Scene extends NodeParent {
    private final CameraNode camera = new CameraNode();

    public Scene() {
        camera.setParent(this);
    }

    /** The camera node. */
    public CameraNode getCamera() {
        return camera;
    }
}
