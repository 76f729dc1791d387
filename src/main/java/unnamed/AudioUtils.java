package unnamed;

import android.media.AudioManager;

/** Selects which audio stream the device's audio follows. */
public final class AudioUtils {

    private AudioUtils() {
    }

    /** Music plays in the normal mode; any other stream (a call's) in communication mode. */
    public static void setStream(AudioManager audioManager, int stream) {
        if (audioManager != null) {
            audioManager.setMode(stream == AudioManager.STREAM_MUSIC ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
        }
    }
}
