package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Looks the app's resources up by name at run time.
 */
public final class ResourceIdentifierUtils {

    private ResourceIdentifierUtils() {
    }

    /** The id of the app's resource of the given type and name; 0 when there is none. */
    public static int getIdentifier(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(type)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
