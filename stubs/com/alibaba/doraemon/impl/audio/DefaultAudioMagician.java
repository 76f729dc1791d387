// Stand-in for the Doraemon base SDK's audio recorder/player, handed on to Android's MediaRecorder
// (AAC in an .m4a file), MediaPlayer and MediaMetadataRetriever; amplitude samples are taken on the
// main thread's Handler, and the end of a recording is told there after stopRecord returns.
package com.alibaba.doraemon.impl.audio;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.doraemon.audio.AudioMagicianEx;
import com.alibaba.doraemon.audio.OnRecordListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * record starts a MediaRecorder and schedules sampler, which reads the peak amplitude (0 if that
 * throws), passes it through the optional converter, stores it and reposts itself every
 * sampleInterval ms (default 100, never below 20) until recorder is null. pauseRecord only cancels
 * the pending sample, and nothing in this class reschedules it. stopRecord clears recorder and
 * listener before it posts the completion with a copy of every sample, so a later record starts
 * with fresh state.
 */
public class DefaultAudioMagician implements AudioMagicianEx {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, MediaPlayer> players = new HashMap<>();

    private MediaRecorder recorder;
    private OnRecordListener listener;
    private String fileName;
    private long startedAt;
    private long sampleInterval = 100;
    private final List<Integer> allSamples = new ArrayList<>();
    private final List<Integer> newSamples = new ArrayList<>();
    private SampleConverter converter;

    public DefaultAudioMagician(Context context) {
        this.context = context;
    }

    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int amplitude;
            try {
                amplitude = recorder.getMaxAmplitude();
            } catch (RuntimeException e) {
                amplitude = 0;
            }
            int value = converter == null ? amplitude : converter.convert(amplitude);
            allSamples.add(value);
            newSamples.add(value);
            if (listener != null) {
                listener.notifySampleResult(getCurrentRecordDuration(), new ArrayList<>(newSamples));
            }
            newSamples.clear();
            main.postDelayed(this, sampleInterval);
        }
    };

    @Override
    public synchronized void record(OnRecordListener listener, Map<String, String> config) {
        if (recorder != null) {
            stopRecord();
        }
        this.listener = listener;
        String path = config == null ? null : config.get("path");
        if (path == null) {
            File dir = new File(context.getCacheDir(), "audio");
            dir.mkdirs();
            path = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        }
        try {
            sampleInterval = config == null || config.get("sampleInterval") == null ? 100
                    : Math.max(20, Long.parseLong(config.get("sampleInterval")));
        } catch (NumberFormatException e) {
            sampleInterval = 100;
        }
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(path);
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            if (listener != null) {
                listener.onRecordErrorListener(1, "recorder failed to start: " + e.getMessage());
            }
            return;
        }
        recorder = r;
        fileName = path;
        startedAt = SystemClock.elapsedRealtime();
        allSamples.clear();
        newSamples.clear();
        if (listener != null) {
            listener.onRecordStart(path);
        }
        main.postDelayed(sampler, sampleInterval);
    }

    @Override
    public synchronized void pauseRecord() {
        if (recorder != null) {
            try {
                recorder.pause();
            } catch (RuntimeException ignored) {
                // paused already
            }
            main.removeCallbacks(sampler);
        }
    }

    @Override
    public synchronized void stopRecord() {
        if (recorder == null) {
            return;
        }
        main.removeCallbacks(sampler);
        long duration = getCurrentRecordDuration();
        MediaRecorder r = recorder;
        recorder = null;
        boolean failed = false;
        try {
            r.stop();
        } catch (RuntimeException e) {
            failed = true;
        } finally {
            r.release();
        }
        final OnRecordListener l = listener;
        listener = null;
        if (l != null) {
            // told on the main thread after the caller's stop returns, as the recording thread ends
            final String file = fileName;
            final List<Integer> samples = new ArrayList<>(allSamples);
            final boolean error = failed;
            main.post(() -> {
                if (error) {
                    l.onRecordErrorListener(2, "recording failed");
                } else {
                    l.onRecordCompleted(file, samples, duration);
                }
            });
        }
    }

    @Override
    public synchronized boolean isRecording() {
        return recorder != null;
    }

    @Override
    public synchronized long getCurrentRecordDuration() {
        return recorder == null ? -1 : SystemClock.elapsedRealtime() - startedAt;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public void setSampleConverter(SampleConverter converter) {
        this.converter = converter;
    }

    @Override
    public long getPlayDuration(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // released
            }
        }
    }

    @Override
    public synchronized void stop(String path) {
        MediaPlayer player = players.remove(path);
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not playing
            }
            player.release();
        }
    }
}
