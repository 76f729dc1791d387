// Stand-in for the scene engine's transformable node (Sceneform's TransformableNode, imported from
// this package): a node with the gesture controllers of its transformation system. Nothing is
// drawn.
package unnamed;

import com.google.ar.sceneform.Node;

import java.util.ArrayList;
import java.util.List;

public class TransformableNode extends Node {
    public static class Controller {
        private boolean enabled = true;

        /** Turns the controller off. */
        public void disable() {
            enabled = false;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    private final Object transformationSystem;
    private final List<Controller> controllers = new ArrayList<>();

    public TransformableNode(Object transformationSystem) {
        this.transformationSystem = transformationSystem;
        controllers.add(new Controller());
    }

    /** The node's gesture controller (null once removed). */
    public Controller getController() {
        return controllers.isEmpty() ? null : controllers.get(0);
    }

    /** Removes a controller. */
    public void removeTransformationController(Controller controller) {
        controllers.remove(controller);
    }

    public Object getTransformationSystem() {
        return transformationSystem;
    }
}
