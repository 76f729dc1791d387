// Stand-in for the mozi RTC engine's audio device manager (a device): keeps the audio route the
// conference plays through; no audio device is switched. An opened audio (openAudio) holds its
// route until its handle is closed, when the route it replaced comes back.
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

    /** Plays through the route until the handle is closed. */
    public synchronized AudioHandle openAudio(AudioType audioType) {
        AudioHandle handle = new AudioHandle(currentAudioType);
        setAudioType(audioType);
        return handle;
    }

    /** An opened audio route. */
    public class AudioHandle {
        private final AudioType previous;
        private boolean closed;

        AudioHandle(AudioType previous) {
            this.previous = previous;
        }

        public void close() {
            synchronized (AudioDeviceManager.this) {
                if (!closed) {
                    closed = true;
                    setAudioType(previous);
                }
            }
        }
    }
}
