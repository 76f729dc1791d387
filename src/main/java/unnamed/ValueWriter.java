package unnamed;

/**
 * Sink that value encoders write typed values to.
 */
public interface ValueWriter {
    void writeDouble(double value);
}
