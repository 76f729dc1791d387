package com.alibaba.android.dingtalk.live.ui.replay;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.barrage.comment.StyleProvider;
import com.alibaba.android.avbase.barrage.plugin.BaseBarrageView;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.dingtalk.live.barrage.live.RecordBarrageFrame;
import com.alibaba.android.dingtalk.live.business.PraiseManager;
import com.alibaba.android.dingtalk.live.guide.LiveClearGuideDialog;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.idl.models.PlayerDeviceConfig;
import com.alibaba.android.dingtalk.live.player.scene.DisplayFeatureTracker;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.CopyrightMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLiveWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.title.BaseTitleWidget;
import com.alibaba.android.dingtalk.live.ui.gesture.GestureFrameLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.IGestureLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterManager;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterSeekBar;
import com.alibaba.android.dingtalk.live.ui.replay.clarity.ClaritySelector;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.livebase.model.AdvertisementConfigObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.android.teleconf.layout.LayoutHalfFoldExtKt;
import com.alibaba.android.teleconf.split.WindowSplitStore;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.CountFormatter;
import unnamed.ReplayShareHelper;
import unnamed.ViewIds;
import unnamed.LiveGrayFeatures;
import unnamed.ToastUtils;
import unnamed.ReplayData;
import unnamed.PlayerController;
import unnamed.DimenRes;
import unnamed.DisplayDimens;
import unnamed.BarrageMessageFilter;
import unnamed.KeyboardUtils;
import unnamed.ReplayState;
import unnamed.TitleData;
import unnamed.ProfileCache;
import unnamed.DimenIds;
import unnamed.ErrorFactory;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.LiveConfig;
import unnamed.LayoutControllerHelper;
import unnamed.ActivityUtils;
import unnamed.LiveUrlInfo;
import unnamed.AppLogger2;
import unnamed.PrefUtils2;
import unnamed.ResourceIds4;

