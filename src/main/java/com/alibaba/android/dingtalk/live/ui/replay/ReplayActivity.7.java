package com.alibaba.android.dingtalk.live.ui.replay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.barrage.comment.StyleProvider;
import com.alibaba.android.dingtalk.live.LiveConfigs;
import com.alibaba.android.dingtalk.live.barrage.live.RecordBarrageFrame;
import com.alibaba.android.dingtalk.live.business.PraiseManager;
import com.alibaba.android.dingtalk.live.business.holmes.PlayHolmesWorker;
import com.alibaba.android.dingtalk.live.business.praise.PraiseDataCenter;
import com.alibaba.android.dingtalk.live.player.scene.DisplayFeatureTracker;
import com.alibaba.android.dingtalk.live.player.statistics.LivePageAbortStatistic;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLiveWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.title.BaseTitleWidget;
import com.alibaba.android.dingtalk.live.ui.gesture.GestureFrameLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterSeekBar;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.util.VibratorManager;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.open.PraiseConfigItemObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.android.teleconf.layout.LayoutHalfFoldExtKt;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.lang.ref.WeakReference;
import unnamed.ReplayShareHelper;
import unnamed.ViewIds;
import unnamed.LiveGrayFeatures;
import unnamed.RootViewHelper;
import unnamed.ToastUtils;
import unnamed.ResourceIds2;
import unnamed.ReplayData;
import unnamed.LayoutIds;
import unnamed.PlayerController;
import unnamed.LiveDimens;
import unnamed.KeyboardUtils;
import unnamed.ReplayTracker;
import unnamed.DefaultReadyNotifier;
import unnamed.SceneReadyNotifier;
import unnamed.IntentExtraReader;
import unnamed.ShareParams;
import unnamed.ChapterHelper;
import unnamed.UserContext;
import unnamed.DrawableIds;
import unnamed.ResourceUtils;
import unnamed.LayoutControllerHelper;
import unnamed.ActivityUtils;
import unnamed.AppLogger2;
import unnamed.ResourceIds4;

/**
 * Replay screen. It wires the player controls, the chapter seek bar, the barrage list and the
 * title bar to the shared ReplayManager state. It also reacts to rotation, lock-screen and fold or
 * layout changes.
 */
