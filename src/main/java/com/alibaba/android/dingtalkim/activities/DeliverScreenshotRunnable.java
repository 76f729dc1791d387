/*
 * Forwards a processed screenshot item to the callback reached through the output processor's
 * outer object, on whatever thread runs this.
 */
package com.alibaba.android.dingtalkim.activities;

import unnamed.ScreenshotItem;

public class DeliverScreenshotRunnable implements Runnable {
	public final ScreenshotOutputProcessor outer;
	public final ScreenshotItem item;

	public DeliverScreenshotRunnable(ScreenshotOutputProcessor outer, ScreenshotItem item) {
		this.outer = outer;
		this.item = item;
	}

	@Override
	public void run() {
		// 执行收到截屏后的逻辑
		outer.outer.callback.onScreenshot(item);
	}
}
