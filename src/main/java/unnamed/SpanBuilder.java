package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/** Builds a text of words and small pictures (icons sized to the text). */
public class SpanBuilder {
    private final SpannableStringBuilder text;

    public SpanBuilder(CharSequence start) {
        text = new SpannableStringBuilder(start == null ? "" : start);
    }

    public SpanBuilder append(CharSequence part) {
        text.append(part);
        return this;
    }

    /**
     * Appends the picture drawableRes, size pixels square; spaceBefore puts a space ahead of it,
     * centered aligns it to the middle of the line rather than its base.
     */
    public SpanBuilder appendImage(int drawableRes, int size, boolean spaceBefore, boolean centered) {
        Drawable drawable = ResourceUtils.getDrawable(ResourceUtils.getAppContext(), drawableRes);
        if (drawable == null) {
            return this;
        }
        if (spaceBefore && text.length() > 0) {
            text.append(' ');
        }
        drawable.setBounds(0, 0, size, size);
        int start = text.length();
        text.append('\uFFFC');
        text.setSpan(new ImageSpan(drawable, centered ? ImageSpan.ALIGN_CENTER : ImageSpan.ALIGN_BASELINE), start, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableString build() {
        return new SpannableString(text);
    }
}
