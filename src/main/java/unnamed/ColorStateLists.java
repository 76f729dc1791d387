package unnamed;

import android.content.res.ColorStateList;

/** Colour lists for the states of a control. */
public final class ColorStateLists {

    private ColorStateLists() {
    }

    /** The pressed colour while pressed, the disabled colour while disabled, else the normal one. */
    public static ColorStateList create(int normal, int pressed, int disabled) {
        int[][] states = {
                {android.R.attr.state_pressed},
                {-android.R.attr.state_enabled},
                {}
        };
        return new ColorStateList(states, new int[]{pressed, disabled, normal});
    }
}
