package unnamed;

import android.content.Context;

import com.alibaba.doraemon.threadpool.Thread;

/**
 * dp to pixels, screen sizes and workers, under the name part of the code uses; the work is
 * {@link DisplayUtils2}'s.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtils2.dp2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return DisplayUtils2.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils2.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils2.getScreenHeight(context);
    }

    public static Thread getExecutor(String group) {
        return DisplayUtils2.newThread(group);
    }

    public static Thread newTask(String group) {
        return DisplayUtils2.newThread(group);
    }
}
