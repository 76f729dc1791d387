package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * The text an @-mention of a person puts into the chat input: "@name ", marked with the person's
 * uid so that sending can tell whom it mentions.
 */
public final class MentionSpanFactory {
    private MentionSpanFactory() {
    }

    /** Marks an @-mention: of the person uid, or of the group role of that id. */
    public static final class MentionSpan extends ForegroundColorSpan {
        public final long id;
        public final boolean role;

        public MentionSpan(long id, boolean role) {
            super(0xFF0089FF);
            this.id = id;
            this.role = role;
        }
    }

    public static SpannableString createSpan(long uid, String name) {
        return mark("@" + name + " ", new MentionSpan(uid, false), 1);
    }

    /** text marked with span, all but its last untouched characters. */
    static SpannableString mark(String text, MentionSpan span, int untouched) {
        SpannableString s = new SpannableString(text);
        s.setSpan(span, 0, s.length() - untouched, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
