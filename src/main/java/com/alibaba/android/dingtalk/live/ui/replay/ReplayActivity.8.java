package com.alibaba.android.dingtalk.live.ui.replay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.avbase.barrage.comment.object.MsgData;
import com.alibaba.android.avbase.scene.LiveType;
import com.alibaba.android.avbase.utils.AnimationUtils;
import com.alibaba.android.dingtalk.live.barrage.live.RecordBarrageFrame;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.CardExtension.CardExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.RandomMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLiveWidget;
import com.alibaba.android.dingtalk.live.ui.gesture.GestureFrameLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.IGestureLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.morelive.MoreLiveDialogFragment;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterManager;
import com.alibaba.android.dingtalk.live.ui.replay.clarity.ClaritySelector;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.teleconf.layout.ILayoutController;
import java.util.List;
import unnamed.AccountHelper;
import unnamed.ActivityUtils;
import unnamed.AppLogger2;
import unnamed.ChapterDetail;
import unnamed.DebugSwitch;
import unnamed.DimenRes;
import unnamed.DisplayConfigHelper;
import unnamed.KeyboardUtils;
import unnamed.ListUtils;
import unnamed.LiveDimens;
import unnamed.LiveGrayFeatures;
import unnamed.LiveStrings;
import unnamed.LiveViewIds;
import unnamed.PlayerController;
import unnamed.ReplayData;
import unnamed.ReplayPanelHelper;
import unnamed.ReplayTracker;
import unnamed.ToastUtils;

/**
 * Replay screen. It wires playback controls, the barrage overlay, chapters, clarity selection, ad
 * cards and screen rotation to one replay. Feature flags are read in onCreate, and the screen is
 * rebuilt on each new intent.
 */
public class ReplayActivity extends DingtalkBaseActivity implements View.OnClickListener, ScreenRotationController.ScreenLockStateChangeListener, ScreenRotateHelper.OrientationListener, MoreLiveWidget.ClickMoreLiveListener, ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {
    public TextView screenLockTextView;
    public boolean keepControlsVisible;
    public TextView compactModeText;
    public boolean rotationLocked;
    /**
     * 聊天弹幕容器
     */
    public FrameLayout barrageContainer;
    public RecyclerView barrageRecyclerView;
    public boolean controlsHidden;
    public View topBarView1;
    public View bottomBarView;
    public boolean isFirstLaunch;
    public View topBarView;
    public View bottomControls;
    public int bottomBarDefaultOffset;
    public IVideoKit videoKit;
    public RecordBarrageFrame recordBarrageFrame;
    public LinearLayout bottomContainer;
    /**
     * 屏幕锁定管理器
     */
    public ScreenRotationController screenRotationController;
    public PlayNewerGuideController newerGuideController;
    public PlayerController barrageRenderer;
    /**
     * 切换分辨率的UI
     */
    public TextView clarityText;
    public ChapterManager chapterManager;
    public TextView overlayTextView;
    /**
     * 分辨率选择器
     */
    public ClaritySelector claritySelector;
    public boolean isTeleconfOnly;
    public ReplayPanelHelper panelHelper;
    public boolean useGestureLayout;
    public ViewGroup rightPanel;
    public boolean chapterLandscapeEnabled;
    public GestureFrameLayout gestureFrame;
    public boolean hasPendingFlag;
    public boolean hasPassword;
    public boolean showSecurityLabel;
    public BottomToolsExtensionWidget bottomToolsWidget;
    public boolean showVideoRatioSwitch;
    public ExternalKeyboardPlayController keyboardPlayController;
    public CardExtensionWidget cardWidget;
    public boolean replayAVSwitch;
    public IGestureLayout gestureLayout;
    /**
     * 广告卡片
     */
    public ADCardWidget adCardWidget;
    public boolean useChapterSelectLandscape;
    public ADFloatCardWidget adFloatCardWidget;
    public boolean playBackwardToast;
    public MoreLiveWidget mMoreLiveWidget;
    public boolean controlsLocked;
    public RandomMarqueeView randomMarqueeView;
    public boolean showHostCard;
    public ReplayData roomViewModel;
    public ImageView pauseImageView;
    public String sourceName;
    public LiveInteractionSettingObject interactionSetting;
    public boolean compactPortraitMode;
    public boolean isSideMarginsApplied;
    public final ADCardWidget.IADCallback adCallback;
    public final ADFloatCardWidget.FloatCardADListener floatCardAdListener;

