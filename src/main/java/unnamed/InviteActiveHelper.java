package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

/**
 * A colleague who was added to the organisation but never signed in must be asked to join before
 * a friend request makes sense.
 */
public class InviteActiveHelper {
    static final String URL_INVITE_ACTIVE = "https://qr.app.example/user/invite_active.html";

    private InviteActiveHelper() {
    }

    /** The viewer belongs to orgId and the user, a member of it, is not active yet. */
    public static boolean needsActivation(long orgId, UserProfileExtensionObject current,
        UserProfileExtensionObject user) {
        if (orgId <= 0 || current == null || user == null || !Boolean.FALSE.equals(user.isActive)) {
            return false;
        }
        return user.orgIdList != null && user.orgIdList.contains(orgId)
            && current.orgIdList != null && current.orgIdList.contains(orgId);
    }

    public static void goToInvite(DingtalkBaseActivity activity, long orgId, UserProfileExtensionObject current,
        UserProfileExtensionObject user) {
        if (activity == null || user == null) {
            return;
        }
        Uri uri = Uri.parse(URL_INVITE_ACTIVE).buildUpon()
            .appendQueryParameter("orgId", String.valueOf(orgId))
            .appendQueryParameter("uid", String.valueOf(user.uid))
            .appendQueryParameter("inviter", String.valueOf(current != null ? current.uid : 0))
            .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(activity.getPackageName()));
    }
}
