package com.alibaba.android.dingtalk.userbase;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import java.io.File;
import java.util.List;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The contact module's services to other parts (plugin "module_contact", implemented by
 * "module_contact_impl"). This class is what stands where the build has no implementation: the
 * signed-in user's id and the user's switches read what the program has (the IM sign-in, the config
 * store); profiles and orgs, which only the contact module keeps, are unknown (null, 0), fetches
 * report that no contact module answers, and the contact screens, which it declares, do not open.
 */
@RegisterPlugin("module_contact")
public class ContactInterface extends BaseModuleInterface {
    /** The config namespace of the user's own switches. */
    static final String USER_CONFIG_MODULE = "contact";
    static final String NO_CONTACT_MODULE = "no_contact_module";

    public ContactInterface() {
    }

    public ContactInterface(boolean mock) {
        super(mock);
    }

    public static ContactInterface getInstance() {
        return ModuleManager.getInstance().getModule(ContactInterface.class);
    }

    public static ContactInterface getInterfaceImpl() {
        return getInstance();
    }

    // The signed-in user.

    public long getCurrentUid() {
        return UserEngineInterface.getInstance().getCurrentUid();
    }

    public UserProfileExtensionObject getCurrentUserProfile() {
        return UserEngineInterface.getInstance().getCurrentUserProfile();
    }

    public long getCurrentOrgId() {
        return 0L;
    }

    public String getCorpIdByOrgId(long orgId) {
        return null;
    }

    /** The signed-in user's main organisation, the one the profile names as its own, else the first. */
    public OrgEmployeeExtensionObject getMainOrgEmployee() {
        return com.alibaba.android.user.contact.utils.UserUtils.getMainOrgEmployee(getCurrentUserProfile(), true, false);
    }

    public String getAvatarDecoration(UserProfileExtensionObject profile) {
        return null;
    }

    /** The badge of the user's role title, which the profile's extension map names. */
    public CardWidget.RoleTitleIcon getRoleTitleIcon(UserProfileExtensionObject profile) {
        if (profile == null || profile.extensionMap == null
                || TextUtils.isEmpty(profile.extensionMap.get("role_icon_media_id"))) {
            return null;
        }
        CardWidget.RoleTitleIcon icon = new CardWidget.RoleTitleIcon();
        icon.mediaId = profile.extensionMap.get("role_icon_media_id");
        icon.link = profile.extensionMap.get("role_icon_link");
        return icon;
    }

    // Other users.

    public UserProfileObject getUserProfile(long uid) {
        UserProfileExtensionObject current = getCurrentUserProfile();
        return current != null && current.uid == uid ? current : null;
    }

    public void fetchUserProfile(long uid, ApiEventListener<UserProfileObject> listener) {
        UserProfileObject profile = getUserProfile(uid);
        if (listener == null) {
            return;
        }
        if (profile != null) {
            listener.onDataReceived(profile);
        } else {
            listener.onException(NO_CONTACT_MODULE, "no profile of " + uid);
        }
    }

    public void getUserProfileList(List<Long> uids, ApiEventListener<List<UserProfileObject>> listener) {
        if (listener != null) {
            listener.onException(NO_CONTACT_MODULE, "no profiles");
        }
    }

    /** The name to show: the alias the user gave, else the nick. */
    public String getDisplayName(UserProfileObject profile) {
        if (profile == null) {
            return null;
        }
        return !TextUtils.isEmpty(profile.alias) ? profile.alias : profile.nick;
    }

    // The user's switches, from the config store; a switch with no value reads the caller's default.

    public boolean getBooleanConfig(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean(USER_CONFIG_MODULE, key, defaultValue);
    }

    public boolean getBooleanSetting(String key, boolean defaultValue) {
        return getBooleanConfig(key, defaultValue);
    }

    public boolean getUserConfigBoolean(String key, boolean defaultValue, boolean privacy) {
        return getBooleanConfig(key, defaultValue);
    }

    public boolean isConfigEnabled(String module, String key) {
        return GaeaConfigInterface.getInstance().getBoolean(module, key, false);
    }

    public boolean isSettingEnabled(String key) {
        return getBooleanConfig(key, false);
    }

    public boolean isCircleEnabled() {
        return getBooleanConfig("circle_enabled", false);
    }

    public boolean isOverseaUser(Context context, boolean defaultValue, boolean privacy) {
        return getBooleanConfig("oversea_user", defaultValue);
    }

    public boolean isAliUser(boolean defaultValue) {
        return getBooleanConfig("ali_user", defaultValue);
    }

    public boolean isExclusiveCommonUser() {
        return getBooleanConfig("exclusive_common_user", false);
    }

    public boolean isRestricted(Context context) {
        return getBooleanConfig("restricted", false);
    }

    /** 0 when the developer settings are on for this user. */
    public int getDevSettingFlag() {
        return isSettingEnabled("dev_setting") ? 0 : 1;
    }

    /** The server environment the user is signed in to: 0, online (1 is the pre-release one). */
    public int getEnvironment() {
        return 0;
    }

    /** How a value the user's stores keep (a time stamp) is written: its text in URL-safe Base64. */
    public String encodeValue(String value) {
        return value == null ? null : android.util.Base64.encodeToString(value.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
    }

    /** The value encodeValue wrote; null for text it did not write. */
    public String decodeValue(String encoded) {
        try {
            return encoded == null ? null : new String(android.util.Base64.decode(encoded, android.util.Base64.URL_SAFE), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A URL for a file on this device. */
    public String getLocalFileUrl(String localPath) {
        return TextUtils.isEmpty(localPath) ? localPath : Uri.fromFile(new File(localPath)).toString();
    }

    // The contact screens: the contact module declares them.

    public void openUserProfile(Context context, Bundle params) {
    }

    public void openProtocol(Context context, int type) {
    }

    public void openContactPage(Context context, Bundle bundle) {
    }

    public void startAddFriend(Activity activity, Bundle bundle) {
    }

    public void navToLocalContact(Activity activity, Bundle bundle) {
    }

    public void startLocalContact(Activity activity, UserConsts.LocalContactJumpSource source) {
    }

    /** The user's friends, which the contact module keeps. */
    public void getFriends(ApiEventListener<List<UserProfileObject>> listener) {
        listener.onException(NO_CONTACT_MODULE, "no friends");
    }

    public void navToOrgMembers(Context context, String orgId) {
    }

    public void navToContactChoose(Activity activity, Bundle args) {
    }
}
