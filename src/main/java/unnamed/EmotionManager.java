package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The pictures of the built-in emotions. Their art is not in this build, so an emotion shows as its
 * text (no drawable).
 */
public final class EmotionManager {

    private static final EmotionManager INSTANCE = new EmotionManager();

    public static EmotionManager getInstance() {
        return INSTANCE;
    }

    public Drawable getDrawable(String emotionKey) {
        return null;
    }

    public Drawable getEmotionDrawable(String emotionId) {
        return getDrawable(emotionId);
    }
}
