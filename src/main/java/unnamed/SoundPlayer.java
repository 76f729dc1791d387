package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The knock sound: a short beep on the media stream, ready from init until release; play does
 * nothing outside that time.
 */
public final class SoundPlayer {

    private static final SoundPlayer INSTANCE = new SoundPlayer();

    private ToneGenerator tone;

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (tone == null) {
            tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME / 2);
        }
    }

    public synchronized void play() {
        if (tone != null) {
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 80);
        }
    }

    public synchronized void release() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}
