package unnamed;

/**
 * The dynamic emoji packs, which the app downloads from its emoji server. That server is not in
 * this build, so no pack is ever downloaded: the manager is not ready and knows no emoji, and
 * statuses show their static emoji.
 */
public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return false;
    }

    public EmojiInfo getEmoji(String key) {
        return null;
    }
}
