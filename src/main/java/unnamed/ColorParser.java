package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colours written as text ("#RRGGBB", "#AARRGGBB" or a colour name), one or a comma-separated list.
 */
public final class ColorParser {

    private ColorParser() {
    }

    /** The colour, or defaultColor when the text is none. */
    public static int parseColor(String text, int defaultColor) {
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
            return defaultColor;
        }
        try {
            return Color.parseColor(text.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /** The colours of a list; a colour that is none becomes defaultColor, no list gives just it. */
    public static int[] parseColors(String text, int defaultColor) {
        if (TextUtils.isEmpty(text)) {
            return new int[]{defaultColor};
        }
        String[] parts = text.split(",");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            colors[i] = parseColor(parts[i], defaultColor);
        }
        return colors;
    }
}
