package com.alibaba.android.dingtalk.live.ui.replay;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.layout.WindowLayoutInfo;

import com.alibaba.android.avbase.barrage.comment.StyleProvider;
import com.alibaba.android.avbase.barrage.comment.object.MsgData;
import com.alibaba.android.avbase.barrage.plugin.BaseBarrageView;
import com.alibaba.android.dingtalk.live.barrage.live.RecordBarrageFrame;
import com.alibaba.android.dingtalk.live.business.PraiseManager;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.player.scene.DisplayFeatureTracker;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.AuthorExtension.AnchorExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.CardExtension.CardExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget;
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
import com.alibaba.android.dingtalk.live.ui.slide.LiveRoomPasswordHelper;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.util.VibratorManager;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomAnchorViewExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.snapshot.IVideoSnapshotHelper;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import unnamed.ViewIds;
import unnamed.LiveGrayFeatures;
import unnamed.ResourceIds2;
import unnamed.ReplayData;
import unnamed.PlayerController;
import unnamed.DimenRes;
import unnamed.KeyboardUtils;
import unnamed.GestureHintHelper;
import unnamed.PlaybackParams;
import unnamed.ReplayState;
import unnamed.LayoutHelper;
import unnamed.ChapterHelper;
import unnamed.DrawableIds;
import unnamed.ResourceUtils;

public class ReplayActivity extends DingtalkBaseActivity implements View.OnClickListener, ScreenRotationController.ScreenLockStateChangeListener, ScreenRotateHelper.OrientationListener, MoreLiveWidget.ClickMoreLiveListener, ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {

    private static transient IpChange $ipChange;
    public boolean isAudioOnly;
    public boolean barrageHidden;
    public int currentPosition;
    public TextView timeTextView;
    public boolean fullScreen;
    public TextView durationTextView;
    public boolean isMenuShowing;
    public FrameLayout barrageContainer;
    public boolean hasTimeWarning;
    public RecyclerView barrageRecyclerView;
    public ViewGroup toolBar;
    public boolean hasPassword;
    public View controlLayout;
    public View bottomLayout;
    public boolean controlsHidden;
    public View topLayout;
    public int displayMode;
    public int screenMode;
    public View maskView;
    public View hintView;
    public IVideoKit videoKit;
    public BaseTitleWidget titleWidget;
    public PraiseManager praiseManager;
    public TextView commentTextView;
    public RecordBarrageFrame barrageFrame;
    public LinearLayout audioOnlyLayout;
    public ILivePlayerPlugin playerPlugin;
    public ImageView pausePlayImage;
    public ScreenRotationController screenRotationController;
    public TextView muteTextView;
    public ProjectionViewController projectionController;
    public ChapterSeekBar chapterSeekBar;
    public IVideoSnapshotHelper snapshotHelper;
    public TextView positionTextView;
    public IMediaPlayLifecycleListener mediaPlayLifecycleListener;
    public TextView viewerCountTextView;
    public PlayNewerGuideController newerGuideController;
    public TextView commentCountTextView;
    public PlayerController barrageRenderer;
    public TextView clarityTextView;
    public ChapterManager chapterManager;
    public ImageView muteImageView;
    public VibratorManager vibratorManager;
    public TextView tipTextView;
    public FrameLayout projectionContainer;
    public boolean initialized;
    public ChapterHelper layoutController;
    public IconFontTextView backIcon;
    public StyleProvider barrageStyleProvider;
    public ViewGroup playerContainer;
    public Guideline guideline;
    public DisplayFeatureTracker displayFeatureTracker;
    public BaseBarrageView.OnScrollChangeListener barrageScrollListener;
    public boolean extensionsPending;
    public GestureFrameLayout gestureFrameLayout;
    public LinearLayout bottomToolsLayout;
    public boolean seekBarHidden;
    public IconFontTextView exitScreenButton;
    public boolean hasCardOption;
    public AnchorExtensionWidget anchorWidget;
    public boolean hasAnchorExtension;
    public BottomToolsExtensionWidget bottomToolsWidget;
    public CardExtensionWidget cardWidget;
    public IGestureLayout gestureLayout;
    public ADCardWidget adCardWidget;
    public boolean hasBottomTools;
    public ADFloatCardWidget adFloatCardWidget;
    public boolean otherInteractionEnabled;
    public MoreLiveWidget moreLiveWidget;
    public boolean playbackReady;
    public ReplayData replayInfo;
    public ImageView coverImage;
    public String liveUuid;
    public String liveCid;
    public String liveTitle;
    public int liveRecordStatus;
    public View loadingView;
    public int barrageMode;
    public String coverUrl;
    public LiveInteractionSettingObject interactionSetting;
    public boolean verticalVideo;
    public boolean pendingReplayResume;
    public final ReplayState lifecycleHelper = new ReplayState();
    public final Runnable hideControlsTask;

