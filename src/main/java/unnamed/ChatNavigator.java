package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;

/**
 * Opens the chat module's pages.
 */
public final class ChatNavigator {
    /** The request whose result is the picked group icon. */
    public static final int REQUEST_UPDATE_GROUP_ICON = 1201;

    private ChatNavigator() {
    }

    /** Opens the web page url (the two flags go to the web module as they are). */
    public static void openUrl(Context context, String url, boolean flag, boolean extraFlag) {
        WebViewInterface.getInstance().openUrlWithOptions(context, url, null, null, flag, extraFlag);
    }

    /**
     * Opens the emotion settings of the chat of message; that page is not in this tree, so
     * nothing opens.
     */
    public static void openEmotionSettings(Activity activity, com.alibaba.wukong.im.Message message) {
    }

    /**
     * Lets the user pick the new icon of the group cid; the picked image comes back to activity's
     * onActivityResult under REQUEST_UPDATE_GROUP_ICON.
     */
    public static void startUpdateGroupIcon(Activity activity, String cid) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra("conversation_id", cid);
        activity.startActivityForResult(intent, REQUEST_UPDATE_GROUP_ICON);
    }
}
