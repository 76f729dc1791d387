/*
 * Captures the chat bottom panel as a bitmap together with the navigation bar color, adding a
 * separately captured onebox region when one exists. The item goes straight to the callback, then
 * an output processor built from this runnable is set on the screenshot helper's process queue.
 */
package com.alibaba.android.dingtalkim.activities;

import android.graphics.Bitmap;

import unnamed.NavBarColorUtils;
import unnamed.ScreenshotCallback;
import unnamed.ScreenshotCapturer;
import unnamed.ScreenshotImageOptions;
import unnamed.ScreenshotItem;
import unnamed.ScreenshotOptionsFactory;

/**
 * 截屏处理的Runnable
 */
public class CaptureScreenshotRunnable implements Runnable {
	public final ChatMsgReceiver outer;
	public final ScreenshotCallback callback;


	@Override
	public void run() {
		// 截取视图
		Bitmap bitmap = ScreenshotCapturer.capture(
				ChatMsgActivity.getBottomPanelView(outer.activity));
		ScreenshotItem item = new ScreenshotItem(bitmap, NavBarColorUtils.getNavBarColor(
				outer.activity));
		// 存在onebox时单独截取其区域
		if (outer.activity.oneBoxCenter != null) {
			ScreenshotImageOptions.ImageFormatOption option = ScreenshotOptionsFactory.create();
			int partId = 4;
			Bitmap content = ScreenshotCapturer.captureRegion(
					ChatMsgActivity.getBottomPanelView(outer.activity),
					outer.activity.oneBoxCenter.getView());

			// 设置进去
			item.addPart(content, partId, option);
		}
		// The callback fires here, before the output processor is set on the queue.
		callback.onScreenshot(item);


		// 提交输出处理器
		outer.activity.screenshotHelper.getProcessQueue().setOutputProcessor(new ScreenshotOutputProcessor(this));
	}

	public CaptureScreenshotRunnable(ChatMsgReceiver outer, ScreenshotCallback callback) {
		this.outer = outer;
		this.callback = callback;
	}
}