    /**
     * 更多直播控件
     */
    public final void showMoreLiveWidget() {
        IpChange ipChange = $ipChange;
        // When the runtime reports an override for this method id, the call is forwarded with this
        // instance and the arguments, and the body below is skipped. The same pattern starts every
        // guarded method in this class.
        if (AndroidInstantRuntime.support(ipChange, "-368890339")) {
            ipChange.ipc$dispatch("-368890339", new Object[]{ this });
            return;
        }

        // 不显示直播列表入口时不处理
        LiveInfoObject liveInfo = this.replayInfo.liveInfo;
        // The entry is shown only when the live info exists and allows the live list tab. A null
        // liveInfo skips everything, but replayInfo itself must already be set.
        if(liveInfo != null && liveInfo.showLiveListTab) {
            //如果直播间配置项中有关联直播显示的话同样不显示
            LiveRoomCustomExtensionObject roomCustomExtension = liveInfo.roomCustomExtension;
            if (roomCustomExtension != null) {
                LiveRoomAnchorViewExtensionObject anchorViewExtension = roomCustomExtension.anchorViewExtension;
                // An anchor-relation setting suppresses the entry even when the list tab is
                // enabled, and the method returns before the stub is touched.
                if (anchorViewExtension != null && anchorViewExtension.enableAnchorRelation) {
                    return;
                }
            }

            ViewStub moreLive = (ViewStub) findViewById(ViewIds.stub_more_live);
            // The stub is inflated only on the first call and the widget is reused afterwards. The
            // listener and the visibility are still applied on every call.
            if( moreLiveWidget == null) {
                moreLiveWidget = (MoreLiveWidget) moreLive.inflate();
            }
            moreLiveWidget.setClickMoreLiveListener(this);
            boolean isShortScreen = KeyboardUtils.isShortScreen(this);
            // On short screens the widget stays inflated but is hidden, so a later call on a
            // taller screen can show it again.
            moreLiveWidget.setVisibility(isShortScreen ? View.GONE : View.VISIBLE);
        }
    }

