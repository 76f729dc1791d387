// Stand-in for Play Core's SplitInstallManager (Google's Maven, not Maven Central): the feature
// modules installed with the app.
package com.google.android.play.core.splitinstall;

import java.util.Set;

public interface SplitInstallManager {
    Set<String> getInstalledModules();
}
