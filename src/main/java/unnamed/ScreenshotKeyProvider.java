package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keys that screenshot pieces are stored under, one new key for each.
 */
public final class ScreenshotKeyProvider {
    private static final ScreenshotKeyProvider INSTANCE = new ScreenshotKeyProvider();
    private final AtomicLong next = new AtomicLong();

    public static ScreenshotKeyProvider getInstance() {
        return INSTANCE;
    }

    public String generate(String seed) {
        return "screenshot_" + seed + "_" + next.incrementAndGet();
    }
}
