package com.alibaba.android.dingtalkim.imtools;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalkbase.utils.DingtalkBaseConsts;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.im.Conversation;

/**
 * What a conversation is, read from what the IM server keeps on it: its type and tag, and the
 * extensions it sets on a group ("orgId" for a group of an organisation, "sceneGroupCode" for the
 * kind of group a scene made: all-staff, department, cooperation, family, uos, system). A single
 * chat's id names its two members ("uid1:uid2").
 */
public final class ConversationUtils {

    private static final String EXT_ORG_ID = "orgId";
    private static final String EXT_SCENE_GROUP_CODE = "sceneGroupCode";
    private static final String EXT_CUSTOM_ICON = "icon";
    private static final String EXT_SUPPORT_AT = "supportAt";
    private static final String EXT_SKIP_ENTERPRISE_ADD_MEMBER_PROMPT = "skipEnterpriseAddMemberPrompt";

    private static final String SCENE_ALL_STAFF = "allStaff";
    private static final String SCENE_DEPARTMENT = "department";
    private static final String SCENE_COOPERATION = "cooperation";
    private static final String SCENE_FAMILY = "family";
    private static final String SCENE_UOS = "uos";
    private static final String SCENE_SYSTEM = "system";

    private ConversationUtils() {
    }

    // ---- single chats ----

    /** True for the id of a single chat, which names its two members: "uid1:uid2". */
    public static boolean isSingleChat(String cid) {
        if (TextUtils.isEmpty(cid)) {
            return false;
        }
        int colon = cid.indexOf(':');
        return colon > 0 && colon == cid.lastIndexOf(':') && colon < cid.length() - 1
                && TextUtils.isDigitsOnly(cid.substring(0, colon)) && TextUtils.isDigitsOnly(cid.substring(colon + 1));
    }

    /** True for a single chat between two people (not a special, tagged chat such as a notice). */
    public static boolean isOneToOneChat(Conversation conversation) {
        return conversation != null && conversation.type() == Conversation.TYPE_SINGLE && !isSpecialConversation(conversation);
    }

    /** The other member of a single chat, from its id; 0 for a group or an id of another form. */
    public static long getPeerUid(Conversation conversation) {
        if (conversation == null || !isSingleChat(conversation.conversationId())) {
            return 0L;
        }
        String cid = conversation.conversationId();
        int colon = cid.indexOf(':');
        long first = parseLong(cid.substring(0, colon));
        long second = parseLong(cid.substring(colon + 1));
        return first == UserEngineInterface.getInstance().getCurrentUid() ? second : first;
    }

    /** A single chat may take @-mentions where the server allows it for that chat. */
    public static boolean supportsAtInSingleChat(Conversation conversation) {
        return conversation != null && conversation.isSingleChat() && "true".equals(conversation.extension(EXT_SUPPORT_AT));
    }

    // ---- titles, icons, names ----

    /** The conversation's title, "" where it has none. */
    public static String getConversationTitle(Conversation conversation) {
        String title = conversation != null ? conversation.title() : null;
        return title != null ? title : "";
    }

    /** The icon the group's members set for it (empty when the group shows its automatic icon). */
    public static String getCustomGroupIcon(Conversation conversation) {
        return conversation != null ? conversation.extension(EXT_CUSTOM_ICON) : null;
    }

    /**
     * Which name of a person the conversation shows: in a group of an organisation the name in
     * the organisation, elsewhere the nick (a group's own nick for the person first).
     */
    public static DingtalkBaseConsts.NAME_SCHEME getNameScheme(Conversation conversation, DingtalkBaseConsts.NAME_SCHEME_CATEGORY category) {
        return isOrgGroup(conversation) ? DingtalkBaseConsts.NAME_SCHEME.ORG_NAME : DingtalkBaseConsts.NAME_SCHEME.NICK;
    }

    /** Where the names of getNameScheme are looked up: the organisation, else the conversation. */
    public static String getScopeId(Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        return isOrgGroup(conversation) ? getOrgId(conversation) : conversation.conversationId();
    }

    // ---- organisations ----

    /** The id of the organisation the group belongs to, "0" for none. */
    public static String getOrgId(Conversation conversation) {
        String orgId = conversation != null ? conversation.extension(EXT_ORG_ID) : null;
        return parseLong(orgId) > 0 ? orgId : "0";
    }

