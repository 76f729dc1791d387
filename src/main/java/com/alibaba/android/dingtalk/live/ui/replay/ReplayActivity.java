/*
 * Runs the playback page for a recorded live session and ties the shared ReplayManager singleton
 * to the views of this page. onCreate reads feature flags and calls init, which picks a layout and
 * runs initData, initView, initComponents and releaseResources2 in that order. A ready notifier
 * then calls loadReplay, which goes fetchLiveInfo, then updateLiveInfo, then onLiveInfoLoaded and
 * initVideoView, and finally startPlay. The page and the manager share one ReplayData object,
 * stored in both replayInfo and roomViewModel, and the page keeps currentPosition in milliseconds.
 * Player events come back through one media lifecycle listener and four delayed uiHandler
 * messages. Layout is rebuilt from the layout controller's size, orientation and half-fold state
 * in updateLayout, and onNewIntent releases everything before running init again.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import com.alibaba.android.avbase.barrage.comment.StyleProvider;
import com.alibaba.android.avbase.barrage.comment.object.MsgData;
import com.alibaba.android.avbase.barrage.plugin.BaseBarrageView;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.idl.model.EnterInteractionRoomRspModel;
import com.alibaba.android.avbase.plugin.interaction.InteractionPlugin;
import com.alibaba.android.avbase.scene.LiveType;
import com.alibaba.android.avbase.utils.AnimationUtils;
import com.alibaba.android.avbase.widget.ConfirmDialog;
import com.alibaba.android.avbase.widget.sheet.ISheetItemClickListener;
import com.alibaba.android.avbase.widget.sheet.SheetDialog;
import com.alibaba.android.dingtalk.dlna.ProjectionManager;
import com.alibaba.android.dingtalk.live.LiveConfigs;
import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener;
import com.alibaba.android.dingtalk.live.barrage.live.RecordBarrageFrame;
import com.alibaba.android.dingtalk.live.business.PraiseManager;
import com.alibaba.android.dingtalk.live.business.holmes.BaseHolmesWorker;
import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;
import com.alibaba.android.dingtalk.live.business.holmes.PlayHolmesWorker;
import com.alibaba.android.dingtalk.live.business.praise.PraiseDataCenter;
import com.alibaba.android.dingtalk.live.guide.LiveClearGuideDialog;
import com.alibaba.android.dingtalk.live.guide.PlayDataCallback;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.httpdns.HttpDnsParse;
import com.alibaba.android.dingtalk.live.idl.models.PlayerDeviceConfig;
import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.player.scene.DisplayFeatureTracker;
import com.alibaba.android.dingtalk.live.player.statistics.LivePageAbortStatistic;
import com.alibaba.android.dingtalk.live.player.statistics.PlayDecoderTypeStatistician;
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
import com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.morelive.MoreLiveDialogFragment;
import com.alibaba.android.dingtalk.live.ui.playplugin.ILivePlayerPlugin;
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterManager;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterSeekBar;
import com.alibaba.android.dingtalk.live.ui.replay.clarity.ClaritySelector;
import com.alibaba.android.dingtalk.live.ui.slide.LiveRoomPasswordHelper;
import com.alibaba.android.dingtalk.live.util.ColorPickerUtils;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.util.VibratorManager;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;
import com.alibaba.android.dingtalk.live.widget.dialog.SheetPadDialog;
import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuDialog;
import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuItemData;
import com.alibaba.android.dingtalk.livebase.model.AdvertisementConfigObject;
import com.alibaba.android.dingtalk.livebase.model.LiveEventUploadRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomAnchorViewExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCardExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.PraiseConfigItemObject;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;
import com.alibaba.android.dingtalk.videokit.base.sdk.MediaAspectRatio;
import com.alibaba.android.dingtalk.videokit.base.snapshot.IVideoSnapshotHelper;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.android.teleconf.layout.LayoutControllerStore;
import com.alibaba.android.teleconf.layout.LayoutHalfFoldExtKt;
import com.alibaba.android.teleconf.split.WindowSplitStatus;
import com.alibaba.android.teleconf.split.WindowSplitStore;
import com.alibaba.dingtalk.flashminiutesinterface.FlashMinutesInterface;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.ut.mini.UTPageHitHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import unnamed.AccountHelper;
import unnamed.AnchorData;
import unnamed.AnchorRelationData;
import unnamed.AppLogger2;
import unnamed.BarrageMessageFilter;
import unnamed.CallbackFactory;
import unnamed.CallbackHelper;
import unnamed.ChapterDetail;
import unnamed.ChapterPoint;
import unnamed.CompatLogger;
import unnamed.CountFormatter;
import unnamed.DebugSwitch;
import unnamed.DefaultReadyNotifier;
import unnamed.DimenIds;
import unnamed.Dimens;
import unnamed.DisplayConfigHelper;
import unnamed.DisplayDimens;
import unnamed.DrawableIds;
import unnamed.Drawables;
import unnamed.EnvUtils;
import unnamed.ApiError;
import unnamed.ErrorFilter;
import unnamed.ErrorReporter;
import unnamed.ExtensionContext;
import unnamed.FlashMinutesRequest;
import unnamed.FlashMinutesResult;
import unnamed.FloatWindowHelper;
import unnamed.GestureHintHelper;
import unnamed.Ids;
import unnamed.IntentUtils;
import unnamed.InteractionRoomCallback;
import unnamed.LayoutConfig;
import unnamed.LayoutHelper;
import unnamed.LayoutIds;
import unnamed.LayoutSpec;
import unnamed.CollectionUtils;
import unnamed.LiveColors;
import unnamed.LiveConfigRequest;
import unnamed.LiveConfigResponse;
import unnamed.LiveDimens;
import unnamed.LiveDrawables;
import unnamed.LiveGrayFeatures;
import unnamed.LiveIds;
import unnamed.LiveIntroModel;
import unnamed.LiveManager;
import unnamed.LiveResourceReleaser;
import unnamed.LiveRoomCache;
import unnamed.LiveShareInfoBuilder;
import unnamed.LiveStrings;
import unnamed.LiveTracker;
import unnamed.LiveUrlInfo;
import unnamed.LiveUtTracker;
import unnamed.LiveViewIds;
import unnamed.LoadCallback;
import unnamed.MainHandler;
import unnamed.NumberUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionUtils;
import unnamed.PlayCheckResult;
import unnamed.PlayErrorReporter;
import unnamed.PlayStats;
import unnamed.PlaybackResourceManager;
import unnamed.PraiseComboMsg;
import unnamed.PraiseListenerDefaults;
import unnamed.PrefUtils2;
import unnamed.ProfileCache;
import unnamed.ProjectionService;
import unnamed.RemoteLogger;
import unnamed.ReplayCacheCleaner;
import unnamed.ReplayPanelHelper;
import unnamed.ReplayShareHelper;
import unnamed.ClipHelper;
import unnamed.ReportUtils;
import unnamed.ResourceIds2;
import unnamed.ResourceIds4;
import unnamed.RootViewHelper;
import unnamed.SceneReadyNotifier;
import unnamed.SceneTracker;
import unnamed.ScreenDimens;
import unnamed.ServerConfigConverter;
import unnamed.ShareParams;
import unnamed.SheetItem;
import unnamed.TitleData;
import unnamed.TitleInfo;
import unnamed.ToastUtils;
import unnamed.ColorIds;
import unnamed.ReplayData;
import unnamed.PlayerController;
import unnamed.DimenRes;
import unnamed.KeyboardUtils;
import unnamed.TraceLogger;
import unnamed.UrlRouter;
import unnamed.ReplayTracker;
import unnamed.ReplayState;
import unnamed.ChapterHelper;
import unnamed.ResourceUtils;
import unnamed.ActivityUtils;
import unnamed.AppLogger;
import unnamed.StringIds;
import unnamed.UserContext;
import unnamed.ViewIds;

/**
 * Implements several listener interfaces so the screen-rotation controller, the orientation
 * helper, the more-live widget, the chapter manager and the layout controller call straight back
 * into the activity. Both onDestroy and onNewIntent end in releaseResources, so anything set up in
 * init must be undone there.
 */
public class ReplayActivity extends DingtalkBaseActivity implements View.OnClickListener, ScreenRotationController.ScreenLockStateChangeListener, ScreenRotateHelper.OrientationListener, MoreLiveWidget.ClickMoreLiveListener, ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {
    /**
     * When AndroidInstantRuntime.support accepts this hook for a method's key, that method
     * forwards its receiver and boxed arguments to ipc$dispatch and returns that result instead of
     * running its own body. Each hooked method opens with this check, so changing its signature also
     * changes the argument array it forwards.
     */
    private static transient IpChange $ipChange;
    public boolean isFullScreen;
    public boolean isPadLayout;
    public int screenOrientation;
    /**
     * Bound to tv_speed. It shows the play-rate label from updatePlayRate, opens the rate dialog
     * when clicked, and anchors that dialog on pad layouts.
     */
    public TextView liveStatusTextView;
    public boolean isFullFillScreen;
    /**
     * Bound to tv_lock_screen and used as the screen-lock toggle. Its icon follows the lock state,
     * and uiHandler message 1993 hides it 3000 ms after showScreenLockTip shows it.
     */
    public TextView durationTextView;
    public boolean hasTimeWarning;
    public FrameLayout projWrapper;
    /**
     * Set true when the function menu or the rate dialog opens, and cleared by their dismiss
     * listeners.
     */
    public boolean isMenuShowing;
    public RecyclerView commentView;
    public ViewGroup playerContainer;
    /**
     * Guards the animated show and hide so each runs only on a real state change.
     * toggleControlsVisibility also reads it to decide which way to go.
     */
    public boolean isControlsHidden;
    public View contentView;
    /**
     * Copied from the quick-note gray switch in initData. It adds the quick-note menu item and
     * moves the background pause from onPause to onStop.
     */
    public boolean isFirstLaunch;
    /**
     * The player_loading view. getOverlayView returns it: buffering start shows it, and messages
     * 1991 and the media callbacks hide it.
     */
    public View loadingView;
    public boolean hasAnchorExtension;
    public View overlayView;
    /**
     * The height that showBarrageList animates bottomLayout back to. It is set from LiveDimens in
     * initData.
     */
    public int bottomBarHeightPx;
    public View chapterMaskView;
    /**
     * Playback position in milliseconds. updateProgress, seek-bar drags and resetPlaybackState
     * write it; it is read by progress saving, arrow-key seeking, share-with-progress and the
     * keyboard controller.
     */
    public int currentPosition;
    public View commentMaskView;
    /**
     * Bound to tv_reset_gesture_transform, the restore-screen button. updateLayoutParams gives it
     * hint-style params from createHintLayoutParams on each layout pass.
     */
    public TextView layoutTextView;
    public RecordBarrageFrame barrageLayout;
    public LinearLayout operateBarLayout;
    public ImageView pauseImage;
    public TextView barrageInputText;
    /**
     * 章节SeekBar
     */
    public ChapterSeekBar chapterSeekBar;
    public TextView speedTextView;
    /**
     * 切换分辨率的UI
     */
    public TextView clarityText;
    /**
     * Created only in initNewerGuide, when the live info allows clips. releaseResources releases
     * it and sets it to null, so every use first checks for null.
     */
    public PlayNewerGuideController newerGuideController;
    public TextView screenRotatedText;
    public TextView durationView;
    public ImageView barrageSwitch;
    public TextView chapterTitleText;
    /**
     * The rl_biz_container view. getRootView returns it, the half-fold gesture path uses it as the
     * touch layout, and on pad layouts it becomes the toast container.
     */
    public ViewGroup bizContainer;
    public boolean hasCardOption;
    public ChapterHelper chapterHelper;
    public boolean hasBottomTools;
    public IconFontTextView backBtn;
    /**
     * Taken from ReplayManager in initData. It is applied to the input renderer and to each new
     * barrage frame.
     */
    public StyleProvider barrageStyleProvider;
    public ViewGroup rootLayout;
    public Guideline guideline;
    /**
     * Created in initBarrageFrame for the barrage RecyclerView. postDeferredRefresh posts
     * resetScroll on it.
     */
    public BaseBarrageView.OnScrollChangeListener barrageScrollListener;
    public boolean hasPraiseSetting;
    /**
     * Used only by onPlayerTouchHint as a temporary toast container.
     */
    public GestureFrameLayout mOverlayGestureContainer;
    public LinearLayout rightToolsLayout;
    /**
     * Set by the barrage frame's fullscreen listener through setFullscreenFlag. While true,
     * shouldHideBarrage returns true and toggleBarrage can only hide.
     */
    public boolean barrageHidden;
    public IconFontTextView mBarrageSendPanel;
    public boolean isAudioOnly;
    public boolean hasPendingFlag;
    public BottomToolsExtensionWidget mBottomToolsExtension;
    /**
     * Gates the clarity selector: binding tv_clarity in initView, creating the selector in
     * onLiveInfoLoaded, menu item 16 and the clarity text animations.
     */
    public boolean claritySelectorEnabled;
    public BottomToolsExtensionWidget mFullBottomToolsExtension;
    public ExternalKeyboardPlayController externalKeyboardController;
    public CardExtensionWidget mCardExtension;
    /**
     * True while the user drags the seek bar or a gesture seeks. isLandscapeLocked returns it, so
     * player progress callbacks stop moving the bar under the finger.
     */
    public boolean isSeeking;
    public boolean isProjecting;
    public boolean isInBackground;
    /**
     * Read from DebugSwitch in onCreate. When true the barrage switch button is hidden, menu item
     * 1 is dropped, and the barrage list follows the control bars' visibility.
     */
    public boolean controlsLocked;
    public RandomMarqueeView randomMarqueeView;
    /**
     * Set true in updateLiveInfo before the page applies the live record. isFirstLayout and
     * isPlayingLive return it, so manager callbacks that arrive earlier change nothing.
     */
    public boolean isDataLoaded;
    public CopyrightMarqueeView copyrightMarqueeView;
    /**
     * 录播信息
     */
    public ReplayData replayInfo;
    public ImageView coverImage;
    /**
     * Read from the "liveUuid" intent extra. It is also the uuid stamped on sent comments and the
     * key for saved progress.
     */
    public String liveUuid;
    public String liveCid;
    public String publicLandingUrl;
    /**
     * Parsed from the live info. A value of 1 makes shouldShareAsLive true.
     */
    public int liveRecordStatus;
    public String liveTitle;
    public View mOperateBarFull;
    public int playState;
    public String replayId;
    /**
     * Taken from live info and replaced when the barrage frame reports newer settings. It drives
     * the comment-disabled state, the watermark flag and group-message sync.
     */
    public LiveInteractionSettingObject interactionSetting;
    public boolean isLandscape;
    /**
     * Read by isOrientationLocked. It blocks showing the float ad card and the viewer-count text
     * during a transform gesture.
     */
    public boolean isOrientationLockedState;

