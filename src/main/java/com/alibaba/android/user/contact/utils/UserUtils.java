package com.alibaba.android.user.contact.utils;

import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.dingtalk.userbase.model.AuthOrgObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.rimet.exclusive.ExclusiveInterface;

import java.util.Locale;

/** Small helpers of the user module. */
public final class UserUtils {

    private UserUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** The general app, not an org's own package. */
    public static boolean isStandardEdition() {
        return !ExclusiveInterface.getInstance().isExclusivePackage();
    }

    /** Whether the login page offers joining a meeting (switch "login_join_conf_enable" of module "general", off unless set). */
    public static boolean isJoinConfEnabled() {
        return com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance().getBoolean("general", "login_join_conf_enable", false);
    }

    /** The url with the app's language added, as the pages it opens read it. */
    public static String buildUrl(String url) {
        return Uri.parse(url).buildUpon().appendQueryParameter("lang", Locale.getDefault().toLanguageTag()).build().toString();
    }

    /** Added to an organisation but never signed in. */
    public static boolean isInactive(UserProfileObject user) {
        return user != null && Boolean.FALSE.equals(user.isActive);
    }

    /** Users of type 5 are AI agents. */
    public static boolean isAiUser(UserProfileObject user) {
        return user != null && user.userType == 5;
    }

    /** The organisation a card names: the first authenticated one, else the user's own. */
    public static AuthOrgObject getAuthOrg(UserProfileObject user) {
        if (user == null) {
            return null;
        }
        if (user.authOrgs != null) {
            for (AuthOrgObject org : user.authOrgs) {
                if (isAuthOrg(org)) {
                    return org;
                }
            }
        }
        return user.orgInfo;
    }

    public static boolean isAuthOrg(AuthOrgObject org) {
        return org != null && org.authLevel > 0;
    }
}
