package unnamed;

/**
 * Switches of the config engine's storage: whether writes that follow closely on another are
 * buffered, and after what delay the buffer is flushed (2 s, the storage's batching window).
 */
public final class Toggles {
    private Toggles() {
    }

    public static boolean isBatchWriteEnabled() {
        return true;
    }

    public static long flushDelay() {
        return 2000L;
    }
}
