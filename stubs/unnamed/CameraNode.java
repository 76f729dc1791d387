// Stand-in for the scene engine's camera node (Sceneform's Camera, imported from this package):
// a node whose pose the AR device sets each frame.
package unnamed;

import com.google.ar.sceneform.Node;

public class CameraNode extends Node {
}
