package com.alibaba.android.dingtalk.live.ui.replay;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.avbase.barrage.comment.object.MsgData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.utils.AnimationUtils;
import com.alibaba.android.dingtalk.live.business.PraiseManager;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.ads.ADFloatCardWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee.CopyrightMarqueeView;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLiveWidget;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.title.BaseTitleWidget;
import com.alibaba.android.dingtalk.live.ui.gesture.GestureFrameLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.IGestureLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController;
import com.alibaba.android.dingtalk.live.ui.playplugin.ILivePlayerPlugin;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterCallback;
import com.alibaba.android.dingtalk.live.ui.replay.chapter.ChapterManager;
import com.alibaba.android.dingtalk.live.ui.replay.clarity.ClaritySelector;
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper;
import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuDialog;
import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuItemData;
import com.alibaba.android.dingtalk.livebase.model.AdvertisementConfigObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCardExtensionObject;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.teleconf.layout.ILayoutController;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import java.util.ArrayList;
import java.util.List;
import unnamed.ReplayShareHelper;
import unnamed.LiveGrayFeatures;
import unnamed.ToastUtils;
import unnamed.ResourceIds2;
import unnamed.ReplayData;
import unnamed.RemoteLogger;
import unnamed.KeyboardUtils;
import unnamed.CallbackFactory;
import unnamed.TitleInfo;
import unnamed.AnchorData;
import unnamed.ProjectionService;
import unnamed.LiveDrawables;
import unnamed.ResourceUtils;
import unnamed.LayoutControllerHelper;
import unnamed.ActivityUtils;
import unnamed.AnchorRelationData;
import unnamed.AppLogger2;
import unnamed.ResourceIds4;

public class ReplayActivity extends DingtalkBaseActivity implements View.OnClickListener, ScreenRotationController.ScreenLockStateChangeListener, ScreenRotateHelper.OrientationListener, MoreLiveWidget.ClickMoreLiveListener, ChapterCallback, ILayoutController.OnLayoutConfigChangeListener {
    private static transient IpChange $ipChange;

    public int currentPosition;
    public TextView currentPositionText;
    public LinearLayout bottomLayout;
    public Guideline guideline;
    public FrameLayout barrageContainer;
    public boolean isFirstLaunch;
    public PlayNewerGuideController newerGuideController;
    public boolean isFullFillScreen;
    public boolean controlsLocked;
    public ScreenRotationController screenRotationController;
    public int bottomBarDefaultOffset;
    public int bottomBarHeightPx;
    public boolean extensionsPending;
    public boolean isPadLayout;
    public boolean isMenuShowing;
    public GestureFrameLayout gestureFrame;
    public boolean hasCardOption;
    public IconFontTextView commentIcon;
    public TextView commentCountTextView;
    public ImageView barrageOptImage;
    public IGestureLayout gestureLayout;
    public boolean claritySelectorEnabled;
    public IconFontTextView backIcon;
    public TextView rotateScreenText;
    public ClaritySelector claritySelector;
    public IVideoKit videoKit;
    public ReplayData replayInfo;
    public PraiseManager praiseManager;
    public RecyclerView barrageRecyclerView;
    public ExternalKeyboardPlayController externalKeyboardController;
    public ADFloatCardWidget adFloatCardWidget;
    public ViewGroup playerContainer;
    public LiveInteractionSettingObject interactionSetting;
    public CopyrightMarqueeView copyrightMarqueeView;
    public boolean hasReplayFlag;
    public String liveTitle;
    public int barrageMode;
    public ChapterManager chapterManager;
    public ILivePlayerPlugin playerPlugin;
    public BottomToolsExtensionWidget bottomToolsWidget2;
    public final ADFloatCardWidget.FloatCardADListener floatCardAdListener;

