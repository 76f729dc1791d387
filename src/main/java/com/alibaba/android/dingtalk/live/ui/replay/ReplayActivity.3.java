package com.alibaba.android.dingtalk.live.ui.replay;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.avbase.barrage.plugin.BaseBarrageView;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.idl.model.EnterInteractionRoomRspModel;
import com.alibaba.android.avbase.plugin.interaction.InteractionPlugin;
import com.alibaba.android.dingtalk.dlna.ProjectionManager;
import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener;
import com.alibaba.android.dingtalk.live.business.PraiseManager;
import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.CardExtension.CardExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.CopyrightMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.RandomMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLiveWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.title.BaseTitleWidget;
import com.alibaba.android.dingtalk.live.ui.gesture.GestureFrameLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.IGestureLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.playplugin.ILivePlayerPlugin;
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterManager;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterSeekBar;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.MediaAspectRatio;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.android.teleconf.layout.LayoutHalfFoldExtKt;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import java.util.HashMap;
import java.util.List;
import unnamed.ViewIds;
import unnamed.PraiseComboMsg;
import unnamed.PraiseListenerDefaults;
import unnamed.ToastUtils;
import unnamed.ResourceIds2;
import unnamed.ReplayData;
import unnamed.PlayerController;
import unnamed.KeyboardUtils;
import unnamed.ReplayTracker;
import unnamed.ReplayState;
import unnamed.PermissionUtils;
import unnamed.PlayCheckResult;
import unnamed.CallbackHelper;
import unnamed.ChapterHelper;
import unnamed.DrawableIds;
import unnamed.ResourceUtils;
import unnamed.FloatWindowHelper;
import unnamed.MainHandler2;
import unnamed.LayoutControllerHelper;
import unnamed.ActivityUtils;
import unnamed.LiveIntroModel;
import unnamed.InteractionRoomCallback;
import unnamed.AppLogger2;
import unnamed.ResourceIds4;
import unnamed.PermissionCallback;

