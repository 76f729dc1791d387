package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.media.AudioManager;

/** Moves voice playback between the loudspeaker and the earpiece, and back to how it was. */
public final class AudioRegulatorManager {

    private AudioRegulatorManager() {
    }

    public static AudioRegulator getAudioRegulator(Context context) {
        return new AudioRegulator((AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
    }

    public static class AudioRegulator {

        private final AudioManager audioManager;
        private final int savedMode;
        private final boolean savedSpeakerOn;

        AudioRegulator(AudioManager audioManager) {
            this.audioManager = audioManager;
            this.savedMode = audioManager.getMode();
            this.savedSpeakerOn = audioManager.isSpeakerphoneOn();
        }

        /** Plays through the earpiece, as in a call. */
        public void switchToEarpiece() {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
        }

        /** Plays through the loudspeaker; normalMode also leaves call mode. */
        public void switchToSpeaker(boolean normalMode) {
            if (normalMode) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
            audioManager.setSpeakerphoneOn(true);
        }

        /** Puts the audio mode and loudspeaker back as they were when this regulator was made. */
        public void restore() {
            audioManager.setMode(savedMode);
            audioManager.setSpeakerphoneOn(savedSpeakerOn);
        }
    }
}
