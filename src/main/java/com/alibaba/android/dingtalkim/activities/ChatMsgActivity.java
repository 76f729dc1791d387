package com.alibaba.android.dingtalkim.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalk.photoui.PhotoUIInterface;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.widgets.views.richinput.IInputEditText;
import com.alibaba.android.dingtalkbase.widgets.views.richinput.RichInputPanel;
import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.android.dingtalkim.adapters.ChatItemAdapter;
import com.alibaba.android.dingtalkim.chat.input.IChatRichInputHost;
import com.alibaba.android.dingtalkim.chat.TopBarManager;
import com.alibaba.android.dingtalkim.chat.member.model.CustomGroupRole;
import com.alibaba.android.dingtalkim.chat.screenshot.ScreenshotExecutor;
import com.alibaba.android.dingtalkim.imtools.ChatInputEditText;
import com.alibaba.android.dingtalkim.imtools.ChatMsgListView;
import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.android.dingtalkim.imtools.EduGroupUtils;
import com.alibaba.android.dingtalkim.mgr.emotion.EmotionUtils;
import com.alibaba.android.dingtalkim.imtools.MessageSender;
import com.alibaba.android.dingtalkim.voice.ChatVoiceController;
import com.alibaba.android.dingtalkim.voice.IChatMsgVoiceHost;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.laiwang.photokit.picker.PhotoPickResult;
import com.alibaba.wukong.im.Message;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionNotFoundException;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterContainer;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.AtUserSpan;
import unnamed.ChatFileHelper;
import unnamed.ChatPluginBase;
import unnamed.ChatPluginProvider;
import unnamed.ChatRichInputHelper;
import unnamed.ConversationFilter;
import unnamed.FeatureFlags3;
import unnamed.DrawableIds;
import unnamed.ImLogger;
import unnamed.MainHandler;
import unnamed.MessageEditDispatcher;
import unnamed.MessageReplyHelper;
import unnamed.RichTextSwitch;
import unnamed.ScreenshotCapture;
import unnamed.LayoutIds;
import unnamed.StringRes4;
import unnamed.ViewIds;

/**
 * The chat screen: the messages of the conversation named by the extra "conversation_id", from
 * the IM service, and an input whose text is sent into it. An unknown conversation closes the
 * screen with a tip.
 */
@RegisterContainer("im_chat_input_app_model_container")
public class ChatMsgActivity extends ChatMsgBaseActivity implements MessageSender.Host, IChatRichInputHost, IChatMsgVoiceHost, IChatMsgView {
    private static final String TAG = "ChatMsgActivity";
    /** The config whose slot names the "+" panel's app list for each kind of chat. */
    static final String ADD_APP_CONTAINER = "im_chat_input_app_model_container";
    static final String ADD_APP_SLOT = "im_chat_input_app_model_slot";
    static final int REQUEST_PICK_PICTURE = 1;
    /** The local broadcasts the chat's receiver handles. */
    private static final String[] ACTIONS = {"intent_action_send_message", "finish_chat", "com.workapp.choose.people.from.group.member",
            "com.workapp.ding.settings", "com.workapp.conversation.title.CHANGED", "com.workapp.CONVERSATION_ENTERPRISE_CHANGED",
            "com.workapp.msg.at", "com.workapp.msg.update", "com.workapp.msg.sender.update", "action_emotion_reply_fail",
            "com.workapp.choose.people.from.contact", "com.workapp.msg.send", "com.workapp.action.poi_info", "com.workapp.org.sync",
            "com.workapp.org_employee_change", "action_decrypt_msg_in_conversation", "intent_key_back_to_chat_msg_activity_show_keyboard",
            "broad_cast_action_clear_manual", "action_msg_list_scroll_to", "intent_action_multiselect_screenshot",
            "intent_action_refresh_setting_red_dot", "action.robotSupportCallChanged", "com.workapp.action.darkthemechange.notify.recreate",
            "action_group_nick_updated", "exit_chat_activity", "dynamic_emotion_multi_skin_update", "com.workapp.did.set.dingtalk.id"};

