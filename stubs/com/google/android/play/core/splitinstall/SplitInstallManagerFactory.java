// Stand-in for Play Core's SplitInstallManagerFactory: the installed modules are the split APKs
// Android lists for the app (none when it is installed as one APK); nothing is downloaded.
package com.google.android.play.core.splitinstall;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class SplitInstallManagerFactory {
    private SplitInstallManagerFactory() {
    }

    public static SplitInstallManager create(final Context context) {
        return new SplitInstallManager() {
            @Override
            public Set<String> getInstalledModules() {
                String[] splits = context.getApplicationInfo().splitNames;
                return splits == null ? new HashSet<String>() : new HashSet<>(Arrays.asList(splits));
            }
        };
    }
}
