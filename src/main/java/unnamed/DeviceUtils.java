package unnamed;

import android.os.Build;

/**
 * What kind of device the app runs on.
 */
public class DeviceUtils {

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }

    /** A tablet, by DisplayUtils2's rule. */
    public static boolean isPad() {
        return DisplayUtils2.isTablet(null);
    }

    // The emotion features and @-spans in the input: switches "im"/"*_android" (see ImGrayEnv.isOn).

    public static boolean isEmotionStoreEnabled() {
        return ImGrayEnv.isOn("emotion_store_android");
    }

    public static boolean isEmotionSearchEnabled() {
        return ImGrayEnv.isOn("emotion_search_android");
    }

    public static boolean isEmotionGroupEnabled() {
        return ImGrayEnv.isOn("emotion_group_android");
    }

    public static boolean isVipTextEmotionEnabled() {
        return ImGrayEnv.isOn("vip_text_emotion_android");
    }

    public static boolean isEmotionSyncEnabled() {
        return ImGrayEnv.isOn("emotion_sync_android");
    }

    public static boolean isEmotionTraceEnabled() {
        return ImGrayEnv.isOn("emotion_trace_android");
    }

    public static boolean isInputSpanEnabled() {
        return ImGrayEnv.isOn("input_span_android");
    }
}
