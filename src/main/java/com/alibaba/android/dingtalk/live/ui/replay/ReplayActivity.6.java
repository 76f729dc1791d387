package com.alibaba.android.dingtalk.live.ui.replay;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import com.alibaba.android.avbase.barrage.comment.StyleProvider;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.dingtalk.live.barrage.live.RecordBarrageFrame;
import com.alibaba.android.dingtalk.live.business.holmes.BaseHolmesWorker;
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
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterManager;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterSeekBar;
import com.alibaba.android.dingtalk.live.ui.replay.clarity.ClaritySelector;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;
import com.alibaba.android.dingtalk.livebase.model.LiveEventUploadRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.MediaAspectRatio;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.android.teleconf.layout.LayoutHalfFoldExtKt;
import com.ut.mini.UTPageHitHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.AppLogger2;
import unnamed.BarrageRenderer;
import unnamed.ChapterHelper;
import unnamed.ChapterPoint;
import unnamed.DimenRes;
import unnamed.ErrorFactory;
import unnamed.KeyboardUtils;
import unnamed.LayoutControllerHelper;
import unnamed.LayoutSpec;
import unnamed.ListUtils;
import unnamed.LiveColors;
import unnamed.LiveConfigRequest;
import unnamed.LiveConfigResponse;
import unnamed.LiveDimens;
import unnamed.LiveGrayFeatures;
import unnamed.LiveIds;
import unnamed.LiveStrings;
import unnamed.LiveUtTracker;
import unnamed.ReplayData;
import unnamed.ReplayShareHelper;
import unnamed.ReplayTracker;
import unnamed.ResourceUtils;
import unnamed.ServerConfigConverter;
import unnamed.TitleData;
import unnamed.ToastUtils;
import unnamed.UrlRouter;

