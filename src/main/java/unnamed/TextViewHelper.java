package unnamed;

import android.widget.TextView;

/** Sets texts on views that may be missing. */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
