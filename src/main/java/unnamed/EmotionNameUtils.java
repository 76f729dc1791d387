/*
 * Reads the name an emotion grid model is kept under.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.widgets.views.Emotion.EmotionGridView;

/**
 * The names emotions are kept under.
 */
public final class EmotionNameUtils {

    private EmotionNameUtils() {
    }

    public static String getName(EmotionGridView.EmotionModel model) {
        // A null model gives null rather than throwing.
        return model == null ? null : model.name;
    }
}
