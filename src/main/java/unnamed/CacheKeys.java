package unnamed;

/** Keys under which loaded animations are cached. */
public final class CacheKeys {

    private CacheKeys() {
    }

    /** The key of an animation file: the same file shares one cached composition. */
    public static String build(String filePath) {
        return "live_effects:" + filePath;
    }
}
