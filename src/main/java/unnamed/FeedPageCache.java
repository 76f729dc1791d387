package unnamed;

/** The feeds a circle page keeps while open; released when the page closes. */
public final class FeedPageCache {
    private FeedPageCache() {
    }

    public static void release(int pageKey) {
        FeedDataCenter.getInstance().release(pageKey);
    }
}