    public Conversation currentConversation;
    public ChatItemAdapter coverView;
    public ChatMsgListView chatListView;
    /** The list again, as the screenshot measures it and a jump to a message scrolls it. */
    public ChatMsgListView layoutMetrics;
    public ChatMsgListView messageList;
    /** The messages again, as a jump to a message loads them. */
    public ChatItemAdapter gestureContainer;
    public ChatInputEditText inputView;
    public MessageSender messageSender;
    /** The rich input, in place of the plain one while rich input is on (see isRichInputEnable). */
    public RichInputPanel richInputPanel;
    public ChatRichInputHelper richInputHelper;
    /** The voice button's recorder, made with the chat's sender. */
    public ChatVoiceController voiceController;
    public String title;
    /** The bars over the messages; the screenshot crops their height. */
    public TopBarManager oneBoxCenter;
    public final ScreenshotExecutor backgroundExecutor = new ScreenshotExecutor();
    /** The seed of the place picker this chat started; a picked place with another seed is not its. */
    public long currentSeed;
    /** The last screenshot of the chat made for forwarding. */
    public File lastScreenshot;

    private String conversationId;
    private boolean loadingMessages;
    private boolean atBottom = true;
    private int unreadCount;
    private String anchorType;
    private String anchorMessageId;
    private String anchorTips;
    private final long atSeed = System.nanoTime();
    private List<UserIdentityObject> userIdentities = new ArrayList<>();
    private List<CustomGroupRole> customGroupRoles = new ArrayList<>();
    private final Map<Long, String> atRoleNames = new HashMap<>();
    private final Map<Long, String> atUserNames = new HashMap<>();
    private String pickedCid;
    private String atAiWorkerName;
    private boolean enterpriseGroup;
    private boolean screenshotting;
    /** Whether the user was a VIP when last told, to see a change (kept under the name the receiver uses). */
    private boolean vip;
    private String pendingEditAction;
    private LinkedList<SpaceDo> selectedSpaces;
    private LinkedList<SpaceDo> spaceList;
    private final BroadcastReceiver receiver = new ChatBroadcastReceiver(this);
    /** An edit of one of this chat's messages (here or on another device) shows in its row, on the screen's thread. */
    private final MessageEditDispatcher.Listener editListener = (message, source) -> {
        if (coverView != null && message.conversation() != null && TextUtils.equals(message.conversation().conversationId(), conversationId)) {
            runOnUiThread(() -> coverView.update(message));
        }
    };

    public static String getTag() {
        return TAG;
    }

