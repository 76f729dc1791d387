package com.alibaba.android.dingtalkim.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.ContactChooseRequest;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.IMBaseActivity;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.utils.IMDialogUtils;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterContainer;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.GroupIconObject;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AddMemberMonitor;
import unnamed.AppStrings;
import unnamed.ChatNavigator;
import unnamed.GroupMemberHelper;
import unnamed.GroupMemberItem;
import unnamed.ImLogger;
import unnamed.LayoutIds;
import unnamed.MenuPlugin;
import unnamed.ViewIds;

/**
 * The settings of the conversation named by the extra "conversation_id": its title and its group
 * icon, which a tap lets the user view, replace or remove. An unknown conversation closes the
 * screen with a tip. The group's owner also sees the items of the owner settings container's slot.
 * A group's "add members" asks the contact chooser for people (its answer comes as the local
 * broadcast "com.workapp.choose.people.from.contact" naming this screen); once the user confirms,
 * their profiles are loaded and handed to AddMemberListener.
 */
@RegisterContainer("im_conversation_owner_setting_container")
public class ConversationSettingsActivity extends IMBaseActivity {
    static final String OWNER_SETTING_CONTAINER = "im_conversation_owner_setting_container";
    static final String OWNER_SETTING_SLOT = "im_conversation_owner_setting_slot_v2";