public class ReplayActivity extends DingtalkBaseActivity implements View.OnClickListener,
        ScreenRotationController.ScreenLockStateChangeListener, ScreenRotateHelper.OrientationListener,
        MoreLiveWidget.ClickMoreLiveListener, ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {
    /**
     * When AndroidInstantRuntime.support reports a replacement for a method id, that method hands
     * its arguments to ipc$dispatch and returns without running its own body. Every method and
     * callback below starts with this check.
     */
    private static transient IpChange $ipChange;

    public ADCardWidget adCardWidget;

    public ReplayData replayInfo;

    public String liveCid;

    public String liveUuid;

    public String liveTitle;

    public String coverUrl;

    public String publicLandingUrl;

    public LiveInteractionSettingObject interactionSetting;

    public int barrageMode;

    public final ReplayState lifecycleHelper = new ReplayState();

    public IGestureLayout gestureLayout;

    public ScreenRotationController screenRotationController;

    public ClaritySelector claritySelector;

    public CopyrightMarqueeView copyrightMarqueeView;

    public PlayNewerGuideController newerGuideController;

    public int liveRecordStatus;

    public boolean isAudioOnly2;

    public boolean hasReplayFlag;

    public boolean isFirstLaunch;

    public PlayerController barrageRenderer;

    public RecordBarrageFrame barrageFrame;

    public PraiseManager praiseManager;

    public ChapterManager chapterManager;

    public ExternalKeyboardPlayController externalKeyboardController;

    public StyleProvider barrageStyleProvider;

    public GestureFrameLayout gestureFrame;

    public FrameLayout barrageContainer;

    public ImageView coverImage;

    public FrameLayout projectionContainer;

    public RecyclerView barrageRecyclerView;

    public BaseBarrageView.OnScrollChangeListener barrageScrollListener;

    public DisplayFeatureTracker displayFeatureTracker;

    public Guideline guideline;

    public boolean barrageHidden;

    public boolean isFullScreen;

    public boolean isFullFillScreen;

    public boolean useGestureLayout;

    public BaseTitleWidget titleWidget;

    public IconFontTextView backIcon;

    public LinearLayout bottomContainer;

    public TextView rotateScreenText;

    public TextView clarityText;

    public TextView durationTextView;

    public ChapterSeekBar chapterSeekBar;

    public int bottomBarDefaultOffset;

    public boolean extensionsPending;

    public BottomToolsExtensionWidget bottomToolsWidget2;

    public boolean hasPendingFlag;

    public boolean controlsLocked;

    public boolean claritySelectorEnabled;

    public boolean hasPraiseSetting;

    public boolean hasBottomTools;

    public View contentView;

    public final Runnable hideControlsTask;

    public final View.OnTouchListener touchListener;

    public final ADCardWidget.IADCallback adCallback;

    public final ADFloatCardWidget.FloatCardADListener floatCardAdListener;

    @Override
    public void onScreenLockStateChanged(boolean locked) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1336201624")) {
            change.ipc$dispatch("-1336201624", new Object[]{this, locked});
            return;
        }
        // Locking hides the controls through the lock-specific path. Unlocking goes through the
        // animated hide, so controls do not reappear on their own after unlock.
        if (locked) {
            hideControlsForLock();
        } else {
            hideControlsAnimated();
        }
        // Only one gesture host is active, chosen by useGestureLayout. Toggling the other one
        // would have no effect, and it may be null.
        if (useGestureLayout) {
            if (gestureLayout != null) {
                gestureLayout.setEnableGestures(!locked);
            }
        } else {
            if (gestureFrame != null) {
                gestureFrame.setEnableGestures(!locked);
            }
        }
        // This view carries the lock glyph. Locked state shows the lock icon and unlocked state
        // shows the unlock icon.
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
        // Split-screen changes are handled only in gesture-layout mode. The split store is
        // notified before updateLayout runs; keep that order so the relayout follows the new split
        // state.
        if (useGestureLayout) {
            WindowSplitStore.of(this).notifyActivityEmbeddingSplitStatusChanged();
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
        // Start and stop of display-feature tracking are paired with onStart and onStop. Both run
        // only when useGestureLayout is set, so the tracker must be non-null in that mode.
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
        // The soft keyboard is hidden on every focus gain. The guide controller is told only about
        // gains, never losses.
        if (hasFocus) {
            KeyboardUtils.hideSoftInput(this);
            PlayNewerGuideController controller = newerGuideController;
            if (controller != null) {
                controller.onWindowFocusChanged(hasFocus);
            }
        }
    }

    /**
     * The guideline splits the screen at the fold. With a half-fold rect whose top is 1100 px, the
     * guideline sits 1100 px from the top. When the device is not half-folded, or no rect is
     * available, it falls back to the 50% mark.
     */
    public final void updateHalfFoldGuideline(boolean isHalfFold) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1158001616")) {
            change.ipc$dispatch("1158001616", new Object[]{this, isHalfFold});
            return;
        }
        Rect rect = LayoutHalfFoldExtKt.getHalfFoldRect(this);
        if (isHalfFold && (rect != null)) {
            guideline.setGuidelineBegin(rect.top);
        } else {
            guideline.setGuidelinePercent(0.5f);
        }
    }

    public final void initAdsWidget() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1709754623")) {
            change.ipc$dispatch("-1709754623", new Object[]{this});
            return;
        }
        AppLogger2.log("ReplayActivity-", "initAdsWidget");
        // The ad dialog state is reset before anything else, and only when the gray switch is on.
        if (LiveGrayFeatures.isFixReplayAdDialogStateLossEnabled()) {
            ReplayManager.getInstance().resetAdDialogState();
        }
        // When muted, a fresh load is requested and the cached config is not applied here.
        // Otherwise a null cached config leaves the card widget unchanged.
        if (isMuted()) {
            ReplayManager.getInstance().loadAdvertisement();
            return;
        }
        AdvertisementConfigObject data = ReplayManager.getInstance().getAdvertisementConfig();
        if (data != null) {
            adCardWidget.setAdvertisementConfig(data);
        }
    }

    public final void handleProjectionRequest() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-34683350")) {
            change.ipc$dispatch("-34683350", new Object[]{this});
            return;
        }
        // While casting is active the request is refused with a toast, and no permission request
        // is made.
        if (isCastingActive()) {
            ToastUtils.show(ResourceIds4.dt_live_float_disable_projection);
            return;
        }
        // resetGestureAndExit runs only when requestFloatWindowPermission returns false.
        if (!requestFloatWindowPermission()) {
            resetGestureAndExit();
        }
    }

    public final void updateTopRightButtonUi(boolean isPadLayout, boolean isLandscape) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1374510561")) {
            change.ipc$dispatch("-1374510561", new Object[]{this, isPadLayout, isLandscape});
            return;
        }
        // Only a phone-style layout in portrait uses the portrait margin. A pad layout or
        // landscape orientation both use the default margin.
        boolean noPadOrLandscape = !isPadLayout && !isLandscape;
        durationTextView.setVisibility(!canChangeLayout() ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) durationTextView.getLayoutParams();
        if (noPadOrLandscape) {
            params.rightMargin = DimenRes.portraitRightMargin;
        } else {
            params.rightMargin = DisplayDimens.defaultRightMargin;
        }
    }

    public final void initBarrageFrame(LiveInfoObject liveInfo) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1366518262")) {
            change.ipc$dispatch("-1366518262", new Object[]{this, liveInfo});
            return;
        }
        // A null live info leaves any existing barrage frame in place.
        if (liveInfo == null) {
            return;
        }
        // The previous frame is released and the list cleared before a new frame is built. This
        // method runs on every live-info load, and old frames must not keep feeding the same list.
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
            public void onFail(ErrorFactory error) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1306775328")) {
                    change.ipc$dispatch("-1306775328", new Object[]{this, error});
                }
            }
        });
        barrageFrame.setStyleProvider(barrageStyleProvider);
        barrageFrame.setMessageFilter(new BarrageMessageFilter());
        barrageFrame.bindViews(barrageRecyclerView, downArrow);

        // The fading edge is one fifth of the portrait list height. For example, a 300 px list
        // fades over 60 px.
        int scrollThreshold = getResources().getDimensionPixelSize(DimenIds.live_barrage_list_height_portrait);
        barrageRecyclerView.setVerticalFadingEdgeEnabled(true);
        barrageRecyclerView.setFadingEdgeLength(scrollThreshold / 5);
        barrageScrollListener = new BaseBarrageView.OnScrollChangeListener(barrageRecyclerView, downArrow);
        barrageRecyclerView.addOnScrollListener(barrageScrollListener);
        barrageFrame.loadBarrage(liveCid, liveUuid);
        barrageFrame.setFullscreenListener(visible -> setFullscreenFlag(visible));
        // The frame is still created and loaded while barrage is hidden; only its container is
        // hidden.
        if (barrageHidden) {
            barrageContainer.setVisibility(View.GONE);
        }
    }

    public final void onLiveInfoLoaded(LiveInfoObject data) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "26032182")) {
            change.ipc$dispatch("26032182", new Object[]{this, data});
            return;
        }
        // Results that arrive after the activity is gone, or with null data, are dropped.
        if (!ActivityUtils.isAlive(this) || data == null) {
            return;
        }
        // The clarity selector must exist before the play URL is chosen. The URL of the selected
        // clarity takes precedence, and data.playUrl is used when there is no selection.
        if (claritySelectorEnabled) {
            initClaritySelector();
        }
        String playUrl;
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

        // isAudioOnly2 is set exactly when data.isLandscape is 1. Under the gray switch,
        // isFullFillScreen is its inverse. With the switch off, isFullFillScreen keeps whatever
        // value it had.
        this.isAudioOnly2 = data.isLandscape == 1;
        if (LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_portrait_video_full_fill_241107_android")) {
            this.isFullFillScreen = !this.isAudioOnly2;
        }

        // The anchor device is stored in the intent extras, so later readers of the intent see it.
        getIntent().putExtra("intent_key_anchor_device", data.anchorDevice);
        // The play URL and token are handed over before the watch progress, so the saved position
        // applies to this URL.
        ReplayManager.getInstance().setPlayUrl(playUrl, data.token);
        ReplayManager.getInstance().setWatchProgress(data.watchProgressMs);

        AppLogger2.log("LiveReplayActivity-onGetLiveInfo: playUrl = ", playUrl, "; title = ", this.liveTitle,
                "; cid = ", liveCid, "; uuid = ", liveUuid, "; ", this.interactionSetting);

        if (chapterManager != null) {
            chapterManager.onLiveInfoUpdated();
        }
        showPlaybackTimeWarning(data.anchorReportStatusList);
        ImageMagician imageMagician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        // An empty cover URL falls back to the default share cover.
        String coverUrl = !TextUtils.isEmpty(this.coverUrl) ? this.coverUrl : ReplayShareHelper.getDefaultCoverUrl();
        imageMagician.setImageDrawable(coverImage, coverUrl, null);
        ProfileCache.ProfileEntry anchor = ProfileCache.getProfile(data.anchorId);
        TitleData titleData = new TitleData();
        titleData.setTitle(this.liveTitle);
        titleData.setTitleType(5);

        LiveRoomCustomExtensionItemObject customAnchor = getAnchorCustomExtensionItem();
        // A custom anchor entry is used only when both its icon media id and its title are
        // non-empty. Otherwise the title is built from the anchor profile.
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
            titleData.setHalfFoldState(LayoutHalfFoldExtKt.getHalfFoldState(this));
        titleWidget.setIntroduction(data.introduction);
        titleWidget.setData(titleData);

        if (praiseManager != null) {
            praiseManager.setPraiseCount(data.praiseCount);
            // A null interaction setting leaves praise enabled.
            praiseManager.setPraiseDisabled(interactionSetting != null && interactionSetting.disableThumbup);
            if (hasPraiseSetting) {
                refreshPraise();
            }
        }

        // The barrage is built after interactionSetting has been assigned above, so the frame
        // starts from this load's setting.
        initBarrageFrame(data);
        initExtensionViews();

        showMoreLiveWidget();
        if (hasLiveClip()) {
            initNewerGuide();
        }
        if (hasBottomTools) {
            initOrUpdateMarqueeWidgets();
        }
        // The clear-screen guide is shown only until the preference key is set to true.
        if (controlsLocked && !PrefUtils2.getBoolean("sp_key_audience_clear_screen_guide", false)) {
            new LiveClearGuideDialog(getContext()).show();
        }
        updateOrientation();

        fetchLiveConfig(new DDCallback<LiveConfig>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(LiveConfig config) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-868071778")) {
                    change.ipc$dispatch("-868071778", new Object[]{this, config});
                    return;
                }
                // A null config is treated like a failure, and the live info is hidden.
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

                // Device config is optional. Without it, the background color and hardware decode
                // settings keep their previous values.
                PlayerDeviceConfig deviceConfig = config.deviceConfig;
                if (deviceConfig != null) {
                    getRoomViewModel(ReplayActivity.this).setBackgroundColor(NumberUtils.toInt(deviceConfig.backgroundColorSecond));
                    AppLogger2.log("ReplayActivity-", "getLiveConfig onSuccess hardwareDecoderConfig ", deviceConfig.hardwareDecodeConfig);
                    getRoomViewModel(ReplayActivity.this).setHardwareDecodeConfig(deviceConfig.hardwareDecodeConfig);
                }
                // The colorful-comment config is stored and pushed to the controller only under
                // the gray switch. A missing controller only skips the push.
                if (LiveGrayFeatures.isColorfulCommentsAsPaymentEnabled()) {
                    getRoomViewModel(ReplayActivity.this).setColorfulCommentConfig(config.colorfulCommentConfig);
                    if (getReplayController(ReplayActivity.this) != null) {
                        getReplayController(ReplayActivity.this).updateColorfulComment(
                                getRoomViewModel(ReplayActivity.this).isColorfulCommentEnabled(),
                                getRoomViewModel(ReplayActivity.this).getColorfulCommentConfig());
                    }
                }

                // After the config is applied, the live info is hidden only when the player is not
                // ready yet.
                if (isPlayerReady(ReplayActivity.this)) {
                    return;
                }
                hideLiveInfo(ReplayActivity.this);
            }

            @Override
            public void onFail(ErrorFactory error) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-164101157")) {
                    change.ipc$dispatch("-164101157", new Object[]{this, error});
                    return;
                }
                hideLiveInfo(ReplayActivity.this);
            }
        });
    }

    public final void updateLayoutForConfig() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1950059491")) {
            change.ipc$dispatch("-1950059491", new Object[]{this});
            return;
        }
        // Both marquees are placed from the same pad-layout and orientation values, so they stay
        // aligned with each other.
        ILayoutController layoutController = LayoutControllerHelper.getLayoutController(this);
        boolean isPadLayout = layoutController.getLayoutSize().isPadLayoutType();
        boolean isLandscape = layoutController.getLayoutOrientation() == Configuration.ORIENTATION_LANDSCAPE;
        adjustCopyrightMarquee(isPadLayout, isLandscape);
        adjustRandomMarqueeLayout(isPadLayout, isLandscape);
    }

    public final void initChapterView() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1343870147")) {
            change.ipc$dispatch("1343870147", new Object[]{this});
            return;
        }
        // The stub is found only before its first inflation. A later call skips initView and just
        // refreshes the existing chapter view.
        ViewStub stubView = findViewById(ViewIds.stub_chapter_view);
        if (stubView != null)
            chapterManager.initView(stubView);
        updateBarrageListWidth();
        chapterManager.refreshView();
        // A new layout listener is added on every call. Each call adds one more listener.
        bottomContainer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onVideoLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    public final void updatePlaybackProgress(int currentIndex, int totalCount, int duration) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-34312576")) {
            change.ipc$dispatch("-34312576", new Object[]{this, currentIndex, totalCount, duration});
            return;
        }
        // The secondary progress is totalCount times ten. For example, totalCount 35 sets it to
        // 350.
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
        // The marquee must sit in a ConstraintLayout. Any other parent throws in every running
        // mode except 4, and in mode 4 the method returns without changing anything.
        if (!(copyrightMarqueeView.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            if (Doraemon.getRunningMode() != 4) {
                throw new RuntimeException("adjustCopyrightMarqueeOrientationUi layoutParams invalid");
            }
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) copyrightMarqueeView.getLayoutParams();
        // Left and right margins are always equal. Only a phone-style portrait layout uses the
        // portrait margin.
        int sideMargin = (!isPadLayout && !isLandscape) ?
                ResourceUtils.getDimensionPixelSize(this, DimenIds.live_copyright_marquee_margin_horizontal_portrait) :
                ResourceUtils.getDimensionPixelSize(this, DimenIds.live_copyright_marquee_margin_horizontal_landscape);
        params.leftMargin = sideMargin;
        params.rightMargin = sideMargin;
        // The top margin follows the title height for the same layout, so the marquee stays below
        // the title.
        params.topMargin = getTitleMarginHeight(isPadLayout, isLandscape);
        copyrightMarqueeView.setLayoutParams(params);
    }

    public final void initClaritySelector() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1895093135")) {
            change.ipc$dispatch("1895093135", new Object[]{this});
            return;
        }
        // The selector is created at most once. Calls after that, or calls without a clarity text
        // view, do nothing.
        if (claritySelector != null || clarityText == null) {
            return;
        }
        // Without replay data or its URL list there is nothing to offer, so only an error is
        // logged.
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
                return ReplayActivity.isScreenLocked(ReplayActivity.this);
            }
        };
        claritySelector = new ClaritySelector(this, clarityText, replayInfo.getUrlInfoList(), replayInfo.getDefaultUrlInfo(), claritySelectionCallback);
        // replayInfo is synced to the selector's initial choice, which may differ from its own
        // default.
        replayInfo.setCurrentUrlInfo(claritySelector.getSelectedUrlInfo());
        refreshClarityText();
    }
}
