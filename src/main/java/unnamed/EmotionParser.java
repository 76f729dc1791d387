package unnamed;

import android.content.Context;
import android.text.SpannableString;

import com.alibaba.android.dingtalkim.base.IMInterface;

/** Shows the emotion codes of a text as their pictures, as the chat module does. */
public final class EmotionParser {
    private static final EmotionParser INSTANCE = new EmotionParser();

    private EmotionParser() {
    }

    public static EmotionParser getInstance() {
        return INSTANCE;
    }

    public SpannableString parseEmotions(Context context, CharSequence text, float sizeDp, boolean isCenter, boolean isGif) {
        return IMInterface.getInterfaceImpl().handleEmotions(context, text, sizeDp, isCenter, isGif);
    }
}