    public final void hideBarrageList() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-1923862956")) {
            ipChange2.ipc$dispatch("-1923862956", new Object[]{this});
            return;
        }
        // Fades the barrage out over 250 ms. While extensions are pending, the bottom bar is
        // hidden at once (GONE) instead of being animated.
        AnimationUtils.fadeOut(this.barrageContainer, 250);
        if (this.extensionsPending) {
            this.bottomLayout.setVisibility(8);
        } else {
            // Animates the bottom bar's height down to 0 over 250 ms.
            AnimationUtils.animateHeight(this.bottomLayout, 0, 250, 0, 8);
        }
        // The icon is refreshed and the visibility event is posted after the animations start, so
        // listeners receive FALSE right away.
        this.barrageOptImage.setImageResource(getBarrageIconResource());
        ReplayManager.getInstance().postEvent(Event.UI_BARRAGE_LIST_VISIBILITY_UPDATE, Boolean.FALSE);
    }

    public final void initVideoView() {
        IpChange ipChange2 = $ipChange;
        boolean z = false;
        if (AndroidInstantRuntime.support(ipChange2, "2108462293")) {
            ipChange2.ipc$dispatch("2108462293", new Object[]{this});
        } else if (this.videoKit == null) {
            String playUrl = ReplayManager.getInstance().getPlayUrl();
            if (TextUtils.isEmpty(playUrl)) {
                AppLogger2.log("initVideoView playUrl empty");
                return;
            }
            // The order is kit, then prepare, then media listener, then reply callback. The
            // callback and the watermark flag are both set before startPlay.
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
                    // The card widget is looked up through the accessor on every use. Its data is
                    // bound whenever it exists, but the ad float card is only cleared once replay
                    // has started.
                    if (ReplayActivity.getCardWidget(ReplayActivity.this) != null) {
                        ReplayActivity.getCardWidget(ReplayActivity.this).setExpanded(false);
                        ReplayActivity.getCardWidget(ReplayActivity.this).bindData(ReplayActivity.getMediaState(ReplayActivity.this), liveRoomCardExtensionObject);
                        if (ReplayActivity.isReplayStarted(ReplayActivity.this)) {
                            // A card extension takes priority over the ad float card. The ad data
                            // is dropped and its widget hidden, so the two never show together.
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
                        ReplayActivity.getBottomToolsWidget(ReplayActivity.this).bindData(ReplayActivity.getMediaState(ReplayActivity.this), liveRoomBottomToolsExtensionObject);
                    }
                    // Both handlePlayerEvent here and updateChapterState in
                    // onRecommendToolExtDataChange run only when isFirstLayout returns true.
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
                    // Calls refreshMaskView only for non-null ad data with no ad widget yet. The
                    // widget is fetched again below, so one available by then still receives the
                    // data.
                    if (advertisementConfigObject != null && ReplayActivity.getAdFloatCardWidget(ReplayActivity.this) == null) {
                        ReplayActivity.refreshMaskView(ReplayActivity.this);
                    }
                    if (ReplayActivity.getAdFloatCardWidget(ReplayActivity.this) != null) {
                        // A null config is passed on to bindData as is, unless a card extension is
                        // present, in which case the widget is hidden instead.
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
                public void toggleWindowSecurity(boolean z) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-429055904")) {
                        ipChange.ipc$dispatch("-429055904", new Object[]{this, Boolean.valueOf(z)});
                        return;
                    }
                    ReplayShareHelper.setSecureWindow(ReplayActivity.this, z);
                }
            });
            ReplayManager manager = ReplayManager.getInstance();
            LiveInteractionSettingObject liveInteractionSettingObject = this.interactionSetting;
            // The watermark stays off when no interaction settings have been loaded.
            if (liveInteractionSettingObject != null && liveInteractionSettingObject.enableWaterMask) {
                z = true;
            }
            manager.setWaterMaskEnabled(z);
            if (!TextUtils.isEmpty(playUrl)) {
                startPlay();
            }
        }
    }

    public final void showBarrageList() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "76666056")) {
            ipChange2.ipc$dispatch("76666056", new Object[]{this});
            return;
        }
        AnimationUtils.fadeIn(this.barrageContainer, 250);
        if (this.extensionsPending) {
            this.bottomLayout.setVisibility(0);
        } else {
            // Restores the bar to bottomBarHeightPx, which must hold the expanded height for the
            // bar to reappear at full size.
            AnimationUtils.animateHeight(this.bottomLayout, this.bottomBarHeightPx, 250, 0, 0);
        }
        this.barrageOptImage.setImageResource(getBarrageIconResource());
        // Listeners receive TRUE here, mirroring hideBarrageList.
        ReplayManager.getInstance().postEvent(Event.UI_BARRAGE_LIST_VISIBILITY_UPDATE, Boolean.TRUE);
    }

    public final void updateTimeText() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-559189900")) {
            ipChange2.ipc$dispatch("-559189900", new Object[]{this});
            return;
        }
        // The displayed text comes only from the currentPosition field, so that field must be
        // updated before this is called.
        this.currentPositionText.setText(KeyboardUtils.formatDuration(this.currentPosition));
    }

    public final void scheduleCapture() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "1287407710")) {
            ipChange2.ipc$dispatch("1287407710", new Object[]{this});
        } else if (this.videoKit != null && this.replayInfo != null) {
            // Removing any pending capture message first means repeated calls reschedule a single
            // capture instead of queueing several.
            this.uiHandler.removeMessages(1994);
            // For example, a capture time of 30 s at position 12,000 ms gives a delay of 18,000
            // ms. At position 45,000 ms the difference is -15,000, so the capture fires at once.
            long currentPosition2 = this.videoKit.getCurrentPosition();
            // Delay until playback reaches the capture time, never negative
            long max = Math.max(0L, this.replayInfo.getCaptureTimeSeconds() * 1000L - currentPosition2);
            AppLogger2.log("ReplayActivity-", "capture delay time: ", Long.valueOf(max));
            this.uiHandler.sendEmptyMessageDelayed(1994, max);
        }
    }

    public final boolean isPortraitOrientation() {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "1005460100")) {
            return ((Boolean) ipChange2.ipc$dispatch("1005460100", new Object[]{this})).booleanValue();
        }
        // Pad layouts decide through the layout controller. Phones rely on the requested
        // orientation.
        if (this.isPadLayout) {
            ILayoutController controller = LayoutControllerHelper.getLayoutController(this);
            if (controller.getLayoutSize().isPadLayoutType() || controller.getLayoutOrientation() == 2) {
                return false;
            }
        } else if (getRequestedOrientation() == 0 || getRequestedOrientation() == 8) {
            return false;
        }
        return true;
    }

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
                        // The asynchronous path refreshes the widget itself. The synchronous path
                        // below only sets the fields and does not call refresh.
                        baseTitleWidget.refresh();
                    }
                }

                @Override
                public void onException(String str, String str2) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1225749964")) {
                        ipChange.ipc$dispatch("-1225749964", new Object[]{this, str, str2});
                    } else {
                        RemoteLogger.log("ReplayActivity-onException: s = ", str, "; s1 = ", str2);
                    }
                }

                @Override
                public void onProgress(Object obj, int i) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1214594393")) {
                        ipChange.ipc$dispatch("1214594393", new Object[]{this, obj, Integer.valueOf(i)});
                    }
                }
            });
        } else {
            titleInfo.setName(profile.getName());
            titleInfo.setAvatarMediaId(profile.getAvatarMediaId());
        }
    }

    public final void sendComment(@NonNull final MsgData msgData) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-714371130")) {
            ipChange2.ipc$dispatch("-714371130", new Object[]{this, msgData});
        } else if (ActivityUtils.isActivityValid(this)) {
            ILivePlayerPlugin.IBarragePlayerPlugin barragePlayerPlugin = this.playerPlugin.getBarragePlayerPlugin();
            // With no barrage plugin, the comment is dropped without any message to the user.
            if (barragePlayerPlugin != null) {
                AppLogger2.log("doSendComment msg: ", msgData);
                LiveInteractionSettingObject liveInteractionSettingObject = this.interactionSetting;
                boolean z = false;
                // The sync flag is set again before every send. It falls back to false when no
                // interaction settings are loaded.
                if (liveInteractionSettingObject != null && liveInteractionSettingObject.disableSyncGroupMsg) {
                    z = true;
                }
                barragePlayerPlugin.setDisableSyncGroupMsg(z);
                barragePlayerPlugin.sendBarrageV2(msgData, CallbackFactory.wrap(new Callback<Boolean>() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onSuccess(Boolean bool) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-589884537")) {
                            ipChange.ipc$dispatch("-589884537", new Object[]{this, bool});
                        } else if (bool == null || !bool.booleanValue()) {
                            AppLogger2.log("[sendTxt] rspMode = null");
                            ToastUtils.showResToast(ResourceIds4.unknown_error);
                        } else {
                            ReplayActivity.handleMessage2(ReplayActivity.this, msgData);
                            ReplayActivity.refreshBarrage(ReplayActivity.this);
                        }
                    }

                    @Override
                    public void onProgress(Boolean bool, int i) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "1936940682")) {
                            ipChange.ipc$dispatch("1936940682", new Object[]{this, bool, Integer.valueOf(i)});
                        }
                    }

                    @Override
                    public void onException(String str, String str2) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "249991502")) {
                            ipChange.ipc$dispatch("249991502", new Object[]{this, str, str2});
                        } else if (!TextUtils.isEmpty(str2)) {
                            ToastUtils.showTextToast(str2);
                        } else {
                            ToastUtils.showResToast(ResourceIds4.unknown_error);
                        }
                    }
                }, Callback.class, this));
            }
        }
    }

    public final void showFunctionMenu() {
        String str2;
        String str3;
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-2132357432")) {
            ipChange2.ipc$dispatch("-2132357432", new Object[]{this});
            return;
        }
        PlayNewerGuideController playNewerGuideController = this.newerGuideController;
        // Any newer-user guide is dismissed before the menu is shown.
        if (playNewerGuideController != null) {
            playNewerGuideController.dismiss();
        }
        // Items are added in display order, so moving an add call moves the item in the menu.
        List<FunctionMenuItemData> arrayList = new ArrayList<>();
        int d = ResourceUtils.getColor(ResourceIds2.comment_text_color);
        // With the card option, clip, share and recommend card go into an interaction section
        // above a divider. The checks below are guarded by !hasCardOption, so each of those
        // entries appears in only one place.
        if (this.hasCardOption) {
            if (hasLiveClip()) {
                arrayList.add(new FunctionMenuItemData(FunctionMenuItemData.MenuItemType.Interaction, 11, getString(ResourceIds4.dt_live_clip), LiveDrawables.live_icon_toolbox_clip));
            }
            arrayList.add(new FunctionMenuItemData(FunctionMenuItemData.MenuItemType.Interaction, 3, getString(ResourceIds4.dt_live_share), LiveDrawables.live_icon_toolbox_share));
            // replayInfo is only read here if the earlier conditions pass. The fill-screen check
            // below reads it unconditionally, so it must be non-null whenever the menu opens.
            if (!this.extensionsPending && ReplayManager.getInstance().isRecommendCardEnabled() && this.replayInfo.getRecommendCard() != null) {
                arrayList.add(new FunctionMenuItemData(FunctionMenuItemData.MenuItemType.Interaction, 15, getString(ResourceIds4.dt_live_recommend_card_text), LiveDrawables.live_icon_toolbox_recommend_card));
            }
            arrayList.add(FunctionMenuItemData.createDivider());
        }
        // The comments toggle is left out while controls are locked or the barrage is hidden.
        if (!this.controlsLocked && !shouldHideBarrage()) {
            arrayList.add(new FunctionMenuItemData(1, getString(ResourceIds4.dt_live_comments), getBarrageIconResource()));
        }
        // Besides needing the feature enabled and a recommend card, this entry is suppressed while
        // extensionsPending is true, in both the card and list layouts.
        if (!this.hasCardOption && !this.extensionsPending && ReplayManager.getInstance().isRecommendCardEnabled() && this.replayInfo.getRecommendCard() != null) {
            arrayList.add(new FunctionMenuItemData(15, getString(ResourceIds4.dt_live_recommend_card_text), getString(ResourceIds4.TL_card_outlined), d));
        }
        arrayList.add(new FunctionMenuItemData(2, getString(ResourceIds4.dt_live_float_window), getString(ResourceIds4.icon_smallwindowplayback_outlined), d));
        // The resolution entry needs the feature flag, an enabled selector and a current clarity.
        // Its subtitle is that clarity's name.
        if (this.claritySelectorEnabled) {
            ClaritySelector claritySelector2 = this.claritySelector;
            if (claritySelector2 != null && claritySelector2.isEnabled() && this.claritySelector.getCurrentClarity() != null) {
                arrayList.add(new FunctionMenuItemData(16, getString(ResourceIds4.dt_live_resolution), getString(this.claritySelector.getCurrentClarity().nameResId), d));
            }
        }
        if (!this.hasCardOption && hasLiveClip()) {
            // Uses id 11, the same id as the clip entry in the card section, so a click maps to
            // the same action in both layouts.
            arrayList.add(new FunctionMenuItemData(11, getString(ResourceIds4.dt_live_clip), getString(ResourceIds4.TL_clip), d));
        }
        // The quick-note entry depends on isFirstLaunch. When notes can't be taken, it is still
        // listed but drawn in the disabled colour.
        if (this.isFirstLaunch) {
            int noteColor;
            if (ReplayShareHelper.canTakeNote(this)) {
                noteColor = d;
            } else {
                noteColor = getDisabledTextColor();
            }
            arrayList.add(new FunctionMenuItemData(10, getString(ResourceIds4.dt_live_quick_note), getString(ResourceIds4.TL_note_24), noteColor));
        }
        // Screenshot is hidden while projection is active. When the window is secure it is still
        // listed, but greyed out.
        if (!isProjectionActive()) {
            int screenshotColor = d;
            if (ReplayManager.getInstance().isWindowSecure()) {
                screenshotColor = getDisabledTextColor();
            }
            arrayList.add(new FunctionMenuItemData(4, getString(ResourceIds4.dt_live_screenshot), getString(ResourceIds4.icon_camera_fill), screenshotColor));
        }
        if (!this.replayInfo.isFillScreenHidden()) {
            // When full screen is not allowed, the label and icon stay on "fill screen" even if
            // isFullFillScreen is true. Only an allowed and active fill shows the "back" variant
            // in blue.
            boolean isFullscreenAllowed = isFullscreenAllowed();
            int fillColor = d;
            if (!isFullscreenAllowed) {
                fillColor = getDisabledTextColor();
            } else if (this.isFullFillScreen) {
                fillColor = ResourceUtils.getColor(ResourceIds2.ui_common_blue1_color);
            }
            if (isFullscreenAllowed && this.isFullFillScreen) {
                str2 = getString(ResourceIds4.TL_full_screen_back_24);
            } else {
                str2 = getString(ResourceIds4.TL_full_screen_24);
            }
            if (isFullscreenAllowed && this.isFullFillScreen) {
                str3 = getString(ResourceIds4.dt_live_not_fill_screen);
            } else {
                str3 = getString(ResourceIds4.dt_live_fill_screen);
            }
            arrayList.add(new FunctionMenuItemData(8, str3, str2, fillColor));
        }
        // Projection is listed only with the gray feature on and the service initialized. The
        // disabled colour for a secure window takes precedence over the active blue.
        if (LiveGrayFeatures.isProjectionV4Enabled() && ProjectionService.getInstance().hasInit()) {
            int projectionColor;
            if (ReplayManager.getInstance().isWindowSecure()) {
                projectionColor = getDisabledTextColor();
            } else if (isProjectionActive()) {
                projectionColor = ResourceUtils.getColor(ResourceIds2.ui_common_blue1_color);
            } else {
                projectionColor = d;
            }
            arrayList.add(new FunctionMenuItemData(5, getString(ResourceIds4.dt_projection_title), getString(ResourceIds4.TL_screen_presentation_24), projectionColor));
        }
        int backgroundPlayColor = d;
        // Casting greys out background play even when background play is enabled.
        if (isCastingActive()) {
            backgroundPlayColor = getDisabledTextColor();
        } else if (ReplayManager.getInstance().isBackgroundPlayEnabled()) {
            backgroundPlayColor = ResourceUtils.getColor(ResourceIds2.ui_common_blue1_color);
        }
        arrayList.add(new FunctionMenuItemData(6, getString(ResourceIds4.dt_live_background_play), getString(ResourceIds4.TL_headphones_24), backgroundPlayColor));
        if (hasOwnerOrg()) {
            int i;
            int i2;
            // The flag is read once so the title and the icon always come from the same variant.
            boolean isOptFlashMinutesEntryEnabled = LiveGrayFeatures.isOptFlashMinutesEntryEnabled();
            if (isOptFlashMinutesEntryEnabled) {
                i = ResourceIds4.dt_live_flash_minutes_title;
            } else {
                i = ResourceIds4.dt_common_video_to_text;
            }
            if (isOptFlashMinutesEntryEnabled) {
                i2 = ResourceIds4.icon_flashminutes;
            } else {
                i2 = ResourceIds4.icon_voice_to_text_line;
            }
            arrayList.add(new FunctionMenuItemData(7, getString(i), getString(i2), d));
        }
        // Customer service and report are always the last two entries, whatever the state.
        arrayList.add(new FunctionMenuItemData(14, getString(ResourceIds4.dt_live_customer_service_and_help), getString(ResourceIds4.icon_service_outlined), d));
        arrayList.add(new FunctionMenuItemData(13, getString(ResourceIds4.dt_lv_live_report), getString(ResourceIds4.ding_icons_Error_filled), d));
        final FunctionMenuDialog.IMenuItemListener iMenuItemListener = (view, position) -> onMenuItemClick(view, position);
        // Only the pad layout passes the comment count view to the dialog.
        FunctionMenuDialog functionMenuDialog = this.isPadLayout ? new FunctionMenuDialog(this.hasCardOption, this, isPortraitOrientation(), iMenuItemListener, this.commentCountTextView) : new FunctionMenuDialog(this.hasCardOption, this, isPortraitOrientation(), iMenuItemListener);
        functionMenuDialog.setOnDismissListener(dialogInterface -> onPasswordDialogCancel(dialogInterface));
        functionMenuDialog.showItems(arrayList);
        // Set after the items are shown. The dismiss listener is the path that handles closing.
        this.isMenuShowing = true;
    }

}
