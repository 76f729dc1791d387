/*
 * Sends a namecard message through the activity's message sender, or only writes a debug log when
 * the activity reports it cannot send.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo;

import unnamed.ImLogger;

/**
 * 发送名片消息
 */
public class SendNamecardRunnable implements Runnable {

	public final ChatMsgReceiver outer;
	// 要发送的名片do
	public final NamecardDo namecard;

	@Override
	public void run() {
		// A refused namecard is dropped, with nothing retried.
		if (ChatMsgActivity.canSendMessage(outer.activity)) {
			outer.activity.messageSender.send(namecard);
		} else {
			ImLogger.d(ChatMsgActivity.getClassTag(), "sendThirdPartyMsg fail as mMessageSender is null or inValidPeer");
		}
	}

	public SendNamecardRunnable(ChatMsgReceiver outer, NamecardDo namecard) {
		this.outer = outer;
		this.namecard = namecard;
	}
}
