// Stand-in for the scene engine's video node (the Sceneform fork's VideoNode, a renderer): a node
// that plays a MediaPlayer's video and sound, keeping the mute, pause, preview, error and release
// flags the code sets and telling its listener when it is ready and when play starts or stops.
// No frame is drawn.
package com.google.ar.sceneform.ux;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.Node;

public class VideoNode extends Node {
    public interface Listener {
        void onCreated(VideoNode node);

        void onError(Throwable error);

        void onPlayStatusUpdate(boolean isPlay);
    }

    private final MediaPlayer player;
    private Listener listener;
    private boolean muted = true;
    private boolean userPaused;
    private boolean held;
    private boolean inPreview;
    private boolean error;
    private boolean released;
    private boolean largeScreen;

    public VideoNode(Context context, MediaPlayer player, Object chromaKey) {
        this(context, player, chromaKey, null);
    }

    public VideoNode(Context context, MediaPlayer player, Object chromaKey, Listener listener) {
        this.player = player;
        this.listener = listener;
        if (player != null) {
            player.setVolume(0f, 0f);
        }
        // The video's texture is ready once the main thread has run.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener != null && !released) {
                this.listener.onCreated(this);
            }
        });
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    /** Replaces the listener. */
    public void s(Listener listener) {
        this.listener = listener;
    }

    /** Mutes or unmutes the video, starting it if it is not playing. */
    public void o(boolean mute) {
        muted = mute;
        if (player == null || released) {
            return;
        }
        float volume = mute ? 0f : 1f;
        player.setVolume(volume, volume);
        if (!mute && !held && !player.isPlaying()) {
            r();
        }
    }

    /** Whether the sound is off. */
    public boolean l() {
        return muted;
    }

    /** Plays the video. */
    public void r() {
        if (player != null && !released && !error) {
            player.start();
            if (listener != null) {
                listener.onPlayStatusUpdate(true);
            }
        }
    }

    /** Stops showing the video. */
    public void x() {
        if (listener != null) {
            listener.onPlayStatusUpdate(false);
        }
    }

    /** Marks the video paused by the user. */
    public void u(boolean paused) {
        userPaused = paused;
    }

    public boolean m() {
        return userPaused;
    }

    /** Holds the video paused, so unmuting does not start it. */
    public void y(boolean hold) {
        held = hold;
    }

    /** Marks the video shown in the full-screen preview. */
    public void t(boolean preview) {
        inPreview = preview;
    }

    public boolean k() {
        return inPreview;
    }

    /** Marks the video as failing to play. */
    public void v(boolean failed) {
        error = failed;
        if (failed && listener != null) {
            listener.onError(new IllegalStateException("video failed"));
        }
    }

    /** Marks the video's texture released. */
    public void w(boolean release) {
        released = release;
    }

    public boolean isLargeScreen() {
        return largeScreen;
    }

    public void setLargeScreen(boolean largeScreen) {
        this.largeScreen = largeScreen;
    }
}
