package unnamed;

import android.view.View;

/** A tab app's button in the home's tab bar: the view a guide or badge points at. */
public class AppIndicator {
    public final String appId;
    public final View anchorView;

    public AppIndicator(String appId, View anchorView) {
        this.appId = appId;
        this.anchorView = anchorView;
    }
}
