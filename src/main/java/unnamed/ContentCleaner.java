package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;

/** Empties a rich edit text: its text and spans go, its span watcher stays. */
public final class ContentCleaner {
    private ContentCleaner() {
    }

    public static void clean(RichEditText editText) {
        editText.setText("");
        editText.addSpanWatcher();
    }
}
