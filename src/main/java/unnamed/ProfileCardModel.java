package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.model.FriendRequestObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.user.interconnect.model.InterconnectExtensionModel;

import java.util.List;

/**
 * What a profile's name card shows of a user: the user's profile, the viewer's own profile, and
 * how the viewer came to the page (source, organisation, local contact name, group nick).
 */
public class ProfileCardModel {
    public UserProfileExtensionObject userObject;
    public UserProfileExtensionObject currentUserObject;
    public InterconnectExtensionModel interconnectInfo;
    public long uid;
    public long orgId;
    public String corpId;
    public String mobile;
    public String nick;
    public String groupNick;
    public String localName;
    public String uidCipher;
    public String sourceTitle;
    public String relationComingCid;
    public FriendRequestObject.FriendRequestSource friendRequestSource;
    public boolean isSelf;
    public boolean isLocalContact;
    public boolean isExternal;
    public boolean isCustomer;
    public boolean addCustomer;
    public boolean needNavHome;
    public boolean forbiddenAddFriend;
    public boolean fromContactNickV2;
    public boolean hideActionIfStranger;
    public boolean hideRightBarButtonIfStranger;
    public boolean hideKanKanIfStranger;

    /** The name the viewer gave the user: the local contact's name, else the user's alias. */
    public String getAliasName() {
        if (isLocalContact && !TextUtils.isEmpty(localName)) {
            return localName;
        }
        return userObject != null ? userObject.alias : null;
    }

    public boolean useAliasAsNick() {
        return !TextUtils.isEmpty(getAliasName());
    }

    public boolean isAliasFromContact() {
        return isLocalContact && !TextUtils.isEmpty(localName);
    }

    public boolean isFromContactNickV2() {
        return fromContactNickV2;
    }

    public boolean isMyself() {
        return isSelf;
    }

    public boolean isFriend() {
        return userObject != null && userObject.isFriend;
    }

    public boolean hasDingTitle() {
        return !TextUtils.isEmpty(getDingTitle());
    }

    public String getDingTitle() {
        return userObject != null && userObject.dingTitle != null ? userObject.dingTitle.text : null;
    }

    /** A user who left (status 3) has no space to look at. */
    public boolean hideKanKan() {
        return userObject == null || userObject.status == 3;
    }

    /** The viewer and the user share an organisation. */
    public boolean isOrgColleague() {
        if (userObject == null || currentUserObject == null) {
            return false;
        }
        List<Long> mine = currentUserObject.orgIdList;
        List<Long> theirs = userObject.orgIdList;
        if (mine == null || theirs == null) {
            return false;
        }
        for (Long id : theirs) {
            if (mine.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /** The alias first, then the nick the page was given, then the user's own nick. */
    public String getPrimaryName() {
        if (useAliasAsNick()) {
            return getAliasName();
        }
        if (!TextUtils.isEmpty(nick)) {
            return nick;
        }
        return userObject != null ? userObject.nick : null;
    }

    public String getDisplayName() {
        String name = getPrimaryName();
        return name == null ? "" : name;
    }

    /** Anyone but oneself, a friend, a user who left, or one who forbids it. */
    public boolean canAddFriend() {
        return userObject != null && !isMyself() && !isFriend() && !forbiddenAddFriend
            && userObject.status != 3;
    }
}
