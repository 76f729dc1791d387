package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.wave.card.durbo.NativeEventHandler;
import com.alibaba.fastjson.JSONObject;

/** Card texts as plain text. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Both null, or equal. */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * A card's markdown text (a text per locale, read as card texts are) without its markup: links
     * and images keep their text, emphasis, headings, quotes and code marks go.
     */
    public static String toPlainText(Context context, JSONObject markdown) {
        String text = NativeEventHandler.getStringValue(markdown);
        if (text == null) {
            return "";
        }
        return text.replaceAll("!?\\[([^\\]]*)\\]\\([^)]*\\)", "$1")
                .replaceAll("(?m)^\\s{0,3}(#{1,6}|>)\\s?", "")
                .replaceAll("[*_`~]", "");
    }
}
