// Stand-in for the scene engine's node parent (Sceneform's NodeParent, imported from this package):
// keeps its child nodes. The scene and every node are parents.
package unnamed;

import com.google.ar.sceneform.Node;

import java.util.ArrayList;
import java.util.List;

public class NodeParent {
    final List<Node> children = new ArrayList<>();

    public void addChild(Node child) {
        child.setParent(this);
    }

    public void removeChild(Node child) {
        if (child != null && child.getParent() == this) {
            child.setParent(null);
        }
    }

    public List<Node> getChildren() {
        return children;
    }

    /** Only Node moves children between parents. */
    protected static void link(NodeParent parent, Node child, boolean add) {
        if (add) {
            parent.children.add(child);
        } else {
            parent.children.remove(child);
        }
    }
}
