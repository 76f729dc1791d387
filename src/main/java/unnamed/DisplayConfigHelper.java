/*
 * Looks up the layout controller that LayoutControllerStore keeps for an activity, so pages reach
 * it through one static call.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.android.teleconf.layout.LayoutControllerStore;

/** A page's layout controller (orientation, size). */
public final class DisplayConfigHelper {
    private DisplayConfigHelper() {
    }

    public static ILayoutController get(Activity activity) {
        return LayoutControllerStore.getController(activity);
    }
}