public class ReplayActivity extends DingtalkBaseActivity
        implements View.OnClickListener, ScreenRotationController.ScreenLockStateChangeListener,
        ScreenRotateHelper.OrientationListener, MoreLiveWidget.ClickMoreLiveListener,
        ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {

    private static transient IpChange $ipChange;

    public final ReplayState lifecycleHelper = new ReplayState();
    public int currentPosition;
    public boolean isAudioOnly2;
    public String liveCid;
    public String liveUuid;
    public int liveRecordStatus;
    public ReplayData replayInfo;
    public String liveTitle;
    public String liveTopic;
    public boolean barrageHidden;
    public boolean isFirstLaunch;
    public IVideoKit videoKit;
    public FrameLayout playerContainer;
    public FrameLayout projectionContainer;
    public PraiseManager praiseManager;
    public PlayerController barrageRenderer;
    public ChapterManager chapterManager;
    public ProjectionViewController projectionController;
    public ILivePlayerPlugin playerPlugin;
    public boolean uiVisible;
    public boolean extensionsPending;
    public int barrageMode;
    public boolean useGestureLayout;
    public boolean isFullFillScreen;
    public View contentView;
    public TextView barrageInputText;
    public TextView layoutTextView;
    public TextView statusTextView;
    public ViewGroup bizContainer;
    public ViewGroup rightPanel;
    public RecyclerView barrageRecyclerView;
    public GestureFrameLayout gestureFrame;
    public IGestureLayout gestureLayout;
    public ChapterHelper layoutController;
    public View bottomBarView;
    public View topBarView;
    public boolean isMenuShowing;
    public boolean isFullScreen;
    public boolean isAudioOnly;
    public boolean isControlsHidden;
    public ImageView pausePlayImage;
    public TextView durationView;
    public ChapterSeekBar chapterSeekBar;
    public BaseBarrageView.OnScrollChangeListener barrageScrollListener;
    public ScreenRotationController screenRotationController;
    public boolean hasBottomTools;
    public BottomToolsExtensionWidget bottomToolsWidget;
    public CardExtensionWidget cardWidget;
    public RandomMarqueeView randomMarqueeView;
    public boolean hasPendingFlag;
    public boolean shouldSavePlayRate;
    public CopyrightMarqueeView copyrightMarqueeView;
    public BottomToolsExtensionWidget bottomToolsWidget2;
    public ADCardWidget adCardWidget;
    public ADFloatCardWidget adFloatCardWidget;
    public boolean hasTimeWarning;
    public BaseTitleWidget titleWidget;
    public MoreLiveWidget moreLiveWidget;
    public LiveInteractionSettingObject interactionSetting;
    public final BarrageInputListener barrageInputListener;

    public final void updateLayout() {
        // When the runtime supports this key, the dispatched call replaces the whole body. The
        // same pattern opens every method here.
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-581787967")) {
            ipChange.ipc$dispatch("-581787967", new Object[]{this});
            return;
        }
        ILayoutController layoutController = LayoutControllerHelper.getLayoutController(this);
        Rect rect = LayoutHalfFoldExtKt.getHalfFoldRect(this);
        boolean isHalfFold = false;
        // Half-fold mode requires both the folded state and a non-null rect. A folded device with
        // no rect is laid out as unfolded.
        if (LayoutHalfFoldExtKt.isHalfFolded(this)) {
            if (rect != null) {
                isHalfFold = true;
            }
        }
        // Layout orientation value 2 is taken as landscape. Every later step branches on these two
        // flags.
        boolean isLandScape = (layoutController.getLayoutOrientation() == 2);
        boolean isPad = layoutController.getLayoutSize().isPadLayoutType();
        // Without the gesture layout, bizContainer must stop handling touches so that it does not
        // compete for them.
        if (useGestureLayout) {
            setupGestureListeners();
        } else if (bizContainer instanceof IGestureLayout) {
            ((IGestureLayout) bizContainer).setEnableHandleTouchEvent(false);
        }
        // The window goes full screen only on a phone in portrait.
        updateWindowFullScreen(!isPad && !isLandScape);
        updateHalfFoldGuideline(isHalfFold);
        adjustGestureLayoutParams(isPad, isLandScape, isHalfFold);
        updateBizContainerLayout(isHalfFold);
        adjustBottomContainerMargins(isPad, isLandScape);
        updateVideoHeight(isPad, isLandScape);
        updateMoreLiveLayout(isPad, isLandScape);
        updateChapterMaskLayout(isPad, isLandScape);
        updateAudioLayout(isPad, isLandScape);
        updateTitleTopMargin(isPad, isLandScape);
        updateAdFloatLayout(isPad, isLandScape);
        // Input width is left alone while extensions are still pending.
        if (!extensionsPending) updateInputWidth(isPad, isLandScape);
        updateLayoutParams(isPad, isLandScape, isHalfFold);
        updateControlsVisibility(isPad, isLandScape);
        updateTitleVisibility(isPad, isLandScape, isHalfFold);
        updateTopRightButtonUi(isPad, isLandScape);
        applyLayoutConfig(isPad, isLandScape, isHalfFold);
        // Controls are hidden whenever the layout is landscape.
        setControlsHidden(isLandScape);
        if (isMuted()) updateAdFloatMargins();
        if (hasBottomTools) updateLayoutForConfig();
        if (hasPendingFlag) updateMarqueeLayout(isLandScape);
        // The right panel is re-laid out once, after all the parameter changes above.
        rightPanel.requestLayout();
    }

    public final void initComponents() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "503803970")) {
            ipChange.ipc$dispatch("503803970", new Object[]{this});
            return;
        }
        playerPlugin = ILivePlayerPlugin.Factory.fromIntent(getIntent());
        // When the plugin hides praise, praiseManager stays null and the praise stubs are never
        // inflated.
        if (!playerPlugin.shouldHidePraiseView()) {
            praiseManager = new PraiseManager(this);
            praiseManager.setLiveUuid(liveUuid);
            // Seeks requested from the praise views are routed to the replay position.
            praiseManager.setSeekListener((time) -> seekReplayTo(time));
            praiseManager.setPraiseListener(new PraiseManager.IPraiseListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onComboEnd(long count) {
                    IpChange ipChange = $ipChange;
                    if (!AndroidInstantRuntime.support(ipChange, "-1498114018")) {
                        // The flag is set before the guide is shown, so later combo ends never
                        // show it again. It stays set even when there is no guide controller.
                        if (!getRoomViewModel(ReplayActivity.this).guideShown) {
                            getRoomViewModel(ReplayActivity.this).guideShown = true;
                            if (getGuideController(ReplayActivity.this) != null) {
                                getGuideController(ReplayActivity.this).showGuide();
                            }
                        }
                    } else {
                        ipChange.ipc$dispatch("-1498114018", new Object[]{this, count});
                    }
                }

                @Override
                public void onPraiseBoom() {
                    IpChange ipChange = $ipChange;
                    if (!AndroidInstantRuntime.support(ipChange, "1665614732")) {
                    } else {
                        ipChange.ipc$dispatch("1665614732", new Object[]{this});
                    }
                }

                @Override
                public void onPraiseIconUpdate(String url) {
                    PraiseListenerDefaults.onPraiseIconUpdate(this, url);
                }

                @Override
                public void onPraiseLottieUpdate(List list) {
                    PraiseListenerDefaults.onPraiseLottieUpdate(this, list);
                }

                @Override
                public void onPraiseComboMsgUpdate(PraiseComboMsg status) {
                    PraiseListenerDefaults.onPraiseComboMsgUpdate(this, status);
                }

                @Override
                public void onUserPraise() {
                    IpChange ipChange = $ipChange;
                    if (!AndroidInstantRuntime.support(ipChange, "1553775852")) {
                    } else {
                        ipChange.ipc$dispatch("1553775852", new Object[]{this});
                    }
                }
            });
            initPraiseViews();
        }
        barrageRenderer = new PlayerController(this);
        ViewStub bstub = (ViewStub) findViewById(ViewIds.stub_input_panel);
        barrageRenderer.initView(bstub);
        barrageRenderer.setInputListener(barrageInputListener);
        applyBarrageStyle();
        ReplayManager.getInstance().setInteractionRoomCallback(new InteractionRoomCallback() {
            private static transient IpChange $ipChange;

            @Override
            public void onEnterRoomSuccess(EnterInteractionRoomRspModel m) {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-2062712572")) {
                    super.onEnterRoomSuccess(m);
                    // Keyboard visibility is applied before the null check on m, so it also runs
                    // for a null response.
                    setKeyboardShown(ReplayActivity.this, InteractionPlugin.isInteractionEnabled(m));
                    if (m != null) {
                        // Mute status applies only when both configModel and muteStatus are
                        // present. The layout is refreshed afterwards so it reflects the new mute
                        // state.
                        if (m.configModel != null && m.configModel.muteStatus != null) {
                            int ms = m.configModel.muteStatus;
                            ReplayManager.getInstance().setMuteStatus(ms);
                            AppLogger2.info("LiveReplayActivity-muteStatus changed: ", ms);
                            refreshLayout(ReplayActivity.this);
                        }
                    }
                } else {
                    ipChange.ipc$dispatch("-2062712572", new Object[]{this, m});
                }
            }
        });
        screenRotationController = new ScreenRotationController(this);
        screenRotationController.setScreenLockStateChangeListener(this);
        screenRotationController.setOrientationListener(this);
        // The chapter manager is created last, from the current replayInfo, with this activity as
        // its callback.
        chapterManager = new ChapterManager(this, replayInfo, this);
    }

    public void resetPlaybackState() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "787430768")) {
            ipChange.ipc$dispatch("787430768", new Object[]{this});
            return;
        }
        // Zeroing the position lets the next non-zero progress report pass the change check in
        // updateProgress.
        currentPosition = 0;
        pausePlayImage.setImageResource(DrawableIds.avsdk_video_btn_start);
        updateTimeText();
        chapterSeekBar.setProgress(0);
        chapterSeekBar.setSecondaryProgress(0);
    }

    public final void initPraiseViews() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1866752345")) {
            ipChange.ipc$dispatch("1866752345", new Object[]{this});
            return;
        }
        ViewStub praiseStub = (ViewStub) findViewById(ViewIds.stub_favor);
        ViewStub praiseCountStub = (ViewStub) findViewById(ViewIds.stub_favor_count);
        praiseManager.initViews(praiseStub, praiseCountStub);
    }

    public final void updateRotationLock() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1334596500")) {
            ipChange.ipc$dispatch("-1334596500", new Object[]{this});
            return;
        }
        // The barrage list receives true in portrait and false in landscape.
        updateBarrageListLayout(!KeyboardUtils.isLandscape(this));
    }

    public final void applyPlaybackRate(RecordRateFrame.Rate rate) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-323265538")) {
            ipChange.ipc$dispatch("-323265538", new Object[]{this, rate});
        } else if (videoKit != null) {
            // The rate is persisted only when shouldSavePlayRate is set. The event and the player
            // update happen either way.
            if (shouldSavePlayRate) ReplayManager.getInstance().savePlayRate(rate);
            ReplayManager.getInstance().notifyEvent(Event.COMMON_CHANGE_SPEED, rate);
            videoKit.setPlayRate(rate.rate);
        }
    }

    public final void initProjection() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1725400809")) {
            ipChange.ipc$dispatch("-1725400809", new Object[]{this});
            return;
        }
        // Projection is set up at most once per activity. Later calls return early.
        if (projectionController != null) return;
        projectionController = new ProjectionViewController();
        projectionController.init("replay", this, projectionContainer, false, CallbackHelper.wrap(new ProjectionViewController.ProjectionCallback() {
            private static transient IpChange $ipChange;

            @Override
            public void onProjectionStart() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "396755447")) {
                    ipChange.ipc$dispatch("396755447", new Object[]{this});
                    return;
                }
                // The projecting flag and its start event depend on the room view model. The ad
                // container, the controls update and the pause always run.
                if (getRoomViewModel(ReplayActivity.this) != null) {
                    getRoomViewModel(ReplayActivity.this).setProjecting(true);
                    ReplayManager.getInstance().notifyEvent(Event.DATA_PROJECTION_STATE_CHANGE, Boolean.TRUE);
                }
                getAdContainer(ReplayActivity.this).setVisibility(View.VISIBLE);
                updatePlaybackControls(ReplayActivity.this);
                // Local playback pauses while the stream plays on the projection target.
                ReplayManager.getInstance().pause();
                IHolmesWorker dWHolmes = ReplayManager.getInstance().getHolmesWorker();
                if (dWHolmes != null) {
                    dWHolmes.onEvent("play_flow", "air_play_start", null);
                }
            }

            @Override
            public void getPlayReq(ProjectionManager.Callback<ProjectionManager.PlayRequest> cb) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1822424127")) {
                    ipChange.ipc$dispatch("1822424127", new Object[]{this, cb});
                } else if (cb != null) {
                    // The request is built only when a callback is supplied. Its URL is the
                    // manager's current play URL.
                    ProjectionManager.PlayRequest ppr = new ProjectionManager.PlayRequest();
                    ppr.liveId = getLiveId(ReplayActivity.this);
                    ppr.password = getPassword(ReplayActivity.this);
                    ppr.playUrl = ReplayManager.getInstance().getPlayUrl();
                    ppr.playType = 2;
                    cb.callback(ppr);
                }
            }

            @Override
            public void onProjectionStop() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1082783345")) {
                    ipChange.ipc$dispatch("-1082783345", new Object[]{this});
                } else {
                    // On stop, the state-change event and the hidden ad container do not depend on
                    // the room view model.
                    if (getRoomViewModel(ReplayActivity.this) != null)
                        getRoomViewModel(ReplayActivity.this).setProjecting(false);
                    ReplayManager.getInstance().notifyEvent(Event.DATA_PROJECTION_STATE_CHANGE, Boolean.FALSE);
                    getAdContainer(ReplayActivity.this).setVisibility(View.GONE);
                    updateOverlay(ReplayActivity.this);
                    IHolmesWorker dWHolmes = ReplayManager.getInstance().getHolmesWorker();
                    if (dWHolmes != null) {
                        HashMap<String, String> map = new HashMap<>();
                        // The stop event always reports success as "1".
                        map.put("success", "1");
                        dWHolmes.onEvent("play_flow", "air_play_stop", map);
                    }
                }
            }
        }, ProjectionViewController.ProjectionCallback.class, this), liveCid, liveUuid);
    }

    public final void updateProgress(int newPosition, int totalDuration) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1573981299")) {
            ipChange.ipc$dispatch("-1573981299", new Object[]{this, newPosition, totalDuration});
            return;
        }
        // The guard skips updates when the position has not changed. It also skips them when the
        // total is zero or negative: dividing by zero in float would give Infinity, and the cast
        // would push the bar to Integer.MAX_VALUE.
        if (newPosition != currentPosition && totalDuration > 0) {
            currentPosition = newPosition;
            // the seek bar works in thousandths of the total duration
            int progress = (int) Math.ceil(newPosition * 1f / totalDuration * 1000f);
            chapterSeekBar.setProgress(progress);
            updateTimeText();
            durationView.setText(KeyboardUtils.formatDuration(totalDuration));
            if (chapterManager != null) chapterManager.refreshProgress();
        }
    }

    public final void initRandomMarquee() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1224237470")) {
            ipChange.ipc$dispatch("1224237470", new Object[]{this});
            return;
        }
        // Repeated calls are no-ops once the marquee exists. After inflation the stub leaves the
        // hierarchy and findViewById returns null, hence the null check. A non-marquee view leaves
        // the field null.
        if (randomMarqueeView != null) return;
        ViewStub stub = (ViewStub) findViewById(ViewIds.stub_random_marquee);
        if (stub != null) {
            View v = stub.inflate();
            if (v instanceof RandomMarqueeView) randomMarqueeView = (RandomMarqueeView) v;
        }
    }

    public final void postDeferredRefresh() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1653003328")) {
            ipChange.ipc$dispatch("-1653003328", new Object[]{this});
        } else if (barrageScrollListener != null) {
            MainHandler2.getHandler().post(() -> clearBarrageScrollListener());
        }
    }

    public final void changePlaybackSpeed(RecordRateFrame.Rate rate) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1711691295")) {
            ipChange.ipc$dispatch("1711691295", new Object[]{this, rate});
            return;
        }
        // The rate is stored on the manager before it is applied, so the manager holds the new
        // rate even when there is no player yet.
        ReplayTracker.trackEvent("Speed", StringUtils.concat(rate.rate, "X"));
        ReplayManager.getInstance().setPlayRate(rate);
        applyPlaybackRate(rate);
        updatePlayRate(rate);
        ToastUtils.showToast(getString(ResourceIds4.dt_live_change_speed_success_tips, Float.valueOf(rate.rate)));
    }

    public final void updateOrientation() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1402483281")) {
            ipChange.ipc$dispatch("1402483281", new Object[]{this});
            return;
        }
        // Only a tablet in audio-only mode takes the 0 branch. Every other case uses 1.
        if (KeyboardUtils.isTablet(this) && isAudioOnly2) {
            AppLogger2.info("ReplayActivity-doUpdateOrientation: tablet");
            handleOrientationChange(0, false);
        } else {
            handleOrientationChange(1, false);
        }
    }

    public final void seekAndPlay(int position) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-624553775")) {
            ipChange.ipc$dispatch("-624553775", new Object[]{this, position});
            return;
        }
        if (videoKit == null) {
            AppLogger2.info("ReplayActivity-", "seekAndPlay videokit = null");
            return;
        }
        // Playback is started before the seek so that the seek resumes playing. seekTo below seeks
        // without changing play state.
        if (!videoKit.isPlaying()) videoKit.start();
        videoKit.seekTo(position);
    }

    /**
     * Returns true when a permission request was started, and the outcome arrives in the callback.
     * Returns false when no request is needed.
     */
    public final boolean requestFloatWindowPermission() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-522515594")) {
            return ((Boolean) ipChange.ipc$dispatch("-522515594", new Object[]{this})).booleanValue();
        }
        if (FloatWindowHelper.needRequestPermission()) {
            PermissionUtils.requestPermissions(this, 0, new String[]{"android.permission.SYSTEM_ALERT_WINDOW"}, new PermissionCallback() {
                private static transient IpChange $ipChange;

                @Override
                public void onDenied() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-616094617")) {
                        ipChange.ipc$dispatch("-616094617", new Object[]{this});
                        return;
                    }
                    super.onDenied();
                    // Denial only shows a hint toast and does not retry.
                    ToastUtils.showToastRes(ResourceIds4.dt_live_float_window_permission_background_tips);
                }

                @Override
                public void grant() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1348603597")) {
                        ipChange.ipc$dispatch("1348603597", new Object[]{this});
                    } else {
                        // Granting refreshes the progress display.
                        updateProgressDisplay(ReplayActivity.this);
                    }
                }
            });
            return true;
        }
        return false;
    }

    public final void updateLiveIntro() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1261019737")) {
            ipChange.ipc$dispatch("1261019737", new Object[]{this});
            return;
        }
        // The introduction stays at its default when replayInfo or its liveInfo is null. showIntro
        // is always true.
        LiveIntroModel model = new LiveIntroModel();
        if (replayInfo != null) {
            if (replayInfo.liveInfo != null) {
                model.introduction = replayInfo.liveInfo.introduction;
            }
        }
        model.landscape = KeyboardUtils.isLandscape(this);
        model.showIntro = true;
        titleWidget.setLiveIntro(model);
    }

    public final void seekTo(int position) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1862725199")) {
            ipChange.ipc$dispatch("-1862725199", new Object[]{this, position});
            return;
        }
        if (videoKit == null) {
            AppLogger2.info("ReplayActivity-", "seekTo videokit = null");
            return;
        }
        videoKit.seekTo(position);
    }

    public final boolean checkPlayAllowed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1354560997")) {
            return ((Boolean) ipChange.ipc$dispatch("-1354560997", new Object[]{this})).booleanValue();
        }
        // Returns true when playback is blocked, not when it is allowed. replayInfo must be
        // non-null here. A null check result counts as allowed. An empty message falls back to the
        // generic error text.
        PlayCheckResult pp = replayInfo.getPlayCheck();
        if (pp != null && !pp.allowed) {
            AppLogger2.info("ReplayActivity-startPlay: not allow play");
            String message = !TextUtils.isEmpty(pp.message) ? pp.message : getString(ResourceIds4.unknown_error);
            ActivityUtils.showError(this, message);
            return true;
        }
        return false;
    }

    public final void initVideoKit() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-740731664")) {
            ipChange.ipc$dispatch("-740731664", new Object[]{this});
            return;
        }
        // The kit is taken from the shared ReplayManager once and reused afterwards. Everything
        // below assumes it is non-null.
        if (videoKit == null) {
            videoKit = ReplayManager.getInstance().getVideoKit();
        }
        // Center-crop needs both full screen to be allowed and isFullFillScreen. In every other
        // case the video is fitted inside the view.
        videoKit.setMediaAspectRatio((isFullscreenAllowed() &&
                isFullFillScreen) ?
                MediaAspectRatio.DW_CENTER_CROP
                : MediaAspectRatio.DW_FIT_CENTER);
        View videoView = videoKit.getView();
        // addView throws IllegalStateException if the view still has a parent. The shared player
        // view can come back attached to an earlier container, so it is detached first.
        ViewParent vp = videoView.getParent();
        if (vp instanceof ViewGroup) {
            ((ViewGroup) vp).removeView(videoView);
        }
        FrameLayout.LayoutParams videoLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        if (uiVisible) videoKit.setBackgroundColor(ResourceUtils.getColor(ResourceIds2.live_player_bg));
        else videoView.setBackgroundColor(ResourceUtils.getColor(ResourceIds2.live_player_bg));
        // Index 0 puts the video below every other child of gestureFrame, so overlays stay on top.
        gestureFrame.addView(videoView, 0, videoLp);
        // Gestures drive the kit through only one path: gestureLayout when useGestureLayout is
        // set, otherwise the frame itself. A null gestureLayout leaves the kit unbound.
        if (useGestureLayout) {
            if (gestureLayout != null) gestureLayout.setVideoKit(videoKit);
        } else gestureFrame.setVideoKit(videoKit);
        // The seek bar state is synced to the player's actual state, because a reused kit may
        // already be playing.
        if (videoKit.isPlaying()) chapterSeekBar.showPlayingState();
        else chapterSeekBar.showPausedState();
        initExternalKeyboardController();
    }
}
