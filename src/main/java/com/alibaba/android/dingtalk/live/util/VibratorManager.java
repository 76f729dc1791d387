/*
 * Gives a 30 ms buzz through the system vibrator, skipping it when the service is missing or the
 * device has no vibrator.
 */
package com.alibaba.android.dingtalk.live.util;

import android.content.Context;
import android.os.Vibrator;

/** A short buzz when a gesture takes effect. */
public class VibratorManager {
    private final Vibrator vibrator;

    public VibratorManager(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(30L);
        }
    }
}
