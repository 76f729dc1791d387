package com.alibaba.android.user.contact.utils;

import android.net.Uri;
import android.os.Looper;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.AuthOrgObject;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.rimet.exclusive.ExclusiveInterface;

import java.util.Locale;

import unnamed.CollectionUtils;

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
    /**
     * The user's main organisation: with bySelectOrder the first of the order the user chose,
     * else the one the profile names as the user's own; with fallbackToFirst the first
     * organisation when neither is found; null for a user in none.
     */
    public static OrgEmployeeExtensionObject getMainOrgEmployee(UserProfileExtensionObject profile, boolean fallbackToFirst, boolean bySelectOrder) {
        if (profile == null || CollectionUtils.isEmpty(profile.orgEmployees)) {
            return null;
        }
        if (bySelectOrder && !CollectionUtils.isEmpty(profile.orgSelectOrder)) {
            for (Long orgId : profile.orgSelectOrder) {
                for (OrgEmployeeExtensionObject employee : profile.orgEmployees) {
                    if (employee != null && orgId != null && employee.orgId == orgId) {
                        return employee;
                    }
                }
            }
        }
        if (profile.orgInfo != null) {
            for (OrgEmployeeExtensionObject employee : profile.orgEmployees) {
                if (employee != null && employee.orgId == profile.orgInfo.orgId) {
                    return employee;
                }
            }
        }
        return fallbackToFirst ? profile.orgEmployees.get(0) : null;
    }

    /** How much of the signed-in user's profile is filled in, 0 to 100 (avatar, nick, gender, birthday, city, email). */
    public static int getPersonInfoCompletePercent() {
        UserProfileExtensionObject p = ContactInterface.getInstance().getCurrentUserProfile();
        if (p == null) {
            return 0;
        }
        Object[] fields = {p.avatarMediaId, p.nick, p.gender, p.dob, p.city, p.email};
        int filled = 0;
        for (Object field : fields) {
            if (field != null && !TextUtils.isEmpty(String.valueOf(field))) {
                filled++;
            }
        }
        return filled * 100 / fields.length;
    }

    /** The work history is filled in (the profile's extension "work_experience"; no source names the key). */
    public static boolean isWorkExperienceComplete(UserProfileExtensionObject profile) {
        return profile != null && profile.extensionMap != null && !TextUtils.isEmpty(profile.extensionMap.get("work_experience"));
    }

    /** The education history is filled in (extension "edu_experience"). */
    public static boolean isEduExperienceComplete(UserProfileExtensionObject profile) {
        return profile != null && profile.extensionMap != null && !TextUtils.isEmpty(profile.extensionMap.get("edu_experience"));
    }
}
