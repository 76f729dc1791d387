/*
 * Sends one emotion to the contacts the user picks. send registers a local broadcast receiver
 * keyed by a unique identify string, then opens the contact chooser carrying that identify. When
 * the chooser broadcasts a result with the matching identify, the receiver unregisters itself and
 * sendTo runs once per picked user. sendTo builds a one-image rich text, asks the conversation
 * service for the single chat with that user, and only then sends the message there. The singleton
 * keeps just the latest receiver, so a new send drops one still waiting.
 */
package com.alibaba.android.dingtalkim.imtools;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.ContactChooseRequest;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageStyle;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.SendRichTextParam;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;

import unnamed.ActivityUtils;
import unnamed.AppStrings;
import unnamed.ImLogger;

/**
 * Sends an emotion to friends: the contact module's chooser (the user himself disabled) picks who,
 * with the emotion in its arguments; each one picked gets it in the single chat with him, through
 * the IM service, as a rich text of the emotion's one image (its media id, else its url). A failure
 * shows its reason.
 */
public final class EmotionSendManager {
    private static final EmotionSendManager INSTANCE = new EmotionSendManager();

    /**
     * Held so that the next call to send can unregister a receiver whose chooser never answered.
     */
    private BroadcastReceiver chooseReceiver;

    public static EmotionSendManager getInstance() {
        return INSTANCE;
    }

    public void send(Activity activity, final EmotionObjectWrapper emotion) {
        // nanoTime makes the identify differ on every call, for example "send_emotion_123456", so
        // that a result meant for an earlier chooser does not match this receiver.
        final String identify = "send_emotion_" + System.nanoTime();
        // Drops the previous receiver before registering a new one; without this step, each
        // unanswered chooser would leave its receiver registered.
        if (chooseReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(chooseReceiver);
        }
        LocalBroadcastManager.getInstance(activity).registerReceiver(chooseReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is shared by every chooser, so the identify is what separates this
                // send's result from results meant for other screens.
                if (identify.equals(intent.getStringExtra("activity_identify"))) {
                    // Unregisters before sending, so a second broadcast with the same identify
                    // cannot send the emotion twice.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    ArrayList<UserIdentityObject> picked = intent.getParcelableArrayListExtra("choose_user_identities");
                    for (UserIdentityObject user : picked) {
                        sendTo(user, emotion);
                    }
                }
            }
        }, new IntentFilter("com.workapp.choose.people.from.contact"));
        // The current user is listed as disabled so that he cannot pick himself.
        ArrayList<UserIdentityObject> me = new ArrayList<>();
        me.add(UserIdentityObject.getUserIdentityObject(ContactInterface.getInstance().getCurrentUserProfile()));
        Bundle args = new Bundle();
        args.putSerializable("emotion", emotion);
        // needConfirm adds a confirm step to the chooser, and the identify ties the chooser's
        // result broadcast to the receiver registered above.
        args.putSerializable("intent_key_contact_choose_request", new ContactChooseRequest.Builder().setChooseMode(0).setNeedConfirm(true)
                .setTitle(activity.getString(AppStrings.dt_im_emotion_send_to_friend)).setDisabledUsers(me).setActivityIdentify(identify).build());
        ContactInterface.getInstance().navToContactChoose(activity, args);
    }

    private static void sendTo(UserIdentityObject user, EmotionObjectWrapper emotion) {
        ImageData image = new ImageData();
        // For example, a null mediaId with a url set gives the url, while any non-empty mediaId
        // wins over the url.
        image.setUrl(TextUtils.isEmpty(emotion.mediaId) ? emotion.url : emotion.mediaId);
        image.setAuthMediaId(emotion.authMediaId);
        RichTextModel model = new RichTextModel();
        model.addItem(ImageItem.buildImageItem(image, new ImageStyle()));
        final SendRichTextParam param = new SendRichTextParam();
        // The model is serialized with toString into the V2 payload of the rich-text message.
        param.mPayloadV2 = model.toString();
        // Each picked user gets a separate call: a single chat titled with his display name and
        // keyed by his uid. The message is sent only in onSuccess, once the conversation exists.
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                IMInterface.getInterfaceImpl().sendRichTextMessage(conversation, param, new ApiEventListener<Message>() {
                    @Override
                    public void onDataReceived(Message message) {
                        ImLogger.d("EmotionSendManager", "emotion sent, cid:", message.conversation().conversationId(), ", mid:", message.messageId());
                    }

                    @Override
                    public void onException(String code, String reason) {
                        ActivityUtils.showErrorToast(code, reason);
                    }

                    @Override
                    public void onProgress(Object data, int progress) {
                    }
                });
            }

            @Override
            public void onException(String code, String reason) {
                ActivityUtils.showErrorToast(code, reason);
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, user.displayName, null, Conversation.TYPE_SINGLE, user.uid);
    }
}
