package unnamed;

import android.view.View;

/** The shadow of the avatar while it is dragged onto the shortcut switch: the view itself. */
public class ShortcutDragShadowBuilder extends View.DragShadowBuilder {
    public ShortcutDragShadowBuilder(View view) {
        super(view);
    }
}