    public String getConversationID() {
        return conversationId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_chat_msg);
        chatListView = (ChatMsgListView) findViewById(ViewIds.chat_msg_list);
        layoutMetrics = chatListView;
        messageList = chatListView;
        inputView = (ChatInputEditText) findViewById(ViewIds.chat_msg_input);
        oneBoxCenter = new TopBarManager((FrameLayout) findViewById(ViewIds.chat_msg_top_bar), (TextView) findViewById(ViewIds.chat_msg_manual));
        Button send = (Button) findViewById(ViewIds.chat_msg_send);
        send.setText(StringRes4.dt_im_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageSender != null && messageSender.sendText(inputView.getText().toString())) {
                    inputView.setText("");
                }
            }
        });
        conversationId = getIntent().getStringExtra("conversation_id");
        loadConversation(conversationId, this::bindConversation);
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        filter.addAction(getFilePickerDir());
        filter.addAction(getQuickSendPicHint());
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        MessageEditDispatcher.INSTANCE.addListener(editListener);
    }

    /** Back closes the rich input's footer panel first, then the input, then the chat. */
    @Override
    public void onBackPressed() {
        if (richInputHelper == null || richInputHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        MessageEditDispatcher.INSTANCE.removeListener(editListener);
        if (voiceController != null) {
            voiceController.close();
        }
        super.onDestroy();
    }

    private void bindConversation(Conversation conversation) {
        currentConversation = conversation;
        vip = DingVipInterface.getInstance().isVip();
        updateTitle(TextUtils.isEmpty(conversation.alias()) ? conversation.title() : conversation.alias());
        oneBoxCenter.getManualBar().show(conversation.extension("manual"));
        coverView = new ChatItemAdapter(this, conversation, chatListView);
        gestureContainer = coverView;
        chatListView.setAdapter(coverView);
        messageSender = new MessageSender(conversation, this);
        voiceController = new ChatVoiceController(this, messageSender);
        if (isRichInputEnable() && richInputHelper == null) {
            View inputRow = (View) inputView.getParent();
            inputRow.setVisibility(View.GONE);
            richInputPanel = new RichInputPanel(this);
            ((ViewGroup) inputRow.getParent()).addView(richInputPanel);
            richInputHelper = new ChatRichInputHelper(this, richInputPanel);
        }
        new InitLoadTask(this, ChatItemAdapter.PAGE_SIZE).run();
    }

    // region the rich input's host
    @Override
    public DingtalkBaseActivity getDingtalkActivity() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /** A press on the voice button records a voice message (nothing before the chat is loaded). */
    @Override
    public View.OnTouchListener getChatVoiceController() {
        return voiceController != null ? voiceController : (View v, MotionEvent event) -> false;
    }

    /** While the voice button is held, the finger's moves and release go to the voice panel. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (voiceController != null && voiceController.dispatchTouchEvent(ev)) || super.dispatchTouchEvent(ev);
    }

    // region the voice panel's host
    @Override
    public android.content.Context getContext() {
        return this;
    }

    @Override
    public ChatMessageSender getMessageSender() {
        return messageSender;
    }

    @Override
    public View getInputPanelView() {
        return richInputPanel != null ? richInputPanel : (View) inputView.getParent();
    }

    @Override
    public void onVoiceViewChange(boolean showing) {
        ImLogger.debug(TAG, "voice panel shown: ", showing);
    }
    // endregion

    /**
     * The "+" panel's entries: the first app list in the build that the container's slot gives
     * this kind of chat, with the apps its "value" names before its last entry; entries that do not
     * show in this chat are left out. A tap on one runs it.
     */
    @Override
    public List<View> getAddAppViews() {
        final Conversation chat = currentConversation;
        ConditionFunctionCommander kind = (function, arguments) -> {
            switch (function) {
                case "isSingleChat": return chat.isSingleChat();
                case "isGroupChat": return chat.isGroupChat();
                case "matchChatType": return "education".equals(arguments[0]) && EduGroupUtils.isEduGroup(chat);
                default: throw new ConditionFunctionNotFoundException(function);
            }
        };
        PluginFramework framework = PluginFramework.getInstance();
        RawConfig container = framework.getRawConfig(ADD_APP_CONTAINER);
        List<ChatPluginBase> entries = new ArrayList<>();
        for (String listId : container == null ? Collections.<String>emptyList() : container.getReferences(ADD_APP_SLOT, kind)) {
            ChatPluginProvider list = framework.getPlugin(listId, ChatPluginProvider.class);
            if (list != null) {
                entries.addAll(list.createPlugins(this, this));
                for (String appId : framework.getRawConfig(listId).getReferences("value", kind)) {
                    ChatPluginProvider app = framework.getPlugin(appId, ChatPluginProvider.class);
                    if (app != null) {
                        entries.addAll(Math.max(0, entries.size() - 1), app.createPlugins(this, this));
                    }
                }
                break;
            }
        }
        List<View> views = new ArrayList<>();
        for (ChatPluginBase entry : entries) {
            if (entry.shouldShow()) {
                TextView view = new TextView(this);
                view.setText(entry.titleRes);
                view.setCompoundDrawablesWithIntrinsicBounds(0, entry.iconRes, 0, 0);
                view.setOnClickListener(entry);
                views.add(view);
            }
        }
        return views;
    }

    // region the chat as its "+" panel's entries see it
    @Override
    public int getBurnChatImgResource() {
        return DrawableIds.chat_plus_burn_chat;
    }

    /** An entry was used: the "+" panel closes. */
    @Override
    public void setupAppsAddButton() {
        if (richInputPanel != null) {
            richInputPanel.hideInputPanel();
        }
    }

    /** No burn-after-reading chats are in this build. */
    @Override
    public void toBurnChat(String from) {
        ImLogger.debug(TAG, "burn chat from ", from, ": not in this build");
    }
    // endregion

    @Override
    public Map<Long, String> getAtUidMap() {
        return atUserNames;
    }

    @Override
    public Map<Long, String> getAtRoleMap() {
        return atRoleNames;
    }

    @Override
    public boolean isInputOperationDisable() {
        return !canShowPanel(this);
    }

    /**
     * The rich input's send: rich content goes as a rich text message, plain text as a text
     * message; the list then shows what the chat holds.
     */
    @Override
    public void send() {
        if (!richInputHelper.sendContent()) {
            CharSequence text = richInputPanel.getText();
            Map<Long, String> at = new HashMap<>();
            MessageReplyHelper.fillAtUids(text == null ? null : text.toString(), atUserNames, at);
            if (text != null && messageSender.sendText(text.toString(), at)) {
                richInputHelper.resetAfterSend();
            }
        }
        resetChatView();
        scrollToBottom("rich input sent");
    }

    @Override
    public boolean interceptNav2At(Conversation conversation) {
        return false;
    }

    @Override
    public void appendAtInfo(Map<Long, String> uids, Map<Long, String> roles) {
        if (uids != null) {
            atUserNames.putAll(uids);
        }
        if (roles != null) {
            atRoleNames.putAll(roles);
        }
    }

    /** A text message to edit again: its text goes into the input. */
    @Override
    public void reeditTextMsg(Message message) {
        if (message.messageContent() instanceof com.alibaba.wukong.im.MessageContent.TextContent) {
            richInputHelper.appendText(((com.alibaba.wukong.im.MessageContent.TextContent) message.messageContent()).text());
        }
    }

    /** The photo module's album, for pictures to send into the chat. */
    @Override
    public void nav2PickPicture() {
        Bundle extras = new Bundle();
        extras.putBoolean("is_start_for_result", true);
        PhotoUIInterface.getInstance().pickPhotos(this, REQUEST_PICK_PICTURE, extras);
    }

    /** The pictures picked in the album (those with a path) are sent into the chat. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_PICTURE || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<String> paths = new ArrayList<>();
        Object picked = data.getSerializableExtra("com.workapp.choose.pictire.from.album.results");
        for (Object result : picked instanceof List ? (List<?>) picked : Collections.emptyList()) {
            if (result instanceof PhotoPickResult && !TextUtils.isEmpty(((PhotoPickResult) result).url)) {
                paths.add(((PhotoPickResult) result).url);
            }
        }
        sendPictures(paths, data.getBooleanExtra("send_origin_picture", false));
    }

    /** The "+" panel opens with its entries built again, as they show for the chat now. */
    @Override
    public PopupGalleryManager getPopupGalleryManager() {
        return () -> richInputHelper.refreshAddAppList(getAddAppViews());
    }

    /** The emotion panel opens with the built-in emotions. */
    @Override
    public void onEmotionClick(View anchor) {
        richInputHelper.refreshEmotionList(EmotionUtils.getEmotionList());
    }

    @Override
    public void notifyToolbarStatusChanged(boolean active) {
        ImLogger.debug(TAG, "rich input active: ", active);
    }

    @Override
    public void scrollToBottom() {
        scrollToBottom("rich input active");
    }

    @Override
    public void stopEditMsg() {
        richInputHelper.updateEditMessage(null);
    }

    @Override
    public void sendPictures(List<String> paths, boolean original) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(Uri.fromFile(new File(path)));
        }
        ChatFileHelper.sendFiles(this, currentConversation, messageSender, uris);
    }

    /** Jumps to the message anchorMid of this chat. */
    @Override
    public void checkLoadToAnchor(String cid, long anchorMid, boolean highlight) {
        if (currentConversation != null && TextUtils.equals(cid, conversationId) && anchorMid > 0) {
            anchorMessageId = String.valueOf(anchorMid);
            handleConversationChange(this, currentConversation);
        }
    }
    // endregion

    public void updateTitle(String text) {
        title = text;
        setTitle(text);
    }

    @Override
    public void onMessageSent(Message message) {
        if (!isDestroyed() && currentConversation != null) {
            coverView.add(message);
            scrollToBottom("message sent");
        }
    }

    public void scrollToBottom(String reason) {
        ImLogger.debug(TAG, "scrollToBottom: ", reason);
        atBottom = true;
        chatListView.scrollTo(coverView.getCount() - 1, 0, false, false);
    }

    public static void setLoadingMessages(ChatMsgActivity activity, boolean loading) {
        activity.loadingMessages = loading;
    }

    /** The unread count the chat had when it was opened. */
    public static void setUnsentCount(ChatMsgActivity activity, int unread) {
        activity.unreadCount = unread;
    }

    public static void setNotice(ChatMsgActivity activity, String anchorType) {
        activity.anchorType = anchorType;
    }

    public static void setPendingMention(ChatMsgActivity activity, String anchorMessageId) {
        activity.anchorMessageId = anchorMessageId;
    }

    public static void setCurrentSearchText(ChatMsgActivity activity, String anchorTips) {
        activity.anchorTips = anchorTips;
    }

    /**
     * With an anchor message named in the chat's local extras, the chat jumps to that message
     * once the load under way has put the latest ones in.
     */
    public static void handleConversationChange(final ChatMsgActivity activity, final Conversation conversation) {
        if (TextUtils.isEmpty(activity.anchorMessageId) || !TextUtils.isDigitsOnly(activity.anchorMessageId)) {
            return;
        }
        ImLogger.debug(TAG, "anchor ", activity.anchorType, " ", activity.anchorMessageId, " ", activity.anchorTips);
        final long messageId = Long.parseLong(activity.anchorMessageId);
        activity.messageList.setPreLoadEnabled(false);
        activity.chatListView.post(() -> conversation.getMessage(messageId,
                new AnchorMessageCallback(activity, 0, conversation.localExtras(), false, false)));
    }

    /** Loads the chat's latest messages again, as when it opened. */
    public void initLoadMessage(long anchorId, long anchorTime, boolean scrollToBottom, long unreadFrom) {
        new InitLoadTask(this, ChatItemAdapter.PAGE_SIZE).run();
    }

    /** Shows the tip tipRes over the chat. */
    public static void handleCountChange(ChatMsgActivity activity, int tipRes) {
        ActivityUtils.showToast(activity.getString(tipRes));
    }

    /** Whether the list shows its latest message; a jump elsewhere leaves the bottom. */
    public static void setAtBottom(ChatMsgActivity activity, boolean atBottom) {
        activity.atBottom = atBottom;
    }

    /** The words to mark in the message jumped to. */
    public static String getTitleText(ChatMsgActivity activity) {
        return activity.anchorTips;
    }

    public Conversation getConversation() {
        return currentConversation;
    }

    /** The conversation id the chat was opened with (the receiver compares ids with it). */
    public static String getChatTitle(ChatMsgActivity activity) {
        return activity.conversationId;
    }

    public static ChatMsgActivity getSelf(ChatMsgActivity activity) {
        return activity;
    }

    public static Handler getHandler(ChatMsgActivity activity) {
        return MainHandler.getInstance();
    }

    /** The chat is shown and the user may still write in it. */
    public static boolean canShowPanel(ChatMsgActivity activity) {
        return new ConversationFilter().accept(activity.currentConversation) && activity.messageSender != null;
    }

    /** Whether a chat's own name (its alias) stands over titles others send. */
    public static boolean isFeatureEnabled(ChatMsgActivity activity) {
        return FeatureFlags3.isImConfigEnabled("conversation_alias_android", true, true);
    }

    public boolean isRichInputEnable() {
        return RichTextSwitch.isRichTextInputEnabled();
    }

    /** The broadcast action the file picker answers this chat with. */
    public String getFilePickerDir() {
        return "com.workapp.choose.files." + conversationId;
    }

    /** The broadcast action the quick photo bar answers this chat with. */
    public String getQuickSendPicHint() {
        return "com.workapp.quick.send.pic." + conversationId;
    }

    public static String getPendingEditText(ChatMsgActivity activity) {
        return activity.pendingEditAction;
    }

    /** Sends the files a picker handed back. */
    public static void handleResultIntent(ChatMsgActivity activity, Intent intent) {
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra("choose_files_uris");
        ChatFileHelper.sendFiles(activity, activity.currentConversation, activity.messageSender, uris);
    }

    /** Back from another screen: the keyboard comes up again. */
    public static void runDeferredUpdate(ChatMsgActivity activity) {
        activity.inputView.showEditTextKeyboard(300L);
    }

    public TopBarManager getTopBarManager() {
        return oneBoxCenter;
    }

    public void refreshTitleBarMenu(boolean screenshotting) {
        this.screenshotting = screenshotting;
        invalidateOptionsMenu();
    }

    public void resetChatView() {
        if (coverView != null) {
            coverView.refresh();
        }
    }

    public static int getMessageCount(ChatMsgActivity activity) {
        return activity.coverView == null ? 0 : activity.coverView.getCount();
    }

    public static void refreshMessages(ChatMsgActivity activity, String reason) {
        ImLogger.debug(TAG, "refresh messages: ", reason);
        activity.resetChatView();
    }

    /** Names in the group changed: the rows show them again. */
    public static void resetTyping(ChatMsgActivity activity) {
        if (activity.coverView != null) {
            activity.coverView.notifyDataSetChanged();
        }
    }

    /** Organisation data arrived: the wait for it ends. */
    public static void setLoadingState(ChatMsgActivity activity, boolean loading) {
        if (!loading) {
            activity.dismissLoadingDialog();
        }
    }

    public static void setEnterpriseGroup(ChatMsgActivity activity, boolean enterprise) {
        activity.enterpriseGroup = enterprise;
        ImLogger.debug(TAG, "enterprise group: ", enterprise, ", cid:", activity.conversationId);
    }

    /** The chat was closed for the user (tips says why). */
    public static void applyText(ChatMsgActivity activity, String tips) {
        if (!TextUtils.isEmpty(tips)) {
            ActivityUtils.showToast(tips);
        }
        activity.finish();
    }

    public static long getAtSeed(ChatMsgActivity activity) {
        return activity.atSeed;
    }

    public static List<UserIdentityObject> getUserIdentities(ChatMsgActivity activity) {
        return activity.userIdentities;
    }

    public static void setUserIdentities(ChatMsgActivity activity, List<? extends Parcelable> picked) {
        activity.userIdentities = new ArrayList<>();
        for (Parcelable p : picked == null ? new ArrayList<Parcelable>() : picked) {
            activity.userIdentities.add((UserIdentityObject) p);
        }
    }

    public static void setCustomGroupRoles(ChatMsgActivity activity, List<? extends Parcelable> picked) {
        activity.customGroupRoles = new ArrayList<>();
        for (Parcelable p : picked == null ? new ArrayList<Parcelable>() : picked) {
            activity.customGroupRoles.add((CustomGroupRole) p);
        }
    }

    /** The conversation a people picker worked for. */
    public static void applyCidValue(ChatMsgActivity activity, String cid) {
        activity.pickedCid = cid;
    }

    /**
     * An @ pick came back: the AI worker picked is kept, and each person picked goes into the
     * input as "@name " (marked as the rich text's at item marks it) in place of the "@" typed
     * before the cursor, to be sent in the at list.
     */
    public static void applyStringUpdate(ChatMsgActivity activity, String aiWorkerName) {
        activity.atAiWorkerName = aiWorkerName;
        IInputEditText input = activity.richInputPanel != null ? activity.richInputPanel : activity.inputView;
        for (UserIdentityObject user : activity.userIdentities) {
            activity.atUserNames.put(user.uid, user.nick);
            int at = Math.max(input.getSelectionStart(), 0);
            if (at > 0 && "@".contentEquals(input.subSequence(at - 1, at))) {
                input.delete(at - 1, at);
                at--;
            }
            SpannableString mention = new SpannableString("@" + user.nick + " ");
            mention.setSpan(new AtUserSpan(user.uid), 0, mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            input.insertATText(at, mention);
            input.requestInputFocus();
        }
    }

    /** The names of the roles @-mentioned in the input, by role id. */
    public static Map<Long, String> fetchAtRoleMap(ChatMsgActivity activity) {
        return activity.atRoleNames;
    }

    /** The names of the people @-mentioned in the input, by uid. */
    public static Map<Long, String> fetchAtUidMap(ChatMsgActivity activity) {
        return activity.atUserNames;
    }

    /** After an @-mention of a role is inserted the user goes on typing. */
    public static void onRoleAtInserted(ChatMsgActivity activity) {
        activity.inputView.requestInputFocus();
    }

    /** After an @-mention of a person is inserted the user goes on typing. */
    public static void refreshGb(ChatMsgActivity activity) {
        activity.inputView.requestInputFocus();
    }

    public static boolean isRecordingVoice(ChatMsgActivity activity) {
        return activity.vip;
    }

    public static void setRecordingVoice(ChatMsgActivity activity, boolean vip) {
        activity.vip = vip;
    }

    public static LinkedList<SpaceDo> getSelectedSpaces(ChatMsgActivity activity) {
        return activity.selectedSpaces;
    }

    public static void setSelectedSpaces(ChatMsgActivity activity, LinkedList<SpaceDo> spaces) {
        activity.selectedSpaces = spaces;
    }

    public static LinkedList<SpaceDo> getSpaceList(ChatMsgActivity activity) {
        return activity.spaceList;
    }

    public static void setSpaceList(ChatMsgActivity activity, LinkedList<SpaceDo> spaces) {
        activity.spaceList = spaces;
    }

    /** What the screenshot takes: the message list. */
    public static View getEmptyStateView(ChatMsgActivity activity) {
        return activity.chatListView;
    }

    /** What lies behind the messages, whose background the screenshot keeps. */
    public static View getFloatingImage(ChatMsgActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The screenshot is complete: it is drawn into a picture in the app's cache, ready to forward
     * (a realm's chat keeps it there alone).
     */
    public static void dispatchNotify(ChatMsgActivity activity, ScreenshotCapture capture, boolean isRealm) {
        activity.dismissLoadingDialog();
        activity.refreshTitleBarMenu(false);
        try {
            activity.lastScreenshot = capture.save(new File(activity.getCacheDir(), "chat_screenshot_" + activity.conversationId + ".png"));
            ImLogger.debug(TAG, "screenshot ready: ", activity.lastScreenshot, ", realm:", isRealm);
        } catch (IOException e) {
            ImLogger.logError(TAG, "screenshot failed: ", e.getMessage());
            ActivityUtils.showError(e.getMessage());
        }
    }
}
