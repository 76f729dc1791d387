/*
 * Asks ConversationService for the conversation with the given cid and gets the result through a
 * callback. A non-null result goes to the receiver. A null result is passed to onException with
 * code "404", so it takes the same path as a service error: the error is logged, shown in a toast,
 * and the activity finishes.
 */
package com.alibaba.android.dingtalkim;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import unnamed.ActivityUtils;
import unnamed.ImLogger;
import unnamed.StringRes4;

/**
 * The base of the chat module's screens.
 */
public class IMBaseActivity extends DingtalkBaseActivity {
    /**
     * Gets the non-null conversation that loadConversation loaded; it is not called when loading
     * fails or returns null.
     */
    public interface ConversationReceiver {
        void onConversation(Conversation conversation);
    }

    /** Gets the conversation cid from the IM service; one it does not know closes the screen with a tip. */
    protected void loadConversation(final String cid, final ConversationReceiver receiver) {
        IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // Returning right after the rerouted failure keeps the receiver from being called
                // with null.
                if (conversation == null) {
                    onException("404", getString(StringRes4.dt_im_conversation_not_found));
                    return;
                }
                receiver.onConversation(conversation);
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.logError(getClass().getSimpleName(), "no conversation ", cid, ", code:", code, ", reason:", reason);
                ActivityUtils.showErrorToast(code, reason);
                // The activity ends on every failure, including a null result sent here from
                // onSuccess.
                finish();
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, cid);
    }
}
