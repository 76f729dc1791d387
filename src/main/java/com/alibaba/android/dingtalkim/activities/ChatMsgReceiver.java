/*
 * Routes app-wide broadcasts to one open chat activity and turns each recognised intent action
 * into a change to that activity's state, input box, message list or lifecycle. A single
 * `onReceive` reads the action, walks one long if/else chain keyed on action strings, pulls the
 * branch's extras, and either calls into the activity directly or hands the work to a runnable.
 * Those runnables go to the activity's UI handler, the shared main handler, the "third_msg" task
 * or a view's message queue. Many branches first compare a conversation or seed value carried in
 * the intent with the activity's own, so broadcasts meant for another chat or another picker
 * request are dropped.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo;
import com.alibaba.android.dingtalkbase.utils.DingtalkBaseConsts;
import com.alibaba.android.dingtalkbase.widgets.views.emoji.EmojiconEditText;
import com.alibaba.android.dingtalkim.chat.member.model.CustomGroupRole;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.amap.api.services.core.PoiItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AtNotifier;
import unnamed.ChatNotifyManager;
import unnamed.ChooseFilesHelper;
import unnamed.ConversationKeys;
import unnamed.EmotionReplyCache;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagProvider;
import unnamed.ImFeatureGate;
import unnamed.IntentUtils;
import unnamed.ImLogger;
import unnamed.MainHandler;
import unnamed.MentionSpanFactory;
import unnamed.NameFormatter;
import unnamed.NavBarColorUtils;
import unnamed.PickerSourceUtils;
import unnamed.ResourceUtils;
import unnamed.ScreenshotCallback;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.ActionTracker2;
import unnamed.AppContextHolder;
import unnamed.AppStrings;
import unnamed.ChatPerfTracker;
import unnamed.DisplayUtils2;

/**
 * Holds no state of its own besides the host activity, so every branch works by reading or writing
 * that activity's fields and static helpers.
 */
public class ChatMsgReceiver extends BroadcastReceiver {
    /**
     * Host activity passed to every runnable and callback created here; all branches assume it is
     * non-null, and the constructor does not check it.
     */
    public final ChatMsgActivity activity;

