package com.alibaba.android.dingtalk.live.ui.replay;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.barrage.comment.StyleProvider;
import com.alibaba.android.avbase.barrage.comment.object.MsgData;
import com.alibaba.android.avbase.barrage.plugin.BaseBarrageView;
import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener;
import com.alibaba.android.dingtalk.live.barrage.live.RecordBarrageFrame;
import com.alibaba.android.dingtalk.live.business.PraiseManager;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.player.scene.DisplayFeatureTracker;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.AuthorExtension.AnchorExtensionWidget;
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
import com.alibaba.android.dingtalk.live.ui.replay.clarity.ClaritySelector;
import com.alibaba.android.dingtalk.live.util.ColorPickerUtils;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.util.VibratorManager;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.snapshot.IVideoSnapshotHelper;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import unnamed.ReplayShareHelper;
import unnamed.ClipHelper;
import unnamed.ToastUtils;
import unnamed.ColorIds;
import unnamed.ReplayData;
import unnamed.PlayerController;
import unnamed.DimenRes;
import unnamed.KeyboardUtils;
import unnamed.UrlRouter;
import unnamed.ReplayTracker;
import unnamed.ReplayState;
import unnamed.ChapterHelper;
import unnamed.ResourceUtils;
import unnamed.ActivityUtils;
import unnamed.AppLogger;
import unnamed.StringIds;

/**
 * Replay playback screen. Besides clicks it receives callbacks for screen-lock state, orientation,
 * the more-live list, chapters and layout configuration changes, so the same instance is
 * registered with several controllers.
 */
public class ReplayActivity extends DingtalkBaseActivity implements View.OnClickListener, ScreenRotationController.ScreenLockStateChangeListener, ScreenRotateHelper.OrientationListener, MoreLiveWidget.ClickMoreLiveListener, ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {
    private static transient IpChange $ipChange;
    public boolean isFullScreen;
    public boolean isPadLayout;
    public int screenOrientation;
    public TextView liveStatusTextView;
    public boolean isFullFillScreen;
    public TextView durationTextView;
    public boolean hasTimeWarning;
    public FrameLayout projWrapper;
    public boolean isMenuShowing;
    public RecyclerView commentView;
    public ViewGroup playerContainer;
    public boolean isControlsHidden;
    public View contentView;
    public boolean isFirstLaunch;
    public View loadingView;
    public boolean hasAnchorExtension;
    public View overlayView;
    public int bottomBarHeightPx;
    public View chapterMaskView;
    public int currentPosition;
    public View commentMaskView;
    public IVideoKit mVideoKit;
    public BaseTitleWidget mTitleWidget;
    public PraiseManager mPraiseManager;
    public TextView layoutTextView;
    public RecordBarrageFrame barrageLayout;
    public LinearLayout operateBarLayout;
    public ILivePlayerPlugin mLivePlayerPlugin;
    public ImageView pauseImage;
    public ScreenRotationController mScreenRotationController;
    public TextView barrageInputText;
    public ProjectionViewController mProjectionViewController;
    public ChapterSeekBar chapterSeekBar;
    public IVideoSnapshotHelper mSnapshotHelper;
    public TextView speedTextView;
    public IMediaPlayLifecycleListener mPlayLifecycleListener;
    public TextView clarityText;
    public PlayNewerGuideController newerGuideController;
    public TextView screenRotatedText;
    public PlayerController mBarrageRenderer;
    public TextView durationView;
    public ChapterManager mChapterManager;
    public ImageView barrageSwitch;
    public VibratorManager mVibratorManager;
    public TextView chapterTitleText;
    public ClaritySelector mClaritySelector;
    public FrameLayout bizContainer;
    public boolean hasCardOption;
    public ChapterHelper chapterHelper;
    public boolean hasBottomTools;
    public IconFontTextView backBtn;
    public StyleProvider barrageStyleProvider;
    public ViewGroup rootLayout;
    public Guideline guideline;
    public DisplayFeatureTracker mDisplayFeatureTracker;
    public BaseBarrageView.OnScrollChangeListener barrageScrollListener;
    public boolean hasPraiseSetting;
    public GestureFrameLayout mOverlayGestureContainer;
    public LinearLayout rightToolsLayout;
    public boolean barrageHidden;
    public IconFontTextView mBarrageSendPanel;
    public boolean isAudioOnly;
    public AnchorExtensionWidget mAnchorExtension;
    public boolean hasPendingFlag;
    public BottomToolsExtensionWidget mBottomToolsExtension;
    public boolean claritySelectorEnabled;
    public BottomToolsExtensionWidget mFullBottomToolsExtension;
    public ExternalKeyboardPlayController externalKeyboardController;
    public CardExtensionWidget mCardExtension;
    public boolean isSeeking;
    public IGestureLayout mGestureLayout;
    public ADCardWidget mADCardWidget;
    public boolean isProjecting;
    public ADFloatCardWidget mFloatCardADWidget;
    public boolean isInBackground;
    public MoreLiveWidget mMoreLiveWidget;
    public boolean controlsLocked;
    public RandomMarqueeView randomMarqueeView;
    public boolean isDataLoaded;
    public CopyrightMarqueeView copyrightMarqueeView;
    public ReplayData replayInfo;
    public ImageView coverImage;
    public String liveUuid;
    public String liveCid;
    public String publicLandingUrl;
    public int liveRecordStatus;
    public String liveTitle;
    public View mOperateBarFull;
    public int playState;
    public String replayId;
    public LiveInteractionSettingObject interactionSetting;
    public boolean isLandscape;
    public boolean isOrientationLockedState;
    public final ReplayState replayState = new ReplayState();

