/*
 * Receives the result of a cloud-space transfer started by ProcessSpaceListRunnable: each returned
 * SpaceDo is sent into the chat, optionally after a tracking event, and a failure shows its reason
 * as a toast.
 */
package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionTracker2;
import unnamed.DisplayUtils2;

/**
 * 转存钉盘文件的回调
 * @see ProcessSpaceListRunnable#run()
 */
public class SpaceResultListener implements ApiEventListener {

	public final ProcessSpaceListRunnable outer;

	@Override
	public void onDataReceived(Object data) {
		// Results that are not a SpaceDo are ignored.
		if (data instanceof SpaceDo) {
			// 仅仅是为了打点

			if (!TextUtils.isEmpty(outer.eventName)
					&& !TextUtils.isEmpty(outer.fromValue)
					&& !TextUtils.isEmpty(outer.toValue)) {
				Map<String, String> params = new HashMap<>();
				params.put("from", outer.fromValue);
				params.put("to", outer.toValue);
				ActionTracker2.getInstance().ctrlClicked(outer.eventName, params);
			}

			outer.outer.activity.messageSender.send(data);
		}
	}

	/**
	 * Progress updates are ignored.
	 */
	@Override
	public void onProgress(Object data, int progress) {

	}

	@Override
	public void onException(String code, String reason) {
		// Only the reason is shown; the error code is not used.
		DisplayUtils2.showToast(reason);
	}

	public SpaceResultListener(ProcessSpaceListRunnable outer) {
		this.outer = outer;
	}
}
