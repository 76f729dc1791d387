/*
 * Creates a Play Core split install manager from the application context of whatever context is
 * passed, so an activity passed in is never the one the factory receives.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

public final class SplitInstallProvider {
    private SplitInstallProvider() {
    }

    public static SplitInstallManager getManager(Context context) {
        return SplitInstallManagerFactory.create(context.getApplicationContext());
    }
}
