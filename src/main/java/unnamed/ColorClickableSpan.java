package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** Clickable text drawn in one colour, without the link underline. */
public abstract class ColorClickableSpan extends ClickableSpan {
    private final int color;

    public ColorClickableSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
