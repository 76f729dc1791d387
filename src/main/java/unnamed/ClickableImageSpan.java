package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An inline image that reacts to a tap: the text view's movement method calls onClick. padding
 * is kept free on each side of the image.
 */
public abstract class ClickableImageSpan extends DrawableImageSpan {

    public ClickableImageSpan(Drawable drawable, int verticalAlignment, int padding) {
        super(drawable, verticalAlignment, padding);
    }

    public abstract void onClick(View widget);
}
