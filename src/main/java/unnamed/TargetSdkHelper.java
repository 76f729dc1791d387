package unnamed;

import android.content.Context;

/**
 * The SDK level the app is built for, from its manifest.
 */
public class TargetSdkHelper {

    public static int getTargetSdkVersion(Context context) {
        return context == null ? 0 : context.getApplicationInfo().targetSdkVersion;
    }
}
