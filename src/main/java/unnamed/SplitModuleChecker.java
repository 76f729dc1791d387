/*
 * Reports whether a split module with the given name is installed. The manager is fetched on first
 * use and cached in a shared static field. An empty name, a null context, no manager, or an empty
 * installed set each give false, and a null manager is fetched again on the next call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.play.core.splitinstall.SplitInstallManager;

import java.util.Set;

public class SplitModuleChecker {
    public static SplitInstallManager splitInstallManager;

    public static boolean isModuleInstalled(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (context == null) {
            return false;
        }
        if (splitInstallManager == null) {
            splitInstallManager = SplitInstallProvider.getManager(context);
        }

        if (splitInstallManager == null) {
            return false;
        }

        Set<String> installedModules = splitInstallManager.getInstalledModules();
        if (installedModules == null || installedModules.isEmpty()) {
            return false;
        }

        return installedModules.contains(name);
    }
}
