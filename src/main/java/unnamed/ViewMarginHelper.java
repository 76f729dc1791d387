/*
 * Sets a view's left margin from a dimension resource converted to pixels; a null view or layout
 * params without margins are left untouched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewMarginHelper {

    public static void applyLeftMargin(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = ResourceUtils.toPixels(view.getContext(),
                    Dimens.chatting_global_tag_left_margin_from_interactive);
            // The params are reassigned through setLayoutParams so the view requests a new layout;
            // editing the margin field alone would not trigger one.
            view.setLayoutParams(params);
        }
    }
}