    /**
     * Bound to the main looper, so handleMessage always runs on the UI thread whatever thread
     * posts the message. Each message code selects one action and unknown codes are ignored.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        private static transient IpChange $ipChange;

        private void updateBackgroundColor(int i) {
            // Fades the root background from the player background color to the picked color over
            // 500 ms. ArgbEvaluator is needed because ofInt alone would interpolate the packed int
            // and produce unrelated intermediate colors.
            ValueAnimator ofInt = ObjectAnimator.ofInt(ReplayActivity.getRootLayout(ReplayActivity.this), "backgroundColor", ResourceUtils.getColor(ColorIds.live_player_bg), i);
            ofInt.setDuration(500L);
            ofInt.setEvaluator(new ArgbEvaluator());
            ofInt.start();
            // The video kit may be absent. In that case only the root layout changes color.
            if (ReplayActivity.getVideoKit(ReplayActivity.this) != null) {
                ReplayActivity.getVideoKit(ReplayActivity.this).setBackgroundColor(i);
            }
        }

        @Override // android.os.Handler
        public void handleMessage(@NotNull Message message) {
            IpChange ipChange2 = $ipChange;
            // When the runtime reports a replacement for this method id, the call is forwarded
            // with the same arguments and the body below is skipped. Every method guarded this way
            // follows the same rule.
            if (AndroidInstantRuntime.support(ipChange2, "936612262")) {
                ipChange2.ipc$dispatch("936612262", new Object[]{this, message});
                return;
            }
            super.handleMessage(message);
            switch (message.what) {
                case 1991:
                    // The overlay may not exist yet when the message arrives, so it is hidden only
                    // if present.
                    if (ReplayActivity.getOverlayView(ReplayActivity.this) != null) {
                        ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(8);
                        return;
                    }
                    return;
                case 1992:
                    // The control bar is hidden first so that updateOverlay sees the new state.
                    ReplayManager.getInstance().hideControlBar();
                    ReplayActivity.updateOverlay(ReplayActivity.this);
                    return;
                case 1993:
                    if (ReplayActivity.getDurationTextView(ReplayActivity.this) != null) {
                        ReplayActivity.getDurationTextView(ReplayActivity.this).setVisibility(8);
                        return;
                    }
                    return;
                case 1994:
                    // The picked color arrives through the callback and is applied by
                    // updateBackgroundColor.
                    ColorPickerUtils.pickColor(ReplayActivity.getVideoKit(ReplayActivity.this), color -> updateBackgroundColor(color));
                    return;
                default:
                    return;
            }
        }
    };
    public final Runnable delayedRunnable;
    public final View.OnTouchListener touchInterceptor;
    public final ADCardWidget.IADCallback adCallback;
    public final ADFloatCardWidget.FloatCardADListener floatCardAdListener;
    public final BarrageInputListener barrageInputListener;

    /**
     * All listeners are final and created once per activity. The inner callbacks read activity
     * state only through ReplayActivity's static accessors.
     */
    public ReplayActivity() {
        delayedRunnable = () -> onDelayedHide();
        touchInterceptor = (view, event) -> onOverlayTouch(view, event);
        adCallback = new ADCardWidget.IADCallback() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget.IADCallback
            public void onADViewLoaded() {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "375803280")) {
                    ipChange2.ipc$dispatch("375803280", new Object[]{this});
                    return;
                }
                // The ad card and the card extension are exclusive. When a card extension exists,
                // the ad is hidden even though it has just loaded.
                if (ReplayActivity.getRoomViewModel(ReplayActivity.this).hasCardExtension()) {
                    AppLogger.log("ReplayActivity-", "onADViewUpdate, but has card extension");
                    ReplayActivity.getAdCardWidget(ReplayActivity.this).hide();
                } else {
                    ReplayActivity.getAdCardWidget(ReplayActivity.this).show();
                }
            }

            @Override // com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget.IADCallback
            public void onADCloseClick() {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "1742332010")) {
                    ipChange2.ipc$dispatch("1742332010", new Object[]{this});
                    return;
                }
                ReplayActivity.getAdCardWidget(ReplayActivity.this).hide();
            }
        };
        floatCardAdListener = new ADFloatCardWidget.FloatCardADListener() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget.FloatCardADListener
            public void onADFloatCardDismiss() {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "417809947")) {
                    ipChange2.ipc$dispatch("417809947", new Object[]{this});
                    return;
                }
                AppLogger.log("ReplayActivity-", "onADFloatCardDismiss");
                ReplayActivity.getRoomViewModel(ReplayActivity.this).setFloatCardAd(null);
            }

            @Override // com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget.FloatCardADListener
            public void onADFloatCardViewLoaded() {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "2070685883")) {
                    ipChange2.ipc$dispatch("2070685883", new Object[]{this});
                    return;
                }
                // The float card widget can be null when this callback arrives. Nothing is shown
                // then.
                if (ReplayActivity.getAdFloatCardWidget(ReplayActivity.this) == null) {
                    return;
                }
                // A card extension hides the float ad. When no extension exists but orientation is
                // locked, the widget is neither shown nor hidden and keeps its current state.
                if (ReplayActivity.getRoomViewModel(ReplayActivity.this).hasCardExtension()) {
                    AppLogger.log("ReplayActivity-", "onADViewUpdate, but has card extension");
                    ReplayActivity.getAdFloatCardWidget(ReplayActivity.this).hide();
                } else if (!ReplayActivity.isOrientationLocked(ReplayActivity.this)) {
                    ReplayActivity.getAdFloatCardWidget(ReplayActivity.this).show();
                }
            }
        };
        barrageInputListener = new BarrageInputListener() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener
            public void onInputMoveUp(final int i) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "306042893")) {
                    ipChange2.ipc$dispatch("306042893", new Object[]{this, Integer.valueOf(i)});
                    return;
                }
                // The player container must sit in a ConstraintLayout, otherwise this cast fails.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ReplayActivity.getPlayerContainer(ReplayActivity.this).getLayoutParams();
                if (layoutParams != null) {
                    // 0 is the parent id and -1 unsets the constraint. The container's bottom is
                    // pinned to the parent instead of to another view, so bottomMargin alone lifts
                    // it above the input panel.
                    layoutParams.bottomToBottom = 0;
                    layoutParams.bottomToTop = -1;
                    // The margin is the panel offset plus 70dp. With i = 600 px and density 3, the
                    // margin is 600 + 210 = 810 px.
                    layoutParams.bottomMargin = i + ActivityUtils.dp2px(ReplayActivity.this, 70.0f);
                    ReplayActivity.getPlayerContainer(ReplayActivity.this).setLayoutParams(layoutParams);
                    // The barrage is refreshed after the container moves so it matches the new
                    // player bounds.
                    ReplayActivity.refreshBarrage(ReplayActivity.this);
                }
            }

            @Override // com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener
            public void onInputPanelVisibilityChanged(int i) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "1621172319")) {
                    ipChange2.ipc$dispatch("1621172319", new Object[]{this, Integer.valueOf(i)});
                    return;
                }
                // 0 means the panel became visible. Any other value takes the restore path, which
                // also hides the soft keyboard.
                if (i == 0) {
                    ReplayActivity.onLayoutReady(ReplayActivity.this);
                    ReplayActivity.onResumeReplay(ReplayActivity.this);
                } else {
                    ReplayActivity.updateChapterView(ReplayActivity.this);
                    ReplayActivity.hideLoading(ReplayActivity.this);
                    ReplayActivity.refreshBarrage(ReplayActivity.this);
                    KeyboardUtils.hideSoftInput(ReplayActivity.this);
                    ReplayActivity.updateMoreLive(ReplayActivity.this);
                }
            }

            @Override // com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener
            public void onSendAction(String str) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "716244234")) {
                    ipChange2.ipc$dispatch("716244234", new Object[]{this, str});
                } else if (!TextUtils.isEmpty(str)) {
                    MsgData msgData = new MsgData();
                    msgData.text = str;
                    ReplayActivity.handleBarrageMessage(ReplayActivity.this, msgData);
                }
            }

            @Override // com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener
            public void onSendAction(@NonNull MsgData msgData) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "1215187423")) {
                    ipChange2.ipc$dispatch("1215187423", new Object[]{this, msgData});
                } else if (!TextUtils.isEmpty(msgData.text)) {
                    msgData.uuid = ReplayActivity.getReplayId(ReplayActivity.this);
                    ReplayActivity.handleBarrageMessage(ReplayActivity.this, msgData);
                }
            }
        };
    }

    private void onCardExtensionDismissed() {
        AppLogger.log("ReplayActivity-", "CardExtensionWidget dismiss callback");
        // replayInfo must be non-null when the card extension dismisses.
        this.replayInfo.clearCardExtension();
    }

    private boolean onPlayerTouchHint(View view, MotionEvent motionEvent) {
        // Show the hint inside the gesture container, then restore the previous toast container
        WeakReference<ViewGroup> weakReference = ToastUtils.toastContainer;
        // toastContainer is a static field shared by every toast. It is pointed at the gesture
        // container only for this one show and restored right after, so later toasts go back to
        // the previous container. Returning true consumes the touch.
        ToastUtils.toastContainer = new WeakReference<>(this.mOverlayGestureContainer);
        ToastUtils.show(StringIds.dt_live_please_action_below);
        ToastUtils.toastContainer = weakReference;
        return true;
    }

    private void toggleScreenLock(View view) {
        KeyboardUtils.hideSoftInputFromView(view);
        ScreenRotationController controller = this.mScreenRotationController;
        // Without a rotation controller the tap only hides the keyboard.
        if (controller != null) {
            // The event records the state before toggling: a locked screen reports "unlock".
            if (controller.isLocked()) {
                ReplayTracker.trackEvent("Lock-Screen", "unlock");
            } else {
                ReplayTracker.trackEvent("Lock-Screen", "lock");
            }
            this.mScreenRotationController.toggleLock();
        }
    }

    private void openLandingPage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.replayInfo.landingUrl);
        // The url is opened with no_intercept_url set. Zero transition animations plus finish make
        // the landing page replace this screen without a visible switch.
        bundle.putBoolean("no_intercept_url", true);
        MainModuleInterface.getInstance().openUrl(this, bundle);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * i is a menu item id from 1 to 16. Any other value does nothing.
     */
    private void onMoreMenuItemClick(View view, int i) {
        switch (i) {
            case 1:
                // The barrage toggle is ignored while controls are locked, and no click is
                // tracked.
                if (!this.controlsLocked) {
                    toggleBarrage("More-Barrage-Switch");
                    return;
                }
                return;
            case 2:
                ReplayTracker.trackClick("More-Small-Window");
                handleProjectionRequest();
                return;
            case 3:
                ReplayTracker.trackClick("More-Share");
                shareReplay();
                return;
            case 4:
                ReplayTracker.trackClick("More-Screenshot");
                // A screenshot is refused during casting. The click is still tracked before the
                // toast.
                if (isCastingActive()) {
                    ToastUtils.show(StringIds.dt_live_snapshot_disable_projection);
                    return;
                }
                // The snapshot helper is created on the first screenshot and reused after that.
                if (this.mSnapshotHelper == null) {
                    this.mSnapshotHelper = VideoKitInterface.getInstance().createSnapshotHelper();
                }
                ReplayShareHelper.takeSnapshot(this, this.mVideoKit, this.mSnapshotHelper);
                return;
            case 5:
                ReplayTracker.trackClick("More-CastScreen");
                initProjection();
                refreshProjectionController();
                return;
            case 6:
                ReplayTracker.trackClick("More-Backgroud-Play");
                // Background play cannot be toggled during casting.
                if (isCastingActive()) {
                    ToastUtils.show(StringIds.dt_live_bg_play_disable_projection);
                    return;
                } else {
                    toggleBackgroundPlay();
                    return;
                }
            case 7:
                ReplayTracker.trackClick("More-VideoToText");
                createFlashMinutes();
                return;
            case 8:
                toggleFullFillScreen();
                return;
            case 9:
                onFeedbackClick();
                return;
            case 10:
                openQuickNote();
                return;
            case 11: {
                IVideoKit videoKit = this.mVideoKit;
                // The position is -1 when there is no video kit, and it is passed to openClip as
                // is.
                int position = videoKit != null ? videoKit.getCurrentPosition() : -1;
                ReplayTracker.trackClick("More-Clip");
                ClipHelper.openClip(this, this.liveUuid, position);
                PlayNewerGuideController playNewerGuideController = this.newerGuideController;
                if (playNewerGuideController != null) {
                    playNewerGuideController.onClipClicked();
                    return;
                }
                return;
            }
            case 12:
                LiveNavigator.openLiveSettings(this);
                return;
            case 13: {
                ReplayData data = this.replayInfo;
                // The report needs replay data. Without it the action is logged and skipped.
                if (data == null) {
                    AppLogger.log("ReplayActivity-", "showFunctionDialog FUNCTION_REPORT, mReplayData = null");
                    return;
                }
                LiveInfoObject liveInfo = data.liveInfo;
                // The owner org id falls back to 0 when live info is missing.
                long ownerOrgId = liveInfo != null ? liveInfo.ownerOrgId : 0L;
                ReplayShareHelper.openReport(this, data.getLiveUuid(), this.replayInfo.getConversationId(), this.replayInfo.anchorUid, ownerOrgId);
                return;
            }
            case 14:
                ReplayTracker.trackClick("Service_and_help");
                LiveNavigator.openServiceAndHelp(this);
                return;
            case 15: {
                LiveRoomCustomExtensionItemObject recommendCard = this.replayInfo.getRecommendCard();
                String jumpUrl = recommendCard != null ? recommendCard.jumpUrl : null;
                AppLogger.log("ReplayActivity-", "TAG_RECOMMEND_CARD clicked, jumpUrl=", jumpUrl);
                // A null or empty jump url does nothing. The click is tracked only when a url is
                // actually opened.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    ReplayTracker.trackClick("More_LinkCard");
                    UrlRouter.open(this, jumpUrl);
                    return;
                }
                return;
            }
            case 16:
                // The clarity item does nothing unless the selector was enabled.
                if (this.claritySelectorEnabled) {
                    AppLogger.log("ReplayActivity-", "click clarity menu");
                    showClaritySelector();
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void onRateItemClick(View view, int i) {
        // Indexes outside the rate list, negative or too large, are ignored.
        if (i >= 0) {
            List<RecordRateFrame.Rate> rates = RecordRateFrame.rates;
            if (i < rates.size()) {
                changePlaybackSpeed(rates.get(i));
            }
        }
    }

    /**
     * Does nothing when no guide controller exists.
     */
    private void dismissNewerGuide() {
        PlayNewerGuideController playNewerGuideController = this.newerGuideController;
        if (playNewerGuideController != null) {
            playNewerGuideController.dismiss();
        }
    }

    public final void updateContentMargins(boolean fullScreen, boolean padLayout) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "345033162")) {
            ipChange2.ipc$dispatch("345033162", new Object[]{this, Boolean.valueOf(fullScreen), Boolean.valueOf(padLayout)});
            return;
        }
        // Both margins are 0 only when the screen is neither full screen nor pad layout. In every
        // other case both sides get the same contentMargin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
        if (!fullScreen && !padLayout) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = layoutParams.leftMargin = DimenRes.contentMargin;
        }
    }

    public final void updateCopyrightMarquee() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-39935926")) {
            ipChange2.ipc$dispatch("-39935926", new Object[]{this});
            return;
        }
        AppLogger.log("ReplayActivity-", "initOrUpdateCopyrightMarqueeWidget");
        // The marquee runs only when it is enabled and a marquee object exists. Otherwise a
        // running view is stopped, not removed.
        if (this.replayInfo.isCopyrightMarqueeEnabled() && this.replayInfo.getMarqueeObject() != null) {
            initCopyrightMarqueeView();
            // initCopyrightMarqueeView can leave the view null. Nothing is started then.
            if (this.copyrightMarqueeView != null) {
                LiveMarqueeObject marqueeObject = this.replayInfo.getMarqueeObject();
                String text = this.copyrightMarqueeView.getText();
                // Seconds are converted to milliseconds, and 1000L makes the product long. For
                // example, 30 s becomes 30000 ms.
                long delayMillis = marqueeObject.copyrightFrequencySec * 1000L;
                // Keep the running marquee when it already shows the same text, only update its interval
                if (this.copyrightMarqueeView.getVisibility() == 0 && TextUtils.equals(text, marqueeObject.copyrightText)) {
                    this.copyrightMarqueeView.setDelayMillis(delayMillis);
                } else {
                    // A hidden view or changed text restarts the marquee with the new text and
                    // interval.
                    this.copyrightMarqueeView.start(marqueeObject.copyrightText, delayMillis);
                }
            }
        } else {
            CopyrightMarqueeView marqueeView = this.copyrightMarqueeView;
            if (marqueeView != null) {
                marqueeView.stop();
            }
        }
    }
}
