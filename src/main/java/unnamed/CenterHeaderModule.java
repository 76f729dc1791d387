/*
 * A header module that keeps the default header's setup unchanged and differs only in the gravity
 * it reports.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

/** The page title, centred in the header. */
public class CenterHeaderModule extends DefaultHeaderModule {
    public CenterHeaderModule(String pageName, Activity context, ViewGroup rootContainer, String title) {
        super(pageName, context, rootContainer, title);
    }

    @Override
    public int getGravity() {
        // Gravity.CENTER centres both horizontally and vertically.
        return Gravity.CENTER;
    }
}