    public DingtalkConversation dingtalkConversation;
    public String conversationCid;
    private AvatarImageView groupIconView;
    private DDAppCompatAlertDialog.Builder iconMenuBuilder;
    private final BroadcastReceiver chooseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long[] picked = intent.getLongArrayExtra("choose_user_ids");
            if (picked == null || dingtalkConversation == null
                    || !getActivityIdentifier("ACTIVITY_IDENTIFY_GROUP_MEMBER").equals(intent.getStringExtra("activity_identify"))) {
                return;
            }
            List<Long> uids = new ArrayList<>();
            for (long uid : picked) {
                uids.add(uid);
            }
            IMDialogUtils.showAddMemberDialog(ConversationSettingsActivity.this, dingtalkConversation.mConversation, uids.size(),
                    (type, reason) -> loadNewMembers(uids, type, reason));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_conversation_settings);
        groupIconView = (AvatarImageView) findViewById(ViewIds.conversation_settings_group_icon);
        conversationCid = getIntent().getStringExtra("conversation_id");
        loadConversation(conversationCid, conversation -> {
            dingtalkConversation = new DingtalkConversation();
            dingtalkConversation.mConversation = conversation;
            ((TextView) findViewById(ViewIds.conversation_settings_title)).setText(conversation.title());
            groupIconView.setAvatar(conversation.title(), conversation.groupIcon());
            groupIconView.setOnClickListener(new GroupIconClickListener(ConversationSettingsActivity.this));
            if (isGroupOwner(ConversationSettingsActivity.this)) {
                showOwnerMenu(conversation);
            }
            if (conversation.isGroupChat()) {
                TextView add = (TextView) findViewById(ViewIds.conversation_settings_add_member);
                add.setText(AppStrings.conversation_settings_add_member);
                add.setOnClickListener(v -> nav2AddMember());
            }
        });
        LocalBroadcastManager.getInstance(this).registerReceiver(chooseReceiver, new IntentFilter("com.workapp.choose.people.from.contact"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chooseReceiver);
        super.onDestroy();
    }

    /** Opens the contact chooser for the people to add, the group's members left out; its answer names this screen. */
    private void nav2AddMember() {
        ArrayList<UserIdentityObject> members = new ArrayList<>();
        for (GroupMemberItem member : GroupMemberHelper.loadMembers(dingtalkConversation.mConversation, new HashSet<Long>())) {
            members.add(GroupMemberHelper.toUserIdentityObject(member));
        }
        ContactChooseRequest request = new ContactChooseRequest.Builder().setChooseMode(0).setNeedConfirm(true).setDisabledUsers(members)
                .setActivityIdentify(getActivityIdentifier("ACTIVITY_IDENTIFY_GROUP_MEMBER")).build();
        Bundle args = new Bundle();
        args.putSerializable("intent_key_contact_choose_request", request);
        ContactInterface.getInterfaceImpl().navToContactChoose(this, args);
    }

    /** Loads the profiles of the people confirmed; AddMemberListener adds them (monitor stage "1"). */
    private void loadNewMembers(List<Long> uids, IMDialogUtils.ADD_MEMBER_DIALOG_TYPE type, String reason) {
        AddMemberMonitor.getInstance().setScene("settings");
        AddMemberMonitor.getInstance().begin("1");
        showLoadingDialog();
        ContactInterface.getInstance().getUserProfileList(uids, new AddMemberListener(this, uids, type, reason));
    }

    /** The owner's items, in the slot's order; an item shown on an earlier page moves to this one. */
    private void showOwnerMenu(Conversation conversation) {
        LinearLayout menu = (LinearLayout) findViewById(ViewIds.conversation_settings_owner_menu);
        menu.setOrientation(LinearLayout.VERTICAL);
        PluginFramework framework = PluginFramework.getInstance();
        for (MenuPlugin item : framework.getSlotPlugins(framework.getRawConfig(OWNER_SETTING_CONTAINER),
                OWNER_SETTING_SLOT, null, MenuPlugin.class)) {
            item.pluginContext = new MenuPlugin.PluginContext(this, conversation);
            View view = item.createView();
            item.refreshView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            menu.addView(view);
        }
    }

    /** A group's icon; a single chat shows the organisation's page instead. */
    public boolean canOperateGroupIcon() {
        return dingtalkConversation.mConversation.isGroupChat();
    }

    /** The organisation's home page belongs to the contact module, which is not in the build. */
    public void openOrgHomePage(String corpId) {
        ImLogger.log("ConversationSettings", "org home page of ", corpId, " is not available");
    }

    public static boolean isGroupOwner(ConversationSettingsActivity activity) {
        return activity.dingtalkConversation.mConversation.getOwnerId() == IMEngine.getUid();
    }

    /** The IM service keeps no group administrators besides the owner. */
    public static boolean isGroupAdmin(ConversationSettingsActivity activity) {
        return false;
    }

    public static long getOrgId(ConversationSettingsActivity activity) {
        return Long.parseLong(ConversationUtils.getOrgId(activity.dingtalkConversation.mConversation));
    }

    public static boolean isOrgGroup(ConversationSettingsActivity activity) {
        return ConversationUtils.isOrgGroup(activity.dingtalkConversation.mConversation);
    }

    /**
     * The organisation asks before people from outside it join its groups; no source names the
     * switch, so it is the group's extension "orgMemberCheck" set to "true".
     */
    public static boolean isOrgMemberCheckEnabled(ConversationSettingsActivity activity) {
        return "true".equals(activity.dingtalkConversation.mConversation.extension("orgMemberCheck"));
    }

    /** Whether each of the users (ids) belongs to the organisation, as far as their profiles tell. */
    public static boolean containsOnlyOrgMembers(ConversationSettingsActivity activity, List members, long orgId) {
        for (Object uid : members) {
            UserProfileObject profile = ContactInterface.getInstance().getUserProfile((Long) uid);
            if (profile == null || profile.orgIdList == null || !profile.orgIdList.contains(orgId)) {
                return false;
            }
        }
        return true;
    }

    /** Adds the users of the loaded profiles to the group, then ends the add flow. */
    public static void addMembers(final ConversationSettingsActivity activity, List profiles, IMDialogUtils.ADD_MEMBER_DIALOG_TYPE dialogType, String source) {
        List<Long> uids = new ArrayList<>();
        for (Object profile : profiles) {
            uids.add(((UserProfileObject) profile).uid);
        }
        ImLogger.info("ConversationSettings", "add members ", uids, " from ", source, ", type:", dialogType);
        activity.dingtalkConversation.mConversation.addMembers(uids, new Callback<List<Long>>() {
            @Override
            public void onSuccess(List<Long> members) {
                finishAddMember(activity);
            }

            @Override
            public void onException(String code, String reason) {
                ActivityUtils.showErrorToast(code, reason);
                finishAddMember(activity);
            }

            @Override
            public void onProgress(List<Long> data, int progress) {
            }
        });
    }

    /** The add flow is over, added or not: its loading dialog goes. */
    public static void finishAddMember(ConversationSettingsActivity activity) {
        activity.dismissLoadingDialog();
    }

    /** Shows the icon at url on its own, as large as the screen allows. */
    public static void showLargeGroupIcon(ConversationSettingsActivity activity, String url) {
        AvatarImageView large = new AvatarImageView(activity);
        large.setAvatar(activity.dingtalkConversation.mConversation.title(), url);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(large);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static DDAppCompatAlertDialog.Builder getIconMenuBuilder(ConversationSettingsActivity activity) {
        return activity.iconMenuBuilder;
    }

    public static void setIconMenuBuilder(ConversationSettingsActivity activity, DDAppCompatAlertDialog.Builder builder) {
        activity.iconMenuBuilder = builder;
    }

    public static AvatarImageView getGroupIconView(ConversationSettingsActivity activity) {
        return activity.groupIconView;
    }

    /** The picked image becomes the group's custom icon. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ChatNavigator.REQUEST_UPDATE_GROUP_ICON || resultCode != RESULT_OK || data == null || data.getData() == null
                || dingtalkConversation == null) {
            return;
        }
        final String icon = data.getData().toString();
        showLoadingDialog();
        dingtalkConversation.mConversation.updateGroupIcon(Conversation.GroupIconType.CUSTOM, icon, null, new Callback<GroupIconObject>() {
            @Override
            public void onSuccess(GroupIconObject result) {
                dismissLoadingDialog();
                groupIconView.setAvatar(null, TextUtils.isEmpty(result.groupIcon) ? icon : result.groupIcon);
            }

            @Override
            public void onException(String code, String reason) {
                dismissLoadingDialog();
                ActivityUtils.showErrorToast(code, reason);
            }

            @Override
            public void onProgress(GroupIconObject data, int progress) {
            }
        });
    }
}
