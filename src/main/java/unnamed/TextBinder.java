package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Shows a text in a view, and hides the view when there is no text. */
public final class TextBinder {

    private TextBinder() {
    }

    public static void bind(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
