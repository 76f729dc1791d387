package unnamed;

/** The slide live page's state: whether it was last shown full screen. */
public final class SlideLiveUtils {
    public static boolean fullscreen;

    private SlideLiveUtils() {
    }

    public static boolean isFullscreen() {
        return fullscreen;
    }
}
