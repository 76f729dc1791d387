/*
 * Plays one ringtone at a time through MediaPlayer, from either a raw resource or a URI. The
 * useWorker flag, read in the constructor, picks between two paths: preparing the player on the
 * calling thread, or on a dedicated HandlerThread run by RingtoneWorker. play() stops any current
 * ringtone on the chosen path before building a new player or worker. stop() tears down whichever
 * path is active, and isPlaying() reports from that same path.
 */
package com.alibaba.android.teleconf.mozi.biz.ringtone;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.doraemon.Doraemon;

import java.io.IOException;

import unnamed.DeviceCapability;
import unnamed.RingtoneSource;

public class RingtonePlayer {

    /**
     * Used only when useWorker is true; replaced on each play and set to null by stop.
     */
    public RingtoneWorker worker;
    /**
     * Player for the direct path; stop() releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    public Context context;
    // when set, the ringtone is played on a dedicated HandlerThread
    public boolean useWorker;

    public RingtonePlayer(Context context) {
        this.context = context;
        // isPlaying, play and stop all branch on this flag, so each of them acts on the same path.
        this.useWorker = DeviceCapability.isRingtoneThreadEnabled();
    }

    public boolean isPlaying() {
        if (useWorker) {
            // On the worker path the answer is the worker's own flag, not the player's state, so
            // it is already true while preparation is still queued on the worker thread.
            return worker != null && worker.getPlaying();
        } else {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        }
    }

    /**
     * A null source is ignored, and any ringtone already on the active path is stopped first, so
     * this instance keeps at most one player or worker.
     */
    public void play(RingtoneSource ringtone) {
        if (ringtone == null) {
            return;
        }

        if (useWorker) {
            if (worker != null) {
                stop();
            }
            worker = new RingtoneWorker(context, ringtone);
            worker.start();
        } else {
            if (mediaPlayer != null) {
                stop();
            }
            mediaPlayer = new MediaPlayer();
            try {
                if (ringtone.isRawResource()) {
                    // A raw resource is opened as a slice of the packaged file; the start offset
                    // and length select the sound inside it.
                    AssetFileDescriptor afd = context.getResources().openRawResourceFd(ringtone.getRawResId());
                    if (afd == null) return;
                    try {
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    } finally {
                        // The descriptor is closed once setDataSource has run, whether it
                        // succeeded or threw.
                        afd.close();
                    }
                } else {
                    mediaPlayer.setDataSource(Doraemon.getContext(), ringtone.getUri());
                }
                // Preparation is asynchronous and playback begins in the prepared callback, so
                // play() returns before any sound starts.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(final MediaPlayer player) {
                        player.start();
                    }
                });
            } catch (IOException e) {
                // Only IOException is caught here; the failure is logged with the source.
                DDLog.e("RingtonePlayer", "play ringtone failed " + ringtone + ", " + e.getMessage());
            }
        }
    }


    /**
     * On the direct path the player is stopped and released at once; on the worker path the
     * release is queued on the worker thread.
     */
    public void stop() {
        if (useWorker) {
            if (worker != null) {
                worker.stop();
                worker = null;
            }
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Plays a ringtone on its own HandlerThread.
     */
    public static class RingtoneWorker {

        public Context context;
        public MediaPlayer mediaPlayer;
        public HandlerThread thread;
        public Handler handler;
        public RingtoneSource source;
        /**
         * Set by start and cleared by stop on the caller's thread; getPlaying reports it.
         */
        public boolean playing;

        public RingtoneWorker(Context context, RingtoneSource source) {
            this.context = context;
            this.source = source;
            // The thread is started here so that getHandler can take its looper as soon as it is
            // needed.
            thread = new HandlerThread("ringtone-play");
            thread.start();
        }

        /**
         * The Handler is created lazily on the worker thread's looper, and every player task is
         * posted through it, so the player is created, prepared and released on that one thread.
         */
        public final Handler getHandler() {
            if (handler == null) {
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }

        /**
         * Runs on the worker thread and sets up the data source the same way as the direct path,
         * starting playback from the prepared callback.
         */
        public final void prepare() {
            mediaPlayer = new MediaPlayer();
            try {
                if (source.isRawResource()) {
                    AssetFileDescriptor afd = context.getResources().openRawResourceFd(source.getRawResId());
                    if (afd == null) return;
                    try {
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    } finally {
                        afd.close();
                    }
                } else {
                    mediaPlayer.setDataSource(Doraemon.getContext(), source.getUri());
                }
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(final MediaPlayer player) {
                        player.start();
                    }
                });
            } catch (IOException e) {
                DDLog.e("RingtonePlayer", "play ringtone failed " + source + ", " + e.getMessage());
            }
        }

        /**
         * The flag is set before preparation, which is then queued on the worker thread.
         */
        public void start() {
            playing = true;
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    prepare();
                }
            });
        }


        /**
         * quitSafely lets messages that are already due run before the looper stops, so a pending
         * prepare and then this release task both still run on the worker thread.
         */
        public void stop() {
            playing = false;
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                        } catch (Throwable e) {
                            DDLog.e("RingtonePlayer", "stop ringtone failed " + source + ", " + e.getMessage());
                        }
                        mediaPlayer = null;
                    }
                }
            });
            thread.quitSafely();
        }

        public boolean getPlaying() {
            return playing;
        }
    }
}
