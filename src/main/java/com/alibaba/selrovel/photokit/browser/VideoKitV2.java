/*
 * Drives one IVideoKit player inside a container view, together with its play button, waiting
 * view, seek bar, time texts and the speed-up guide areas. bindVideoItem picks a play mode from
 * the item and, when asked to, plays it through playWithMode and switchPlayMode. Those either
 * fetch a resolution url asynchronously or go straight to startPlay, which creates the player on
 * first use, while switchPlayUrl rebuilds it when the url changes. Callbacks from the registered
 * MediaPlayListener feed progress, status and errors back into the views. The fields videoKit,
 * playPosition, playMode and currentUrl carry state across these calls and are cleared by unbind.
 * Each method first asks AndroidInstantRuntime.support with its own id and, when that returns
 * true, hands the call to ipc$dispatch and skips its body.
 */
package com.alibaba.selrovel.photokit.browser;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.alibaba.doraemon.utils.CommonUtils;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.protocol.android.LWP;

import java.io.File;
import java.util.Locale;

import unnamed.ViewIds;
import unnamed.DrawableIds;
import unnamed.LogUtils;
import unnamed.StringIds;
import unnamed.MediaPlayListener;
import unnamed.FeatureSwitch;
import unnamed.AnimIds;
import unnamed.VideoStats;
import unnamed.SqlClauseBuilder;
import unnamed.VideoKitConfig;
import unnamed.DimensionUtils;
import unnamed.ResolutionLoader;
import unnamed.ActivityUtils;
import unnamed.PrefUtils2;
import unnamed.SwitchConfig;
import unnamed.VideoItem;

public class VideoKitV2 implements LifecycleObserver, View.OnClickListener {
    private static transient IpChange $ipChange;
    /**
     * Computed once at construction from two feature switches. When it is set, the close button
     * stays hidden and the gradient follows the operate layout's visibility.
     */
    public boolean compactLayout = FeatureSwitch.isCompact() && FeatureSwitch.isLandscapeSupported();
    public Activity activity;
    public final View closeButton;
    public final ViewGroup container;
    public View controlArea;
    public final TextView currentPositionText;
    public TextView currentSlidePositionText;
    /**
     * Mute flag copied from the bound item and applied to every player that createPlayer and
     * restartPlayer set up.
     */
    public boolean muted;
    public TextView slashText;
    public TextView slideSlashText;
    public TextView slideTotalText;
    public String localPath;
    public IMediaPlayLifecycleListener mediaListener;
    /**
     * True while the user drags the seek bar. Progress callbacks are ignored meanwhile so they do
     * not move the thumb under the finger.
     */
    public boolean seeking;
    public TextView speedGuideToast;
    public View speedAreaLeft;
    public View speedAreaRight;
    /**
     * User-chosen speed: 1 after construction and after unbind. applyPlayRate changes the player's
     * rate without touching it, which lets the speed-up gesture restore it.
     */
    public float playSpeed;
    public final View playButton;
    public TextView resolutionText;
    public ResolutionLoader resolutionLoader;
    public SeekBar seekBar;
    /**
     * Position in milliseconds shared by progress callbacks, the seek bar and player rebuilds.
     * Rebuilds seek to it, so a url switch resumes where playback was.
     */
    public int playPosition;
    public VideoItem videoItem;
    public final View operateLayout;
    public final View waitingView;
    public VideoKitListener listener;
    public String originUrl;
    /**
     * True only while the current source is the local file. A player error then falls back to the
     * original url instead of showing a toast.
     */
    public boolean useLocalFile;
    /**
     * Last mode passed to notifyPlayModeChanged; togglePlayPause replays it when no player exists
     * yet.
     */
    public VideoPlayMode playMode;
    public final TextView totalText;
    /**
     * Url or path the current player was created with. startPlay compares against it to decide
     * whether the player can be reused.
     */
    public String currentUrl;
    public View gradientView;
    /**
     * Null until startPlay first creates a player, and null again after releasePlayer.
     */
    public IVideoKit videoKit;

