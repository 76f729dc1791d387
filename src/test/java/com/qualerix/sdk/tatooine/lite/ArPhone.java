package com.qualerix.sdk.tatooine.lite;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Makes the test device a phone that can run AR, with the AR engine installed. */
public final class ArPhone {
    private ArPhone() {
    }

    public static void make(Context context) {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AR, true);
        PackageInfo engine = new PackageInfo();
        engine.packageName = "com.google.ar.core";
        shadowOf(context.getPackageManager()).installPackage(engine);
    }
}
