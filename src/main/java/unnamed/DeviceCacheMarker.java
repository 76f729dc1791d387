package unnamed;

/** Marks the constructor DeviceCacheConfig's holder calls; it carries nothing. */
public final class DeviceCacheMarker {
    private DeviceCacheMarker() {
    }
}