    public VideoKitV2(@NonNull FragmentActivity activity, @NonNull View rootView, @NonNull ViewGroup container) {
        // Registers as a lifecycle observer first, so onPause and onDestroy reach this object for
        // the activity's whole life.
        activity.getLifecycle().addObserver(this);
        this.activity = activity;
        this.container = container;
        playButton = rootView.findViewById(ViewIds.play);
        if (FeatureSwitch.useNewPlayIcon()){
            ((ImageView) playButton).setImageResource(DrawableIds.new_play_icon_3x);
        }
        if (FeatureSwitch.isSpeedUpEnabled()) {
            speedAreaLeft = rootView.findViewById(ViewIds.bg_speed_area_left);
            speedAreaRight = rootView.findViewById(ViewIds.bg_speed_area_right);
            // Alpha 0 leaves the areas invisible but still able to receive touches;
            // showSpeedUpGuide briefly makes them visible.
            speedAreaLeft.setAlpha(0f);
            speedAreaRight.setAlpha(0f);
            speedGuideToast = (TextView) rootView.findViewById(ViewIds.tv_speed_guide_toast);
            // One listener instance serves both areas, so their press and speed-up state is
            // shared.
            SpeedTouchListener speedTouchListener = new SpeedTouchListener(this, rootView, activity);
            speedAreaLeft.setOnTouchListener(speedTouchListener);
            speedAreaRight.setOnTouchListener(speedTouchListener);
        }
        playButton.setOnClickListener(this);
        seeking = false;
        slashText = (TextView) rootView.findViewById(ViewIds.tv_slash);
        slideTotalText = (TextView) rootView.findViewById(ViewIds.tv_slide_total);
        currentSlidePositionText = (TextView) rootView.findViewById(ViewIds.tv_current_slide_position);
        slideSlashText = (TextView) rootView.findViewById(ViewIds.tv_slide_slash);
        resolutionText = (TextView) rootView.findViewById(ViewIds.tv_resolution);
        closeButton = rootView.findViewById(ViewIds.iv_close_video);
        closeButton.setOnClickListener(this);
        this.gradientView = rootView.findViewById(ViewIds.bg_gradient);
        if (compactLayout) {
            this.gradientView.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
        }
        operateLayout = rootView.findViewById(ViewIds.ll_player_operate);
        controlArea = rootView.findViewById(ViewIds.control_area);
        controlArea.setOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1048069674")) {
                    ipChange.ipc$dispatch("-1048069674", new Object[]{this, v});
                } else if (listener != null) {
                    listener.onControlAreaTouch();
                }
            }
        });
        // Without the notch switch and with the compact switch on, the operate layout is lifted
        // from the bottom by 62 dp, or by 70 dp in the compact layout. The cast assumes its parent
        // is a FrameLayout.
        if (!FeatureSwitch.isFullScreenNotch() && FeatureSwitch.isCompact()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) operateLayout.getLayoutParams();
            int bottom;
            bottom = ActivityUtils.dipToPx(activity, 62.0F);
            layoutParams.setMargins(0, 0, 0, compactLayout ? ActivityUtils.dipToPx(activity, 70.0F) : bottom);
            operateLayout.setLayoutParams(layoutParams);
        }
        totalText = (TextView) rootView.findViewById(ViewIds.tv_total);
        currentPositionText = (TextView) rootView.findViewById(ViewIds.tv_current_position);
        waitingView = rootView.findViewById(ViewIds.photo_waiting);
        initSeekBar(rootView);
        // Normal speed until setPlaySpeed stores another.
        playSpeed = 1;
    }

    /**
     * Stores the item's sources and duration, then records the item's mode through
     * notifyPlayModeChanged even when autoPlay is false, so a later togglePlayPause can start it.
     * A negative duration leaves the total texts as they were. is1080p is passed as false, so an
     * item that supports resolutions and has an HD resolution starts in MODE_RESOLUTION_HD.
     */
    public void bindVideoItem(VideoItem videoItem, boolean autoPlay) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-439332354")) {
            ipChange.ipc$dispatch("-439332354", new Object[]{this, videoItem, autoPlay});
            return;
        }
        this.videoItem = videoItem;
        this.localPath = videoItem.getLocalPath();
        this.originUrl = videoItem.getOriginUrl();
        useLocalFile = isLocalFileAvailable(localPath);
        muted = videoItem.isMuted();
        long duration = videoItem.getDuration();
        if (duration >= 0) {
            totalText.setText(formatTime((int) duration));
            slideTotalText.setText(formatTime((int) duration));
        }
        VideoPlayMode playMode = resolvePlayMode(useLocalFile, false);
        notifyPlayModeChanged(playMode);
        if (autoPlay) {
            // With autoPlay, stats are reset and the play button is hidden before playback begins.
            VideoStats.reset();
            playButton.setVisibility(View.GONE);
            playWithMode(playMode);
        }
    }

    /**
     * With a player, it pauses or starts depending on isPlaying. With no player but a bound item,
     * it plays the last recorded mode. With neither, it does nothing.
     */
    public final void togglePlayPause() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1087056023")) {
            ipChange.ipc$dispatch("1087056023", new Object[]{this});
        } else if (videoKit != null) {
            if (videoKit.isPlaying()) {
                pause();
            } else {
                startPlayback();
            }
        } else if (videoItem != null) {
            playWithMode(playMode);
        }
    }

    /**
     * Releases and destroys the player, then nulls the field so later calls see no player. The
     * player's view stays in the container; a view added later by createPlayer pushes it to a
     * higher index, and onMediaInfo removes it once rendering starts.
     */
    public final void releasePlayer() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-710747267")) {
            ipChange.ipc$dispatch("-710747267", new Object[]{this});
            return;
        }
        if (videoKit != null) {
            videoKit.release();
            videoKit.destroy();
            videoKit = null;
        }
        useLocalFile = false;
        LogUtils.debug("VideoKit", "videoKit destroy");
    }

    /**
     * Returns 0 when the view is missing or has not been laid out yet.
     */
    public int getControlAreaHeight() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1267943915")) {
            return ((Integer) ipChange.ipc$dispatch("1267943915", new Object[]{this})).intValue();
        } else if (controlArea != null) {
            return controlArea.getHeight();
        } else {
            return 0;
        }
    }

    /**
     * Produces "dd_sid=" followed by the LWP session id; createPlayer hands this to the player as
     * the Cookie config.
     */
    public final String buildCookie() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1104775005")) {
            return (String) ipChange.ipc$dispatch("-1104775005", new Object[]{this});
        }
        DDStringBuilder stringBuilder = DDStringBuilderProxy.getDDStringBuilder();
        stringBuilder.append("dd_sid=").append(LWP.getSessionId());
        return stringBuilder.toString();
    }

    /**
     * Takes milliseconds and drops the remainder. 3,725,000 gives 3725 s, which is 1 h 2 min 5 s,
     * shown as "01:02:05"; 65,000 gives "01:05". Minutes wrap at 60, which works because hours are
     * shown whenever they are nonzero.
     */
    public final String formatTime(int videoTime) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1369547430")) {
            return (String) ipChange.ipc$dispatch("-1369547430", new Object[]{this, Integer.valueOf(videoTime)});
        }
        int totalSeconds = videoTime / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
        }
    }

    /**
     * With no item, the result is MODE_NORMAL. An item with resolution support gives MODE_ORIGIN
     * when preferLocal is set or it has no HD resolution; otherwise it gives MODE_RESOLUTION_FHD
     * or MODE_RESOLUTION_HD depending on is1080p. Without resolution support, the result is
     * MODE_LOCAL for preferLocal and MODE_NORMAL otherwise. MODE_ORIGIN and MODE_NORMAL both play
     * originUrl in switchPlayMode.
     */
    public final VideoPlayMode resolvePlayMode(boolean preferLocal, boolean is1080p) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-403263230")) {
            return (VideoPlayMode) ipChange.ipc$dispatch("-403263230", new Object[]{this, Boolean.valueOf(preferLocal), Boolean.valueOf(is1080p)});
        }
        VideoPlayMode playMode = VideoPlayMode.MODE_NORMAL;
        if (videoItem == null) {
            return playMode;
        }
        if (videoItem.isResolutionSupported()) {
            if (preferLocal) {
                return VideoPlayMode.MODE_ORIGIN;
            }
            if (TextUtils.isEmpty(videoItem.getHdResolution())) {
                playMode = VideoPlayMode.MODE_ORIGIN;
            } else if (is1080p) {
                playMode = VideoPlayMode.MODE_RESOLUTION_FHD;
            } else {
                playMode = VideoPlayMode.MODE_RESOLUTION_HD;
            }
        } else if (preferLocal) {
            playMode = VideoPlayMode.MODE_LOCAL;
        }
        return playMode;
    }

    /**
     * Returns false when local play is switched off, when the path is empty, or when the target-30
     * feature is on and the device runs Android 11 (API 30) or later. Otherwise it returns whether
     * a file exists at the path.
     */
    public final boolean isLocalFileAvailable(String localPath) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1005827448")) {
            return ((Boolean) ipChange.ipc$dispatch("-1005827448", new Object[]{this, localPath})).booleanValue();
        } else if (!SwitchConfig.isLocalPlayEnabled() || TextUtils.isEmpty(localPath) || (CommonUtils.isTarget30FeatureEnable(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            return false;
        } else {
            return new File(localPath).exists();
        }
    }

    public final void initSeekBar(View content) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-419480634")) {
            ipChange.ipc$dispatch("-419480634", new Object[]{this, content});
            return;
        }
        seekBar = (SeekBar) content.findViewById(ViewIds.seek_bar_pos);
        // Progress runs from 0 to 1000, as per mille of the duration: with a 60,000 ms video,
        // progress 250 maps to 15,000 ms.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private static transient IpChange $ipChange;

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1656717618")) {
                    ipChange.ipc$dispatch("-1656717618", new Object[]{this, seekBar, Integer.valueOf(progress), Boolean.valueOf(fromUser)});
                    return;
                }
                int duration;
                // With no player yet, a user drag only moves playPosition and the texts. If
                // seek-resume is on, playWithMode creates a player, and startPlay then seeks it to
                // that playPosition.
                if (videoKit == null) {
                    if (fromUser && videoItem != null) {
                        seeking = true;
                        duration = (int) videoItem.getDuration();
                        playPosition = (int) (((float) duration) * (((float) progress) / 1000.0f));
                        currentSlidePositionText.setText(formatTime(playPosition));
                        currentPositionText.setText(formatTime(playPosition));
                        setOperateVisible(true);
                        if (FeatureSwitch.isSeekResumeEnabled()){
                            playWithMode(playMode);
                        }
                    }
                } else if (fromUser) {
                    seeking = true;
                    if (FeatureSwitch.isSeekResumeEnabled()){
                        startPlayback();
                    }
                    duration = videoKit.getDuration();
                    playPosition = (int) (((float) duration) * (((float) progress) / 1000.0f));
                    currentSlidePositionText.setText(formatTime(playPosition));
                    videoKit.seekTo(playPosition);
                    setOperateVisible(true);
                }
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "292167838")) {
                    ipChange.ipc$dispatch("292167838", new Object[]{this, seekBar});
                    return;
                }
                // Swaps to the slide texts and tells the listener a drag began;
                // onStopTrackingTouch makes the matching end call.
                currentSlidePositionText.setText(formatTime(playPosition));
                setControlsVisible(true);
                if (listener != null) {
                    listener.onSeekBarTrackingTouchStart();
                }
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-857360290")) {
                    ipChange.ipc$dispatch("-857360290", new Object[]{this, seekBar});
                } else if (videoKit == null) {
                    setControlsVisible(false);
                    if (listener != null) {
                        listener.onSeekBarTrackingTouchEnd();
                    }
                    seeking = false;
                } else {
                    // If the duration is unknown (0 or less) or the thumb is before the end, the
                    // player seeks there. With a 60,000 ms video and the thumb at 1000,
                    // playPosition is 60,000, which is not before the end. In that case a
                    // non-looping player is completed and released, and a looping one goes back to
                    // 0.
                    int duration = videoKit.getDuration();
                    if (duration <= 0 || playPosition < duration) {
                        videoKit.seekTo(playPosition);
                        setControlsVisible(false);
                        if (listener != null) {
                            listener.onSeekBarTrackingTouchEnd();
                        }
                    } else if (!videoKit.isLoop() || playPosition < duration) {
                        videoKit.onCompletion();
                        videoKit.release();
                    } else {
                        playPosition = 0;
                        videoKit.seekTo(playPosition);
                    }
                    seeking = false;
                }
            }
        });
    }

    /**
     * Builds a new gallery player, sets the encoded url when that switch is on, and passes the
     * session cookie. It adds the player view at index 0, filling the container, so the view sits
     * under the later children. It then sets the source and mute state and seeks to 0; callers
     * seek again to playPosition afterwards. It overwrites videoKit, and it is reached only when
     * videoKit is null or has just been released.
     */
    public final void createPlayer(String videoPath, boolean mute) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "334258242")) {
            ipChange.ipc$dispatch("334258242", new Object[]{this, videoPath, Boolean.valueOf(mute)});
            return;
        }
        videoKit = VideoKitInterface.getInstance().createVideoKit(Doraemon.getContext(), "PIC_GALLERY");
        VideoKitConfig param = VideoKitConfig.create();
        param.picGallery = true;
        if (SwitchConfig.isCustomUrlEnabled() && videoPath != null) {
            param.encodedUrl = SqlClauseBuilder.encodeUrl(videoPath);
        }
        videoKit.initConfig(param);
        videoKit.putConfig("Cookie", buildCookie());
        ViewGroup videoPlayer = videoKit.getView();
        if (videoPlayer != null) {
            container.addView(videoPlayer, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        videoKit.setup();
        videoKit.setVideoPath(videoPath);
        videoKit.setMuted(mute);
        videoKit.seekTo(0);
        currentUrl = videoPath;
    }

    public void pause() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-905155455")) {
            ipChange.ipc$dispatch("-905155455", new Object[]{this});
        } else if (videoKit != null) {
            videoKit.pause();
        }
    }

    /**
     * Registers at most one listener: it does nothing while mediaListener is set, and
     * unregisterMediaListener clears the field so the next player gets a fresh registration.
     * videoKit must be non-null here.
     */
    public final void registerMediaListener() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "384739478")) {
            ipChange.ipc$dispatch("384739478", new Object[]{this});
        } else if (mediaListener == null) {
            mediaListener = new MediaPlayListener() {
                private static transient IpChange $ipChange;

                @Override // unnamed.MediaPlayListener
                public void onMediaComplete(IMediaPlayer mediaPlayer) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1529891465")) {
                        ipChange.ipc$dispatch("-1529891465", new Object[]{this, mediaPlayer});
                        return;
                    }
                    // At the end of playback, progress returns to 0, the play button shows through
                    // STOP, and the screen is allowed to turn off again.
                    super.onMediaComplete(mediaPlayer);
                    VideoKitV2.this.resetProgress();
                    if (videoKit != null) {
                        videoKit.setKeepScreenOn(false);
                    }
                }

                @Override // unnamed.MediaPlayListener
                public void onMediaError(IMediaPlayer mediaPlayer, int what, int extra) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-484057948")) {
                        ipChange.ipc$dispatch("-484057948", new Object[]{this, mediaPlayer, Integer.valueOf(what), Integer.valueOf(extra)});
                        return;
                    }
                    super.onMediaError(mediaPlayer, what, extra);
                    // Only a failure while playing the local file is retried. Any other error
                    // hides the waiting view, logs the codes and shows a load-error toast.
                    if (localPath == null || !useLocalFile) {
                        if (videoKit != null) {
                            videoKit.setKeepScreenOn(false);
                        }
                        waitingView.setVisibility(View.GONE);
                        LogUtils.error("VideoKit", "onMediaError what=" + what + ", extra=" + extra);
                        DimensionUtils.showToast(StringIds.and_load_error);
                        return;
                    }
                    // The local file failed, fall back to the original url
                    videoKit.setVideoPath(originUrl);
                    useLocalFile = false;
                    // useLocalFile is cleared first, and resolvePlayMode(false, false) then picks
                    // a url-based mode, so a second error goes down the toast path.
                    playWithMode(resolvePlayMode(false, false));
                }

                @Override // unnamed.MediaPlayListener
                public void onMediaInfo(IMediaPlayer mediaPlayer, long what, long infoPtr, long ret, Object obj) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-631546060")) {
                        ipChange.ipc$dispatch("-631546060", new Object[]{this, mediaPlayer, Long.valueOf(what), Long.valueOf(infoPtr), Long.valueOf(ret), obj});
                        return;
                    }
                    super.onMediaInfo(mediaPlayer, what, infoPtr, ret, obj);
                    // Code 3 is handled as the first rendered frame. The listener is told, every
                    // container child after index 0 is removed (index 0 being where createPlayer
                    // puts the newest player view), and the player view is made visible. Code 701
                    // shows the waiting view and 702 hides it.
                    if (what == 3) {
                        if (listener != null) {
                            listener.onRenderStart();
                        }
                        if (container.getChildCount() > 1) {
                            container.removeViews(1, container.getChildCount() - 1);
                        }
                        if (videoKit.getView() != null) {
                            videoKit.getView().setVisibility(View.VISIBLE);
                        }
                        waitingView.setVisibility(View.GONE);
                    } else if (what == 702) {
                        waitingView.setVisibility(View.GONE);
                    } else {
                        if (what == 701) {
                            waitingView.setVisibility(View.VISIBLE);
                        } else if (what == 10004) {
                            VideoStats.onHardwareFallback();
                            restartPlayer();
                        }
                    }
                }

                @Override // unnamed.MediaPlayListener
                public void onMediaPause(IMediaPlayer mediaPlayer, boolean forPrepar) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1664731166")) {
                        ipChange.ipc$dispatch("-1664731166", new Object[]{this, mediaPlayer, Boolean.valueOf(forPrepar)});
                        return;
                    }
                    super.onMediaPause(mediaPlayer, forPrepar);
                    // A pause shows the play button and lets the screen turn off; play and start
                    // events keep the screen on.
                    VideoKitV2.this.setPlayStatus(PlayStatus.PAUSE);
                    if (videoKit != null) {
                        videoKit.setKeepScreenOn(false);
                    }
                }

                @Override // unnamed.MediaPlayListener
                public void onMediaPlay(IMediaPlayer mediaPlayer) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "228788210")) {
                        ipChange.ipc$dispatch("228788210", new Object[]{this, mediaPlayer});
                        return;
                    }
                    super.onMediaPlay(mediaPlayer);
                    VideoKitV2.this.setPlayStatus(PlayStatus.PLAYING);
                    if (videoKit != null) {
                        videoKit.setKeepScreenOn(true);
                    }
                }

                @Override // unnamed.MediaPlayListener
                public void onMediaPrepared(IMediaPlayer mediaPlayer) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "246151291")) {
                        ipChange.ipc$dispatch("246151291", new Object[]{this, mediaPlayer});
                        return;
                    }
                    super.onMediaPrepared(mediaPlayer);
                    if (videoKit != null) {
                        int duration = videoKit.getDuration();
                        if (duration >= 0) {
                            totalText.setText(formatTime(duration));
                        }
                    }
                }

                @Override // unnamed.MediaPlayListener
                public void onMediaProgressChanged(int currentVideoDuration, int videoBufferPercent, int max) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1060166628")) {
                        ipChange.ipc$dispatch("1060166628", new Object[]{this, Integer.valueOf(currentVideoDuration), Integer.valueOf(videoBufferPercent), Integer.valueOf(max)});
                        return;
                    }
                    super.onMediaProgressChanged(currentVideoDuration, videoBufferPercent, max);
                    // Skipped while dragging or when the position has not changed. Progress rounds
                    // up: 15,001 of 60,000 ms gives ceil(250.02) = 251, and a max of 0 gives 0.
                    // Multiplying the buffer percent by 10 puts 0–100 on the same 0–1000 scale.
                    if (!seeking && currentVideoDuration != playPosition) {
                        playPosition = currentVideoDuration;
                        int progress = max > 0 ? (int) Math.ceil(currentVideoDuration * 1.0F / max * 1000.0F) : 0;
                        totalText.setText(formatTime(max));
                        seekBar.setProgress(progress);
                        seekBar.setSecondaryProgress(videoBufferPercent * 10);
                        playPosition = currentVideoDuration;
                        currentPositionText.setText(formatTime(playPosition));
                        // Once playback is past 500 ms the guide is offered; showSpeedUpGuide
                        // itself makes sure it appears only once.
                        if (videoKit != null && videoKit.isPlaying() && playPosition > 500) {
                            showSpeedUpGuide();
                        }
                    }
                }

                @Override // unnamed.MediaPlayListener
                public void onMediaStart(IMediaPlayer mediaPlayer) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1847058334")) {
                        ipChange.ipc$dispatch("1847058334", new Object[]{this, mediaPlayer});
                        return;
                    }
                    super.onMediaStart(mediaPlayer);
                    VideoStats.onPlayStart();
                    VideoKitV2.this.setPlayStatus(PlayStatus.PLAYING);
                    if (videoKit != null) {
                        // The stored playSpeed is applied every time playback starts, so a rebuilt
                        // player keeps the chosen speed.
                        setPlaySpeed(playSpeed);
                        videoKit.setKeepScreenOn(true);
                    }
                }
            };
            videoKit.registerMediaLifecycleListener(mediaListener);
        }
    }

    /**
     * Zeroes the position and both seek-bar bars and shows the play button; completion and unbind
     * both use it.
     */
    public final void resetProgress() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-328469566")) {
            ipChange.ipc$dispatch("-328469566", new Object[]{this});
            return;
        }
        playPosition = 0;
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        setPlayStatus(PlayStatus.STOP);
        currentPositionText.setText(formatTime(0));
    }

    /**
     * Makes the seek bar and the main time and resolution texts visible; the operate layout is
     * left as it is.
     */
    public void showControls() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2069322553")) {
            ipChange.ipc$dispatch("-2069322553", new Object[]{this});
            return;
        }
        seekBar.setVisibility(View.VISIBLE);
        currentPositionText.setVisibility(View.VISIBLE);
        totalText.setVisibility(View.VISIBLE);
        slashText.setVisibility(View.VISIBLE);
        resolutionText.setVisibility(View.VISIBLE);
    }

    /**
     * START_TO_PLAY shows the waiting view until the player reports play or start.
     */
    public void startPlayback() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-642228826")) {
            ipChange.ipc$dispatch("-642228826", new Object[]{this});
        } else if (videoKit != null) {
            setPlayStatus(PlayStatus.START_TO_PLAY);
            videoKit.start();
        }
    }

    public void setLooping(boolean looping) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "548711031")) {
            ipChange.ipc$dispatch("548711031", new Object[]{this, Boolean.valueOf(looping)});
        } else if (videoKit != null) {
            videoKit.setLooping(looping);
        }
    }

    /**
     * Stores the speed even when there is no player; onMediaStart applies it once a player starts.
     */
    public void setPlaySpeed(float speed) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1579671226")) {
            ipChange.ipc$dispatch("1579671226", new Object[]{this, Float.valueOf(speed)});
            return;
        }
        playSpeed = speed;
        if (videoKit != null) {
            videoKit.setPlayRate(speed);
        }
    }

    /**
     * Makes only the texts INVISIBLE, which keeps their layout space. The operate layout and seek
     * bar are set visible, so the bar stays on screen during a speed-up.
     */
    public void hideControls() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1017378949")) {
            ipChange.ipc$dispatch("1017378949", new Object[]{this});
            return;
        }
        operateLayout.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.VISIBLE);
        currentPositionText.setVisibility(View.INVISIBLE);
        totalText.setVisibility(View.INVISIBLE);
        slashText.setVisibility(View.INVISIBLE);
        resolutionText.setVisibility(View.INVISIBLE);
    }

    /**
     * Shown at most once while the preference holds: the key defaults to true and is set to false
     * before the animation starts, so later calls return early. It also returns early when the
     * areas were never looked up because the switch is off.
     */
    public final void showSpeedUpGuide() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-861025848")) {
            ipChange.ipc$dispatch("-861025848", new Object[]{this});
        } else if (!FeatureSwitch.isSpeedUpEnabled()) {
        } else {
            if (!PrefUtils2.getBoolean("key_video_long_press_speed_up_guide", true) || speedAreaLeft == null || speedAreaRight == null) {
                return;
            }
            PrefUtils2.putBoolean("key_video_long_press_speed_up_guide", false);
            FrameLayout.LayoutParams leftAreaLp = (FrameLayout.LayoutParams) speedAreaLeft.getLayoutParams();
            // Each area is a fifth of the container width and as tall as the container minus the
            // control area: a 1080 × 1920 container with a 300 px control area gives 216 × 1620.
            leftAreaLp.width = (container.getWidth() * 1) / 5;
            FrameLayout.LayoutParams rightAreaLp = (FrameLayout.LayoutParams) speedAreaRight.getLayoutParams();
            rightAreaLp.width = (container.getWidth() * 1) / 5;
            int controlAreaHeight = getControlAreaHeight();
            leftAreaLp.height = container.getHeight() - controlAreaHeight;
            rightAreaLp.height = container.getHeight() - controlAreaHeight;
            speedAreaLeft.setLayoutParams(leftAreaLp);
            speedAreaRight.setLayoutParams(rightAreaLp);
            // One Animation instance drives both areas. Its listener shows the guide text and the
            // areas at the start, and hides them again at the end.
            Animation alphaAnim = AnimationUtils.loadAnimation(activity, AnimIds.anim_photo_browser_video_speed);
            alphaAnim.setAnimationListener(new Animation.AnimationListener() {
                private static transient IpChange $ipChange;

                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationStart(Animation animation) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1606483675")) {
                        ipChange.ipc$dispatch("-1606483675", new Object[]{this, animation});
                        return;
                    }
                    speedGuideToast.setVisibility(View.VISIBLE);
                    speedAreaLeft.setAlpha(1.0f);
                    speedAreaRight.setAlpha(1.0f);
                }

                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationEnd(Animation animation) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1988718796")) {
                        ipChange.ipc$dispatch("1988718796", new Object[]{this, animation});
                        return;
                    }
                    speedGuideToast.setVisibility(View.GONE);
                    speedAreaLeft.setAlpha(0f);
                    speedAreaRight.setAlpha(0f);
                }

                @Override // android.view.animation.Animation.AnimationListener
                public void onAnimationRepeat(Animation animation) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "630164264")) {
                        ipChange.ipc$dispatch("630164264", new Object[]{this, animation});
                    }
                }
            });
            speedAreaLeft.startAnimation(alphaAnim);
            speedAreaRight.startAnimation(alphaAnim);
        }
    }

    public float getPlaySpeed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1580305388")) {
            return ((Float) ipChange.ipc$dispatch("1580305388", new Object[]{this})).floatValue();
        }
        return playSpeed;
    }

    public void setListener(VideoKitListener newListener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "515811186")) {
            ipChange.ipc$dispatch("515811186", new Object[]{this, newListener});
            return;
        }
        listener = newListener;
    }

    /**
     * Handles three cases. With the same url as the current player, it only starts playback if
     * asked to and not already playing. With a different url, it rebuilds through switchPlayUrl.
     * With no player, it creates one, registers the listener, starts or pauses it, seeks to
     * playPosition and records the mode.
     */
    public final void startPlay(VideoPlayMode videoPlayMode, String videoPath, boolean play) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2084415661")) {
            ipChange.ipc$dispatch("-2084415661", new Object[]{this, videoPlayMode, videoPath, Boolean.valueOf(play)});
            return;
        }
        waitingView.setVisibility(View.GONE);
        if (videoKit != null) {
            if (TextUtils.equals(currentUrl, videoPath)) {
                if (!videoKit.isPlaying() && play) {
                    videoKit.start();
                }
            } else {
                switchPlayUrl(videoPlayMode, videoPath, play);
            }
        } else {
            createPlayer(videoPath, muted);
            registerMediaListener();
            if (play) {
                setPlayStatus(PlayStatus.START_TO_PLAY);
                videoKit.start();
            } else {
                videoKit.pause();
            }
            if (playPosition >= 0) {
                videoKit.seekTo(playPosition);
            }
            notifyPlayModeChanged(videoPlayMode);
            LogUtils.error("VideoKit", "videoKit startPlay videoPath=" + originUrl + ",isMute=" + muted);
        }
    }

    /**
     * Maps a mode to a source. HD fetches the item's HD resolution url and FHD fetches the
     * "original" key; LOCAL plays localPath; every other mode, including null, plays originUrl.
     * Does nothing without a bound item.
     */
    public void switchPlayMode(VideoPlayMode mode, boolean isPlay) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1279240221")) {
            ipChange.ipc$dispatch("1279240221", new Object[]{this, mode, Boolean.valueOf(isPlay)});
        } else if (videoItem == null) {

        } else {
            if (mode == VideoPlayMode.MODE_RESOLUTION_HD) {
                loadResolutionUrl(mode, videoItem, videoItem.getVideoId(), videoItem.getHdResolution(), isPlay);
            } else if (mode == VideoPlayMode.MODE_RESOLUTION_FHD) {
                loadResolutionUrl(mode, videoItem, videoItem.getVideoId(), "original", isPlay);
            } else if (mode == VideoPlayMode.MODE_LOCAL) {
                startPlay(mode, localPath, isPlay);
            } else {
                startPlay(mode, originUrl, isPlay);
            }
        }
    }

    public final void loadResolutionUrl(final VideoPlayMode targetPlayMode, final VideoItem targetVideoItem, final String videoId, String resolutionKey, final boolean autoPlay) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2066390480")) {
            ipChange.ipc$dispatch("-2066390480", new Object[]{this, targetPlayMode, targetVideoItem, videoId, resolutionKey, Boolean.valueOf(autoPlay)});
            return;
        }
        // Created lazily on the first resolution request and reused afterwards.
        if (resolutionLoader == null) {
            resolutionLoader = new ResolutionLoader();
        }
        VideoStats.onLoadResolutionStart(System.currentTimeMillis());
        resolutionLoader.load(videoId, resolutionKey, new Callback<String>() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.wukong.Callback
            public void onProgress(String id, int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-55215582")) {
                    ipChange.ipc$dispatch("-55215582", new Object[]{this, id, Integer.valueOf(progress)});
                }
            }

            @Override // com.alibaba.wukong.Callback
            public void onSuccess(String url) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1232103661")) {
                    ipChange.ipc$dispatch("1232103661", new Object[]{this, url});
                } else if (videoItem == null || videoItem != targetVideoItem) {
                } else {
                    // The url is used only if the same item object is still bound and its id still
                    // matches, so a late reply for an item that was unbound or replaced is
                    // dropped.
                    if (TextUtils.equals(videoId, videoItem.getVideoId())) {
                        VideoStats.onLoadResolutionDone();
                        VideoStats.onLoadResolutionEnd(System.currentTimeMillis());
                        VideoStats.onLoadResolutionReport();
                        VideoStats.onLoadResolutionSuccess();
                        startPlay(targetPlayMode, url, autoPlay);
                        notifyPlayModeChanged(targetPlayMode);
                    }
                }
            }

            @Override // com.alibaba.wukong.Callback
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1726026603")) {
                    ipChange.ipc$dispatch("1726026603", new Object[]{this, code, reason});
                    return;
                }
                VideoStats.onLoadResolutionError(code, reason);
                // On failure, the same check for a replaced item applies, then playback falls back
                // to MODE_NORMAL, which plays originUrl.
                if (videoItem != null && videoItem == targetVideoItem) {
                    if (TextUtils.equals(videoId, videoItem.getVideoId())) {
                        playWithMode(VideoPlayMode.MODE_NORMAL);
                    }
                }
            }
        });
    }

    public void playWithMode(VideoPlayMode mode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1898398313")) {
            ipChange.ipc$dispatch("-1898398313", new Object[]{this, mode});
        } else {
            switchPlayMode(mode, true);
        }
    }

    /**
     * Switches the source while keeping the current state: a playing player stays playing,
     * otherwise the new player is left paused.
     */
    public void switchPlayModeByState(VideoPlayMode mode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1096954441")) {
            ipChange.ipc$dispatch("1096954441", new Object[]{this, mode});
        } else {
            switchPlayMode(mode, videoKit != null && videoKit.isPlaying());
        }
    }

    /**
     * The areas are null when the speed-up switch was off at construction; they are skipped then.
     */
    public void clearSpeedGuideAnimation() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-534952276")) {
            ipChange.ipc$dispatch("-534952276", new Object[]{this});
        } else if (speedAreaLeft != null && speedAreaRight != null) {
            speedAreaLeft.clearAnimation();
            speedAreaRight.clearAnimation();
        }
    }

    /**
     * START_TO_PLAY hides the play button and shows the waiting view; PLAYING hides both. PAUSE,
     * STOP and null show the play button.
     */
    public final void setPlayStatus(PlayStatus status) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "591688327")) {
            ipChange.ipc$dispatch("591688327", new Object[]{this, status});
            return;
        }
        if (status == PlayStatus.START_TO_PLAY) {
            playButton.setVisibility(View.GONE);
            waitingView.setVisibility(View.VISIBLE);
        } else if (status == PlayStatus.PLAYING) {
            playButton.setVisibility(View.GONE);
            waitingView.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            waitingView.setVisibility(View.GONE);
        }
    }

    /**
     * The order of steps matters. The listener is unregistered while videoKit still exists, since
     * unregisterMediaListener skips a null player. The old player is then released, a new one
     * created and sought to playPosition, and only after that is the listener registered on it.
     */
    public final void switchPlayUrl(VideoPlayMode videoPlayMode, String videoPath, boolean play) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1661509668")) {
            ipChange.ipc$dispatch("1661509668", new Object[]{this, videoPlayMode, videoPath, Boolean.valueOf(play)});
            return;
        }
        LogUtils.debug("VideoKit", "videoKit switchPlayUrl=" + videoPath);
        if (videoKit != null) {
            videoKit.pause();
        }
        unregisterMediaListener();
        releasePlayer();
        createPlayer(videoPath, muted);
        videoKit.seekTo(playPosition);
        registerMediaListener();
        if (play) {
            setPlayStatus(PlayStatus.START_TO_PLAY);
            videoKit.start();
        } else {
            videoKit.pause();
        }
        notifyPlayModeChanged(videoPlayMode);
    }

    /**
     * Passing true, used while dragging, shows the slide position, slash and total and makes the
     * main texts INVISIBLE. Passing false reverses this, removing the slide texts with GONE.
     */
    public final void setControlsVisible(boolean visible) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1153097645")) {
            ipChange.ipc$dispatch("1153097645", new Object[]{this, Boolean.valueOf(visible)});
            return;
        }
        int rightVisible = visible ? View.VISIBLE : View.GONE;
        int textVisible = visible ? View.INVISIBLE : View.VISIBLE;
        slideSlashText.setVisibility(rightVisible);
        slideTotalText.setVisibility(rightVisible);
        currentSlidePositionText.setVisibility(rightVisible);
        currentPositionText.setVisibility(textVisible);
        totalText.setVisibility(textVisible);
        slashText.setVisibility(textVisible);
        resolutionText.setVisibility(textVisible);
    }

    // Restarts playback at the current position with hardware decoding turned off
    public final void restartPlayer() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1333017866")) {
            ipChange.ipc$dispatch("1333017866", new Object[]{this});
        } else if (videoKit != null) {
            // registerMediaListener does nothing when a listener is already set, so a new one is
            // registered only if none is.
            registerMediaListener();
            setPlayStatus(PlayStatus.START_TO_PLAY);
            videoKit.release();
            videoKit.setHardwareHevc(false);
            videoKit.setHardwareAvc(false);
            videoKit.setMuted(muted);
            videoKit.seekTo(playPosition);
            videoKit.start();
        }
    }

    /**
     * In the compact layout the close button stays gone whatever is passed, and the gradient
     * follows the operate layout instead.
     */
    public void setOperateVisible(boolean visible) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1909980972")) {
            ipChange.ipc$dispatch("1909980972", new Object[]{this, Boolean.valueOf(visible)});
            return;
        }
        int visibility = visible ? View.VISIBLE : View.GONE;
        closeButton.setVisibility(visibility);
        operateLayout.setVisibility(visibility);
        if (compactLayout) {
            closeButton.setVisibility(View.GONE);
            gradientView.setVisibility(visibility);
        }
    }

    /**
     * Changes only the player's rate, unlike setPlaySpeed, so getPlaySpeed keeps returning the
     * stored speed.
     */
    public void applyPlayRate(float rate) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1577980772")) {
            ipChange.ipc$dispatch("1577980772", new Object[]{this, Float.valueOf(rate)});
        } else if (videoKit != null) {
            videoKit.setPlayRate(rate);
        }
    }

    /**
     * Rewinds, pauses and releases the player, resets progress and hides its view, and resets the
     * speed to 1 if speed-up is on. It then unregisters, destroys and clears the item, mode and
     * url, so togglePlayPause does nothing until the next bindVideoItem.
     */
    public void unbind() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1514550563")) {
            ipChange.ipc$dispatch("-1514550563", new Object[]{this});
            return;
        }
        LogUtils.debug("VideoKit", "videoKit unbind");
        if (videoKit != null) {
            videoKit.seekTo(0);
            videoKit.pause();
            videoKit.release();
            resetProgress();
            if (videoKit.getView() != null) {
                videoKit.getView().setVisibility(View.INVISIBLE);
            }
            if (FeatureSwitch.isSpeedUpEnabled()) {
                setPlaySpeed(1);
            }
        }
        unregisterMediaListener();
        releasePlayer();
        videoItem = null;
        playMode = null;
        currentUrl = null;
    }

    public final void unregisterMediaListener() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1068258915")) {
            ipChange.ipc$dispatch("-1068258915", new Object[]{this});
        } else if (videoKit != null && mediaListener != null) {
            videoKit.unregisterMediaLifecycleListener(mediaListener);
            mediaListener = null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "345257956")) {
            ipChange.ipc$dispatch("345257956", new Object[]{this, v});
            return;
        }
        // The close button is forwarded to the listener; the other three ids all toggle
        // play/pause.
        int id = v.getId();
        if (id == ViewIds.iv_close_video) {
            if (listener != null) {
                listener.onClose();
            }
        } else if (id == ViewIds.im_pause_play) {
            togglePlayPause();
        } else if (id == ViewIds.play) {
            togglePlayPause();
        } else if (id == ViewIds.video_player_container) {
            togglePlayPause();
        }
    }

    /**
     * The only place that sets playMode to a mode; unbind just clears it.
     */
    public final void notifyPlayModeChanged(VideoPlayMode videoPlayMode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2034084375")) {
            ipChange.ipc$dispatch("-2034084375", new Object[]{this, videoPlayMode});
            return;
        }
        playMode = videoPlayMode;
        if (listener != null) {
            listener.onPlayModelChange(videoPlayMode);
        }
    }

    /**
     * Releases and destroys the player when the activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1777426193")) {
            ipChange.ipc$dispatch("1777426193", new Object[]{this, owner});
            return;
        }
        releasePlayer();
    }

    /**
     * Pauses along with the activity; nothing here resumes playback afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(@NonNull LifecycleOwner owner) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1519529011")) {
            ipChange.ipc$dispatch("-1519529011", new Object[]{this, owner});
            return;
        }
        pause();
    }

    /**
     * Callbacks to the screen hosting the player: close, control-area touch, mode change, first
     * frame and the seek-bar drag start/end pair, which SpeedTouchListener also uses for speed-up.
     */
    public interface VideoKitListener {
        float getVideoSpeed();

        void onClose();

        void onControlAreaTouch();

        void onPlayModelChange(VideoPlayMode videoPlayMode);

        void onRenderStart();

        void onSeekBarTrackingTouchEnd();

        void onSeekBarTrackingTouchStart();

        void setVideoSpeed(float speed);
    }

    /**
     * Only START_TO_PLAY and PLAYING hide the play button in setPlayStatus; PAUSE and STOP look
     * the same.
     */
    public enum PlayStatus {
        START_TO_PLAY,
        PLAYING,
        PAUSE,
        STOP
    }
}
