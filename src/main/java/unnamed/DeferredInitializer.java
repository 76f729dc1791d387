package unnamed;

/** The set-up put off past the start. No part of this build puts any off, so there is nothing to run. */
public final class DeferredInitializer {
    private static final DeferredInitializer INSTANCE = new DeferredInitializer();

    public static DeferredInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize() {
    }
}
