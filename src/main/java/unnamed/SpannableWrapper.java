package unnamed;

import android.text.SpannableString;

/** A copy of an editor's text and spans as they stood, for a listener to compare. */
public class SpannableWrapper extends SpannableString {
    public SpannableWrapper(CharSequence source) {
        super(source);
    }
}
