package com.alibaba.android.dingtalk.live.ui.replay;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.avbase.utils.AnimationUtils;
import com.alibaba.android.avbase.widget.sheet.ISheetItemClickListener;
import com.alibaba.android.avbase.widget.sheet.SheetDialog;
import com.alibaba.android.dingtalk.live.barrage.live.RecordBarrageFrame;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.AuthorExtension.AnchorExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.CardExtension.CardExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLiveWidget;
import com.alibaba.android.dingtalk.live.ui.gesture.GestureFrameLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.IGestureLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.playplugin.ILivePlayerPlugin;
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterManager;
import com.alibaba.android.dingtalk.live.ui.replay.clarity.ClaritySelector;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.util.VibratorManager;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;
import com.alibaba.android.dingtalk.live.widget.dialog.SheetPadDialog;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomAnchorViewExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.snapshot.IVideoSnapshotHelper;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.wukong.Callback;
import java.util.ArrayList;
import java.util.List;
import unnamed.LiveViewIds;
import unnamed.ErrorReporter;
import unnamed.ToastUtils;
import unnamed.ReplayData;
import unnamed.PlayerController;
import unnamed.ReportUtils;
import unnamed.KeyboardUtils;
import unnamed.PlaybackParams;
import unnamed.CallbackFactory;
import unnamed.SheetItem;
import unnamed.DimenIds;
import unnamed.ChapterHelper;
import unnamed.ResourceUtils;
import unnamed.ErrorFilter;
import unnamed.MainHandler;
import unnamed.ActivityUtils;
import unnamed.ListUtils;
import unnamed.AppLogger;
import unnamed.LiveStrings;

