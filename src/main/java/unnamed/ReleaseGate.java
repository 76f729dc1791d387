package unnamed;

/**
 * Features not yet released: open in debug and gray builds, elsewhere as the caller's default says.
 */
public final class ReleaseGate {
    private ReleaseGate() {
    }

    public static boolean isOpen(boolean releaseDefault) {
        return DeviceFlags.defaultValue() || releaseDefault;
    }
}
