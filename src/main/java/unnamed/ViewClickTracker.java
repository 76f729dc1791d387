package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;

/** View helpers of the live screens. */
public final class ViewClickTracker {

    private ViewClickTracker() {
    }

    /** Records a tap on a view as a control click named by the view's id. */
    public static void trackClick(View view) {
        if (view == null || view.getId() == View.NO_ID) {
            return;
        }
        String name;
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            name = String.valueOf(view.getId());
        }
        UTAnalytics.getInstance().getDefaultTracker().send(new UTHitBuilders.UTControlHitBuilder(name).build());
    }
}
