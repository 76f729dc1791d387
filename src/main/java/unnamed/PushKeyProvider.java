package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's id and key at a vendor push service (xpn type: 1 Xiaomi, 2 Huawei, 16 OPPO, 64
 * Meizu, ...), as the vendor issued them for this app. They are set in the manifest's
 * application meta-data as "xpn_app_id_TYPE" and "xpn_app_key_TYPE"; null where none is set.
 */
public final class PushKeyProvider {

    private PushKeyProvider() {
    }

    public static String getAppId(int xpnType) {
        return metaData("xpn_app_id_" + xpnType);
    }

    public static String getAppKey(int xpnType) {
        return metaData("xpn_app_key_" + xpnType);
    }

    private static String metaData(String name) {
        Context context = AppContextHolder.getInstance().getApplication();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
