/*
 * Null-or-empty checks through TextUtils.isEmpty; isValid is exactly its negation.
 */
package unnamed;

import android.text.TextUtils;

public final class TextValidator {
    private TextValidator() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isValid(String text) {
        return !TextUtils.isEmpty(text);
    }
}
