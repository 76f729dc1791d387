package unnamed;

/**
 * Something that yields its current value on each read.
 */
public interface ValueSource {
    Object getValue();
}
