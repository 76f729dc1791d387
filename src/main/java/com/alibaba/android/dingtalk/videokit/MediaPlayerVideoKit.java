/*
 * Wraps one MediaPlayer behind the video kit interfaces and tracks its own flags (prepared,
 * started, startWhenPrepared, pendingSeek), so calls made before the player is ready are held and
 * replayed in onPrepared. setup creates the player and opens any path already set. setVideoPath on
 * a live player reopens at once. start sets up lazily, and release drops the player, so a later
 * start builds a fresh one on the same path. The TextureView's surface reaches the player in
 * whichever of setup or onSurfaceTextureAvailable runs second.
 */
package com.alibaba.android.dingtalk.videokit;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;
import com.alibaba.android.dingtalk.videokit.base.sdk.MediaAspectRatio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.VideoKitConfig;

/**
 * A video kit player on Android's MediaPlayer: renders into a TextureView inside its own frame,
 * reports the player's events to the registered listeners and its progress every second while it
 * plays. MediaPlayer picks its decoders and buffers itself, so the decoder and buffer settings are
 * only kept.
 */
public class MediaPlayerVideoKit implements IVideoKit, IMediaPlayer {
    private static final String TAG = "MediaPlayerVideoKit";
    /**
     * reportProgress re-posts itself with this delay for as long as playback continues.
     */
    private static final int PROGRESS_INTERVAL_MS = 1000;

    private final Context context;
    private final String bizType;
    private final VideoFrame frame;
    private final TextureView textureView;
    /**
     * Main-looper handler: the progress ticks and the deferred open error both run on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IMediaPlayLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Extra request headers set through putConfig. open copies them for each request, so a change
     * applies from the next open.
     */
    private final Map<String, String> headers = new HashMap<>();
    /**
     * One fixed Runnable, so removeCallbacks cancels exactly the pending progress tick.
     */
    private final Runnable progressTask = this::reportProgress;

    private VideoKitConfig config;
    private MediaPlayer player;
    private Surface surface;
    private String path;
    private String cdnIp;
    /**
     * True only between onPrepared and the next open, error or release, so it implies player is
     * non-null. Every call that needs a prepared MediaPlayer checks it.
     */
    private boolean prepared;
    /**
     * Set when start comes before preparation finishes; onPrepared then calls start. pause, errors
     * and release clear it.
     */
    private boolean startWhenPrepared;
    /**
     * Whether playback has begun since the last open or completion. start reports onMediaStart the
     * first time and onMediaPlay after that.
     */
    private boolean started;
    private boolean looping;
    private boolean muted;
    /**
     * Decoder choices are only stored and read back by isHardwareDecode; nothing passes them to
     * MediaPlayer.
     */
    private boolean hardwareAvc = true;
    private boolean hardwareHevc = true;
    private float playRate = 1f;
    /**
     * A seek requested before preparation, in milliseconds, where -1 means none. onPrepared
     * applies it and resets it to -1.
     */
    private int pendingSeek = -1;
    /**
     * Latest buffering percent, 0 to 100, which reportProgress turns into a buffered position.
     */
    private int bufferPercent;
    /**
     * Read by VideoFrame.onMeasure: DW_CENTER_CROP fills the frame, and any other value fits the
     * video inside it.
     */
    private MediaAspectRatio aspectRatio = MediaAspectRatio.DW_FIT_CENTER;

