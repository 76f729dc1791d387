package com.alibaba.android.dingtalkim.imtools;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.dingtalk.userbase.ContactInterface;

/**
 * Sends an emotion to a friend: the contact module's chooser picks who, with the emotion in its
 * arguments (nothing in this build reads its answer, so the emotion is not sent).
 */
public final class EmotionSendManager {
    private static final EmotionSendManager INSTANCE = new EmotionSendManager();

    public static EmotionSendManager getInstance() {
        return INSTANCE;
    }

    public void send(Activity activity, EmotionObjectWrapper emotion) {
        Bundle args = new Bundle();
        args.putSerializable("emotion", emotion);
        ContactInterface.getInstance().navToContactChoose(activity, args);
    }
}