    /** The corp id of the conversation's organisation; null for a conversation of none. */
    public static String getCorpId(Conversation conversation) {
        long orgId = parseLong(getOrgId(conversation));
        if (orgId <= 0) {
            return null;
        }
        OrgEmployeeExtensionObject employee = findOrg(orgId);
        if (employee != null && employee.orgDetail != null && !TextUtils.isEmpty(employee.orgDetail.corpId)) {
            return employee.orgDetail.corpId;
        }
        return ContactInterface.getInstance().getCorpIdByOrgId(orgId);
    }

    /** The name of one of the signed-in user's organisations; null for an organisation not theirs. */
    public static String getOrgName(String orgId) {
        OrgEmployeeExtensionObject employee = findOrg(parseLong(orgId));
        if (employee == null) {
            return null;
        }
        if (!TextUtils.isEmpty(employee.orgName)) {
            return employee.orgName;
        }
        return employee.orgDetail != null ? employee.orgDetail.orgName : null;
    }

    private static OrgEmployeeExtensionObject findOrg(long orgId) {
        if (orgId <= 0) {
            return null;
        }
        UserProfileExtensionObject profile = UserEngineInterface.getInstance().getCurrentUserProfile();
        if (profile == null || profile.orgEmployees == null) {
            return null;
        }
        for (OrgEmployeeExtensionObject employee : profile.orgEmployees) {
            if (employee != null && employee.orgId == orgId) {
                return employee;
            }
        }
        return null;
    }

    // ---- kinds of group ----

    /** A group of an organisation. */
    public static boolean isOrgGroup(Conversation conversation) {
        return conversation != null && conversation.isGroupChat() && parseLong(getOrgId(conversation)) > 0;
    }

    /** The group of all the staff of an organisation. */
    public static boolean isAllStaffGroup(Conversation conversation) {
        return isOrgGroup(conversation) && isScene(conversation, SCENE_ALL_STAFF);
    }

    /** A department's group, whose members the organisation's structure decides. */
    public static boolean isSpecialGroup(Conversation conversation) {
        return isOrgGroup(conversation) && isScene(conversation, SCENE_DEPARTMENT);
    }

    /** A group the system runs (members and settings are not the users' to change). */
    public static boolean isSystemGroup(Conversation conversation) {
        return conversation != null && conversation.isGroupChat() && isScene(conversation, SCENE_SYSTEM);
    }

    /** A group several organisations work in together. */
    public static boolean isCooperationGroup(Conversation conversation) {
        return conversation != null && conversation.isGroupChat() && isScene(conversation, SCENE_COOPERATION);
    }

    public static boolean isFamilyGroup(Conversation conversation) {
        return conversation != null && conversation.isGroupChat() && isScene(conversation, SCENE_FAMILY);
    }

    public static boolean isUosGroup(Conversation conversation) {
        return conversation != null && conversation.isGroupChat() && isScene(conversation, SCENE_UOS);
    }

    /**
     * A group whose member list has one tab: members are split into the organisation's and
     * others only in a group of an organisation that people outside it may join.
     */
    public static boolean isSingleTabGroup(Conversation conversation) {
        return !isOrgGroup(conversation) || isAllStaffGroup(conversation) || isSpecialGroup(conversation);
    }

    /** A group a scene made has its own plugins (keyed by the scene); other chats use the default ones. */
    public static boolean isPluginSupported(Conversation conversation) {
        return conversation != null && !TextUtils.isEmpty(conversation.extension(EXT_SCENE_GROUP_CODE));
    }

    // ---- special conversations ----

    /** A tagged conversation (notices, helpers, robots), not a chat between people. */
    public static boolean isSpecialConversation(Conversation conversation) {
        return conversation != null && conversation.tag() != 0L;
    }

    /** Conversations the group features leave out: special conversations and system groups. */
    public static boolean isExcludedConversation(Conversation conversation) {
        return isSpecialConversation(conversation) || isSystemGroup(conversation);
    }

    /** A cloud-drive file is sent into a single chat as it is; a group takes it into its own space first. */
    public static boolean shouldSendSpaceDirectly(Conversation conversation) {
        return conversation != null && !conversation.isGroupChat();
    }

    /** The group asks for no confirmation when people outside its organisation are added. */
    public static boolean skipEnterpriseAddMemberPrompt(DingtalkConversation conversation) {
        return conversation != null && conversation.mConversation != null
                && "true".equals(conversation.mConversation.extension(EXT_SKIP_ENTERPRISE_ADD_MEMBER_PROMPT));
    }

    static boolean isScene(Conversation conversation, String scene) {
        return scene.equals(conversation.extension(EXT_SCENE_GROUP_CODE));
    }

    private static long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
