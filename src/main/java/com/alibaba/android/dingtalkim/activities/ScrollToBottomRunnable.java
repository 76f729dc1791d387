/*
 * Scrolls the chat to the bottom on request, skipping the call once the activity is no longer
 * alive.
 */
package com.alibaba.android.dingtalkim.activities;

import unnamed.DisplayUtils2;

public class ScrollToBottomRunnable implements Runnable {
	public final ChatMsgReceiver outer;

	@Override
	public void run() {
		if (DisplayUtils2.isActivityAlive(outer.activity)) {
			outer.activity.scrollToBottom("broadcast scroll to bottom");
		}
	}

	public ScrollToBottomRunnable(ChatMsgReceiver outer) {
		this.outer = outer;
	}
}
