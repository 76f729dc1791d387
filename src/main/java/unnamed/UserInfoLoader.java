/*
 * Fetches a conference member's contact profile by uid and always answers the callback with a
 * McsUserInfo. On success it uses the profile's nick and avatar; on error it uses the member's
 * agent nick and no avatar.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.teleconf.mozi.object.McsUserInfo;

/**
 * A conference member's name and avatar: the contact profile where the contacts know the user,
 * else what the conference knows of the member.
 */
public final class UserInfoLoader {

    private UserInfoLoader() {
    }

    public static void load(final ConfMember member, final DDCallback<McsUserInfo> callback) {
        // A uid that does not parse as a number becomes 0 before the fetch.
        ContactInterface.getInstance().fetchUserProfile(UidHelper.convertUid(member.getUid()),
                new ApiEventListener<UserProfileObject>() {
                    @Override
                    public void onDataReceived(UserProfileObject profile) {
                        callback.onSuccess(new McsUserInfo(member.getUid(), profile.nick, profile.avatarMediaId));
                    }

                    @Override
                    public void onException(String code, String reason) {
                        // The error is reported through onSuccess with fallback data, so callers
                        // still get a name to show.
                        callback.onSuccess(new McsUserInfo(member.getUid(), member.getAgent().userNick, null));
                    }

                    @Override
                    public void onProgress(Object data, int progress) {
                    }
                });
    }
}
