package unnamed;

import android.graphics.drawable.Drawable;

import com.alibaba.android.dingtalkbase.widgets.views.input.EmotionHandler;

/** What an emotion handler answers unless it knows better: the emotion manager's picture of the code. */
public final class EmotionHandlerDefaults {
    private EmotionHandlerDefaults() {
    }

    public static Drawable getEmotionDrawable(EmotionHandler handler, String emotionCode) {
        return EmotionManager.getInstance().getEmotionDrawable(emotionCode);
    }
}
