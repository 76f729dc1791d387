package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Map;

/** The values a Durbo page's schema reads of the device: its screen width in dp, density and dark mode. */
public final class DurboParamUtils {
    private DurboParamUtils() {
    }

    public static Map<String, Object> buildParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("screenWidth", DisplayUtils2.pxToDp(context, DisplayUtils2.getScreenWidth(context)));
        params.put("density", context.getResources().getDisplayMetrics().density);
        params.put("darkMode", (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES);
        return params;
    }
}