    /**
     * A phone in portrait gets no side margins and the normal bottom margin. Landscape or any
     * tablet gets equal expanded side margins and the expanded bottom margin. The layout params
     * are changed in place.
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
     * Guarded by controlsHidden and keepControlsVisible, so repeated calls while hidden or pinned
     * start no new animations. Every animation here runs for 250 ms.
     */
    public final void hideControllersWithAnim() {
        if (!controlsHidden && !keepControlsVisible) {
            controlsHidden = true;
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
            // The barrage overlay hides with the controls only while controlsLocked is set.
            if (controlsLocked) {
                AnimationUtils.fadeOut(barrageContainer, 250, false);
            }
            ScreenRotationController rotationController = screenRotationController;
            // While the screen is locked, the lock text stays on screen so the lock state remains
            // visible.
            if (rotationController == null || !rotationController.isScreenLocked()) {
                AnimationUtils.fadeOutGone(screenLockTextView, 250);
            }
            if (isPortraitOrientation() && compactPortraitMode) {
                AnimationUtils.fadeOutGone(compactModeText, 250);
            }
            AnimationUtils.fadeOutGone(overlayTextView, 250);
            if (cardWidget != null) {
                cardWidget.hide(true);
            }
            // Only one ad widget is hidden. When muted it is the float card; otherwise it is the
            // normal card, and only while downloading.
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
     * Shows the viewer's own barrage at once instead of waiting for it to come back from the
     * server. The nick falls back to the account nick when the room has none.
     */
    public final void addLocalBarrage(@NonNull MsgData data) {
        BarrageMessage message = new BarrageMessage();
        message.isLiveBarrage = true;
        message.liveNick = !TextUtils.isEmpty(roomViewModel.liveNick) ? roomViewModel.liveNick : AccountHelper.getNick();
        message.liveContent = data.text;
        message.timestamp = ActivityUtils.getCurrentTime();
        message.styleId = data.styleId;
        if (recordBarrageFrame != null) {
            List<BarrageMessage> list = ListUtils.newList(1);
            list.add(message);
            recordBarrageFrame.addBarrages(list);
        }
        // The container is revealed even when recordBarrageFrame is null, but never when the user
        // has closed barrages.
        if (!ReplayManager.getInstance().isBarrageClosed() && !barrageContainer.isShown()) {
            barrageContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A phone in portrait uses the normal height and hides the controls in compact portrait mode.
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
     * Unlike the animated variant, this ignores keepControlsVisible and never sets controlsHidden.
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
        // Hidden here even while the screen is locked, unlike the animated path.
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
     * The clarity entry shows only when the caller asks for it and the selector exists and
     * supports selection. Otherwise it is GONE.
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
     * Idempotent. A ViewStub can be inflated only once, so the early return keeps a second call
     * from looking up the consumed stub.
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
        // Margins and the ad listener are applied only after a successful inflation.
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
        // An open barrage input or panel takes the back press first.
        if (barrageRenderer != null && barrageRenderer.handleBackPressed()) {
            return;
        }
        // Tablets leave directly and never rotate back first.
        if (KeyboardUtils.isTablet(this)) {
            AppLogger2.log("ReplayActivity-onBackPressed: tablet");
            super.onBackPressed();
            return;
        }
        // In teleconf-only mode the orientation comes from DisplayConfigHelper, where value 2 is
        // treated as landscape. In that landscape state, back returns to portrait instead of
        // leaving.
        if (isTeleconfOnly ? DisplayConfigHelper.get(this).getLayoutOrientation() == 2 : KeyboardUtils.isLandscape(this)) {
            handleOrientationChange(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.onViewClicked(v);
        int id = v.getId();
        // While the screen is locked, every click is swallowed. Taps on the root or player areas
        // only show the lock tip.
        if (screenRotationController != null && screenRotationController.isScreenLocked()) {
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
            // Play and pause are ignored while projection is active.
            if (!isProjectionActive()) {
                if (isReplayPlayingNow()) { // 如果正在播放
                    ReplayTracker.trackClickWithValue("Pause-Play", "pause");
                    resetPlayback();
                    // Pausing also pauses a download in progress.
                    if (isDownloading()) {
                        ReplayManager.getInstance().pauseDownload();
                    }
                } else {
                    ReplayTracker.trackClickWithValue("Pause-Play", "play");
                    startPlay();
                }
            }

        } else if (id == LiveViewIds.tv_speed) {
            if (isCastingActive()) {
                ToastUtils.showToast(LiveStrings.dt_live_speed_disable_projection);
            } else {
                showPlayRateDialog();
            }
        } else if (id == LiveViewIds.tv_barrage_input || (!playBackwardToast && id == LiveViewIds.btn_emotion_input)) {
            ReplayTracker.trackClick("Comment");

            // Tracking happens before this check, so play mode 1 still counts the click but opens
            // nothing.
            if (ReplayManager.getInstance().getPlayMode() == 1) {
                return;
            }

            if (interactionSetting != null && interactionSetting.disableComment) {
                ToastUtils.showToast(LiveStrings.dt_live_comment_disable_tips);
                return;
            }

            // The barrage style is applied before either input opens.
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
            // The gesture source follows useGestureLayout. A null gestureLayout makes the reset a
            // no-op.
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
        // Returns quietly until room data with live info is loaded.
        ReplayData data = roomViewModel;
        if (data == null) {
            return;
        }
        LiveInfoObject liveInfoObject = data.liveInfo;
        if (liveInfoObject == null) {
            return;
        }

        // The dialog opens in the current orientation.
        MoreLiveDialogFragment monadLiveListFragment = MoreLiveDialogFragment.newInstance(liveInfoObject, KeyboardUtils.isLandscape(ReplayActivity.this));
        monadLiveListFragment.setClickLiveListener(new MoreLiveDialogFragment.ClickLiveListener() {

            @Override
            public void nav2PlayLive(@NonNull String roomId) {
                // Opening a live room replaces this screen: it finishes without a transition, and
                // the same no-animation flag is passed to the target.
                if (getRoomViewModel(ReplayActivity.this) != null
                        && getRoomViewModel(ReplayActivity.this).liveInfo != null) {
                    LiveInfoObject currentLiveInfo = getRoomViewModel(ReplayActivity.this).liveInfo;
                    Bundle option = new Bundle();
                    option.putBoolean("intent_extra_replay_disable_anim", true);

                    LiveNavigator.navToLiveRoom(ReplayActivity.this, currentLiveInfo.fromRoomId, roomId, option);
                    ReplayActivity.this.finish();
                    ReplayActivity.this.overridePendingTransition(0, 0);
                }
            }

            @Override
            public void nav2Replay(@NonNull LiveInfoObject liveInfoObject) {
                // Does nothing when offline. Unlike the live-room path, this activity is not
                // finished here.
                if (!ActivityUtils.isNetworkAvailable(ReplayActivity.this)) {
                    return;
                }
                LiveNavigator.navToReplay(ReplayActivity.this, liveInfoObject, intent -> {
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
        // bottomBarDefaultOffset holds the last seen orientation value here. The barrage renderer
        // is told only when that value actually changes, not on every configuration change.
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
            // Clears any transform left on a TextureView render surface after the configuration
            // change. Other view types are left alone.
            if (mediaRenderView instanceof TextureView) {
                MediaPlayGestureController.resetTextureTransform((TextureView) mediaRenderView);
            }
        }
        // More Live is offered only in portrait.
        if (mMoreLiveWidget != null) {
            mMoreLiveWidget.setVisibility(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger2.log("LiveReplayActivity-onCreate");
        // Flags are read once here. onNewIntent re-runs init() but keeps these values.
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
        // Runs after super.onDestroy(), so cleanup happens last.
        releaseResources();
    }

    @Override
    public void onGetChapterDetail(@NonNull ChapterDetail chapterDetail) {
        KeyboardUtils.isLandscape(this);
        // The chapter view is built before the chapter points are placed on it.
        initChapterView();
        updateChapterPoints();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger2.log("LiveReplayActivity-onNewIntent");
        // The old replay is released before setIntent, so init() reads the new intent and does not
        // start over a live player.
        releaseResources();
        setIntent(intent);
        init();
    }

    @Override
    public void onOrientationChange(int orientation) {
        boolean handlingGesture;
        // A null gestureLayout counts as no gesture in progress.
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
            // Stops any gesture in progress so it does not carry over after the pause.
            gestureFrame.stopGesture();
        }
        // The first pause after launch leaves the playback controls untouched.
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
            // Cleared before startPlay so the pending resume runs only once.
            isSideMarginsApplied = false;
            startPlay();
        }
        if (screenRotationController != null) {
            screenRotationController.onResume();
        }
    }
}
