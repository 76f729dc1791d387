package com.alibaba.android.dingtalkbase.foldable;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Whether the device folds: it reports a hinge angle sensor (Android 11 and later). */
public final class FoldableHelper {

    private FoldableHelper() {
    }

    public static boolean isFoldable(Context context) {
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
