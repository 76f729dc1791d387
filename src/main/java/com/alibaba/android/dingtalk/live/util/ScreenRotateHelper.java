package com.alibaba.android.dingtalk.live.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
 * Follows the device's rotation by its sensor and reports each new screen orientation
 * (ActivityInfo.SCREEN_ORIENTATION_*); locks the activity in the orientation it has, and unlocks
 * it back to the orientation it asked for before.
 */
public class ScreenRotateHelper {

    public interface OrientationListener {
        void onOrientationChange(int orientation);
    }

    private final Activity activity;
    private OrientationEventListener sensorListener;
    private OrientationListener listener;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int requestedBeforeLock = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean locked;

    public ScreenRotateHelper(Activity activity) {
        this.activity = activity;
    }

    /** Whether the user lets the screen turn with the device. */
    public static boolean isAutoRotateOn(Context context) {
        return context != null
                && Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /** Starts following the sensor; again after stopOrientationListener, with the same listener. */
    public void init() {
        if (sensorListener == null) {
            sensorListener = new OrientationEventListener(activity) {
                @Override
                public void onOrientationChanged(int degrees) {
                    onDegrees(degrees);
                }
            };
        }
        if (sensorListener.canDetectOrientation()) {
            sensorListener.enable();
        }
    }

    /** The sensor's angle, read with 30 degrees either side of each side of the device. */
    void onDegrees(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN || locked) {
            return;
        }
        int next;
        if (degrees >= 330 || degrees <= 30) {
            next = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees >= 60 && degrees <= 120) {
            next = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees >= 150 && degrees <= 210) {
            next = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        } else if (degrees >= 240 && degrees <= 300) {
            next = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (next != orientation) {
            orientation = next;
            if (listener != null) {
                listener.onOrientationChange(next);
            }
        }
    }

    public void setOrientationListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void lockOrientation() {
        if (!locked) {
            requestedBeforeLock = activity.getRequestedOrientation();
            locked = true;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    public void unlockOrientation() {
        if (locked) {
            locked = false;
            activity.setRequestedOrientation(requestedBeforeLock);
        }
    }

    public void stopOrientationListener() {
        if (sensorListener != null) {
            sensorListener.disable();
        }
    }
}