    public final void updateTitleMargin(boolean isFullScreen, boolean isLandscape) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-881851624")) {
            ipChange.ipc$dispatch("-881851624", new Object[]{ this, isFullScreen, isLandscape });
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleWidget.getLayoutParams();
        // Only the normal portrait layout adds the status bar height, because only there the title
        // sits below the status bar. Full screen or landscape uses the compact margin alone. The
        // value is written into the existing params object.
        if (!isFullScreen && !isLandscape) {
            layoutParams.topMargin = DimenRes.titleTopMargin + KeyboardUtils.getStatusBarHeight(this);
        } else {
            layoutParams.topMargin = DimenRes.titleTopMarginCompact;
        }
    }

    public final void resumeReplayIfNeeded() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2126775472")) {
            ipChange.ipc$dispatch("2126775472", new Object[]{ this });
            return;
        }

        // A replay that reports playing while the manager is not prepared is marked for
        // resumption, so playback can continue once preparation finishes instead of staying
        // stopped.
        if (isReplayPlayingNow() && !ReplayManager.getInstance().isPrepared()) {
            pendingReplayResume = true;
        }
        // Preparation starts only when the manager is neither prepared nor already loading, so
        // repeated calls during a load do not start a second prepare.
        if (!ReplayManager.getInstance().isPrepared() && !ReplayManager.getInstance().isLoading()) {
            prepareReplay();
        }
    }

    /**
     * Static bridges like this one take the activity explicitly and forward to its member
     * unchanged, so callbacks and helpers outside the instance can reach it.
     */
    public static void accessUpdateControlsVisibility(ReplayActivity replayActivity, boolean visible) {
        replayActivity.updateControlsVisibility(visible);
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

    public static void accessShowPasswordInput(ReplayActivity replayActivity, String str) {
        replayActivity.showPasswordInput(str);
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

    /**
     * The new and old bounds are ignored. Any layout change triggers the same refresh.
     */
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
        // The long position is narrowed to int before it reaches the manager, so only values
        // within int range pass through unchanged. This method is static and acts on the shared
        // manager, not on any one activity.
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
     * Setters of this form return the value just stored so the assignment can be used as an
     * expression.
     */
    public static boolean setHasTimeWarning(ReplayActivity replayActivity, boolean hasTimeWarning) {
        replayActivity.hasTimeWarning = hasTimeWarning;
        return hasTimeWarning;
    }

    private LayoutHelper handleWindowLayoutInfo(WindowLayoutInfo info) {
        onWindowLayoutInfoChanged(info);
        // Always returns null. The only effect is forwarding the layout info, and the return type
        // only exists to fit the callback shape.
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
        // Disposal goes through the shared lifecycle state object, which is final and lives as
        // long as the activity.
        GestureHintHelper.dispose(lifecycleHelper);
    }

    public static AnchorExtensionWidget getAnchorWidget(ReplayActivity replayActivity) {
        return replayActivity.anchorWidget;
    }

    public static Runnable getHideControlsTask(ReplayActivity replayActivity) {
        return replayActivity.hideControlsTask;
    }

    public static boolean consumeTouch(View view, MotionEvent event) {
        // Always returns true, so a view with this listener swallows every touch and none reach
        // the views beneath it.
        return true;
    }

    public static ViewGroup getPlayerContainer(ReplayActivity replayActivity) {
        return replayActivity.playerContainer;
    }

    public static boolean getExtensionsPending(ReplayActivity replayActivity) {
        return replayActivity.extensionsPending;
    }

    private void clearBarrageScrollListener() {
        // Resets the scroll state held by the barrage scroll listener. The listener must already
        // be set.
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

    /**
     * Both cancel and dismiss clear the flag, so the menu counts as closed whichever way the
     * dialog goes away.
     */
    private void onMenuDialogCancel(DialogInterface dialogInterface) {
        isMenuShowing = false;
    }

    public static PlaybackParams accessBuildPlaybackParams(ReplayActivity replayActivity) {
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

    public final boolean isFullscreenAllowed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1987344775")) {
            return (boolean) ipChange.ipc$dispatch("1987344775", new Object[]{ this });
        }
        // Full screen is offered only when the screen and the video disagree in shape: a portrait
        // screen with a horizontal video, or a landscape screen with a vertical video. A
        // portrait-locked replay or an active cast always returns false. For example, portrait
        // orientation with verticalVideo false and no cast gives true, while portrait with
        // verticalVideo true gives false because the video already fills the screen's shape.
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

        // Progress is stored under liveUuid with the last value kept in currentPosition, so it is
        // only as fresh as the most recent position update.
        ReplayManager.saveProgress(liveUuid, currentPosition);
    }

    public final boolean shouldHideBarrage() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1671002561")) {
            return (boolean) ipChange.ipc$dispatch("-1671002561", new Object[]{ this });
        }

        // Any one of three sources hides the barrage: the gray feature switch, the player plugin,
        // or the user's own flag. The switch is checked first, so the plugin is not asked when
        // barrage is disabled globally.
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

        // Casting and projection are treated as the same state here.
        return isProjectionActive();
    }

    public final boolean isReplayPlayingNow() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1632134981")) {
            return (boolean) ipChange.ipc$dispatch("1632134981", new Object[]{ this });
        }

        return ReplayManager.getInstance().isReplayPlaying();
    }

    public final boolean isProjectionActive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-98624079")) {
            return (boolean) ipChange.ipc$dispatch("-98624079", new Object[]{ this });
        }

        // The replay data's own projecting flag wins first. The controller is checked only when it
        // has been created, so a null controller counts as not projecting.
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

    public final void showPasswordInput(@NonNull String str) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1300638282")) {
            ipChange.ipc$dispatch("-1300638282", new Object[]{ this, str });
            return;
        }

        //打开输入框
        LiveRoomPasswordHelper.showInputDialog(this, str, null, new LiveRoomPasswordHelper.InputPwdCallback() {
            private static transient IpChange $ipChange;

            @Override
            public void onConfirm(@NonNull String password) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-992308332")) {
                    ipChange.ipc$dispatch("-992308332", new Object[]{ this, password });
                    return;
                }

                // The password must be stored on the replay data before the reload, because
                // loadReplay reads it from there. Swapping these two calls would reload without
                // the entered password.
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

                // Cancelling never reloads. It only hands control to the activity's cancel
                // handling.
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
        // A missing replay or a null or empty title both count as no title, since
        // TextUtils.isEmpty accepts null.
        return replayInfo != null && !TextUtils.isEmpty(replayInfo.getTitle());
    }

    public final boolean isMuted() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1171972476")) {
            return (boolean) ipChange.ipc$dispatch("1171972476", new Object[]{ this });
        }

        return ReplayManager.getInstance().isMuted();
    }

    public final int getBarrageIconResource() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "833126625")) {
            return (int) ipChange.ipc$dispatch("833126625", new Object[]{ this });
        }

        // The icon follows the manager's shared barrage-closed state, not this activity's
        // barrageHidden flag.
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
        // The dimmed color is used only when there is no title and barrageMode is 0. A title or
        // any nonzero barrageMode gives the normal comment color.
        return !hasVideoTitle() && barrageMode == 0 ? getDisabledTextColor() : ResourceUtils.getColor(ResourceIds2.comment_text_color);
    }

    public final boolean hasLiveClip() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "691429242")) {
            return (boolean) ipChange.ipc$dispatch("691429242", new Object[]{ this });
        }

        LiveInfoObject liveInfoObject = replayInfo.liveInfo;
        // A null liveInfo means no clip. replayInfo must be non-null before this call.
        return liveInfoObject != null && liveInfoObject.showLiveClip;
    }
}
