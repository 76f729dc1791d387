package unnamed;

/**
 * The emotions known by key. The emotion packages are not in this build, so no emotion is
 * registered and a key finds nothing.
 */
public final class EmotionRegistry {

    private static final EmotionRegistry INSTANCE = new EmotionRegistry();

    public static EmotionRegistry getInstance() {
        return INSTANCE;
    }

    public EmotionItem findEmotion(String key) {
        return null;
    }
}
