package com.alibaba.android.dingtalkim.imtools;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.topic.object.TextEmotionObject;

import unnamed.ActivityUtils;
import unnamed.ImLogger;

/**
 * Sends the messages of one chat through the IM service; a message sent is handed to the host,
 * a failure shows its reason.
 */
public class MessageSender implements ChatMessageSender {
    public interface Host {
        void onMessageSent(Message message);
    }

    private final Conversation conversation;
    private final Host host;

    public MessageSender(Conversation conversation, Host host) {
        this.conversation = conversation;
        this.host = host;
    }

    /** Sends text as a text message; blank text sends nothing and answers false. */
    public boolean sendText(String text) {
        return sendText(text, null);
    }

    /** Sends text as a text message @-mentioning the people of at (uid to name, may be null); blank text sends nothing and answers false. */
    public boolean sendText(String text, Map<Long, String> at) {
        if (TextUtils.isEmpty(text) || TextUtils.getTrimmedLength(text) == 0) {
            return false;
        }
        sendMessage(MessageBuilder.buildTextMessage(ChatMessageSender.buildTextParam(text, null, at)));
        return true;
    }

    /**
     * Sends a text emotion into the chat of message (the one the user was in), as a text message
     * of its text that carries the emotion's id and background; the extension, where given, goes
     * with it. A missing chat is answered as an error.
     */
    public static void sendMessage(Message message, TextEmotionObject emotion, boolean silent, Map<String, String> extension,
            final ApiEventListener<Void> listener) {
        if (message == null || message.conversation() == null || emotion == null) {
            listener.onException("no_conversation", "no chat to send to");
            return;
        }
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = emotion.content;
        param.extension = extension == null ? new HashMap<>() : new HashMap<>(extension);
        param.extension.put("text_emotion_id", emotion.emotionId);
        param.extension.put("text_emotion_bg", emotion.backgroundId);
        MessageBuilder.buildTextMessage(param).sendTo(message.conversation(), new Callback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                listener.onDataReceived(null);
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

    /**
     * Sends a message built elsewhere (one passed by broadcast, say); the two flags are the
     * caller's and change nothing in how it is sent.
     */
    public void sendMessage(Message message, boolean fromOutside, boolean silent) {
        sendMessage(message);
    }

    /**
     * Sends what another screen handed the chat: a message, a contact's name card or a cloud
     * drive file; anything else is not sent.
     */
    public void sendMessage(Object item) {
        if (item instanceof Message) {
            sendMessage((Message) item);
        } else if (item instanceof NamecardDo) {
            NamecardDo card = (NamecardDo) item;
            MessageBuilderParam param = new MessageBuilderParam();
            param.text = card.name;
            param.extension = new HashMap<>();
            param.extension.put("namecard_uid", String.valueOf(card.uid));
            if (card.phone != null) {
                param.extension.put("namecard_phone", card.phone);
            }
            sendMessage(MessageBuilder.buildTextMessage(param));
        } else if (item instanceof SpaceDo) {
            SpaceDo space = (SpaceDo) item;
            sendMessage(MessageBuilder.buildFileMessage("space://" + space.spaceId + "/" + space.fileId, space.fileSize, space.fileId));
        } else {
            ImLogger.logError("MessageSender", "cannot send ", item);
        }
    }

    /** Sends a place: its title, with its point and map picture. */
    public void sendLocation(String image, double latitude, double longitude, String title) {
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = title;
        param.extension = new HashMap<>();
        param.extension.put("latitude", String.valueOf(latitude));
        param.extension.put("longitude", String.valueOf(longitude));
        if (image != null) {
            param.extension.put("location_image", image);
        }
        sendMessage(MessageBuilder.buildTextMessage(param));
    }

    /** Sends a text message of param; blank text sends nothing. */
    @Override
    public void sendMessage(MessageBuilderParam param, Callback<Message> callback) {
        if (param != null && !TextUtils.isEmpty(param.text) && TextUtils.getTrimmedLength(param.text) > 0) {
            sendMessage(MessageBuilder.buildTextMessage(param), callback);
        }
    }

    public void sendMessage(Message message) {
        sendMessage(message, null);
    }

    private void sendMessage(Message message, final Callback<Message> callback) {
        message.sendTo(conversation, new Callback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                host.onMessageSent(sent);
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.logError("MessageSender", "send failed, cid:", conversation.conversationId(), ", code:", code, ", reason:", reason);
                ActivityUtils.showErrorToast(code, reason);
                if (callback != null) {
                    callback.onException(code, reason);
                }
            }

            @Override
            public void onProgress(Message data, int progress) {
            }
        });
    }
}