public class ReplayActivity extends DingtalkBaseActivity implements View.OnClickListener,
        ChapterCallback, ScreenRotateHelper.OrientationListener,
        ILayoutController.OnLayoutConfigChangeListener, ScreenRotationController.ScreenLockStateChangeListener,
        MoreLiveWidget.ClickMoreLiveListener {

    public ReplayData replayInfo;
    public String liveUuid;
    public String liveTitle;
    public boolean hasReplayFlag;

    public boolean hasPassword;
    public boolean isAudioOnly;
    public boolean requireCompleteLiveInfo;

    public boolean isFirstLaunch;
    public boolean isControlsHidden;
    public boolean isMenuShowing;
    public boolean controlsLocked;
    public boolean extensionsPending;

    public ILivePlayerPlugin playerPlugin;
    public IMediaPlayLifecycleListener playLifecycleListener;

    public View contentView;
    public GestureFrameLayout gestureFrame;
    public IGestureLayout gestureLayout;
    public boolean useGestureLayout;
    public ProjectionViewController projectionController;
    public IVideoSnapshotHelper snapshotHelper;
    public boolean isPadLayout;
    public int bottomBarHeightPx;
    public ChapterHelper layoutController;
    public PlayerController barrageRenderer;
    public ViewGroup playerContainer;
    public TextView durationTextView;
    public TextView rotateScreenText;
    public View bottomControls;
    public View bottomBarView;
    public View topBarView;
    public RecordBarrageFrame barrageFrame;
    public RecyclerView barrageRecyclerView;
    public FrameLayout barrageContainer;
    public ImageView barrageOptImage;
    public LinearLayout bottomLayout;
    public LinearLayout bottomContainer;
    public TextView liveStatusTextView;
    public TextView layoutTextView;
    public boolean claritySelectorEnabled;
    public ClaritySelector claritySelector;
    public PlayNewerGuideController newerGuideController;
    public ChapterManager chapterManager;
    public AnchorExtensionWidget anchorWidget;
    public CardExtensionWidget cardWidget;
    public BottomToolsExtensionWidget bottomToolsWidget;
    public BottomToolsExtensionWidget recommendToolsWidget;
    public ScreenRotationController screenRotationController;
    public VibratorManager vibratorManager;

    public ADFloatCardWidget adFloatCardWidget;
    public ADCardWidget adCardWidget;

    public final ADFloatCardWidget.FloatCardADListener floatCardAdListener;

    public final void jumpToReplayH5Page() {
        if (!ActivityUtils.isActive(this)) {
            AppLogger.log("ReplayActivity-", "jumpToReplayH5Page onException activity not active");
            return;
        }

        AppLogger.log("ReplayActivity-", "jumpToReplayH5Page jumpUrl = ", replayInfo.jumpUrl);
        // The active check happens only when the task is posted. openReplayH5Page runs 500 ms
        // later without checking again.
        uiHandler.postDelayed(() -> openReplayH5Page(), 500L);
    }

    public final void refreshRecommendToolsExtension() {
        // If recommendation is enabled but there is no extension object, the method returns
        // without touching visibility, so an already inflated widget keeps its previous state.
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
                    // If the inflated root is not a BottomToolsExtensionWidget, the field stays
                    // null and the next call looks for the stub again.
                    recommendToolsWidget = extensionView instanceof BottomToolsExtensionWidget ? (BottomToolsExtensionWidget) extensionView : null;
                }

            }

            if (recommendToolsWidget != null) {
                PlaybackParams queryingInfo = buildPlaybackParams();
                recommendToolsWidget.bindData(queryingInfo, bottomBarExt);
                recommendToolsWidget.setVisibility(View.VISIBLE);
            }
        } else if (recommendToolsWidget != null) {
            recommendToolsWidget.setVisibility(View.GONE);
        }
    }

    public final void showScreenLockTip() {
        if (durationTextView == null) {
            return;
        }
        // Any pending 1993 message is dropped first, so repeated calls restart the 3000 ms timer.
        // If the screen is not locked, the method returns after the removal and nothing is
        // re-posted.
        if (uiHandler.hasMessages(1993)) {
            uiHandler.removeMessages(1993);

        }
        if (screenRotationController == null || !screenRotationController.isScreenLocked()) {
            return;
        }

        durationTextView.setVisibility(View.VISIBLE);
        uiHandler.sendEmptyMessageDelayed(1993, 3000L);
    }

    public final void ensureAnchorExtensionWidget() {
        if (anchorWidget == null) {
            ViewStub stubAnchorExtension = (ViewStub) findViewById(LiveViewIds.stub_anchor_extension);
            if (stubAnchorExtension != null) {
                View extensionView = stubAnchorExtension.inflate();
                // This is a direct cast, unlike the instanceof check in
                // refreshRecommendToolsExtension. A layout whose root is another type throws
                // ClassCastException here.
                anchorWidget = (AnchorExtensionWidget) extensionView;
            } else {
                AppLogger.log("ReplayActivity-", "[ERROR] ensureAnchorExtWidget, stubAnchorExtension NULL");
                ErrorReporter.report("ensureAnchorExtWidget-stub-null");
            }
        }
    }

    public final void resetGestureAndExit() {
        // Nothing is reset or released while ReplayManager refuses to exit. Once it allows exit,
        // the manager is released before finish().
        if (!ReplayManager.getInstance().canExit()) {
            return;
        }

        // Only the gesture view of the active mode is reset; the other one may be null.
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

    public final void showPlayRateDialog() {
        List<SheetItem> items = new ArrayList<>();
        for (RecordRateFrame.Rate rate : RecordRateFrame.RATES) {
            if (rate.showInDialog) {
                // The label is the float followed by "X"; a rate of 1.5 gives "1.5X", and 1.0
                // gives "1.0X".
                String label = StringUtils.concat(Float.valueOf(rate.rate), "X");
                // The current rate is compared by reference, so an item is marked selected only
                // when getPlaybackRate returns the same Rate instance held in RATES.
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

    public final void ensureCardExtensionWidget() {
        if (cardWidget == null) {
            ViewStub stubAnchorExtension = (ViewStub) findViewById(LiveViewIds.stub_float_card_extension);
            if (stubAnchorExtension != null) {
                View extensionView = stubAnchorExtension.inflate();
                cardWidget = (CardExtensionWidget) extensionView;
                // The dismiss callback is attached only at first inflation, and only when the
                // float ad card is enabled at that moment.
                if (isFloatAdCardEnabled() && cardWidget != null) {
                    cardWidget.setDismissCallback(() -> onCardDismissed());
                }
            } else {
                AppLogger.log("ReplayActivity-", "[ERROR] ensureCardExtWidget, stubAnchorExtension NULL");
                ErrorReporter.report("ensureCardExtWidget-stub-null");
            }
        }
    }

    public final void showControlsAnimated() {
        // Calling this while controls are already visible does nothing. The flag is cleared before
        // the animations start.
        if (!isControlsHidden) {
            return;
        }
        isControlsHidden = false;
        if (newerGuideController != null) {
            // The guide is posted after 250 ms, the same duration as the animations below.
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

        // The barrage container and bottom layout fade in only while controls are locked.
        if (controlsLocked) {
            AnimationUtils.fadeIn(barrageContainer, 250);
            AnimationUtils.fadeIn(bottomLayout, 250);
        }

        // These branches mirror the visibility rules in showControlsImmediately; changing one set
        // without the other makes the animated and immediate paths show different views.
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

        // The float ad card takes precedence. The plain ad card is updated only when the float
        // card is disabled.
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

    public final void fetchLiveInfo() {
        // Cached info skips the network. With requireCompleteLiveInfo, hasLiveInfo decides;
        // otherwise any liveInfo with a non-empty playUrl is enough.
        if (requireCompleteLiveInfo) {
            if (replayInfo.hasLiveInfo()) {
                onLiveInfoLoaded(replayInfo.liveInfo);
                return;
            }
        } else if (replayInfo.liveInfo != null && !TextUtils.isEmpty(replayInfo.liveInfo.playUrl)) {
            onLiveInfoLoaded(replayInfo.liveInfo);
            return;
        }

        AppLogger.log(StringUtils.join("fetchLiveInfo uuid = "), liveUuid);

        // When the plugin's own parameters pass the check, the view is initialised without
        // fetching live info.
        if (playerPlugin.checkParams()) {
            initVideoView();
        } else {
            Callback<LiveInfoObject> callback = CallbackFactory.create(new Callback<LiveInfoObject>() {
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
                    // The H5 fallback is taken unless all three hold: auto-play is on, the code is
                    // non-empty and ErrorFilter classes it as transient. Only in that case is the
                    // stored password cleared and the password dialog shown with the code, so a
                    // retry does not resend the old password.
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
            // The stored password is sent only when hasPassword is set; otherwise the fetch passes
            // null.
            if (hasPassword) {
                AppLogger.log("[GET_LIVE_DETAIL] fetchLiveInfo uuid =", liveUuid);
                playerPlugin.fetchLiveInfo(replayInfo.getPassword(), callback);
                return;
            }
            playerPlugin.fetchLiveInfo(null, callback);
        }
    }

    public final void showControlsImmediately() {
        updateTopLayoutVisibility();
        // updateTopLayoutVisibility runs in both cases. When controls are hidden, only
        // bottomContainer is changed here and every other view keeps its current visibility.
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
     * A null at any step of liveInfo, roomCustomExtension or anchorViewExtension returns null.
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

    public final void showPlaybackTimeWarning(List<Integer> list) {
        // An empty list or an inactive activity shows nothing. Null entries are skipped, and one
        // toast is shown however many entries are 1 or 2.
        if (ListUtils.isEmpty(list) || !ActivityUtils.isActive(this)) {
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

    public final void startPlay() {
        if (checkPlayAllowed()) {
            return;
        }

        // Playback is not started without a network; the user gets a toast instead.
        if (!ActivityUtils.isNetworkAvailable(this)) {
            AppLogger.log("LiveReplayActivity-startPlay: network not available");
            ToastUtils.showResource(LiveStrings.dt_live_network_poor);
            return;
        }

        ReplayManager.getInstance().startPlayback();
    }

    public final PlaybackParams buildPlaybackParams() {
        PlaybackParams info = new PlaybackParams();
        // A null replayInfo yields empty params rather than failing. liveUuid is filled only when
        // liveInfo is present.
        if (replayInfo != null) {
            if (replayInfo.liveInfo != null) {
                info.liveUuid = replayInfo.liveInfo.liveUuid;
            }

            info.extraInfo = replayInfo.extraInfo;
        }

        return info;
    }

    public final void toggleBackgroundPlay() {
        ReplayManager.getInstance().toggleBackground();
        // The toast reports the state after the toggle.
        ToastUtils.showResourcePair(ReplayManager.getInstance().isBackgroundEnabled() ? LiveStrings.dt_live_enabled : LiveStrings.dt_live_disabled, LiveStrings.dt_live_audio_background_play);
    }

    /**
     * Landscape and split screen share one sum that leaves out the status bar. Portrait adds the
     * status bar and uses the portrait top margin instead. With a 63 px status bar, a 30 px
     * margin, a 120 px title and a 12 px marquee gap, portrait returns 225.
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

    public final void updateTopLayoutVisibility() {
        // With barrage hidden, the option icon stays visible only while controls are locked.
        if (shouldHideBarrage()) {
            bottomLayout.setVisibility(View.GONE);
            barrageContainer.setVisibility(View.GONE);
            if (!controlsLocked) {
                barrageOptImage.setVisibility(View.GONE);
            }
            return;
        }

        // While locked, the bars hide when playing or when controls are hidden, and the icon is
        // not refreshed. While unlocked, they follow playback only, and the icon is updated.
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


}
