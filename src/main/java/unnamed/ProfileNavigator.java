package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.doraemon.navigator.IntentRewriter;

/**
 * Opens the pages of the user's profile (card, QR code, title, status, tags, AI avatars) by their
 * URLs; a page's arguments travel as extras of the Intent that starts it.
 */
public class ProfileNavigator {
    static final String URL_MY_CARD = "https://qr.app.example/user/my_card.html";
    static final String URL_MY_QR_CODE = "https://qr.app.example/user/my_qrcode.html";
    static final String URL_AI_AVATAR_CREATE = "https://qr.app.example/user/ai_avatar_create.html";
    static final String URL_AI_MOTION_AVATAR = "https://qr.app.example/user/ai_motion_avatar.html";
    static final String URL_PERSON_TITLE = "https://qr.app.example/user/person_title.html";
    static final String URL_PERSON_STATUS = "https://qr.app.example/user/person_status.html";
    static final String URL_TAG_EDITOR = "https://qr.app.example/user/tag_editor.html";
    static final String URL_PROFILE = "https://qr.app.example/user/profile.html";

    private ProfileNavigator() {
    }

    public static void openMyCard(Context context) {
        open(context, URL_MY_CARD, null);
    }

    /** The card page, told which entry it was opened from (for example "myCard"). */
    public static void openMyCardFrom(Context context, final String from) {
        open(context, URL_MY_CARD, intent -> intent.putExtra("from", from));
    }

    public static void openMyQrCode(Context context) {
        open(context, URL_MY_QR_CODE, null);
    }

    public static void openAiAvatarCreate(Context context) {
        open(context, URL_AI_AVATAR_CREATE, null);
    }

    public static void openAiMotionAvatar(Context context) {
        open(context, URL_AI_MOTION_AVATAR, null);
    }

    /** The person title page, from source; with edit it opens ready to fill the title in. */
    public static void openPersonTitle(Context context, final String source, final boolean edit) {
        open(context, URL_PERSON_TITLE, intent -> intent.putExtra("source", source).putExtra("edit", edit));
    }

    public static void openPersonStatusEditor(Activity activity) {
        open(activity, URL_PERSON_STATUS, null);
    }

    /** The editor of the tags the viewer gives a user, named by localName and uidCipher. */
    public static void openTagEditor(Activity activity, final UserProfileObject userObject, final String localName,
                                     final String uidCipher) {
        open(activity, URL_TAG_EDITOR, intent -> intent.putExtra("user_profile", userObject)
                .putExtra("local_name", localName)
                .putExtra("uid_cipher", uidCipher));
    }

    /** A member's profile opened from a conference; the conference is named when there is one. */
    public static void openProfile(Activity activity, final IConfSession session, final long uid) {
        open(activity, URL_PROFILE, intent -> {
            intent.putExtra("user_id", uid);
            if (session != null) {
                intent.putExtra("conf_id", session.getConfId());
            }
            return intent;
        });
    }

    private static void open(final Context context, String url, final IntentRewriter extras) {
        if (context == null) {
            return;
        }
        ActionTracker2.from(context).to(url, intent -> {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return extras != null ? extras.onIntentRewrite(intent) : intent;
        });
    }
}
