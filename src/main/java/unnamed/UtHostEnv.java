package unnamed;

/**
 * Whether the host app manages the analytics SDK. The analytics bridge runs inside this app,
 * which binds the SDK itself, so it does.
 */
public final class UtHostEnv {
    private UtHostEnv() {
    }

    public static boolean isHostManaged() {
        return true;
    }
}
