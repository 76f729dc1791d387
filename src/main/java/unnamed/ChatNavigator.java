package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the chat module's pages.
 */
public final class ChatNavigator {
    /** The request whose result is the picked group icon. */
    public static final int REQUEST_UPDATE_GROUP_ICON = 1201;

    private ChatNavigator() {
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
