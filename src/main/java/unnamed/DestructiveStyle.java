package unnamed;

import androidx.annotation.ColorRes;

/** The look of a destructive action sheet choice: an ordinary one's, in red. */
public class DestructiveStyle extends DefaultStyle {

    @Override
    public @ColorRes int getContentTextColorRes() {
        return R.color.ui_common_red1_color;
    }
}
