// Stand-in for the AR engine's availability check (ARCore's ArCoreApk), a device check: a device
// is capable when Android reports the AR camera feature, and the engine is installed when its
// package is.
package com.google.ar.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class ArCoreApk {
    public enum Availability {
        UNSUPPORTED_DEVICE_NOT_CAPABLE(false), SUPPORTED_NOT_INSTALLED(true), SUPPORTED_INSTALLED(true);

        private final boolean supported;

        Availability(boolean supported) {
            this.supported = supported;
        }

        public boolean isSupported() {
            return supported;
        }
    }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        PackageManager pm = context.getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_AR)) {
            return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
        }
        try {
            pm.getPackageInfo("com.google.ar.core", 0);
            return Availability.SUPPORTED_INSTALLED;
        } catch (PackageManager.NameNotFoundException e) {
            return Availability.SUPPORTED_NOT_INSTALLED;
        }
    }
}
