/*
 * Keeps a local-broadcast receiver registered for the life of the activity, so other code in the
 * process can make it step back or finish by sending one of two action strings. Registration
 * happens in onCreate after the superclass setup, and unregistration in onDestroy before the
 * superclass teardown.
 */
package com.alibaba.android.track.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

public class BaseTrackActivity extends DingtalkBaseActivity implements ITrackActivity {

	/**
	 * This is an inner, non-static receiver, so it is bound to this activity and can call back()
	 * and finish() on it. The same instance must be passed to both register and unregister.
	 */
	public BroadcastReceiver trackReceiver = new TrackBroadcastReceiver();

	private void registerTrackReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("action_back_track_activity");
		filter.addAction("action_finish_track_activity");
		LocalBroadcastManager.getInstance(this).registerReceiver(trackReceiver, filter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerTrackReceiver();
	}

	@Override
	public void onDestroy() {
		// Unregister before super.onDestroy so that no broadcast reaches the activity while it is
		// being torn down.
		unregisterTrackReceiver();
		super.onDestroy();
	}

	private void unregisterTrackReceiver() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(trackReceiver);
	}

	/**
	 * This goes straight to the superclass back handling and skips any onBackPressed override.
	 * TrackActivity's override calls this method, so routing through the override here would loop.
	 */
	public void back() {
		super.onBackPressed();
	}

	@Override
	public boolean isAllowShakeWhenForbiddenEntrance() {
		return true;
	}

	@Override
	public boolean isForbiddenEntrance() {
		return true;
	}

	@Override
	public boolean isIgnoreThisPage() {
		return true;
	}

	@Override
	public void onShake() {

	}

	// Closes or steps back this activity on local broadcasts
	public class TrackBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// A null intent or one without an action is ignored. Actions that match neither case
			// fall through the switch and do nothing.
			if(intent == null) {
				return;
			}

			String action = intent.getAction();
			if(TextUtils.isEmpty(action)) {
				return;
			}

			switch (action) {
				case "action_back_track_activity":
					back();
					break;
				case "action_finish_track_activity":
					finish();
					break;
			}
		}
	}
}
