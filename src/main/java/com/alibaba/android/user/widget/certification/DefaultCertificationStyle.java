/*
 * Returns one string label for every positive certification level and one green color for all
 * levels.
 */
package com.alibaba.android.user.widget.certification;

import unnamed.ColorRes2;
import unnamed.StringRes4;

/** One green "certified" label for every certified level. */
public class DefaultCertificationStyle implements CertificationStyle {
    @Override
    public int getLabel(int authLevel) {
        // Any level above 0, say 1 or 3, gets the same label; 0 or below gets 0, meaning no string
        // resource.
        return authLevel > 0 ? StringRes4.authentication_fill : 0;
    }

    @Override
    public int getColor(int authLevel) {
        // The color does not depend on the level, even at 0.
        return ColorRes2.ui_common_green1_color;
    }
}
