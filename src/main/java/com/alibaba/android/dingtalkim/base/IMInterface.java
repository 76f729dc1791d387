package com.alibaba.android.dingtalkim.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.ImageView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.PersonStatusView;
import com.alibaba.android.dingtalkim.base.fragments.DingKitMoreFragment;
import com.alibaba.android.dingtalkim.base.model.PersonStatusShowParamObject;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageImpl;

import java.util.ArrayList;

import unnamed.BaseModuleInterface;
import unnamed.MainHandler;
import unnamed.RichTextHelper;
import unnamed.DrawableRes3;
import unnamed.EmojiResolver;
import unnamed.ModuleManager;

/**
 * The IM module's services to other parts (plugin "module_im", implemented by "module_im_impl").
 * This class stands where the build has no implementation: the user's chat settings and the chat
 * switches live in the config store ("im"), where the settings screens write them; what only the
 * chat module knows (the chat in front, ids it maps, its screens) is not there, and asks for it
 * report so.
 */
@RegisterPlugin("module_im")
public class IMInterface extends BaseModuleInterface {

    /** Which conversations a session list keeps. */
    public interface ConversationFilter {
        boolean accept(com.alibaba.wukong.im.Conversation conversation);
    }

    static final String IM = "im";
    static final String NO_IM_MODULE = "no_im_module";

    public IMInterface() {
    }

    public IMInterface(boolean mock) {
        super(mock);
    }

    public static IMInterface getInstance() {
        return ModuleManager.getInstance().getModule(IMInterface.class);
    }

    public static IMInterface getInterfaceImpl() {
        return getInstance();
    }

    /**
     * The badges on one home slot, as the chat module merges them; without that module they are
     * the badge store's own.
     */
    public void fetchSlotBadges(String slotKey, Callback<java.util.List<com.alibaba.android.dingtalkim.base.badge.obj.BadgeBaseObject>> callback) {
        unnamed.BadgeSource.INSTANCE.fetchSlotBadges(slotKey, callback);
    }

    /** Knows the organisation the docs show; in this build they follow the user's current one. */
    public com.alibaba.android.dingtalk.userbase.ContactInterface getDocOrgManager() {
        return com.alibaba.android.dingtalk.userbase.ContactInterface.getInstance();
    }

    /** Shows a status on view; a tap on a status with a link tells the param's listener. */
    public void showPersonStatus(PersonStatusView view, PersonStatusShowParamObject param) {
        if (view == null || param == null) {
            return;
        }
        view.setVisibility(android.view.View.VISIBLE);
        view.setText(param.status);
        view.setOnClickListener(param.link == null || param.urlClickListener == null ? null
                : v -> param.urlClickListener.onUrlClick(param.link));
    }

    private static boolean setting(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean(IM, key, defaultValue);
    }

    private static void putSetting(String key, boolean value) {
        GaeaConfigInterface.getInstance().putConfigValue(IM, key, String.valueOf(value));
    }

    // Secret (burn-after-reading) chats.

    public boolean isSecretChatRestricted() {
        return setting("secret_chat_restricted", false);
    }

    public boolean isSecretChatPermitted() {
        return setting("secret_chat_permitted", true);
    }

    public boolean isSecretChatOrgPermitted() {
        return setting("secret_chat_org_permitted", true);
    }

    public boolean isSecretChatBlocked() {
        return setting("secret_chat_blocked", false);
    }

    public boolean isBurnChatEnabled() {
        return setting("burn_chat_enabled", true);
    }

    // The user's chat settings.

    public boolean isMessageDragSupported() {
        return setting("message_drag_supported", true);
    }

    public boolean isMessageDragEnabled() {
        return setting("message_drag_enabled", false);
    }

    public void setMessageDragEnabled(boolean enabled) {
        putSetting("message_drag_enabled", enabled);
    }

    public boolean isSmartCalendarTodoSupported() {
        return setting("smart_calendar_todo_supported", false);
    }

    public boolean isSmartCalendarTodoEnabled() {
        return setting("smart_calendar_todo_enabled", false);
    }

    public void setSmartCalendarTodoEnabled(boolean enabled) {
        putSetting("smart_calendar_todo_enabled", enabled);
    }

