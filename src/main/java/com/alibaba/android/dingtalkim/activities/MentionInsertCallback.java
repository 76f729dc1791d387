/*
 * Handles the asynchronous result of a mention lookup for one user. On a successful result it
 * records the user's uid and the returned value in the chat activity's mention map. It then
 * inserts a mention span built from the same uid and value into the input field and refreshes the
 * activity. The owning receiver and the mentioned identity are fixed at construction, and
 * exception and progress callbacks do nothing locally.
 */
package com.alibaba.android.dingtalkim.activities;

import android.text.SpannableString;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Map;

import unnamed.AtInfoResult;
import unnamed.MentionSpanFactory;

public class MentionInsertCallback implements Callback<AtInfoResult> {
    /**
     * Optional dispatch hook shared by all instances; when it supports a method's key, that method
     * forwards its arguments to the hook and skips its own body.
     */
    private static transient IpChange $ipChange;

    public final ChatBroadcastReceiver owner;
    public final UserIdentityObject identity;

    public MentionInsertCallback(ChatBroadcastReceiver owner, UserIdentityObject identity) {
        this.owner = owner;
        this.identity = identity;
    }

    @Override
    public void onSuccess(AtInfoResult data) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "104635538")) {
            ipChange.ipc$dispatch("104635538", new Object[]{this, data});
        } else if (data != null && data.isSuccess()) {
            // The map keeps the first value recorded for a uid, so a later mention of the same
            // user does not overwrite it, though a new span is still inserted below.
            Map atInfoMap = ChatMsgActivity.fetchAtUidMap(this.owner.activity);
            if (!atInfoMap.containsKey(this.identity.uid)) {
                atInfoMap.put(this.identity.uid, data.getValue());
            }
            SpannableString result = MentionSpanFactory.createSpan(this.identity.uid, data.getValue());
            int i = this.owner.activity.inputView.getSelectionStart();
            // A negative selection start means the field reports no cursor position, so the span
            // is appended at the end; for example, a start of 5 inserts at offset 5, while -1
            // appends.
            if (i < 0) {
                this.owner.activity.inputView.appendText(result);
            } else {
                this.owner.activity.inputView.insert(i, result);
            }
            ChatMsgActivity.refreshGb(this.owner.activity);
        }
    }

    @Override
    public void onException(String callerCode, String reason) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1867809247")) {
            ipChange.ipc$dispatch("-1867809247", new Object[]{this, callerCode, reason});
        }
    }

    @Override
    public void onProgress(AtInfoResult data, int progress) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1018365927")) {
            ipChange.ipc$dispatch("-1018365927", new Object[]{this, data, Integer.valueOf(progress)});
        }
    }
}
