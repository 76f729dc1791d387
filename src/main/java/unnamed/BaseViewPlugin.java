package unnamed;

import android.view.ViewGroup;

/**
 * A plugin that adds views to a page's container; a plugin adds only the views it has, so the
 * base adds none.
 */
public abstract class BaseViewPlugin {

    /** Adds the verify tip to the container when needTip asks for one. */
    public void addVerifyTip(ViewGroup v, boolean needTip) {
    }
}
