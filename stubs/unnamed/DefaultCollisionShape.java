// Stand-in for the scene engine's collision shape (Sceneform's, imported from this package): the
// node is hit-tested by its renderable's bounds.
package unnamed;

public class DefaultCollisionShape {
}
