package unnamed;

/** A Durbo page node that stacks its children top to bottom: a child's weight shares its height. */
public interface VerticalDurboNode {
}
