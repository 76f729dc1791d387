// Stand-in for the scene engine's low-memory hook (the Sceneform fork's INodeMemoryControl): a
// holder of nodes that the hover check may ask to release them.
package com.google.ar.sceneform;

import java.util.List;

public interface INodeMemoryControl {
    List<Node> getNodes();

    void onLowMemoryAdd(Node node);

    void onLowMemoryRemove(Node node);

    default void onLowMemoryMode() {
    }
}
