package unnamed;

/**
 * Sizes in dp, for code that converts them itself (ResourceUtils.dpToPx).
 */
public final class DimenConstants {

    public static final int dp17 = 17;

    private DimenConstants() {
    }
}
