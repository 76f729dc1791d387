/*
 * Adds a list of user ids to one conversation through the IM service. It first looks the
 * conversation up by its id, then asks that conversation to add the members. Each outcome is
 * reported to AddMemberMonitor under the tag "1", and each failure also shows an error toast.
 * onBackPressed never consumes the back press.
 */
package com.alibaba.android.dingtalkim.cooperation;

import android.app.Activity;
import android.view.View;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.List;

import unnamed.AddMemberMonitor;
import unnamed.DisplayUtils2;

/**
 * Adds people to a cooperation group (one of several organisations). The inter-organisation invite
 * service is not in this build, so they join through the IM service; it shows no panel of its own.
 */
public class CooperationGroupAddMemberHelper {
    private final Activity activity;
    private final String conversationId;

    public CooperationGroupAddMemberHelper(Activity activity, String conversationId, View anchor) {
        this.activity = activity;
        this.conversationId = conversationId;
    }

    /**
     * Returning false leaves the back press to the caller's own handling.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void addMembers(final List<Long> uids) {
        IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A lookup that succeeds with no conversation ends here silently, with no monitor
                // entry and no toast.
                if (conversation != null) {
                    conversation.addMembers(uids, new Callback<List<Long>>() {
                        @Override
                        public void onSuccess(List<Long> members) {
                            AddMemberMonitor.getInstance().commitSuccess("1");
                        }

                        @Override
                        public void onException(String code, String reason) {
                            // A failed add is counted and shown the same way as a failed lookup
                            // below, so the monitor cannot tell the two apart.
                            AddMemberMonitor.getInstance().commitFail("1", code, reason);
                            DisplayUtils2.showErrorToast(code, reason);
                        }

                        @Override
                        public void onProgress(List<Long> data, int progress) {
                        }
                    });
                }
            }

            @Override
            public void onException(String code, String reason) {
                // The lookup failed, so no add was attempted; it is still recorded as a failed add
                // under tag "1".
                AddMemberMonitor.getInstance().commitFail("1", code, reason);
                DisplayUtils2.showErrorToast(code, reason);
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, conversationId);
    }
}
