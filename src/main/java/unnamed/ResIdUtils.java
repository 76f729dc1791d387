package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** Looks a resource up by its name and type in the app's package; 0 when there is none. */
public final class ResIdUtils {
    private ResIdUtils() {
    }

    public static int getIdentifier(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
