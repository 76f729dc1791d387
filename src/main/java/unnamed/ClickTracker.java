package unnamed;

import android.view.View;

/** Records a click on a view with the tracker. */
public final class ClickTracker {
    private ClickTracker() {
    }

    public static void onViewClick(View v) {
        ActionTracker2.getInstance().ctrlClicked(v.getId() == View.NO_ID ? v.getClass().getSimpleName()
                : v.getResources().getResourceEntryName(v.getId()));
    }
}
