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
        if (cm == null) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }
}
