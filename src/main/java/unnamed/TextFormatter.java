package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Picks the text for the device's language from texts by language ({"zh_CN": "...", "en_US": "..."}):
 * the exact language and country, else the first of the same language, else "en_US"; null when none.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String resolveI18n(String json) throws JSONException {
        JSONObject texts = new JSONObject(json);
        Locale locale = Locale.getDefault();
        String exact = locale.getLanguage() + "_" + locale.getCountry();
        if (texts.has(exact)) {
            return texts.getString(exact);
        }
        java.util.Iterator<String> keys = texts.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.startsWith(locale.getLanguage() + "_") || key.equals(locale.getLanguage())) {
                return texts.getString(key);
            }
        }
        return texts.optString("en_US", null);
    }

    /** A text given by language ("{...}") becomes the device language's text; any other text stays. */
    public static String format(String text) {
        if (text != null && text.startsWith("{")) {
            try {
                String resolved = resolveI18n(text);
                if (resolved != null) {
                    return resolved;
                }
            } catch (JSONException e) {
                return text;
            }
        }
        return text;
    }
}
