package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/** Draws a drawable, in the bounds it was given, in place of the text it spans. */
public class DrawableSpan extends DynamicDrawableSpan {
    private final Drawable drawable;

    public DrawableSpan(Drawable drawable) {
        super(ALIGN_BASELINE);
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
