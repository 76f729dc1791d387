/*
 * Screenshots the chat activity's empty-state view and wraps the bitmap with the activity's theme
 * color. When the activity has a oneBoxCenter, it also adds a cropped layer. This first result
 * goes straight to the capture callback. The task then installs a ScreenshotOutputProcessor on the
 * background screenshot queue, so queued outputs and the completion event flow back through the
 * same capture.
 */
package com.alibaba.android.dingtalkim.activities;

import android.graphics.Bitmap;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.BitmapUtils;
import unnamed.ImageProcessor;
import unnamed.ScreenshotCapture;
import unnamed.ScreenshotResult;
import unnamed.ImageOptionsFactory;
import unnamed.ThemeColors;

public class ScreenshotTask implements Runnable {
    private static transient IpChange $ipChange;

    public final ChatBroadcastReceiver owner;
    public final ScreenshotCapture capture;

    public ScreenshotTask(ChatBroadcastReceiver owner, ScreenshotCapture screenshotCapture) {
        this.owner = owner;
        this.capture = screenshotCapture;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "85876822")) {
            ipChange.ipc$dispatch("85876822", new Object[]{this});
            return;
        }
        Bitmap screenShotBitmap = BitmapUtils.captureScreen(ChatMsgActivity.getEmptyStateView(this.owner.activity));
        ScreenshotResult singleOutput = new ScreenshotResult(screenShotBitmap, ThemeColors.getThemeColor(this.owner.activity));
        // The second layer is added only when oneBoxCenter exists: the same view cropped to the
        // height it reports, added with the constant 4 and options from ImageOptionsFactory.
        if (this.owner.activity.oneBoxCenter != null) {
            ImageProcessor.Options cropOptions = ImageOptionsFactory.create();
            Bitmap cropBitmap = BitmapUtils.cropBitmap(ChatMsgActivity.getEmptyStateView(this.owner.activity), this.owner.activity.oneBoxCenter.getCropHeight());
            singleOutput.addLayer(cropBitmap, 4, cropOptions);
        }
        this.capture.onCaptured(singleOutput);
        // This is set after the direct onCaptured call; results the queue processes afterwards go
        // through ScreenshotOutputProcessor, which also starts the realm check when the queue
        // completes.
        this.owner.activity.backgroundExecutor.getScreenshotQueue().setOutputProcessor(new ScreenshotOutputProcessor(this));
    }
}
