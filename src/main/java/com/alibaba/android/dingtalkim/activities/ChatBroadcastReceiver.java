/*
 * Dispatches broadcast intents on their action string to act on the ChatMsgActivity it was built
 * with. The actions it handles include sending a broadcast message, inserting @-mentions,
 * refreshing or scrolling the message list, changing the title, sending picked contacts, files,
 * locations or space items, taking a screenshot, and recreating or finishing the screen. Each
 * branch reads its own extras and changes the activity through its fields and static accessors.
 * Work that takes longer or needs layout is handed to task objects that run on a new thread, a
 * handler or a view queue. Nothing is handled after the activity is destroyed, or while the
 * multi-window check reports it is not the active chat.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo;
import com.alibaba.android.dingtalkbase.utils.DingtalkBaseConsts;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.dingtalkim.chat.member.model.CustomGroupRole;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.amap.api.services.core.PoiItem;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChatFileHelper;
import unnamed.ImLogger;
import unnamed.MessageTextBuilder;
import unnamed.ConversationStateManager;
import unnamed.AppContextHolder;
import unnamed.AbTestConfig;
import unnamed.FpConfig;
import unnamed.ConfigManager;
import unnamed.CallbackFactory;
import unnamed.AtMessageSender;
import unnamed.ConversationSourceUtils;
import unnamed.StringRes4;
import unnamed.ActivityIdentifyUtils;
import unnamed.ScreenshotCapture;
import unnamed.IntentUtils;
import unnamed.ActionTracker;
import unnamed.FeatureFlags3;
import unnamed.ResourceUtils;
import unnamed.ChatTypeChecker;
import unnamed.MainHandler;
import unnamed.ActivityUtils;
import unnamed.ThemeColors;
import unnamed.ChatNotificationManager;
import unnamed.MentionSpanBuilder;

/**
 * Bound to the single ChatMsgActivity given to the constructor, and every branch of onReceive
 * reads or changes that activity.
 */
public class ChatBroadcastReceiver extends BroadcastReceiver {
    /**
     * When AndroidInstantRuntime.support accepts this field, each method passes its arguments to
     * ipc$dispatch under its own string key and skips its own body.
     */
    private static transient IpChange $ipChange;
    /**
     * Target of every action; it is set once and never replaced.
     */
    public final ChatMsgActivity activity;

