package com.alibaba.android.dingtalk.live.ui.replay;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;
import com.alibaba.android.avbase.widget.ConfirmDialog;
import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.AuthorExtension.AnchorExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.CardExtension.CardExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.CopyrightMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.RandomMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLiveWidget;
import com.alibaba.android.dingtalk.live.ui.gesture.GestureFrameLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.IGestureLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.playplugin.ILivePlayerPlugin;
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterSeekBar;
import com.alibaba.android.dingtalk.live.ui.replay.clarity.ClaritySelector;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.util.VibratorManager;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomAnchorViewExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCardExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.snapshot.IVideoSnapshotHelper;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.android.teleconf.layout.LayoutHalfFoldExtKt;
import com.alibaba.android.teleconf.split.WindowSplitStatus;
import com.alibaba.android.teleconf.split.WindowSplitStore;
import com.alibaba.dingtalk.flashminiutesinterface.FlashMinutesInterface;
import com.alibaba.doraemon.Doraemon;
import unnamed.ActivityUtils;
import unnamed.AppLogger2;
import unnamed.ChapterHelper;
import unnamed.DimenRes;
import unnamed.ExtensionContext;
import unnamed.FlashMinutesRequest;
import unnamed.FlashMinutesResult;
import unnamed.LiveDimens;
import unnamed.LiveDrawables;
import unnamed.LiveManager;
import unnamed.LiveResourceReleaser;
import unnamed.LiveRoomCache;
import unnamed.LiveShareInfoBuilder;
import unnamed.LiveTracker;
import unnamed.LiveViewIds;
import unnamed.LoadCallback;
import unnamed.PlaybackResourceManager;
import unnamed.ReplayCacheCleaner;
import unnamed.ReplayData;
import unnamed.ReplayShareHelper;
import unnamed.ResourceIds2;
import unnamed.ResourceIds4;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;

/**
 * 录播播放 页面
 */
