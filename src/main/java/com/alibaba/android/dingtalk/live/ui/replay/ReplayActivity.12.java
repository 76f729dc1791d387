package com.alibaba.android.dingtalk.live.ui.replay;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.avbase.barrage.plugin.BaseBarrageView;
import com.alibaba.android.dingtalk.live.guide.PlayDataCallback;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.player.scene.DisplayFeatureTracker;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.CardExtension.CardExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.CopyrightMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLiveWidget;
import com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterSeekBar;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.android.teleconf.layout.LayoutHalfFoldExtKt;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import unnamed.ChapterHelper;
import unnamed.GestureHintHelper;
import unnamed.LayoutConfig;
import unnamed.LayoutControllerHelper;
import unnamed.ReplayData;
import unnamed.ReplayTracker;

public class ReplayActivity extends DingtalkBaseActivity
        implements View.OnClickListener,
        ScreenRotationController.ScreenLockStateChangeListener,
        ScreenRotateHelper.OrientationListener,
        MoreLiveWidget.ClickMoreLiveListener, ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {
    /**
     * When AndroidInstantRuntime.support accepts this hook for a method's key, that method
     * forwards its receiver and boxed arguments to ipc$dispatch and returns that result instead of
     * running its own body. Every method below opens with this check, so changing a signature also
     * changes the argument array it forwards.
     */
    private static transient IpChange $ipChange;
    public int currentPosition;
    public boolean hasStarted;
    public RecyclerView recyclerView;
    public ViewGroup bizContainer;
    public View coverView;
    public View chapterMaskView;
    public IVideoKit videoKit;
    public LinearLayout bottomContainer;
    public ChapterSeekBar chapterSeekBar;
    public TextView titleTextView;
    public TextView currentTimeTextView;
    public PlayNewerGuideController newerGuideController;
    public TextView totalTimeTextView;
    public TextView speedTextView;
    public ImageView coverImageView;
    public TextView layoutTextView;
    public FrameLayout videoContainer;
    public ChapterHelper chapterHelper;
    public IconFontTextView iconFontTextView;
    public ViewGroup contentLayout;
    public Guideline guideline;
    public DisplayFeatureTracker displayFeatureTracker;
    public BaseBarrageView.OnScrollChangeListener barrageScrollListener;
    public LinearLayout topContainer;
    public BottomToolsExtensionWidget bottomToolsWidget;
    public ExternalKeyboardPlayController keyboardPlayController;
    public CardExtensionWidget cardExtensionWidget;
    public boolean hasResumed;
    public ADFloatCardWidget adFloatCardWidget;
    public boolean isReleased;
    public CopyrightMarqueeView copyrightMarqueeView;
    public ReplayData replayInfo;
    public LiveInteractionSettingObject interactionSetting;
    public boolean isAudioOnly2;
    public boolean isLandscape;

    /**
     * Double-tap handler; the returned boolean tells the gesture controller whether the tap was
     * consumed.
     */
    public class DoubleTapListener implements MediaPlayGestureController.IDoubleTapListener {
        private static transient IpChange $ipChange;

        public DoubleTapListener() {
        }

        @Override
        public boolean onDoubleTap() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1264987384")) {
                return ((Boolean) ipChange.ipc$dispatch("1264987384", new Object[]{this})).booleanValue();
            } else if (ReplayActivity.getScreenRotationController(ReplayActivity.this) != null && ReplayActivity.getScreenRotationController(ReplayActivity.this).isScreenLocked()) {
                return true;
            } else {
                if (ReplayActivity.getVideoKit2(ReplayActivity.this) != null) {
                    // This branch records "pause" for the tracker only when the replay is
                    // currently playing. It then refreshes the controls and the chapter view
                    // before the manager is told.
                    if (ReplayActivity.isReplayPlaying(ReplayActivity.this)) {
                        ReplayTracker.trackEventWithState("DoubleTapToPause", "pause");
                        ReplayActivity.updatePlaybackControls(ReplayActivity.this);
                        ReplayActivity.updateChapterView(ReplayActivity.this);
                        // The shared ReplayManager hears about the user pause only once the cache
                        // reports ready. Before that, the pause goes untracked by the manager.
                        if (ReplayActivity.isCacheReady(ReplayActivity.this)) {
                            ReplayManager.getInstance().onUserPause();
                        }
                    } else {
                        ReplayTracker.trackEventWithState("DoubleTapToPause", "play");
                        ReplayActivity.updateOverlay(ReplayActivity.this);
                    }
                }
                // Returns false whenever the screen is not locked, including when no video kit
                // exists and nothing happened.
                return false;
            }
        }
    }

    @Override
    public int getCurrentPlayPos() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1970093179")) {
            return ((Integer) ipChange.ipc$dispatch("1970093179", new Object[]{this})).intValue();
        }
        return this.currentPosition;
    }

    @Override
    public int getPlayOperateLayoutTop() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "445798215")) {
            return ((Integer) ipChange.ipc$dispatch("445798215", new Object[]{this})).intValue();
        }
        // getTop is relative to the parent and is 0 before the first layout pass.
        return this.bottomContainer.getTop();
    }

    @Override
    @NonNull
    public View getMaskView() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "208170912")) {
            return (View) ipChange.ipc$dispatch("208170912", new Object[]{this});
        }
        return this.chapterMaskView;
    }

    @Override
    @NonNull
    public ViewGroup getRootView() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1185262355")) {
            return (ViewGroup) ipChange.ipc$dispatch("-1185262355", new Object[]{this});
        }
        return this.bizContainer;
    }

    @Override
    @Nullable
    public IVideoKit getVideoKit() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1257006555")) {
            return (IVideoKit) ipChange.ipc$dispatch("1257006555", new Object[]{this});
        }
        return this.videoKit;
    }

    @Override
    public String getPageName() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-434279157") ? (String) ipChange.ipc$dispatch("-434279157", new Object[]{this}) : "OneLive_ReplayRoom";
    }

    @Override
    public String getPageSpmCnt() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-63581223") ? (String) ipChange.ipc$dispatch("-63581223", new Object[]{this}) : "a213l2.b67517653";
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the cast to T is erased at
     * runtime. It never returns normally. The RuntimeException return type lets callers write
     * "throw rethrow$(e)" so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final boolean hasOwnerOrg() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-355048251")) {
            return ((Boolean) ipChange.ipc$dispatch("-355048251", new Object[]{this})).booleanValue();
        } else if (this.replayInfo != null && this.replayInfo.liveInfo != null && this.replayInfo.liveInfo.ownerOrgId > 0) {
            return true;
        } else {
            return false;
        }
    }

    public final void setRotationMode(int i) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1124484758")) {
            ipChange.ipc$dispatch("1124484758", new Object[]{this, Integer.valueOf(i)});
            return;
        }
        // Always passes true as the second argument to handleOrientationChange.
        handleOrientationChange(i, true);
    }

    public final boolean canChangeLayout() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1486222527")) {
            return ((Boolean) ipChange.ipc$dispatch("1486222527", new Object[]{this})).booleanValue();
        } else if (!isPortraitOrientation() || !this.isAudioOnly2 || LayoutHalfFoldExtKt.isHalfFold(this)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isFixedOrientation() {
        IpChange ipChange = $ipChange;
        // Always reports a fixed orientation unless the hook dispatches.
        return AndroidInstantRuntime.support(ipChange, "-1902613821") ? ((Boolean) ipChange.ipc$dispatch("-1902613821", new Object[]{this})).booleanValue() : true;
    }

    public final void updateControlsVisibility(boolean z, boolean z2) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "536325238")) {
            ipChange.ipc$dispatch("536325238", new Object[]{this, Boolean.valueOf(z), Boolean.valueOf(z2)});
            return;
        }
        // The barrage list receives true only when both flags are false.
        updateBarrageListLayout(!(z || z2));
    }

    public final void setControlsHidden(boolean z) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "443488332")) {
            ipChange.ipc$dispatch("443488332", new Object[]{this, Boolean.valueOf(z)});
            return;
        }
        // The flag is inverted: hiding controls passes false to the margin update.
        updateBottomMargins(!z);
    }

    public final void refreshLayout() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "233549951")) {
            ipChange.ipc$dispatch("233549951", new Object[]{this});
            return;
        }
        toggleControlsVisibility();
    }

    @Override // com.alibaba.android.teleconf.layout.ILayoutController.OnLayoutConfigChangeListener
    public void onLayoutConfigChanged(@NonNull LayoutConfig layoutConfig, @NonNull LayoutConfig layoutConfig2) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1158293156")) {
            ipChange.ipc$dispatch("-1158293156", new Object[]{this, layoutConfig, layoutConfig2});
        } else {
            // Both the old and new configs are ignored; updateLayout recomputes from the current
            // state.
            updateLayout();
        }
    }

    public final void updateLayoutParams(boolean z, boolean z2, boolean z3) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1309452754")) {
            ipChange.ipc$dispatch("1309452754", new Object[]{this, Boolean.valueOf(z), Boolean.valueOf(z2), Boolean.valueOf(z3)});
            return;
        }
        // New params are built on every call from the three flags, replacing whatever the view
        // had.
        this.layoutTextView.setLayoutParams(createHintLayoutParams(z, z2, z3));
    }

    public final void resetPlayback() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "36187456")) {
            ipChange.ipc$dispatch("36187456", new Object[]{this});
            return;
        }
        // Resets the process-wide ReplayManager singleton, not just this activity's state.
        ReplayManager.getInstance().reset();
    }

    public final void initNewerGuide() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "650997910")) {
            ipChange.ipc$dispatch("650997910", new Object[]{this});
        } else {
            // The two strings are preference keys handed to the guide controller as they stand.
            // The callback reads the room view model on every call rather than caching values.
            this.newerGuideController = new PlayNewerGuideController("live_replay_more_function_clip_has_shown", "live_more_function_clip_daily_guide", new PlayDataCallback() {
                private static transient IpChange $ipChange;

                @Override // com.alibaba.android.dingtalk.live.guide.PlayDataCallback
                public long getLiveDuration() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-817399592")) {
                        return ((Long) ipChange.ipc$dispatch("-817399592", new Object[]{this})).longValue();
                    } else if (ReplayActivity.getRoomViewModel(ReplayActivity.this).liveInfo == null) {
                        return 0;
                    } else {
                        return ReplayActivity.getRoomViewModel(ReplayActivity.this).liveInfo.duration;
                    }
                }

                @Override // com.alibaba.android.dingtalk.live.guide.PlayDataCallback
                public long getWatchStartTime() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1920001400")) {
                        return ((Long) ipChange.ipc$dispatch("1920001400", new Object[]{this})).longValue();
                    }
                    return ReplayActivity.getRoomViewModel(ReplayActivity.this).watchStartTime;
                }

                @Override // com.alibaba.android.dingtalk.live.guide.PlayDataCallback
                @NonNull
                public View getTargetView() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1588712336")) {
                        return (View) ipChange.ipc$dispatch("-1588712336", new Object[]{this});
                    }
                    return ReplayActivity.getCommentCountTextView(ReplayActivity.this);
                }

                @Override // com.alibaba.android.dingtalk.live.guide.PlayDataCallback
                public int getLiveUv() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-2033475862")) {
                        return ((Integer) ipChange.ipc$dispatch("-2033475862", new Object[]{this})).intValue();
                    } else if (ReplayActivity.getRoomViewModel(ReplayActivity.this).liveInfo == null) {
                        return 0;
                    } else {
                        return ReplayActivity.getRoomViewModel(ReplayActivity.this).liveInfo.uv;
                    }
                }

                @Override // com.alibaba.android.dingtalk.live.guide.PlayDataCallback
                public boolean getEnableReplay() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1655245822")) {
                        return ((Boolean) ipChange.ipc$dispatch("1655245822", new Object[]{this})).booleanValue();
                    }
                    // Replay is always reported as enabled on this screen.
                    return true;
                }

                @Override // com.alibaba.android.dingtalk.live.guide.PlayDataCallback
                public boolean hasPraised() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "361429222")) {
                        return ((Boolean) ipChange.ipc$dispatch("361429222", new Object[]{this})).booleanValue();
                    }
                    return ReplayActivity.getRoomViewModel(ReplayActivity.this).hasPraised;
                }

                @Override // com.alibaba.android.dingtalk.live.guide.PlayDataCallback
                public boolean getShowSubtitleOpenInLivingGuide() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "745117019")) {
                        return ((Boolean) ipChange.ipc$dispatch("745117019", new Object[]{this})).booleanValue();
                    }
                    // The subtitle-in-living guide is never requested here, so the dismiss
                    // callback below does nothing beyond the hook check.
                    return false;
                }

                @Override // com.alibaba.android.dingtalk.live.guide.PlayDataCallback
                public void setSubtitleOpenInLivingGuideDismiss() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1560455206")) {
                        ipChange.ipc$dispatch("-1560455206", new Object[]{this});
                    }
                }
            });
        }
    }

    /**
     * Routes brightness, volume, seek and long-press gestures. Each hint first makes sure the
     * shared ChapterHelper exists.
     */
    public class GestureAdjustListener implements MediaPlayGestureController.IAdjustListener {
        private static transient IpChange $ipChange;

        public GestureAdjustListener() {
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.IAdjustListener
        public void onAdjustTypeChanged(MediaPlayGestureController.AdjustType adjustType, MediaPlayGestureController.AdjustType adjustType2) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "994910692")) {
                ipChange.ipc$dispatch("994910692", new Object[]{this, adjustType, adjustType2});
                return;
            }
            // Only a change whose first argument is kFastBackwardOrForward updates the network tip
            // and starts fast-seek handling in the chapter manager. Other adjust types are
            // ignored.
            if (adjustType == MediaPlayGestureController.AdjustType.kFastBackwardOrForward) {
                ReplayActivity.updateNetworkTip(ReplayActivity.this);
                ReplayActivity.getChapterManager(ReplayActivity.this).onFastSeekStart();
            }
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.IAdjustListener
        public void updateBrightness(int i) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1799288097")) {
                ipChange.ipc$dispatch("1799288097", new Object[]{this, Integer.valueOf(i)});
                return;
            }
            ensureSpeedOverlay();
            GestureHintHelper.showBrightnessHint(ReplayActivity.getSubscriptions(ReplayActivity.this), i, ReplayActivity.getHideControlsTask(ReplayActivity.this));
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.IAdjustListener
        public void updateVolume(int i) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "707134570")) {
                ipChange.ipc$dispatch("707134570", new Object[]{this, Integer.valueOf(i)});
                return;
            }
            ensureSpeedOverlay();
            GestureHintHelper.showVolumeHint(ReplayActivity.getSubscriptions(ReplayActivity.this), i, ReplayActivity.getHideControlsTask(ReplayActivity.this));
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.IAdjustListener
        public void updateVideoProgress(long j, long j2) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-111400433")) {
                ipChange.ipc$dispatch("-111400433", new Object[]{this, Long.valueOf(j), Long.valueOf(j2)});
                return;
            }
            ensureSpeedOverlay();
            if (!ReplayActivity.isLandscapeLocked(ReplayActivity.this)) {
                ReplayActivity.updateTipVisibility(ReplayActivity.this);
            }
            // Clamps the gesture position into [0, j2] before seeking. For example, with j2 =
            // 60000, j = -500 gives 0 and j = 70000 gives 60000. If j2 is itself below 0, the
            // result is j2.
            int min = (int) Math.min(Math.max(0L, j), j2);
            ReplayActivity.seekWithOffset(ReplayActivity.this, min, 0, (int) j2);
            ReplayActivity.getChapterManager(ReplayActivity.this).onSeekProgressUpdated();
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.IAdjustListener
        public void longPress(boolean z) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "324987341")) {
                ipChange.ipc$dispatch("324987341", new Object[]{this, Boolean.valueOf(z)});
                return;
            }
            boolean z2 = false;
            if (ReplayActivity.getVideoKit2(ReplayActivity.this) != null && ReplayActivity.getVideoKit2(ReplayActivity.this).isPlaying()) {
                z2 = true;
            }
            // Speed-up applies only while the gesture is held and the video kit reports playing. A
            // release, or a press while paused, restores the manager's current rate instead.
            boolean z3 = z2 && z;
            if (z3) {
                ReplayTracker.trackEvent("LongPressToSpeed");
                ensureSpeedOverlay();
            }
            // Holding gives 2.0x normally and 3.0x while isSwitchingOrientation is true. This
            // choice is discarded when z3 is false.
            RecordRateFrame.Rate rate = !ReplayActivity.isSwitchingOrientation(ReplayActivity.this) ? RecordRateFrame.Rate.rate_2_0 : RecordRateFrame.Rate.rate_3_0;
            if (!z3) {
                rate = ReplayManager.getInstance().getCurrentRate();
            }
            ReplayActivity.applyRecordRate(ReplayActivity.this, rate);
            GestureHintHelper.showSpeedHint(ReplayActivity.getSubscriptions(ReplayActivity.this), z3, ReplayActivity.getHideControlsTask(ReplayActivity.this));
            // The speed layout is refreshed only in the orientation-switching mode, after the rate
            // and hint are applied.
            if (ReplayActivity.isSwitchingOrientation(ReplayActivity.this)) {
                ReplayActivity.refreshSpeedLayout(ReplayActivity.this);
            }
        }

        /**
         * Creates the ChapterHelper lazily, only once, on the first brightness, volume, progress
         * or long-press gesture. Its layout params are fixed at creation, so later pad,
         * orientation or half-fold changes are not picked up here.
         */
        public final void ensureSpeedOverlay() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "414180713")) {
                ipChange.ipc$dispatch("414180713", new Object[]{this});
            } else if (ReplayActivity.getTransformListener(ReplayActivity.this) == null) {
                ILayoutController controller = LayoutControllerHelper.getController(ReplayActivity.this);
                boolean isPadLayoutType = controller.getLayoutSize().isPadLayoutType();
                boolean z = false;
                // z is true only when the controller's layout orientation equals 2.
                if (controller.getLayoutOrientation() == 2) {
                    z = true;
                }
                boolean e = LayoutHalfFoldExtKt.isHalfFold(ReplayActivity.this);
                ViewGroup.LayoutParams params = ReplayActivity.getLayoutParamsFor(ReplayActivity.this, isPadLayoutType, z, e);
                ReplayActivity replayActivity = ReplayActivity.this;
                ReplayActivity.setTransformListener(replayActivity,
                        new ChapterHelper(ReplayActivity.getRootLayout(replayActivity), params, ReplayActivity.getSubscriptions(ReplayActivity.this)));
            }
        }
    }

    /**
     * Toggles progress-dragging state and the viewer count label around a transform gesture.
     */
    public class TransformListener implements MediaPlayGestureController.ITransformListener {
        private static transient IpChange $ipChange;

        public TransformListener() {
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.ITransformListener
        public void onTransform() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "706087092")) {
                ipChange.ipc$dispatch("706087092", new Object[]{this});
                return;
            }
            // Marks progress dragging as active. The viewer count is shown only when the
            // orientation is not locked.
            ReplayActivity.setDraggingProgress(ReplayActivity.this, true);
            if (!ReplayActivity.isOrientationLocked(ReplayActivity.this)) {
                ReplayActivity.getViewerCountTextView(ReplayActivity.this).setVisibility(0);
            }
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.ITransformListener
        public void onReset() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "468759921")) {
                ipChange.ipc$dispatch("468759921", new Object[]{this});
                return;
            }
            // Clears dragging and hides the viewer count (GONE) unconditionally, even if
            // onTransform never showed it.
            ReplayActivity.setDraggingProgress(ReplayActivity.this, false);
            ReplayActivity.getViewerCountTextView(ReplayActivity.this).setVisibility(8);
        }
    }
}
