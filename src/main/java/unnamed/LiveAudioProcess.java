package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * The live's audio playing on the device: prepared, then started, it holds the audio focus for
 * media until released. Start before prepare and anything after release do nothing.
 */
public class LiveAudioProcess {

    private final AudioManager audioManager;
    private final AudioFocusRequest focusRequest;
    private boolean prepared;
    private boolean started;
    private boolean released;

    public LiveAudioProcess(Context context, AudioManager.OnAudioFocusChangeListener focusListener) {
        this.audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
        if (focusListener != null) {
            builder.setOnAudioFocusChangeListener(focusListener);
        }
        this.focusRequest = builder.build();
    }

    public void prepare() {
        prepared = !released && audioManager != null;
    }

    public void start() {
        if (prepared && !started) {
            started = audioManager.requestAudioFocus(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    public void release() {
        if (started) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        }
        started = false;
        prepared = false;
        released = true;
    }
}