public class ReplayActivity extends DingtalkBaseActivity
implements View.OnClickListener,
ScreenRotationController.ScreenLockStateChangeListener,
ScreenRotateHelper.OrientationListener,
MoreLiveWidget.ClickMoreLiveListener,
ChapterCallback,
ILayoutController.OnLayoutConfigChangeListener {
    /**
     * When a patch is registered for a method's id, each method below forwards the call to it and
     * skips its own body.
     */
    private static transient IpChange $ipChange;
    public boolean barrageHidden;
    public TextView durationTextView;
    public boolean isFullScreen;
    public TextView rotateScreenText;
    public FrameLayout barrageContainer;
    public RecyclerView barrageRecyclerView;
    public ViewGroup bizContainer;
    public View topBarView;
    public View bottomBarView;
    public boolean isFirstLaunch;
    public View contentView;
    public int bottomBarHeightPx;
    public View bottomControls;
    public View chapterMaskView;
    public BaseTitleWidget titleWidget;
    public PraiseManager praiseManager;
    public TextView commentCountTextView;
    public RecordBarrageFrame barrageFrame;
    public LinearLayout bottomContainer;
    public ImageView pausePlayImage;
    public ScreenRotationController screenRotationController;
    public TextView currentPositionText;
    public ChapterSeekBar chapterSeekBar;
    public TextView durationView;
    public TextView liveStatusTextView;
    public TextView barrageInputText;
    public PlayerController barrageRenderer;
    public TextView clarityText;
    public ImageView barrageOptImage;
    public VibratorManager vibratorManager;
    public TextView layoutTextView;
    public FrameLayout projectionContainer;
    public boolean isPadLayout;
    public ChapterHelper layoutController;
    public boolean useGestureLayout;
    public IconFontTextView backIcon;
    public StyleProvider barrageStyleProvider;
    public ViewGroup rootLayout;
    public Guideline guideline;
    public DisplayFeatureTracker displayFeatureTracker;
    public GestureFrameLayout gestureFrame;
    public LinearLayout bottomLayout;
    public IconFontTextView commentIcon;
    public boolean claritySelectorEnabled;
    public BottomToolsExtensionWidget bottomToolsWidget2;
    public boolean uiVisible;
    public ADCardWidget adCardWidget;
    public boolean extensionsPending;
    public boolean isFloatAdLoaded;
    public boolean controlsLocked;
    public ReplayData replayInfo;
    public ImageView coverImage;
    public String liveUuid;
    public String liveCid;
    public String liveTitle;
    public View loadingView;
    public int barrageMode;
    public LiveInteractionSettingObject interactionSetting;
    public boolean isAudioOnly2;
    public boolean hasPraiseSetting;
    public final View.OnTouchListener touchListener;
    public final ADCardWidget.IADCallback adCallback;

    /**
     * The flag value 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. Passing true clears it
     * and passing false sets it, so the argument reads inverted compared with the method name.
     */
    public final void updateWindowFullScreen(boolean clearFullScreen) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "342445251")) {
            ipChange.ipc$dispatch("342445251", new Object[]{this, new Boolean(clearFullScreen)});
            return;
        }
        // Without a window there is nothing to flag. The call is only logged, so a caller cannot
        // tell that it had no effect.
        if (this.getWindow() == null) {
            AppLogger2.log("ReplayActivity-", "updateWindowFullScreen, window is null");
            return;
        }
        if (clearFullScreen) {
            this.getWindow().clearFlags(1024);
        } else {
            this.getWindow().addFlags(1024);
        }
    }

    public final void init() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1242804341")) {
            ipChange.ipc$dispatch("1242804341", new Object[]{this});
            return;
        }
        // The layout is picked in priority order. The float-ad layout wins even when the
        // dialog-ads gray feature is on.
        if (this.isFloatAdLoaded) {
            this.setContentView(LayoutIds.live_activity_replay_1209);
        } else if (LiveGrayFeatures.isOptimiseDialogAdsEnabled()) {
            this.setContentView(LayoutIds.live_activity_replay_1118);
        } else {
            this.setContentView(LayoutIds.live_activity_replay_0314);
        }
        if (IntentExtraReader.getBoolean(this.getIntent(), "intent_extra_replay_disable_anim", false)) {
            // Zero enter and exit animations make the screen appear with no transition when the
            // caller asks for that.
            this.overridePendingTransition(0, 0);
        }
        if (LiveGrayFeatures.isLivePageAbortStatisticEnabled()) {
            this.getLifecycle().addObserver(new LivePageAbortStatistic("replay"));
        }
        // The order matters. initData binds ReplayManager to this liveUuid and parses the intent
        // before initView reads state from it, such as the play rate.
        this.initData();
        this.initView();
        this.initComponents();
        this.releaseResources2();
        if (this.uiVisible) {
            SceneReadyNotifier.whenReady("dingtalk_liveReplay", this, new SceneReadyNotifier.Callback<Void>(){
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(Void data) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-818411978")) {
                        ipChange.ipc$dispatch("-818411978", new Object[]{this, data});
                        return;
                    }
                    // The ready signal can come after the activity has started finishing, so the
                    // time display is only touched while it is still alive.
                    if (!ActivityUtils.isAlive(ReplayActivity.this)) {
                        return;
                    }
                    ReplayActivity.updateTimeDisplay(ReplayActivity.this);
                }
            });
        } else {
            DefaultReadyNotifier.whenReady(this, new DefaultReadyNotifier.Callback(){
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(Void param) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-467612041")) {
                        ipChange.ipc$dispatch("-467612041", new Object[]{this, param});
                        return;
                    }
                    // Same liveness guard as the scene-ready branch.
                    if (!ActivityUtils.isAlive(ReplayActivity.this)) {
                        return;
                    }
                    ReplayActivity.updateTimeDisplay(ReplayActivity.this);
                }
            });
        }
        RootViewHelper.attach(this.rootLayout);
    }

    public final void initData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-373440405")) {
            ipChange.ipc$dispatch("-373440405", new Object[]{this});
            return;
        }
        Intent intent = this.getIntent();
        // ReplayManager is process-wide and other screens use it too. Everything it holds for this
        // screen is bound and reset here, before any view reads it.
        KeyboardUtils.checkIntent(intent);
        LiveConfigs.reset();
        String playUrl = IntentExtraReader.getString(intent, "intent_extra_play_url");
        this.liveUuid = IntentExtraReader.getString(intent, "liveUuid");
        String liveId = IntentExtraReader.getString(intent, "intent_extra_live_key");
        this.liveCid = IntentExtraReader.getString(intent, "cid");
        this.liveTitle = IntentExtraReader.getString(intent, "title");
        LiveInfoObject liveInfo = (LiveInfoObject)IntentExtraReader.getExtra(intent, "intent_extra_live_info");
        // playUrl is only parsed here to log its host. An empty or malformed URL is logged or
        // swallowed and never stops start-up. It is still passed on to setPlaySource below.
        if (TextUtils.isEmpty(playUrl)) {
            AppLogger2.log("LiveReplayActivity playUrl is empty");
        } else {
            try {
                Uri uri = Uri.parse(playUrl);
                if (uri != null) {
                    AppLogger2.log("LiveReplayActivity-initData: host = ", uri.getHost());
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        // bindLive must run first so that getReplayData and getStyleProvider return the objects
        // for this liveUuid.
        ReplayManager.getInstance().bindLive(this.liveUuid);
        this.replayInfo = ReplayManager.getInstance().getReplayData();
        this.barrageStyleProvider = ReplayManager.getInstance().getStyleProvider();
        ReplayData replayData = this.replayInfo;
        // Live info already held by the replay data takes priority. The intent copy only fills the
        // gap when none is held.
        if (replayData.liveInfo == null) {
            replayData.liveInfo = liveInfo;
        }
        // The jump URL is overwritten on every launch and is not merged with earlier values.
        replayData.jumpUrl = IntentExtraReader.getString(intent, "intent_extra_jump_url");
        // Reset comes before parseIntent so the values parsed from this intent are not wiped right
        // after being set.
        ReplayManager.getInstance().resetState();
        ReplayManager.getInstance().parseIntent(intent);
        ReplayManager.getInstance().setPlaySource(playUrl, liveId);
        this.replayInfo.setDisplayState(KeyboardUtils.getDisplayState(this));
        this.isFirstLaunch = LiveGrayFeatures.isQuickNoteV3Enabled();
        this.bottomBarHeightPx = LiveDimens.bottomBarHeight;
    }

    @SuppressLint(value={"ClickableViewAccessibility"})
    public final void initView() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1362407536")) {
            ipChange.ipc$dispatch("-1362407536", new Object[]{this});
            return;
        }
        this.rootLayout = (ViewGroup)this.findViewById(ViewIds.root);
        this.gestureFrame = (GestureFrameLayout)this.findViewById(ViewIds.fl_player_container);
        this.coverImage = (ImageView)this.findViewById(ViewIds.iv_replay_cover);
        this.loadingView = this.findViewById(ViewIds.player_loading);
        this.durationTextView = (TextView)this.findViewById(ViewIds.tv_lock_screen);
        this.rotateScreenText = (TextView)this.findViewById(ViewIds.tv_rotate_screen);
        this.barrageContainer = (FrameLayout)this.findViewById(ViewIds.layout_barrage);
        this.barrageRecyclerView = (RecyclerView)this.findViewById(ViewIds.recyclerview_barrage);
        this.bizContainer = (ViewGroup)this.findViewById(ViewIds.rl_biz_container);
        this.topBarView = this.findViewById(ViewIds.layout_top_container);
        this.bottomBarView = this.findViewById(ViewIds.layout_bottom_container);
        this.contentView = this.findViewById(ViewIds.view_layer_top);
        this.bottomControls = this.findViewById(ViewIds.view_layer_bottom);
        this.chapterMaskView = this.findViewById(ViewIds.view_mask_all);
        this.titleWidget = (BaseTitleWidget)this.findViewById(ViewIds.widget_title);
        this.commentCountTextView = (TextView)this.findViewById(ViewIds.tv_function_menu);
        this.bottomContainer = (LinearLayout)this.findViewById(ViewIds.ll_player_operate);
        this.pausePlayImage = (ImageView)this.findViewById(ViewIds.im_pause_play);
        this.currentPositionText = (TextView)this.findViewById(ViewIds.tv_current_position);
        this.chapterSeekBar = (ChapterSeekBar)this.findViewById(ViewIds.seek_bar_pos);
        this.durationView = (TextView)this.findViewById(ViewIds.tv_total);
        this.liveStatusTextView = (TextView)this.findViewById(ViewIds.tv_speed);
        this.barrageInputText = (TextView)this.findViewById(ViewIds.tv_barrage_input);
        this.barrageOptImage = (ImageView)this.findViewById(ViewIds.im_barrage_opt);
        // When controls are locked the barrage option button is hidden, and its click listener is
        // also never attached further down.
        if (this.controlsLocked) {
            this.barrageOptImage.setVisibility(8);
        }
        if (LiveGrayFeatures.isOptToolboxPanelEnabled()) {
            this.commentCountTextView.setText(ResourceIds4.TL_MoreTools_outlined);
            this.commentCountTextView.setTextColor(ResourceUtils.getColor(this, ResourceIds2.live_common_level1_base_color));
        }
        this.layoutTextView = (TextView)this.findViewById(ViewIds.tv_reset_gesture_transform);
        this.projectionContainer = (FrameLayout)this.findViewById(ViewIds.fl_projection_container_v2);
        this.backIcon = (IconFontTextView)this.findViewById(ViewIds.tv_float_window);
        if (this.claritySelectorEnabled) {
            this.clarityText = (TextView)this.findViewById(ViewIds.tv_clarity);
            if (this.clarityText != null) {
                this.clarityText.setOnClickListener(this);
            }
            if (!this.isFloatAdLoaded) {
                BaseTitleWidget baseTitleWidget = this.titleWidget;
                ViewGroup.LayoutParams layoutParams = baseTitleWidget.getLayoutParams();
                // Rule 0 is RelativeLayout.LEFT_OF. It keeps the title to the left of the clarity
                // button, and only applies when the title sits in a RelativeLayout.
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams)layoutParams).addRule(0, this.clarityText.getId());
                }
            }
        }
        // The ad card is only looked up in this state. Otherwise adCardWidget stays null and every
        // later use has to allow for that.
        if (!this.isMuted() && this.isDownloading()) {
            this.adCardWidget = (ADCardWidget)this.findViewById(ViewIds.v_ad_clock_widget);
            this.adCardWidget.setCallback(this.adCallback);
        }
        this.guideline = (Guideline)this.findViewById(ViewIds.guide_middle_line);
        this.backIcon.setText(ResourceIds4.icon_sharefile);
        this.updateLiveIntro();
        this.bottomLayout = (LinearLayout)this.findViewById(ViewIds.layout_input_entry);
        if (this.controlsLocked) {
            this.bottomLayout.setDividerDrawable(null);
        }
        // With the float-ad layout commentIcon is never assigned and stays null.
        if (!this.isFloatAdLoaded) {
            this.commentIcon = (IconFontTextView)this.findViewById(ViewIds.btn_emotion_input);
            this.commentIcon.setOnClickListener(this);
        }
        this.topBarView.setOnTouchListener(this.touchListener);
        this.bottomBarView.setOnTouchListener(this.touchListener);
        this.durationTextView.setOnClickListener(this::toggleLockScreen);
        this.rotateScreenText.setOnClickListener(this);
        this.titleWidget.setCallback(new BaseTitleWidget.ICallback(){
            private static transient IpChange $ipChange;

            @Override
            public void onShareClick() {
                ShareParams shareModel;
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1433816660")) {
                    ipChange.ipc$dispatch("-1433816660", new Object[]{this});
                    return;
                }
                if (ActivityUtils.isAlive(ReplayActivity.this) && ReplayActivity.getRoomViewModel(ReplayActivity.this) != null && ReplayActivity.getRoomViewModel(ReplayActivity.this).liveInfo != null) {
                    shareModel = new ShareParams();
                    shareModel.shareContent = ReplayActivity.getRoomViewModel(ReplayActivity.this).getShareContent();
                    shareModel.isAnchor = UserContext.getUid() == ReplayActivity.getRoomViewModel(ReplayActivity.this).getAnchorUid();
                    shareModel.isLive = false;
                    shareModel.isReplay = true;
                    shareModel.source = ReplayActivity.getRoomViewModel(ReplayActivity.this).shareSource;
                    shareModel.liveUuid = ReplayActivity.getRoomViewModel(ReplayActivity.this).liveInfo.liveUuid;
                    shareModel.hasBarrage = ReplayActivity.hasActiveBarrage(ReplayActivity.this);
                    ReplayShareHelper.share(ReplayActivity.this, shareModel);
                }
            }

            @Override
            public void onAvatarClick() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1728051622")) {
                    ipChange.ipc$dispatch("1728051622", new Object[]{this});
                    return;
                }
                ReplayActivity.updateSpeedDisplay(ReplayActivity.this);
            }

            @Override
            public void onAnchorNameClick() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "398454829")) {
                    ipChange.ipc$dispatch("398454829", new Object[]{this});
                    return;
                }
                ReplayActivity.updateSpeedDisplay(ReplayActivity.this);
            }

            @Override
            public void onBackClick() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1331830988")) {
                    ipChange.ipc$dispatch("-1331830988", new Object[]{this});
                    return;
                }
                ReplayActivity.this.onBackPressed();
            }
        });
        this.rootLayout.setOnClickListener(this);
        this.pausePlayImage.setOnClickListener(this);
        this.barrageInputText.setOnClickListener(this);
        if (!this.controlsLocked) {
            this.barrageOptImage.setOnClickListener(this);
        }
        this.layoutTextView.setOnClickListener(this);
        this.commentCountTextView.setOnClickListener(this);
        this.backIcon.setOnClickListener(this);
        this.updatePlayRate(ReplayManager.getInstance().getPlayRate());
        this.liveStatusTextView.setOnClickListener(this);
        // The tap, double-tap and transform listeners belong only to the non-gesture layout. The
        // gesture layout instead gets the DisplayFeatureTracker below.
        if (!this.useGestureLayout) {
            this.gestureFrame.setSingleTapConfirmed(this);
            this.gestureFrame.setDoubleTapListener(new DoubleTapListener(null));
            this.gestureFrame.setTransformListener(new TransformListener(null));
        }
        this.chapterSeekBar.setThumb(ResourcesCompat.getDrawable(this.getResources(), DrawableIds.live_thumb_seek_bar_circle_4dp, null));
        // Progress is in per-mille of the duration, 0 to 1000. For example, progress 250 on a
        // duration of 600000 maps to 150000.
        this.chapterSeekBar.setMax(1000);
        this.chapterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            private static transient IpChange $ipChange;
            public int startPosition;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1853026815")) {
                    ipChange.ipc$dispatch("1853026815", new Object[]{this, seekBar, new Integer(progress), new Boolean(fromUser)});
                    return;
                }
                if (ReplayActivity.getVideoKit2(ReplayActivity.this) == null) {
                    return;
                }
                if (fromUser) {
                    int duration = ReplayActivity.getVideoKit2(ReplayActivity.this).getDuration();
                    // The multiply is done in float, so duration * progress cannot overflow int on
                    // long replays. For example, 3,000,000 * 1000 would exceed Integer.MAX_VALUE.
                    ReplayActivity.setCurrentPosition(ReplayActivity.this, (int)((float)duration * ((float)progress / 1000.0f)));
                    ReplayActivity.hideTopBar(ReplayActivity.this);
                    if (ReplayActivity.getChapterManager(ReplayActivity.this) != null) {
                        ReplayActivity.getChapterManager(ReplayActivity.this).onUserSeek();
                    }
                }
                // Chapters are refreshed on every progress change, including ones set from code.
                // Only user drags actually seek.
                if (ReplayActivity.getChapterManager(ReplayActivity.this) != null) {
                    ReplayActivity.getChapterManager(ReplayActivity.this).refreshChapter();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1720062861")) {
                    ipChange.ipc$dispatch("1720062861", new Object[]{this, seekBar});
                    return;
                }
                ReplayActivity.updateNetworkTip(ReplayActivity.this);
                // The position at drag start is kept so the seek can be reported as a from/to pair
                // when the drag ends. It is 0 when there is no player.
                this.startPosition = ReplayActivity.getVideoKit2(ReplayActivity.this) != null ? ReplayActivity.getVideoKit2(ReplayActivity.this).getCurrentPosition() : 0;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1642583153")) {
                    ipChange.ipc$dispatch("-1642583153", new Object[]{this, seekBar});
                    return;
                }
                ReplayActivity.updateTipVisibility(ReplayActivity.this);
                if (ReplayActivity.getChapterManager(ReplayActivity.this) != null) {
                    ReplayActivity.getChapterManager(ReplayActivity.this).onSeekStop();
                }
                // With no player the method returns here, before the seek report and before
                // ReplayManager.onSeekEnd.
                if (ReplayActivity.getVideoKit2(ReplayActivity.this) == null) {
                    return;
                }
                int duration = ReplayActivity.getVideoKit2(ReplayActivity.this).getDuration();
                // A duration of 0 or less counts as unknown and skips the end-of-media handling.
                // Landing at or past the end either restarts from 0 when looping, or finishes and
                // releases the player.
                if (duration > 0 && ReplayActivity.getCurrentPosition2(ReplayActivity.this) >= duration) {
                    if (ReplayActivity.getVideoKit2(ReplayActivity.this).isLoop() && ReplayActivity.getCurrentPosition2(ReplayActivity.this) >= duration) {
                        ReplayActivity.setCurrentPosition(ReplayActivity.this, 0);
                        ReplayActivity.hideTopBar(ReplayActivity.this);
                        ReplayActivity.updateLoadingIndex(ReplayActivity.this, ReplayActivity.getCurrentPosition2(ReplayActivity.this));
                    } else {
                        ReplayActivity.getVideoKit2(ReplayActivity.this).onCompletion();
                        ReplayActivity.getVideoKit2(ReplayActivity.this).release();
                    }
                } else {
                    ReplayActivity.updateLoadingIndex(ReplayActivity.this, ReplayActivity.getCurrentPosition2(ReplayActivity.this));
                }
                PlayHolmesWorker worker = ReplayManager.getInstance().getHolmesWorker();
                if (worker != null && ReplayActivity.getVideoKit2(ReplayActivity.this) != null) {
                    worker.onSeek(this.startPosition, ReplayActivity.getVideoKit2(ReplayActivity.this).getCurrentPosition());
                }
                ReplayManager.getInstance().onSeekEnd();
            }
        });
        if (!this.useGestureLayout) {
            this.gestureFrame.setAdjustListener(new GestureAdjustListener(null));
        }
        if (this.isPadLayout) {
            // The static holder keeps only a weak reference, so it does not keep this container or
            // the activity alive after the screen is gone.
            ToastUtils.containerRef = new WeakReference<>(this.bizContainer);
        }
        if (this.useGestureLayout) {
            // The tracker calls onWindowLayoutChanged when the window's display features change,
            // such as a fold.
            this.displayFeatureTracker = new DisplayFeatureTracker(this, this::onWindowLayoutChanged);
        }
        // This screen registers itself for layout-config changes and is notified through
        // onLayoutConfigChange.
        LayoutControllerHelper.get(this).registerLayoutConfigChangeListener(this);
    }

    public final void handleOrientationChange(int screenOrientation, boolean isFromUser) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "499334910")) {
            ipChange.ipc$dispatch("499334910", new Object[]{this, new Integer(screenOrientation), new Boolean(isFromUser)});
            return;
        }
        // A user-requested rotation is dropped while the window has no focus. A rotation requested
        // by code is always applied.
        if (!this.hasWindowFocus() && isFromUser) {
            AppLogger2.log("ReplayActivity-", "handleOrientationChange, no windowFocus");
            return;
        }
        PlayerController renderer = this.barrageRenderer;
        // The barrage renderer is reset before the orientation request and the relayout that
        // follow.
        if (renderer != null) {
            renderer.reset();
        }
        this.setRequestedOrientation(screenOrientation);
        this.updateLayout();
    }

    /**
     * True only for an audio-only replay shown in portrait and not half-folded. Half-folded takes
     * precedence over every other check.
     */
    public final boolean isSplitLayoutActive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "698679119")) {
            return (Boolean)ipChange.ipc$dispatch("698679119", new Object[]{this});
        }
        if (LayoutHalfFoldExtKt.isHalfFolded(this)) {
            return false;
        }
        if (!this.isPortraitOrientation()) {
            return false;
        }
        return this.isAudioOnly2;
    }

    public final void vibrate() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2108425671")) {
            ipChange.ipc$dispatch("-2108425671", new Object[]{this});
            return;
        }
        // The vibrator helper is created on first use and then reused.
        if (this.vibratorManager == null) {
            this.vibratorManager = new VibratorManager(this);
        }
        this.vibratorManager.vibrate();
    }

    public final void updateBizContainerLayout(boolean belowGuideline) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1320198435")) {
            ipChange.ipc$dispatch("1320198435", new Object[]{this, new Boolean(belowGuideline)});
            return;
        }
        // -1 is MATCH_PARENT. Height 0 is MATCH_CONSTRAINT, so the container fills from the middle
        // guideline down to the parent's bottom edge (0 is PARENT_ID). Passing false gives a full
        // match-parent box with no constraints.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, belowGuideline ? 0 : -1);
        if (belowGuideline) {
            layoutParams.bottomToBottom = 0;
            layoutParams.topToBottom = ViewIds.guide_middle_line;
        }
        this.bizContainer.setLayoutParams(layoutParams);
    }

    public final void refreshPraise() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "69786892")) {
            ipChange.ipc$dispatch("69786892", new Object[]{this});
            return;
        }
        // This does nothing until the praise manager and the live info both exist, so it is
        // harmless to call early.
        if (this.praiseManager != null && this.replayInfo != null && this.replayInfo.liveInfo != null) {
            LiveInfoObject liveInfoObject = this.replayInfo.liveInfo;
            PraiseConfigItemObject configItem = PraiseDataCenter.getPraiseConfig(liveInfoObject);
            this.praiseManager.updatePraiseConfig(configItem);
        }
    }

    public final void toggleBarrage(String barrageSrc) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-370421511")) {
            ipChange.ipc$dispatch("-370421511", new Object[]{this, barrageSrc});
            return;
        }
        // When comments are disabled a tip is shown and the barrage state is left unchanged.
        if (this.interactionSetting != null && this.interactionSetting.disableComment) {
            ToastUtils.show(ResourceIds4.dt_live_comment_disable_tips);
            return;
        }
        int visibility = this.barrageContainer.getVisibility();
        // 0 is View.VISIBLE. A visible list means this toggle closes it.
        boolean isShowing = 0 == visibility;
        // The closed flag is recorded before the barrageHidden check, so it flips even when the
        // list is forced hidden below.
        ReplayManager.getInstance().setBarrageClosed(isShowing);
        // While the barrage is forced hidden the list is always hidden. No switch is tracked and
        // no toast is shown.
        if (this.barrageHidden) {
            this.hideBarrageList();
            return;
        }
        if (isShowing) {
            ReplayTracker.trackBarrageSwitch(barrageSrc, "close");
            this.hideBarrageList();
        } else {
            ReplayTracker.trackBarrageSwitch(barrageSrc, "open");
            this.showBarrageList();
        }
        // The toast reports the new state. It says disabled when the list was showing before this
        // call.
        ToastUtils.showFormatted(isShowing ? ResourceIds4.dt_live_disabled : ResourceIds4.dt_live_enabled, ResourceIds4.dt_live_comments);
    }
}
