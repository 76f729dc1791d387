/*
 * Holds one MediaPlayer in a single shared instance and plays one file at a time. play stops the
 * current file; start then builds, prepares and starts a new player and posts progressTick, which
 * reports position and duration every 200 ms while the player plays. currentTag and currentPath
 * name what plays and are kept for setStreamType, which frees the player and starts the same file
 * again at the saved position. Completion, errors and stopPlaying all go through release, which
 * cancels the tick and frees the player, and then they tell the listeners.
 */
package com.alibaba.android.dingtalkbase.widgets.voice;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays one voice message at a time and tells its listeners, with the tag of what plays, when it
 * starts, progresses, stops, completes or fails. The stream type chooses the
 * earpiece (0, voice call) or the loudspeaker (3, music).
 */
public final class VoicePlayer {

    public interface VoicePlayerListener {
        void onStart(Object tag);

        void onPause(Object tag);

        void onResume(Object tag);

        void onStop(Object tag);

        void onComplete(Object tag);

        void onError(Object tag, int reason);

        void onProgress(Object tag, int progress, int duration);
    }

    private static final VoicePlayer INSTANCE = new VoicePlayer();
    private static final int STREAM_VOICE_CALL = 0;
    private static final long PROGRESS_INTERVAL_MS = 200;

    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified without
     * breaking the loop.
     */
    private final List<VoicePlayerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Progress ticks and their rescheduling run on the main looper.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Object currentTag;
    /**
     * Starts on 3, the loudspeaker.
     */
    private int streamType = 3;
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling itself once no player is set or it is not playing; a new tick is
            // posted only by start.
            MediaPlayer p = player;
            if (p != null && p.isPlaying()) {
                for (VoicePlayerListener l : listeners) {
                    l.onProgress(currentTag, p.getCurrentPosition(), p.getDuration());
                }
                main.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private VoicePlayer() {
    }

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public void addListener(VoicePlayerListener listener) {
        // A listener already added is not added again, so it is told each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(VoicePlayerListener listener) {
        listeners.remove(listener);
    }

    /** 0 plays through the earpiece, 3 through the loudspeaker; a voice that plays now moves at once. */
    public void setStreamType(int type) {
        // The same type returns at once and does not restart the file.
        if (type == streamType) {
            return;
        }
        streamType = type;
        MediaPlayer p = player;
        if (p != null) {
            // The output can change only before prepare: play again from where it was.
            int position = p.getCurrentPosition();
            String path = currentPath;
            Object tag = currentTag;
            // release sends no onStop, so listeners see only a fresh onStart for the same tag as
            // playback moves.
            release();
            start(tag, path, position);
        }
    }

    private String currentPath;

    /** Plays the audio file at path; what played before stops first. */
    public void play(Object tag, String path) {
        // Stopping first tells listeners of the old tag before the new one starts.
        stopPlaying();
        start(tag, path, 0);
    }

    private void start(final Object tag, String path, int position) {
        currentTag = tag;
        currentPath = path;
        MediaPlayer p = new MediaPlayer();
        // Stored before preparing, so release can free this player even when setup fails.
        player = p;
        try {
            // Stream type 0 maps to voice-communication usage and any other value to media usage.
            p.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(streamType == STREAM_VOICE_CALL ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            p.setDataSource(path);
            p.setOnCompletionListener(mp -> {
                release();
                for (VoicePlayerListener l : listeners) {
                    l.onComplete(tag);
                }
            });
            p.setOnErrorListener((mp, what, extra) -> {
                release();
                for (VoicePlayerListener l : listeners) {
                    l.onError(tag, what);
                }
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            // prepare is synchronous and blocks the calling thread until the file is ready.
            p.prepare();
            // A seek happens only for a restart from setStreamType, since play passes 0.
            if (position > 0) {
                p.seekTo(position);
            }
            p.start();
        } catch (IOException | RuntimeException e) {
            // Any setup failure frees the player and is reported as an I/O error, and no onStart
            // follows.
            release();
            for (VoicePlayerListener l : listeners) {
                l.onError(tag, MediaPlayer.MEDIA_ERROR_IO);
            }
            return;
        }
        for (VoicePlayerListener l : listeners) {
            l.onStart(tag);
        }
        // The first tick runs on a later main-loop turn, and after that every 200 ms.
        main.post(progressTick);
    }

    /** Stops what plays, if anything, and tells the listeners. */
    public void stopPlaying() {
        // With nothing playing, listeners are not told.
        if (player == null) {
            return;
        }
        Object tag = currentTag;
        release();
        for (VoicePlayerListener l : listeners) {
            l.onStop(tag);
        }
    }

    private void release() {
        // Pending progress ticks are cancelled before the player is dropped.
        main.removeCallbacks(progressTick);
        MediaPlayer p = player;
        player = null;
        if (p != null) {
            try {
                // stop may throw in states where the player never started; release still runs
                // either way.
                p.stop();
            } catch (IllegalStateException notStarted) {
                // released as it is
            }
            p.release();
        }
    }
}
