package unnamed;

/**
 * What a built request is aimed at.
 */
public interface RequestTarget {
}