    /**
     * Builds only the view side; the MediaPlayer itself waits for setup or start.
     */
    public MediaPlayerVideoKit(Context context, String bizType) {
        this.context = context;
        this.bizType = bizType;
        frame = new VideoFrame(context);
        textureView = new TextureView(context);
        // Until a frame comes, the page's background shows through.
        textureView.setOpaque(false);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // Whichever comes later, this callback or setup, hands the surface to the player.
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The player is detached before the surface is released. Returning true lets
                // TextureView release the SurfaceTexture itself.
                if (player != null) {
                    player.setSurface(null);
                }
                surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        // -1 is MATCH_PARENT for both sides. VideoFrame.onMeasure later sizes the texture to the
        // video, and CENTER keeps it centred in the frame.
        frame.addView(textureView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
    }

    @Override
    public void initConfig(VideoKitConfig config) {
        this.config = config;
    }

    @Override
    public void putConfig(String key, String value) {
        // A null value removes the header, so callers can unset one.
        if (value == null) {
            headers.remove(key);
        } else {
            headers.put(key, value);
        }
    }

    @Override
    public void setVideoPath(String path) {
        // Before setup the path is only stored, and setup opens it. With a live player it reopens
        // at once and replaces the old media.
        this.path = path;
        if (player != null) {
            open();
        }
    }

    @Override
    public void setup() {
        // Idempotent: a second call keeps the current player and its state.
        if (player != null) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> onPrepared());
        // Stops the progress ticks. prepared stays true, so start can play the media again.
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            for (IMediaPlayLifecycleListener listener : listeners) {
                listener.onMediaComplete(this);
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> {
            onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            for (IMediaPlayLifecycleListener listener : listeners) {
                listener.onMediaInfo(this, what, extra, 0, null);
            }
            return false;
        });
        player.setOnSeekCompleteListener(mp -> {
            for (IMediaPlayLifecycleListener listener : listeners) {
                listener.onMediaSeekComplete(this);
            }
        });
        // Only recorded here; reportProgress uses it.
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
        // Each new video size re-measures the frame, so the texture keeps the video's proportions.
        player.setOnVideoSizeChangedListener((mp, width, height) -> frame.setVideoSize(width, height));
        // The texture may have become available before setup, so its surface is attached here.
        if (surface != null) {
            player.setSurface(surface);
        }
        if (path != null) {
            open();
        }
    }

    /** Loads the path into the player and prepares it; a path that can't be opened is an error. */
    private void open() {
        // Per-media state is cleared before loading, so ticks, flags and the buffer percent of the
        // previous media do not carry over. reset puts MediaPlayer back in its idle state, the
        // only state where setDataSource is accepted.
        handler.removeCallbacks(progressTask);
        prepared = false;
        started = false;
        bufferPercent = 0;
        player.reset();
        // An empty path leaves the player idle: nothing is prepared and no error is reported.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri uri = Uri.parse(path);
        Map<String, String> requestHeaders = new HashMap<>(headers);
        // Applies only to plain http with a host. The request goes to cdnIp and keeps any port,
        // while the Host header carries the original host. For example, port 8080 gives the
        // authority cdnIp:8080, and no port (getPort is -1) gives just cdnIp.
        if (!TextUtils.isEmpty(cdnIp) && uri.getHost() != null && uri.getScheme() != null
                && "http".equalsIgnoreCase(uri.getScheme())) {
            // Asks the CDN node by its address; the host still names the site.
            requestHeaders.put("Host", uri.getHost());
            String authority = uri.getPort() > 0 ? cdnIp + ":" + uri.getPort() : cdnIp;
            uri = uri.buildUpon().encodedAuthority(authority).build();
        }
        try {
            player.setDataSource(context, uri, requestHeaders);
            player.setLooping(looping);
            // Asynchronous: onPrepared runs later through the prepared listener.
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot open " + path + " for " + bizType, e);
            // Told from the main loop like MediaPlayer's own errors, so listeners registered
            // right after setVideoPath hear it; dropped when another path was set meanwhile.
            final String failed = path;
            handler.post(() -> {
                if (TextUtils.equals(failed, path)) {
                    onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                }
            });
        }
    }

    /**
     * prepared must be true first, because both the pending seek below and start depend on it.
     */
    private void onPrepared() {
        prepared = true;
        // Applies the current mute state to the newly prepared media.
        applyVolume();
        if (pendingSeek >= 0) {
            player.seekTo(pendingSeek);
            pendingSeek = -1;
        }
        // Listeners hear prepared before any autostart, so onMediaPrepared comes before
        // onMediaStart.
        for (IMediaPlayLifecycleListener listener : listeners) {
            listener.onMediaPrepared(this);
        }
        if (startWhenPrepared) {
            start();
        }
    }

