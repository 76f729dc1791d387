package unnamed;

import android.content.Context;

/** The hints under the auto-reply texts of a working status. */
public final class ReplyTipsUtils {

    private ReplyTipsUtils() {
    }

    public static String getReplyTips(Context context) {
        return context.getString(StringRes4.dt_ownness_auto_reply_tips);
    }

    public static String getFocusReplyTips(Context context) {
        return context.getString(StringRes4.dt_ownness_focus_reply_tips);
    }
}
