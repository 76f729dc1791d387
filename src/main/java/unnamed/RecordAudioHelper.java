package unnamed;

import com.alibaba.android.dingtalkbase.audio.AudioFocusManager;

import java.util.HashMap;
import java.util.Map;

/** Takes the app's audio focus for a recording and gives the recorder's settings. */
public final class RecordAudioHelper {
    public static final RecordAudioHelper INSTANCE = new RecordAudioHelper();

    /** Recording focus: above playback, so a recording is not taken over by a voice message playing. */
    private static final int FOCUS_RECORD = 1;
    private static final int PRIORITY_RECORD = 1;

    private RecordAudioHelper() {
    }

    /** false while another recorder of the app holds the focus. */
    public boolean requestFocus(String tag, AudioFocusManager.AudioFocusLoseListener listener) {
        return AudioFocusManager.getInstance().requestFocus(tag, FOCUS_RECORD, PRIORITY_RECORD, listener);
    }

    /** The recorder's settings for tag: the wave sampled every 100 ms. */
    public Map<String, String> getRecordConfig(String tag) {
        Map<String, String> config = new HashMap<>();
        config.put("sampleInterval", "100");
        return config;
    }
}
