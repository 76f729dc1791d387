// Stand-in for the mozi RTC engine's audio device manager (a device): keeps the audio route the
// conference plays through; no audio device is switched.
package com.alibaba.android.mozisdk.audio;

import com.alibaba.android.mozisdk.conf.AudioType;

public class AudioDeviceManager {

    private static final AudioDeviceManager INSTANCE = new AudioDeviceManager();

    private volatile AudioType currentAudioType = AudioType.Speaker;

    public static AudioDeviceManager getInstance() {
        return INSTANCE;
    }

    public AudioType getCurrentAudioType() {
        return currentAudioType;
    }

    public void setAudioType(AudioType audioType) {
        if (audioType != null) {
            currentAudioType = audioType;
        }
    }
}
