/*
 * Text goes onto the system clipboard, using the app context when none is passed. The boolean
 * result tells the caller whether the copy happened.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * Puts text on the clipboard and tells the user with the given message (none when it is empty).
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static boolean copy(Context context, CharSequence text, String message) {
        Context c = context != null ? context : AppContextHolder.getInstance().getContext();
        // Returns false and shows no message when no context is available or the text is null.
        if (c == null || text == null) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showText(message);
        }
        return true;
    }

    /**
     * Behaves exactly like copy, with the same arguments and result.
     */
    public static boolean copyToClipboard(Context context, CharSequence text, String message) {
        return copy(context, text, message);
    }
}
