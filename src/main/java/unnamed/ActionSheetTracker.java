package unnamed;

import android.content.Context;

import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;

import java.util.HashMap;
import java.util.Map;

/**
 * Page views of action sheets: a sheet counts as a page of its own (named, with its spm) from
 * pageAppear until pageDisappear, while the screen under it keeps its own page view.
 */
public final class ActionSheetTracker {

    private ActionSheetTracker() {
    }

    public static void pageAppear(Context context, String pageName, String spm) {
        Map<String, String> hit = new HashMap<>();
        hit.put(UTHitBuilders.FIELD_EVENT_ID, "2001");
        hit.put(UTHitBuilders.FIELD_PAGE, pageName);
        hit.put("spm-cnt", spm);
        hit.put("_context", String.valueOf(context));
        UTAnalytics.getInstance().getDefaultTracker().send(hit);
    }

    public static void pageDisappear(Context context, String pageName) {
        Map<String, String> hit = new HashMap<>();
        hit.put(UTHitBuilders.FIELD_EVENT_ID, "2001");
        hit.put(UTHitBuilders.FIELD_PAGE, pageName);
        hit.put("_context", String.valueOf(context));
        hit.put("_end", "true");
        UTAnalytics.getInstance().getDefaultTracker().send(hit);
    }
}
