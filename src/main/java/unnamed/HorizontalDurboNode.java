package unnamed;

/** A Durbo page node that puts its children left to right: a child's weight shares its width. */
public interface HorizontalDurboNode {
}
