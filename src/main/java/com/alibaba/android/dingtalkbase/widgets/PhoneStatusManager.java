package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** The phone's audio state that voice playback cares about: whether a headset is plugged in or paired. */
public final class PhoneStatusManager {

    private static volatile PhoneStatusManager sInstance;
    private final AudioManager audioManager;

    private PhoneStatusManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static PhoneStatusManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PhoneStatusManager.class) {
                if (sInstance == null) {
                    sInstance = new PhoneStatusManager(context);
                }
            }
        }
        return sInstance;
    }

    /** True while wired headphones, a USB headset or a Bluetooth headset is an audio output. */
    public boolean isHeadsetOn() {
        if (audioManager == null) {
            return false;
        }
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            switch (device.getType()) {
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
