/*
 * A plain holder the profile card fills and hands to each extension entry through
 * EpIProfileHeaderMenu.bindData. Every field is public and the class has no logic, so any field
 * the card leaves unset stays at its default: 0, false or null.
 */
package com.alibaba.android.dingtalk.userbase.extensionpoint;

import com.alibaba.android.dingtalk.userbase.model.FriendRequestObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;

/** What a profile's extension entries are told of the profile the card shows. */
public class ProfileEntryObject {
    public long uid;
    public long orgId;
    public String corpId;
    public String mobile;
    public String nick;
    public String localName;
    public String uidCipher;
    public String sourceTitle;
    public String relationComingCid;
    public UserProfileExtensionObject userObject;
    public UserProfileExtensionObject currentUserObject;
    /**
     * Null unless set, unlike FriendRequestObject.source, which starts at UNKNOWN.
     */
    public FriendRequestObject.FriendRequestSource friendRequestSource;
    public boolean isSelf;
    public boolean isFriend;
    public boolean isInterconnect;
    public boolean isLocalContact;
    public boolean isExternal;
    public boolean isCustomer;
    public boolean isOrgColleague;
    public boolean isUnregsiter;
    public boolean addCustomer;
    public boolean needNavHome;
    public boolean forbiddenAddFriend;
    public boolean fromContactNickV2;
    public boolean hideActionIfStranger;
    public boolean hideRightBarButtonIfStranger;
    public boolean hideKanKanIfStranger;
}