    /**
     * Main-thread handler for four delayed message codes, 1991 to 1994, that the code below posts.
     * releaseResources removes every message and callback on it, so none of them runs against a
     * released page.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        private static transient IpChange $ipChange;

        // Fades the root background from live_player_bg to the picked color over 500 ms and gives
        // the player the same color, so the area around the video matches the frame.
        private void updateBackgroundColor(int color) {
            ValueAnimator ofInt = ObjectAnimator.ofInt(ReplayActivity.getRootLayout(ReplayActivity.this), "backgroundColor", ResourceUtils.getColor(ColorIds.live_player_bg), color);
            ofInt.setDuration(500L);
            // Without ArgbEvaluator the int property would be interpolated as a plain number, and
            // the in-between values would be wrong colors rather than a fade.
            ofInt.setEvaluator(new ArgbEvaluator());
            ofInt.start();
            if (ReplayActivity.getVideoKit(ReplayActivity.this) != null) {
                ReplayActivity.getVideoKit(ReplayActivity.this).setBackgroundColor(color);
            }
        }

        @Override // android.os.Handler
        public void handleMessage(@NotNull Message message) {
            IpChange ipChange2 = $ipChange;
            if (AndroidInstantRuntime.support(ipChange2, "936612262")) {
                ipChange2.ipc$dispatch("936612262", new Object[]{this, message});
                return;
            }
            super.handleMessage(message);
            // Each case handles one message code, all posted with sendEmptyMessageDelayed. The
            // hasMessages checks at the posting sites keep at most one of each pending.
            switch (message.what) {
                // Posted 200 ms after buffering ends, so a short stall does not make the loading
                // view flicker.
                case 1991:
                    if (ReplayActivity.getOverlayView(ReplayActivity.this) != null) {
                        ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(View.GONE);
                        return;
                    }
                    return;
                // Posted 200 ms after a retryable player error. The manager hides its control bar,
                // then updateOverlay calls startPlay, which starts playback again.
                case 1992:
                    ReplayManager.getInstance().hideControlBar();
                    ReplayActivity.updateOverlay(ReplayActivity.this);
                    return;
                // Posted 3000 ms after showScreenLockTip shows the lock button.
                case 1993:
                    if (ReplayActivity.getDurationTextView(ReplayActivity.this) != null) {
                        ReplayActivity.getDurationTextView(ReplayActivity.this).setVisibility(View.GONE);
                        return;
                    }
                    return;
                // Posted by scheduleCapture when playback reaches the capture time. A color is
                // picked from the current frame and animated into the background.
                case 1994:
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
     * Builds every listener once per activity, so the same instances are registered and later
     * removed. hideControlsTask hides the gesture hint, hideControlsTask2 runs the animated hide,
     * and touchListener consumes all touches.
     */
    public ReplayActivity() {
        delayedRunnable = () -> onDelayedHide();
        touchInterceptor = (view, event) -> onOverlayTouch(view, event);
        hideControlsTask = () -> hideGestureHint();
        hideControlsTask2 = () -> hideControlsAnimated();
        // Set on the top and bottom bars. Returning true from a bar's touch listener keeps taps on
        // the bars from reaching the root view's click handler, which toggles the controls.
        touchListener = ReplayActivity::consumeTouch;
        // The card extension takes priority over the ad card. A loaded ad shows only when the
        // replay data has no card extension, and a close click hides it.
        adCallback = new ADCardWidget.IADCallback() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget.IADCallback
            public void onADViewLoaded() {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "375803280")) {
                    ipChange2.ipc$dispatch("375803280", new Object[]{this});
                    return;
                }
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
        // Dismiss clears the float ad in the replay data so it is not bound again. A loaded ad
        // shows only when there is no card extension and the orientation lock flag is off.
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
                // The widget is created lazily and set to null in releaseResources, so a late
                // callback may find none.
                if (ReplayActivity.getAdFloatCardWidget(ReplayActivity.this) == null) {
                    return;
                }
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
            public void onInputMoveUp(final int offset) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "306042893")) {
                    ipChange2.ipc$dispatch("306042893", new Object[]{this, Integer.valueOf(offset)});
                    return;
                }
                // The cast assumes the container sits in a ConstraintLayout; a null params object
                // skips the move.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ReplayActivity.getPlayerContainer(ReplayActivity.this).getLayoutParams();
                if (layoutParams != null) {
                    // The container's bottom is pinned to the parent instead of to another view,
                    // so bottomMargin alone lifts it above the input panel.
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    // The margin is the panel offset plus 70dp. With offset = 600 px and density 3,
                    // the margin is 600 + 210 = 810 px.
                    layoutParams.bottomMargin = offset + ActivityUtils.dp2px(ReplayActivity.this, 70.0f);
                    ReplayActivity.getPlayerContainer(ReplayActivity.this).setLayoutParams(layoutParams);
                    // refreshBarrage calls updateRotationLock, which rebuilds the barrage list
                    // params for the current orientation.
                    ReplayActivity.refreshBarrage(ReplayActivity.this);
                }
            }

            @Override // com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener
            public void onInputPanelVisibilityChanged(int visibility) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "1621172319")) {
                    ipChange2.ipc$dispatch("1621172319", new Object[]{this, Integer.valueOf(visibility)});
                    return;
                }
                // Any visibility other than VISIBLE takes the restore path, which also hides the
                // soft keyboard.
                if (visibility == View.VISIBLE) {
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
            public void onSendAction(String text) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "716244234")) {
                    ipChange2.ipc$dispatch("716244234", new Object[]{this, text});
                } else if (!TextUtils.isEmpty(text)) {
                    MsgData msgData = new MsgData();
                    msgData.text = text;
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

    /**
     * Clears the card extension in the replay data. It runs when the card widget's dismiss
     * callback fires, which is set only while float ad cards are enabled.
     */
    private void onCardExtensionDismissed() {
        AppLogger.log("ReplayActivity-", "CardExtensionWidget dismiss callback");
        this.replayInfo.clearCardExtension();
    }

    /**
     * ToastUtils.toastContainer is static, so it is swapped to the gesture container for this one
     * toast and restored at once, leaving other toasts where they were. The touch is consumed by
     * returning true.
     */
    private boolean onPlayerTouchHint(View view, MotionEvent motionEvent) {
        // Show the hint inside the gesture container, then restore the previous toast container
        WeakReference<ViewGroup> weakReference = ToastUtils.toastContainer;
        ToastUtils.toastContainer = new WeakReference<>(this.mOverlayGestureContainer);
        ToastUtils.show(StringIds.dt_live_please_action_below);
        ToastUtils.toastContainer = weakReference;
        return true;
    }

    /**
     * Click handler for the lock button. The tracked label names the action about to happen, so
     * "unlock" is sent while the screen is still locked. Without a rotation controller nothing
     * happens.
     */
    private void toggleScreenLock(View view) {
        KeyboardUtils.hideSoftInputFromView(view);
        ScreenRotationController controller = this.screenRotationController;
        if (controller != null) {
            if (controller.isLocked()) {
                ReplayTracker.trackEvent("Lock-Screen", "unlock");
            } else {
                ReplayTracker.trackEvent("Lock-Screen", "lock");
            }
            this.screenRotationController.toggleLock();
        }
    }

    /**
     * Opens the replay's landing URL through the main module, then closes this page with no exit
     * animation.
     */
    private void openLandingPage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.replayInfo.landingUrl);
        bundle.putBoolean("no_intercept_url", true);
        MainModuleInterface.getInstance().openUrl(this, bundle.getString("url"));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * itemId is a menu item id from 1 to 16. Any other value does nothing.
     */
    private void onMoreMenuItemClick(View view, int itemId) {
        switch (itemId) {
            // The barrage toggle is ignored while controls are locked; the menu also leaves this
            // item out in that state.
            case 1:
                if (!this.controlsLocked) {
                    toggleBarrage("More-Barrage-Switch");
                    return;
                }
                return;
            // Float window. handleProjectionRequest refuses while casting and otherwise asks for
            // overlay permission or leaves into the float player.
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
                if (isCastingActive()) {
                    ToastUtils.show(StringIds.dt_live_snapshot_disable_projection);
                    return;
                }
                // The snapshot helper is created on first use and kept for later snapshots;
                // releaseResources releases it.
                if (this.snapshotHelper == null) {
                    this.snapshotHelper = VideoKitInterface.getInstance().createSnapshotHelper();
                }
                ReplayShareHelper.takeSnapshot(this, this.videoKit, this.snapshotHelper);
                return;
            case 5:
                // initProjection builds the controller only once, and refreshProjectionController
                // shows it only when the manager already lists devices.
                ReplayTracker.trackClick("More-CastScreen");
                initProjection();
                refreshProjectionController();
                return;
            case 6:
                ReplayTracker.trackClick("More-Backgroud-Play");
                // Background play cannot be turned on while casting, because the cast device plays
                // the stream.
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
            // The clip starts at the player's current position, or at -1 when no player exists.
            // The newer-guide controller is told so it can record the clip click.
            case 11: {
                IVideoKit videoKit = this.videoKit;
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
                LiveNavigator.openLiveSettingPage(this, liveCid, null, liveUuid, replayInfo.liveInfo, null, 0);
                return;
            // The report needs the replay data. The owner org id falls back to 0 when live info is
            // missing.
            case 13: {
                ReplayData data = this.replayInfo;
                if (data == null) {
                    AppLogger.log("ReplayActivity-", "showFunctionDialog FUNCTION_REPORT, mReplayData = null");
                    return;
                }
                LiveInfoObject liveInfo = data.liveInfo;
                long ownerOrgId = liveInfo != null ? liveInfo.ownerOrgId : 0L;
                ReplayShareHelper.openReport(this, data.getLiveUuid(), this.replayInfo.getConversationId(), this.replayInfo.anchorUid, ownerOrgId);
                return;
            }
            case 14:
                ReplayTracker.trackClick("Service_and_help");
                LiveNavigator.openLiveHelpPage(this);
                return;
            // The recommend card link opens only when its jumpUrl is not empty.
            case 15: {
                LiveRoomCustomExtensionItemObject recommendCard = this.replayInfo.getRecommendCard();
                String jumpUrl = recommendCard != null ? recommendCard.jumpUrl : null;
                AppLogger.log("ReplayActivity-", "TAG_RECOMMEND_CARD clicked, jumpUrl=", jumpUrl);
                if (!TextUtils.isEmpty(jumpUrl)) {
                    ReplayTracker.trackClick("More_LinkCard");
                    LiveNavigator.openWebPage(this, jumpUrl);
                    return;
                }
                return;
            }
            case 16:
                // Menu item 16 is added only when the selector is enabled, but the flag is checked
                // again here.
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

    /**
     * position indexes RecordRateFrame.rates. A negative or too-large index is ignored, so a stale
     * dialog cannot pick an invalid rate.
     */
    private void onRateItemClick(View view, int position) {
        if (position >= 0) {
            List<RecordRateFrame.Rate> rates = RecordRateFrame.rates;
            if (position < rates.size()) {
                changePlaybackSpeed(rates.get(position));
            }
        }
    }

    private void dismissNewerGuide() {
        PlayNewerGuideController playNewerGuideController = this.newerGuideController;
        if (playNewerGuideController != null) {
            playNewerGuideController.dismiss();
        }
    }

    /**
     * Phone portrait gets zero side margins, and full screen or pad gets DimenRes.contentMargin on
     * both sides. The params object is changed in place and applies at the next layout pass.
     */
    public final void updateContentMargins(boolean fullScreen, boolean padLayout) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "345033162")) {
            ipChange2.ipc$dispatch("345033162", new Object[]{this, Boolean.valueOf(fullScreen), Boolean.valueOf(padLayout)});
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
        if (!fullScreen && !padLayout) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = layoutParams.leftMargin = DimenRes.contentMargin;
        }
    }

    /**
     * Runs only when the marquee is enabled and its data exists; otherwise a running marquee is
     * stopped. A visible marquee with the same text keeps running and only takes the new interval,
     * so the scroll does not jump.
     */
    public final void updateCopyrightMarquee() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-39935926")) {
            ipChange2.ipc$dispatch("-39935926", new Object[]{this});
            return;
        }
        AppLogger.log("ReplayActivity-", "initOrUpdateCopyrightMarqueeWidget");
        if (this.replayInfo.isCopyrightMarqueeEnabled() && this.replayInfo.getMarqueeObject() != null) {
            initCopyrightMarqueeView();
            if (this.copyrightMarqueeView != null) {
                LiveMarqueeObject marqueeObject = this.replayInfo.getMarqueeObject();
                String text = this.copyrightMarqueeView.getText();
                long delayMillis = marqueeObject.copyrightFrequencySec * 1000L;
                // Keep the running marquee when it already shows the same text, only update its interval
                if (this.copyrightMarqueeView.getVisibility() == View.VISIBLE && TextUtils.equals(text, marqueeObject.copyrightText)) {
                    this.copyrightMarqueeView.setDelayMillis(delayMillis);
                } else {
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
    /**
     * 聊天弹幕容器
     */
    public FrameLayout barrageContainer;
    public RecyclerView recyclerView;
    /**
     * 视频底层
     */
    public IVideoKit videoKit;
    public PraiseManager praiseManager;
    public RecordBarrageFrame barrageFrame;
    /**
     * 屏幕锁定管理器
     */
    public ScreenRotationController screenRotationController;
    public TextView currentPositionText;
    /**
     * 投屏
     */
    public ProjectionViewController projectionController;
    /**
     * 截图生成
     */
    public IVideoSnapshotHelper snapshotHelper;
    /**
     * 生命周期监听
     */
    public IMediaPlayLifecycleListener playLifecycleListener;
    public PlayerController barrageRenderer;
    /**
     * 分辨率选择器
     */
    public ClaritySelector claritySelector;
    public ChapterHelper layoutController;
    public DisplayFeatureTracker displayFeatureTracker;
    public AnchorExtensionWidget anchorWidget;
    public BottomToolsExtensionWidget bottomToolsWidget;
    public BottomToolsExtensionWidget bottomToolsWidget2;
    public CardExtensionWidget cardWidget;
    /**
     * 广告卡片
     */
    public ADCardWidget adCardWidget;
    public ADFloatCardWidget adFloatCardWidget;
    public boolean extensionsPending;
    public MoreLiveWidget moreLiveWidget;
    public boolean hasReplayFlag;
    public final Runnable hideControlsTask;

    /**
     * Creates the lifecycle listener once and registers it on the current player. It handles
     * completion, start, pause, prepare, errors with retries, info events and progress, all by
     * updating this page.
     */
    public final void registerMediaListener() {
        if (this.playLifecycleListener == null) {
            this.playLifecycleListener = new IMediaPlayLifecycleListener() {
                // Retries used for errors that shouldRetry accepts. It is reset to 0 on the first
                // rendered frame and after a final failure.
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
                    onMediaStart(mediaPlayer);
                }

                @Override
                public void onMediaStart(IMediaPlayer mediaPlayer) {
                    if (ReplayActivity.getRoomViewModel(ReplayActivity.this).isFirstFrameRendered()) {
                        ReplayActivity.getCoverImage(ReplayActivity.this).setVisibility(View.GONE);
                    }
                    ReplayActivity.getPlayButton(ReplayActivity.this).setImageResource(Drawables.avsdk_video_btn_pause);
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
                            // The parse callback restarts the player with the resolved IP, and the
                            // manager counts the retry.
                            httpDnsParse.parse(playUrl, (ip1, isSuccess1) -> retryWithCdnIp(manager, ip1, isSuccess1));
                            return;
                        }
                    }
                    // Retries go through uiHandler message 1992 after 200 ms, which ends in
                    // startPlay. The hasMessages check keeps bursts of errors from queueing more
                    // than one restart.
                    if (shouldRetry(errCode)) {
                        AppLogger2.log(
                                "Player onError, what = -404",
                                " retryCount = " + retryCount
                        );
                        ++retryCount;
                        if (!ReplayActivity.getUiHandler(ReplayActivity.this).hasMessages(1992)) {
                            ReplayActivity.getUiHandler(ReplayActivity.this).sendEmptyMessageDelayed(1992, 200L);
                        }
                        return;
                    }
                    // Past this point the error is final: the retry count resets, and stats, scene
                    // tracking, the error reporter and the log all record it.
                    retryCount = 0;
                    playStats.onError(String.valueOf(errCode));
                    SceneTracker.fail("scene_live_record");

                    // Only -404 shows a toast. Other final errors are reported without telling the
                    // user.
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

                // Retries only at 1.0x (getPlaybackSpeedIndex returns 1) and only while retryCount
                // is below 5. For example, after five -404 errors the sixth one fails for good.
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
                        // The first frame ends the scene as a success, clears retries, hides the
                        // cover and loading view, records render stats, redraws chapter marks now
                        // that the duration is known, and may schedule the background color
                        // capture.
                        SceneTracker.success("scene_live_record");
                        retryCount = 0;
                        ReplayActivity.getCoverImage(ReplayActivity.this).setVisibility(View.GONE);
                        ReplayActivity.getRoomViewModel(ReplayActivity.this).markFirstFrameRendered();
                        ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(View.GONE);
                        playStats.setRenderFlag((byte) 1);
                        playStats.onFirstFrame();
                        ReplayActivity.refreshPlayerState(ReplayActivity.this);
                        if (LiveGrayFeatures.isColorPickerEnabled()) {
                            ReplayActivity.onRecordStateChanged(ReplayActivity.this);
                        }
                        // Reports time from play to first frame to the holmes worker when one
                        // exists.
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
                        if (!ReplayActivity.getUiHandler(ReplayActivity.this).hasMessages(1991)) {
                            ReplayActivity.getUiHandler(ReplayActivity.this).sendEmptyMessageDelayed(1991, 200L);
                        }
                    } else if (width == 701L) {
                        // buffering start
                        playStats.onBufferingStart();
                        if (!ReplayActivity.getOverlayView(ReplayActivity.this).isShown()) {
                            ReplayActivity.getOverlayView(ReplayActivity.this).setVisibility(View.VISIBLE);
                        }
                    } else if (width == 10002L) {
                        // Only the render flag is recorded for this code.
                        playStats.setRenderFlag((byte) 2);
                    }
                }

                // Reports H.265 when the live info enables it and H.264 otherwise, and MediaCodec
                // for hardware decoding and FFmpeg for software decoding.
                public final void reportDecoderType(boolean isHardwareDecode) {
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
                public void onMediaSeekTo(int position) {
                }

                @Override
                public void onMediaSeekComplete(IMediaPlayer mediaPlayer) {
                }

                @Override
                public void onMediaProgressChanged(int currentProgress, int bufferProgress, int totalProgress) {
                    if (!ReplayActivity.isLandscapeLocked(ReplayActivity.this)) {
                        ReplayActivity.seekWithOffset(ReplayActivity.this, currentProgress, bufferProgress, totalProgress);
                    }
                }

                // Uses the resolved IP only when it is non-empty, but always sets the player up
                // and starts it again. Nothing happens if the page has already dropped its player.
                private void retryWithCdnIp(ReplayManager manager, String ip, boolean status) {
                    if (ReplayActivity.getVideoKit(ReplayActivity.this) != null) {

                        AppLogger2.log("httpDns wait to HttpDnsSetter start ip = " + ip);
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
        videoKit.registerMediaLifecycleListener(playLifecycleListener);

    }

    /**
     * layoutController holds the gesture hint overlay, which is created on the first gesture.
     * Before that there is nothing to place. updateLayout passes pad, landscape and half-fold
     * here.
     */
    public final void applyLayoutConfig(boolean isPortrait, boolean isLandscape, boolean isPad) {
        if (layoutController == null) {
            return;
        }
        layoutController.updateLayoutParams(createHintLayoutParams(isPortrait, isLandscape, isPad));
    }

    /**
     * Restarts the random marquee only when it is hidden or its text or interval changed. Text
     * alpha is applied every time. For example, marqueeFrequencySec = 20 gives an animation
     * duration of 20000 ms.
     */
    public final void initOrUpdateRandomMarqueeWidget() {
        AppLogger2.log("ReplayActivity-", "initOrUpdateRandomMarqueeWidget");
        if (this.replayInfo.isRandomMarqueeEnabled() && this.replayInfo.getMarqueeObject() != null) {
            this.initRandomMarquee();
            if (this.randomMarqueeView != null) {
                LiveMarqueeObject marqueeObject = this.replayInfo.getMarqueeObject();
                this.randomMarqueeView.setTextAlpha(marqueeObject.marqueeFontTransparency);
                String oldText = this.randomMarqueeView.getText();
                long oldFrequency = this.randomMarqueeView.getAnimDuration();
                long newFrequency = marqueeObject.marqueeFrequencySec * 1000L;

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
        this.initCopyrightMarqueeWidget();
        initOrUpdateRandomMarqueeWidget();
        updateLayoutForConfig();
    }

    /**
     * Teardown shared by onDestroy and onNewIntent. Handler messages are removed before views are
     * dropped so delayed messages 1991 to 1994 cannot reach them. The player listener is removed
     * before the player reference is cleared, and the player itself is released only when the
     * manager does not keep it.
     */
    public final void releaseResources() {
        AppLogger2.log("LiveReplayActivity-releaseSource");
        dismissLoadingDialog();
        // The selector exists only when the clarity flag is on, so both are checked.
        if (claritySelectorEnabled && claritySelector != null) {
            claritySelector.release();
            claritySelector = null;
        }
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

        // Passing null removes every pending message and posted Runnable on this handler,
        // including the delayed H5 jump.
        uiHandler.removeCallbacksAndMessages(null);
        MainHandler.get().removeCallbacks(hideControlsTask);

        // unregister listener
        if (videoKit != null) {
            if (this.playLifecycleListener != null) {
                videoKit.unregisterMediaLifecycleListener(
                        this.playLifecycleListener
                );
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

            if (projectionController.isProjecting()) {
                projectionController.stopProjection();
            }
            projectionController.release();
            projectionController = null;
        }

        // The manager can keep its player alive after this page, as in float-window play;
        // releasing it then would stop that playback.
        if (!ReplayManager.getInstance().isPlayerRetained()) {
            ReplayManager.getInstance().releasePlayer();
        }
        // The manager's callback and state are cleared so it stops calling into a page that is
        // going away.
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

        // Pairs with the registration in initView, which onNewIntent runs again; without this the
        // controller would keep notifying the old setup.
        LayoutControllerStore.getController(this).unregisterLayoutConfigChangeListener(this);
        // On pad layouts initView points the static toast container at this page's container, so
        // it is cleared here.
        if (this.isPadLayout) {
            ToastUtils.toastContainer = null;
        }
        if (externalKeyboardController != null) {
            externalKeyboardController.destroy();
            externalKeyboardController = null;
        }

        // Only one ad widget is released: the float card when it is visible, otherwise the inline
        // card when the manager is downloading.
        if (isFloatAdShownState()) {
            if (adFloatCardWidget != null) {
                adFloatCardWidget.release();
            }
        } else if (isDownloading()) {
            if (adCardWidget != null) {
                adCardWidget.release();
            }
        }
        // The next layout inflates its own marquee and float ad views.
        copyrightMarqueeView = null;
        randomMarqueeView = null;
        adFloatCardWidget = null;

    }

    /**
     * Sets the height of the view_layer_top overlay: the portrait value for portrait or pad, the
     * landscape value otherwise. The params change in place.
     */
    public final void updateVideoHeight(boolean isPortrait, boolean isPad) {
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        if (isPortrait || isPad) {
            layoutParams.height = ScreenDimens.portraitVideoHeight;
        } else {
            layoutParams.height = ScreenDimens.landscapeVideoHeight;
        }
    }

    /**
     * Rebuilds the barrage list params each time, sitting above the chapter container and starting
     * at the bottom container's start edge. Only the height depends on orientation.
     */
    public final void updateBarrageListLayout(boolean isPortrait) {
        int screenWidth = getResources().getDimensionPixelSize(Dimens.live_barrage_list_width);
        int screenHeight = getResources().getDimensionPixelSize(isPortrait ? Dimens.live_barrage_list_height_portrait
                : Dimens.live_barrage_list_height_landscape);

        ConstraintLayout.LayoutParams
                params = new ConstraintLayout.LayoutParams(screenWidth, screenHeight);
        params.bottomToTop = Ids.fl_chapter_view_container;
        params.startToStart = Ids.layout_bottom_container;
        params.setMarginStart(DimenRes.marginStart);

        barrageContainer.setLayoutParams(params);
    }

    /**
     * Holds the gesture hint view. It goes to GestureHintHelper and ChapterHelper as their shared
     * state, and hideGestureHint and disposeSubscriptions use it.
     */
    public final ReplayState lifecycleHelper = new ReplayState();
    /**
     * True when the live info's isLandscape field equals 1. It feeds isVideoLandscape,
     * canChangeLayout, isSplitLayoutActive, isDualPaneAllowed, updateOrientation and the hint
     * placement.
     */
    public boolean isAudioOnly2;
    public String liveTopic;
    public FrameLayout projectionContainer;
    /**
     * Created in initComponents with the replay data and this activity as its callback.
     */
    public ChapterManager chapterManager;
    /**
     * 视频播放插件
     */
    public ILivePlayerPlugin playerPlugin;
    /**
     * Chooses the ready notifier in init and where initVideoKit sets the player background color.
     */
    public boolean uiVisible;
    /**
     * Copied from the live info's publicType. getCommentTextColor treats 0 together with a missing
     * title as disabled.
     */
    public int barrageMode;
    /**
     * Read from DebugSwitch in onCreate. When true, gestures go through gestureLayout and display
     * features are tracked; otherwise gestureFrame is wired once in initView.
     */
    public boolean useGestureLayout;
    public TextView statusTextView;
    public ViewGroup rightPanel;
    public RecyclerView barrageRecyclerView;
    /**
     * 手势遮罩布局
     */
    public GestureFrameLayout gestureFrame;
    /**
     * Either gestureFrame or, while half folded, bizContainer. initGestureLayout picks it.
     */
    public IGestureLayout gestureLayout;
    public View bottomBarView;
    public View topBarView;
    public ImageView pausePlayImage;
    public boolean shouldSavePlayRate;
    public BaseTitleWidget titleWidget;

    /**
     * Main layout pass, run on layout config changes, orientation requests, fold changes and split
     * changes. Half fold counts only when the device is folding and a fold line exists. The
     * gesture wiring and guideline are set before the views whose constraints refer to them.
     */
    public final void updateLayout() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-581787967")) {
            ipChange.ipc$dispatch("-581787967", new Object[]{this});
            return;
        }
        ILayoutController layoutController = LayoutControllerStore.getController(this);
        Rect rect = LayoutHalfFoldExtKt.getHalfFoldLine(this);
        boolean isHalfFold = false;
        if (LayoutHalfFoldExtKt.isHalfFolding(this)) {
            if (rect != null) {
                isHalfFold = true;
            }
        }
        boolean isLandScape = (layoutController.getLayoutOrientation() == Configuration.ORIENTATION_LANDSCAPE);
        boolean isPad = layoutController.getLayoutSize().isPadLayoutType();
        if (useGestureLayout) {
            // Gesture listeners are rebuilt on each pass, because half fold moves touch handling
            // to bizContainer.
            setupGestureListeners();
        } else if (bizContainer instanceof IGestureLayout) {
            ((IGestureLayout) bizContainer).setEnableHandleTouchEvent(false);
        }
        // Phone portrait clears FLAG_FULLSCREEN so the status bar shows; landscape and pad set it.
        updateWindowFullScreen(!isPad && !isLandScape);
        updateHalfFoldGuideline(isHalfFold);
        adjustGestureLayoutParams(isPad, isLandScape, isHalfFold);
        updateBizContainerLayout(isHalfFold);
        adjustBottomContainerMargins(isPad, isLandScape);
        updateVideoHeight(!isLandScape, isPad);
        updateMoreLiveLayout(isPad, isLandScape);
        updateChapterMaskLayout(isPad, isLandScape);
        updateAudioLayout(isPad, isLandScape);
        updateTitleTopMargin(isPad, isLandScape);
        updateAdFloatLayout(isPad, isLandScape);
        // Input width is left to the extension layout when extensionsPending is set.
        if (!extensionsPending) updateInputWidth(isPad, isLandScape);
        updateLayoutParams(isPad, isLandScape, isHalfFold);
        updateControlsVisibility(isPad, isLandScape);
        updateTitleVisibility(isPad, isLandScape, isHalfFold);
        updateTopRightButtonUi(isPad, isLandScape);
        applyLayoutConfig(isPad, isLandScape, isHalfFold);
        // setControlsHidden(landscape) calls updateBottomMargins(!landscape), so the card and ad
        // margins use the raised values in portrait.
        setControlsHidden(isLandScape);
        if (isMuted()) updateAdFloatMargins();
        if (hasBottomTools) updateLayoutForConfig();
        if (hasPendingFlag) updateMarqueeLayout(isLandScape);
        // Several steps above change params objects in place, so a layout is requested on the root
        // to apply them.
        rightPanel.requestLayout();
    }

    /**
     * Wires the helpers that need the intent and replay data: praise, the barrage input renderer,
     * the interaction-room callback, screen rotation and chapters. initData must run first, since
     * ChapterManager takes replayInfo.
     */
    public final void initComponents() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "503803970")) {
            ipChange.ipc$dispatch("503803970", new Object[]{this});
            return;
        }
        playerPlugin = ILivePlayerPlugin.Factory.fromIntent(getIntent());
        if (!playerPlugin.shouldHidePraiseView()) {
            praiseManager = new PraiseManager(this);
            praiseManager.setLiveUuid(liveUuid);
            // A praise seek goes through the manager's progress sync and not straight to the
            // player.
            praiseManager.setSeekListener((time) -> seekReplayTo(time));
            praiseManager.setPraiseListener(new PraiseManager.IPraiseListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onComboEnd(long count) {
                    IpChange ipChange = $ipChange;
                    // The hook check is reversed here: the body runs when support returns false.
                    // The guide shows only once per room, guarded by the guideShown flag in the
                    // replay data.
                    if (!AndroidInstantRuntime.support(ipChange, "-1498114018")) {
                        if (!getRoomViewModel(ReplayActivity.this).guideShown) {
                            getRoomViewModel(ReplayActivity.this).guideShown = true;
                            if (getGuideController(ReplayActivity.this) != null) {
                                getGuideController(ReplayActivity.this).show();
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
        // The barrage input renderer inflates its panel from a ViewStub and reports panel moves to
        // barrageInputListener.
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
                    // Interaction being enabled sets otherInteractionEnabled. A mute status from
                    // the room config goes into the manager, and refreshLayout then redraws the
                    // comment hint.
                    setKeyboardShown(ReplayActivity.this, InteractionPlugin.isInteractionEnabled(m));
                    if (m != null) {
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
        // The controller reports lock changes and sensor orientations to this activity.
        screenRotationController = new ScreenRotationController(this);
        screenRotationController.setLockStateListener(this);
        screenRotationController.setOrientationListener(this);
        chapterManager = new ChapterManager(this, replayInfo, this);
    }

    /**
     * Called when the media is prepared, completes or fails. It zeroes the position, shows the
     * start icon and empties both progress layers.
     */
    public void resetPlaybackState() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "787430768")) {
            ipChange.ipc$dispatch("787430768", new Object[]{this});
            return;
        }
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

    /**
     * Rebuilds the barrage list layout for whether the screen is currently portrait.
     */
    public final void updateRotationLock() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1334596500")) {
            ipChange.ipc$dispatch("-1334596500", new Object[]{this});
            return;
        }
        updateBarrageListLayout(!KeyboardUtils.isLandscape(this));
    }

    /**
     * Saves the rate only when shouldSavePlayRate is set, posts a speed-change event, then sets
     * the player's rate. With no player nothing happens, including no event.
     */
    public final void applyPlaybackRate(RecordRateFrame.Rate rate) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-323265538")) {
            ipChange.ipc$dispatch("-323265538", new Object[]{this, rate});
        } else if (videoKit != null) {
            if (shouldSavePlayRate) ReplayManager.getInstance().savePlayRate(rate);
            ReplayManager.getInstance().notifyEvent(Event.COMMON_CHANGE_SPEED, rate);
            videoKit.setPlayRate(rate.rate);
        }
    }

    /**
     * Builds the casting controller once. Starting a cast flags projecting, shows the projection
     * container, resets and pauses local play. Stopping clears the flag, hides the container and
     * calls startPlay. The callback is wrapped by CallbackHelper with this activity.
     */
    public final void initProjection() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1725400809")) {
            ipChange.ipc$dispatch("-1725400809", new Object[]{this});
            return;
        }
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
                if (getRoomViewModel(ReplayActivity.this) != null) {
                    getRoomViewModel(ReplayActivity.this).setProjecting(true);
                    ReplayManager.getInstance().notifyEvent(Event.DATA_PROJECTION_STATE_CHANGE, Boolean.TRUE);
                }
                getAdContainer(ReplayActivity.this).setVisibility(View.VISIBLE);
                updatePlaybackControls(ReplayActivity.this);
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
                    // The cast request carries the cid, the stored password and the manager's play
                    // URL.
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
                    if (getRoomViewModel(ReplayActivity.this) != null)
                        getRoomViewModel(ReplayActivity.this).setProjecting(false);
                    ReplayManager.getInstance().notifyEvent(Event.DATA_PROJECTION_STATE_CHANGE, Boolean.FALSE);
                    getAdContainer(ReplayActivity.this).setVisibility(View.GONE);
                    updateOverlay(ReplayActivity.this);
                    IHolmesWorker dWHolmes = ReplayManager.getInstance().getHolmesWorker();
                    if (dWHolmes != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("success", "1");
                        dWHolmes.onEvent("play_flow", "air_play_stop", map);
                    }
                }
            }
        }, ProjectionViewController.ProjectionCallback.class, this), liveCid, liveUuid);
    }

    /**
     * Ignores a position that has not changed and a non-positive total, which would divide by
     * zero. It also refreshes the time labels and chapter progress.
     */
    public final void updateProgress(int newPosition, int totalDuration) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1573981299")) {
            ipChange.ipc$dispatch("-1573981299", new Object[]{this, newPosition, totalDuration});
            return;
        }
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

    /**
     * A ViewStub can be inflated only once; afterwards findViewById returns null, so the non-null
     * field check comes first.
     */
    public final void initRandomMarquee() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1224237470")) {
            ipChange.ipc$dispatch("1224237470", new Object[]{this});
            return;
        }
        if (randomMarqueeView != null) return;
        ViewStub stub = (ViewStub) findViewById(ViewIds.stub_random_marquee);
        if (stub != null) {
            View v = stub.inflate();
            if (v instanceof RandomMarqueeView) randomMarqueeView = (RandomMarqueeView) v;
        }
    }

    /**
     * resetScroll is posted so it runs after the current message, once the list has taken its new
     * layout.
     */
    public final void postDeferredRefresh() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1653003328")) {
            ipChange.ipc$dispatch("-1653003328", new Object[]{this});
        } else if (barrageScrollListener != null) {
            MainHandler.getHandler().post(() -> clearBarrageScrollListener());
        }
    }

    /**
     * Full rate change for a user choice: track, store in the manager, apply to the player, update
     * the label and toast. For example, 1.5 shows the success tip with 1.5.
     */
    public final void changePlaybackSpeed(RecordRateFrame.Rate rate) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1711691295")) {
            ipChange.ipc$dispatch("1711691295", new Object[]{this, rate});
            return;
        }
        ReplayTracker.trackEvent("Speed", StringUtils.concat(rate.rate, "X"));
        ReplayManager.getInstance().setPlayRate(rate);
        applyPlaybackRate(rate);
        updatePlayRate(rate);
        ToastUtils.showToast(getString(ResourceIds4.dt_live_change_speed_success_tips, Float.valueOf(rate.rate)));
    }

    /**
     * A tablet showing a video whose isAudioOnly2 is set asks for SCREEN_ORIENTATION_LANDSCAPE
     * (0); everything else asks for SCREEN_ORIENTATION_PORTRAIT (1). The request is not
     * user-driven, so window focus is not needed.
     */
    public final void updateOrientation() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1402483281")) {
            ipChange.ipc$dispatch("1402483281", new Object[]{this});
            return;
        }
        if (KeyboardUtils.isTablet(this) && isAudioOnly2) {
            AppLogger2.info("ReplayActivity-doUpdateOrientation: tablet");
            handleOrientationChange(0, false);
        } else {
            handleOrientationChange(1, false);
        }
    }

    /**
     * A paused player is started before the seek, so playback runs from the new position.
     */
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
        if (!videoKit.isPlaying()) videoKit.start();
        videoKit.seekTo(position);
    }

    /**
     * Returns true when a permission request was made; the caller then waits, and a grant leaves
     * into the float player. Returns false when no permission is needed, and the caller leaves at
     * once. A denial only shows a toast.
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
                    ToastUtils.showToastRes(ResourceIds4.dt_live_float_window_permission_background_tips);
                }

                @Override
                public void grant() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1348603597")) {
                        ipChange.ipc$dispatch("1348603597", new Object[]{this});
                    } else {
                        updateProgressDisplay(ReplayActivity.this);
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * The introduction comes from live info when present. The landscape flag lets the title widget
     * lay it out, and the intro is always set to show.
     */
    public final void updateLiveIntro() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1261019737")) {
            ipChange.ipc$dispatch("1261019737", new Object[]{this});
            return;
        }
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

    /**
     * Returns true when play is blocked, the reverse of what the name suggests. In that case it
     * shows the server's message, or unknown_error when there is none.
     */
    public final boolean checkPlayAllowed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1354560997")) {
            return ((Boolean) ipChange.ipc$dispatch("-1354560997", new Object[]{this})).booleanValue();
        }
        PlayCheckResult pp = replayInfo.getPlayCheck();
        if (pp != null && !pp.allowed) {
            AppLogger2.info("ReplayActivity-startPlay: not allow play");
            String message = !TextUtils.isEmpty(pp.message) ? pp.message : getString(ResourceIds4.unknown_error);
            ActivityUtils.showError(this, message);
            return true;
        }
        return false;
    }

    /**
     * Takes the manager's player, sets its aspect ratio, and moves its view into gestureFrame. A
     * View can have only one parent, so the view is removed from its old parent first or addView
     * would throw. Index 0 keeps the video below the other children.
     */
    public final void initVideoKit() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-740731664")) {
            ipChange.ipc$dispatch("-740731664", new Object[]{this});
            return;
        }
        if (videoKit == null) {
            videoKit = ReplayManager.getInstance().getVideoKit();
        }
        // Center crop is used only when full fill is both on and allowed; otherwise the video fits
        // inside the view.
        videoKit.setMediaAspectRatio((isFullscreenAllowed() &&
                isFullFillScreen) ?
                MediaAspectRatio.DW_CENTER_CROP
                : MediaAspectRatio.DW_FIT_CENTER);
        View videoView = videoKit.getView();
        ViewParent vp = videoView.getParent();
        if (vp instanceof ViewGroup) {
            ((ViewGroup) vp).removeView(videoView);
        }
        FrameLayout.LayoutParams videoLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        if (uiVisible) videoKit.setBackgroundColor(ResourceUtils.getColor(ResourceIds2.live_player_bg));
        else videoView.setBackgroundColor(ResourceUtils.getColor(ResourceIds2.live_player_bg));
        gestureFrame.addView(videoView, 0, videoLp);
        if (useGestureLayout) {
            if (gestureLayout != null) gestureLayout.setVideoKit(videoKit);
        } else gestureFrame.setVideoKit(videoKit);
        // The seek bar's play state is synced with a player that may already be running.
        if (videoKit.isPlaying()) chapterSeekBar.showPlayingState();
        else chapterSeekBar.showPausedState();
        initExternalKeyboardController();
    }
    public LinearLayout bottomLayout;
    public int bottomBarDefaultOffset;
    public IconFontTextView commentIcon;
    public TextView commentCountTextView;
    public ImageView barrageOptImage;
    public IconFontTextView backIcon;
    public TextView rotateScreenText;

    /**
     * Fades the list out over 250 ms and collapses the input row to height 0, or hides it at once
     * when extensions are pending. It then refreshes the switch icon and posts the visibility
     * event.
     */
    public final void hideBarrageList() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-1923862956")) {
            ipChange2.ipc$dispatch("-1923862956", new Object[]{this});
            return;
        }
        AnimationUtils.fadeOut(this.barrageContainer, 250);
        if (this.extensionsPending) {
            this.bottomLayout.setVisibility(View.GONE);
        } else {
            AnimationUtils.animateHeight(this.bottomLayout, 0, 250, 0, 8);
        }
        this.barrageOptImage.setImageResource(getBarrageIconResource());
        ReplayManager.getInstance().postEvent(Event.UI_BARRAGE_LIST_VISIBILITY_UPDATE, Boolean.FALSE);
    }

    /**
     * Runs only while the page has no player. An empty play URL returns before anything is
     * created. Order: get the player, prepare, register the listener, set the manager callback,
     * set the watermark flag, start play.
     */
    public final void initVideoView() {
        IpChange ipChange2 = $ipChange;
        boolean waterMaskEnabled = false;
        if (AndroidInstantRuntime.support(ipChange2, "2108462293")) {
            ipChange2.ipc$dispatch("2108462293", new Object[]{this});
        } else if (this.videoKit == null) {
            String playUrl = ReplayManager.getInstance().getPlayUrl();
            if (TextUtils.isEmpty(playUrl)) {
                AppLogger2.log("initVideoView playUrl empty");
                return;
            }
            initVideoKit();
            ReplayManager.getInstance().prepare();
            registerMediaListener();
            ReplayManager.getInstance().setReplyCallback(new ReplayManager.IReplyCallback() {
                private static transient IpChange $ipChange;

                @Override
                public void onCardExtensionDataChange(LiveRoomCardExtensionObject liveRoomCardExtensionObject) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-330004735")) {
                        ipChange.ipc$dispatch("-330004735", new Object[]{this, liveRoomCardExtensionObject});
                        return;
                    }
                    ReplayActivity.updateRecordState(ReplayActivity.this);
                    if (ReplayActivity.getCardWidget(ReplayActivity.this) != null) {
                        ReplayActivity.getCardWidget(ReplayActivity.this).setExpanded(false);
                        ReplayActivity.getCardWidget(ReplayActivity.this).bindData(ReplayActivity.accessBuildPlaybackParams(ReplayActivity.this), liveRoomCardExtensionObject);
                        if (ReplayActivity.isReplayStarted(ReplayActivity.this)) {
                            if (ReplayActivity.getRoomViewModel(ReplayActivity.this).hasCardExtension()) {
                                AppLogger2.log("ReplayActivity-", "onCardExtensionDataChange: hasCardExtension, set ADFloatCardData null");
                                ReplayActivity.getRoomViewModel(ReplayActivity.this).setAdFloatCardData(null);
                                if (ReplayActivity.getAdFloatCardWidget(ReplayActivity.this) != null) {
                                    ReplayActivity.getAdFloatCardWidget(ReplayActivity.this).hide();
                                }
                            }
                        } else if (ReplayActivity.isCacheReady(ReplayActivity.this) && ReplayActivity.getRoomViewModel(ReplayActivity.this).hasCardExtension() && ReplayActivity.getAdCardWidget(ReplayActivity.this) != null) {
                            ReplayActivity.getAdCardWidget(ReplayActivity.this).refresh();
                        }
                    }
                }

                @Override
                public void onBottomToolsExtensionDataChange(LiveRoomBottomToolsExtensionObject liveRoomBottomToolsExtensionObject) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1689952267")) {
                        ipChange.ipc$dispatch("1689952267", new Object[]{this, liveRoomBottomToolsExtensionObject});
                        return;
                    }
                    ReplayActivity.updateSceneState(ReplayActivity.this);
                    if (ReplayActivity.getBottomToolsWidget(ReplayActivity.this) != null) {
                        ReplayActivity.getBottomToolsWidget(ReplayActivity.this).bindData(ReplayActivity.accessBuildPlaybackParams(ReplayActivity.this), liveRoomBottomToolsExtensionObject);
                    }
                    if (ReplayActivity.isFirstLayout(ReplayActivity.this)) {
                        ReplayActivity.handlePlayerEvent(ReplayActivity.this);
                    }
                }

                @Override
                public void onPraiseConfigUpdate(LiveRoomBottomToolsExtensionObject liveRoomBottomToolsExtensionObject) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1455204681")) {
                        ipChange.ipc$dispatch("1455204681", new Object[]{this, liveRoomBottomToolsExtensionObject});
                    } else if (ReplayActivity.isAdShown(ReplayActivity.this)) {
                        ReplayActivity.hideAdCard(ReplayActivity.this);
                    }
                }

                @Override
                public void onRecommendToolExtDataChange(LiveRoomBottomToolsExtensionObject liveRoomBottomToolsExtensionObject) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1294822377")) {
                        ipChange.ipc$dispatch("1294822377", new Object[]{this, liveRoomBottomToolsExtensionObject});
                    } else if (ReplayActivity.isFirstLayout(ReplayActivity.this)) {
                        AppLogger2.log("ReplayActivity-", "onRecommendToolExtDataChange");
                        ReplayActivity.updateChapterState(ReplayActivity.this);
                    }
                }

                @Override
                public void onADFloatCardDataUpdate(@Nullable AdvertisementConfigObject advertisementConfigObject) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1124485754")) {
                        ipChange.ipc$dispatch("1124485754", new Object[]{this, advertisementConfigObject});
                        return;
                    }
                    AppLogger2.log("ReplayActivity-", "onADFloatCardDataUpdate: ", advertisementConfigObject);
                    if (advertisementConfigObject != null && ReplayActivity.getAdFloatCardWidget(ReplayActivity.this) == null) {
                        ReplayActivity.refreshMaskView(ReplayActivity.this);
                    }
                    if (ReplayActivity.getAdFloatCardWidget(ReplayActivity.this) != null) {
                        if (ReplayActivity.getRoomViewModel(ReplayActivity.this).hasCardExtension()) {
                            ReplayActivity.getAdFloatCardWidget(ReplayActivity.this).hide();
                        } else {
                            ReplayActivity.getAdFloatCardWidget(ReplayActivity.this).bindData(advertisementConfigObject);
                        }
                    }
                }

                @Override
                public void onLiveMarqueeDataUpdate() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "2038626792")) {
                        ipChange.ipc$dispatch("2038626792", new Object[]{this});
                    } else if (ReplayActivity.isPlayingLive(ReplayActivity.this)) {
                        ReplayActivity.onBarrageReady(ReplayActivity.this);
                    }
                }

                @Override
                public DingtalkBaseActivity getActivity() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1362609439")) {
                        return (DingtalkBaseActivity) ipChange.ipc$dispatch("-1362609439", new Object[]{this});
                    }
                    return ReplayActivity.this;
                }

                @Override
                public void onAnchorRelationDataChange(AnchorRelationData relationData) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "19486604")) {
                        ipChange.ipc$dispatch("19486604", new Object[]{this, relationData});
                        return;
                    }
                    ReplayActivity.updateLiveStatus(ReplayActivity.this);
                    if (ReplayActivity.getAnchorWidget(ReplayActivity.this) != null) {
                        ReplayActivity.getAnchorWidget(ReplayActivity.this).updateAnchorRelation(relationData);
                    }
                }

                @Override
                public void toggleWindowSecurity(boolean secure) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-429055904")) {
                        ipChange.ipc$dispatch("-429055904", new Object[]{this, Boolean.valueOf(secure)});
                        return;
                    }
                    ReplayShareHelper.setSecureWindow(ReplayActivity.this, secure);
                }
            });
            ReplayManager manager = ReplayManager.getInstance();
            LiveInteractionSettingObject liveInteractionSettingObject = this.interactionSetting;
            // The watermark is enabled only when the interaction setting exists and asks for it.
            if (liveInteractionSettingObject != null && liveInteractionSettingObject.enableWaterMask) {
                waterMaskEnabled = true;
            }
            manager.setWaterMaskEnabled(waterMaskEnabled);
            if (!TextUtils.isEmpty(playUrl)) {
                startPlay();
            }
        }
    }

    /**
     * Reverse of hideBarrageList: fades the list in and animates the input row back to
     * bottomBarHeightPx, or shows it at once when extensions are pending.
     */
    public final void showBarrageList() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "76666056")) {
            ipChange2.ipc$dispatch("76666056", new Object[]{this});
            return;
        }
        AnimationUtils.fadeIn(this.barrageContainer, 250);
        if (this.extensionsPending) {
            this.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            AnimationUtils.animateHeight(this.bottomLayout, this.bottomBarHeightPx, 250, 0, 0);
        }
        this.barrageOptImage.setImageResource(getBarrageIconResource());
        ReplayManager.getInstance().postEvent(Event.UI_BARRAGE_LIST_VISIBILITY_UPDATE, Boolean.TRUE);
    }

    public final void updateTimeText() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-559189900")) {
            ipChange2.ipc$dispatch("-559189900", new Object[]{this});
            return;
        }
        this.currentPositionText.setText(KeyboardUtils.formatDuration(this.currentPosition));
    }

    /**
     * Schedules the color capture for the replay's capture time. Any pending one is removed first,
     * so only the latest schedule fires.
     */
    public final void scheduleCapture() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "1287407710")) {
            ipChange2.ipc$dispatch("1287407710", new Object[]{this});
        } else if (this.videoKit != null && this.replayInfo != null) {
            this.uiHandler.removeMessages(1994);
            long position = this.videoKit.getCurrentPosition();
            // Delay until playback reaches the capture time, never negative
            long delay = Math.max(0L, this.replayInfo.getCaptureTimeSeconds() * 1000L - position);
            AppLogger2.log("ReplayActivity-", "capture delay time: ", Long.valueOf(delay));
            this.uiHandler.sendEmptyMessageDelayed(1994, delay);
        }
    }

    /**
     * On pad layouts portrait means neither a pad layout type nor landscape orientation, so a
     * pad-type layout is never portrait here. On other layouts only a requested landscape or
     * reverse landscape counts as not portrait.
     */
    public final boolean isPortraitOrientation() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "1005460100")) {
            return ((Boolean) ipChange2.ipc$dispatch("1005460100", new Object[]{this})).booleanValue();
        }
        if (this.isPadLayout) {
            ILayoutController controller = LayoutControllerStore.getController(this);
            if (controller.getLayoutSize().isPadLayoutType() || controller.getLayoutOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                return false;
            }
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            return false;
        }
        return true;
    }

    /**
     * A profile missing its name or avatar is fetched from contacts, and the widget refreshes when
     * it arrives. A complete profile is written into titleInfo without a refresh, since the caller
     * sets the data on the widget afterwards.
     */
    public final void bindTitleProfile(@NonNull final BaseTitleWidget baseTitleWidget, @NonNull final TitleInfo titleInfo, AnchorData.Profile profile, long uid) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "335722488")) {
            ipChange2.ipc$dispatch("335722488", new Object[]{this, baseTitleWidget, titleInfo, profile, Long.valueOf(uid)});
        } else if (profile == null || TextUtils.isEmpty(profile.getName()) || TextUtils.isEmpty(profile.getAvatarMediaId())) {
            ContactInterface.getInterfaceImpl().fetchUserProfile(uid, new ApiEventListener<UserProfileObject>() {
                private static transient IpChange $ipChange;

                @Override
                public void onDataReceived(UserProfileObject userProfileObject) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1768610103")) {
                        ipChange.ipc$dispatch("-1768610103", new Object[]{this, userProfileObject});
                    } else if (userProfileObject == null) {
                        RemoteLogger.log("TitlePlugin2-onDataReceived: null profile");
                    } else {
                        titleInfo.setName(userProfileObject.nick);
                        titleInfo.setAvatarMediaId(userProfileObject.avatarMediaId);
                        baseTitleWidget.refresh();
                    }
                }

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1225749964")) {
                        ipChange.ipc$dispatch("-1225749964", new Object[]{this, code, reason});
                    } else {
                        RemoteLogger.log("ReplayActivity-onException: s = ", code, "; s1 = ", reason);
                    }
                }

                @Override
                public void onProgress(Object data, int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1214594393")) {
                        ipChange.ipc$dispatch("1214594393", new Object[]{this, data, Integer.valueOf(progress)});
                    }
                }
            });
        } else {
            titleInfo.setName(profile.getName());
            titleInfo.setAvatarMediaId(profile.getAvatarMediaId());
        }
    }

    /**
     * Sends through the player plugin's barrage plugin; with no valid activity or no plugin
     * nothing is sent. Only a TRUE success adds the comment to the local list, a null or false
     * result shows unknown_error, and an exception shows its reason when there is one.
     */
    public final void sendComment(@NonNull final MsgData msgData) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-714371130")) {
            ipChange2.ipc$dispatch("-714371130", new Object[]{this, msgData});
        } else if (ActivityUtils.isActivityValid(this)) {
            ILivePlayerPlugin.IBarragePlayerPlugin barragePlayerPlugin = this.playerPlugin.getBarragePlayerPlugin();
            if (barragePlayerPlugin != null) {
                AppLogger2.log("doSendComment msg: ", msgData);
                LiveInteractionSettingObject liveInteractionSettingObject = this.interactionSetting;
                boolean disableSyncGroupMsg = false;
                // Group-message sync is turned off only when the interaction setting asks for it.
                if (liveInteractionSettingObject != null && liveInteractionSettingObject.disableSyncGroupMsg) {
                    disableSyncGroupMsg = true;
                }
                barragePlayerPlugin.setDisableSyncGroupMsg(disableSyncGroupMsg);
                barragePlayerPlugin.sendBarrageV2(msgData, CallbackFactory.wrap(new Callback<Boolean>() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onSuccess(Boolean sent) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-589884537")) {
                            ipChange.ipc$dispatch("-589884537", new Object[]{this, sent});
                        } else if (sent == null || !sent.booleanValue()) {
                            AppLogger2.log("[sendTxt] rspMode = null");
                            ToastUtils.showResToast(ResourceIds4.unknown_error);
                        } else {
                            ReplayActivity.handleMessage2(ReplayActivity.this, msgData);
                            ReplayActivity.refreshBarrage(ReplayActivity.this);
                        }
                    }

                    @Override
                    public void onProgress(Boolean data, int progress) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "1936940682")) {
                            ipChange.ipc$dispatch("1936940682", new Object[]{this, data, Integer.valueOf(progress)});
                        }
                    }

                    @Override
                    public void onException(String code, String reason) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "249991502")) {
                            ipChange.ipc$dispatch("249991502", new Object[]{this, code, reason});
                        } else if (!TextUtils.isEmpty(reason)) {
                            ToastUtils.showTextToast(reason);
                        } else {
                            ToastUtils.showResToast(ResourceIds4.unknown_error);
                        }
                    }
                }, Callback.class, this));
            }
        }
    }

    /**
     * Builds the more-tools menu. The item ids are the cases in onMoreMenuItemClick, and each
     * color shows the item's state: disabled gray when unavailable, blue when on. With
     * hasCardOption, clip, share and the recommend card become interaction tiles above a divider.
     */
    public final void showFunctionMenu() {
        String fillIconText;
        String fillTitle;
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-2132357432")) {
            ipChange2.ipc$dispatch("-2132357432", new Object[]{this});
            return;
        }
        PlayNewerGuideController playNewerGuideController = this.newerGuideController;
        if (playNewerGuideController != null) {
            playNewerGuideController.dismiss();
        }
        List<FunctionMenuItemData> menuItems = new ArrayList<>();
        int textColor = ResourceUtils.getColor(ResourceIds2.comment_text_color);
        if (this.hasCardOption) {
            if (hasLiveClip()) {
                menuItems.add(new FunctionMenuItemData(FunctionMenuItemData.MenuItemType.Interaction, 11, getString(ResourceIds4.dt_live_clip), LiveDrawables.live_icon_toolbox_clip));
            }
            menuItems.add(new FunctionMenuItemData(FunctionMenuItemData.MenuItemType.Interaction, 3, getString(ResourceIds4.dt_live_share), LiveDrawables.live_icon_toolbox_share));
            if (!this.extensionsPending && ReplayManager.getInstance().isRecommendCardEnabled() && this.replayInfo.getRecommendCard() != null) {
                menuItems.add(new FunctionMenuItemData(FunctionMenuItemData.MenuItemType.Interaction, 15, getString(ResourceIds4.dt_live_recommend_card_text), LiveDrawables.live_icon_toolbox_recommend_card));
            }
            menuItems.add(FunctionMenuItemData.createDivider());
        }
        // The barrage item is left out while controls are locked or the barrage is hidden.
        if (!this.controlsLocked && !shouldHideBarrage()) {
            menuItems.add(new FunctionMenuItemData(1, getString(ResourceIds4.dt_live_comments), getBarrageIconResource()));
        }
        if (!this.hasCardOption && !this.extensionsPending && ReplayManager.getInstance().isRecommendCardEnabled() && this.replayInfo.getRecommendCard() != null) {
            menuItems.add(new FunctionMenuItemData(15, getString(ResourceIds4.dt_live_recommend_card_text), getString(ResourceIds4.TL_card_outlined), textColor));
        }
        menuItems.add(new FunctionMenuItemData(2, getString(ResourceIds4.dt_live_float_window), getString(ResourceIds4.icon_smallwindowplayback_outlined), textColor));
        if (this.claritySelectorEnabled) {
            ClaritySelector claritySelector2 = this.claritySelector;
            if (claritySelector2 != null && claritySelector2.isEnabled() && this.claritySelector.getCurrentClarity() != null) {
                menuItems.add(new FunctionMenuItemData(16, getString(ResourceIds4.dt_live_resolution), getString(this.claritySelector.getCurrentClarity().nameResId), textColor));
            }
        }
        if (!this.hasCardOption && hasLiveClip()) {
            menuItems.add(new FunctionMenuItemData(11, getString(ResourceIds4.dt_live_clip), getString(ResourceIds4.TL_clip), textColor));
        }
        if (this.isFirstLaunch) {
            int noteColor;
            if (ReplayShareHelper.canTakeNote(this)) {
                noteColor = textColor;
            } else {
                noteColor = getDisabledTextColor();
            }
            menuItems.add(new FunctionMenuItemData(10, getString(ResourceIds4.dt_live_quick_note), getString(ResourceIds4.TL_note_24), noteColor));
        }
        // Screenshot is offered only when not casting, and it is gray while the window is secure.
        if (!isProjectionActive()) {
            int screenshotColor = textColor;
            if (ReplayManager.getInstance().isWindowSecure()) {
                screenshotColor = getDisabledTextColor();
            }
            menuItems.add(new FunctionMenuItemData(4, getString(ResourceIds4.dt_live_screenshot), getString(ResourceIds4.icon_camera_fill), screenshotColor));
        }
        // The full-fill item uses one state for color, icon and title. Allowed and on gives blue,
        // the back icon and "not fill screen". Not allowed gives gray with the plain icon and
        // "fill screen".
        if (!this.replayInfo.isFillScreenHidden()) {
            boolean isFullscreenAllowed = isFullscreenAllowed();
            int fillColor = textColor;
            if (!isFullscreenAllowed) {
                fillColor = getDisabledTextColor();
            } else if (this.isFullFillScreen) {
                fillColor = ResourceUtils.getColor(ResourceIds2.ui_common_blue1_color);
            }
            if (isFullscreenAllowed && this.isFullFillScreen) {
                fillIconText = getString(ResourceIds4.TL_full_screen_back_24);
            } else {
                fillIconText = getString(ResourceIds4.TL_full_screen_24);
            }
            if (isFullscreenAllowed && this.isFullFillScreen) {
                fillTitle = getString(ResourceIds4.dt_live_not_fill_screen);
            } else {
                fillTitle = getString(ResourceIds4.dt_live_fill_screen);
            }
            menuItems.add(new FunctionMenuItemData(8, fillTitle, fillIconText, fillColor));
        }
        // Casting appears only with the v4 switch and an initialized projection service. It is
        // gray on secure windows and blue while casting.
        if (LiveGrayFeatures.isProjectionV4Enabled() && ProjectionService.getInstance().hasInit()) {
            int projectionColor;
            if (ReplayManager.getInstance().isWindowSecure()) {
                projectionColor = getDisabledTextColor();
            } else if (isProjectionActive()) {
                projectionColor = ResourceUtils.getColor(ResourceIds2.ui_common_blue1_color);
            } else {
                projectionColor = textColor;
            }
            menuItems.add(new FunctionMenuItemData(5, getString(ResourceIds4.dt_projection_title), getString(ResourceIds4.TL_screen_presentation_24), projectionColor));
        }
        int backgroundPlayColor = textColor;
        if (isCastingActive()) {
            backgroundPlayColor = getDisabledTextColor();
        } else if (ReplayManager.getInstance().isBackgroundPlayEnabled()) {
            backgroundPlayColor = ResourceUtils.getColor(ResourceIds2.ui_common_blue1_color);
        }
        menuItems.add(new FunctionMenuItemData(6, getString(ResourceIds4.dt_live_background_play), getString(ResourceIds4.TL_headphones_24), backgroundPlayColor));
        // Video-to-text needs an owner org id above 0. The gray switch picks between the
        // flash-minutes or the voice-to-text title and icon.
        if (hasOwnerOrg()) {
            int titleRes;
            int iconTextRes;
            boolean isOptFlashMinutesEntryEnabled = LiveGrayFeatures.isOptFlashMinutesEntryEnabled();
            if (isOptFlashMinutesEntryEnabled) {
                titleRes = ResourceIds4.dt_live_flash_minutes_title;
            } else {
                titleRes = ResourceIds4.dt_common_video_to_text;
            }
            if (isOptFlashMinutesEntryEnabled) {
                iconTextRes = ResourceIds4.icon_flashminutes;
            } else {
                iconTextRes = ResourceIds4.icon_voice_to_text_line;
            }
            menuItems.add(new FunctionMenuItemData(7, getString(titleRes), getString(iconTextRes), textColor));
        }
        menuItems.add(new FunctionMenuItemData(14, getString(ResourceIds4.dt_live_customer_service_and_help), getString(ResourceIds4.icon_service_outlined), textColor));
        menuItems.add(new FunctionMenuItemData(13, getString(ResourceIds4.dt_lv_live_report), getString(ResourceIds4.ding_icons_Error_filled), textColor));
        final FunctionMenuDialog.IMenuItemListener iMenuItemListener = (view, position) -> onMoreMenuItemClick(view, position);
        // On pad layouts the dialog is anchored to the more-tools button.
        FunctionMenuDialog functionMenuDialog = this.isPadLayout ? new FunctionMenuDialog(this.hasCardOption, this, isPortraitOrientation(), iMenuItemListener, this.commentCountTextView) : new FunctionMenuDialog(this.hasCardOption, this, isPortraitOrientation(), iMenuItemListener);
        functionMenuDialog.setOnDismissListener(dialogInterface -> onMenuDialogCancel(dialogInterface));
        functionMenuDialog.showItems(menuItems);
        this.isMenuShowing = true;
    }

    public boolean hasPassword;
    public boolean requireCompleteLiveInfo;
    public View bottomControls;
    public LinearLayout bottomContainer;
    public BottomToolsExtensionWidget recommendToolsWidget;
    public VibratorManager vibratorManager;

    /**
     * Posts the jump 500 ms later on uiHandler. releaseResources removes it if the page goes
     * first. An inactive page only logs.
     */
    public final void jumpToReplayH5Page() {
        if (!ActivityUtils.isActive(this)) {
            AppLogger.log("ReplayActivity-", "jumpToReplayH5Page onException activity not active");
            return;
        }

        AppLogger.log("ReplayActivity-", "jumpToReplayH5Page jumpUrl = ", replayInfo.jumpUrl);
        uiHandler.postDelayed(() -> openReplayH5Page(), 500L);
    }

    /**
     * Shows the recommend tools when enabled and their extension data exists, inflating the widget
     * on first use; otherwise it hides an existing widget.
     */
    public final void refreshRecommendToolsExtension() {
        if (replayInfo.isRecommendEnabled()) {
            if (replayInfo.getExtensionInfo() == null || replayInfo.getExtensionInfo().recommendCardExtensionObject == null) {
                return;
            }
            LiveRoomBottomToolsExtensionObject bottomBarExt = replayInfo.getExtensionInfo().recommendCardExtensionObject;
            if (recommendToolsWidget == null) {
                // 首次使用时从 ViewStub 加载推荐工具扩展
                ViewStub stubBottomToolsExtension = findViewById(LiveViewIds.stub_recommend_tool_extension);
                if (stubBottomToolsExtension != null) {
                    View extensionView = stubBottomToolsExtension.inflate();
                    recommendToolsWidget = extensionView instanceof BottomToolsExtensionWidget ? (BottomToolsExtensionWidget) extensionView : null;
                }

            }

            if (recommendToolsWidget != null) {
                ExtensionContext queryingInfo = buildPlaybackParams();
                recommendToolsWidget.bindData(queryingInfo, bottomBarExt);
                recommendToolsWidget.setVisibility(View.VISIBLE);
            }
        } else if (recommendToolsWidget != null) {
            recommendToolsWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the lock button for 3000 ms while the screen is locked. A pending hide is removed
     * first, so each tap restarts the full 3 s.
     */
    public final void showScreenLockTip() {
        if (durationTextView == null) {
            return;
        }
        if (uiHandler.hasMessages(1993)) {
            uiHandler.removeMessages(1993);

        }
        if (screenRotationController == null || !screenRotationController.isLocked()) {
            return;
        }

        durationTextView.setVisibility(View.VISIBLE);
        uiHandler.sendEmptyMessageDelayed(1993, 3000L);
    }

    /**
     * The stub is inflated on first use only. The cast assumes the stub's layout is an
     * AnchorExtensionWidget. A missing stub is logged and reported.
     */
    public final void ensureAnchorExtensionWidget() {
        if (anchorWidget == null) {
            ViewStub stubAnchorExtension = (ViewStub) findViewById(LiveViewIds.stub_anchor_extension);
            if (stubAnchorExtension != null) {
                View extensionView = stubAnchorExtension.inflate();
                anchorWidget = (AnchorExtensionWidget) extensionView;
            } else {
                AppLogger.log("ReplayActivity-", "[ERROR] ensureAnchorExtWidget, stubAnchorExtension NULL");
                ErrorReporter.report("ensureAnchorExtWidget-stub-null");
            }
        }
    }

    /**
     * Leaves only when the manager allows it, such as after float-window permission. The zoom is
     * reset, the manager released and the page finished.
     */
    public final void resetGestureAndExit() {
        if (!ReplayManager.getInstance().canExit()) {
            return;
        }

        if (useGestureLayout) {
            if (gestureLayout != null) {
                gestureLayout.resetGestureTransform();
            }
        } else {
            if (gestureFrame != null) {
                gestureFrame.resetGestureTransform();
            }
        }
        ReplayManager.getInstance().release();
        finish();
    }

    /**
     * Same lazy stub inflation as the anchor widget, for the bottom tools extension.
     */
    public final void ensureBottomToolsExtensionWidget() {
        if (bottomToolsWidget == null) {
            ViewStub stubBottomToolsExtension = (ViewStub) findViewById(LiveViewIds.stub_bottom_tools_extension);
            if (stubBottomToolsExtension != null) {
                View extensionView = stubBottomToolsExtension.inflate();
                bottomToolsWidget = (BottomToolsExtensionWidget) extensionView;
            } else {
                AppLogger.log("ReplayActivity-", "[ERROR] ensureBottomToolsExtWidget, stubBottomToolsExtension NULL");
                ErrorReporter.report("ensureBottomToolsExtWidget-stub-null");
            }
        }
    }

    /**
     * Lists the rates marked showInDialog, such as "1.5X", and marks the one equal to the
     * manager's current rate. Pad layouts use a sheet anchored to the rate label in mode 2.
     */
    public final void showPlayRateDialog() {
        List<SheetItem> items = new ArrayList<>();
        for (RecordRateFrame.Rate rate : RecordRateFrame.RATES) {
            if (rate.showInDialog) {
                String label = StringUtils.concat(Float.valueOf(rate.rate), "X");
                items.add(new SheetItem(label, ReplayManager.getInstance().getPlaybackRate() == rate));
            }
        }

        ISheetItemClickListener listener = (view, index) -> onRateItemClicked(view, index);
        SheetDialog dialog;
        if (isPadLayout) {
            dialog = new SheetPadDialog.Builder(this).setPortrait(isPortraitOrientation()).setTitle(getString(LiveStrings.dt_lv_record_play_rate)).setItemClickListener(listener).setAnchorView(liveStatusTextView).setMode(2).build();
        } else {
            dialog = new SheetDialog(this, isPortraitOrientation(), getString(LiveStrings.dt_lv_record_play_rate), listener);
        }

        dialog.setOnDismissListener(dialog1 -> onRateDialogDismiss(dialog1));
        dialog.setShowCancel(true);
        dialog.showItems(items);
        isMenuShowing = true;
    }

    /**
     * Inflates the card widget on first use. The dismiss callback, which clears the card data, is
     * set only while float ad cards are enabled.
     */
    public final void ensureCardExtensionWidget() {
        if (cardWidget == null) {
            ViewStub stubAnchorExtension = (ViewStub) findViewById(LiveViewIds.stub_float_card_extension);
            if (stubAnchorExtension != null) {
                View extensionView = stubAnchorExtension.inflate();
                cardWidget = (CardExtensionWidget) extensionView;
                if (isFloatAdCardEnabled() && cardWidget != null) {
                    cardWidget.setDismissCallback(() -> onCardDismissed());
                }
            } else {
                AppLogger.log("ReplayActivity-", "[ERROR] ensureCardExtWidget, stubAnchorExtension NULL");
                ErrorReporter.report("ensureCardExtWidget-stub-null");
            }
        }
    }

    /**
     * Slides the bars and overlays back in over 250 ms and fades in the rest, choosing views for
     * gesture layout or the classic path. The newer guide shows after 250 ms, once the bars are
     * back.
     */
    public final void showControlsAnimated() {
        if (!isControlsHidden) {
            return;
        }
        isControlsHidden = false;
        if (newerGuideController != null) {
            MainHandler.get().postDelayed(() -> showNewerGuide(), 250L);
        }
        ViewGroup parent = playerContainer;
        View bottomBar = bottomBarView;
        AnimationUtils.startAnimation(bottomBar, 250, AnimationUtils.createTranslateAnimation(bottomBar, parent, true, true));
        View topBar = topBarView;
        AnimationUtils.startAnimation(topBar, 250, AnimationUtils.createTranslateAnimation(topBar, parent, true, true));
        View content = contentView;
        AnimationUtils.startAnimation(content, 250, AnimationUtils.createTranslateAnimation(content, parent, true, false));
        AnimationUtils.fadeIn(bottomContainer, 250);

        // With locked controls the barrage list and input row hide along with the bars, so they
        // return here too.
        if (controlsLocked) {
            AnimationUtils.fadeIn(barrageContainer, 250);
            AnimationUtils.fadeIn(bottomLayout, 250);
        }

        if (useGestureLayout) {
            if (canChangeLayout()) {
                AnimationUtils.fadeIn(durationTextView, 250);
            }
            if (isSplitLayoutActive()) {
                AnimationUtils.fadeIn(rotateScreenText, 250);
            }
            if (isDualPaneAllowed()) {
                View otherContent = bottomControls;
                AnimationUtils.startAnimation(otherContent, 250, AnimationUtils.createTranslateAnimation(otherContent, parent, true, false));
            }
        } else {
            // A portrait replay with isAudioOnly set shows the rotate button instead of the lower
            // controls and lock button.
            if (isPortraitOrientation() && isAudioOnly) {
                AnimationUtils.fadeIn(rotateScreenText, 250);
            } else {
                View extraContent = bottomControls;
                AnimationUtils.startAnimation(extraContent, 250, AnimationUtils.createTranslateAnimation(extraContent, parent, true, false));
                AnimationUtils.fadeIn(durationTextView, 250);
            }
        }

        if (claritySelectorEnabled) {
            AnimationUtils.fadeIn(layoutTextView, 250);
        }

        if (cardWidget != null) {
            cardWidget.updateLayout(false);
        }

        // The float ad card is used while muted and the inline card while downloading; each is
        // told the controls are visible again.
        if (isFloatAdCardEnabled()) {
            if (adFloatCardWidget != null) {
                ADFloatCardWidget floatCardWidget = adFloatCardWidget;
                floatCardWidget.updateLayout(false);
            }
        } else if (isAdCardEnabled() && adCardWidget != null) {
            adCardWidget.updateLayout(false);
        }

        AnimationUtils.fadeIn(chapterManager.getChapterView(), 250);
    }

    /**
     * Uses live info already passed in when it is complete enough: a full record, or any record
     * with a play URL, depending on requireCompleteLiveInfo. If the plugin already has its
     * parameters, the fetch is skipped. Otherwise the info is fetched, with the stored password
     * when hasPassword is set.
     */
    public final void fetchLiveInfo() {
        if (requireCompleteLiveInfo) {
            if (replayInfo.hasLiveInfo()) {
                updateLiveInfo(this, replayInfo.liveInfo);
                return;
            }
        } else if (replayInfo.liveInfo != null && !TextUtils.isEmpty(replayInfo.liveInfo.playUrl)) {
            updateLiveInfo(this, replayInfo.liveInfo);
            return;
        }

        AppLogger.log(StringUtils.join("fetchLiveInfo uuid = "), liveUuid);

        if (playerPlugin.checkParams()) {
            initVideoView();
        } else {
            Callback<LiveInfoObject> callback = CallbackFactory.wrap(new Callback<LiveInfoObject>() {
                @Override
                public void onSuccess(LiveInfoObject liveInfoObject) {
                    ReportUtils.trackEvent("scene_live_record_get_detail", "0");
                    getRoomViewModel(ReplayActivity.this).liveInfo = liveInfoObject;
                    updateLiveInfo(ReplayActivity.this, liveInfoObject);
                }

                @Override
                public void onException(String code, String reason) {
                    AppLogger.log("fetchLiveInfo failed, code=", code, ", reason=", reason, "; cid = ", getLiveId(ReplayActivity.this), "; uuid = ", getReplayId(ReplayActivity.this));
                    ReportUtils.trackEvent("scene_live_record_get_detail", "1");
                    // An error goes to the H5 page unless isAutoPlay (hasPassword) is true and the
                    // code is non-empty and accepted by ErrorFilter.isTransient. Such codes clear
                    // the stored password and ask for a new one.
                    if (!isAutoPlay(ReplayActivity.this) || TextUtils.isEmpty(code) || !ErrorFilter.isTransient(code)) {
                        AppLogger.log("ReplayActivity-", "fetchLiveInfo onException nav2 H5 Page jumpUrl = ", getRoomViewModel(ReplayActivity.this).jumpUrl);
                        navigateToH5Page(ReplayActivity.this);
                        return;
                    }
                    ReplayData replayViewModel = getRoomViewModel(ReplayActivity.this);
                    replayViewModel.setPassword(null);
                    showPasswordDialog(ReplayActivity.this, code);
                }

                @Override
                public void onProgress(LiveInfoObject liveInfoObject, int progress) {
                }
            }, Callback.class, this);
            if (hasPassword) {
                AppLogger.log("[GET_LIVE_DETAIL] fetchLiveInfo uuid =", liveUuid);
                playerPlugin.fetchLiveInfo(replayInfo.getPassword(), callback);
                return;
            }
            playerPlugin.fetchLiveInfo(null, callback);
        }
    }

    /**
     * Shows controls with no animation. If the controls are flagged hidden, only the operate
     * container is hidden, after the barrage visibility is updated.
     */
    public final void showControlsImmediately() {
        updateTopLayoutVisibility();
        if (isControlsHidden) {
            bottomContainer.setVisibility(View.GONE);
            return;
        }

        if (newerGuideController != null) {
            newerGuideController.updateGuide();
        }

        bottomBarView.setVisibility(View.VISIBLE);
        topBarView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);

        if (useGestureLayout) {
            if (canChangeLayout()) {
                durationTextView.setVisibility(View.VISIBLE);
            } else {
                durationTextView.setVisibility(View.GONE);
            }
            if (isSplitLayoutActive()) {
                rotateScreenText.setVisibility(View.VISIBLE);
            } else {
                rotateScreenText.setVisibility(View.GONE);
            }
            if (isDualPaneAllowed()) {
                bottomControls.setVisibility(View.VISIBLE);
            } else {
                bottomControls.setVisibility(View.GONE);
            }
        } else {
            if (isPortraitOrientation() && isAudioOnly) {
                rotateScreenText.setVisibility(View.VISIBLE);
            } else {
                bottomControls.setVisibility(View.VISIBLE);
                durationTextView.setVisibility(View.VISIBLE);
            }
        }

        if (claritySelectorEnabled) {
            layoutTextView.setVisibility(View.VISIBLE);
        }

        if (cardWidget != null) {
            cardWidget.updateLayout(false);
        }

        if (chapterManager.getChapterView() != null) {
            chapterManager.getChapterView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks live info, then the room custom extension, then the anchor view extension, and returns
     * null at the first missing link.
     */
    public final LiveRoomCustomExtensionItemObject getAnchorCustomExtensionItem() {
        if (replayInfo.liveInfo == null) {
            return null;
        }
        LiveRoomCustomExtensionObject roomCustomExtension = replayInfo.liveInfo.roomCustomExtension;
        if (roomCustomExtension == null) {
            return null;
        }

        LiveRoomAnchorViewExtensionObject anchorViewExtension = roomCustomExtension.anchorViewExtension;
        if (anchorViewExtension == null) {
            return null;
        }
        return anchorViewExtension.extension;
    }

    /**
     * Shows one long toast when any status code in the list is 1 or 2. Null entries are skipped,
     * and an empty list or an inactive page does nothing.
     */
    public final void showPlaybackTimeWarning(List<Integer> list) {
        if (CollectionUtils.isEmpty(list) || !ActivityUtils.isActive(this)) {
            return;
        }

        boolean hasAnomaly = false;
        for (Integer code : list) {
            if (code != null && (code == 1 || code == 2)) {
                hasAnomaly = true;
                break;
            }
        }

        if (hasAnomaly) {
            String message = getString(LiveStrings.dt_live_play_back_time_unreliable);
            ToastUtils.showMessage(message, 1);
        }
    }

    /**
     * Play starts only when checkPlayAllowed does not block it and the network is available. The
     * manager owns the actual start.
     */
    public final void startPlay() {
        if (checkPlayAllowed()) {
            return;
        }

        if (!ActivityUtils.isNetworkAvailable(this)) {
            AppLogger.log("LiveReplayActivity-startPlay: network not available");
            ToastUtils.showResource(LiveStrings.dt_live_network_poor);
            return;
        }

        ReplayManager.getInstance().startPlayback();
    }

    /**
     * Packs the uuid and extra info that extension widgets receive; fields stay unset when the
     * replay data or live info is missing.
     */
    public final ExtensionContext buildPlaybackParams() {
        ExtensionContext info = new ExtensionContext();
        if (replayInfo != null) {
            if (replayInfo.liveInfo != null) {
                info.liveUuid = replayInfo.liveInfo.liveUuid;
            }

            info.extraInfo = replayInfo.extraInfo;
        }

        return info;
    }

    /**
     * Flips background play in the manager, then toasts its new state, not the old one.
     */
    public final void toggleBackgroundPlay() {
        ReplayManager.getInstance().toggleBackground();
        ToastUtils.showResourcePair(ReplayManager.getInstance().isBackgroundEnabled() ? LiveStrings.dt_live_enabled : LiveStrings.dt_live_disabled, LiveStrings.dt_live_audio_background_play);
    }

    /**
     * Distance from the top to just below the title. Landscape or split adds the landscape top
     * margin, title height and marquee gap; portrait adds the status bar and the portrait top
     * margin. For example, a 72 px status bar, 24 px margin, 120 px title and 12 px gap give 228.
     */
    public final int getTitleMarginHeight(boolean landscape, boolean splitScreen) {
        if (landscape || splitScreen) {
            return ResourceUtils.getDimensionPixelSize(this, DimenIds.live_replay_title_margin_top_landscape) + ResourceUtils.getDimensionPixelSize(this, DimenIds.live_room_title_widget_height) + ResourceUtils.getDimensionPixelSize(this, DimenIds.live_copyright_marquee_to_title_margin_top);
        }

        return KeyboardUtils.getStatusBarHeight(this) + ResourceUtils.getDimensionPixelSize(this, DimenIds.live_replay_title_margin_top_portrait) + ResourceUtils.getDimensionPixelSize(this, DimenIds.live_room_title_widget_height) + ResourceUtils.getDimensionPixelSize(this, DimenIds.live_copyright_marquee_to_title_margin_top);
    }

    public final void toggleControlsVisibility() {
        if (isControlsHidden) {
            showControlsAnimated();
        } else {
            hideControlsAnimated();
        }
    }

    /**
     * Hidden barrage means hidden list and input row, and a hidden switch unless controls are
     * locked. Locked controls show the list only while paused and visible. Otherwise the list
     * shows only while paused.
     */
    public final void updateTopLayoutVisibility() {
        if (shouldHideBarrage()) {
            bottomLayout.setVisibility(View.GONE);
            barrageContainer.setVisibility(View.GONE);
            if (!controlsLocked) {
                barrageOptImage.setVisibility(View.GONE);
            }
            return;
        }

        if (controlsLocked) {
            boolean active = ReplayManager.getInstance().isPlaying() || isControlsHidden;
            bottomLayout.setVisibility(active ? View.GONE : View.VISIBLE);
            barrageContainer.setVisibility(active ? View.GONE : View.VISIBLE);
            return;
        }

        boolean playing = ReplayManager.getInstance().isPlaying();
        bottomLayout.setVisibility(playing ? View.GONE : View.VISIBLE);
        barrageContainer.setVisibility(playing ? View.GONE : View.VISIBLE);
        barrageOptImage.setImageResource(getBarrageIconResource());
    }
    public final Runnable hideControlsTask2;
    public boolean hasPlayed;
    public boolean hasShownGuide;

    /**
     * 获取直播配置，并将，天眼相关配置，更新到天眼上报
     */
    public final void fetchLiveConfig(DDCallback<LiveConfigResponse> listener) {
        AppLogger2.log("ReplayActivity-getLiveConfig mUuid: ", liveUuid, "; mCid: ", liveCid);
        new LiveConfigRequest().request(liveUuid, liveCid, new DDCallback<LiveConfigResponse>() {
            @Override
            public void onSuccess(LiveConfigResponse liveConfigResponse) {
                BaseHolmesWorker worker = ReplayManager.getInstance().getHolmesWorker();
                if (worker != null && liveConfigResponse != null) {
                    LiveEventUploadRspObject uploadInfo = liveConfigResponse.uploadInfo;
                    if (uploadInfo != null) {
                        worker.updateServerConfig(ServerConfigConverter.convert(uploadInfo));
                    }
                }
                if (listener != null) {
                    listener.onSuccess(liveConfigResponse);
                }
            }

            @Override
            public void onFail(ApiError errorFactory) {
                if (listener != null) {
                    listener.onFail(errorFactory);
                }
            }
        });
    }

    /**
     * Portrait uses a fixed dimen. Landscape uses a third of the player container width; for
     * example, 2400 px gives 800. Before layout the width is 0, so the bottom container's layout
     * listener calls this again.
     */
    public final void updateBarrageListWidth() {
        if (isPortraitOrientation()) {
            chapterManager.setListWidth(
                    ResourceUtils.getDimenPixelSize(LiveDimens.live_barrage_list_width)
            );
        } else {
            int containerWidth = playerContainer.getWidth();
            int barrageListWidth = containerWidth / 3;
            chapterManager.setListWidth(barrageListWidth);
        }
    }

    /**
     * Shows the selected clarity's label. Without the view, the selector or a selection nothing
     * changes.
     */
    public final void refreshClarityText() {
        if (clarityText == null || claritySelector == null
                || claritySelector.getSelectedClarity() == null) {
            return;
        }
        clarityText.setText(claritySelector.getSelectedClarity().label);
    }

    /**
     * 获取天眼，看播参数
     */
    @Nullable
    @Override
    public Map<String, String> getPageArgs() {
        Map<String, String> pageArgs = super.getPageArgs();
        if (pageArgs == null) {
            pageArgs = new HashMap<>();
        }

        String from = replayInfo.from;
        if (TextUtils.isEmpty(from)) {
            from = "Others";
        }
        // 查看直播的入口链路
        pageArgs.put("from", from);
        return pageArgs;
    }

    /**
     * Builds params for a horizontally centered hint. Half fold puts it under the fold guideline.
     * Phone portrait puts it above the player for isAudioOnly2 videos, or at a top margin
     * otherwise. Other layouts use the landscape top margin.
     */
    public final ViewGroup.LayoutParams createHintLayoutParams(boolean isFull, boolean isLandscape,
            boolean isHalfFold) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, LayoutSpec.defaultSize);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        if (isHalfFold) {
            params.topToBottom = LiveIds.guide_middle_line;
            params.topMargin = DimenRes.hintMargin;
        } else if (!isFull && !isLandscape) {
            if (isAudioOnly2) {
                int margin = DimenRes.hintMargin;
                params.bottomToTop = LiveIds.fl_player_container;
                params.bottomMargin = margin;
            } else {
                int margin = getResources().getDimensionPixelOffset(LiveDimens.live_top_hint_margin_portrait);
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.topMargin = margin;
            }
        } else {
            int margin = getResources().getDimensionPixelOffset(LiveDimens.live_top_hint_margin_landscape);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topMargin = margin;
        }

        return params;
    }

    /**
     * Three states, checked in this order: comments disabled by settings, comment mode 1 from the
     * manager, or normal. The first two gray the text and icon. The normal placeholder depends on
     * extensionsPending.
     */
    public final void updateCommentHint() {
        if (interactionSetting != null && interactionSetting.disableComment) {
            barrageInputText.setTextColor(ResourceUtils.getColor(LiveColors.color_20_white));
            if (!extensionsPending && commentIcon != null) {
                commentIcon.setTextColor(ResourceUtils.getColor(LiveColors.color_20_white));
            }
            barrageInputText.setText(LiveStrings.dt_live_comment_disable_tips);
        } else {
            if (ReplayManager.getInstance().getCommentMode() == 1) {
                barrageInputText.setTextColor(ResourceUtils.getColor(LiveColors.color_20_white));
                if (!extensionsPending && commentIcon != null) {
                    commentIcon.setTextColor(ResourceUtils.getColor(LiveColors.color_20_white));
                }
                barrageInputText.setText(LiveStrings.dt_live_mute_comment);
            } else {
                barrageInputText.setTextColor(ResourceUtils.getColor(LiveColors.comment_text_color));
                if (!extensionsPending && commentIcon != null) {
                    commentIcon.setTextColor(ResourceUtils.getColor(LiveColors.comment_text_color));
                }
                if (extensionsPending) {
                    barrageInputText.setText(LiveStrings.dt_live_say_something);
                } else {
                    barrageInputText.setText(LiveStrings.lv_replay_comment_placeholder);
                }
            }
        }
    }

    /**
     * Opens the anchor extension's link only when every level down to a non-empty jumpUrl exists,
     * and tracks the extension's bizType.
     */
    public final void openAnchorExtension() {
        if (replayInfo == null || replayInfo.liveInfo == null
                || replayInfo.liveInfo.roomCustomExtension == null
                || replayInfo.liveInfo.roomCustomExtension.anchorViewExtension == null
                || replayInfo.liveInfo.roomCustomExtension.anchorViewExtension.extension == null
                || TextUtils.isEmpty(
                replayInfo.liveInfo.roomCustomExtension.anchorViewExtension.extension.jumpUrl)) {
            return;
        }

        LiveRoomCustomExtensionObject customExtensionObject = replayInfo.liveInfo.roomCustomExtension;
        String url = customExtensionObject.anchorViewExtension.extension.jumpUrl;
        ReplayTracker.track("Extension-Anchor-View",
                "bizType", customExtensionObject.anchorViewExtension.extension.bizType);
        LiveNavigator.openWebPage(this, url);
    }

    /**
     * 应用弹幕样式
     */
    public final void applyBarrageStyle() {
        // Without a style provider the renderer keeps its current style.
        if (barrageStyleProvider != null) {
            barrageRenderer.applyStyle(barrageStyleProvider);
        }
    }

    /**
     * The fullscreen listener of the barrage frame lands here. The flag feeds shouldHideBarrage,
     * so visibility is recomputed at once.
     */
    public final void setFullscreenFlag(boolean barragesHidden) {
        barrageHidden = barragesHidden;
        updateTopLayoutVisibility();
    }

    /**
     * Marks this cid as current, builds the player if needed, stops the orientation listener,
     * resets chapters when enabled, and loads ads when downloading.
     */
    public final void releaseReplay() {
        ReplayManager.getInstance().setCurrentReplay(liveCid);
        initVideoView();
        if (screenRotationController != null) {
            screenRotationController.stopOrientationListener();
        }
        if (replayInfo.isChapterEnabled()) {
            chapterManager.reset();
        }
        if (isDownloading()) {
            initAdsWidget();
        }
    }

    /**
     * The argument is true in portrait. The card widget gets either constraint margins next to the
     * lock button while muted, or plain margins otherwise. The inline ad card gets plain margins
     * when not muted and downloading.
     */
    public final void updateBottomMargins(boolean isHalfFold) {
        if (cardWidget != null) {
            if (isMuted()) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardWidget.getLayoutParams();
                if (params != null) {
                    params.endToStart = LiveIds.tv_lock_screen;
                    int rightMargin = DimenRes.cardMarginEnd;
                    params.setMarginEnd(rightMargin);
                    params.goneEndMargin = isHalfFold ? DimenRes.wideEndMargin : LayoutSpec.defaultSize;
                    params.bottomMargin = isHalfFold ? LayoutSpec.raisedBottomMargin : LayoutSpec.defaultBottomMargin;
                    cardWidget.setLayoutParams(params);
                }
            } else {
                ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) cardWidget.getLayoutParams();
                lParams.bottomMargin = isHalfFold ? LayoutSpec.raisedBottomMargin : LayoutSpec.defaultBottomMargin;
                lParams.rightMargin = isHalfFold ? DimenRes.wideEndMargin : LayoutSpec.defaultSize;
                cardWidget.setLayoutParams(lParams);
            }
        }

        if (!isMuted() && isDownloading() && adCardWidget != null) {
            ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) adCardWidget.getLayoutParams();
            lParams.bottomMargin = isHalfFold ? LayoutSpec.raisedBottomMargin : LayoutSpec.defaultBottomMargin;
            lParams.rightMargin = isHalfFold ? DimenRes.wideEndMargin : LayoutSpec.defaultSize;
            adCardWidget.setLayoutParams(lParams);
        }
    }

    /**
     * The replay data decides visibility; with no widget nothing happens.
     */
    public final void updateBottomToolsVisibility() {
        if (bottomToolsWidget == null) {
            return;
        }

        if (replayInfo.isBottomToolsVisible()) {
            bottomToolsWidget.setVisibility(View.VISIBLE);
        } else {
            bottomToolsWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Never while half folded. Otherwise allowed unless the screen is portrait and isAudioOnly2 is
     * set.
     */
    public final boolean isDualPaneAllowed() {
        if (LayoutHalfFoldExtKt.isHalfFolding(this)) {
            return false;
        }
        return !isPortraitOrientation() || !isAudioOnly2;
    }

    /**
     * Reads only the first display feature. A separating horizontal fold stores its bounds as the
     * half-fold line, and anything else clears it. The page is re-laid out and listeners told only
     * when the half-fold state actually changed.
     */
    public final void onWindowLayoutChanged2(WindowLayoutInfo info) {
        List<DisplayFeature> displayFeatures = info.getDisplayFeatures();
        FoldingFeature fold;
        if (CollectionUtils.isEmpty(displayFeatures) || !(displayFeatures.get(0) instanceof FoldingFeature)) {
            fold = null;
        } else {
            fold = (FoldingFeature) displayFeatures.get(0);
        }

        boolean isHalfFold = LayoutHalfFoldExtKt.isHalfFolding(this);
        if (fold != null && fold.isSeparating()
                && fold.getOrientation() == FoldingFeature.Orientation.HORIZONTAL) {
            Rect rect = fold.getBounds();
            LayoutHalfFoldExtKt.setHalfFoldLine(this, rect);
        } else {
            LayoutHalfFoldExtKt.setHalfFoldLine(this, null);
        }

        if (LayoutHalfFoldExtKt.isHalfFolding(this) != isHalfFold) {
            ReplayManager.getInstance().postEvent(Event.UI_HALF_FOLD_STATUS_CHANGE, null);
            TitleData titleData = titleWidget.getData();
            if (titleData != null) {
                titleData.setHalfFoldState(LayoutHalfFoldExtKt.getHalfFoldStatus(this));
            }
            updateLayout();
        }
    }

    /**
     * The root must be focusable in touch mode and focused, or key events would not reach the
     * keyboard controller set as its key listener.
     */
    public final void requestPlayerFocus() {
        if (externalKeyboardController != null) {
            externalKeyboardController.setActive(true);
            getRootView().setFocusableInTouchMode(true);
            getRootView().requestFocus();
        }
    }

    /**
     * 触发反馈流程
     */
    public final void onFeedbackClick() {
        // 横屏不支持反馈
        if (!isPortraitOrientation()) {
            ToastUtils.show(LiveStrings.dt_live_feedback_portrait_tips);
            return;
        }

        LiveUtTracker.track("live_feedback_replay");
        ReplayShareHelper.openFeedback("255",
                liveUuid, "ReplayActivity");
    }

    /**
     * Places chapter marks as thousandths of the duration to match the seek bar's max of 1000.
     * Nothing is done without chapters or a known duration. For example, a start of 150000 in a
     * 600000 duration gives 250.
     */
    public final void updateChapterPoints() {
        List<ChapterPoint> chapters = replayInfo.getChapters();
        if (chapters == null) {
            return;
        }

        if (videoKit == null || videoKit.getDuration() <= 0) {
            return;
        }

        int duration = videoKit.getDuration();
        List<Long> points = new ArrayList<>();
        for (ChapterPoint point : chapters) {
            long proportion1000 = point.startTime * 1000L / duration;
            points.add(proportion1000);
        }

        chapterSeekBar.setChapterPoints(points);

        // Exposure is tracked against the current page name when the statistic switch is on.
        if (LiveGrayFeatures.isUtStatisticEnabled()) {
            String pageName = UTPageHitHelper.getInstance().getCurrentPageName();
            String eventName = pageName + "_Chapter-Expose";
            ReplayTracker.trackPage(pageName, eventName, null);
        }
    }

    @NonNull
    @Override
    public ViewGroup.LayoutParams getSeekingViewLayoutParams() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomToTop = LiveIds.ll_player_operate;
        params.bottomMargin = DimenRes.seekingBottomMargin;
        return params;
    }

    /**
     * Landscape uses the default end and bottom margins, and portrait the wide end margin and
     * raised bottom. The params are set back on the widget.
     */
    public final void updateAdFloatMargins() {
        if (adFloatCardWidget == null) {
            return;
        }

        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) adFloatCardWidget.getLayoutParams();
        if (params != null) {
            int layoutOrientation = LayoutControllerStore.getController(this).getLayoutOrientation();
            boolean isLand = layoutOrientation == Configuration.ORIENTATION_LANDSCAPE;
            params.goneEndMargin = isLand ? LayoutSpec.defaultSize : DimenRes.wideEndMargin;
            params.bottomMargin = isLand ? LayoutSpec.defaultBottomMargin : LayoutSpec.raisedBottomMargin;
            adFloatCardWidget.setLayoutParams(params);
        }
    }

    /**
     * Flips full fill when allowed and a player exists: changes the aspect ratio, toasts the state
     * and resets any zoom, so pinch scaling does not stack on the crop. It is refused while
     * casting.
     */
    public final void toggleFullFillScreen() {
        if (isCastingActive()) {
            ToastUtils.show(LiveStrings.dt_live_fullscreen_disable_projection);
            return;
        }
        if (isFullscreenAllowed() && videoKit != null) {
            LiveUtTracker.track("live_red_dot_full_fill_screen");
            isFullFillScreen = !isFullFillScreen;
            MediaAspectRatio ratio = isFullFillScreen ? MediaAspectRatio.DW_CENTER_CROP :
                    MediaAspectRatio.DW_FIT_CENTER;
            videoKit.setMediaAspectRatio(ratio);
            if (isFullFillScreen) {
                ReplayTracker.trackClick("More-Fullscreen", "full");
                ToastUtils.showWithSubtitle(LiveStrings.dt_live_enabled,
                        LiveStrings.dt_live_full_fill_play);
            } else {
                ReplayTracker.trackClick("More-Fullscreen", "notfull");
                ToastUtils.showWithSubtitle(LiveStrings.dt_live_recover,
                        LiveStrings.dt_live_origin_size_play);
            }

            if (useGestureLayout) {
                if (gestureLayout != null) {
                    gestureLayout.resetGestureTransform();
                }
            } else if (gestureFrame != null) {
                gestureFrame.resetGestureTransform();
            }
        } else {
            ToastUtils.show(LiveStrings.dt_live_cannot_full_fill_screen);
        }
    }

    /**
     * At 1.0x the label shows the rate title instead of "1.0X".
     */
    public final void updatePlayRate(RecordRateFrame.Rate rate) {
        String rateText = StringUtils.concat(rate.rate, "X");
        String text = rate == RecordRateFrame.Rate.rate_1_0 ?
                getString(LiveStrings.dt_lv_record_play_rate) : rateText;
        liveStatusTextView.setText(text);
    }

    /**
     * Called as (isPad, isLandscape). Either flag gives the fixed landscape width; phone portrait
     * uses the screen width minus the horizontal space. For example, 1080 − 96 gives 984 px.
     */
    public final void updateInputWidth(boolean isLandscape, boolean isFullscreen) {
        ViewGroup.LayoutParams lParams = bottomLayout.getLayoutParams();
        lParams.width = isLandscape || isFullscreen ?
                getResources().getDimensionPixelSize(LiveDimens.live_barrgae_input_width_landscape) :
                KeyboardUtils.getWidth(this) - LayoutSpec.inputHorizontalSpace;
        bottomLayout.setLayoutParams(lParams);
    }


    /**
     * Picks the 1209 layout in init and skips the emotion button and the title rule that only
     * older layouts have.
     */
    public boolean isFloatAdLoaded;
    public final View.OnTouchListener touchListener;

    /**
     * Passing true clears WindowManager.LayoutParams.FLAG_FULLSCREEN and passing false sets it,
     * so the argument reads inverted compared with the method name.
     */
    public final void updateWindowFullScreen(boolean clearFullScreen) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "342445251")) {
            ipChange.ipc$dispatch("342445251", new Object[]{this, new Boolean(clearFullScreen)});
            return;
        }
        if (this.getWindow() == null) {
            AppLogger2.log("ReplayActivity-", "updateWindowFullScreen, window is null");
            return;
        }
        if (clearFullScreen) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Picks the layout by the float-ad flag and gray switches, then runs the init steps in order.
     * When the scene is ready, loadReplay runs only if the activity is still alive, so a page
     * closed early does not fetch.
     */
    public final void init() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1242804341")) {
            ipChange.ipc$dispatch("1242804341", new Object[]{this});
            return;
        }
        if (this.isFloatAdLoaded) {
            this.setContentView(LayoutIds.live_activity_replay_1209);
        } else if (LiveGrayFeatures.isOptimiseDialogAdsEnabled()) {
            this.setContentView(LayoutIds.live_activity_replay_1118);
        } else {
            this.setContentView(LayoutIds.live_activity_replay_0314);
        }
        if (IntentUtils.getBoolean(this.getIntent(), "intent_extra_replay_disable_anim", false)) {
            this.overridePendingTransition(0, 0);
        }
        if (LiveGrayFeatures.isLivePageAbortStatisticEnabled()) {
            this.getLifecycle().addObserver(new LivePageAbortStatistic("replay"));
        }
        this.initData();
        this.initView();
        this.initComponents();
        // Closes a reusable live connection and clears playback and room caches left by other
        // pages before this replay loads.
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
                    if (!ActivityUtils.isAlive(ReplayActivity.this)) {
                        return;
                    }
                    ReplayActivity.updateTimeDisplay(ReplayActivity.this);
                }
            });
        }
        RootViewHelper.attach(this.rootLayout);
    }

    /**
     * Copies the launch extras into the shared ReplayData and the manager. The manager's state is
     * reset before it parses the intent and gets the play source, so nothing from an earlier
     * replay remains. replayInfo and roomViewModel point to the same object.
     */
    public final void initData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-373440405")) {
            ipChange.ipc$dispatch("-373440405", new Object[]{this});
            return;
        }
        Intent intent = this.getIntent();
        KeyboardUtils.checkIntent(intent);
        LiveConfigs.reset();
        String playUrl = IntentUtils.getString(intent, "intent_extra_play_url");
        this.liveUuid = IntentUtils.getString(intent, "liveUuid");
        String liveId = IntentUtils.getString(intent, "intent_extra_live_key");
        this.liveCid = IntentUtils.getString(intent, "cid");
        this.liveTitle = IntentUtils.getString(intent, "title");
        LiveInfoObject liveInfo = (LiveInfoObject)IntentUtils.getExtra(intent, "intent_extra_live_info");
        if (TextUtils.isEmpty(playUrl)) {
            AppLogger2.log("LiveReplayActivity playUrl is empty");
        } else {
            // The URL is parsed only to log its host, and a parse failure is printed and ignored.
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
        ReplayManager.getInstance().bindLive(this.liveUuid);
        this.replayInfo = ReplayManager.getInstance().getReplayData();
        this.roomViewModel = this.replayInfo;
        this.barrageStyleProvider = ReplayManager.getInstance().getStyleProvider();
        ReplayData replayData = this.replayInfo;
        // Live info already in the manager's data wins over the intent's copy.
        if (replayData.liveInfo == null) {
            replayData.liveInfo = liveInfo;
        }
        replayData.jumpUrl = IntentUtils.getString(intent, "intent_extra_jump_url");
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
        if (this.controlsLocked) {
            this.barrageOptImage.setVisibility(View.GONE);
        }
        if (LiveGrayFeatures.isOptToolboxPanelEnabled()) {
            this.commentCountTextView.setText(ResourceIds4.TL_MoreTools_outlined);
            this.commentCountTextView.setTextColor(ResourceUtils.getColor(this, ResourceIds2.live_common_level1_base_color));
        }
        this.layoutTextView = (TextView)this.findViewById(ViewIds.tv_reset_gesture_transform);
        this.projectionContainer = (FrameLayout)this.findViewById(ViewIds.fl_projection_container_v2);
        this.backIcon = (IconFontTextView)this.findViewById(ViewIds.tv_float_window);
        // The same views, under the names the layout and orientation code reads them by.
        this.rightPanel = this.rootLayout;
        this.playerContainer = this.gestureFrame;
        this.halfFoldGestureLayout = this.bizContainer;
        this.topBarView1 = this.contentView;
        this.screenLockTextView = this.durationTextView;
        this.compactModeText = this.rotateScreenText;
        this.overlayTextView = this.layoutTextView;
        // tv_clarity is bound only with the clarity flag, so clarityText stays null otherwise and
        // the clarity code checks for that.
        if (this.claritySelectorEnabled) {
            this.clarityText = (TextView)this.findViewById(ViewIds.tv_clarity);
            if (this.clarityText != null) {
                this.clarityText.setOnClickListener(this);
            }
            if (!this.isFloatAdLoaded) {
                BaseTitleWidget baseTitleWidget = this.titleWidget;
                ViewGroup.LayoutParams layoutParams = baseTitleWidget.getLayoutParams();
                // The rule keeps the title to the left of the clarity button, and only applies
                // when the title sits in a RelativeLayout.
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.LEFT_OF, this.clarityText.getId());
                }
            }
        }
        // The inline ad card is bound only when not muted and downloading; muted pages use the
        // float card.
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
        if (!this.isFloatAdLoaded) {
            this.commentIcon = (IconFontTextView)this.findViewById(ViewIds.btn_emotion_input);
            this.commentIcon.setOnClickListener(this);
        }
        // Both bars consume every touch, so tapping them never reaches the root and never toggles
        // the controls.
        this.topBarView.setOnTouchListener(this.touchListener);
        this.bottomBarView.setOnTouchListener(this.touchListener);
        this.durationTextView.setOnClickListener(this::toggleScreenLock);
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
                // Sharing needs a live record. isAnchor compares the signed-in uid with the anchor
                // uid, and hasBarrage is true when a barrage frame exists and barrages are not
                // closed.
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
        if (!this.useGestureLayout) {
            this.gestureFrame.setSingleTapConfirmed(this);
            this.gestureFrame.setDoubleTapListener(new DoubleTapListener());
            this.gestureFrame.setTransformListener(new TransformListener());
        }
        this.chapterSeekBar.setThumb(ResourcesCompat.getDrawable(this.getResources(), DrawableIds.live_thumb_seek_bar_circle_4dp, null));
        // The bar counts in thousandths of the duration; updateProgress and the chapter marks use
        // the same scale.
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
                    ReplayActivity.setCurrentPosition(ReplayActivity.this, (int)((float)duration * ((float)progress / 1000.0f)));
                    ReplayActivity.hideTopBar(ReplayActivity.this);
                    if (ReplayActivity.getChapterManager(ReplayActivity.this) != null) {
                        ReplayActivity.getChapterManager(ReplayActivity.this).onUserSeek();
                    }
                }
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
                if (ReplayActivity.getVideoKit2(ReplayActivity.this) == null) {
                    return;
                }
                int duration = ReplayActivity.getVideoKit2(ReplayActivity.this).getDuration();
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
            this.gestureFrame.setAdjustListener(new GestureAdjustListener());
        }
        // On pad layouts toasts go into bizContainer so they show inside the page area.
        if (this.isPadLayout) {
            ToastUtils.toastContainer = new WeakReference<>(this.bizContainer);
        }
        // When init runs again after onNewIntent on a started page, onStart will not run, so the
        // old tracker is stopped and the new one started here.
        if (this.useGestureLayout) {
            DisplayFeatureTracker previousTracker = this.displayFeatureTracker;
            boolean started = previousTracker != null && this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            if (started) {
                previousTracker.stopTracking();
            }
            this.displayFeatureTracker = new DisplayFeatureTracker(this, this::onWindowLayoutChanged2);
            if (started) {
                this.displayFeatureTracker.startTracking();
            }
        }
        LayoutControllerStore.getController(this).registerLayoutConfigChangeListener(this);
    }

    /**
     * A sensor-driven change needs window focus, so dialogs and background pages do not rotate.
     * The barrage renderer is reset before the request and the layout rebuilt after it.
     */
    public final void handleOrientationChange(int screenOrientation, boolean isFromUser) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "499334910")) {
            ipChange.ipc$dispatch("499334910", new Object[]{this, new Integer(screenOrientation), new Boolean(isFromUser)});
            return;
        }
        if (!this.hasWindowFocus() && isFromUser) {
            AppLogger2.log("ReplayActivity-", "handleOrientationChange, no windowFocus");
            return;
        }
        PlayerController renderer = this.barrageRenderer;
        if (renderer != null) {
            renderer.reset();
        }
        this.setRequestedOrientation(screenOrientation);
        this.updateLayout();
    }

    /**
     * True only in portrait, not half folded, with isAudioOnly2 set.
     */
    public final boolean isSplitLayoutActive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "698679119")) {
            return (Boolean)ipChange.ipc$dispatch("698679119", new Object[]{this});
        }
        if (LayoutHalfFoldExtKt.isHalfFolding(this)) {
            return false;
        }
        if (!this.isPortraitOrientation()) {
            return false;
        }
        return this.isAudioOnly2;
    }

    /**
     * The vibrator manager is created on first use.
     */
    public final void vibrate() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2108425671")) {
            ipChange.ipc$dispatch("-2108425671", new Object[]{this});
            return;
        }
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
        // The container fills from the middle guideline down to the parent's bottom edge. Passing
        // false gives a full match-parent box with no constraints.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, belowGuideline ? ConstraintLayout.LayoutParams.MATCH_CONSTRAINT : ConstraintLayout.LayoutParams.MATCH_PARENT);
        if (belowGuideline) {
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToBottom = ViewIds.guide_middle_line;
        }
        this.bizContainer.setLayoutParams(layoutParams);
    }

    /**
     * Needs the praise manager and a live record, so a praise config from live info is applied
     * only after both exist.
     */
    public final void refreshPraise() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "69786892")) {
            ipChange.ipc$dispatch("69786892", new Object[]{this});
            return;
        }
        if (this.praiseManager != null && this.replayInfo != null && this.replayInfo.liveInfo != null) {
            LiveInfoObject liveInfoObject = this.replayInfo.liveInfo;
            PraiseConfigItemObject configItem = PraiseDataCenter.getPraiseConfig(liveInfoObject);
            this.praiseManager.updatePraiseConfig(configItem);
        }
    }

    /**
     * Records the new closed state before changing views. barrageHidden forces a hide with no
     * toast. Otherwise it closes when visible and opens when not, then toasts the new state.
     * Disabled comments only toast.
     */
    public final void toggleBarrage(String barrageSrc) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-370421511")) {
            ipChange.ipc$dispatch("-370421511", new Object[]{this, barrageSrc});
            return;
        }
        if (this.interactionSetting != null && this.interactionSetting.disableComment) {
            ToastUtils.show(ResourceIds4.dt_live_comment_disable_tips);
            return;
        }
        int visibility = this.barrageContainer.getVisibility();
        // A visible list means this toggle closes it.
        boolean isShowing = View.VISIBLE == visibility;
        ReplayManager.getInstance().setBarrageClosed(isShowing);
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
        ToastUtils.showFormatted(isShowing ? ResourceIds4.dt_live_disabled : ResourceIds4.dt_live_enabled, ResourceIds4.dt_live_comments);
    }


    public TextView screenLockTextView;
    public boolean keepControlsVisible;
    public TextView compactModeText;
    public boolean rotationLocked;
    public View topBarView1;
    public RecordBarrageFrame recordBarrageFrame;
    public TextView overlayTextView;
    public boolean isTeleconfOnly;
    public ReplayPanelHelper panelHelper;
    public boolean chapterLandscapeEnabled;
    public boolean showSecurityLabel;
    public boolean showVideoRatioSwitch;
    public ExternalKeyboardPlayController keyboardPlayController;
    public boolean replayAVSwitch;
    public boolean useChapterSelectLandscape;
    public boolean playBackwardToast;
    public boolean showHostCard;
    public ReplayData roomViewModel;
    public ImageView pauseImageView;
    public String sourceName;
    public boolean compactPortraitMode;
    public boolean isSideMarginsApplied;

    /**
     * Phone portrait gets no side margins and the normal bottom margin. Landscape or tablet gets
     * the expanded side and bottom margins. The params change in place.
     */
    public final void updateBottomBarMargins(boolean landscape, boolean tablet) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomBarView.getLayoutParams();
        if (!landscape && !tablet) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.bottomMargin = DimenRes.marginBottomNormal;
        } else {
            layoutParams.rightMargin = layoutParams.leftMargin = DimenRes.marginSideExpanded;
            layoutParams.bottomMargin = DimenRes.marginBottomExpanded;
        }
    }

    /**
     * Guarded by isControlsHidden and keepControlsVisible, so repeated calls while hidden or pinned
     * start no new animations. Every animation here runs for 250 ms.
     */
    public final void hideControllersWithAnim() {
        if (!isControlsHidden && !keepControlsVisible) {
            isControlsHidden = true;
            PlayNewerGuideController guideController = newerGuideController;
            if (guideController != null) {
                guideController.dismiss();
            }
            ViewGroup parent = rightPanel;
            AnimationUtils.startHideAnimation(topBarView, 250, AnimationUtils.buildSlideAnimation(topBarView, parent, false, true));
            AnimationUtils.startHideAnimation(topBarView1, 250, AnimationUtils.buildSlideAnimation(topBarView1, parent, false, true));
            AnimationUtils.startHideAnimation(bottomControls, 250, AnimationUtils.buildSlideAnimation(bottomControls, parent, false, false));
            AnimationUtils.startHideAnimationWithFlag(bottomBarView, 250, AnimationUtils.buildSlideAnimation(bottomBarView, parent, false, false), false);
            AnimationUtils.fadeOut(bottomContainer, 250, false);
            if (controlsLocked) {
                AnimationUtils.fadeOut(barrageContainer, 250, false);
            }
            ScreenRotationController rotationController = screenRotationController;
            // A locked screen keeps its lock button, so the user can still unlock.
            if (rotationController == null || !rotationController.isLocked()) {
                AnimationUtils.fadeOutGone(screenLockTextView, 250);
            }
            if (isPortraitOrientation() && compactPortraitMode) {
                AnimationUtils.fadeOutGone(compactModeText, 250);
            }
            AnimationUtils.fadeOutGone(overlayTextView, 250);
            if (cardWidget != null) {
                cardWidget.hide(true);
            }
            // Only the ad widget in use is hidden: the float card while muted, the inline card
            // while downloading.
            if (isMuted()) {
                if (adFloatCardWidget != null) {
                    adFloatCardWidget.hide(true);
                }
            } else if (isDownloading()) {
                if (adCardWidget != null) {
                    adCardWidget.hide(true);
                }
            }
            AnimationUtils.fadeOut(chapterManager.getChapterView(), 250, false);
        }
    }

    /**
     * Adds the just-sent comment to the local barrage list with the room nickname, or the account
     * nickname as a fallback, and the current time. It shows the list unless barrages were closed.
     */
    public final void addLocalBarrage(@NonNull MsgData data) {
        BarrageMessage message = new BarrageMessage();
        message.isLiveBarrage = true;
        message.liveNick = !TextUtils.isEmpty(roomViewModel.liveNick) ? roomViewModel.liveNick : AccountHelper.getNick();
        message.liveContent = data.text;
        message.timestamp = ActivityUtils.getCurrentTime();
        message.styleId = data.styleId;
        if (recordBarrageFrame != null) {
            List<BarrageMessage> list = CollectionUtils.newList(1);
            list.add(message);
            recordBarrageFrame.addBarrages(list);
        }
        if (!ReplayManager.getInstance().isBarrageClosed() && !barrageContainer.isShown()) {
            barrageContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Phone portrait hides the lower controls in compact mode and uses the normal height.
     * Landscape or tablet always shows them at the expanded height.
     */
    public final void updateBottomControlsLayout(boolean landscape, boolean tablet) {
        ViewGroup.LayoutParams layoutParams = bottomControls.getLayoutParams();
        if (!landscape && !tablet) {
            bottomControls.setVisibility(compactPortraitMode ? View.GONE : View.VISIBLE);
            layoutParams.height = LiveDimens.controlsHeightNormal;
        } else {
            bottomControls.setVisibility(View.VISIBLE);
            layoutParams.height = LiveDimens.controlsHeightExpanded;
        }
    }

    /**
     * Unlike the animated one, this ignores keepControlsVisible and never sets isControlsHidden.
     * Bars become INVISIBLE and keep their layout space, while text views become GONE.
     */
    public final void hideControllersImmediately() {
        PlayNewerGuideController guideController = newerGuideController;
        if (guideController != null) {
            guideController.dismiss();
        }
        topBarView.setVisibility(View.INVISIBLE);
        topBarView1.setVisibility(View.INVISIBLE);
        bottomBarView.setVisibility(View.INVISIBLE);
        bottomControls.setVisibility(View.INVISIBLE);
        screenLockTextView.setVisibility(View.GONE);
        if (isPortraitOrientation() && compactPortraitMode) {
            compactModeText.setVisibility(View.GONE);
        }
        overlayTextView.setVisibility(View.GONE);
        if (cardWidget != null) {
            cardWidget.hide(true);
        }
        if (chapterManager.getChapterView() != null) {
            chapterManager.getChapterView().setVisibility(View.INVISIBLE);
        }
        barrageContainer.setVisibility(View.GONE);
        AnimationUtils.hideWithDuration(bottomContainer, 0);
    }

    /**
     * Opens the clarity panel only when a selector exists and supports selecting.
     */
    public final void onClarityClick() {
        AppLogger2.logTagged("ReplayActivity-", "onClarityClick");
        ClaritySelector selector = claritySelector;
        if (selector != null && selector.isSupportSelect()) {
            claritySelector.showPanel();
        } else {
            AppLogger2.logTagged("ReplayActivity-", "onClarityClick claritySelector is null or not support select clarity");
        }
    }

    /**
     * Shows the clarity button only when asked and the selector supports choosing.
     */
    public final void updateClarityVisibility(boolean show) {
        if (clarityText != null) {
            ClaritySelector selector = claritySelector;
            boolean supportSelect = selector != null && selector.isSupportSelect();
            clarityText.setVisibility(show && supportSelect ? View.VISIBLE : View.GONE);
        }
    }

    public final void disableExternalKeyboardControl() {
        if (keyboardPlayController != null) {
            keyboardPlayController.setEnabled(false);
        }
    }

    public void showBarrageInput() {
        if (barrageRenderer != null) {
            barrageRenderer.showInput();
        }
    }

    /**
     * Inflates the float ad card on first use, places it and attaches the ad listener. A missing
     * stub or widget is logged.
     */
    public final void initADFloatCardWidgetIfNeed() {
        if (adFloatCardWidget != null) {
            return;
        }
        AppLogger2.logTagged("ReplayActivity-", "initADFloatCardWidgetIfNeed");
        ViewStub stub = (ViewStub) findViewById(LiveViewIds.stub_ad_float_card_widget);
        if (stub != null) {
            adFloatCardWidget = (ADFloatCardWidget) stub.inflate();
        } else {
            AppLogger2.logTagged("ReplayActivity-", "[ERROR] initADFloatCardWidgetIfNeed, adViewStub null");
        }
        if (adFloatCardWidget != null) {
            updateAdFloatMargins();
            adFloatCardWidget.setCallback(floatCardAdListener);
        } else {
            AppLogger2.logTagged("ReplayActivity-", "[ERROR] initADFloatCardWidgetIfNeed, mADFloatCardWidget null");
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        if (barrageRenderer != null && barrageRenderer.handleBackPressed()) {
            return;
        }
        if (KeyboardUtils.isTablet(this)) {
            AppLogger2.log("ReplayActivity-onBackPressed: tablet");
            super.onBackPressed();
            return;
        }
        if (isTeleconfOnly ? DisplayConfigHelper.get(this).getLayoutOrientation() == Configuration.ORIENTATION_LANDSCAPE : KeyboardUtils.isLandscape(this)) {
            handleOrientationChange(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.onViewClicked(v);
        int id = v.getId();
        if (screenRotationController != null && screenRotationController.isLocked()) {
            if (id == LiveViewIds.root
                    || id == LiveViewIds.fl_player_container
                    || id == LiveViewIds.rl_biz_container) {
                showScreenLockTip();
            }
            return;
        }

        if (id == LiveViewIds.root
                || id == LiveViewIds.fl_player_container
                || id == LiveViewIds.rl_biz_container) {
            refreshLayout();

        } else if (id == LiveViewIds.tv_rotate_screen) {
            ReplayTracker.trackClick("Landscape");
            handleOrientationChange(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, false);

        } else if (id == LiveViewIds.tv_float_window) {
            ReplayTracker.trackClick("Share");
            shareReplay();
        } else if (id == LiveViewIds.tv_function_menu) {
            showFunctionMenu();
        } else if (id == LiveViewIds.im_pause_play) {
            if (!isProjectionActive()) {
                if (isReplayPlayingNow()) { // 如果正在播放
                    ReplayTracker.trackClickWithValue("Pause-Play", "pause");
                    // resetPlayback calls the manager's reset, which is the pause path here; a
                    // downloading page also pauses its download.
                    resetPlayback();
                    if (isDownloading()) {
                        ReplayManager.getInstance().pauseDownload();
                    }
                } else {
                    ReplayTracker.trackClickWithValue("Pause-Play", "play");
                    startPlay();
                }
            }

        } else if (id == LiveViewIds.tv_speed) {
            // Speed cannot change while casting.
            if (isCastingActive()) {
                ToastUtils.showToast(LiveStrings.dt_live_speed_disable_projection);
            } else {
                showPlayRateDialog();
            }
        } else if (id == LiveViewIds.tv_barrage_input || (!playBackwardToast && id == LiveViewIds.btn_emotion_input)) {
            ReplayTracker.trackClick("Comment");

            // Comments open only when the manager's play mode is not 1 and comments are not
            // disabled. The style is applied first so the input matches the barrage look.
            if (ReplayManager.getInstance().getPlayMode() == 1) {
                return;
            }

            if (interactionSetting != null && interactionSetting.disableComment) {
                ToastUtils.showToast(LiveStrings.dt_live_comment_disable_tips);
                return;
            }

            applyBarrageStyle();

            if (id == LiveViewIds.tv_barrage_input) {
                showBarrageInput();
            } else if (!playBackwardToast) {
                if (barrageRenderer != null) {
                    barrageRenderer.showEmotionPanel();
                }
            }

        } else if (id == LiveViewIds.im_barrage_opt && !controlsLocked) {
            toggleBarrage("Barrage-Switch");

        } else if (id == LiveViewIds.tv_reset_gesture_transform) {
            ReplayTracker.trackClick("Restore-Screen");
            if (useGestureLayout) {
                if (gestureLayout != null) {
                    gestureLayout.resetGestureTransform();
                }
            } else {
                gestureFrame.resetGestureTransform();
            }
        } else if (showVideoRatioSwitch && id == LiveViewIds.tv_clarity) {
            AppLogger2.logTagged("ReplayActivity-", "click clarity view");
            if (isCastingActive()) {
                ToastUtils.showToast(LiveStrings.dt_live_clarity_disable_projection);
                return;
            }
            onClarityClick();
        }
    }

    @Override
    public void onClickMoreLive() {
        ReplayData data = roomViewModel;
        if (data == null) {
            return;
        }
        LiveInfoObject liveInfoObject = data.liveInfo;
        if (liveInfoObject == null) {
            return;
        }

        MoreLiveDialogFragment monadLiveListFragment = MoreLiveDialogFragment.newInstance(liveInfoObject, KeyboardUtils.isLandscape(ReplayActivity.this));
        monadLiveListFragment.setClickLiveListener(new MoreLiveDialogFragment.ClickLiveListener() {

            @Override
            public void nav2PlayLive(@NonNull String roomId) {
                if (getRoomViewModel(ReplayActivity.this) != null
                        && getRoomViewModel(ReplayActivity.this).liveInfo != null) {
                    LiveInfoObject currentLiveInfo = getRoomViewModel(ReplayActivity.this).liveInfo;
                    Bundle option = new Bundle();
                    option.putBoolean("intent_extra_replay_disable_anim", true);

                    LiveNavigator.openLiveRoomPage(ReplayActivity.this, roomId, currentLiveInfo.liveUuid, option);
                    ReplayActivity.this.finish();
                    ReplayActivity.this.overridePendingTransition(0, 0);
                }
            }

            @Override
            public void nav2Replay(@NonNull LiveInfoObject liveInfoObject) {
                // Without a network the replay is not opened.
                if (!ActivityUtils.isNetworkAvailable(ReplayActivity.this)) {
                    return;
                }
                LiveNavigator.openLandscapeVideoPlayer(ReplayActivity.this, liveInfoObject, intent -> {
                    intent.putExtra("intent_extra_replay_disable_anim", true);
                    intent.putExtra("intent_extra_live_info", liveInfoObject);
                    intent.putExtra("type", LiveType.PUBLIC_LIVE.value());
                    return intent;
                });
            }
        });
        monadLiveListFragment.show(getSupportFragmentManager(), "MoreLiveListDialogFragment");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int orientation = newConfig.orientation;
        if (bottomBarDefaultOffset != orientation) {
            bottomBarDefaultOffset = orientation;
            if (barrageRenderer != null) {
                barrageRenderer.onOrientationChanged();
            }
        }

        super.onConfigurationChanged(newConfig);

        if (videoKit != null) {
            View mediaRenderView = videoKit.getMediaRenderView();
            if (mediaRenderView instanceof TextureView) {
                MediaPlayGestureController.resetTextureTransform((TextureView) mediaRenderView);
            }
        }
        if (moreLiveWidget != null) {
            moreLiveWidget.setVisibility(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger2.log("LiveReplayActivity-onCreate");
        showHostCard = LiveGrayFeatures.isOptToolboxPanelEnabled();
        playBackwardToast = DebugSwitch.isPlayBackwardToastEnabled();
        showVideoRatioSwitch = LiveGrayFeatures.isReplayResolutionSetEnabled();
        useChapterSelectLandscape = LiveGrayFeatures.isLivePraiseConfigEnabled();
        showSecurityLabel = LiveGrayFeatures.isSecurityMarqueeAudienceEnabled();
        replayAVSwitch = LiveGrayFeatures.isVideoKitReady();
        isTeleconfOnly = DebugSwitch.isTeleconfOnly();
        useGestureLayout = DebugSwitch.isGestureLayoutEnabled();
        chapterLandscapeEnabled = DebugSwitch.isChapterLandscapeEnabled();
        hasPendingFlag = LiveGrayFeatures.isQuickSpeedTimeReportOptEnabled();
        hasPassword = DebugSwitch.isPasswordEnabled();
        controlsLocked = DebugSwitch.isControlsLocked();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger2.log("LiveReplayActivity-onDestroy");
        releaseResources();
    }

    @Override
    public void onGetChapterDetail(@NonNull ChapterDetail chapterDetail) {
        KeyboardUtils.isLandscape(this);
        initChapterView();
        updateChapterPoints();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger2.log("LiveReplayActivity-onNewIntent");
        releaseResources();
        setIntent(intent);
        init();
    }

    @Override
    public void onOrientationChange(int orientation) {
        boolean handlingGesture;
        if (useGestureLayout) {
            handlingGesture = gestureLayout != null && gestureLayout.handlingGesture();
        } else {
            handlingGesture = gestureFrame.handlingGesture();
        }
        // Follow the device rotation only when auto-rotate is on and no gesture or lock prevents it
        if (ScreenRotateHelper.isAutoRotateOn(this) && !handlingGesture && !rotationLocked) {
            ReplayTracker.trackClick("GravityRotate-Screen");
            setRotationMode(orientation);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger2.log("LiveReplayActivity-onPause");
        if (null != gestureFrame) {
            gestureFrame.stopGesture();
        }
        if (!isFirstLaunch) {
            refreshPlaybackControls();
        }

        if (screenRotationController != null) {
            screenRotationController.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger2.log("LiveReplayActivity-onResume");
        KeyboardUtils.onActivityResumed(this);
        // Resume a playback that was left pending
        if (isSideMarginsApplied && !isReplayPlayingNow()) {
            isSideMarginsApplied = false;
            startPlay();
        }
        if (screenRotationController != null) {
            screenRotationController.onResume();
        }
    }

    public String coverUrl;

    @Override
    public void onScreenLockStateChanged(boolean locked) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1336201624")) {
            change.ipc$dispatch("-1336201624", new Object[]{this, locked});
            return;
        }
        if (locked) {
            hideControlsForLock();
        } else {
            hideControlsAnimated();
        }
        if (useGestureLayout) {
            if (gestureLayout != null) {
                gestureLayout.setEnableGestures(!locked);
            }
        } else {
            if (gestureFrame != null) {
                gestureFrame.setEnableGestures(!locked);
            }
        }
        if (durationTextView != null) {
            durationTextView.setText(locked ? ResourceIds4.icon_lock1_line : ResourceIds4.icon_unlock1_line);
        }
        showScreenLockTip();
    }

    @Override
    public void onSplitScreenStatusChange(String conditions) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-612100378")) {
            change.ipc$dispatch("-612100378", new Object[]{this, conditions});
            return;
        }
        super.onSplitScreenStatusChange(conditions);
        if (useGestureLayout) {
            WindowSplitStore.getInstance(this).notifyActivityEmbeddingSplitStatusChanged();
            updateLayout();
        }
    }

    @Override
    public void onStart() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1694926654")) {
            change.ipc$dispatch("-1694926654", new Object[]{this});
            return;
        }
        super.onStart();
        if (useGestureLayout) {
            displayFeatureTracker.startTracking();
        }
    }

    @Override
    public void onStop() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "96669028")) {
            change.ipc$dispatch("96669028", new Object[]{this});
            return;
        }
        super.onStop();
        AppLogger2.log("LiveReplayActivity-onStop");
        if (isFirstLaunch) {
            refreshPlaybackControls();
        }
        if (useGestureLayout) {
            displayFeatureTracker.stopTracking();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1432170118")) {
            change.ipc$dispatch("-1432170118", new Object[]{this, hasFocus});
            return;
        }
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            KeyboardUtils.hideSoftInput(this);
            PlayNewerGuideController controller = newerGuideController;
            if (controller != null) {
                controller.onWindowFocusChanged(hasFocus);
            }
        }
    }

    /**
     * While half folded, the guideline sits at the fold's top in pixels; otherwise it sits at half
     * the height.
     */
    public final void updateHalfFoldGuideline(boolean isHalfFold) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1158001616")) {
            change.ipc$dispatch("1158001616", new Object[]{this, isHalfFold});
            return;
        }
        Rect rect = LayoutHalfFoldExtKt.getHalfFoldLine(this);
        if (isHalfFold && (rect != null)) {
            guideline.setGuidelineBegin(rect.top);
        } else {
            guideline.setGuidelinePercent(0.5f);
        }
    }

    /**
     * Resets a stored ad dialog state when its gray switch is on. Muted pages load the float ad
     * through the manager; others apply a cached ad config to the inline card, which must exist
     * then.
     */
    public final void initAdsWidget() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1709754623")) {
            change.ipc$dispatch("-1709754623", new Object[]{this});
            return;
        }
        AppLogger2.log("ReplayActivity-", "initAdsWidget");
        if (LiveGrayFeatures.isFixReplayAdDialogStateLossEnabled()) {
            ReplayManager.getInstance().resetAdDialogState();
        }
        if (isMuted()) {
            ReplayManager.getInstance().loadAdvertisement();
            return;
        }
        AdvertisementConfigObject data = ReplayManager.getInstance().getAdvertisementConfig();
        if (data != null) {
            adCardWidget.setAdvertisementConfig(data);
        }
    }

    /**
     * Refused while casting. Otherwise it leaves into the float player at once when no overlay
     * permission is needed, and after the grant when it is.
     */
    public final void handleProjectionRequest() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-34683350")) {
            change.ipc$dispatch("-34683350", new Object[]{this});
            return;
        }
        if (isCastingActive()) {
            ToastUtils.show(ResourceIds4.dt_live_float_disable_projection);
            return;
        }
        if (!requestFloatWindowPermission()) {
            resetGestureAndExit();
        }
    }

    /**
     * Shows the lock button only when canChangeLayout allows it. Phone portrait uses the portrait
     * right margin, and other layouts the default.
     */
    public final void updateTopRightButtonUi(boolean isPadLayout, boolean isLandscape) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1374510561")) {
            change.ipc$dispatch("-1374510561", new Object[]{this, isPadLayout, isLandscape});
            return;
        }
        boolean noPadOrLandscape = !isPadLayout && !isLandscape;
        durationTextView.setVisibility(!canChangeLayout() ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) durationTextView.getLayoutParams();
        if (noPadOrLandscape) {
            params.rightMargin = DimenRes.portraitRightMargin;
        } else {
            params.rightMargin = DisplayDimens.defaultRightMargin;
        }
    }

    /**
     * Replaces any barrage frame, drops the list adapter and loads this live's barrages. Setting
     * updates from the frame replace interactionSetting and redraw the comment hint. The fade edge
     * is a fifth of the portrait list height; for example, 600 px gives 120.
     */
    public final void initBarrageFrame(LiveInfoObject liveInfo) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1366518262")) {
            change.ipc$dispatch("-1366518262", new Object[]{this, liveInfo});
            return;
        }
        if (liveInfo == null) {
            return;
        }
        releaseBarrage();
        resetBarrageList();
        TextView downArrow = findViewById(ViewIds.tv_move_to_least);
        barrageFrame = new RecordBarrageFrame(this, liveInfo.liveInteractionSetting, new DDCallback<LiveInteractionSettingObject>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(LiveInteractionSettingObject data) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1583328319")) {
                    change.ipc$dispatch("1583328319", new Object[]{this, data});
                    return;
                }
                setInteractionSetting(ReplayActivity.this, data);
                AppLogger2.log("ReplayActivity-updateSetting: ", getInteractionSetting(ReplayActivity.this));
                refreshLayout(ReplayActivity.this);
            }

            @Override
            public void onFail(ApiError error) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1306775328")) {
                    change.ipc$dispatch("-1306775328", new Object[]{this, error});
                }
            }
        });
        recordBarrageFrame = barrageFrame;
        barrageFrame.setStyleProvider(barrageStyleProvider);
        barrageFrame.setMessageFilter(new BarrageMessageFilter());
        barrageFrame.bindViews(barrageRecyclerView, downArrow);

        int scrollThreshold = getResources().getDimensionPixelSize(DimenIds.live_barrage_list_height_portrait);
        barrageRecyclerView.setVerticalFadingEdgeEnabled(true);
        barrageRecyclerView.setFadingEdgeLength(scrollThreshold / 5);
        barrageScrollListener = new BaseBarrageView.OnScrollChangeListener(barrageRecyclerView, downArrow);
        barrageRecyclerView.addOnScrollListener(barrageScrollListener);
        barrageFrame.loadBarrage(liveCid, liveUuid);
        barrageFrame.setFullscreenListener(visible -> setFullscreenFlag(visible));
        if (barrageHidden) {
            barrageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a live record to the page: play URL, title, cover, praise, barrages, extensions,
     * guides, marquees and orientation, then fetches the live config. Nothing happens once the
     * activity is finishing or with null data.
     */
    public final void onLiveInfoLoaded(LiveInfoObject data) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "26032182")) {
            change.ipc$dispatch("26032182", new Object[]{this, data});
            return;
        }
        if (!ActivityUtils.isAlive(this) || data == null) {
            return;
        }
        if (claritySelectorEnabled) {
            initClaritySelector();
        }
        String playUrl;
        // A clarity selector with a chosen stream overrides the default play URL.
        if (claritySelectorEnabled && claritySelector != null && claritySelector.getSelectedUrlInfo() != null) {
            AppLogger2.log("ReplayActivity-", "use replay resolution play url");
            playUrl = claritySelector.getSelectedUrlInfo().url;
        } else {
            playUrl = data.playUrl;
        }
        ReplayManager.getInstance().dispatchEvent(Event.DATA_GET_LIVE_DETAIL, data);
        this.liveTitle = data.title;
        this.liveRecordStatus = NumberUtils.toInt(data.liveRecordStatus);
        this.publicLandingUrl = data.publicLandingUrl;
        this.barrageMode = data.publicType;
        this.coverUrl = data.coverUrl;
        this.interactionSetting = data.liveInteractionSetting;

        // With the full-fill gray switch on, videos without isAudioOnly2 start in full fill.
        this.isAudioOnly2 = data.isLandscape == 1;
        if (LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_portrait_video_full_fill_241107_android")) {
            this.isFullFillScreen = !this.isAudioOnly2;
        }

        getIntent().putExtra("intent_key_anchor_device", data.anchorDevice);
        // The URL and token go to the manager before initVideoView runs, since initVideoView reads
        // the URL.
        ReplayManager.getInstance().setPlayUrl(playUrl, data.token);
        ReplayManager.getInstance().setWatchProgress(data.watchProgressMs);

        AppLogger2.log("LiveReplayActivity-onGetLiveInfo: playUrl = ", playUrl, "; title = ", this.liveTitle,
                "; cid = ", liveCid, "; uuid = ", liveUuid, "; ", this.interactionSetting);

        if (chapterManager != null) {
            chapterManager.onLiveInfoUpdated();
        }
        showPlaybackTimeWarning(data.anchorReportStatusList);
        ImageMagician imageMagician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        String coverUrl = !TextUtils.isEmpty(this.coverUrl) ? this.coverUrl : ReplayShareHelper.getDefaultCoverUrl();
        imageMagician.setImageDrawable(coverImage, coverUrl, null);
        ProfileCache.ProfileEntry anchor = ProfileCache.getProfile(data.anchorId);
        TitleData titleData = new TitleData();
        titleData.setTitle(this.liveTitle);
        titleData.setTitleType(5);

        // A custom anchor with both icon and title replaces the anchor profile in the title.
        LiveRoomCustomExtensionItemObject customAnchor = getAnchorCustomExtensionItem();
        if (customAnchor != null && !TextUtils.isEmpty(customAnchor.iconMediaId) && !TextUtils.isEmpty(customAnchor.title)) {
            titleData.setCustomTitle(customAnchor.title);
            titleData.setCustomIconMediaId(customAnchor.iconMediaId);
        } else {
            bindTitleProfile(titleWidget, titleData, anchor, data.anchorId);
        }
        this.backIcon.setTextColor(getCommentTextColor());
        String watchCount = CountFormatter.format(data.uv);
        titleData.setSubTitle(getString(ResourceIds4.dt_live_n_watching, watchCount));
        if (useGestureLayout)
            titleData.setHalfFoldState(LayoutHalfFoldExtKt.getHalfFoldStatus(this));
        titleWidget.setIntroduction(data.introduction);
        titleWidget.setData(titleData);

        if (praiseManager != null) {
            praiseManager.setPraiseCount(data.praiseCount);
            praiseManager.setPraiseDisabled(interactionSetting != null && interactionSetting.disableThumbup);
            if (hasPraiseSetting) {
                refreshPraise();
            }
        }

        initBarrageFrame(data);
        initExtensionViews();

        showMoreLiveWidget();
        if (hasLiveClip()) {
            initNewerGuide();
        }
        if (hasBottomTools) {
            initOrUpdateMarqueeWidgets();
        }
        // The clear-screen guide shows while controls are locked and its preference has not been
        // set.
        if (controlsLocked && !PrefUtils2.getBoolean("sp_key_audience_clear_screen_guide", false)) {
            new LiveClearGuideDialog(getContext()).show();
        }
        updateOrientation();

        fetchLiveConfig(new DDCallback<LiveConfigResponse>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(LiveConfigResponse config) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-868071778")) {
                    change.ipc$dispatch("-868071778", new Object[]{this, config});
                    return;
                }
                // A null response only hides the loading view. Otherwise room, feature, praise,
                // device and colorful-comment configs are stored. The loading view is hidden
                // afterwards unless the manager is already prepared.
                if (config == null) {
                    AppLogger2.log("ReplayActivity-getLiveConfig-onSuccess response null");
                    hideLiveInfo(ReplayActivity.this);
                    return;
                }
                getRoomViewModel(ReplayActivity.this).setLiveRoomConfig(config.liveRoomConfig);
                getRoomViewModel(ReplayActivity.this).setFeatureConfig(config.featureConfig);
                if (getPraiseManager(ReplayActivity.this) != null) {
                    getPraiseManager(ReplayActivity.this).setPraiseConfig(config.praiseConfig);
                }

                PlayerDeviceConfig deviceConfig = config.deviceConfig;
                if (deviceConfig != null) {
                    getRoomViewModel(ReplayActivity.this).setBackgroundColor(NumberUtils.toInt(deviceConfig.backgroundColorSecond));
                    AppLogger2.log("ReplayActivity-", "getLiveConfig onSuccess hardwareDecoderConfig ", deviceConfig.hardwareDecodeConfig);
                    getRoomViewModel(ReplayActivity.this).setHardwareDecodeConfig(deviceConfig.hardwareDecodeConfig);
                }
                if (LiveGrayFeatures.isColorfulCommentsAsPaymentEnabled()) {
                    getRoomViewModel(ReplayActivity.this).setColorfulCommentConfig(config.colorfulCommentConfig);
                    if (getReplayController(ReplayActivity.this) != null) {
                        getReplayController(ReplayActivity.this).updateColorfulComment(
                                getRoomViewModel(ReplayActivity.this).isColorfulCommentEnabled(),
                                getRoomViewModel(ReplayActivity.this).getColorfulCommentConfig());
                    }
                }

                if (isPlayerReady(ReplayActivity.this)) {
                    return;
                }
                hideLiveInfo(ReplayActivity.this);
            }

            @Override
            public void onFail(ApiError error) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-164101157")) {
                    change.ipc$dispatch("-164101157", new Object[]{this, error});
                    return;
                }
                hideLiveInfo(ReplayActivity.this);
            }
        });
    }

    /**
     * Places both marquees for the layout controller's current size and orientation.
     */
    public final void updateLayoutForConfig() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1950059491")) {
            change.ipc$dispatch("-1950059491", new Object[]{this});
            return;
        }
        ILayoutController layoutController = LayoutControllerStore.getController(this);
        boolean isPadLayout = layoutController.getLayoutSize().isPadLayoutType();
        boolean isLandscape = layoutController.getLayoutOrientation() == Configuration.ORIENTATION_LANDSCAPE;
        adjustCopyrightMarquee(isPadLayout, isLandscape);
        adjustRandomMarqueeLayout(isPadLayout, isLandscape);
    }

    /**
     * Inflates the chapter view on first use, sizes the barrage list and refreshes chapters. The
     * layout listener recomputes the barrage width whenever the operate container is laid out.
     */
    public final void initChapterView() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1343870147")) {
            change.ipc$dispatch("1343870147", new Object[]{this});
            return;
        }
        ViewStub stubView = findViewById(ViewIds.stub_chapter_view);
        if (stubView != null)
            chapterManager.initView(stubView);
        updateBarrageListWidth();
        chapterManager.refreshView();
        bottomContainer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onVideoLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * The parameters are passed in the order (current, buffered, total). Buffered times 10 fills
     * the 1000-step secondary bar; for example, 45 gives 450.
     */
    public final void updatePlaybackProgress(int currentIndex, int totalCount, int duration) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-34312576")) {
            change.ipc$dispatch("-34312576", new Object[]{this, currentIndex, totalCount, duration});
            return;
        }
        updateProgress(currentIndex, duration);
        chapterSeekBar.setSecondaryProgress(totalCount * 10);
    }

    public final void adjustCopyrightMarquee(boolean isPadLayout, boolean isLandscape) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1399964835")) {
            change.ipc$dispatch("-1399964835", new Object[]{this, isPadLayout, isLandscape});
            return;
        }
        if (copyrightMarqueeView == null) {
            return;
        }
        if (!(copyrightMarqueeView.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            if (Doraemon.getRunningMode() != 4) {
                throw new RuntimeException("adjustCopyrightMarqueeOrientationUi layoutParams invalid");
            }
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) copyrightMarqueeView.getLayoutParams();
        int sideMargin = (!isPadLayout && !isLandscape) ?
                ResourceUtils.getDimensionPixelSize(this, DimenIds.live_copyright_marquee_margin_horizontal_portrait) :
                ResourceUtils.getDimensionPixelSize(this, DimenIds.live_copyright_marquee_margin_horizontal_landscape);
        params.leftMargin = sideMargin;
        params.rightMargin = sideMargin;
        params.topMargin = getTitleMarginHeight(isPadLayout, isLandscape);
        copyrightMarqueeView.setLayoutParams(params);
    }

    /**
     * Creates the selector once, when the clarity view and the URL list exist. The initial choice
     * goes into the replay data and the label. A later change stores the choice, switches the play
     * URL and updates the label.
     */
    public final void initClaritySelector() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1895093135")) {
            change.ipc$dispatch("1895093135", new Object[]{this});
            return;
        }
        if (claritySelector != null || clarityText == null) {
            return;
        }
        if (replayInfo == null || replayInfo.getUrlInfoList() == null) {
            AppLogger2.log("ReplayActivity-", "[ERROR] initClaritySelector data invalid");
            return;
        }
        ClaritySelector.IViewCallback claritySelectionCallback = new ClaritySelector.IViewCallback() {
            private static transient IpChange $ipChange;

            @Override
            public void onClarityChanged(@NonNull LiveUrlInfo clarity) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1071958461")) {
                    change.ipc$dispatch("-1071958461", new Object[]{this, clarity});
                    return;
                }
                AppLogger2.log("ReplayActivity-", "onClarityChanged, urlInfo=", clarity);
                getRoomViewModel(ReplayActivity.this).setCurrentUrlInfo(clarity);
                ReplayManager.getInstance().switchPlayUrl(clarity.url);
                updateVideoSize(ReplayActivity.this);
            }

            @Override
            public boolean isPortrait() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "85904540")) {
                    return (boolean) change.ipc$dispatch("85904540", new Object[]{this});
                }
                // isScreenLocked returns isPortraitOrientation, so the panel is told the page
                // orientation.
                return ReplayActivity.isScreenLocked(ReplayActivity.this);
            }
        };
        claritySelector = new ClaritySelector(this, clarityText, replayInfo.getUrlInfoList(), replayInfo.getDefaultUrlInfo(), claritySelectionCallback);
        replayInfo.setCurrentUrlInfo(claritySelector.getSelectedUrlInfo());
        refreshClarityText();
    }

    /**
     * 录播播放 页面
     */

    public boolean isSeekBarHidden;
    public TextView replayTitle;
    public ViewGroup halfFoldGestureLayout;
    public LinearLayout toolsContainer;
    public IconFontTextView quickNoteIcon;
    public BottomToolsExtensionWidget leftTopToolsWidget;
    public boolean isLandMode;
    public int sharePermission;
    public boolean isVideoMode;

    /**
     * Asks the flash-minutes service to convert this replay with source "6", showing a loading
     * dialog after 500 ms. Status 0 shows the success dialog, 1 the in-progress toast and 2 the
     * failure toast. A page that is no longer valid ignores the result.
     */
    public final void createFlashMinutes() {
        LiveInfoObject liveInfoObject = replayInfo.liveInfo;
        if (liveInfoObject == null) {
            AppLogger2.log("LiveReplayActivity: TAG_TO_FLASH_MINUTES, no live info obj.");
            ToastUtils.show(ResourceIds4.unknown_error);
            return;
        }
        String recId = liveInfoObject.liveUuid;
        String cid = liveCid;
        long userId = ReplayManager.getInstance().getCurrentUserId();
        long anchorId = liveInfoObject.anchorId;
        String title = liveTitle;
        long duration = liveInfoObject.duration;
        FlashMinutesRequest createParams = new FlashMinutesRequest(recId, userId, anchorId, title, cid, duration, "6");
        showLoadingDialogDelay(500L);
        FlashMinutesInterface.getInstance().createFlashMinutesFromLiveReplay(this, createParams,
                new LoadCallback<FlashMinutesResult>() {
            @Override
            public void onLoadSuccess(FlashMinutesResult result) {
                if (!ActivityUtils.isActivityValid(ReplayActivity.this)) {
                    return;
                }

                dismissLoadingDialog();

                if (result == null) {
                    AppLogger2.log("ReplayActivity-FlashMinutes onLoadSuccess result null");
                    return;
                }

                switch (result.getStatus()) {
                    case 0:
                        new ConfirmDialog.Builder(ReplayActivity.this)
                                .setTitle(ReplayActivity.this.getString(ResourceIds4.dt_common_video_to_text))
                                .setMessage(ReplayActivity.this.getString(ResourceIds4.dt_flash_minutes_live_convert_success_tip))
                                .setPositiveButton(ResourceIds4.dt_common_i_know, null)
                                .create()
                                .show();

                        break;
                    case 1:
                        ToastUtils.show(ResourceIds4.dt_flash_minutes_live_convert_ing_tip);
                        break;
                    case 2:
                        ToastUtils.show(ResourceIds4.dt_flash_minutes_request_fail);
                }
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                AppLogger2.log(StringUtils.concat("LiveReplayActivity: createFlashMinutesFromLiveReplay: onException: code = [", code,
                        "], reason = [", reason, "], cause = [", throwable, "]"));
                if (ActivityUtils.isActivityValid(ReplayActivity.this)) {
                    dismissLoadingDialog();
                    ToastUtils.showText(reason);
                }
            }
        });
    }

    /**
     * Portrait gives a mask of half the screen height with the portrait gradient; for example,
     * 2400 px gives 1200. Other orientations fill the parent with a transparent color.
     */
    public final void adjustChapterMaskOrientationUi(boolean isLandscape, boolean isReverseLandscape) {
        ViewGroup.LayoutParams layoutParams = chapterMaskView.getLayoutParams();
        if (!isLandscape && !isReverseLandscape) {
            layoutParams.height = ActivityUtils.getScreenHeight(this) / 2;
            chapterMaskView.setBackground(
                    ResourcesCompat.getDrawable(getResources(), LiveDrawables.live_bg_chapter_portrait_mask, null));
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            chapterMaskView.setBackgroundColor(
                    ResourcesCompat.getColor(getResources(), ResourceIds2.taolive_anchor_transparent_bg, null));
        }
    }

    public final void inflateCopyrightMarquee() {
        if (this.copyrightMarqueeView != null) {
            return;
        }
        ViewStub stub = (ViewStub) findViewById(LiveViewIds.stub_copyright_marquee);
        if (stub != null) {
            View view = stub.inflate();
            if (view instanceof CopyrightMarqueeView) {
                this.copyrightMarqueeView = (CopyrightMarqueeView) view;
            }
        }
    }

    /**
     * Shows the casting controller only when the manager already lists devices.
     */
    public final void showProjectionController() {
        if (ReplayShareHelper.isEmpty(ReplayManager.getInstance().getProjectionDeviceList())) {
            return;
        }
        ProjectionViewController controller = projectionController;
        if (controller != null) {
            controller.show();
        }
    }

    /**
     * Phone portrait has no side margins on the operate container, and other layouts get
     * DimenRes.sideMargin. The params change in place.
     */
    public final void adjustBottomContainerOrientationUi(boolean isLandscape, boolean isReverseLandscape) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomContainer.getLayoutParams();
        if (!isLandscape && !isReverseLandscape) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = layoutParams.leftMargin = DimenRes.sideMargin;
        }
    }

    /**
     * Frees shared resources left over from another live page.
     */
    public final void releaseResources2() {
        if (LiveManager.getInstance().hasReusableConnection()) {
            LiveManager.getInstance().closeConnection(false);
        }
        PlaybackResourceManager.getInstance().release();
        LiveRoomCache.getInstance().clear();
        ReplayCacheCleaner.clean();
        LiveResourceReleaser.releaseAll(true);
    }

    /**
     * Quick notes work only in portrait, and the anchor id falls back to 0 without live info.
     */
    public final void openQuickNote() {
        LiveTracker.trackClick("live_quick_note");
        if (ReplayShareHelper.isPortrait(this)) {
            LiveInfoObject liveInfoObject = replayInfo.liveInfo;
            final long anchorId = liveInfoObject == null ? 0L : liveInfoObject.anchorId;
            ReplayShareHelper.openQuickNote(this, liveUuid, liveCid, anchorId);
        } else {
            ActivityUtils.showToast(ResourceIds4.dt_live_quick_note_require_portrait_tips);
        }
    }

    public final void adjustGestureFrameOrientationUi(boolean isLandscape, boolean isReverseLandscape,
            boolean isHalfFold) {
        ConstraintLayout.LayoutParams params;
        // Half fold confines the gesture area to the part between the parent top and the middle
        // guideline.
        if (isHalfFold) {
            // upper half of the folded screen
            params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToTop = LiveViewIds.guide_middle_line;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else if (!isLandscape && !isReverseLandscape && isVideoMode) {
            params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            params.constrainedHeight = true;
            params.dimensionRatio = "H,16:9";
            params.bottomToTop = LiveViewIds.guide_middle_line;
        } else {
            params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        gestureFrame.setLayoutParams(params);
    }

    /**
     * Builds and binds each extension present in the room's custom extension: anchor view, bottom
     * tools and card. In land mode the bottom tools visibility is applied.
     */
    public final void initExtensionViews() {
        if (replayInfo.liveInfo == null) {
            AppLogger2.log("ReplayActivity-", "initExtView liveInfo = null");
            return;
        }
        AppLogger2.log("ReplayActivity-", "initExtView");
        ExtensionContext extensionContext = buildPlaybackParams();
        LiveRoomCustomExtensionObject roomCustomExtension = replayInfo.liveInfo.roomCustomExtension;
        if (roomCustomExtension == null) {
            return;
        }
        LiveRoomAnchorViewExtensionObject anchorViewExtension = roomCustomExtension.anchorViewExtension;
        if (anchorViewExtension != null) {
            ensureAnchorExtensionWidget();
            AnchorExtensionWidget anchorWidget = this.anchorWidget;
            if (anchorWidget != null) {
                anchorWidget.bindData(extensionContext, anchorViewExtension);
            }
        }
        LiveRoomBottomToolsExtensionObject bottomToolsExtension = roomCustomExtension.bottomToolsExtension;
        if (bottomToolsExtension != null) {
            ensureBottomToolsExtensionWidget();
            BottomToolsExtensionWidget bottomToolsWidget = this.bottomToolsWidget;
            if (bottomToolsWidget != null) {
                bottomToolsWidget.bindData(buildPlaybackParams(), bottomToolsExtension);
            }
            if (isLandMode) {
                adjustBottomToolsOnLandMode();
            }
        }
        LiveRoomCardExtensionObject cardExtension = roomCustomExtension.cardExtension;
        if (cardExtension != null) {
            ensureCardExtensionWidget();
            CardExtensionWidget cardWidget = this.cardWidget;
            if (cardWidget != null) {
                cardWidget.bindData(buildPlaybackParams(), cardExtension, true);
            }
        }
        if (isLandMode) {
            showReplayPluginsOnLandMode();
        }
    }

    /**
     * Shows the thumb again, requests a layout and shows the chapter view.
     */
    public final void restoreSeekBar() {
        isSeekBarHidden = false;
        chapterSeekBar.showThumb();
        chapterSeekBar.requestLayout();
        showChapterControls();
    }

    /**
     * Places the random marquee between the title and the bottom controls. Landscape, and portrait
     * outside landscape-video mode, get both margins; a portrait landscape video gets none.
     */
    public final void adjustRandomMarqueeOrientationUi(boolean isLandscape, boolean isReverseLandscape) {
        int topMargin = 0;
        View marqueeView = this.randomMarqueeView;
        if (marqueeView == null) {
            return;
        }
        if (!(marqueeView.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            // invalid layout params only fail loudly outside running mode 4
            if (Doraemon.getRunningMode() != 4) {
                throw new RuntimeException("adjustRandomMarqueeOrientationUi layoutParams invalid");
            }
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.randomMarqueeView.getLayoutParams();
        int titleBottom = getTitleMarginHeight(isLandscape, isReverseLandscape)
                + ResourceUtils.getDimensionPixelSize(this, LiveDimens.live_copyright_marquee_height);
        int marginVertical = LiveDimens.live_random_marquee_margin_vertical;
        int topWithMargin = titleBottom + ResourceUtils.getDimensionPixelSize(this, marginVertical);
        int bottomControlsHeight = ResourceUtils.getDimensionPixelSize(this, LiveDimens.live_room_comment_entry_height)
                + ResourceUtils.getDimensionPixelSize(this, LiveDimens.live_replay_seekbar_height)
                + ResourceUtils.getDimensionPixelSize(this, LiveDimens.live_replay_seekbar_to_comment_entry_margin_bottom)
                + ResourceUtils.getDimensionPixelSize(this, marginVertical);
        int bottomMargin;
        int containerMarginBottom;
        if (!isLandscape && !isReverseLandscape) {
            if (isVideoMode && isVideoLandscape()) {
                bottomMargin = 0;
            } else {
                containerMarginBottom = ResourceUtils.getDimensionPixelSize(this,
                        LiveDimens.live_room_bottom_container_margin_bottom_portrait);
                bottomMargin = bottomControlsHeight + containerMarginBottom;
                topMargin = topWithMargin;
            }
        } else {
            containerMarginBottom = ResourceUtils.getDimensionPixelSize(this,
                    LiveDimens.live_room_bottom_container_margin_bottom_landscape);
            bottomMargin = bottomControlsHeight + containerMarginBottom;
            topMargin = topWithMargin;
        }
        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        this.randomMarqueeView.setLayoutParams(layoutParams);
    }

    /**
     * Creates the keyboard controller once and makes the root view its key listener, so arrows
     * seek and space toggles play. Focus is then requested so keys arrive.
     */
    public final void initExternalKeyboardController() {
        if (externalKeyboardController != null) {
            return;
        }
        externalKeyboardController = new ExternalKeyboardPlayController(new ExternalKeyboardPlayController.Callback() {
            @Override
            public void onArrowPressed(int direction) {
                if (ReplayActivity.this.getVideoKit() != null && ReplayActivity.this.getVideoKit().getDuration() > 0) {
                    ReplayActivity activity = ReplayActivity.this;
                    ReplayActivity.seekByArrowKey(activity, direction, activity.getVideoKit().getDuration());
                    ReplayActivity.showSeekProgress(ReplayActivity.this, direction);
                }
            }

            @Override
            public void onSpacePressed() {
                if (ReplayActivity.this.getVideoKit() == null) {
                    return;
                }
                if (ReplayActivity.isPlaying(ReplayActivity.this)) {
                    ReplayActivity.pausePlay(ReplayActivity.this);
                } else {
                    ReplayActivity.resumePlay(ReplayActivity.this);
                }
            }

            @Override
            public int getCurrentPlayPosition() {
                return ReplayActivity.getCurrentPosition(ReplayActivity.this);
            }

            @Override
            public int getMaxPlayPosition() {
                return ReplayActivity.accessVideoKit(ReplayActivity.this) != null
                        ? ReplayActivity.accessVideoKit(ReplayActivity.this).getDuration() : 0;
            }
        });
        getRootView().setOnKeyListener(externalKeyboardController);
        requestPlayerFocus();
    }

    /**
     * Hides the thumb, removes its offset, requests a layout and hides the chapter view.
     */
    public final void hideSeekBar() {
        isSeekBarHidden = true;
        chapterSeekBar.hideThumb();
        chapterSeekBar.setThumbOffset(0);
        chapterSeekBar.requestLayout();
        hideChapterControls();
    }

    /**
     * Half fold gives touch handling to bizContainer and forwards gestureFrame touches to it.
     * Otherwise gestureFrame handles its own. Listeners and the player are cleared from the
     * previous layout first, so one gesture is not handled twice.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initGestureLayout() {
        boolean isHalfFold = LayoutHalfFoldExtKt.isHalfFolding(this);
        ((IGestureLayout) halfFoldGestureLayout).setEnableHandleTouchEvent(isHalfFold);
        this.gestureFrame.setEnableHandleTouchEvent(!isHalfFold);
        IGestureLayout previousLayout = this.gestureLayout;
        if (previousLayout != null) {
            previousLayout.setSingleTapConfirmed(null);
            this.gestureLayout.setDoubleTapListener(null);
            this.gestureLayout.setAdjustListener(null);
            this.gestureLayout.setTransformListener(null);
            this.gestureLayout.setVideoKit(null);
        }
        if (isHalfFold) {
            this.gestureLayout = (IGestureLayout) halfFoldGestureLayout;
            ReplayActivity activity = this;
            this.gestureFrame.setOnTouchListener((view, event) -> activity.handleTouchEvent(view, event));
        } else {
            GestureFrameLayout gestureFrame = this.gestureFrame;
            this.gestureLayout = gestureFrame;
            gestureFrame.setOnTouchListener(null);
        }
        this.gestureLayout.setSingleTapConfirmed(this);
        this.gestureLayout.setDoubleTapListener(new DoubleTapListener());
        this.gestureLayout.setTransformListener(new TransformListener());
        this.gestureLayout.setAdjustListener(new GestureAdjustListener());
        this.gestureLayout.setVideoKit(videoKit);
    }

    /**
     * A replay whose live record status is 1 is shared as the live, with the position when one is
     * known. Otherwise share permission 0 blocks sharing, and any other value shares the landing
     * page, where 1 turns on the last share option.
     */
    public final void onShareClick() {
        if (shouldShareAsLive()) {
            LiveInfoObject liveInfoObject = replayInfo.liveInfo;
            if (liveInfoObject != null) {
                ReplayShareHelper.shareLive(this,
                        LiveShareInfoBuilder.build(liveInfoObject, true, false, isShareWithProgress()));
            }
            return;
        }
        int permission = this.sharePermission;
        if (permission == 0) {
            ToastUtils.show(ResourceIds4.dt_lv_live_setting_share_no_permission);
            return;
        }
        ReplayShareHelper.shareReplay(this, publicLandingUrl, liveTitle, coverUrl, permission == 1, true);
    }

    /**
     * Shows the replay title only in portrait video mode, and never while half folded or split.
     */
    public final void adjustTitleOrientationUi(boolean isLandscape, boolean isReverseLandscape, boolean isHalfFold) {
        WindowSplitStatus splitStatus = WindowSplitStore.getInstance(this).getSplitStatus();
        if (!isHalfFold && splitStatus != WindowSplitStatus.Split) {
            boolean isPortrait = !isLandscape && !isReverseLandscape;
            replayTitle.setVisibility(!isPortrait || !isVideoMode ? View.GONE : View.VISIBLE);
            return;
        }
        replayTitle.setVisibility(View.GONE);
    }
    public TextView timeTextView;
    public boolean fullScreen;
    public ViewGroup toolBar;
    public View controlLayout;
    public View topLayout;
    public int displayMode;
    public int screenMode;
    public View maskView;
    public View hintView;
    public TextView commentTextView;
    public LinearLayout audioOnlyLayout;
    public TextView muteTextView;
    public TextView positionTextView;
    public IMediaPlayLifecycleListener mediaPlayLifecycleListener;
    public TextView viewerCountTextView;
    public TextView clarityTextView;
    public ImageView muteImageView;
    public TextView tipTextView;
    public boolean initialized;
    public GestureFrameLayout gestureFrameLayout;
    public LinearLayout bottomToolsLayout;
    public boolean seekBarHidden;
    public IconFontTextView exitScreenButton;
    public boolean otherInteractionEnabled;
    public boolean playbackReady;
    public boolean verticalVideo;
    public boolean pendingReplayResume;

    /**
     * 更多直播控件
     */
    public final void showMoreLiveWidget() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-368890339")) {
            ipChange.ipc$dispatch("-368890339", new Object[]{ this });
            return;
        }

        // 不显示直播列表入口时不处理
        LiveInfoObject liveInfo = this.replayInfo.liveInfo;
        if(liveInfo != null && liveInfo.showLiveListTab) {
            //如果直播间配置项中有关联直播显示的话同样不显示
            LiveRoomCustomExtensionObject roomCustomExtension = liveInfo.roomCustomExtension;
            if (roomCustomExtension != null) {
                LiveRoomAnchorViewExtensionObject anchorViewExtension = roomCustomExtension.anchorViewExtension;
                if (anchorViewExtension != null && anchorViewExtension.enableAnchorRelation) {
                    return;
                }
            }

            ViewStub moreLive = (ViewStub) findViewById(ViewIds.stub_more_live);
            if( moreLiveWidget == null) {
                // Inflates on first use. The click listener and the short-screen check run every
                // time, so this also serves to refresh the widget.
                moreLiveWidget = (MoreLiveWidget) moreLive.inflate();
            }
            moreLiveWidget.setClickMoreLiveListener(this);
            boolean isShortScreen = KeyboardUtils.isShortScreen(this);
            moreLiveWidget.setVisibility(isShortScreen ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Phone portrait puts the title below the status bar plus the normal top margin; other layouts
     * use the compact margin.
     */
    public final void updateTitleMargin(boolean isFullScreen, boolean isLandscape) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-881851624")) {
            ipChange.ipc$dispatch("-881851624", new Object[]{ this, isFullScreen, isLandscape });
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleWidget.getLayoutParams();
        if (!isFullScreen && !isLandscape) {
            layoutParams.topMargin = DimenRes.titleTopMargin + KeyboardUtils.getStatusBarHeight(this);
        } else {
            layoutParams.topMargin = DimenRes.titleTopMarginCompact;
        }
    }

    /**
     * Marks a resume as pending when the manager says it plays but is not prepared, then prepares
     * the player when it is neither prepared nor loading.
     */
    public final void resumeReplayIfNeeded() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2126775472")) {
            ipChange.ipc$dispatch("2126775472", new Object[]{ this });
            return;
        }

        if (isReplayPlayingNow() && !ReplayManager.getInstance().isPrepared()) {
            pendingReplayResume = true;
        }
        if (!ReplayManager.getInstance().isPrepared() && !ReplayManager.getInstance().isLoading()) {
            prepareReplay();
        }
    }

    /**
     * Passes the flag as both arguments, so the barrage list takes the portrait height only when
     * it is false.
     */
    public static void accessUpdateControlsVisibility(ReplayActivity replayActivity, boolean visible) {
        replayActivity.updateControlsVisibility(visible, visible);
    }

    public static void accessOpenAnchorExtension(ReplayActivity replayActivity) {
        replayActivity.openAnchorExtension();
    }

    public static TextView getTimeTextView(ReplayActivity replayActivity) {
        return replayActivity.timeTextView;
    }

    public static boolean getFullScreen(ReplayActivity replayActivity) {
        return replayActivity.fullScreen;
    }

    public static void accessUpdateBottomToolsVisibility(ReplayActivity replayActivity) {
        replayActivity.updateBottomToolsVisibility();
    }

    public static void accessUpdatePlaybackProgress(ReplayActivity replayActivity, int progress, int max, int secondary) {
        replayActivity.updatePlaybackProgress(progress, max, secondary);
    }

    public static TextView getCommentTextView(ReplayActivity replayActivity) {
        return replayActivity.commentTextView;
    }

    public static void accessPostDeferredRefresh(ReplayActivity replayActivity) {
        replayActivity.postDeferredRefresh();
    }

    public static void accessOnLiveInfoLoaded(ReplayActivity replayActivity, LiveInfoObject liveInfoObject) {
        replayActivity.onLiveInfoLoaded(liveInfoObject);
    }

    public static void accessHandleMessage(ReplayActivity replayActivity, MsgData msgData) {
        replayActivity.handleMessage(msgData);
    }

    public static String getLiveCid(ReplayActivity replayActivity) {
        return replayActivity.liveCid;
    }

    public static void accessRestoreSeekBar(ReplayActivity replayActivity) {
        replayActivity.restoreSeekBar();
    }

    public static String getLiveUuid(ReplayActivity replayActivity) {
        return replayActivity.liveUuid;
    }

    public static ReplayData getReplayInfo(ReplayActivity replayActivity) {
        return replayActivity.replayInfo;
    }

    public static boolean getHasCardOption(ReplayActivity replayActivity) {
        return replayActivity.hasCardOption;
    }

    public static FrameLayout getProjectionContainer(ReplayActivity replayActivity) {
        return replayActivity.projectionContainer;
    }

    public static void accessShowPasswordInput(ReplayActivity replayActivity, String errorCode) {
        replayActivity.showPasswordInput(errorCode);
    }

    public static void accessPrepareReplay(ReplayActivity replayActivity) {
        replayActivity.prepareReplay();
    }

    public static void accessOnPasswordInputCancelled(ReplayActivity replayActivity) {
        replayActivity.onPasswordInputCancelled();
    }

    public static String getLiveTitle(ReplayActivity replayActivity) {
        return replayActivity.liveTitle;
    }

    public static void accessRefreshClarityText(ReplayActivity replayActivity) {
        replayActivity.refreshClarityText();
    }

    public static void accessOnLayoutReady(ReplayActivity replayActivity) {
        replayActivity.onLayoutReady();
    }

    public static PraiseManager getPraiseManager(ReplayActivity replayActivity) {
        return replayActivity.praiseManager;
    }

    public static void accessResetPlayback(ReplayActivity replayActivity) {
        replayActivity.resetPlayback();
    }

    public static IVideoKit getVideoKit(ReplayActivity replayActivity) {
        return replayActivity.videoKit;
    }

    public static void accessRefreshChapterView(ReplayActivity replayActivity) {
        replayActivity.refreshChapterView();
    }

    public static PlayerController getBarrageRenderer(ReplayActivity replayActivity) {
        return replayActivity.barrageRenderer;
    }

    public static void accessStartPlay(ReplayActivity replayActivity) {
        replayActivity.startPlay();
    }

    public static boolean accessCheckPlayAllowed(ReplayActivity replayActivity) {
        return replayActivity.checkPlayAllowed();
    }

    public static void accessScheduleCapture(ReplayActivity replayActivity) {
        replayActivity.scheduleCapture();
    }

    public static boolean accessIsPortraitOrientation(ReplayActivity replayActivity) {
        return replayActivity.isPortraitOrientation();
    }

    public static FrameLayout getBarrageContainer(ReplayActivity replayActivity) {
        return replayActivity.barrageContainer;
    }

    public static void accessResetGestureAndExit(ReplayActivity replayActivity) {
        replayActivity.resetGestureAndExit();
    }

    public static void accessSendComment(ReplayActivity replayActivity, MsgData msgData) {
        replayActivity.sendComment(msgData);
    }

    private void onViewLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        onLayoutChanged();
    }

    public static ADCardWidget getAdCardWidget(ReplayActivity replayActivity) {
        return replayActivity.adCardWidget;
    }

    public static boolean accessHasLiveClip(ReplayActivity replayActivity) {
        return replayActivity.hasLiveClip();
    }

    public static ADFloatCardWidget getAdFloatCardWidget(ReplayActivity replayActivity) {
        return replayActivity.adFloatCardWidget;
    }

    public static ScreenRotationController getScreenRotationController(ReplayActivity replayActivity) {
        return replayActivity.screenRotationController;
    }

    /**
     * 同步播放进度
     * @param position
     */
    public static void seekReplayTo(long position) {
        // Goes through the manager, which syncs progress; the page's own position is not touched
        // here.
        ReplayManager.getInstance().syncProgress((int) position);
    }

    public static boolean getHasPassword(ReplayActivity replayActivity) {
        return replayActivity.hasPassword;
    }

    public static boolean accessIsReplayPlayingNow(ReplayActivity replayActivity) {
        return replayActivity.isReplayPlayingNow();
    }

    public static LiveInteractionSettingObject getInteractionSetting(ReplayActivity replayActivity) {
        return replayActivity.interactionSetting;
    }

    /**
     * Returns the value it set, so callers can chain the assignment.
     */
    public static boolean setHasTimeWarning(ReplayActivity replayActivity, boolean hasTimeWarning) {
        replayActivity.hasTimeWarning = hasTimeWarning;
        return hasTimeWarning;
    }

    /**
     * Always returns null after handling the layout info.
     */
    private LayoutHelper handleWindowLayoutInfo(WindowLayoutInfo info) {
        onWindowLayoutChanged2(info);
        return null;
    }

    public static LiveInteractionSettingObject setInteractionSetting(ReplayActivity replayActivity, LiveInteractionSettingObject interactionSetting) {
        replayActivity.interactionSetting = interactionSetting;
        return interactionSetting;
    }

    public static TextView getTipTextView(ReplayActivity replayActivity) {
        return replayActivity.tipTextView;
    }

    public static void accessUpdateCommentHint(ReplayActivity replayActivity) {
        replayActivity.updateCommentHint();
    }

    public static ReplayState getLifecycleHelper(ReplayActivity replayActivity) {
        return replayActivity.lifecycleHelper;
    }

    private void disposeSubscriptions() {
        GestureHintHelper.dispose(lifecycleHelper);
    }

    public static AnchorExtensionWidget getAnchorWidget(ReplayActivity replayActivity) {
        return replayActivity.anchorWidget;
    }

    public static Runnable getHideControlsTask(ReplayActivity replayActivity) {
        return replayActivity.hideControlsTask;
    }

    /**
     * Consumes every touch it gets.
     */
    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    public static ViewGroup getPlayerContainer(ReplayActivity replayActivity) {
        return replayActivity.playerContainer;
    }

    public static boolean getExtensionsPending(ReplayActivity replayActivity) {
        return replayActivity.extensionsPending;
    }

    private void clearBarrageScrollListener() {
        barrageScrollListener.resetScroll();
    }

    public static void accessUpdateTimeText(ReplayActivity replayActivity) {
        replayActivity.updateTimeText();
    }

    public static void accessOnRateSelected(ReplayActivity replayActivity, RecordRateFrame.Rate rate) {
        replayActivity.onRateSelected(rate);
    }

    public static CardExtensionWidget getCardWidget(ReplayActivity replayActivity) {
        return replayActivity.cardWidget;
    }

    public static void accessUpdateTipVisibility(ReplayActivity replayActivity) {
        replayActivity.updateTipVisibility();
    }

    private void onMenuDialogCancel(DialogInterface dialogInterface) {
        isMenuShowing = false;
    }

    public static ExtensionContext accessBuildPlaybackParams(ReplayActivity replayActivity) {
        return replayActivity.buildPlaybackParams();
    }

    public static ChapterHelper getLayoutController(ReplayActivity replayActivity) {
        return replayActivity.layoutController;
    }

    public static boolean accessIsMuted(ReplayActivity replayActivity) {
        return replayActivity.isMuted();
    }

    public static ChapterHelper setLayoutController(ReplayActivity replayActivity, ChapterHelper layoutController) {
        replayActivity.layoutController = layoutController;
        return layoutController;
    }

    private void onMenuDialogDismiss(DialogInterface dialogInterface) {
        isMenuShowing = false;
    }

    public static boolean accessIsDownloading(ReplayActivity replayActivity) {
        return replayActivity.isDownloading();
    }

    public static ViewGroup.LayoutParams accessBuildPlayerLayoutParams(ReplayActivity replayActivity, boolean isLandscape, boolean isFullScreen, boolean isFloating) {
        return replayActivity.buildPlayerLayoutParams(isLandscape, isFullScreen, isFloating);
    }

    public static void accessUpdateBarrageListWidth(ReplayActivity replayActivity) {
        replayActivity.updateBarrageListWidth();
    }

    public static void accessUpdateProgress(ReplayActivity replayActivity, int current, int total) {
        replayActivity.updateProgress(current, total);
    }

    public static BottomToolsExtensionWidget getBottomToolsWidget(ReplayActivity replayActivity) {
        return replayActivity.bottomToolsWidget;
    }

    public static void accessUpdateSeekPosition(ReplayActivity replayActivity, int position) {
        replayActivity.updateSeekPosition(position);
    }

    public static boolean getOtherInteractionEnabled(ReplayActivity replayActivity) {
        return replayActivity.otherInteractionEnabled;
    }

    public static void accessEnsureCardExtensionWidget(ReplayActivity replayActivity) {
        replayActivity.ensureCardExtensionWidget();
    }

    public static void accessHideSeekBar(ReplayActivity replayActivity) {
        replayActivity.hideSeekBar();
    }

    public static void accessLoadReplay(ReplayActivity replayActivity) {
        replayActivity.loadReplay();
    }

    public static void accessUpdateMaskView(ReplayActivity replayActivity) {
        replayActivity.updateMaskView();
    }

    public static boolean getHasAnchorExtension(ReplayActivity replayActivity) {
        return replayActivity.hasAnchorExtension;
    }

    public static void accessEnsureAnchorExtensionWidget(ReplayActivity replayActivity) {
        replayActivity.ensureAnchorExtensionWidget();
    }

    public static boolean getHasBottomTools(ReplayActivity replayActivity) {
        return replayActivity.hasBottomTools;
    }

    public static void accessHideLoading(ReplayActivity replayActivity) {
        replayActivity.hideLoading();
    }

    public static ImageView getCoverImage(ReplayActivity replayActivity) {
        return replayActivity.coverImage;
    }

    public static View getLoadingView(ReplayActivity replayActivity) {
        return replayActivity.loadingView;
    }

    public static ImageView getPausePlayImage(ReplayActivity replayActivity) {
        return replayActivity.pausePlayImage;
    }

    public static void accessUpdateChapterPoints(ReplayActivity replayActivity) {
        replayActivity.updateChapterPoints();
    }

    public static boolean getAudioOnly(ReplayActivity replayActivity) {
        return replayActivity.isAudioOnly;
    }

    public static int getCurrentPosition(ReplayActivity replayActivity) {
        return replayActivity.currentPosition;
    }

    public static boolean setAudioOnly(ReplayActivity replayActivity, boolean isAudioOnly) {
        replayActivity.isAudioOnly = isAudioOnly;
        return isAudioOnly;
    }

    public static int setCurrentPosition(ReplayActivity replayActivity, int curPosition) {
        replayActivity.currentPosition = curPosition;
        return curPosition;
    }

    public static void accessRefreshPraise(ReplayActivity replayActivity) {
        replayActivity.refreshPraise();
    }

    public static void accessUpdateRotationLock(ReplayActivity replayActivity) {
        replayActivity.updateRotationLock();
    }

    public static ChapterSeekBar getChapterSeekBar(ReplayActivity replayActivity) {
        return replayActivity.chapterSeekBar;
    }

    public static ChapterManager getChapterManager(ReplayActivity replayActivity) {
        return replayActivity.chapterManager;
    }

    public static void accessEnsureBottomToolsExtensionWidget(ReplayActivity replayActivity) {
        replayActivity.ensureBottomToolsExtensionWidget();
    }

    public static void accessUpdateSceneState(ReplayActivity replayActivity) {
        replayActivity.updateSceneState();
    }

    public static void accessSaveReplayProgressState(ReplayActivity replayActivity) {
        replayActivity.saveReplayProgressState();
    }

    public static void accessUpdateLiveStatus(ReplayActivity replayActivity) {
        replayActivity.updateLiveStatus();
    }

    public static TextView getPositionTextView(ReplayActivity replayActivity) {
        return replayActivity.positionTextView;
    }

    public static void accessSeekTo(ReplayActivity replayActivity, int seekPosition) {
        replayActivity.seekTo(seekPosition);
    }

    public static Handler getUiHandler(ReplayActivity replayActivity) {
        return replayActivity.uiHandler;
    }

    public static PlayNewerGuideController getNewerGuideController(ReplayActivity replayActivity) {
        return replayActivity.newerGuideController;
    }

    public static int getLiveRecordStatus(ReplayActivity replayActivity) {
        return replayActivity.liveRecordStatus;
    }

    /**
     * Allowed when the replay is not locked to portrait, not casting, and the screen orientation
     * does not match the video: a portrait screen with a horizontal video or a landscape screen
     * with a vertical one.
     */
    public final boolean isFullscreenAllowed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1987344775")) {
            return (boolean) ipChange.ipc$dispatch("1987344775", new Object[]{ this });
        }
        return !replayInfo.isPortraitLocked() && (isPortraitOrientation() && !verticalVideo ||
                !isPortraitOrientation() && verticalVideo) && !isCastingActive();
    }

    /**
     * 保存播放进度
     */
    public final void saveReplayProgressState() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "309129025")) {
            ipChange.ipc$dispatch("309129025", new Object[]{ this });
            return;
        }

        ReplayManager.saveProgress(liveUuid, currentPosition);
    }

    /**
     * Any one of the barrage gray switch, the player plugin or barrageHidden hides the barrage.
     */
    public final boolean shouldHideBarrage() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1671002561")) {
            return (boolean) ipChange.ipc$dispatch("-1671002561", new Object[]{ this });
        }

        if (LiveGrayFeatures.isBarrageDisabled() || playerPlugin.shouldHideBarrage() || barrageHidden) {
            return true;
        }
        return false;
    }

    public final boolean isCastingActive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1095976")) {
            return (boolean) ipChange.ipc$dispatch("1095976", new Object[]{ this });
        }

        return isProjectionActive();
    }

    public final boolean isReplayPlayingNow() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1632134981")) {
            return (boolean) ipChange.ipc$dispatch("1632134981", new Object[]{ this });
        }

        return ReplayManager.getInstance().isReplayPlaying();
    }

    /**
     * The replay data's projecting flag, set by the casting callbacks, counts as well as the
     * controller's own state.
     */
    public final boolean isProjectionActive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-98624079")) {
            return (boolean) ipChange.ipc$dispatch("-98624079", new Object[]{ this });
        }

        if (replayInfo.isProjecting()) {
            return true;
        }

        return projectionController != null && projectionController.isProjecting();
    }

    public final boolean isDownloading() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1888167768")) {
            return (boolean) ipChange.ipc$dispatch("-1888167768", new Object[]{ this });
        }
        return ReplayManager.getInstance().isDownloading();
    }

    /**
     * A confirmed password is stored in the replay data and the replay reloads through
     * fetchLiveInfo. Cancelling closes the page.
     */
    public final void showPasswordInput(@NonNull String errorCode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1300638282")) {
            ipChange.ipc$dispatch("-1300638282", new Object[]{ this, errorCode });
            return;
        }

        //打开输入框
        LiveRoomPasswordHelper.showInputDialog(this, errorCode, null, new LiveRoomPasswordHelper.InputPwdCallback() {
            private static transient IpChange $ipChange;

            @Override
            public void onConfirm(@NonNull String password) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-992308332")) {
                    ipChange.ipc$dispatch("-992308332", new Object[]{ this, password });
                    return;
                }

                ReplayActivity.getReplayInfo(ReplayActivity.this).setPassword(password);
                ReplayActivity.accessLoadReplay(ReplayActivity.this);
            }

            @Override
            public void onCancel() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "625406086")) {
                    ipChange.ipc$dispatch("625406086", new Object[]{ this });
                    return;
                }

                ReplayActivity.accessOnPasswordInputCancelled(ReplayActivity.this);
            }
        });
    }

    public final boolean hasVideoTitle() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "138099591")) {
            return (boolean) ipChange.ipc$dispatch("138099591", new Object[]{ this });
        }
        ReplayData replayInfo = this.replayInfo;
        return replayInfo != null && !TextUtils.isEmpty(replayInfo.getTitle());
    }

    public final boolean isMuted() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1171972476")) {
            return (boolean) ipChange.ipc$dispatch("1171972476", new Object[]{ this });
        }

        return ReplayManager.getInstance().isMuted();
    }

    /**
     * Picks the off icon when the manager has barrages closed and the on icon otherwise.
     */
    public final int getBarrageIconResource() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "833126625")) {
            return (int) ipChange.ipc$dispatch("833126625", new Object[]{ this });
        }

        int iconRes = ReplayManager.getInstance().isBarrageClosed() ?
                DrawableIds.live_icon_barrage_off :
                DrawableIds.live_icon_barrage_on;
        return iconRes;
    }

    @ColorInt
    public final int getDisabledTextColor() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1471695832")) {
            return (int) ipChange.ipc$dispatch("1471695832", new Object[]{ this });
        }

        return ResourceUtils.getColor(ResourceIds2.text_color_white_alpha_40);
    }

    /**
     * 获取评论文字颜色
     * @return
     */
    public final int getCommentTextColor() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "164969071")) {
            return (int) ipChange.ipc$dispatch("164969071", new Object[]{ this });
        }
        // Gray only when there is no title and barrageMode is 0.
        return !hasVideoTitle() && barrageMode == 0 ? getDisabledTextColor() : ResourceUtils.getColor(ResourceIds2.comment_text_color);
    }

    public final boolean hasLiveClip() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "691429242")) {
            return (boolean) ipChange.ipc$dispatch("691429242", new Object[]{ this });
        }

        LiveInfoObject liveInfoObject = replayInfo.liveInfo;
        return liveInfoObject != null && liveInfoObject.showLiveClip;
    }
    public boolean hasStarted;
    public View coverView;
    public TextView titleTextView;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public ImageView coverImageView;
    public FrameLayout videoContainer;
    public IconFontTextView iconFontTextView;
    public ViewGroup contentLayout;
    public LinearLayout topContainer;
    public CardExtensionWidget cardExtensionWidget;
    public boolean hasResumed;
    public boolean isReleased;

    /**
     * Double tap: ignored while locked, except that it is consumed. Otherwise it pauses a playing
     * replay and starts a paused one. Returning false lets the gesture layout go on with the
     * event.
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
            } else if (ReplayActivity.getScreenRotationController(ReplayActivity.this) != null && ReplayActivity.getScreenRotationController(ReplayActivity.this).isLocked()) {
                return true;
            } else {
                if (ReplayActivity.getVideoKit2(ReplayActivity.this) != null) {
                    if (ReplayActivity.isReplayPlaying(ReplayActivity.this)) {
                        ReplayTracker.trackEventWithState("DoubleTapToPause", "pause");
                        ReplayActivity.updatePlaybackControls(ReplayActivity.this);
                        ReplayActivity.updateChapterView(ReplayActivity.this);
                        // When downloading, the manager also records the pause as the user's.
                        if (ReplayActivity.isCacheReady(ReplayActivity.this)) {
                            ReplayManager.getInstance().onUserPause();
                        }
                    } else {
                        ReplayTracker.trackEventWithState("DoubleTapToPause", "play");
                        ReplayActivity.updateOverlay(ReplayActivity.this);
                    }
                }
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
        // Top of the operate container in its parent, in pixels.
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
     * The unchecked cast to T lets a checked exception be thrown from a method that does not
     * declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * True only when live info has an owner org id above 0.
     */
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

    /**
     * Sensor-driven requests set isFromUser, so handleOrientationChange ignores them without
     * window focus.
     */
    public final void setRotationMode(int screenOrientation) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1124484758")) {
            ipChange.ipc$dispatch("1124484758", new Object[]{this, Integer.valueOf(screenOrientation)});
            return;
        }
        handleOrientationChange(screenOrientation, true);
    }

    /**
     * False only in portrait, with isAudioOnly2 set and not half folded.
     */
    public final boolean canChangeLayout() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1486222527")) {
            return ((Boolean) ipChange.ipc$dispatch("1486222527", new Object[]{this})).booleanValue();
        } else if (!isPortraitOrientation() || !this.isAudioOnly2 || LayoutHalfFoldExtKt.isHalfFolding(this)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isFixedOrientation() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1902613821") ? ((Boolean) ipChange.ipc$dispatch("-1902613821", new Object[]{this})).booleanValue() : true;
    }

    public final void updateControlsVisibility(boolean z, boolean z2) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "536325238")) {
            ipChange.ipc$dispatch("536325238", new Object[]{this, Boolean.valueOf(z), Boolean.valueOf(z2)});
            return;
        }
        updateBarrageListLayout(!(z || z2));
    }

    public final void setControlsHidden(boolean hidden) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "443488332")) {
            ipChange.ipc$dispatch("443488332", new Object[]{this, Boolean.valueOf(hidden)});
            return;
        }
        updateBottomMargins(!hidden);
    }

    /**
     * Toggles the controls' visibility.
     */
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
            updateLayout();
        }
    }

    public final void updateLayoutParams(boolean isPad, boolean isLandscape, boolean isHalfFold) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1309452754")) {
            ipChange.ipc$dispatch("1309452754", new Object[]{this, Boolean.valueOf(isPad), Boolean.valueOf(isLandscape), Boolean.valueOf(isHalfFold)});
            return;
        }
        this.layoutTextView.setLayoutParams(createHintLayoutParams(isPad, isLandscape, isHalfFold));
    }

    public final void resetPlayback() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "36187456")) {
            ipChange.ipc$dispatch("36187456", new Object[]{this});
            return;
        }
        ReplayManager.getInstance().reset();
    }

    /**
     * The guide remembers its shown state under the two keys and reads duration, uv, watch start
     * and praise state from the replay data, with 0 when live info is missing. Its target view is
     * the more-tools button.
     */
    public final void initNewerGuide() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "650997910")) {
            ipChange.ipc$dispatch("650997910", new Object[]{this});
        } else {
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
     * Handles the gesture layout's adjustments: seek start, brightness and volume hints, seek
     * drags and long-press speed-up. Each first makes sure the hint overlay exists.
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
            if (adjustType == MediaPlayGestureController.AdjustType.kFastBackwardOrForward) {
                ReplayActivity.updateNetworkTip(ReplayActivity.this);
                ReplayActivity.getChapterManager(ReplayActivity.this).onFastSeekStart();
            }
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.IAdjustListener
        public void updateBrightness(int percentage) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1799288097")) {
                ipChange.ipc$dispatch("1799288097", new Object[]{this, Integer.valueOf(percentage)});
                return;
            }
            ensureSpeedOverlay();
            GestureHintHelper.showBrightnessHint(ReplayActivity.getSubscriptions(ReplayActivity.this), percentage, ReplayActivity.getHideControlsTask(ReplayActivity.this));
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.IAdjustListener
        public void updateVolume(int percentage) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "707134570")) {
                ipChange.ipc$dispatch("707134570", new Object[]{this, Integer.valueOf(percentage)});
                return;
            }
            ensureSpeedOverlay();
            GestureHintHelper.showVolumeHint(ReplayActivity.getSubscriptions(ReplayActivity.this), percentage, ReplayActivity.getHideControlsTask(ReplayActivity.this));
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.IAdjustListener
        public void updateVideoProgress(long position, long duration) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-111400433")) {
                ipChange.ipc$dispatch("-111400433", new Object[]{this, Long.valueOf(position), Long.valueOf(duration)});
                return;
            }
            ensureSpeedOverlay();
            // The seek flag is cleared only when it is not already set; a running seek drag keeps
            // it.
            if (!ReplayActivity.isLandscapeLocked(ReplayActivity.this)) {
                ReplayActivity.updateTipVisibility(ReplayActivity.this);
            }
            // Clamps the gesture position into [0, duration] before seeking. For example, with
            // duration = 60000, position = -500 gives 0 and position = 70000 gives 60000. If
            // duration is itself below 0, the result is duration.
            int min = (int) Math.min(Math.max(0L, position), duration);
            ReplayActivity.seekWithOffset(ReplayActivity.this, min, 0, (int) duration);
            ReplayActivity.getChapterManager(ReplayActivity.this).onSeekProgressUpdated();
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.IAdjustListener
        public void longPress(boolean pressed) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "324987341")) {
                ipChange.ipc$dispatch("324987341", new Object[]{this, Boolean.valueOf(pressed)});
                return;
            }
            boolean playing = false;
            if (ReplayActivity.getVideoKit2(ReplayActivity.this) != null && ReplayActivity.getVideoKit2(ReplayActivity.this).isPlaying()) {
                playing = true;
            }
            boolean speedUp = playing && pressed;
            if (speedUp) {
                ReplayTracker.trackEvent("LongPressToSpeed");
                ensureSpeedOverlay();
            }
            // Holding gives 2.0x normally and 3.0x while isSwitchingOrientation is true. This
            // choice is discarded when speedUp is false.
            RecordRateFrame.Rate rate = !ReplayActivity.isSwitchingOrientation(ReplayActivity.this) ? RecordRateFrame.Rate.rate_2_0 : RecordRateFrame.Rate.rate_3_0;
            if (!speedUp) {
                rate = ReplayManager.getInstance().getCurrentRate();
            }
            ReplayActivity.applyRecordRate(ReplayActivity.this, rate);
            GestureHintHelper.showSpeedHint(ReplayActivity.getSubscriptions(ReplayActivity.this), speedUp, ReplayActivity.getHideControlsTask(ReplayActivity.this));
            if (ReplayActivity.isSwitchingOrientation(ReplayActivity.this)) {
                ReplayActivity.refreshSpeedLayout(ReplayActivity.this);
            }
        }

        /**
         * Creates the hint overlay on the first gesture, placed for the current layout, and stores
         * it in layoutController. applyLayoutConfig moves it afterwards.
         */
        public final void ensureSpeedOverlay() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "414180713")) {
                ipChange.ipc$dispatch("414180713", new Object[]{this});
            } else if (ReplayActivity.getTransformListener(ReplayActivity.this) == null) {
                ILayoutController controller = LayoutControllerStore.getController(ReplayActivity.this);
                boolean isPadLayoutType = controller.getLayoutSize().isPadLayoutType();
                boolean isLandscape = false;
                // isLandscape is true only when the controller's layout orientation is landscape.
                if (controller.getLayoutOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                    isLandscape = true;
                }
                boolean isHalfFold = LayoutHalfFoldExtKt.isHalfFolding(ReplayActivity.this);
                ViewGroup.LayoutParams params = ReplayActivity.getLayoutParamsFor(ReplayActivity.this, isPadLayoutType, isLandscape, isHalfFold);
                ReplayActivity replayActivity = ReplayActivity.this;
                ReplayActivity.setTransformListener(replayActivity,
                        new ChapterHelper(ReplayActivity.getRootLayout(replayActivity), params, ReplayActivity.getSubscriptions(ReplayActivity.this)));
            }
        }
    }

    /**
     * While the video is zoomed or moved, the seeking flag stays set and the position text shows,
     * unless the orientation lock flag is set. Reset clears both.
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
            ReplayActivity.setDraggingProgress(ReplayActivity.this, true);
            if (!ReplayActivity.isOrientationLocked(ReplayActivity.this)) {
                ReplayActivity.getViewerCountTextView(ReplayActivity.this).setVisibility(View.VISIBLE);
            }
        }

        @Override // com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController.ITransformListener
        public void onReset() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "468759921")) {
                ipChange.ipc$dispatch("468759921", new Object[]{this});
                return;
            }
            ReplayActivity.setDraggingProgress(ReplayActivity.this, false);
            ReplayActivity.getViewerCountTextView(ReplayActivity.this).setVisibility(View.GONE);
        }
    }

    // The page's helpers its listeners and callbacks reach it by.

    public static ViewGroup getRootLayout(ReplayActivity a) {
        return a.rootLayout;
    }

    /**
     * Returns the loading view.
     */
    public static View getOverlayView(ReplayActivity a) {
        return a.loadingView;
    }

    /**
     * Starts play through startPlay.
     */
    public static void updateOverlay(ReplayActivity a) {
        a.startPlay();
    }

    public static TextView getDurationTextView(ReplayActivity a) {
        return a.durationTextView;
    }

    private void onDelayedHide() {
        hideControlsAnimated();
    }

    private boolean onOverlayTouch(View view, MotionEvent event) {
        return consumeTouch(view, event);
    }

    /**
     * Returns the shared replay data.
     */
    public static ReplayData getRoomViewModel(ReplayActivity a) {
        return a.replayInfo;
    }

    public static boolean isOrientationLocked(ReplayActivity a) {
        return a.isOrientationLockedState;
    }

    /**
     * Re-lays out the barrage list for the current orientation.
     */
    public static void refreshBarrage(ReplayActivity a) {
        a.updateRotationLock();
    }

    public static void onLayoutReady(ReplayActivity a) {
        a.onLayoutReady();
    }

    /** The input panel is up: the controls stay until it goes. */
    public final void onLayoutReady() {
        MainHandler.get().removeCallbacks(hideControlsTask);
    }

    public static void onResumeReplay(ReplayActivity a) {
        a.resumeReplayIfNeeded();
    }

    public static void updateChapterView(ReplayActivity a) {
        a.refreshChapterView();
    }

    public final void refreshChapterView() {
        if (chapterManager != null) {
            chapterManager.refreshView();
        }
    }

    public static void hideLoading(ReplayActivity a) {
        a.hideLoading();
    }

    public final void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public static void updateMoreLive(ReplayActivity a) {
        a.showMoreLiveWidget();
    }

    public static void handleBarrageMessage(ReplayActivity a, MsgData msgData) {
        a.sendComment(msgData);
    }

    public static String getReplayId(ReplayActivity a) {
        return a.liveUuid;
    }

    public final void shareReplay() {
        onShareClick();
    }

    public final void refreshProjectionController() {
        showProjectionController();
    }

    public final void showClaritySelector() {
        onClarityClick();
    }

    public final void initCopyrightMarqueeView() {
        inflateCopyrightMarquee();
    }

    public final void initCopyrightMarqueeWidget() {
        updateCopyrightMarquee();
    }

    /**
     * Saves currentPosition for this liveUuid through the manager.
     */
    public static void saveReplayProgress(ReplayActivity a) {
        a.saveReplayProgressState();
    }

    public static ImageView getPlayButton(ReplayActivity a) {
        return a.pausePlayImage;
    }

    /**
     * hasStarted is set by the first start callback and never cleared in this page.
     */
    public static boolean isPlaybackStarted(ReplayActivity a) {
        return a.hasStarted;
    }

    public static void setPlaybackStarted(ReplayActivity a, boolean started) {
        a.hasStarted = started;
    }

    /**
     * Schedules the background color capture.
     */
    public static void onRecordStateChanged(ReplayActivity a) {
        a.scheduleCapture();
    }

    public static TextView getTotalTimeText(ReplayActivity a) {
        return a.durationView;
    }

    /** 1 while the replay plays at normal speed. */
    public static int getPlaybackSpeedIndex(ReplayActivity a) {
        return ReplayManager.getInstance().getPlayRate() == RecordRateFrame.Rate.rate_1_0 ? 1 : 0;
    }

    /**
     * Places the chapter marks again.
     */
    public static void refreshPlayerState(ReplayActivity a) {
        a.updateChapterPoints();
    }

    /** While the user drags the progress, the player's progress does not move the bar. */
    public static boolean isLandscapeLocked(ReplayActivity a) {
        return a.isSeeking;
    }

    public static void setDraggingProgress(ReplayActivity a, boolean dragging) {
        a.isSeeking = dragging;
    }

    /**
     * Forwards to updatePlaybackProgress in the same argument order.
     */
    public static void seekWithOffset(ReplayActivity a, int current, int buffered, int total) {
        a.updatePlaybackProgress(current, buffered, total);
    }

    /**
     * True when the float ad card exists and is visible.
     */
    public final boolean isFloatAdShownState() {
        return adFloatCardWidget != null && adFloatCardWidget.getVisibility() == View.VISIBLE;
    }

    public final void setupGestureListeners() {
        initGestureLayout();
    }

    /**
     * Passes the pad flag as the second argument, which counts as the other landscape flag.
     */
    public final void adjustGestureLayoutParams(boolean isPad, boolean isLandscape, boolean isHalfFold) {
        adjustGestureFrameOrientationUi(isLandscape, isPad, isHalfFold);
    }

    public final void adjustBottomContainerMargins(boolean isPad, boolean isLandscape) {
        adjustBottomContainerOrientationUi(isLandscape, isPad);
    }

    /**
     * Shows the more-live widget only on phone portrait.
     */
    public final void updateMoreLiveLayout(boolean isPad, boolean isLandscape) {
        if (moreLiveWidget != null) {
            moreLiveWidget.setVisibility(!isPad && !isLandscape ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateChapterMaskLayout(boolean isPad, boolean isLandscape) {
        adjustChapterMaskOrientationUi(isLandscape, isPad);
    }

    public final void updateAudioLayout(boolean isPad, boolean isLandscape) {
        updateBottomControlsLayout(isLandscape, isPad);
    }

    public final void updateTitleTopMargin(boolean isPad, boolean isLandscape) {
        updateTitleMargin(isPad, isLandscape);
    }

    public final void updateAdFloatLayout(boolean isPad, boolean isLandscape) {
        updateAdFloatMargins();
    }

    /**
     * Hides the title only while half folded.
     */
    public final void updateTitleVisibility(boolean isPad, boolean isLandscape, boolean isHalfFold) {
        titleWidget.setVisibility(isHalfFold ? View.GONE : View.VISIBLE);
    }

    public final void updateMarqueeLayout(boolean isLandscape) {
        updateLayoutForConfig();
    }

    public static void updateRecordState(ReplayActivity a) {
        a.ensureCardExtensionWidget();
    }

    public static boolean isReplayStarted(ReplayActivity a) {
        return a.hasStarted;
    }

    /**
     * Returns the manager's downloading state.
     */
    public static boolean isCacheReady(ReplayActivity a) {
        return a.isDownloading();
    }

    public static void updateSceneState(ReplayActivity a) {
        a.updateSceneState();
    }

    public final void updateSceneState() {
        ensureBottomToolsExtensionWidget();
    }

    /**
     * Returns isDataLoaded.
     */
    public static boolean isFirstLayout(ReplayActivity a) {
        return a.isDataLoaded;
    }

    public static void handlePlayerEvent(ReplayActivity a) {
        a.updateBottomToolsVisibility();
    }

    /**
     * True when the inline ad card exists and is visible.
     */
    public static boolean isAdShown(ReplayActivity a) {
        return a.adCardWidget != null && a.adCardWidget.getVisibility() == View.VISIBLE;
    }

    public static void hideAdCard(ReplayActivity a) {
        a.adCardWidget.hide();
    }

    public static void updateChapterState(ReplayActivity a) {
        a.refreshRecommendToolsExtension();
    }

    public static void refreshMaskView(ReplayActivity a) {
        a.initADFloatCardWidgetIfNeed();
    }

    /**
     * Returns isDataLoaded, like isFirstLayout.
     */
    public static boolean isPlayingLive(ReplayActivity a) {
        return a.isDataLoaded;
    }

    public static void onBarrageReady(ReplayActivity a) {
        a.initOrUpdateMarqueeWidgets();
    }

    public static void updateLiveStatus(ReplayActivity a) {
        a.updateLiveStatus();
    }

    public final void updateLiveStatus() {
        ensureAnchorExtensionWidget();
    }

    public static void handleMessage2(ReplayActivity a, MsgData msgData) {
        a.handleMessage(msgData);
    }

    public final void handleMessage(MsgData msgData) {
        addLocalBarrage(msgData);
    }

    /**
     * Opens the jump URL when there is one; the page closes either way.
     */
    public final void openReplayH5Page() {
        if (!TextUtils.isEmpty(replayInfo.jumpUrl)) {
            LiveNavigator.openWebPage(this, replayInfo.jumpUrl);
        }
        finish();
    }

    private void onRateItemClicked(View view, int index) {
        onRateItemClick(view, index);
    }

    private void onRateDialogDismiss(DialogInterface dialogInterface) {
        onMenuDialogDismiss(dialogInterface);
    }

    /**
     * Float ad cards are used exactly when the manager is muted.
     */
    public final boolean isFloatAdCardEnabled() {
        return isMuted();
    }

    private void onCardDismissed() {
        onCardExtensionDismissed();
    }

    private void showNewerGuide() {
        if (newerGuideController != null) {
            newerGuideController.show();
        }
    }

    /**
     * Inline ad cards are used exactly when the manager is downloading.
     */
    public final boolean isAdCardEnabled() {
        return isDownloading();
    }

    public final void hideControlsAnimated() {
        hideControllersWithAnim();
    }

    /** The page is laid out: it loads its replay. */
    public static void updateTimeDisplay(ReplayActivity a) {
        a.loadReplay();
    }

    /**
     * True when a barrage frame exists and barrages are not closed.
     */
    public static boolean hasActiveBarrage(ReplayActivity a) {
        return a.barrageFrame != null && !ReplayManager.getInstance().isBarrageClosed();
    }

    /**
     * Opens the anchor extension link.
     */
    public static void updateSpeedDisplay(ReplayActivity a) {
        a.openAnchorExtension();
    }

    public static IVideoKit getVideoKit2(ReplayActivity a) {
        return a.videoKit;
    }

    /**
     * Refreshes the position label.
     */
    public static void hideTopBar(ReplayActivity a) {
        a.updateTimeText();
    }

    /**
     * Turns on the seeking flag.
     */
    public static void updateNetworkTip(ReplayActivity a) {
        a.isSeeking = true;
    }

    public static void updateTipVisibility(ReplayActivity a) {
        a.updateTipVisibility();
    }

    /**
     * Turns off the seeking flag.
     */
    public final void updateTipVisibility() {
        isSeeking = false;
    }

    public static int getCurrentPosition2(ReplayActivity a) {
        return a.currentPosition;
    }

    /**
     * Seeks the player to the position.
     */
    public static void updateLoadingIndex(ReplayActivity a, int position) {
        a.seekTo(position);
    }

    /** The page goes to the background: the replay pauses unless it plays in the background. */
    public final void refreshPlaybackControls() {
        if (!ReplayManager.getInstance().isBackgroundEnabled()) {
            ReplayManager.getInstance().pause();
        }
    }

    /**
     * The animated hide; it does nothing while controls are already hidden or kept visible.
     */
    public final void hideControlsForLock() {
        hideControllersWithAnim();
    }

    /**
     * Releases the current barrage frame, if any, and drops the reference.
     */
    public final void releaseBarrage() {
        if (barrageFrame != null) {
            barrageFrame.release();
            barrageFrame = null;
        }
    }

    /**
     * Removes the adapter so the list shows nothing until a new frame binds it.
     */
    public final void resetBarrageList() {
        if (barrageRecyclerView != null) {
            barrageRecyclerView.setAdapter(null);
        }
    }

    public final void adjustRandomMarqueeLayout(boolean isPad, boolean isLandscape) {
        adjustRandomMarqueeOrientationUi(isLandscape, isPad);
    }

    private void onVideoLayoutChanged(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        onViewLayoutChange(v, l, t, r, b, ol, ot, or, ob);
    }

    /**
     * Returns isPortraitOrientation.
     */
    public static boolean isScreenLocked(ReplayActivity a) {
        return a.isPortraitOrientation();
    }

    public final void adjustBottomToolsOnLandMode() {
        updateBottomToolsVisibility();
    }

    public final void showReplayPluginsOnLandMode() {
        updateBottomToolsVisibility();
    }

    public final void showChapterControls() {
        if (chapterManager.getChapterView() != null) {
            chapterManager.getChapterView().setVisibility(View.VISIBLE);
        }
    }

    public final void hideChapterControls() {
        if (chapterManager.getChapterView() != null) {
            chapterManager.getChapterView().setVisibility(View.GONE);
        }
    }

    /**
     * Returns isAudioOnly2.
     */
    public final boolean isVideoLandscape() {
        return isAudioOnly2;
    }

    /** An arrow key moves the replay 10 s back or on, within the replay. */
    public static void seekByArrowKey(ReplayActivity a, int direction, int duration) {
        // For example, at 55000 ms in a 60000 ms replay, direction 1 gives 60000. At 5000 ms,
        // direction −1 gives 0.
        a.seekTo(Math.max(0, Math.min(duration, a.currentPosition + direction * 10000)));
    }

    /**
     * Refreshes the position label; the direction is not used.
     */
    public static void showSeekProgress(ReplayActivity a, int direction) {
        a.updateTimeText();
    }

    public static boolean isPlaying(ReplayActivity a) {
        return a.isReplayPlayingNow();
    }

    /**
     * Pauses through the manager as a user pause.
     */
    public static void pausePlay(ReplayActivity a) {
        ReplayManager.getInstance().onUserPause();
    }

    /**
     * Starts play through startPlay.
     */
    public static void resumePlay(ReplayActivity a) {
        a.startPlay();
    }

    public static IVideoKit accessVideoKit(ReplayActivity a) {
        return a.videoKit;
    }

    /**
     * Forwards touches to the half-fold gesture layout when it exists; otherwise they are not
     * consumed.
     */
    private boolean handleTouchEvent(View view, MotionEvent event) {
        return halfFoldGestureLayout != null && halfFoldGestureLayout.dispatchTouchEvent(event);
    }

    /** A replay of a live still going is shared as the live. */
    public final boolean shouldShareAsLive() {
        return liveRecordStatus == 1;
    }

    /**
     * True once a position above 0 is known.
     */
    public final boolean isShareWithProgress() {
        return currentPosition > 0;
    }

    /**
     * Builds the player when the page has none.
     */
    public final void prepareReplay() {
        initVideoView();
    }

    /**
     * Closes the page.
     */
    public final void onPasswordInputCancelled() {
        finish();
    }

    /**
     * Re-sizes the barrage list after the operate container's layout.
     */
    public final void onLayoutChanged() {
        updateBarrageListWidth();
    }

    public final ViewGroup.LayoutParams buildPlayerLayoutParams(boolean isLandscape, boolean isFullScreen, boolean isFloating) {
        return createHintLayoutParams(isLandscape, isFullScreen, isFloating);
    }

    public final void updateSeekPosition(int position) {
        seekTo(position);
    }

    /**
     * Loads the live info, which leads on to playback.
     */
    public final void loadReplay() {
        fetchLiveInfo();
    }

    /**
     * Uses the landscape mask for any orientation that is not portrait.
     */
    public final void updateMaskView() {
        adjustChapterMaskOrientationUi(!isPortraitOrientation(), false);
    }

    public static boolean isReplayPlaying(ReplayActivity a) {
        return a.isReplayPlayingNow();
    }

    /**
     * Resets the manager, which is the pause path used here.
     */
    public static void updatePlaybackControls(ReplayActivity a) {
        a.resetPlayback();
    }

    public static TextView getCommentCountTextView(ReplayActivity a) {
        return a.commentCountTextView;
    }

    public static ReplayState getSubscriptions(ReplayActivity a) {
        return a.lifecycleHelper;
    }

    /**
     * True in any orientation that isPortraitOrientation does not count as portrait.
     */
    public static boolean isSwitchingOrientation(ReplayActivity a) {
        return !a.isPortraitOrientation();
    }

    /**
     * Shows the manager's rate label again.
     */
    public static void refreshSpeedLayout(ReplayActivity a) {
        a.updatePlayRate(ReplayManager.getInstance().getPlayRate());
    }

    /** The gesture hint overlay, made on the first gesture; the layout config places it. */
    public static ChapterHelper getTransformListener(ReplayActivity a) {
        return a.layoutController;
    }

    public static void setTransformListener(ReplayActivity a, ChapterHelper helper) {
        a.layoutController = helper;
    }

    public final void onRateSelected(RecordRateFrame.Rate rate) {
        changePlaybackSpeed(rate);
    }

    public static void applyRecordRate(ReplayActivity a, RecordRateFrame.Rate rate) {
        a.applyPlaybackRate(rate);
    }

    public static ViewGroup.LayoutParams getLayoutParamsFor(ReplayActivity a, boolean isFull, boolean isLandscape, boolean isHalfFold) {
        return a.createHintLayoutParams(isFull, isLandscape, isHalfFold);
    }

    /**
     * Returns the position text view, which the transform listener shows and hides.
     */
    public static TextView getViewerCountTextView(ReplayActivity a) {
        return a.currentPositionText;
    }

    public static PlayNewerGuideController getGuideController(ReplayActivity a) {
        return a.newerGuideController;
    }

    /**
     * Returns the projection container.
     */
    public static FrameLayout getAdContainer(ReplayActivity a) {
        return a.projectionContainer;
    }

    public static String getLiveId(ReplayActivity a) {
        return a.liveCid;
    }

    /**
     * Reads the password stored in the replay data, which may be null.
     */
    public static String getPassword(ReplayActivity a) {
        return a.replayInfo.getPassword();
    }

    /** The float window was allowed: the replay goes on in it, and the page closes. */
    public static void updateProgressDisplay(ReplayActivity a) {
        a.resetGestureAndExit();
    }

    /** The live server's record came: the page shows it and plays its address. */
    public static void updateLiveInfo(ReplayActivity a, LiveInfoObject info) {
        // isDataLoaded is set before the record is applied, so manager callbacks fired during it
        // are handled. The record's play URL reaches the manager before initVideoView reads it.
        a.isDataLoaded = true;
        a.onLiveInfoLoaded(info);
        a.initVideoView();
    }

    /**
     * Returns hasPassword.
     */
    public static boolean isAutoPlay(ReplayActivity a) {
        return a.hasPassword;
    }

    public static void navigateToH5Page(ReplayActivity a) {
        a.jumpToReplayH5Page();
    }

    public static void showPasswordDialog(ReplayActivity a, String code) {
        a.showPasswordInput(code);
    }

    /**
     * Hides the loading view.
     */
    public static void hideLiveInfo(ReplayActivity a) {
        a.hideLoading();
    }

    public static PlayerController getReplayController(ReplayActivity a) {
        return a.barrageRenderer;
    }

    /**
     * Returns whether the manager is prepared.
     */
    public static boolean isPlayerReady(ReplayActivity a) {
        return ReplayManager.getInstance().isPrepared();
    }

    /**
     * Updates the clarity label.
     */
    public static void updateVideoSize(ReplayActivity a) {
        a.refreshClarityText();
    }

    /**
     * Redraws the comment hint.
     */
    public static void refreshLayout(ReplayActivity a) {
        a.updateCommentHint();
    }

    /** A gesture hint goes a while after the gesture. */
    private void hideGestureHint() {
        if (lifecycleHelper.hintView != null) {
            lifecycleHelper.hintView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores whether interaction is enabled for this room.
     */
    public static void setKeyboardShown(ReplayActivity a, boolean shown) {
        a.otherInteractionEnabled = shown;
    }
}