    /**
     * Clears prepared, so the getters fall back to idle values, and cancels any pending autostart.
     * The player object stays, and a new setVideoPath reopens it.
     */
    private void onError(int what, int extra) {
        handler.removeCallbacks(progressTask);
        prepared = false;
        startWhenPrepared = false;
        for (IMediaPlayLifecycleListener listener : listeners) {
            listener.onMediaError(this, what, extra);
        }
    }

    /**
     * Stops itself once playback is no longer running, and start posts it again. The buffered
     * position is duration times percent over 100: 200000 ms at 50 percent reports 100000.
     */
    private void reportProgress() {
        if (!isPlaying()) {
            return;
        }
        int duration = player.getDuration();
        for (IMediaPlayLifecycleListener listener : listeners) {
            listener.onMediaProgressChanged(player.getCurrentPosition(), duration * bufferPercent / 100, duration);
        }
        handler.postDelayed(progressTask, PROGRESS_INTERVAL_MS);
    }

    @Override
    public ViewGroup getView() {
        return frame;
    }

    @Override
    public View getMediaRenderView() {
        return textureView;
    }

    /**
     * Sets up lazily. If the player is not yet prepared, the start is only noted, and onPrepared
     * calls back in here.
     */
    @Override
    public void start() {
        if (player == null) {
            setup();
        }
        if (!prepared) {
            startWhenPrepared = true;
            return;
        }
        startWhenPrepared = false;
        // The speed is applied just before player.start, since applyPlayRate only runs on a player
        // that is playing or about to play.
        applyPlayRate();
        player.start();
        // Separates a first start, reported as onMediaStart, from a resume after pause, reported
        // as onMediaPlay.
        boolean resumed = started;
        started = true;
        for (IMediaPlayLifecycleListener listener : listeners) {
            if (resumed) {
                listener.onMediaPlay(this);
            } else {
                listener.onMediaStart(this);
            }
        }
        // Removing before posting keeps repeated starts to a single tick chain.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    @Override
    public void pause() {
        // forPrepare tells listeners the pause came before preparation, when it only cancels the
        // pending start.
        boolean forPrepare = !prepared;
        startWhenPrepared = false;
        // Returns with nothing to do when there is no player or a prepared player is already
        // paused, so listeners are not told twice.
        if (player == null || (prepared && !player.isPlaying())) {
            return;
        }
        if (prepared) {
            player.pause();
            handler.removeCallbacks(progressTask);
        }
        for (IMediaPlayLifecycleListener listener : listeners) {
            listener.onMediaPause(this, forPrepare);
        }
    }

    /**
     * Frees the MediaPlayer but keeps the path, headers, listeners and pending seek, so a later
     * start sets up and reopens the same media.
     */
    @Override
    public void release() {
        handler.removeCallbacks(progressTask);
        if (player == null) {
            return;
        }
        player.release();
        player = null;
        prepared = false;
        started = false;
        startWhenPrepared = false;
        for (IMediaPlayLifecycleListener listener : listeners) {
            listener.onMediaClose();
        }
    }

    @Override
    public void destroy() {
        // Beyond release, it drops every listener and takes the frame out of its parent view.
        release();
        listeners.clear();
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
    }

    @Override
    public void onCompletion() {
        // Back to the start, paused, as a finished video stands.
        handler.removeCallbacks(progressTask);
        if (prepared) {
            if (player.isPlaying()) {
                player.pause();
            }
            // With started cleared as well, the next start reports onMediaStart again.
            player.seekTo(0);
        }
        started = false;
    }

    @Override
    public boolean isPlaying() {
        // prepared is checked first, so player is only asked when it exists and is prepared.
        return prepared && player.isPlaying();
    }

    @Override
    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        if (!prepared) {
            // Before preparation it reports the pending target, or 0 when none is set (-1 becomes
            // 0).
            return Math.max(pendingSeek, 0);
        }
        return player.getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        // Listeners hear the target at once, before the player moves, and onMediaSeekComplete
        // follows later from MediaPlayer.
        for (IMediaPlayLifecycleListener listener : listeners) {
            listener.onMediaSeekTo(position);
        }
        if (prepared) {
            player.seekTo(position);
        } else {
            pendingSeek = position;
        }
    }

