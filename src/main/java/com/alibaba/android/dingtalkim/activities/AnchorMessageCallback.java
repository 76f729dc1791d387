/*
 * Receives the result of fetching the anchor message for a jump and starts the list jump. On
 * success, the first registered MessageInterceptor sees the message first. Then, if the activity
 * is alive and has a gesture container, a found message gets an AnchorDataChangeListener and a
 * smooth or direct jump. A missing message shows a tip and may trigger a full reload. A failure
 * shows the error. On the not-found and failure paths, preloading is re-enabled and the at-bottom
 * flag cleared.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.FeatureFlags3;
import unnamed.ImLogger;
import unnamed.IntentUtils;
import unnamed.MessageInterceptor;
import unnamed.ModuleManager;
import unnamed.StringRes4;

public class AnchorMessageCallback implements Callback<Message> {
    private static transient IpChange $ipChange;
    public final ChatMsgActivity activity;
    public final Map extras;
    public final int position;
    /**
     * When true, a null message triggers initLoadMessage(0L, 0L, true, 0L) before the not-found
     * tip is shown.
     */
    public final boolean reloadOnMiss;
    /**
     * Chooses jumpToMessageSmooth over jumpToMessage. Both receive the same message, listener,
     * flag and "jump" tag.
     */
    public final boolean smoothScroll;

    /**
     * position and extras are passed on to the listener and the highlight task.
     */
    public AnchorMessageCallback(ChatMsgActivity activity, int position, Map extras, boolean smoothScroll, boolean reloadOnMiss) {
        this.activity = activity;
        this.position = position;
        this.extras = extras;
        this.smoothScroll = smoothScroll;
        this.reloadOnMiss = reloadOnMiss;
    }

    @Override
    public void onProgress(Message message, int i) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-108906273")) {
            ipChange.ipc$dispatch("-108906273", new Object[]{this, message, i});
        }
    }

    @Override
    public void onSuccess(Message message) {
        IpChange ipChange = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange, "603219014")) {
            ImLogger.warn("loadToAnchorImpl getMessage success");
            if (message != null) {
                // The interceptor runs even if the activity has since been destroyed, and only the
                // first registered module is applied. A null or empty module list skips
                // interception.
                List<MessageInterceptor> mis = ModuleManager.getInstance().getModules(MessageInterceptor.class);
                if (!(mis == null || mis.isEmpty())) {
                    mis.get(0).intercept(message);
                }
            }
            // A destroyed activity or a null gestureContainer ends the call with no jump and no
            // preload reset.
            if (!this.activity.isDestroyed()) {
                if (this.activity.gestureContainer != null) {
                    if (message != null) {
                        // The recall tip shows only when recallStatus() is 1 and the intent's
                        // show_msg_recall boolean is not false. An absent extra defaults to true.
                        // The jump still proceeds after the tip.
                        if (message.recallStatus() == 1 && IntentUtils.getBoolean(this.activity.getIntent(), "show_msg_recall", true)) {
                            ChatMsgActivity.handleCountChange(this.activity, StringRes4.dt_im_message_recall_tip);
                        }
                        AnchorDataChangeListener dataChangeListener = new AnchorDataChangeListener(this, message);
                        if (this.smoothScroll) {
                            this.activity.gestureContainer.jumpToMessageSmooth(message, dataChangeListener, true, "jump");
                        } else {
                            this.activity.gestureContainer.jumpToMessage(message, dataChangeListener, true, "jump");
                        }
                    } else {
                        if (this.reloadOnMiss) {
                            this.activity.initLoadMessage(0L, 0L, true, 0L);
                        }
                        // The feature flag selects the expired or deleted text over the plain
                        // not-found text.
                        ChatMsgActivity.handleCountChange(this.activity, FeatureFlags3.isFinishConvDoLaterEnabled() ? StringRes4.dt_im_msg_expired_deleted : StringRes4.dt_im_message_not_found_tip);
                        this.activity.messageList.setPreLoadEnabled(true);
                        ChatMsgActivity.setAtBottom(this.activity, false);
                    }
                }
            }
        } else {
            ipChange.ipc$dispatch("603219014", new Object[]{this, message});
        }
    }

    @Override
    public void onException(String code, String reason) {
        IpChange ipChange = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange, "370267412")) {
            ImLogger.warn("loadToAnchorImpl getMessage failed, code:", code, ", reason:", reason);
            // A failed fetch never starts a jump, so the list is returned to normal preloading
            // right after the error is shown.
            ActivityUtils.showError(code, reason);
            this.activity.messageList.setPreLoadEnabled(true);
            ChatMsgActivity.setAtBottom(this.activity, false);
            return;
        }
        ipChange.ipc$dispatch("370267412", new Object[]{this, code, reason});
    }
}
