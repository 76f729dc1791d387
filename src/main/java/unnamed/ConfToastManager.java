package unnamed;

import android.widget.Toast;

import com.alibaba.doraemon.Doraemon;

/**
 * Shows the conference screens' short notices as toasts.
 */
public final class ConfToastManager {
    private static final ConfToastManager INSTANCE = new ConfToastManager();

    private ConfToastManager() {
    }

    public static ConfToastManager getInstance() {
        return INSTANCE;
    }

    /** Shows a string resource. */
    public void commonNotify(int resId) {
        commonStringNotify(Doraemon.getContext().getString(resId));
    }

    /** Shows text; empty text shows nothing. */
    public void commonStringNotify(String text) {
        if (text != null && !text.isEmpty()) {
            Toast.makeText(Doraemon.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