    public ChatMsgReceiver(ChatMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Once the activity is destroyed every broadcast is dropped, so no branch touches views or
        // fields of a torn-down screen.
        if (this.activity.isDestroyed()) {
            return;
        }
        // With multiple chat windows open, only the active one handles broadcasts
        if (!ImFeatureGate.isChildChatWindowEnabled() || ChatNotifyManager.getInstance().isActiveWindow(this.activity)) {
            String action = intent.getAction();
            // Outgoing message path: the extra must deserialize to a `Message`, and anything else
            // is logged and ignored.
            if ("intent_action_send_message".equals(action)) {
                Serializable messageExtra = intent.getSerializableExtra("message");
                if (messageExtra instanceof Message) {
                    Message message = (Message) messageExtra;
                    Conversation messageConversation = message.conversation();
                    // Checked before the count event, so a message without a conversation is
                    // neither sent nor counted.
                    if (messageConversation == null) {
                        ImLogger.warn(ChatMsgActivity.getClassTag(), "send message failed, conversation is null");
                        return;
                    }
                    String conversationId = messageConversation.conversationId();
                    // The message is sent only when the activity's conversation is ready and has
                    // the same id; otherwise it is silently skipped.
                    if (ChatMsgActivity.isConversationReady(this.activity)) {
                        Conversation conversation = this.activity.conversation;
                        if (conversation != null && TextUtils.equals(conversationId, conversation.conversationId())) {
                            this.activity.messageSender.sendMessage(message, false, false);
                        }
                    }
                    // The count event is committed for every valid message with a conversation,
                    // including ones the id check above did not send.
                    Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
                    statistics.commitCountEvent("im", "send_message_by_broadcast", "ChatMsgActivity", 1.0);
                } else {
                    ImLogger.warn(ChatMsgActivity.getClassTag(), "send message failed, message invalid");
                    return;
                }
            } else if ("finish_chat".equals(action)) {
                Conversation conversation = this.activity.conversation;
                // Only a conversation whose type is 1 closes on this broadcast; other types keep
                // the screen open.
                if (conversation != null && conversation.type() == 1) {
                    this.activity.finish();
                }
            } else if ("com.workapp.choose.people.from.group.member".equals(action)) {
                String activityIdentify = intent.getStringExtra("activity_identify");
                // If the picker result comes from any of these five conference identifiers, only
                // the conversation id extra is kept; every other identifier falls through to the
                // at-mention check.
                if (!"ACTIVITY_IDENTIFY_CONFERENCE".equals(activityIdentify) && !"ACTIVITY_IDENTIFY_TELE_CONFERENCE".equals(activityIdentify) && !"ACTIVITY_IDENTIFY_VIDEO_CONFERENCE".equals(activityIdentify) && !"ACTIVITY_IDENTIFY_VOIP_CONFERENCE".equals(activityIdentify) && !"ACTIVITY_IDENTIFY_VIDEO_CONFERENCE_OLD".equals(activityIdentify)) {
                    // Accepts an at-mention picker result only when its seed equals the activity's
                    // current at seed, so a result from an earlier picker launch is ignored. A
                    // missing seed extra reads as 0.
                    if ("ACTIVITY_IDENTIFY_AT".equals(activityIdentify) && ChatMsgActivity.getAtSeed(this.activity) == intent.getLongExtra("intent_key_at_seed", 0L)) {
                        // The chosen users, chosen roles and AI worker name are stored on the
                        // activity without a null check, so missing extras replace earlier values
                        // with null.
                        ArrayList<UserIdentityObject> chosenUsers = intent.getParcelableArrayListExtra("choose_user_identities");
                        ChatMsgActivity.setChooseUserIdentities(this.activity, chosenUsers);
                        ArrayList<CustomGroupRole> chosenRoles = intent.getParcelableArrayListExtra("choose_role_list");
                        ChatMsgActivity.setChooseRoleList(this.activity, chosenRoles);
                        String aiWorkerName = intent.getStringExtra("intent_key_ai_worker_name");
                        ChatMsgActivity.setAiWorkerName(this.activity, aiWorkerName);
                    }
                } else {
                    String conversationId = intent.getStringExtra("conversation_id");
                    ChatMsgActivity.setConversationId(this.activity, conversationId);
                }
            } else if ("com.workapp.ding.settings".equals(action)) {
                ArrayList<UserIdentityObject> chosenUsers = intent.getParcelableArrayListExtra("choose_user_identities");
                ChatMsgActivity.setChooseUserIdentities(this.activity, chosenUsers);
                String conversationId = intent.getStringExtra("conversation_id");
                ChatMsgActivity.setConversationId(this.activity, conversationId);
                // Collects the chosen uids with the current user's uid skipped; if nobody else
                // remains, for example when only the current user was picked, an empty-member
                // toast is shown.
                List<Long> memberUids = new ArrayList<>();
                for (int i = 0; i < ChatMsgActivity.getChosenUserIdentities(this.activity).size(); ++i) {
                    if (((UserIdentityObject) ChatMsgActivity.getChosenUserIdentities(this.activity).get(i)).uid == AppContextHolder.getInstance().getUserContext().getCurrentUid()) continue;
                    memberUids.add(Long.valueOf(((UserIdentityObject) ChatMsgActivity.getChosenUserIdentities(this.activity).get(i)).uid));
                }
                if (memberUids.size() == 0) {
                    DisplayUtils2.showToast(AppStrings.ding_member_empty);
                }
            } else if ("com.workapp.conversation.title.CHANGED".equals(action)) {
                String cid = intent.getStringExtra("cid");
                Conversation conversation;
                // Assigns the activity's conversation inside the condition so the title is updated
                // only when the broadcast's cid matches it.
                if (cid != null && (conversation = this.activity.conversation) != null && cid.equals(conversation.conversationId())) {
                    String title = intent.getStringExtra("conversation_title");
                    // Sets the stored title field before refreshing the view so both hold the same
                    // value.
                    this.activity.title = title;
                    this.activity.updateTitle(title);
                }
            } else if ("com.workapp.CONVERSATION_ENTERPRISE_CHANGED".equals(intent.getAction())) {
                String cid = intent.getStringExtra("cid");
                boolean isEnterpriseGroup = intent.getBooleanExtra("is_enterprise_group", false);
                // Compares the cid extra with the value returned by `getChatTitle` and posts the
                // enterprise flag to the activity's UI handler when they match.
                if (!TextUtils.isEmpty(cid) && cid.equals(ChatMsgActivity.getChatTitle(this.activity))) {
                    ChatMsgActivity.getUiHandler(this.activity).post(new SetMuteRunnable(this, isEnterpriseGroup));
                }
            } else if ("com.workapp.msg.at".equals(action)) {
                Conversation conversation = this.activity.conversation;
                // At-mentions apply only when a conversation exists, its type is not 1 unless
                // single-chat mentions are supported, and its tag is neither 7 nor 10; otherwise
                // the broadcast is dropped.
                if (conversation != null && (conversation.type() != 1 || ConversationUtils.supportsAtInSingleChat(this.activity.conversation)) && this.activity.conversation.tag() != 7L && this.activity.conversation.tag() != 10L) {
                    EmojiconEditText editText = this.activity.inputBar.getSendMessageEditText();
                    CustomGroupRole groupRole = (CustomGroupRole) intent.getParcelableExtra("group_role");
                    // A group role is inserted only with a positive id and a non-empty name.
                    if (groupRole != null && groupRole.id > 0L && !TextUtils.isEmpty(groupRole.name)) {
                        // Only the first name recorded for a role id is kept; later broadcasts for
                        // the same id do not overwrite it.
                        if (!this.activity.mentionNames.containsKey(groupRole.id)) {
                            this.activity.mentionNames.put(groupRole.id, groupRole.name);
                        }
                        SpannableString mentionText;
                        // Chooses between the rich mention span carrying the role id and plain
                        // formatted text, depending on the activity's setting.
                        if (ChatMsgActivity.useRichMentionSpan(this.activity)) {
                            mentionText = MentionSpanFactory.create(groupRole.id, NameFormatter.format(groupRole.name));
                        } else {
                            mentionText = new SpannableString(NameFormatter.format(groupRole.name));
                        }
                        // The mention span covers only the last character of the inserted text.
                        // For example, a 6-character formatted name gets the span on [5, 6).
                        mentionText.setSpan(this.activity.createMentionSpan(), mentionText.length() - 1, mentionText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        int selectionStart = editText.getSelectionStart();
                        // A negative selection start means the field has no cursor position, so
                        // the mention is appended at the end instead of inserted.
                        if (selectionStart < 0) {
                            editText.append(mentionText);
                        } else {
                            editText.getText().insert(selectionStart, mentionText);
                        }
                        // Called after the text change so the activity reacts to the mention
                        // already being in the field.
                        ChatMsgActivity.onMentionInserted(this.activity);
                    }
                    // Handled independently of the group-role block, so one broadcast may insert a
                    // role and also request a user mention.
                    UserProfileObject userProfile = (UserProfileObject) intent.getParcelableExtra("user");
                    if (userProfile != null) {
                        UserIdentityObject userIdentity = UserIdentityObject.getUserIdentityObject(userProfile);
                        DingtalkBaseConsts.NAME_SCHEME nameScheme = ConversationUtils.getNameScheme(this.activity.conversation, DingtalkBaseConsts.NAME_SCHEME_CATEGORY.AT_CONTENT);
                        String chatTitle = ChatMsgActivity.getChatTitle(this.activity);
                        String scopeId = ConversationUtils.getScopeId(this.activity.conversation);
                        long uid = userIdentity.uid;
                        EventButler eventButler = (EventButler) Doraemon.getArtifact("EVENTBUTLER");
                        // The name lookup is asynchronous: `AtNotifier` reports through a callback
                        // wrapped by the event butler and bound to the activity, and
                        // `EditTextMentionCallback` receives the user identity and the edit text
                        // to insert into.
                        AtNotifier.notifyAt(chatTitle, scopeId, uid, nameScheme, eventButler.newCallback(new EditTextMentionCallback(this, userIdentity, editText), Callback.class, this.activity));
                    }
                } else {
                    return;
                }
            } else if (!"com.workapp.msg.update".equals(action) && !"com.workapp.msg.sender.update".equals(action)) {
                if ("action_emotion_reply_fail".equals(action)) {
                    // Matches the cid extra against the value from `getChatTitle`; for a match the
                    // list is refreshed if an adapter exists, then the failure dialog is shown and
                    // the cached emotion replies for that value are cleared.
                    boolean sameConversation = TextUtils.equals(intent.getStringExtra("cid"), ChatMsgActivity.getChatTitle(this.activity));
                    if (sameConversation) {
                        if (this.activity.chatAdapter != null) {
                            ChatPerfTracker.getInstance().recordEvent("ACTION_EMOTION_REPLY_FAIL");
                            this.activity.chatAdapter.notifyChanged();
                        }
                        DisplayUtils2.showDialog("", this.activity.getString(AppStrings.dt_im_emotion_reply_fail));
                        EmotionReplyCache.getInstance().clear(ChatMsgActivity.getChatTitle(this.activity));
                    }
                } else if ("com.workapp.choose.people.from.contact".equals(action)) {
                    List<UserIdentityObject> chosenUsers = intent.getParcelableArrayListExtra("choose_user_identities");
                    String activityIdentify = intent.getStringExtra("activity_identify");
                    // Needs a non-empty chosen list and a picker identifier equal to the source
                    // derived from the activity's picker source, so results meant for another
                    // picker are ignored.
                    if (chosenUsers != null && chosenUsers.size() > 0 && TextUtils.equals(PickerSourceUtils.getSource(ChatMsgActivity.getPickerSource(this.activity)), activityIdentify)) {
                        // Only the first chosen contact becomes a name card, even if several were
                        // picked.
                        UserIdentityObject chosenUser = chosenUsers.get(0);
                        if (chosenUser != null) {
                            NamecardDo namecard = new NamecardDo();
                            namecard.uid = chosenUser.uid;
                            namecard.name = chosenUser.nick;
                            // The mobile number is copied only when the contact's source is 1;
                            // other sources send a card without a phone.
                            if (chosenUser.source == 1) {
                                namecard.phone = chosenUser.mobile;
                            }
                            namecard.avatarMediaId = chosenUser.mediaId;
                            // Sending the card runs on the "third_msg" task, not on the receiver's
                            // thread.
                            DisplayUtils2.getTask("third_msg").start(new SendNamecardRunnable(this, namecard));
                        }
                    }
                } else if ("com.workapp.msg.send".equals(action)) {
                    ArrayList msgEntities = intent.getParcelableArrayListExtra("msg_entity_list");
                    String statisticKey = intent.getStringExtra("space_statistic_key");
                    String transferSource = intent.getStringExtra("space_transfer_src");
                    // The conversation key is read before the null check on the entity list, so it
                    // is computed even when nothing will be sent.
                    String conversationKey = ConversationKeys.getConversationKey(this.activity.conversation);
                    if (msgEntities != null) {
                        DisplayUtils2.getTask("third_msg").start(new ProcessSpaceListRunnable(this, msgEntities, statisticKey, transferSource, conversationKey));
                    }
                } else if ("com.workapp.action.poi_info".equals(action)) {
                    // A positive seed that differs from the activity's location seed means the
                    // result belongs to another request and is dropped; seed 0 (absent) always
                    // passes. For example, seed 42 with `poiSeed` 17 returns here.
                    long seed = IntentUtils.getLongExtra(intent, "intent_key_seed", 0L);
                    if (seed > 0L && this.activity.poiSeed != seed) {
                        return;
                    }
                    PoiItem poiItem = (PoiItem) intent.getParcelableExtra("poi_info_key");
                    // A location is sent only when a POI arrived and the conversation is ready.
                    if (poiItem != null && ChatMsgActivity.isConversationReady(this.activity)) {
                        double longitudeExtra = intent.getDoubleExtra("map_longitude", 0.0);
                        double longitude = longitudeExtra;
                        // A zero map longitude counts as absent and falls back to the POI's own
                        // point; with no point either, 0.0 is sent. For example, extra 0.0 and a
                        // point at 120.1 gives 120.1.
                        if (longitudeExtra == 0.0) {
                            longitude = longitudeExtra;
                            if (poiItem.getLatLonPoint() != null) {
                                longitude = poiItem.getLatLonPoint().getLongitude();
                            }
                        }
                        double latitudeExtra = intent.getDoubleExtra("map_latitude", 0.0);
                        double latitude = latitudeExtra;
                        // Latitude uses the same rule: zero extra means take the POI point's
                        // latitude if it has one.
                        if (latitudeExtra == 0.0) {
                            latitude = latitudeExtra;
                            if (poiItem.getLatLonPoint() != null) {
                                latitude = poiItem.getLatLonPoint().getLatitude();
                            }
                        }
                        String locationImage = intent.getStringExtra("location_image");
                        this.activity.messageSender.sendLocation(locationImage, latitude, longitude, poiItem.getTitle());
                    }
                } else if ("com.workapp.org.sync".equals(action)) {
                    // Organisation sync and employee changes both end in the same
                    // `exitOnBack(false)` call.
                    ChatMsgActivity.exitOnBack(this.activity, false);
                } else if ("com.workapp.org_employee_change".equals(action)) {
                    ChatMsgActivity.exitOnBack(this.activity, false);
                } else if ("action_decrypt_msg_in_conversation".equals(action)) {
                    String conversationId = intent.getStringExtra("conversation_id");
                    String corpId = intent.getStringExtra("corp_id");
                    String conversationCorpId = ConversationUtils.getCorpId(this.activity.conversation);
                    // Returns unless either the conversation id matches the open conversation or
                    // the corp id matches that conversation's corp id; one match is enough.
                    if ((conversationId == null || this.activity.conversation == null || !conversationId.equals(this.activity.conversation.conversationId())) && (corpId == null || !corpId.equals(conversationCorpId))) {
                        return;
                    }
                    // The subtitle is refreshed only while the activity still has pending
                    // decryptions.
                    boolean hasPendingDecrypt = ChatMsgActivity.getPendingDecryptCount(this.activity) > 0;
                    if (hasPendingDecrypt) {
                        ChatMsgActivity.showSubtitle(this.activity, "ACTION_DECRYPT_MSG_IN_CONVERSATION");
                    }
                } else if (this.activity.getChooseFilesAction().equals(action)) {
                    // The chosen file URIs are handed with the conversation and message sender to
                    // `ChooseFilesHelper`, which starts the send.
                    ArrayList fileUris = intent.getExtras().getParcelableArrayList("choose_files_uris");
                    ChooseFilesHelper.start(this.activity, this.activity.conversation, this.activity.messageSender, fileUris);
                } else if (this.activity.getQuickSendPicKey().equals(action)) {
                    ChatMsgActivity.handleExternalIntent(this.activity, intent);
                } else if ("intent_key_back_to_chat_msg_activity_show_keyboard".equals(action)) {
                    ChatMsgActivity.showKeyboardOnReturn(this.activity);
                } else if (ChatMsgActivity.getExternalAction(this.activity) != null && ChatMsgActivity.getExternalAction(this.activity).equals(action)) {
                    ChatMsgActivity.handleExternalIntent(this.activity, intent);
                } else if ("broad_cast_action_clear_manual".equals(action)) {
                    if (this.activity.getManualManager() != null) {
                        this.activity.getManualManager().getHelper().clear();
                    }
                } else if (TextUtils.equals("action_msg_list_scroll_to", action)) {
                    String cid = intent.getStringExtra("cid");
                    Conversation conversation = this.activity.conversation;
                    // Scrolls only for the open conversation and only when the to-bottom flag is
                    // set; the scroll is posted to the main handler 50 ms later.
                    if (conversation != null && TextUtils.equals(cid, conversation.conversationId()) && intent.getBooleanExtra("key_is_to_bottom", false)) {
                        MainHandler.getInstance().postDelayed(new ScrollToBottomRunnable(this), 50L);
                    }
                } else if (TextUtils.equals("intent_action_multiselect_screenshot", action)) {
                    ActionTracker2.getInstance().uploadClickPropsWithSpmD("chat_trans_screenshot_trans_click");
                    // The remote flag defaults to enabled; when it is off, the flag's own message
                    // is shown and no screenshot is made.
                    FeatureFlag screenshotFlag = FeatureFlagProvider.instance.getFlag("im_is_multi_select_screenshot_enable", true);
                    if (!screenshotFlag.enabled) {
                        DisplayUtils2.showToastMessage(screenshotFlag.message);
                        return;
                    }
                    if (ChatMsgActivity.getBottomPanelView(this.activity) == null) {
                        return;
                    }
                    int topOffset = this.activity.screenshotHelper.getTopOffset();
                    // Capture height is the helper's top offset plus the bottom panel's measured
                    // height; for example 300 + 900 gives 1200.
                    int screenshotHeight = topOffset + ChatMsgActivity.getBottomPanelView(this.activity).getMeasuredHeight();
                    // A zero height means nothing was measured, so the capture is skipped.
                    if (screenshotHeight == 0) {
                        return;
                    }
                    // Heights at or over the helper's maximum are refused with a toast; with a
                    // maximum of 1200, the 1200 from the example is already too tall.
                    if (screenshotHeight >= this.activity.screenshotHelper.getMaxHeight()) {
                        String oversizeTips = ResourceUtils.getString(this.activity, AppStrings.dt_im_screenshot_height_oversize_tips);
                        DtToastTool.show(oversizeTips, 0);
                        return;
                    }
                    // Without screenshot info from the helper there is nothing to capture, so the
                    // flow stops before any dialog is shown.
                    if (this.activity.screenshotHelper.getScreenshotInfo() == null) {
                        return;
                    }
                    ScreenshotCallback screenshotCallback = new ScreenshotCallback(DisplayUtils2.getRootView(this.activity), screenshotHeight, ChatMsgActivity.getBackgroundImage(this.activity).getBackground(), NavBarColorUtils.getNavBarColor(this.activity));
                    // Shows the generating dialog with a 500 ms delay and resets the title bar
                    // menu before capture begins.
                    this.activity.showLoadingDialogDelay(AppStrings.dt_im_screenshot_forward_generating_tips, 500L);
                    this.activity.setupTitleBarMenu(true);
                    // The panel is invalidated and the capture is posted to its own queue, so the
                    // callback runs after this broadcast returns rather than inside it.
                    ChatMsgActivity.getBottomPanelView(this.activity).invalidate();
                    ChatMsgActivity.getBottomPanelView(this.activity).post(new CaptureScreenshotRunnable(this, screenshotCallback));
                } else if (!intent.getAction().equals("intent_action_refresh_setting_red_dot") && !intent.getAction().equals("action.robotSupportCallChanged")) {
                    if ("com.workapp.action.darkthemechange.notify.recreate".equals(intent.getAction())) {
                        // A failure while recreating for the theme change is logged and the
                        // activity stays as it is.
                        try {
                            String tag = ChatMsgActivity.getClassTag();
                            ImLogger.warn(tag, StringUtils.join("[onReceive]", "com.workapp.action.darkthemechange.notify.recreate", ":", "recreate"));
                            this.activity.recreate();
                        }
                        catch (Exception exception) {
                            String tag = ChatMsgActivity.getClassTag();
                            String errorText = StringUtils.join("com.workapp.action.darkthemechange.notify.recreate", ":", exception.toString());
                            ImLogger.warn(tag, errorText);
                        }
                    } else if ("action_group_nick_updated".equals(intent.getAction())) {
                        ChatMsgActivity.hideChatBanner(this.activity);
                    } else if ("exit_chat_activity".equals(intent.getAction())) {
                        // Without this feature gate, exit requests are ignored entirely.
                        if (!ImFeatureGate.isExitChatActivityEnabled()) {
                            return;
                        }
                        String conversationId = intent.getStringExtra("conversation_id");
                        if (!TextUtils.isEmpty(conversationId)) {
                            // Only the conversation the activity shows reacts, and the tip text
                            // from the intent is handed to `showSearchResult`.
                            boolean isCurrentConversation = conversationId.equals(this.activity.getConversationID());
                            if (isCurrentConversation) {
                                String exitTips = intent.getStringExtra("exit_activity_tips");
                                ChatMsgActivity.showSearchResult(this.activity, exitTips);
                            }
                        }
                    } else if ("dynamic_emotion_multi_skin_update".equals(intent.getAction())) {
                        // Only an update for the "[OK]" emotion, and only while an adapter exists,
                        // refreshes the subtitle.
                        boolean isOkEmotion = TextUtils.equals(intent.getStringExtra("update_emotion_name"), "[OK]");
                        if (isOkEmotion && this.activity.chatAdapter != null) {
                            ChatMsgActivity.showSubtitle(this.activity, "EMOTION_MULTI_SKIN_UPDATE");
                        }
                    }
                } else {
                    this.activity.exitMultiSelect();
                }
            } else if (this.activity.chatAdapter != null) {
                // Reached for the two message-update actions; it records a performance event and
                // refreshes the list only when an adapter exists.
                ChatPerfTracker.getInstance().recordEvent("ACTION_MSG_UPDATE");
                this.activity.chatAdapter.notifyChanged();
            }
        } else {
            // A non-active window under the multi-window gate logs and drops every action,
            // including finish and exit requests.
            ImLogger.warn(ChatMsgActivity.getClassTag(), "cannot receive broadcast because of multi chat window");
        }
    }
}
