package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.dingtalk.userbase.ContactInterface;

/** Starts the friend request to the user a name card shows, told where the request comes from. */
public class AddFriendHelper {

    private AddFriendHelper() {
    }

    public static void addFriend(ProfileCardModel profile, View view, String sourceTitle, int source) {
        Activity activity = DisplayUtils2.findActivity(view.getContext());
        if (activity == null || profile == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("uid", profile.userObject != null ? profile.userObject.uid : profile.uid);
        bundle.putInt("source", source);
        bundle.putString("source_title", sourceTitle);
        ContactInterface.getInstance().startAddFriend(activity, bundle);
    }
}
