package unnamed;

/**
 * One punch (attendance) scene, delivered keyed by its id when punch data changes.
 */
public class SceneObject {
}
