// Stand-in for the Doraemon base SDK's audio artifact ("AUDIO"): records voice with Android's
// MediaRecorder, samples its amplitude, and plays or measures files with Android's MediaPlayer.
package com.alibaba.doraemon.audio;

import java.util.Map;

public interface AudioMagician {

    /** Turns a raw amplitude (0..32767) into the value handed to notifySampleResult. */
    interface SampleConverter {
        int convert(int amplitude);
    }

    /**
     * Starts recording into a new file under the cache dir ("path" in config names another);
     * "sampleInterval" (ms, default 100) sets how often the amplitude is sampled.
     */
    void record(OnRecordListener listener, Map<String, String> config);

    void pauseRecord();

    /** Ends the recording; the listener gets onRecordCompleted. */
    void stopRecord();

    boolean isRecording();

    /** ms recorded so far, or -1 when not recording. */
    long getCurrentRecordDuration();

    /** The session id of the recorder's audio, or 0. */
    int getAudioSessionId();

    /** null restores the plain amplitude. */
    void setSampleConverter(SampleConverter converter);

    /** The length of the audio file in ms, or 0 when it cannot be read. */
    long getPlayDuration(String path);

    /** Stops playing path. */
    void stop(String path);
}
