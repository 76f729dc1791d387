package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The channel the app was distributed through (an app store's id), which the build writes into
 * the manifest as the application's "CHANNEL" meta-data; null for a build that names none.
 */
public final class ChannelUtils {

    private static final String META_CHANNEL = "CHANNEL";

    private static volatile boolean read;
    private static volatile String channelId;

    private ChannelUtils() {
    }

    /** The channel id; with useCache, the one read before (the manifest does not change while the app runs). */
    public static String getChannelId(Context context, boolean useCache) {
        if (useCache && read) {
            return channelId;
        }
        String id = null;
        if (context != null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                Object value = meta != null ? meta.get(META_CHANNEL) : null;
                id = value != null ? value.toString() : null;
            } catch (PackageManager.NameNotFoundException e) {
                id = null;
            }
        }
        channelId = id;
        read = context != null;
        return id;
    }
}
