package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;

/**
 * The signed-in user's avatar in the home's header (the view holding my_avatar and my_reddot): it
 * shows the user's avatar, the red dot of a badge, and hands taps on to the listeners the home sets.
 */
public class AvatarController {
    private final View avatarView;

    public AvatarController(Context context, View avatarView) {
        this.avatarView = avatarView;
        refresh();
    }

    public void refresh() {
        AvatarImageView avatar = avatarView.findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.my_avatar);
        UserProfileObject profile = UserEngineInterface.getInterfaceImpl().getCurrentUserProfile();
        if (avatar != null && profile != null) {
            avatar.setAvatar(profile.nick, profile.avatarMediaId);
        }
    }

    public void setEnabled(boolean enabled) {
        avatarView.setEnabled(enabled);
    }

    public void updateRedBadge(HeaderBadgeInfo badge) {
        ViewUtils.setVisibility(avatarView.findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.my_reddot), badge.isRed() ? View.VISIBLE : View.GONE);
    }

    public void setClickListener(View.OnClickListener listener) {
        avatarView.setOnClickListener(listener);
    }

    public void setLongClickListener(View.OnLongClickListener listener) {
        avatarView.setOnLongClickListener(listener);
    }

    /** Lets go of the listeners as the header leaves the window. */
    public void release() {
        avatarView.setOnClickListener(null);
        avatarView.setOnLongClickListener(null);
    }
}