public class ReplayActivity extends DingtalkBaseActivity
    implements View.OnClickListener, ScreenRotationController.ScreenLockStateChangeListener,
    ScreenRotateHelper.OrientationListener, MoreLiveWidget.ClickMoreLiveListener, ChapterCallback,
    ILayoutController.OnLayoutConfigChangeListener {

    public boolean isSeekBarHidden;
    public TextView replayTitle;
    public ViewGroup halfFoldGestureLayout;
    public View topBarView;
    public View chapterMaskView;

    /**
     * 视频底层
     */
    public IVideoKit videoKit;
    public LinearLayout bottomContainer;

    /**
     * 视频播放插件
     */
    public ILivePlayerPlugin playerPlugin;

    /**
     * 投屏
     */
    public ProjectionViewController projectionController;

    /**
     * 章节SeekBar
     */
    public ChapterSeekBar chapterSeekBar;

    /**
     * 截图生成
     */
    public IVideoSnapshotHelper snapshotHelper;
    public TextView durationView;

    /**
     * 生命周期监听
     */
    public IMediaPlayLifecycleListener playLifecycleListener;
    public VibratorManager vibratorManager;
    public ClaritySelector claritySelector;
    public ChapterHelper chapterHelper;
    public ViewGroup bizContainer;
    public Guideline guideline;

    /**
     * 手势遮罩布局
     */
    public GestureFrameLayout gestureFrame;
    public LinearLayout toolsContainer;
    public IconFontTextView quickNoteIcon;
    public boolean controlsLocked;
    public AnchorExtensionWidget anchorWidget;
    public BottomToolsExtensionWidget bottomToolsWidget;
    public BottomToolsExtensionWidget leftTopToolsWidget;
    public ExternalKeyboardPlayController externalKeyboardController;
    public CardExtensionWidget cardWidget;
    public IGestureLayout gestureLayout;
    public ADFloatCardWidget adFloatCardWidget;
    public boolean isLandMode;
    public boolean isFullScreen;
    public RandomMarqueeView randomMarqueeView;
    public CopyrightMarqueeView copyrightMarqueeView;

    /**
     * 录播信息
     */
    public ReplayData replayInfo;
    public String liveUuid;
    public String liveCid;
    public String liveTitle;
    public int liveRecordStatus;
    public String publicLandingUrl;
    public int sharePermission;
    public String coverUrl;
    public boolean isVideoMode;
    public final ADFloatCardWidget.FloatCardADListener floatCardAdListener;
    public final BarrageInputListener barrageInputListener;

    /**
     * Converts this replay through FlashMinutesInterface. Needs replayInfo to be non-null. Its
     * liveInfo may be null, which shows an error toast and sends nothing.
     */
    public final void createFlashMinutes() {
        LiveInfoObject liveInfoObject = replayInfo.liveInfo;
        if (liveInfoObject == null) {
            AppLogger2.log("LiveReplayActivity: TAG_TO_FLASH_MINUTES, no live info obj.");
            ToastUtils.show(ResourceIds4.unknown_error);
            return;
        }
        // The record id comes from liveInfo, while the cid and title come from this activity's
        // fields.
        String recId = liveInfoObject.liveUuid;
        String cid = liveCid;
        long userId = ReplayManager.getInstance().getCurrentUserId();
        long anchorId = liveInfoObject.anchorId;
        String title = liveTitle;
        long duration = liveInfoObject.duration;
        FlashMinutesRequest createParams = new FlashMinutesRequest(recId, userId, anchorId, title, cid, duration, "6");
        // The loading dialog appears only if the request takes longer than 500 ms.
        showLoadingDialogDelay(500L);
        FlashMinutesInterface.getInstance().createFlashMinutesFromLiveReplay(this, createParams,
                new LoadCallback<FlashMinutesResult>() {
            @Override
            public void onLoadSuccess(FlashMinutesResult result) {
                // The callback may arrive after the activity is gone. UI is touched only while it
                // is still valid.
                if (!ActivityUtils.isActivityValid(ReplayActivity.this)) {
                    return;
                }

                // Dismissed before the null check, so a null result still clears the loading
                // dialog.
                dismissLoadingDialog();

                if (result == null) {
                    AppLogger2.log("ReplayActivity-FlashMinutes onLoadSuccess result null");
                    return;
                }

                // Status 0 shows a confirm dialog, 1 and 2 show toasts, and any other value shows
                // nothing.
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
                // The failure is logged always, but the dialog is dismissed and the reason shown
                // only while the activity is valid.
                if (ActivityUtils.isActivityValid(ReplayActivity.this)) {
                    dismissLoadingDialog();
                    ToastUtils.showText(reason);
                }
            }
        });
    }

    /**
     * Portrait uses a mask half the screen height with the portrait drawable. Landscape fills the
     * parent with a transparent color. Only the height is changed on the existing layout params.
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
        // A ViewStub can be inflated only once and leaves the hierarchy afterwards. The null check
        // above and the stub null check keep repeat calls harmless. The field stays null if the
        // inflated view has another type.
        ViewStub stub = (ViewStub) findViewById(LiveViewIds.stub_copyright_marquee);
        if (stub != null) {
            View view = stub.inflate();
            if (view instanceof CopyrightMarqueeView) {
                this.copyrightMarqueeView = (CopyrightMarqueeView) view;
            }
        }
    }

    public final void showProjectionController() {
        // Shows the projection controller only when at least one projection device is listed and
        // the controller exists.
        if (ReplayShareHelper.isEmpty(ReplayManager.getInstance().getProjectionDeviceList())) {
            return;
        }
        ProjectionViewController controller = projectionController;
        if (controller != null) {
            controller.show();
        }
    }

    public final void adjustBottomContainerOrientationUi(boolean isLandscape, boolean isReverseLandscape) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomContainer.getLayoutParams();
        // Portrait has no side margins. Landscape uses the same side margin on both sides.
        if (!isLandscape && !isReverseLandscape) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = layoutParams.leftMargin = DimenRes.sideMargin;
        }
    }

    public final void releaseResources2() {
        // A connection is closed only when a reusable one exists. Playback, room cache and replay
        // cache are released after that.
        if (LiveManager.getInstance().hasReusableConnection()) {
            LiveManager.getInstance().closeConnection(false);
        }
        PlaybackResourceManager.getInstance().release();
        LiveRoomCache.getInstance().clear();
        ReplayCacheCleaner.clean();
        LiveResourceReleaser.releaseAll(true);
    }

    public final void openQuickNote() {
        LiveTracker.trackClick("live_quick_note");
        // Quick notes open only in portrait. Without live info the anchor id sent is 0.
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
        // -1 is MATCH_PARENT, 0 is MATCH_CONSTRAINT, and 0 as a constraint target is the parent.
        // Half fold confines the gesture area to the part between the parent top and the middle
        // guideline.
        if (isHalfFold) {
            // upper half of the folded screen
            params = new ConstraintLayout.LayoutParams(-1, 0);
            params.topToTop = 0;
            params.bottomToTop = LiveViewIds.guide_middle_line;
            params.startToStart = 0;
            params.endToEnd = 0;
        } else if (!isLandscape && !isReverseLandscape && isVideoMode) {
            // Width fills the parent, and the height is derived from the width at 16:9. A 1080 px
            // wide screen gives about 607 px. The frame is anchored only above the middle
            // guideline, and constrainedHeight keeps it inside its constraints.
            params = new ConstraintLayout.LayoutParams(-1, 0);
            params.constrainedHeight = true;
            params.dimensionRatio = "H,16:9";
            params.bottomToTop = LiveViewIds.guide_middle_line;
        } else {
            params = new ConstraintLayout.LayoutParams(-1, -1);
            params.topToTop = 0;
            params.bottomToBottom = 0;
            params.startToStart = 0;
            params.endToEnd = 0;
        }
        gestureFrame.setLayoutParams(params);
    }

    public final void initExtensionViews() {
        if (replayInfo.liveInfo == null) {
            AppLogger2.log("ReplayActivity-", "initExtView liveInfo = null");
            return;
        }
        AppLogger2.log("ReplayActivity-", "initExtView");
        ExtensionContext extensionContext = buildExtensionContext();
        LiveRoomCustomExtensionObject roomCustomExtension = replayInfo.liveInfo.roomCustomExtension;
        if (roomCustomExtension == null) {
            return;
        }
        LiveRoomAnchorViewExtensionObject anchorViewExtension = roomCustomExtension.anchorViewExtension;
        // Each extension widget is created lazily, and only when its data is present. Binding is
        // skipped if the ensure call left the widget null.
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
                // Bottom tools and cards each get a freshly built context rather than the one
                // built above for the anchor widget.
                bottomToolsWidget.bindData(buildExtensionContext(), bottomToolsExtension);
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
                cardWidget.bindData(buildExtensionContext(), cardExtension, true);
            }
        }
        // Land-mode plugins are shown only when liveInfo and a room custom extension exist. Either
        // early return above skips this.
        if (isLandMode) {
            showReplayPluginsOnLandMode();
        }
    }

    /**
     * Clears the flag and shows the thumb and chapter controls that hideSeekBar removed.
     */
    public final void restoreSeekBar() {
        isSeekBarHidden = false;
        chapterSeekBar.showThumb();
        chapterSeekBar.requestLayout();
        showChapterControls();
    }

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
        // This is a dimension resource id, not a pixel value. It is resolved separately for the
        // top and bottom sums.
        int marginVertical = LiveDimens.live_random_marquee_margin_vertical;
        int topWithMargin = titleBottom + ResourceUtils.getDimensionPixelSize(this, marginVertical);
        int bottomControlsHeight = ResourceUtils.getDimensionPixelSize(this, LiveDimens.live_room_comment_entry_height)
                + ResourceUtils.getDimensionPixelSize(this, LiveDimens.live_replay_seekbar_height)
                + ResourceUtils.getDimensionPixelSize(this, LiveDimens.live_replay_seekbar_to_comment_entry_margin_bottom)
                + ResourceUtils.getDimensionPixelSize(this, marginVertical);
        int bottomMargin;
        int containerMarginBottom;
        if (!isLandscape && !isReverseLandscape) {
            // In portrait video mode with a landscape video both margins stay 0, so the marquee
            // may span the whole frame. Every other case gets the full top and bottom insets.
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
     * Idempotent: the controller is built and attached to the root view only once.
     */
    public final void initExternalKeyboardController() {
        if (externalKeyboardController != null) {
            return;
        }
        externalKeyboardController = new ExternalKeyboardPlayController(new ExternalKeyboardPlayController.Callback() {
            @Override
            public void onArrowPressed(int direction) {
                // Arrow seeking needs a known, positive duration. With no video kit or zero
                // duration the key does nothing.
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
                // Reports 0 as the maximum when no video kit exists.
                return ReplayActivity.accessVideoKit(ReplayActivity.this) != null
                        ? ReplayActivity.accessVideoKit(ReplayActivity.this).getDuration() : 0;
            }
        });
        // Keys reach the controller through the root view. Focus is requested so they are
        // delivered.
        getRootView().setOnKeyListener(externalKeyboardController);
        requestPlayerFocus();
    }

    /**
     * Pairs with restoreSeekBar. Only this path resets the thumb offset to 0, and restoreSeekBar
     * leaves it as is.
     */
    public final void hideSeekBar() {
        isSeekBarHidden = true;
        chapterSeekBar.hideThumb();
        chapterSeekBar.setThumbOffset(0);
        chapterSeekBar.requestLayout();
        hideChapterControls();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initGestureLayout() {
        // Exactly one of the two gesture layouts handles touches: the half-fold layout when
        // folded, the full-screen frame otherwise. This can be called again after the fold state
        // changes.
        boolean isHalfFold = LayoutHalfFoldExtKt.isHalfFolded(this);
        ((IGestureLayout) halfFoldGestureLayout).setEnableHandleTouchEvent(isHalfFold);
        this.gestureFrame.setEnableHandleTouchEvent(!isHalfFold);
        IGestureLayout previousLayout = this.gestureLayout;
        // Listeners and the video kit are detached from the previous layout first, so the inactive
        // layout can no longer drive playback.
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
            // In half fold the full-screen frame still gets touches, but it only forwards them to
            // handleTouchEvent instead of handling gestures itself.
            this.gestureFrame.setOnTouchListener((view, event) -> activity.handleTouchEvent(view, event));
        } else {
            GestureFrameLayout gestureFrame = this.gestureFrame;
            this.gestureLayout = gestureFrame;
            gestureFrame.setOnTouchListener(null);
        }
        // Listeners are attached only after gestureLayout points at the active layout.
        this.gestureLayout.setSingleTapConfirmed(this);
        this.gestureLayout.setDoubleTapListener(new DoubleTapListener());
        this.gestureLayout.setTransformListener(new TransformListener());
        this.gestureLayout.setAdjustListener(new GestureAdjustListener());
        this.gestureLayout.setVideoKit(videoKit);
    }

    public final void onShareClick() {
        // Sharing as live returns here even when liveInfo is null, in which case nothing is
        // shared.
        if (shouldShareAsLive()) {
            LiveInfoObject liveInfoObject = replayInfo.liveInfo;
            if (liveInfoObject != null) {
                ReplayShareHelper.shareLive(this,
                        LiveShareInfoBuilder.build(liveInfoObject, true, false, isShareWithProgress()));
            }
            return;
        }
        int permission = this.sharePermission;
        // Permission 0 blocks sharing. Exactly 1 passes true to shareReplay, and any other nonzero
        // value passes false.
        if (permission == 0) {
            ToastUtils.show(ResourceIds4.dt_lv_live_setting_share_no_permission);
            return;
        }
        ReplayShareHelper.shareReplay(this, publicLandingUrl, liveTitle, coverUrl, permission == 1, true);
    }

    public final void adjustTitleOrientationUi(boolean isLandscape, boolean isReverseLandscape, boolean isHalfFold) {
        WindowSplitStatus splitStatus = WindowSplitStore.from(this).getSplitStatus();
        // The title is visible only in portrait video mode without half fold or split window.
        // Every other state hides it.
        if (!isHalfFold && splitStatus != WindowSplitStatus.Split) {
            boolean isPortrait = !isLandscape && !isReverseLandscape;
            replayTitle.setVisibility(!isPortrait || !isVideoMode ? View.GONE : View.VISIBLE);
            return;
        }
        replayTitle.setVisibility(View.GONE);
    }
}
