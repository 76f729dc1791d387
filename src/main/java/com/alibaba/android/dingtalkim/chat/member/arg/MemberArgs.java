package com.alibaba.android.dingtalkim.chat.member.arg;

import android.os.Bundle;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.GroupMemberHelper;
import unnamed.GroupMemberItem;

/**
 * What a member list was opened for (its extras: "conversation_id", "activity_identify" and the
 * opener's tag "intent_key_at_seed"), the group's members, those the search shows, and those picked.
 * Choose mode 2 picks by a tap on one member ("@" and showing the members); 0 picks several with
 * check boxes (removing members, and "@" after the user asks for several). In remove mode the owner
 * cannot be picked; in "@" mode the user cannot pick themself.
 */
public class MemberArgs {
    private final List<SelectListener> selectListeners = new ArrayList<>();
    private final Set<Long> selected = new LinkedHashSet<>();
    private final Set<Long> adminUids = new HashSet<>();
    private final List<UserIdentityObject> disabledUsers = new ArrayList<>();
    private List<GroupMemberItem> allMembers = new ArrayList<>();
    private List<GroupMemberItem> displayMembers = new ArrayList<>();
    private Conversation conversation;
    private String conversationId;
    private String activityIdentify;
    private long resultTag;
    private int chooseMode;
    private String keyword = "";

    /** Reads the extras and looks the group up; the callback fails for a group the IM service does not know. */
    public void parse(Bundle extras, final Callback<Void> callback) {
        Bundle args = extras == null ? new Bundle() : extras;
        conversationId = args.getString("conversation_id");
        activityIdentify = args.getString("activity_identify");
        resultTag = args.getLong("intent_key_at_seed");
        chooseMode = "activity_identify_remove".equals(activityIdentify) ? 0 : 2;
        IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation result) {
                if (result == null) {
                    callback.onException("404", "no conversation " + conversationId);
                    return;
                }
                conversation = result;
                loadMembers();
                callback.onSuccess(null);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, conversationId);
    }

    /** Reads the group's members again and shows those the search matches. */
    public void loadMembers() {
        allMembers = GroupMemberHelper.loadMembers(conversation, adminUids);
        disabledUsers.clear();
        for (GroupMemberItem m : allMembers) {
            if ("activity_identify_remove".equals(activityIdentify) && m.owner
                    || isAtMode() && m.uid == com.alibaba.wukong.im.IMStore.me()) {
                disabledUsers.add(GroupMemberHelper.toUserIdentityObject(m));
            }
        }
        search(keyword);
    }

    /** Shows the members whose name holds the keyword, ignoring case and the spaces around it. */
    public void search(String keyword) {
        this.keyword = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<GroupMemberItem> shown = new ArrayList<>();
        for (GroupMemberItem m : allMembers) {
            if (m.name.toLowerCase(Locale.ROOT).contains(this.keyword)) {
                shown.add(m);
            }
        }
        displayMembers = shown;
    }

    public boolean isAtMode() {
        return "ACTIVITY_IDENTIFY_AT".equals(activityIdentify) || "ACTIVITY_IDENTIFY_AT_MAP".equals(activityIdentify);
    }

    public boolean isDisabled(long uid) {
        for (UserIdentityObject u : disabledUsers) {
            if (u.uid == uid) {
                return true;
            }
        }
        return false;
    }

    public void select(long uid) {
        if (!isDisabled(uid) && selected.add(uid)) {
            for (SelectListener l : new ArrayList<>(selectListeners)) {
                l.onSelected(uid);
            }
        }
    }

    public void unselect(long uid) {
        if (selected.remove(uid)) {
            for (SelectListener l : new ArrayList<>(selectListeners)) {
                l.onUnselected(uid);
            }
        }
    }

    public boolean isSelected(long uid) {
        return selected.contains(uid);
    }

    public int getSelectedCount() {
        return selected.size();
    }

    public List<Long> getSelectedUids() {
        return new ArrayList<>(selected);
    }

    public List<SelectListener> getSelectListeners() {
        return selectListeners;
    }

    public List<GroupMemberItem> getAllMembers() {
        return allMembers;
    }

    public List<GroupMemberItem> getDisplayMembers() {
        return displayMembers;
    }

    public List<UserIdentityObject> getDisabledUsers() {
        return disabledUsers;
    }

    public Set<Long> getAdminUids() {
        return adminUids;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getActivityIdentify() {
        return activityIdentify;
    }

    public long getResultTag() {
        return resultTag;
    }

    public int getChooseMode() {
        return chooseMode;
    }

    public void setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    /** Any number of members may be picked. */
    public int getChooseLimitCount() {
        return Integer.MAX_VALUE;
    }

    public String getCustomTitle() {
        return null;
    }

    public String getConfirmText() {
        return null;
    }

    public String getLimitTips() {
        return null;
    }

    public int getLimitTipsResId() {
        return 0;
    }

    public boolean isShowSelectFromContact() {
        return false;
    }

    public boolean isShowSelectFromMyGroups() {
        return false;
    }

    public boolean isHideMenu() {
        return false;
    }

    public boolean isHideTabs() {
        return true;
    }

    public boolean isHideOrgAllEntry() {
        return false;
    }
}
