/*
 * Base for mini-app page navigators. It keeps the activity, fragment manager and app manifest
 * passed at construction as public fields. Subclasses supply the page list and decide whether a
 * given page model may be opened or closed.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.taobao.windmill.bundle.container.core.WMLAppManifest;
import com.taobao.windmill.bundle.container.router.WMLPageModel;

import java.util.List;

public abstract class WmlPageNavigator<T> {
    public FragmentManager fragmentManager;
    public WMLAppManifest appManifest;
    public Activity activity;


    public WmlPageNavigator(Activity activity, FragmentManager fragmentManager, WMLAppManifest appManifest) {
        this.fragmentManager = fragmentManager;
        this.appManifest = appManifest;
        this.activity = activity;
    }

    public abstract List<T> getPages();

    public abstract boolean canOpenPage(WMLPageModel pageModel);

    public abstract boolean canClosePage(WMLPageModel pageModel);
}
