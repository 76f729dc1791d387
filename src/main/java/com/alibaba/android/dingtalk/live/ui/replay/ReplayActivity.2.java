package com.alibaba.android.dingtalk.live.ui.replay;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.dingtalk.live.barrage.live.RecordBarrageFrame;
import com.alibaba.android.dingtalk.live.business.PraiseManager;
import com.alibaba.android.dingtalk.live.business.holmes.PlayHolmesWorker;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.httpdns.HttpDnsParse;
import com.alibaba.android.dingtalk.live.player.scene.DisplayFeatureTracker;
import com.alibaba.android.dingtalk.live.player.statistics.PlayDecoderTypeStatistician;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.AuthorExtension.AnchorExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.CardExtension.CardExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.CopyrightMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.RandomMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLiveWidget;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.clarity.ClaritySelector;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;
import com.alibaba.android.dingtalk.videokit.base.snapshot.IVideoSnapshotHelper;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.teleconf.layout.ILayoutController;
import java.util.HashMap;
import java.util.Map;
import unnamed.AppLogger2;
import unnamed.ChapterHelper;
import unnamed.CompatLogger;
import unnamed.DimenRes;
import unnamed.Dimens;
import unnamed.Drawables;
import unnamed.EnvUtils;
import unnamed.Ids;
import unnamed.KeyboardUtils;
import unnamed.LayoutControllerHelper;
import unnamed.LiveGrayFeatures;
import unnamed.MainHandler2;
import unnamed.PlayErrorReporter;
import unnamed.PlayStats;
import unnamed.PlayerController;
import unnamed.ReplayData;
import unnamed.ResourceIds4;
import unnamed.SceneTracker;
import unnamed.ScreenDimens;
import unnamed.ToastUtils;
import unnamed.TraceLogger;