    public ChatBroadcastReceiver(ChatMsgActivity chatMsgActivity) {
        this.activity = chatMsgActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        IpChange ipChange = $ipChange;
        // The handling below runs only when dispatch is not taken over.
        if (AndroidInstantRuntime.support(ipChange, "1206729338")) {
            ipChange.ipc$dispatch("1206729338", new Object[]{this, context, intent});
            return;
        }
        String action = intent.getAction();
        // A destroyed activity ignores every action, so no branch touches a finished screen.
        if (!this.activity.isDestroyed()) {
            // This check comes before every action. With multiple chat windows enabled, a window
            // that is not the active chat logs its cid and drops the broadcast whatever its
            // action.
            if (AbTestConfig.isMultiChatWindowEnabled() && !ChatNotificationManager.getInstance().isActiveChat(this.activity)) {
                ImLogger.logJoined(ChatMsgActivity.getTag(), "cannot receive broadcast because of multi chat window, cid:", this.activity.getConversationID());
            } else if ("intent_action_send_message".equals(action)) {
                Serializable extra = intent.getSerializableExtra("message");
                // The instanceof test also rejects a missing extra, because null is not an
                // instance of Message.
                if (!(extra instanceof Message)) {
                    ImLogger.log(ChatMsgActivity.getTag(), "send message failed, message invalid");
                    return;
                }
                Message message = (Message) extra;
                Conversation conversation = message.conversation();
                if (conversation == null) {
                    ImLogger.log(ChatMsgActivity.getTag(), "send message failed, conversation is null");
                    return;
                }
                String conversationId = conversation.conversationId();
                // The message is sent only when the panel can be shown and its conversation id
                // equals the current conversation's id. The send-by-broadcast count is recorded
                // even when the id does not match and nothing is sent.
                if (ChatMsgActivity.canShowPanel(this.activity) && this.activity.currentConversation != null && TextUtils.equals(conversationId, this.activity.currentConversation.conversationId())) {
                    this.activity.messageSender.sendMessage(message, false, false);
                }
                ((Statistics) Doraemon.getArtifact("STATISTICS")).commitCountEvent("im", "send_message_by_broadcast", "ChatMsgActivity", 1.0d);
            } else if ("finish_chat".equals(action)) {
                // ChatTypeChecker decides from the current conversation whether this action may
                // close the screen.
                if (ChatTypeChecker.canFinish(this.activity.currentConversation)) {
                    this.activity.finish();
                }
            } else if ("com.workapp.choose.people.from.group.member".equals(action)) {
                String activityIdentify = intent.getStringExtra("activity_identify");
                // For any of the five conference identifies, only the conversation_id extra is
                // applied.
                if ("ACTIVITY_IDENTIFY_CONFERENCE".equals(activityIdentify) || "ACTIVITY_IDENTIFY_TELE_CONFERENCE".equals(activityIdentify) || "ACTIVITY_IDENTIFY_VIDEO_CONFERENCE".equals(activityIdentify) || "ACTIVITY_IDENTIFY_VOIP_CONFERENCE".equals(activityIdentify) || "ACTIVITY_IDENTIFY_VIDEO_CONFERENCE_OLD".equals(activityIdentify)) {
                    ChatMsgActivity.applyCidValue(this.activity, intent.getStringExtra("conversation_id"));
                } else if ("ACTIVITY_IDENTIFY_AT".equals(activityIdentify) && ChatMsgActivity.getAtSeed(this.activity) == intent.getLongExtra("intent_key_at_seed", 0L)) {
                    ChatMsgActivity.setUserIdentities(this.activity, intent.getParcelableArrayListExtra("choose_user_identities"));
                    ChatMsgActivity.setCustomGroupRoles(this.activity, intent.getParcelableArrayListExtra("choose_role_list"));
                    String aiWorkerName = intent.getStringExtra("intent_key_ai_worker_name");
                    ChatMsgActivity.applyStringUpdate(this.activity, aiWorkerName);
                }
            } else if ("com.workapp.ding.settings".equals(action)) {
                // The picked identities are stored first, and the loop below then reads them back
                // from the activity.
                ChatMsgActivity.setUserIdentities(this.activity, intent.getParcelableArrayListExtra("choose_user_identities"));
                ChatMsgActivity.applyCidValue(this.activity, intent.getStringExtra("conversation_id"));
                ArrayList otherUids = new ArrayList();
                // Each stored uid is compared with the signed-in user's uid. When the list is
                // empty, or every entry is the current user, the "member empty" toast appears.
                for (int i = 0; i < ChatMsgActivity.getUserIdentities(this.activity).size(); i++) {
                    if (ChatMsgActivity.getUserIdentities(this.activity).get(i).uid != AppContextHolder.getInstance().getUserSession().getCurrentUid()) {
                        otherUids.add(Long.valueOf(ChatMsgActivity.getUserIdentities(this.activity).get(i).uid));
                    }
                }
                if (otherUids.size() == 0) {
                    ActivityUtils.showToast(StringRes4.ding_member_empty);
                }
            } else {
                if ("com.workapp.conversation.title.CHANGED".equals(action)) {
                    String cid = intent.getStringExtra("cid");
                    // A missing cid, a missing current conversation or a cid that does not match
                    // all leave the title unchanged.
                    if (cid != null && this.activity.currentConversation != null && cid.equals(this.activity.currentConversation.conversationId())) {
                        String title = intent.getStringExtra("conversation_title");
                        // When the feature check is on and the conversation has a non-empty alias,
                        // the alias is kept and the broadcast title is ignored.
                        if (!ChatMsgActivity.isFeatureEnabled(this.activity) || TextUtils.isEmpty(this.activity.currentConversation.alias())) {
                            this.activity.title = title;
                            this.activity.updateTitle(title);
                        }
                    }
                } else if ("com.workapp.CONVERSATION_ENTERPRISE_CHANGED".equals(intent.getAction())) {
                    String cid = intent.getStringExtra("cid");
                    boolean isEnterpriseGroup = intent.getBooleanExtra("is_enterprise_group", false);
                    // The cid is compared with the value getChatTitle returns. The enterprise
                    // flag, which defaults to false, is applied later on the activity's handler
                    // through EnterpriseChangeTask.
                    if (!TextUtils.isEmpty(cid) && cid.equals(ChatMsgActivity.getChatTitle(this.activity))) {
                        ChatMsgActivity.getHandler(this.activity).post(new EnterpriseChangeTask(this, isEnterpriseGroup));
                    }
                } else if ("com.workapp.msg.at".equals(action)) {
                    // An @ is accepted only when a current conversation exists, is either a group
                    // chat or a single chat that supports @, and has a tag other than 7 or 10.
                    if (this.activity.currentConversation != null && ((!this.activity.currentConversation.isSingleChat() || ConversationUtils.supportsAtInSingleChat(this.activity.currentConversation)) && this.activity.currentConversation.tag() != 7 && this.activity.currentConversation.tag() != 10)) {
                        CustomGroupRole customGroupRole = (CustomGroupRole) intent.getParcelableExtra("group_role");
                        // A role counts only with a positive id and a non-empty name. The map
                        // keeps the first name stored for an id, so a later name for the same id
                        // does not overwrite it.
                        if (!(customGroupRole == null || customGroupRole.id <= 0 || TextUtils.isEmpty(customGroupRole.name))) {
                            if (!ChatMsgActivity.fetchAtRoleMap(this.activity).containsKey(customGroupRole.id)) {
                                ChatMsgActivity.fetchAtRoleMap(this.activity).put(customGroupRole.id, customGroupRole.name);
                            }
                            // The span text is the role name followed by one space, so typing can
                            // continue after the mention.
                            SpannableString roleSpan = MentionSpanBuilder.buildRoleSpan(customGroupRole.id, MessageTextBuilder.append(customGroupRole.name, ' '));
                            int selectionStart = this.activity.inputView.getSelectionStart();
                            // A negative selection start means the input has no cursor, so the
                            // span is appended at the end. Otherwise it goes in at the cursor.
                            if (selectionStart < 0) {
                                this.activity.inputView.appendText(roleSpan);
                            } else {
                                this.activity.inputView.insert(selectionStart, roleSpan);
                            }
                            ChatMsgActivity.onRoleAtInserted(this.activity);
                        }
                        // This runs whether or not a role was inserted, so one broadcast can add
                        // both a role and a user. The user's @ name is looked up by org and name
                        // scheme, and the result goes to a MentionInsertCallback that EventButler
                        // wraps with the activity.
                        UserProfileObject userProfileObject = (UserProfileObject) intent.getSerializableExtra("user");
                        if (userProfileObject != null) {
                            UserIdentityObject userIdentityObject = UserIdentityObject.getUserIdentityObject(userProfileObject);
                            AtMessageSender.loadAtName(ChatMsgActivity.getChatTitle(this.activity), ConversationUtils.getOrgId(this.activity.currentConversation), userIdentityObject.uid, ConversationUtils.getNameScheme(this.activity.currentConversation, DingtalkBaseConsts.NAME_SCHEME_CATEGORY.AT_CONTENT), ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new MentionInsertCallback(this, userIdentityObject), Callback.class, this.activity));
                        }
                    }
                } else if (!"com.workapp.msg.update".equals(action) && !"com.workapp.msg.sender.update".equals(action)) {
                    // Only a cid equal to getChatTitle's value counts. The cover view is refreshed
                    // if present, a toast appears unless needToastFail is false (it defaults to
                    // true), and the conversation state is then reset.
                    if ("action_emotion_reply_fail".equals(action)) {
                        if (TextUtils.equals(intent.getStringExtra("cid"), ChatMsgActivity.getChatTitle(this.activity))) {
                            if (this.activity.coverView != null) {
                                ActionTracker.getInstance().record("ACTION_EMOTION_REPLY_FAIL");
                                this.activity.coverView.refresh();
                            }
                            if (intent.getBooleanExtra("needToastFail", true)) {
                                ActivityUtils.showErrorToast("", this.activity.getString(StringRes4.dt_im_emotion_reply_fail));
                            }
                            ConversationStateManager.getInstance().reset(ChatMsgActivity.getChatTitle(this.activity));
                        }
                    } else if ("com.workapp.choose.people.from.contact".equals(action)) {
                        List picked = intent.getParcelableArrayListExtra("choose_user_identities");
                        String activityIdentify = intent.getStringExtra("activity_identify");
                        // Accepted only when the list is non-empty and its activity_identify
                        // matches this activity's identify. Only the first picked identity is
                        // used.
                        if (picked != null && picked.size() > 0 && TextUtils.equals(ActivityIdentifyUtils.getIdentify(ChatMsgActivity.getSelf(this.activity)), activityIdentify)) {
                            UserIdentityObject userIdentityObject2 = (UserIdentityObject) picked.get(0);
                            if (userIdentityObject2 != null) {
                                NamecardDo namecardDo = new NamecardDo();
                                namecardDo.uid = userIdentityObject2.uid;
                                namecardDo.name = userIdentityObject2.nick;
                                // A source of 1 is the only case that copies the mobile number
                                // into the card; every other source leaves the phone unset.
                                if (userIdentityObject2.source == 1) {
                                    namecardDo.phone = userIdentityObject2.mobile;
                                }
                                namecardDo.avatarMediaId = userIdentityObject2.mediaId;
                                // The card is built on the receiving thread and sent from a new
                                // "third_msg" thread.
                                ActivityUtils.newThread("third_msg").start(new SendNamecardTask(this, namecardDo));
                            }
                        }
                    } else if ("com.workapp.msg.send".equals(action)) {
                        ArrayList msgEntities = intent.getParcelableArrayListExtra("msg_entity_list");
                        String statisticKey = intent.getStringExtra("space_statistic_key");
                        String transferSrc = intent.getStringExtra("space_transfer_src");
                        // The source is taken from the current conversation now, before the thread
                        // starts, so the task carries a fixed value.
                        String source = ConversationSourceUtils.getSource(this.activity.currentConversation);
                        if (msgEntities != null) {
                            ActivityUtils.newThread("third_msg").start(new SpaceSendTask(this, msgEntities, statisticKey, transferSrc, source));
                        }
                    } else if ("com.workapp.action.poi_info".equals(action)) {
                        long seed = IntentUtils.getLong(intent, "intent_key_seed", 0L);
                        ImLogger.logValues(ChatMsgActivity.getTag(), "receive poi info broadcast, seed:", Long.valueOf(seed), ", currentSeed:", Long.valueOf(this.activity.currentSeed), ", cid:", this.activity.getConversationID());
                        // A seed of 0 or less is accepted by any window. A positive seed must
                        // equal this activity's currentSeed, otherwise the POI is dropped.
                        if (seed <= 0 || this.activity.currentSeed == seed) {
                            PoiItem poiItem = (PoiItem) intent.getParcelableExtra("poi_info_key");
                            if (poiItem != null && ChatMsgActivity.canShowPanel(this.activity)) {
                                // A coordinate of 0.0 is treated as missing and falls back to the
                                // POI point. For example, a longitude extra of 0.0 and a point
                                // longitude of 120.5 give 120.5. A real zero coordinate takes the
                                // same fallback, and a POI with no point keeps 0.0.
                                double longitude = intent.getDoubleExtra("map_longitude", 0.0d);
                                if (longitude == 0.0d && poiItem.getLatLonPoint() != null) {
                                    longitude = poiItem.getLatLonPoint().getLongitude();
                                }
                                double latitude = intent.getDoubleExtra("map_latitude", 0.0d);
                                if (latitude == 0.0d && poiItem.getLatLonPoint() != null) {
                                    latitude = poiItem.getLatLonPoint().getLatitude();
                                }
                                ImLogger.logJoined(ChatMsgActivity.getTag(), "send poi info, cid:", this.activity.getConversationID());
                                this.activity.messageSender.sendLocation(intent.getStringExtra("location_image"), latitude, longitude, poiItem.getTitle());
                            }
                        }
                    } else if ("com.workapp.org.sync".equals(action)) {
                        // Both sync actions only clear the loading state.
                        ChatMsgActivity.setLoadingState(this.activity, false);
                    } else if ("com.workapp.org_employee_change".equals(action)) {
                        ChatMsgActivity.setLoadingState(this.activity, false);
                    } else {
                        if ("action_decrypt_msg_in_conversation".equals(action)) {
                            String cid = intent.getStringExtra("conversation_id");
                            String corpIdExtra = intent.getStringExtra("corp_id");
                            String corpId = ConversationUtils.getCorpId(this.activity.currentConversation);
                            // A refresh follows when either the cid matches the current
                            // conversation or the corp_id extra equals the current conversation's
                            // corp id. It happens only when at least one message is loaded.
                            if ((cid != null && this.activity.currentConversation != null && cid.equals(this.activity.currentConversation.conversationId())) || (corpIdExtra != null && corpIdExtra.equals(corpId))) {
                                if (ChatMsgActivity.getMessageCount(this.activity) > 0) {
                                    ChatMsgActivity.refreshMessages(this.activity, "ACTION_DECRYPT_MSG_IN_CONVERSATION");
                                }
                            }
                        } else if (this.activity.getFilePickerDir().equals(action)) {
                            ArrayList parcelableArrayList = intent.getExtras().getParcelableArrayList("choose_files_uris");
                            ChatFileHelper.sendFiles(this.activity, this.activity.currentConversation, this.activity.messageSender, parcelableArrayList);
                        } else {
                            // This activity-supplied action and the pending-edit-text action
                            // further down both go to handleResultIntent.
                            if (this.activity.getQuickSendPicHint().equals(action)) {
                                ChatMsgActivity.handleResultIntent(this.activity, intent);
                            } else if ("intent_key_back_to_chat_msg_activity_show_keyboard".equals(action)) {
                                // The deferred update runs only when rich input is off; otherwise
                                // the action does nothing.
                                if (!this.activity.isRichInputEnable()) {
                                    ChatMsgActivity.runDeferredUpdate(this.activity);
                                }
                            } else if (ChatMsgActivity.getPendingEditText(this.activity) == null || !ChatMsgActivity.getPendingEditText(this.activity).equals(action)) {
                                String recreateAction = "com.workapp.action.darkthemechange.notify.recreate";
                                if ("broad_cast_action_clear_manual".equals(action)) {
                                    // The manual bar is cleared only when a top bar manager
                                    // exists.
                                    if (this.activity.getTopBarManager() != null) {
                                        this.activity.getTopBarManager().getManualBar().clear();
                                    }
                                } else if (TextUtils.equals("action_msg_list_scroll_to", action)) {
                                    String cid = intent.getStringExtra("cid");
                                    if (this.activity.currentConversation != null) {
                                        // A scroll happens only for the current conversation with
                                        // key_is_to_bottom set to true. The scroll is posted 50 ms
                                        // later on the main handler.
                                        if (TextUtils.equals(cid, this.activity.currentConversation.conversationId()) && intent.getBooleanExtra("key_is_to_bottom", false)) {
                                            MainHandler.get().postDelayed(new ScrollToBottomTask(this), 50L);
                                        }
                                    }
                                } else if (TextUtils.equals("intent_action_multiselect_screenshot", action)) {
                                    // The click is recorded before the config check, so attempts
                                    // that end up disabled are counted too.
                                    CallbackFactory.getTracker().uploadClickPropsWithSpmD("chat_trans_screenshot_trans_click");
                                    FpConfig config = ConfigManager.INSTANCE.check("im_is_multi_select_screenshot_enable", true);
                                    // A disabled config shows its own message and captures
                                    // nothing.
                                    if (!config.enabled) {
                                        ActivityUtils.showTextToast(config.message);
                                    } else if (ChatMsgActivity.getEmptyStateView(this.activity) != null) {
                                        int contentHeight = this.activity.layoutMetrics.getContentHeight();
                                        // The height is the empty-state view's measured height
                                        // plus the content height; for example 600 + 1800 = 2400.
                                        // A total of 0 does nothing. A total at or above
                                        // getMaxHeight shows the oversize toast, so with a maximum
                                        // of 2400 this example is refused.
                                        int totalHeight = ChatMsgActivity.getEmptyStateView(this.activity).getMeasuredHeight() + contentHeight;
                                        if (totalHeight != 0) {
                                            if (totalHeight >= this.activity.layoutMetrics.getMaxHeight()) {
                                                DtToastTool.show(ResourceUtils.getString(this.activity, StringRes4.dt_im_screenshot_height_oversize_tips), 0);
                                            } else if (this.activity.layoutMetrics.getContentView() != null) {
                                                // The capture is screen width by total height, drawn
                                                // with the floating image's background drawable and
                                                // the theme background color.
                                                ScreenshotCapture screenshotCapture = new ScreenshotCapture(ActivityUtils.getScreenWidth(this.activity), totalHeight, ChatMsgActivity.getFloatingImage(this.activity).getBackground(), ThemeColors.getBackgroundColor(this.activity));
                                                ChatMsgActivity chatMsgActivity = this.activity;
                                                // The loading dialog appears only after a 500 ms
                                                // delay, and the title-bar menu is refreshed with
                                                // true.
                                                chatMsgActivity.showLoadingDialogDelay(StringRes4.dt_im_screenshot_forward_generating_tips, 500L);
                                                this.activity.refreshTitleBarMenu(true);
                                                ChatMsgActivity.getEmptyStateView(this.activity).invalidate();
                                                // The view is invalidated first, then ScreenshotTask
                                                // is posted to the view's own queue, so the capture
                                                // runs after the work already queued on that view.
                                                ChatMsgActivity.getEmptyStateView(this.activity).post(new ScreenshotTask(this, screenshotCapture));
                                            }
                                        }
                                    }
                                } else if (!intent.getAction().equals("intent_action_refresh_setting_red_dot") && !intent.getAction().equals("action.robotSupportCallChanged")) {
                                    // An exception from recreate is logged together with the
                                    // action and not rethrown.
                                    if (recreateAction.equals(intent.getAction())) {
                                        try {
                                            ImLogger.log(ChatMsgActivity.getTag(), StringUtils.concat("[onReceive]", recreateAction, ":", "recreate"));
                                            this.activity.recreate();
                                        } catch (Exception e2) {
                                            ImLogger.log(ChatMsgActivity.getTag(), StringUtils.concat(recreateAction, ":", e2.toString()));
                                        }
                                    } else if ("action_group_nick_updated".equals(intent.getAction())) {
                                        ChatMsgActivity.resetTyping(this.activity);
                                    } else {
                                        if ("exit_chat_activity".equals(intent.getAction())) {
                                            // When the exit flag is off, the handler returns at
                                            // once. Otherwise the tips text is applied only when
                                            // the cid equals the activity's conversation id.
                                            if (!FeatureFlags3.isExitChatEnabled()) {
                                                return;
                                            }
                                            String cid = intent.getStringExtra("conversation_id");
                                            if (!TextUtils.isEmpty(cid) && cid.equals(this.activity.getConversationID())) {
                                                ChatMsgActivity.applyText(this.activity, intent.getStringExtra("exit_activity_tips"));
                                            }
                                        } else if ("dynamic_emotion_multi_skin_update".equals(intent.getAction())) {
                                            // Only an update_emotion_name of "[OK]" refreshes the
                                            // messages, and only when a cover view exists.
                                            if (TextUtils.equals("[OK]", intent.getStringExtra("update_emotion_name")) && this.activity.coverView != null) {
                                                ChatMsgActivity.refreshMessages(this.activity, "EMOTION_MULTI_SKIN_UPDATE");
                                            }
                                        } else if ("com.workapp.did.set.dingtalk.id".equals(intent.getAction()) && FeatureFlags3.isMsgLimit365Enabled()) {
                                            boolean isVip = DingVipInterface.getInstance().isVip();
                                            // isVip is compared with the value stored through
                                            // isRecordingVoice. For example, stored false and now
                                            // true clears the server earliest time for
                                            // getChatTitle's value and then stores true. An
                                            // unchanged state only stores it again.
                                            if (isVip != ChatMsgActivity.isRecordingVoice(this.activity)) {
                                                ImLogger.trace(ChatMsgActivity.getTag(), "vip state change, clearServerEarliestTime cid=" + ChatMsgActivity.getChatTitle(this.activity));
                                                IMEngine.getIMService(ConversationService.class).clearServerEarliestTime(ChatMsgActivity.getChatTitle(this.activity));
                                            }
                                            ChatMsgActivity.setRecordingVoice(this.activity, isVip);
                                        }
                                    }
                                } else {
                                    this.activity.resetChatView();
                                }
                            } else {
                                ChatMsgActivity.handleResultIntent(this.activity, intent);
                            }
                        }
                    }
                } else if (this.activity.coverView != null) {
                    ActionTracker.getInstance().record("ACTION_MSG_UPDATE");
                    this.activity.coverView.refresh();
                }
            }
        }
    }
}