public class ReplayActivity extends DingtalkBaseActivity implements View.OnClickListener,
        ScreenRotationController.ScreenLockStateChangeListener, ScreenRotateHelper.OrientationListener,
        MoreLiveWidget.ClickMoreLiveListener, ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {
    public boolean isMenuShowing;
    public boolean isAudioOnly2;
    public ScreenRotationController screenRotationController;
    public BaseTitleWidget titleWidget;
    public ChapterSeekBar chapterSeekBar;
    public TextView liveStatusTextView;
    public IconFontTextView commentIcon;
    public ClaritySelector claritySelector;
    public TextView clarityText;
    public ViewGroup playerContainer;
    public BottomToolsExtensionWidget bottomToolsWidget;
    public boolean extensionsPending;
    public CardExtensionWidget cardWidget;
    public AnchorExtensionWidget anchorWidget;
    public ADCardWidget adCardWidget;
    public ADFloatCardWidget adFloatCardWidget;
    public boolean hasAnchorExtension, hasBottomTools;
    public final Runnable hideControlsTask2;
    public GestureFrameLayout gestureFrame;
    public IGestureLayout gestureLayout;
    public boolean hasPassword, isFullScreen, isFullFillScreen;
    public boolean useGestureLayout;
    public ChapterManager chapterManager;
    public ReplayData replayInfo;
    public boolean hasReplayFlag;
    public boolean hasPlayed;
    public boolean hasShownGuide;
    public BottomToolsExtensionWidget bottomToolsWidget2;
    public boolean barrageHidden;
    public LinearLayout bottomLayout;
    public RecordBarrageFrame barrageFrame;
    public TextView barrageInputText;
    public BarrageRenderer barrageRenderer;
    public StyleProvider barrageStyleProvider;
    public ExternalKeyboardPlayController externalKeyboardController;
    public int bottomBarDefaultOffset;
    public ChapterHelper layoutController;
    public DisplayFeatureTracker displayFeatureTracker;
    public IVideoKit videoKit;
    public LiveInteractionSettingObject interactionSetting;

    public String liveUuid, liveCid;

    /**
     * 获取直播配置，并将，天眼相关配置，更新到天眼上报
     */
    public final void fetchLiveConfig(DDCallback<LiveConfigResponse> listener) {
        AppLogger2.log("ReplayActivity-getLiveConfig mUuid: ", liveUuid, "; mCid: ", liveCid);
        new LiveConfigRequest().request(liveUuid, liveCid, new DDCallback<LiveConfigResponse>() {
            @Override
            public void onSuccess(LiveConfigResponse liveConfigResponse) {
                BaseHolmesWorker worker = ReplayManager.getInstance().getHolmesWorker();
                // Server upload settings reach the worker only when both the worker and the
                // response exist. The caller's listener is still notified either way, possibly
                // with a null response.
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
            public void onFail(ErrorFactory errorFactory) {
                if (listener != null) {
                    listener.onFail(errorFactory);
                }
            }
        });
    }

    public final void updateBarrageListWidth() {
        if (isPortraitOrientation()) {
            chapterManager.setListWidth(
                    ResourceUtils.getDimenPixelSize(LiveDimens.live_barrage_list_width)
            );
        } else {
            int containerWidth = playerContainer.getWidth();
            // In landscape the list takes a third of the player width, e.g. 1800 px gives 600 px.
            // Before the container is measured, getWidth() is 0 and so is the list width.
            int barrageListWidth = containerWidth / 3;
            chapterManager.setListWidth(barrageListWidth);
        }
    }

    public final void refreshClarityText() {
        // If the view, the selector or its selection is missing, the label keeps its previous
        // text.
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
        // super may return null, so a fresh map is created in that case.
        Map<String, String> pageArgs = super.getPageArgs();
        if (pageArgs == null) {
            pageArgs = new HashMap<>();
        }

        // replayInfo must be non-null here. An empty or null source is reported as "Others".
        String from = replayInfo.from;
        if (TextUtils.isEmpty(from)) {
            from = "Others";
        }
        // 查看直播的入口链路
        pageArgs.put("from", from);
        return pageArgs;
    }

    public final ViewGroup.LayoutParams createHintLayoutParams(boolean isFull, boolean isLandscape,
            boolean isHalfFold) {
        // A width of -2 is WRAP_CONTENT.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, LayoutSpec.defaultSize);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        // Half-fold takes precedence over fullscreen and landscape. The hint is then placed below
        // the middle guide line.
        if (isHalfFold) {
            params.topToBottom = LiveIds.guide_middle_line;
            params.topMargin = DimenRes.hintMargin;
        } else if (!isFull && !isLandscape) {
            // In portrait audio-only mode the hint sits above the player container rather than at
            // the top of the parent.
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

    public final void updateCommentHint() {
        // A comment-disabled setting wins over the comment mode. Mode 1 is checked only when
        // comments are not disabled.
        if (interactionSetting != null && interactionSetting.disableComment) {
            barrageInputText.setTextColor(ResourceUtils.getColor(LiveColors.color_20_white));
            // While extensionsPending is set, the comment icon keeps its current color.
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
                // The placeholder text depends on extensionsPending, even though the color above
                // does not.
                if (extensionsPending) {
                    barrageInputText.setText(LiveStrings.dt_live_say_something);
                } else {
                    barrageInputText.setText(LiveStrings.lv_replay_comment_placeholder);
                }
            }
        }
    }

    public final void openAnchorExtension() {
        // Every link of the chain must be present and the jump URL non-empty. Otherwise nothing is
        // tracked and nothing opens.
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
        UrlRouter.open(this, url);
    }

    /**
     * 应用弹幕样式
     */
    public final void applyBarrageStyle() {
        // Without a style provider, the renderer keeps whatever style it already has.
        if (barrageStyleProvider != null) {
            barrageRenderer.applyStyle(barrageStyleProvider);
        }
    }

    public final void setFullscreenFlag(boolean barragesHidden) {
        // The flag must be stored before the top layout is refreshed, which depends on it.
        barrageHidden = barragesHidden;
        updateTopLayoutVisibility();
    }

    public final void releaseReplay() {
        ReplayManager.getInstance().setCurrentReplay(liveCid);
        initVideoView();
        if (screenRotationController != null) {
            screenRotationController.stop();
        }
        // Chapters are reset only when enabled. replayInfo must already be set here, since it is
        // dereferenced without a check.
        if (replayInfo.isChapterEnabled()) {
            chapterManager.reset();
        }
        if (isDownloading()) {
            initAdsWidget();
        }
    }

    public final void updateBottomMargins(boolean isHalfFold) {
        if (cardWidget != null) {
            if (isMuted()) {
                // When muted, the card is chained to the start of the lock-screen view.
                // goneEndMargin is the end margin ConstraintLayout uses while that view is GONE.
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
                // This branch assumes the card already has MarginLayoutParams attached. Unlike the
                // muted branch, there is no null check.
                ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) cardWidget.getLayoutParams();
                lParams.bottomMargin = isHalfFold ? LayoutSpec.raisedBottomMargin : LayoutSpec.defaultBottomMargin;
                lParams.rightMargin = isHalfFold ? DimenRes.wideEndMargin : LayoutSpec.defaultSize;
                cardWidget.setLayoutParams(lParams);
            }
        }

        // The ad card is repositioned only when not muted and isDownloading() is true. Otherwise
        // its margins are left as they were.
        if (!isMuted() && isDownloading() && adCardWidget != null) {
            ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) adCardWidget.getLayoutParams();
            lParams.bottomMargin = isHalfFold ? LayoutSpec.raisedBottomMargin : LayoutSpec.defaultBottomMargin;
            lParams.rightMargin = isHalfFold ? DimenRes.wideEndMargin : LayoutSpec.defaultSize;
            adCardWidget.setLayoutParams(lParams);
        }
    }

    public final void updateBottomToolsVisibility() {
        if (bottomToolsWidget == null) {
            return;
        }

        // replayInfo is dereferenced without a null check and must be set before this runs.
        if (replayInfo.isBottomToolsVisible()) {
            bottomToolsWidget.setVisibility(View.VISIBLE);
        } else {
            bottomToolsWidget.setVisibility(View.GONE);
        }
    }

    public final boolean isDualPaneAllowed() {
        // Half-fold always rules out dual pane. Otherwise only portrait audio-only rules it out.
        if (LayoutHalfFoldExtKt.isHalfFold(this)) {
            return false;
        }
        return !isPortraitOrientation() || !isAudioOnly2;
    }

    public final void onWindowLayoutChanged2(WindowLayoutInfo info) {
        List<DisplayFeature> displayFeatures = info.getDisplayFeatures();
        FoldingFeature fold;
        // Only the first display feature is inspected. If that one is not a FoldingFeature, the
        // window is treated as having no fold.
        if (ListUtils.isEmpty(displayFeatures) || !(displayFeatures.get(0) instanceof FoldingFeature)) {
            fold = null;
        } else {
            fold = (FoldingFeature) displayFeatures.get(0);
        }

        // The half-fold state is read before the bounds are replaced, so the check below compares
        // the old state with the new one.
        boolean isHalfFold = LayoutHalfFoldExtKt.isHalfFold(this);
        // Only a separating, horizontal fold counts as half-fold. Any other posture clears the
        // stored bounds.
        if (fold != null && fold.isSeparating()
                && fold.getOrientation() == FoldingFeature.Orientation.HORIZONTAL) {
            Rect rect = fold.getBounds();
            LayoutHalfFoldExtKt.setHalfFoldBounds(this, rect);
        } else {
            LayoutHalfFoldExtKt.setHalfFoldBounds(this, null);
        }

        // The event, title state and relayout run only when the half-fold state actually flips,
        // not on every window layout callback.
        if (LayoutHalfFoldExtKt.isHalfFold(this) != isHalfFold) {
            ReplayManager.getInstance().postEvent(Event.UI_HALF_FOLD_STATUS_CHANGE, null);
            TitleData titleData = titleWidget.getData();
            if (titleData != null) {
                titleData.setHalfFoldState(LayoutHalfFoldExtKt.getHalfFoldState(this));
            }
            updateLayout();
        }
    }

    public final void requestPlayerFocus() {
        if (externalKeyboardController != null) {
            externalKeyboardController.setActive(true);
            // In touch mode a view must be focusable in touch mode before requestFocus() can give
            // it focus. Without this, key events would not reach the root view.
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

    public final void updateChapterPoints() {
        List<ChapterPoint> chapters = replayInfo.getChapters();
        // Null chapters leave the seek bar's current points untouched. An empty list still clears
        // them with an empty point list.
        if (chapters == null) {
            return;
        }

        // A zero or negative duration would make the per-mille division fail or be meaningless, so
        // points wait until the player reports a real duration.
        if (videoKit == null || videoKit.getDuration() <= 0) {
            return;
        }

        int duration = videoKit.getDuration();
        List<Long> points = new ArrayList<>();
        for (ChapterPoint point : chapters) {
            // Chapter start is turned into a per-mille position on the seek bar. For example,
            // start 30000 with duration 120000 gives 250. The 1000L makes the product a long, so a
            // large start time cannot overflow int. A start past the duration yields a value above
            // 1000.
            long proportion1000 = point.startTime * 1000L / duration;
            points.add(proportion1000);
        }

        chapterSeekBar.setChapterPoints(points);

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
        // The seeking view spans the full width and sits just above the player operation bar.
        params.bottomToTop = LiveIds.ll_player_operate;
        params.bottomMargin = DimenRes.seekingBottomMargin;
        return params;
    }

    public final void updateAdFloatMargins() {
        if (adFloatCardWidget == null) {
            return;
        }

        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) adFloatCardWidget.getLayoutParams();
        if (params != null) {
            int layoutOrientation = LayoutControllerHelper.of(this).getLayoutOrientation();
            // Any orientation other than landscape, including undefined, gets the portrait
            // margins.
            boolean isLand = layoutOrientation == Configuration.ORIENTATION_LANDSCAPE;
            // Landscape uses the default end and bottom margins. Other orientations use the wider
            // end margin and the raised bottom margin.
            params.goneEndMargin = isLand ? LayoutSpec.defaultSize : DimenRes.wideEndMargin;
            params.bottomMargin = isLand ? LayoutSpec.defaultBottomMargin : LayoutSpec.raisedBottomMargin;
            adFloatCardWidget.setLayoutParams(params);
        }
    }

    public final void toggleFullFillScreen() {
        // Casting is checked first, so the fullscreen-allowed check and tracking are skipped while
        // it is active.
        if (isCastingActive()) {
            ToastUtils.show(LiveStrings.dt_live_fullscreen_disable_projection);
            return;
        }
        if (isFullscreenAllowed() && videoKit != null) {
            LiveUtTracker.track("live_red_dot_full_fill_screen");
            // The flag flips before the ratio is chosen. Center-crop fills the view and crops the
            // edges; fit-center shows the whole frame.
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

            // After the aspect ratio changes, the gesture transform is reset on whichever of the
            // two gesture views useGestureLayout selects.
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

    public final void updatePlayRate(RecordRateFrame.Rate rate) {
        String rateText = StringUtils.concat(rate.rate, "X");
        // At 1.0 the generic rate label is shown instead of "1.0X". rateText is built regardless.
        String text = rate == RecordRateFrame.Rate.rate_1_0 ?
                getString(LiveStrings.dt_lv_record_play_rate) : rateText;
        liveStatusTextView.setText(text);
    }

    public final void updateInputWidth(boolean isLandscape, boolean isFullscreen) {
        ViewGroup.LayoutParams lParams = bottomLayout.getLayoutParams();
        // Landscape or fullscreen uses a fixed input width. Portrait uses the width from
        // KeyboardUtils minus the horizontal spacing.
        lParams.width = isLandscape || isFullscreen ?
                getResources().getDimensionPixelSize(LiveDimens.live_barrgae_input_width_landscape) :
                KeyboardUtils.getWidth(this) - LayoutSpec.inputHorizontalSpace;
        bottomLayout.setLayoutParams(lParams);
    }
}
