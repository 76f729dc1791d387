package unnamed;

import androidx.annotation.ColorRes;

/** The chosen org's row in an org picker: an ordinary choice in the theme's blue. */
public class SelectedOrgItemStyle extends DefaultStyle {

    @Override
    public @ColorRes int getContentTextColorRes() {
        return R.color.ui_common_blue1_color;
    }
}
