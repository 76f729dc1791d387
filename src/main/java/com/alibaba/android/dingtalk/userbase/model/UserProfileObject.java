/*
 * Carries one user's profile as public fields for Java serialization, and getNickV2 is its only
 * logic. UserIdentityObject copies uid, nick, alias, avatarMediaId and mobile out of it. The
 * nested UserTitleConfig values sit in mUserTitleConfig, keyed by string.
 */
package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's profile as the contact service keeps it: ids, names and their pinyin, contact details,
 * organisations, status and membership.
 */
public class UserProfileObject implements Serializable {
    public String accountEmail;
    public long activeTime;
    /**
     * A non-null, non-empty alias becomes the display name in UserIdentityObject, ahead of the
     * nick.
     */
    public String alias;
    public String aliasPinyin;
    public List<AuthOrgObject> authOrgs;
    /**
     * Copied into the identity as its mediaId.
     */
    public String avatarMediaId;
    public AuthOrgObject bizOrgInfo;
    public String city;
    public long dbLastUpdateTime;
    public DingMemberObject dingMemberObject;
    public String dingTalkId;
    public DingTitleObject dingTitle;
    public Date dob;
    public String dynamicAvatarMediaId;
    public String email;
    public String extension;
    public HashMap<String, String> extensionMap;
    public List<com.alibaba.android.dingtalk.userbase.idl.SimpleOrgInfoModel> familyOrgInfos;
    public String gender;
    /**
     * Boxed, so besides true and false it can be null; unboxing a null value throws.
     */
    public Boolean hasRelation;
    public String industry;
    public int industryCode;
    /**
     * Boxed like hasRelation, so it may be null. isActive2 below is a primitive and defaults to
     * false.
     */
    public Boolean isActive;
    public boolean isActive2;
    public boolean isDataComplete;
    public boolean isFriend;
    public boolean isMyLocalContact;
    public boolean isOrgUser;
    public String jobPosition;
    public Map<String, UserTitleConfig> mUserTitleConfig;
    public List<String> labels;
    public long latestVer;
    public String mbti;
    public String mobile;
    public String mobileDesensitize;
    public String nick;
    public String nickAlpha;
    public boolean nickDesensitize;
    public String nickDesensitizeV2;
    public String nickPinyin;
    public String nickPinyinV2;
    public String nickV2;
    public int numberType;
    public String orgEmail;
    public List<Long> orgIdList;
    public AuthOrgObject orgInfo;
    public String orgInfoStr;
    public boolean parsed;
    public List<PersonStatusObject> personStatus;
    public String realName;
    public int registerIdentity;
    public long registerOrgId;
    public String registerOrgName;
    public String registerReasonCode;
    public UserProfileSettingsObject settings;
    public String stateCode;
    public int status;
    public long tag;
    public List<String> tagCodes;
    public long timeStamp;
    public String timeZone;
    public java.util.TimeZone timeZoneParsed;
    /**
     * Identities built from profiles compare equal by this uid alone.
     */
    public long uid;
    public String uidCipher;
    public String userDingTalkId;
    public int userType;
    public int ver;
    public String workMobile;
    public String workMobileStateCode;

    /** The newer nick when the profile has one, else the nick. */
    public String getNickV2() {
        // Example: a null or "" nickV2 returns nick, while a nickV2 of "a" returns "a" whatever
        // nick holds.
        return nickV2 == null || nickV2.isEmpty() ? nick : nickV2;
    }

    /** How the user's title shows in one organisation, kept per organisation in mUserTitleConfig. */
    public static class UserTitleConfig implements Serializable {
    }
}
