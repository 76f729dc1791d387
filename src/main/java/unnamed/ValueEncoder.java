package unnamed;

/**
 * Writes one value of the type it handles to a ValueWriter.
 */
public abstract class ValueEncoder {
    public abstract void encode(Object obj, ValueWriter writer);
}
