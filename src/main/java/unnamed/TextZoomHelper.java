package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richtext.ITextCallback;

/**
 * Text sizing and translation for a rich text callback: text follows the device's font scale
 * where the callback allows it. The translation module is not in the build, so no text is
 * translated.
 */
public final class TextZoomHelper {
    private TextZoomHelper() {
    }

    public static float getTextZoomFactor(MessageRichTextCallback callback) {
        return zoom(callback, callback.context);
    }

    static float zoom(ITextCallback callback, android.content.Context context) {
        return callback.isAllowFontScale() && context != null ? context.getResources().getConfiguration().fontScale : 1f;
    }

    public static boolean isEnableTranslate(MessageRichTextCallback callback) {
        return false;
    }

    public static TranslationResult translate(MessageRichTextCallback callback, TranslationResult result) {
        return result;
    }
}