    /**
     * Transcodes a video scaled by the given ratio and answers the new file's path;
     * the video transcoder is the chat module's, so where it is not in the build the callback
     * hears that no transcoder answers.
     */
    public void transcodeVideo(String path, Callback<String> callback, double ratio) {
        if (callback != null) {
            callback.onException("no_transcoder", "no video transcoder in this build");
        }
    }

    public boolean isUnreadStatusEnabled() {
        return setting("unread_status_enabled", true);
    }

    /** Saves whether the user shows others the unread status of their messages; the callback hears the result. */
    public void setUnreadStatusEnabled(boolean enabled, Callback<Void> callback) {
        putSetting("unread_status_enabled", enabled);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public boolean isAtRobotEnabled() {
        return setting("at_robot_enabled", false);
    }

    public boolean isDingKitEnabled() {
        return setting("ding_kit_enabled", false);
    }

    /** The "more" page the home's session list reveals when pulled down. */
    public DingKitMoreFragment createDingKitMoreFragment(Bundle args) {
        DingKitMoreFragment fragment = new DingKitMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isHeaderTouchIntercepted() {
        return false;
    }

    // What the chat module knows.

    /** The chat in front; null when none is. */
    public String getCurrentConversationId() {
        return null;
    }

    /** A message of a chat, looked up through the IM service. */
    public void getMessage(String cid, final long messageId, final ApiEventListener<Message> listener) {
        IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) {
                    listener.onException("404", "no conversation " + cid);
                    return;
                }
                conversation.getMessage(messageId, new Callback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        listener.onDataReceived(message);
                    }

                    @Override
                    public void onException(String code, String reason) {
                        listener.onException(code, reason);
                    }

                    @Override
                    public void onProgress(Message data, int progress) {
                    }
                });
            }

            @Override
            public void onException(String code, String reason) {
                listener.onException(code, reason);
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, cid);
    }

    public void convertOpenCidToCid(String openCid, ApiEventListener<String> listener) {
        if (listener != null) {
            listener.onException(NO_IM_MODULE, "cannot map " + openCid);
        }
    }

    /** The decrypted thumbnail file of an encrypted image message; the chat module decrypts it. */
    public void getEncryptImageThumb(Message message, Callback<String> callback) {
        if (callback != null) {
            callback.onException(NO_IM_MODULE, "cannot decrypt the thumbnail");
        }
    }

    public void isEducationConversation(String cid, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onSuccess(false);
        }
    }

    public boolean isAllStaffAddForbidden(String orgId) {
        return false;
    }

    /**
     * Opens the chat with the draft in its input; the chat's input is the chat module's, which is
     * not in the build, so no draft is placed (false).
     */
    public boolean navToSendText(com.alibaba.wukong.im.Conversation conversation,
            com.alibaba.android.dingtalkim.base.model.NavToSendTextParams params, boolean send) {
        return false;
    }

    public boolean isEmotion(String mediaId) {
        return false;
    }

    public boolean isRobotMarkdownMessage(Message message) {
        return message != null && message.messageContent() instanceof com.alibaba.wukong.im.MessageContent.RobotMarkdownContent;
    }

    public boolean isIgnoreAtSpan(Message message) {
        return false;
    }

    public boolean shouldHideReadStatus(Message message, long uid) {
        return false;
    }

    // The chat module's screens.

    public void startMyGroup(Activity activity) {
    }

    public void openAddMemberPage(Activity activity, String cid, Uri uri) {
    }

    public void handleRoleClick(Context context, Message message, String roleId) {
    }

    /**
     * The parameters that authorise reading a message's images: its conversation and message ids,
     * and key=value when both are given.
     */
    public java.util.Map<String, String> getAuthImageParams(Message message, String key, String value) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        if (message != null) {
            params.put("cid", message.conversation() == null ? null : message.conversation().conversationId());
            params.put("msgId", String.valueOf(message.messageId()));
        }
        if (key != null && value != null) {
            params.put(key, value);
        }
        return params;
    }

    /** What the photo browser is told of the message an image comes from (its ids). */
    public android.os.Bundle getImageSourceParams(Message message) {
        android.os.Bundle extras = new android.os.Bundle();
        for (java.util.Map.Entry<String, String> param : getAuthImageParams(message, null, null).entrySet()) {
            extras.putString(param.getKey(), param.getValue());
        }
        return extras;
    }

    /** Opens an image of a rich text message (its url, its size "WxH") in the photo browser. */
    public void openRichTextImage(Activity activity, Message message, String imageSize, String url, android.os.Bundle extras) {
        if (activity == null || android.text.TextUtils.isEmpty(url)) {
            return;
        }
        com.alibaba.laiwang.photokit.browser.PhotoObject photo = new com.alibaba.laiwang.photokit.browser.PhotoObject();
        photo.type = 1;
        photo.url = url;
        extras.putString("image_size", imageSize);
        com.alibaba.android.dingtalk.photoui.PhotoUIInterface.getInstance().browsePhotos(activity,
                new com.alibaba.laiwang.photokit.browser.PhotoObject[] {photo}, photo, true, extras);
    }

    /** A working status's emoji on view: its static emoji's picture, or the empty one. */
    public void showOwnnessIcon(ImageView view, String emojiKey, String icon, String status, boolean animate) {
        int res = EmojiResolver.getEmojiResId(emojiKey);
        if (res <= 0) {
            res = EmojiResolver.getEmojiResId(icon);
        }
        view.setImageResource(res > 0 ? res : DrawableRes3.emoji_select_empty);
    }

    /**
     * Copies a photo for pasting into a chat: its file or URL goes on the clipboard as an image
     * URI, which the chat's input pastes as a picture.
     */
    public void copyPhotoToClipboard(Context context, com.alibaba.laiwang.photokit.browser.PhotoObject photo) {
        if (context == null || photo == null || photo.url == null) {
            return;
        }
        Uri uri = photo.url.startsWith("/") ? Uri.fromFile(new java.io.File(photo.url)) : Uri.parse(photo.url);
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newRawUri("image", uri));
    }

    /**
     * The text that draws an icon of the icon font: the icon's code as given (the view draws it in
     * the icon font); empty for none.
     */
    public CharSequence parseIconText(android.content.Context context, String iconCode, int iconSize, boolean tint, boolean center) {
        return iconCode == null ? "" : iconCode;
    }

    /**
     * Sends a rich text message into conversation: its model, shown as its description where only
     * text can be, @-mentioning the people of param's at map; the message sent, kept for
     * re-editing, comes back to callback.
     */
    public void sendRichTextMessage(Conversation conversation, SendRichTextParam param, final ApiEventListener<Message> callback) {
        if (conversation == null || param == null || param.mPayloadV2 == null) {
            callback.onException("400", "no rich text to send");
            return;
        }
        MessageImpl richText = MessageBuilder.buildRichTextMessage(param.mDesc, param.mPayloadV2, null, null);
        richText.setAtOpenIds(param.mAtUidMap == null ? null : new ArrayList<>(param.mAtUidMap.keySet()));
        richText.sendTo(conversation, new Callback<Message>() {
            @Override
            public void onSuccess(Message message) {
                RichTextHelper.keep(message);
                callback.onDataReceived(message);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }

            @Override
            public void onProgress(Message message, int progress) {
            }
        });
    }

    /**
     * Sends a rich text message at param.sendTime (while the app runs); callback gets the
     * schedule's id at once, and the send's failure when it comes. A time already past is refused.
     */
    public void sendScheduleMessage(final Conversation conversation, final SendRichTextParam param, final ApiEventListener<String> callback) {
        long delay = param.sendTime - System.currentTimeMillis();
        if (delay <= 0) {
            callback.onException("400", "the send time has passed");
            return;
        }
        MainHandler.get().postDelayed(() -> sendRichTextMessage(conversation, param, new ApiEventListener<Message>() {
            @Override
            public void onDataReceived(Message data) {
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        }), delay);
        callback.onDataReceived(conversation.conversationId() + ":" + param.sendTime);
    }

    /** text with its emotion codes as pictures; this build has no emotion art, so the text itself. */
    public SpannableString handleEmotions(Context context, CharSequence text, float sizeDp, boolean isCenter, boolean isGif) {
        return new SpannableString(text == null ? "" : text);
    }
}