    @Override
    public void setLooping(boolean looping) {
        // Kept so that open applies it to each new media.
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    @Override
    public boolean isLoop() {
        return looping;
    }

    @Override
    public void setMuted(boolean muted) {
        // Stored even without a player; onPrepared applies it again.
        this.muted = muted;
        applyVolume();
    }

    private void applyVolume() {
        if (player != null) {
            // Muted means full silence; otherwise both channels play at full volume.
            float volume = muted ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    @Override
    public void setPlayRate(float rate) {
        playRate = rate;
        // On a paused player the rate waits until start applies it.
        if (isPlaying()) {
            applyPlayRate();
        }
    }

    /** Speed set only on a playing player: setting it on a paused one starts it. */
    private void applyPlayRate() {
        try {
            player.setPlaybackParams(new PlaybackParams().setSpeed(playRate));
        } catch (RuntimeException e) {
            // An unsupported speed is logged rather than thrown.
            Log.w(TAG, "speed " + playRate + " not supported", e);
        }
    }

    @Override
    public void setKeepScreenOn(boolean keepScreenOn) {
        frame.setKeepScreenOn(keepScreenOn);
    }

    @Override
    public void setBackgroundColor(int color) {
        frame.setBackgroundColor(color);
    }

    @Override
    public void setMediaAspectRatio(MediaAspectRatio ratio) {
        // requestLayout makes VideoFrame.onMeasure resize the texture for the new mode.
        aspectRatio = ratio;
        frame.requestLayout();
    }

    @Override
    public void setHardwareHevc(boolean enabled) {
        hardwareHevc = enabled;
    }

    @Override
    public void setHardwareAvc(boolean enabled) {
        hardwareAvc = enabled;
    }

    @Override
    public void setCdnIP(String ip) {
        // Read only by open, so it takes effect from the next path opened, and only for plain
        // http.
        cdnIp = ip;
    }

    @Override
    public void setM3U8TsMaxDuration(float seconds) {
        // MediaPlayer's HLS reader takes the segments as the playlist gives them.
    }

    @Override
    public void setupPlayBuffer(long videoBuffer, long audioBuffer) {
        // MediaPlayer sizes its buffers itself.
    }

    @Override
    public void enableWaterMask(boolean enable) {
        // MediaPlayer draws no watermark over the video.
    }

    @Override
    public String getPlayerType() {
        return "MediaPlayer";
    }

    @Override
    public void registerMediaLifecycleListener(IMediaPlayLifecycleListener listener) {
        // Null and duplicate registrations are ignored, so each listener hears each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterMediaLifecycleListener(IMediaPlayLifecycleListener listener) {
        listeners.remove(listener);
    }

    /** MediaPlayer decodes with the platform's codecs, hardware where the codec allows it. */
    @Override
    public boolean isHardwareDecode() {
        return hardwareAvc || hardwareHevc;
    }

    /** The player's frame: sizes the render view to the video as the aspect ratio asks. */
    private class VideoFrame extends FrameLayout {
        /**
         * The video size from MediaPlayer, 0 until known.
         */
        private int videoWidth;
        private int videoHeight;

        VideoFrame(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // Until both sizes are known, the texture keeps its match-parent measure.
            if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
                return;
            }
            // Example: a 1080x1920 frame and a 1920x1080 video give scaleX 0.5625 and scaleY 1.78.
            // Fit takes the smaller scale for a 1080x608 texture, and crop takes the larger for
            // 3413x1920.
            float scaleX = (float) width / videoWidth;
            float scaleY = (float) height / videoHeight;
            float scale = aspectRatio == MediaAspectRatio.DW_CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            // The texture is measured to exactly the scaled video size, while the frame keeps the
            // size super.onMeasure gave it.
            textureView.measure(MeasureSpec.makeMeasureSpec(Math.round(videoWidth * scale), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.round(videoHeight * scale), MeasureSpec.EXACTLY));
        }
    }
}