public class ReplayActivity extends DingtalkBaseActivity implements View.OnClickListener,
        ScreenRotationController.ScreenLockStateChangeListener, ScreenRotateHelper.OrientationListener,
        MoreLiveWidget.ClickMoreLiveListener, ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {

    public boolean barrageHidden;
    public int currentPosition;
    public FrameLayout barrageContainer;
    public RecyclerView recyclerView;
    public View contentView;
    public IVideoKit videoKit;
    public PraiseManager praiseManager;
    public RecordBarrageFrame barrageFrame;
    public ScreenRotationController screenRotationController;
    public TextView currentPositionText;
    public ProjectionViewController projectionController;
    public IVideoSnapshotHelper snapshotHelper;
    public IMediaPlayLifecycleListener playLifecycleListener;
    public PlayNewerGuideController newerGuideController;
    public PlayerController barrageRenderer;
    public ClaritySelector claritySelector;
    public boolean isPadLayout;
    public ChapterHelper layoutController;
    public DisplayFeatureTracker displayFeatureTracker;
    public AnchorExtensionWidget anchorWidget;
    public boolean hasBottomTools;
    public BottomToolsExtensionWidget bottomToolsWidget;
    public boolean claritySelectorEnabled;
    public BottomToolsExtensionWidget bottomToolsWidget2;
    public ExternalKeyboardPlayController externalKeyboardController;
    public CardExtensionWidget cardWidget;
    public ADCardWidget adCardWidget;
    public ADFloatCardWidget adFloatCardWidget;
    public boolean extensionsPending;
    public MoreLiveWidget moreLiveWidget;
    public RandomMarqueeView randomMarqueeView;
    public CopyrightMarqueeView copyrightMarqueeView;
    public ReplayData replayInfo;
    public ImageView coverImage;
    public String liveCid;
    public String liveTitle;
    public boolean hasReplayFlag;
    public final Runnable hideControlsTask;
    public final ADFloatCardWidget.FloatCardADListener floatCardAdListener;

    public final void registerMediaListener() {
        if (this.playLifecycleListener == null) {
            // The listener is created once and reused. Its retryCount and playStats persist across
            // repeated registrations until releaseResources nulls it.
            this.playLifecycleListener = new IMediaPlayLifecycleListener() {
                public int retryCount;
                public final PlayStats playStats = ReplayManager.getInstance().getPlayStats();

                @Override
                public void onMediaComplete(IMediaPlayer mediaPlayer) {
                    ReplayActivity.this.resetPlaybackState();
                    ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(View.GONE);
                    if (ReplayActivity.getVideoKit(ReplayActivity.this) != null) {
                        ReplayActivity.getVideoKit(ReplayActivity.this).setKeepScreenOn(false);
                    }
                    ReplayActivity.saveReplayProgress(ReplayActivity.this);
                }

                @Override
                public void onMediaPlay(IMediaPlayer mediaPlayer) {
                    // Resume and start share the same UI handling.
                    onMediaStart(mediaPlayer);
                }

                @Override
                public void onMediaStart(IMediaPlayer mediaPlayer) {
                    if (ReplayActivity.getRoomViewModel(ReplayActivity.this).isFirstFrameRendered()) {
                        ReplayActivity.getCoverImage(ReplayActivity.this).setVisibility(View.GONE);
                    }
                    ReplayActivity.getPlayButton(ReplayActivity.this).setImageResource(Drawables.avsdk_video_btn_pause);
                    // The first start only records that playback has begun. The overlay is hidden
                    // on later starts, or by the first-frame and buffering events.
                    if (ReplayActivity.isPlaybackStarted(ReplayActivity.this)) {
                        ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(View.GONE);
                    } else {
                        ReplayActivity.setPlaybackStarted(ReplayActivity.this, true);
                    }
                    if (ReplayActivity.getVideoKit(ReplayActivity.this) != null) {
                        ReplayActivity.getVideoKit(ReplayActivity.this).setKeepScreenOn(true);
                    }
                    if (LiveGrayFeatures.isColorPickerEnabled()) {
                        ReplayActivity.onRecordStateChanged(ReplayActivity.this);
                    }
                    ReplayActivity.getChapterSeekBar(ReplayActivity.this).onPlayStarted();
                }

                @Override
                public void onMediaPause(IMediaPlayer mediaPlayer, boolean isCache) {
                    ReplayActivity.getPlayButton(ReplayActivity.this).setImageResource(Drawables.avsdk_video_btn_start);
                    ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(View.GONE);
                    ReplayActivity.saveReplayProgress(ReplayActivity.this);
                    ReplayActivity.getChapterSeekBar(ReplayActivity.this).onPlayPaused();
                }

                @Override
                public void onMediaClose() {
                }

                @Override
                public void onMediaPrepared(IMediaPlayer mediaPlayer) {
                    ReplayActivity.this.resetPlaybackState();
                    int total = ReplayActivity.getVideoKit(ReplayActivity.this).getDuration();
                    AppLogger2.log("LiveReplayActivity-onMediaPrepared: total = ", total);
                    // A negative duration leaves the total-time text as it was.
                    if (total >= 0) {
                        ReplayActivity.getTotalTimeText(ReplayActivity.this).setText(KeyboardUtils.formatDuration(total));
                    }
                }

                @Override
                public void onMediaError(IMediaPlayer mediaPlayer, int errCode, int stage) {
                    ReplayActivity.this.resetPlaybackState();
                    ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(View.GONE);
                    final ReplayManager manager = ReplayManager.getInstance();
                    String playUrl = manager.getPlayUrl();
                    //点播cdn换ip能力
                    if (!ReplayManager.getInstance().isHttpDnsSkipped() && (errCode == -110 || errCode == -5)) {
                        HttpDnsParse httpDnsParse = manager.getHttpDnsParse();
                        if (httpDnsParse != null) {
                            // Without a parser the error falls through to the normal retry and
                            // report handling below.
                            httpDnsParse.parse(playUrl, (ip1, isSuccess1) -> retryWithCdnIp(manager, ip1, isSuccess1));
                            return;
                        }
                    }
                    // Retries happen only for -404, only when the playback speed index is 1, and
                    // at most 5 times (retryCount 0 to 4). The counter goes back to 0 on any other
                    // error and when the first frame renders.
                    if (shouldRetry(errCode)) {
                        AppLogger2.log(
                                "Player onError, what = -404",
                                " retryCount = " + retryCount
                        );
                        ++retryCount;
                        // The hasMessages check keeps repeated errors within the 200 ms window
                        // from queuing more than one pending 1992 retry.
                        if (!ReplayActivity.getUiHandler(ReplayActivity.this).hasMessages(1992)) {
                            ReplayActivity.getUiHandler(ReplayActivity.this).sendEmptyMessageDelayed(1992, 200L);
                        }
                        return;
                    }
                    // This is a final failure, so the next error sequence starts counting retries
                    // from zero again.
                    retryCount = 0;
                    playStats.onError(String.valueOf(errCode));
                    SceneTracker.fail("scene_live_record");

                    // Only -404 shows a toast. Every final failure, including -404 once its
                    // retries run out, is still counted, marked as a scene failure and reported.
                    if (errCode == -404) {
                        ToastUtils.show(ResourceIds4.dt_lv_replay_failed);
                    }
                    PlayErrorReporter.report(
                            String.valueOf(errCode),
                            String.valueOf(stage),
                            ReplayActivity.getReplayId(ReplayActivity.this),
                            playUrl,
                            ReplayManager.getInstance().getReportExtra()
                    );
                    CompatLogger.error(
                            "live",
                            null,
                            StringUtils.concat(
                                    "Play error, what=", String.valueOf(errCode),
                                    "extra=", String.valueOf(stage)
                            )
                    );
                }

                // This is read before retryCount is incremented. With a limit of 5, the sixth
                // consecutive -404 stops retrying and gets reported.
                public final boolean shouldRetry(int errCode) {
                    return ReplayActivity.getPlaybackSpeedIndex(ReplayActivity.this) == 1
                            && errCode == -404
                            && retryCount < 5;
                }

                @Override
                public void onMediaInfo(
                        IMediaPlayer mediaPlayer,
                        long width,
                        long height,
                        long orientation,
                        Object extra
                ) {
                    // 3: first video frame rendered
                    if (width == 3L) {
                        // The first rendered frame confirms playback works. Clearing retryCount
                        // here gives a later -404 a fresh set of 5 retries.
                        SceneTracker.success("scene_live_record");
                        retryCount = 0;
                        ReplayActivity.getCoverImage(ReplayActivity.this).setVisibility(View.GONE);
                        // onMediaStart checks this flag before hiding the cover, so a start event
                        // that arrives before the first frame leaves the cover up.
                        ReplayActivity.getRoomViewModel(ReplayActivity.this).markFirstFrameRendered();
                        ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(View.GONE);
                        playStats.setRenderFlag((byte) 1);
                        playStats.onFirstFrame();
                        ReplayActivity.refreshPlayerState(ReplayActivity.this);
                        if (LiveGrayFeatures.isColorPickerEnabled()) {
                            ReplayActivity.onRecordStateChanged(ReplayActivity.this);
                        }
                        PlayHolmesWorker worker = ReplayManager.getInstance().getHolmesWorker();
                        if (worker != null) {
                            PlayStats.Stat stat = playStats.getStat();
                            Map<String, String> bizMap = new HashMap<>();
                            bizMap.put("event", "play_to_first_video_frame");
                            bizMap.put("cost", String.valueOf(stat.firstFrameCost));
                            worker.onEvent("play_flow", "play_to_first_video_frame", bizMap);
                        }
                        if (mediaPlayer != null) {
                            // 硬解解码统计数据
                            reportDecoderType(mediaPlayer.isHardwareDecode());
                        }
                    } else if (width == 702L) {
                        // buffering end
                        playStats.onBufferingEnd();
                        // This is deduplicated the same way as 1992, so bursts of buffering-end
                        // events post at most one 1991 message.
                        if (!ReplayActivity.getUiHandler(ReplayActivity.this).hasMessages(1991)) {
                            ReplayActivity.getUiHandler(ReplayActivity.this).sendEmptyMessageDelayed(1991, 200L);
                        }
                    } else if (width == 701L) {
                        // buffering start
                        playStats.onBufferingStart();
                        // Buffering start only shows the overlay. It is hidden again by start,
                        // pause, complete, error or the first frame.
                        if (!ReplayActivity.getOverlayView(ReplayActivity.this).isShown()) {
                            ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(View.VISIBLE);
                        }
                    } else if (width == 10002L) {
                        playStats.setRenderFlag((byte) 2);
                    }
                }

                public final void reportDecoderType(boolean isHardwareDecode) {
                    // streamType is 1 only when liveInfo exists and enables H265. A null liveInfo
                    // reports H264.
                    int streamType = 0;
                    if (ReplayActivity.getRoomViewModel(ReplayActivity.this).liveInfo != null &&
                            ReplayActivity.getRoomViewModel(ReplayActivity.this).liveInfo.enableH265) {
                        streamType = 1;
                    }
                    int finalStreamType = streamType == 0 ? 0 : 1;

                    PlayDecoderTypeStatistician.Companion.getInstance()
                            .setScene("replay")
                            .setDeviceInfo(EnvUtils.getEnvInfo())
                            .setLiveUuid(ReplayActivity.getRoomViewModel(ReplayActivity.this).getLiveUuid())
                            .setCid(ReplayActivity.getRoomViewModel(ReplayActivity.this).getCid())
                            .setStreamType(finalStreamType == 0 ? PlayDecoderTypeStatistician.StreamType.STREAM_H264 : PlayDecoderTypeStatistician.StreamType.STREAM_H265)
                            .setDecoderType(isHardwareDecode ? PlayDecoderTypeStatistician.DecoderType.DECODER_MEDIA_CODEC : PlayDecoderTypeStatistician.DecoderType.DECODER_FFMPEG);
                }

                @Override
                public void onMediaSeekTo(int i) {
                }

                @Override
                public void onMediaSeekComplete(IMediaPlayer mediaPlayer) {
                }

                @Override
                public void onMediaProgressChanged(int currentProgress, int bufferProgress, int totalProgress) {
                    // While the landscape lock is on, progress updates do not reach the seek UI.
                    if (!ReplayActivity.isLandscapeLocked(ReplayActivity.this)) {
                        ReplayActivity.seekWithOffset(ReplayActivity.this, currentProgress, bufferProgress, totalProgress);
                    }
                }

                private void retryWithCdnIp(ReplayManager manager, String ip, boolean status) {
                    // If videoKit was cleared by releaseResources, the parse result is dropped and
                    // onHttpDnsRetry is not called.
                    if (ReplayActivity.getVideoKit(ReplayActivity.this) != null) {

                        AppLogger2.log("httpDns wait to HttpDnsSetter start ip = " + ip);
                        // An empty IP still restarts playback, just without overriding the CDN
                        // address.
                        if (!TextUtils.isEmpty(ip)) {
                            ReplayActivity.getVideoKit(ReplayActivity.this).setCdnIP(ip);
                            TraceLogger.trace("setCdnIp-ReplayActivity-onMediaError");
                        }
                        ReplayActivity.getVideoKit(ReplayActivity.this).setup();
                        ReplayActivity.getVideoKit(ReplayActivity.this).start();
                        manager.onHttpDnsRetry();
                    }
                }

            };
        }
        // videoKit must be non-null here. The listener is registered again on every call, not only
        // when it is first created.
        videoKit.registerMediaLifecycleListener(playLifecycleListener);

    }

    public final void applyLayoutConfig(boolean isPortrait, boolean isLandscape, boolean isPad) {
        if (layoutController == null) {
            return;
        }
        // This is a no-op until layoutController exists, so any config applied earlier is not
        // replayed.
        layoutController.updateLayoutParams(createHintLayoutParams(isPortrait, isLandscape, isPad));
    }

    public final void initOrUpdateRandomMarqueeWidget() {
        AppLogger2.log("ReplayActivity-", "initOrUpdateRandomMarqueeWidget");
        // The random marquee stops when it is disabled or has no marquee object.
        if (this.replayInfo.isRandomMarqueeEnabled() && this.replayInfo.getMarqueeObject() != null) {
            this.initRandomMarquee();
            if (this.randomMarqueeView != null) {
                LiveMarqueeObject marqueeObject = this.replayInfo.getMarqueeObject();
                this.randomMarqueeView.setTextAlpha(marqueeObject.marqueeFontTransparency);
                String oldText = this.randomMarqueeView.getText();
                long oldFrequency = this.randomMarqueeView.getAnimDuration();
                // The frequency is given in seconds and the view takes milliseconds, so 5 becomes
                // 5000.
                long newFrequency = marqueeObject.marqueeFrequencySec * 1000L;

                // A visible marquee with the same text and duration is left running, so repeated
                // data updates do not restart its animation.
                if (this.randomMarqueeView.getVisibility() == View.VISIBLE &&
                        TextUtils.equals(oldText, marqueeObject.marqueeText) &&
                        oldFrequency == newFrequency) {
                    return;
                }
                this.randomMarqueeView.start(marqueeObject.marqueeText, newFrequency);
            }
        } else if (this.randomMarqueeView != null) {
            this.randomMarqueeView.stop();
        }
    }

    public final void initOrUpdateMarqueeWidgets() {
        AppLogger2.log("ReplayActivity-", "initOrUpdateMarqueeWidgets, marquee data: ", this.replayInfo.getMarqueeObject());
        // Both marquees are set up before the layout is updated, so the layout sees their current
        // state.
        this.initCopyrightMarqueeWidget();
        initOrUpdateRandomMarqueeWidget();
        updateLayoutForConfig();
    }

    public final void releaseResources() {
        AppLogger2.log("LiveReplayActivity-releaseSource");
        dismissLoadingDialog();
        if (claritySelectorEnabled && claritySelector != null) {
            claritySelector.release();
            claritySelector = null;
        }
        // Marquees are stopped here only when bottom tools are present.
        if (hasBottomTools) {
            if (copyrightMarqueeView != null) {
                copyrightMarqueeView.stop();
            }

            if (randomMarqueeView != null) {
                randomMarqueeView.stop();
            }
        }

        if (newerGuideController != null) {
            newerGuideController.release();
            newerGuideController = null;
        }

        // Pending 1991/1992 messages are removed before the listener and videoKit are dropped, so
        // a queued retry does not fire after release.
        uiHandler.removeCallbacksAndMessages(null);
        MainHandler2.get().removeCallbacks(hideControlsTask);

        // unregister listener
        if (videoKit != null) {
            if (this.playLifecycleListener != null) {
                videoKit.unregisterMediaLifecycleListener(
                        this.playLifecycleListener
                );
                // Nulling the listener makes the next registerMediaListener build a new one with
                // its retry count at zero.
                playLifecycleListener = null;
            }
            videoKit = null;
        }

        if (barrageFrame != null) {
            barrageFrame.release();
            barrageFrame = null;
        }

        if (praiseManager != null) {
            praiseManager.release();
            praiseManager = null;
        }

        if (screenRotationController != null) {
            screenRotationController.release();
            screenRotationController = null;
        }

        if (snapshotHelper != null) {
            snapshotHelper.release();
            snapshotHelper = null;
        }

        if (projectionController != null) {

            // An active projection is stopped before its controller is released.
            if (projectionController.isProjecting()) {
                projectionController.stopProjection();
            }
            projectionController.release();
            projectionController = null;
        }

        // A retained player outlives this screen. The play callback and manager state are still
        // cleared either way, so the manager no longer calls back into this activity.
        if (!ReplayManager.getInstance().isPlayerRetained()) {
            ReplayManager.getInstance().releasePlayer();
        }
        ReplayManager.getInstance().setPlayCallback(null);
        ReplayManager.getInstance().resetState();

        if (cardWidget != null) {
            cardWidget.release();
            cardWidget = null;
        }

        if (barrageRenderer != null) {
            barrageRenderer.release();
            barrageRenderer = null;
        }

        // These widgets are only dereferenced, not released.
        if (moreLiveWidget != null) {
            moreLiveWidget = null;
        }
        if (anchorWidget != null) {
            anchorWidget = null;
        }
        if (bottomToolsWidget != null) {
            bottomToolsWidget = null;
        }

        if (extensionsPending && bottomToolsWidget2 != null) {
            bottomToolsWidget2 = null;
        }

        // This mirrors the layout-config registration, so this activity gets no more config-change
        // callbacks.
        LayoutControllerHelper.getLayoutController(this).unregisterLayoutConfigChangeListener(this);
        if (this.isPadLayout) {
            // The shared toast host is cleared only in pad layout.
            ToastUtils.host = null;
        }
        if (externalKeyboardController != null) {
            externalKeyboardController.destroy();
            externalKeyboardController = null;
        }

        // At most one ad widget is released. The float ad takes precedence, and the card ad is
        // released only while downloading.
        if (isFloatAdShownState()) {
            if (adFloatCardWidget != null) {
                adFloatCardWidget.release();
            }
        } else if (isDownloading()) {
            if (adCardWidget != null) {
                adCardWidget.release();
            }
        }

    }

    public final void updateVideoHeight(boolean isPortrait, boolean isPad) {
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Pad always uses the portrait video height, whatever the orientation.
        if (isPortrait || isPad) {
            layoutParams.height = ScreenDimens.portraitVideoHeight;
        } else {
            layoutParams.height = ScreenDimens.landscapeVideoHeight;
        }
    }

    public final void updateBarrageListLayout(boolean isPortrait) {
        int screenWidth = getResources().getDimensionPixelSize(Dimens.live_barrage_list_width);
        // The width is a fixed dimension. Only the height depends on orientation.
        int screenHeight = getResources().getDimensionPixelSize(isPortrait ? Dimens.live_barrage_list_height_portrait
                : Dimens.live_barrage_list_height_landscape);

        ConstraintLayout.LayoutParams
                params = new ConstraintLayout.LayoutParams(screenWidth, screenHeight);
        // The barrage list sits directly above the chapter view and lines up with the start of the
        // bottom container.
        params.bottomToTop = Ids.fl_chapter_view_container;
        params.startToStart = Ids.layout_bottom_container;
        params.setMarginStart(DimenRes.marginStart);

        barrageContainer.setLayoutParams(params);
    }
}
