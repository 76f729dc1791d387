/*
 * When run, applies the given muted flag to the chat activity through its static setter.
 */
package com.alibaba.android.dingtalkim.activities;

public class SetMuteRunnable implements Runnable {

	public final ChatMsgReceiver outer;

	public final boolean muted;


	public SetMuteRunnable(ChatMsgReceiver outer, boolean muted) {
		this.outer = outer;
		this.muted = muted;
	}

	@Override
	public void run() {
		ChatMsgActivity.setMute(outer.activity, muted);
	}
}
