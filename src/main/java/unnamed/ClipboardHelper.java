/*
 * Plain text goes onto the system clipboard with a short confirmation toast. The text of the
 * current clip's first item can also be read back.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/** Puts text on the clipboard and says so with toast. */
public class ClipboardHelper {

    private ClipboardHelper() {
    }

    public static void copy(Context context, String text, String toast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, nothing is copied and no toast is shown.
        if (cm == null) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

    /** The text on the clipboard; null when there is none. */
    public static String readText(Context context) {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null comes back when there is no service, no clip, or a clip with zero items.
        // getItemAt(0) is reached only when an item exists.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
            return null;
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? null : text.toString();
    }
}
