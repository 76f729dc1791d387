/*
 * Base audience-side live room view that joins the player's gesture layer, the top and bottom
 * control containers and a set of plugins into one scene. The constructor registers this view as a
 * scene listener and chooses the gesture layer. onViewReady then prepares the barrage source and
 * calls addPlugins, which creates most plugins through registerPlugin so that removePlugins can
 * take them down again at destroy. Scene events handled in onEvent drive clear-screen toggling,
 * aspect-ratio changes, sharing, subtitles, comment input, back navigation and half-fold resizing.
 * PlayerData from getData holds the shared state, such as the clear-screen, lock and full-fill
 * flags. Subclasses supply the action plugins, the subtitle margin and the input panel movement.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.avbase.barrage.plugin.IBarragePlugin;
import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.event.IEventListener;
import com.alibaba.android.avbase.linkmic.ILinkMicView;
import com.alibaba.android.avbase.plugin.choppyhint.ChoppyHintPlugin;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.scene.LiveSceneViewType;
import com.alibaba.android.avbase.utils.AnimationUtils;
import com.alibaba.android.avbase.utils.SimpleCallBack;
import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.CardExtension.CardPlugin;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.barrageinput.BarrageInputPlugin;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.dynamicmsg.DynamicMsgPlugin;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.functions.FunctionsPlugin;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.linkmic.LinkMicPlugin;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.lockscreen.LockScreenPlugin;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.praiseboom.PraiseBoomPlugin;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.title.TitlePlugin;
import com.alibaba.android.dingtalk.live.ui.gesture.GestureRelativeLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.IGestureLayout;
import com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController;
import com.alibaba.android.dingtalk.live.ui.slide.SlideLiveActivity;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.MediaAspectRatio;
import com.alibaba.android.teleconf.layout.LayoutControllerStore;
import com.alibaba.android.teleconf.layout.LayoutHalfFoldExtKt;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract audience room view that is also its own scene event listener, click listener, gesture
 * adjust listener and red-dot callback, so one instance receives input from all of these sources.
 */
public abstract class AudienceLiveView extends BaseLiveView implements IEventListener, View.OnClickListener, MediaPlayGestureController.IAdjustListener, FunctionsPlugin.RedDotCallback {

    private static final String TAG = "BaseView";


    /** 手势控制层 */
    public IGestureLayout gestureLayout;

    /**
     * These containers are looked up once in the constructor and are never reassigned; the plugins
     * added later attach their views to them.
     */
    public final RelativeLayout topContainer;
    public final View topBackgroundView;
    public final FrameLayout bottomContainer;

    public final LinearLayout barrageActionContainer;
    public final LinearLayout bottomRightActionContainer;

    /**
     * Holds every plugin class passed to registerPlugin, so removePlugins can remove exactly those
     * classes; being a set, registering the same class twice leaves one entry.
     */
    public final Set<Class<? extends LivePlugin>> registeredPluginClasses = new HashSet<>();
    /**
     * Starts from the clear-screen flag and is overwritten in updateControlsVisibility with the
     * combined clear-screen-or-locked value, so it holds the hidden state rather than a visible
     * one.
     */
    public boolean controlsVisible;

    public View barrageContainer;
    public final boolean isPadLayout = LayoutFeatures.isPad();
    public final boolean isFoldScreen = LiveConfig.isShareEntryEnabled();
    public final boolean isSubtitleSupported = LiveConfig.isPlayerSubtitleSupportEnabled();
    public final boolean isFoldableDevice = LayoutFeatures.isFoldable();
    public final boolean isTabletLayout = LayoutFeatures.isTablet();
    public final boolean isHalfFoldSupported = LayoutFeatures.isHalfFold();

    public AudienceLiveView(Activity activity, View containerView, ViewGroup contentView, ILiveSceneViewController sceneViewController, ILiveScene scene) {
        super(activity, containerView, contentView, sceneViewController, scene);
        // Registered before any other setup so that events published during construction or plugin
        // creation already reach onEvent; destroy removes this listener again.
        this.scene.addListener(this);

        // 初始化手势事件
        if (isFoldableDevice) {
            // Foldable devices choose the gesture layer through updateGestureLayer, because the
            // layer depends on whether the device is currently half folded.
            updateGestureLayer();
        } else {
            // On other devices the player view itself is the gesture layer; it is configured with
            // the same settings updateGestureLayer applies, with seek-by-drag disabled because
            // this view does not seek.
            this.gestureLayout = (GestureRelativeLayout) playerView;
            gestureLayout.setSingleTapConfirmed(this);
            gestureLayout.setVideoKit(LiveManager.getInstance().getVideoKit());
            gestureLayout.setAdjustListener(this);
            gestureLayout.setEatTouchEvent(true);
            gestureLayout.disableSeekProgress(true);
        }

        topContainer = (RelativeLayout) this.containerView.findViewById(LiveIds.top_container);
        topBackgroundView = this.containerView.findViewById(LiveIds.view_top_background);
        bottomContainer = (FrameLayout) this.containerView.findViewById(LiveIds.bottom_container);
        barrageActionContainer = (LinearLayout) this.containerView.findViewById(LiveIds.barrage_action_container);
        bottomRightActionContainer = (LinearLayout) this.containerView.findViewById(LiveIds.bottom_right_action_container);

        barrageActionContainer.setVisibility(View.VISIBLE);
        bottomRightActionContainer.setVisibility(View.VISIBLE);

        // Seeds the stored state from PlayerData, so a room entered with the clear-screen flag
        // already set begins with that value.
        controlsVisible = getData().isClearScreen();

        barrageContainer = this.containerView.findViewById(LiveIds.v_barrage_container);

        Window window = this.activity.getWindow();
        if (window != null) {
            // Adjust-resize lets the window shrink when the keyboard opens so the input panel
            // stays above it, and always-hidden keeps the keyboard closed when the room first
            // shows.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void updateGestureLayer() {
        // The previous layer is detached first so it no longer calls back into this view once
        // another layer takes over.
        if (gestureLayout != null) {
            gestureLayout.setSingleTapConfirmed(null);
            gestureLayout.setVideoKit(null);
            gestureLayout.setAdjustListener(null);
        }

        if(LayoutHalfFoldExtKt.isHalfFolding(activity)) {
            gestureLayout = (IGestureLayout) contentView;
            ((IGestureLayout)playerView).setEnableHandleTouchEvent(false);
            playerView.setOnTouchListener(this::onBlankAreaTouch);
        } else {
            gestureLayout = (IGestureLayout) playerView;
            ((IGestureLayout) contentView).setEnableHandleTouchEvent(false);
            playerView.setOnTouchListener(null);
        }
        // These settings are applied to whichever layer was chosen above, so both branches end
        // with one layer fully configured.
        gestureLayout.setEnableHandleTouchEvent(true);
        gestureLayout.setSingleTapConfirmed(this);
        gestureLayout.setVideoKit(LiveManager.getInstance().getVideoKit());
        gestureLayout.setAdjustListener(this);
        gestureLayout.setEatTouchEvent(true);
        gestureLayout.disableSeekProgress(true);
    }

    /**
     * Touch listener for the player area while half folded. It points the toast host at the player
     * view for one toast, so the hint appears over the player, and then restores the previous
     * host. It returns true so the touch is consumed and does not reach other handlers.
     */
    private boolean onBlankAreaTouch(View v, MotionEvent event) {
        WeakReference<ViewGroup> oldHost = LiveToasts.toastHost;
        LiveToasts.toastHost = new WeakReference<>(playerView);
        LiveToasts.showToast(StringResources.dt_live_please_action_below);
        LiveToasts.toastHost = oldHost;
        return true;
    }

    /**
     * Flips the clear-screen flag unless the screen is locked. The visibility event is published
     * in both cases, so a locked screen still re-runs updateControlsVisibility, which keeps the
     * controls hidden.
     */
    public final void toggleClearScreen() {
        if (!getData().isScreenLocked()) {
            boolean controlsHidden = getData().isClearScreen();
            getData().setClearScreen(!controlsHidden);
        }
        LiveLog.log(TAG + "-handleClearScreen: " + "");
        scene.publishEvent(Event.UI_VISIBILITY_CHANGE, null);
    }

    /**
     * Controls are hidden when either the clear-screen flag or the lock flag is set. For example,
     * clear-screen false with lock true still slides the controls out. The top container, the top
     * background and the bottom container each animate over 250 ms, with distances measured
     * against containerView.
     */
    public void updateControlsVisibility() {
        PlayerData data = getData();
        boolean hidden = data.isClearScreen() || data.isScreenLocked();
        if (controlsVisible != hidden) {
            controlsVisible = hidden;
        }
        if (hidden) {
            AnimationUtils.slideOut(topContainer, 250, AnimationUtils.calcSlideDistance(topContainer, containerView, false, true));
            AnimationUtils.slideOut(topBackgroundView, 250, AnimationUtils.calcSlideDistance(topBackgroundView, containerView, false, true));
            // The bottom container uses the option variant of slide-out with false as its last
            // argument, unlike the two top views.
            AnimationUtils.slideOutWithOption(bottomContainer, 250, AnimationUtils.calcSlideDistance(bottomContainer, containerView, false, false), false);
        } else {
            AnimationUtils.slideIn(topContainer, 250, AnimationUtils.calcSlideDistance(topContainer, containerView, true, true));
            AnimationUtils.slideIn(topBackgroundView, 250, AnimationUtils.calcSlideDistance(topBackgroundView, containerView, true, true));
            AnimationUtils.slideIn(bottomContainer, 250, AnimationUtils.calcSlideDistance(bottomContainer, containerView, true, false));
        }
    }

    @Override
    public void onEvent(Event event, Object data) {
        // Central handler for scene events; each case reads or updates PlayerData and then calls
        // plugins, the video kit or the scene view controller.
        switch (event) {
            case UI_TOGGLE_CLEAR_SCREEN:
                toggleClearScreen();
                break;
            case UI_VIDEO_RESET_CLICK:
                gestureLayout.resetGestureTransform();
                break;
            // A new video size can change whether fill is possible, so the functions plugin is
            // told first and the stored fill choice is then applied again.
            case UI_VIDEO_SIZE_CHANGE:
                FunctionsPlugin functionsPlugin = scene.getPlugin(FunctionsPlugin.class);
                if (functionsPlugin != null) {
                    functionsPlugin.setFullFillAvailable(isVideoFullFillAvailable());
                }
                if (isVideoFullFillAvailable()) {
                    boolean videoFullFill = getData().isVideoFullFill();
                    updateAspectRatio(videoFullFill);
                }
                break;
            case UI_CHANGE_VIDEO_FULL_FILL_TYPE:
                // Fill is refused, with a toast, when the video and screen orientations match or
                // when screen rotation is blocked; the stored flag stays unchanged in that case.
                if (!isVideoFullFillAvailable() || getData().isScreenRotationBlocked()) {
                    LiveToasts.showToast(StringResources.dt_live_cannot_full_fill_screen);
                    break;
                }
                getData().setVideoFullFill(!getData().isVideoFullFill());
                updateAspectRatio(getData().isVideoFullFill());
                // Any zoom or pan is cleared so the new scaling starts from the untransformed
                // video.
                if (gestureLayout != null) {
                    gestureLayout.resetGestureTransform();
                }
                if (getData().isVideoFullFill()) {
                    LiveTrack.trackEvent("More-Fullscreen", "full");
                    LiveToasts.showToastWithDetail(StringResources.dt_live_enabled,
                            StringResources.dt_live_full_fill_play);
                } else {
                    LiveTrack.trackEvent("More-Fullscreen", "notfull");
                    LiveToasts.showToastWithDetail(StringResources.dt_live_recover,
                            StringResources.dt_live_origin_size_play);
                }
                break;
            case UI_VISIBILITY_CHANGE:
                updateControlsVisibility();
                break;
            // The two extension cases below rely on addAnchorViewPlugin and addCardPlugin checking
            // for an existing plugin, so repeated events add each plugin at most once.
            case EXT_ANCHOR_RELATION_CHANGE:
                if (scene != null && scene.getPluginManager() != null) {
                    addAnchorViewPlugin(scene.getPluginManager());
                }
                break;
            case EXT_ANCHOR_BOTTOM_TOOLBAR_CHANGE:
                // Only the pad layout reacts here. When shouldAddBottomTools has just added the
                // bottom tools extension, the link-mic button is removed, matching addPlugins,
                // which adds the link-mic plugin only when no such extension exists.
                if (isPadLayout && scene != null && scene.getPluginManager() != null) {
                    PluginManager pluginManager = scene.getPluginManager();
                    if (shouldAddBottomTools(pluginManager)) {
                        removeLinkMicPlugin(pluginManager);
                    }
                }
                break;
            case EXT_FLOAT_CARD_CHANGE:
                if (scene != null && scene.getPluginManager() != null) {
                    addCardPlugin(scene.getPluginManager());
                }
                break;
            case COMMON_SHARE:
                LiveTrack.trackClick("TitleArea-Share");
                // The click is tracked before this check, so it is counted even when the activity
                // is gone or no data is available.
                if (!DisplayUtils2.isActivityAlive(activity) || getData() == null) {
                    break;
                }

                ShareData shareData = new ShareData();
                shareData.liveId = getData().getLiveId();
                // Marks the share as the viewer's own room when the current user is the anchor.
                shareData.isSelf = UserInfo.getCurrentUid() == getData().getAnchorUid();
                shareData.isShareable = false;
                shareData.isDistinct = true;
                shareData.title = getData().getTitle();
                shareData.cover = getData().getCoverUrl();
                // The minimal share form needs both the global switch and a room that is a clip.
                shareData.isMinimal = LiveConfig.isClipLiveEnabled() && getData().isClipLive();

                if(LiveConfig.isShareExternallyEnabled()){
                    ShareHelper.shareNew(activity, shareData);
                }else{
                    ShareHelper.shareLegacy(activity, shareData);
                }
                break;

            case UI_SUBTITLE_SETTING_CHANGE:

                // Subtitle toggling adds or removes the plugin to match the flag. A missing plugin
                // manager returns from onEvent at once rather than breaking out of the switch.
                boolean isSubtitleOpen = getData().isSubtitleOpen();
                PluginManager manager = scene.getPluginManager();
                if (manager == null) {
                    return;
                }

                if (isSubtitleOpen) {
                    LiveLog.log(TAG + "-","add subtitlePlugin");
                    addSubtitlePlugin(manager);
                } else {
                    LiveLog.log(TAG + "-","remove subtitlePlugin");
                    manager.removePlugin(SubtitlePlugin.class);
                }
                break;
            case UI_COMMENT_INPUT_CLICK:
            case UI_COMMENT_EMOTION_CLICK:
                // Disabled comments show a toast. Comment mode 1 stops here silently, and only
                // otherwise is the input panel or the emoji board opened, depending on which event
                // arrived.
                if (getData().isCommentDisabled()) {
                    LiveToasts.showToast(StringResources.dt_live_comment_disable_tips);
                    break;
                }

                if (getData().getCommentMode() == 1) {
                    break;
                }

                if (event == Event.UI_COMMENT_INPUT_CLICK) {
                    scene.publishEvent(Event.UI_BARRAGE_INPUT_PANEL_SHOW, true);
                } else {
                    scene.publishEvent(Event.UI_BARRAGE_EMOJI_BOARD_SHOW, null);
                }
                break;
            case UI_HIDE_KEY_BOARD:
                scene.publishEvent(Event.UI_BARRAGE_INPUT_PANEL_SHOW, false);
                break;
            case COMMON_BACK_PRESSED:
                // Shares the back handling used by onBackPressed, so a back event published on the
                // scene follows the same order of checks.
                handleBackPress();
                break;
            case UI_SCREEN_LOCK_CHANGED:
                // Locking turns off gestures so the video cannot be zoomed or moved, and it also
                // hides the controls through updateControlsVisibility.
                gestureLayout.setEnableGestures(!getData().isScreenLocked());
                updateControlsVisibility();
                break;
            case UI_HALF_FOLD_STATUS_CHANGE:
                // resize
                ViewGroup.MarginLayoutParams playerViewLayoutParams = (ViewGroup.MarginLayoutParams) playerView.getLayoutParams();
                ViewGroup.MarginLayoutParams contentViewLayoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();

                // Before the root view has been laid out its height is 0, so nothing is resized
                // and the gesture layer is left unchanged.
                int windowHeight = rootView.getHeight();
                if (windowHeight <= 0) {
                    break;
                }
                Rect point = LayoutHalfFoldExtKt.getHalfFoldLine(activity);
                if (LayoutHalfFoldExtKt.isHalfFolding(activity) && point != null) {
                    // The player ends at the top of the fold line and the content starts at its
                    // bottom. For example, a 2000 px window with a fold from 1000 to 1040 gives
                    // the player a bottom margin of 2000 - 1000 = 1000 and the content a top
                    // margin of 1040.
                    playerViewLayoutParams.bottomMargin = windowHeight - point.top;
                    contentViewLayoutParams.topMargin = point.bottom;
                    playerView.setLayoutParams(playerViewLayoutParams);
                    contentView.setLayoutParams(contentViewLayoutParams);
                } else {
                    // The player margin is reset here. refreshAspectRatio re-applies the fit
                    // or fill scaling for the restored size.
                    playerViewLayoutParams.bottomMargin = 0;
                    playerView.setLayoutParams(playerViewLayoutParams);
                    contentViewLayoutParams.topMargin = 0;
                    contentView.setLayoutParams(contentViewLayoutParams);
                    refreshAspectRatio();
                }
                // Runs after the resize in both branches, so the gesture layer always matches the
                // new fold state.
                updateGestureLayer();
                break;
            default:
                break;
        }
    }

    /**
     * Size of the barrage input box, 215 by 36 dp converted to pixels for this activity.
     */
    public LinearLayout.LayoutParams createBarrageInputLayoutParams() {
        return new LinearLayout.LayoutParams(DisplayUtils2.dpToPx(activity, 215.0F), DisplayUtils2.dpToPx(activity, 36.0F));
    }

    public abstract void onInputMoveUp2(int height);

    public abstract void hideInputPanel();

    /**
     * Asks the barrage list, through the scene, to show its newest item; the input listener calls
     * this whenever the input panel opens or closes.
     */
    public void scrollBarrageToEnd() {
        // 滚动到底部
        scene.publishEvent(Event.UI_BARRAGE_LIST_SCROLL_TO_END, null);
    }

    @Override
    public void refreshAspectRatio() {
        // The base class runs its own refresh first, and the fit or fill choice is then applied on
        // top when fill is possible for the current orientation.
        super.refreshAspectRatio();
        if (isVideoFullFillAvailable()) {
            updateAspectRatio(getData().isVideoFullFill());
        }
    }

    @Override
    public boolean isBlockScreenRotation() {
        // Rotation is blocked while the activity window lacks focus, regardless of the stored
        // flag, and otherwise follows the flag.
        if (!activity.hasWindowFocus()) {
            return true;
        }
        return getData().isScreenRotationBlocked();
    }

    @Override
    public void onViewReady() {
        // Order matters: the barrage plugin is prepared before addPlugins, because the barrage
        // list plugin reads the barrage plugin instance when it is created.
        super.onViewReady();
        initBarragePlugin(getData().getTitle(), getData().getCoverUrl());
        addPlugins();

        // A transform shows the reset-screen control and a reset hides it. The control is added
        // straight to the plugin manager, without registerPlugin, and the null check keeps
        // repeated transforms from adding it twice.
        gestureLayout.setTransformListener(new MediaPlayGestureController.ITransformListener() {
            @Override
            public void onTransform() {
                PluginManager pluginManager = scene.getPluginManager();
                if (pluginManager != null && pluginManager.getPlugin(ResetScreenPlugin.class) == null) {
                    pluginManager.addPlugin(ResetScreenPlugin.class, new ResetScreenPlugin(activity, (RelativeLayout) containerView, getTopHintMargin()));
                }
            }

            @Override
            public void onReset() {
                scene.publishEvent(Event.UI_VIDEO_RESET, null);
                PluginManager pluginManager = scene.getPluginManager();
                if (pluginManager != null) {
                    LiveLog.log(TAG + "-", "TransformListener onReset remove ResetScreenPlugin");
                    pluginManager.removePlugin(ResetScreenPlugin.class);
                }
            }
        });
    }

    /**
     * Adds the standard set of plugins in a fixed order. Later plugins that share
     * bottomRightActionContainer pick their left margin from how many children it already holds,
     * so reordering these calls can change spacing. Nothing is added when the scene has no plugin
     * manager.
     */
    public void addPlugins() {
        PluginManager pluginManger = scene.getPluginManager();
        if (pluginManger == null) {
            return;
        }
        // title
        addTitlePlugin(pluginManger);

        // 弹幕列表
        addBarrageListPlugin(pluginManger);

        // 左下行为区
        addBarrageActionPlugin(pluginManger);

        // 弹幕输入框
        addBarrageInputPlugin(pluginManger);

        // 键盘和键盘上的工具栏
        addInputPanelPlugin(pluginManger);

        // 动态消息
        addDynamicMsgPlugin(pluginManger);

        // 连麦按钮
        if (!hasBottomToolsExtension(pluginManger)) {
            // hasBottomToolsExtension adds the bottom tools plugin as a side effect when it
            // returns true, so exactly one of the tools extension and the link-mic button is added
            // here.
            addLinkMicPlugin(pluginManger);
        }

        // 底部：点赞
        addFavorPlugin(pluginManger);

        // 全屏点赞
        addPraiseBoomPlugin(pluginManger);

        // 各种菜单项
        addActionPlugins(pluginManger);

        // 中间顶部提示
        if (isTabletLayout) {
            // On tablets the top hint is posted to the player view's message queue, so it is added
            // after this method and the current frame's work have finished rather than
            // immediately.
            playerView.post(() -> addPluginsDeferred(pluginManger));
        } else {
            addTopHintPlugin(pluginManger);
        }

        // 屏幕锁定
        addLockScreenPlugin(pluginManger);

        // 字幕
        if (isSubtitleSupported && getData().isSubtitleOpen()) {
            // Subtitles are added only when the device supports them and the user has turned them
            // on; later changes come through the subtitle setting event.
            addSubtitlePlugin(pluginManger);
        }

        // 主播视图
        addAnchorViewPlugin(pluginManger);

        // 卡片
        addCardPlugin(pluginManger);
    }

    public abstract void addActionPlugins(PluginManager pluginManger);

    /**
     * Runs later from the posted runnable on tablets, so the top hint plugin is created after the
     * other plugins.
     */
    private void addPluginsDeferred(PluginManager pluginManager) {
        // 中间顶部提示
        addTopHintPlugin(pluginManager);
    }

    /**
     * Picks and prepares the shared barrage source. While playback is active and the current
     * source is not a comment plugin, a new comment plugin that carries the anchor uid replaces it
     * in LiveManager. The chosen source is then initialised, and a session-based source is also
     * bound to the room's session id.
     */
    public final void initBarragePlugin(String title, String coverUrl) {
        IBarragePlugin barragePlugin = LiveManager.getInstance().getBarragePlugin();
        if (LiveManager.getInstance().isPlaying() && !(barragePlugin instanceof BarrageCommentPlugin)) {
            BarrageCommentPlugin commentPlugin = new BarrageCommentPlugin();
            commentPlugin.setAnchorUid(getData().getAnchorUid());
            LiveManager.getInstance().setBarragePlugin(commentPlugin);
            barragePlugin = commentPlugin;
        }
        barragePlugin.init(title, coverUrl);
        if ((barragePlugin instanceof BarrageSessionPlugin)) {
            BarrageSessionPlugin barrageSessionPlugin = (BarrageSessionPlugin) barragePlugin;
            barrageSessionPlugin.bindSession(getData().getSessionId());
        }

    }

    /**
     * Fill is offered only when the video and the screen differ in orientation. For example, a
     * landscape screen with a vertical video, or a portrait screen with a horizontal video,
     * returns true, while matching orientations return false. A missing size, or a width or height
     * of 0 or less, also returns false.
     */
    public boolean isVideoFullFillAvailable() {
        // 视频setting获取不到宽高
        if (!getData().hasVideoSize()) {
            return false;
        }
        int width = getData().getVideoSize().getWidth();
        int height = getData().getVideoSize().getHeight();
        if (width <= 0 || height <= 0) {
            return false;
        }

        // 横屏的时候可以铺满或者适应竖视频
        if (this.isLandscape() && getData().isVerticalVideo()) {
            return true;
        }

        // 竖屏的时候可以铺满或者适应横视频
        if (!this.isLandscape() && !getData().isVerticalVideo()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the press as handled, so the activity's default back behaviour never runs
        // from here.
        LiveLog.log(TAG + "-onBackPressed: " + "");
        handleBackPress();
        return true;
    }

    /**
     * Back handling in priority order, where the first step that acts ends the call: the input
     * panel may consume the press, an active link-mic session asks to close with a warning, a
     * landscape screen returns to portrait, and only then is the room left, shrunk or switched to
     * the half view.
     */
    public final void handleBackPress() {
        InputPanelPlugin inputPanelPlugin = null;
        if (scene != null) {
            inputPanelPlugin = scene.getPlugin(InputPanelPlugin.class);
        }
        if (inputPanelPlugin != null && inputPanelPlugin.onBackPressed()) {
            return;
        }

        //连麦
        if (linkMicManager != null && linkMicManager.isLinkMicOn()) {
            closeLinkMicWithWarning();
            return;
        }

        //横屏
        if (isLandscape() && !(isTabletLayout && LayoutControllerStore.getController(activity).getLayoutSize().isPadLayoutType())) {
            sceneViewController.trySwitchSceneViewType(LiveSceneViewType.TYPE_PORTRAIT);
            return;
        }

        // While live, a half view is preferred, then the small floating view, then leaving the
        // room. When not live, the room is left if playback is still running and otherwise
        // switches to the half view.
        if (getData().isLiving()) {
            boolean hasHalView = sceneViewController.hasHalfView();
            if (hasHalView) {
                sceneViewController.trySwitchSceneViewType(LiveSceneViewType.HALF);
            } else {
                boolean needShowSmallView = sceneViewController.needShowSmallViewOnExit();
                if (needShowSmallView) {
                    sceneViewController.tryShowSmallView();
                } else {
                    exitLiveRoom();
                }
            }
        } else {
            if (LiveManager.getInstance().isPlaying()) {
                exitLiveRoom();
            } else {
                sceneViewController.trySwitchSceneViewType(LiveSceneViewType.HALF);
            }
        }
    }

    /**
     * Applies fill or fit to the shared video kit: true selects the center-crop ratio and false
     * the fit-center ratio. Nothing happens when no video kit is available.
     */
    public final void updateAspectRatio(boolean videoFullFill) {
        IVideoKit videoKs = LiveManager.getInstance().getVideoKit();
        if (videoKs != null) {
            videoKs
                    .setMediaAspectRatio(videoFullFill ? MediaAspectRatio.DW_CENTER_CROP : MediaAspectRatio.DW_FIT_CENTER);
        }
    }

    @Override
    public void onClearScreen(boolean clear) {
        LiveLog.log(TAG + "-onClearScreen: " + "clear = ", clear);
        toggleClearScreen();
    }

    @Override
    public void onAdjustTypeChanged(MediaPlayGestureController.AdjustType oldType, MediaPlayGestureController.AdjustType adjustType) {
    }

    @Override
    public void updateVolume(int percentage) {
        // Volume and brightness gestures are not applied here; they are forwarded as scene events
        // carrying the percentage.
        scene.publishEvent(Event.UI_ADJUST_VOLUME, percentage);
    }

    @Override
    public void updateBrightness(int percentage) {
        scene.publishEvent(Event.UI_ADJUST_BRIGHTNESS, percentage);
    }

    @Override
    public void updateVideoProgress(long position, long deltaTimeMs) {
    }

    @Override
    public void onClick(View v) {
        // A click or single tap on the gesture layer toggles clear screen, since this view
        // registers itself as the single-tap handler.
        toggleClearScreen();
    }

    @Override
    public void longPress(boolean longPress) {
    }

    /**
     * Empty or null text only shows a toast. Non-empty text goes to the current barrage plugin
     * when there is one, and the send is tracked even when no plugin exists.
     */
    public final void sendComment(String text) {
        if (!TextUtils.isEmpty(text)) {
            IBarragePlugin barragePlugin = LiveManager.getInstance().getBarragePlugin();
            if (barragePlugin != null) {
                barragePlugin.sendComment(text);
            } else {
                LiveLog.log(TAG + "-", "onSendClickV2 barragePlugin = null");
            }
            LiveTrack.trackClick("Live_Comment_Send");
        } else {
            LiveToasts.showToast(StringResources.dt_live_cannot_send_empty_text);
        }
    }

    /**
     * Bridges the input panel's callbacks to this view; addInputPanelPlugin passes this listener
     * to the input panel plugin.
     */
    public final BarrageInputListener barrageInputListener = new BarrageInputListener() {
        @Override
        public void onInputPanelVisibilityChanged(int visibility) {
            // Only hiding the panel calls hideInputPanel; opening and closing both toggle clear
            // screen. For example, starting with the controls shown, opening the panel clears the
            // screen and closing it restores the controls.
            if (visibility != View.VISIBLE) {
                hideInputPanel();
            }
            toggleClearScreen();
            scrollBarrageToEnd();
            // The showing flag is stored before the navigation bar is updated and the event is
            // published, so both can read the new value.
            getData().setInputPanelShowing(visibility == View.VISIBLE);
            NavBarUtils.updateNavBar(activity);
            scene.publishEvent(Event.UI_KEYBOARD_SHOW_STATUS_CHANGE, null);
        }

        @Override
        public void onInputMoveUp(int height) {
            onInputMoveUp2(height);
        }

        @Override
        public void onSendAction(String text) {
            sendComment(text);
        }

    };

    /**
     * Removes only the classes recorded by registerPlugin. The barrage input and reset-screen
     * plugins are added without it and are not removed here, and the recorded set itself is not
     * cleared.
     */
    public void removePlugins() {
        PluginManager pluginManager = scene.getPluginManager();
        if (pluginManager == null) {
            return;
        }
        LiveLog.log(TAG + "-", "removePlugins ", registeredPluginClasses);
        for (Class<? extends LivePlugin> key : registeredPluginClasses) {
            pluginManager.removePlugin(key);
        }
    }

    public abstract int getSubtitleBottomMargin();

    /**
     * Returns the landscape dimension by default; it is used for the top hint, the reset-screen
     * control and the choppy hint, and subclasses may override it.
     */
    public int getTopHintMargin() {
        return ResourceUtils.getDimenPixelSize(LiveDimens.live_top_hint_margin_landscape);
    }

    /**
     * Does nothing when the activity is no longer alive. In the sliding activity, sliding is
     * switched off before finishing.
     */
    public void exitLiveRoom() {
        if (DisplayUtils2.isActivityAlive(activity)) {
            if (activity instanceof SlideLiveActivity) {
                LiveManager.getInstance().setLiveSlideEnabled(false);
            }
            activity.finish();
        }

    }

    @Override
    public void onLinkMicSuccess() {
        super.onLinkMicSuccess();
        getData().setVideoFullFill(false);
        updateAspectRatio(false);
        scene.publishEvent(Event.COMMON_LINK_MIC_CHANGED,  true);
        gestureLayout.resetGestureTransform();
        gestureLayout.setEnableGestures(false);

        if(getData().isVerticalVideo()){
            sceneViewController.trySwitchSceneViewType(LiveSceneViewType.TYPE_FULL);
        }else{
            sceneViewController.trySwitchSceneViewType(LiveSceneViewType.TYPE_PORTRAIT);
        }
    }

    @Override
    public void onLinkMicRequested(boolean linkMicOn) {
    }

    @Override
    public void onLinkMicEnd() {
        // Gestures come back when link-mic ends, but the fill choice cleared in onLinkMicSuccess
        // stays off until the user changes it again.
        super.onLinkMicEnd();
        scene.publishEvent(Event.COMMON_LINK_MIC_CHANGED, false);
        gestureLayout.setEnableGestures(true);
    }

    @Override
    public void setLinkMicView(ILinkMicView linkMicView) {
        super.setLinkMicView(linkMicView);
        if (linkMicView != null) {
            // Any link-mic view set here is told to hide the navigation bar; a null view is passed
            // to the base class without this step.
            linkMicView.setHideNavigationBar(true);
        }
    }

    @Override
    public void destroy() {
        // Tears down in reverse of setup: the scene listener and the registered plugins are
        // removed, and the shared video kit is set back to fit scaling so a later view does not
        // inherit fill.
        super.destroy();
        LiveLog.log(TAG + "-", "destroy");
        scene.removeListener(this);
        removePlugins();
        gestureLayout.resetGestureTransform();
        updateAspectRatio(false);
        liveCallback = null;
    }

    /**
     * 标题
     */
    public final void addTitlePlugin(PluginManager pluginManager) {
        // The title spans the top container, aligned to its top, left and right. Portrait adds the
        // status bar height to the top margin so the title sits below the status bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        if (isLandscape()) {
            lp.topMargin = ResourceUtils.getDimenPixelSize(LiveDimens.live_common_top_margin_landscape);
            lp.leftMargin = ResourceUtils.getDimenPixelSize(LiveDimens.live_title_left_right_margin_landscape);
            lp.rightMargin = LayoutMargins.RIGHT_MARGIN_LANDSCAPE;
        } else {
            lp.topMargin = ResourceUtils.getDimenPixelSize(LiveDimens.live_top_margin_to_status_bar_portrait) + NavBarUtils.getStatusBarHeight(activity);

            lp.leftMargin = ResourceUtils.getDimenPixelSize(LiveDimens.live_title_left_right_margin_portrait);
            lp.rightMargin = LayoutMargins.RIGHT_MARGIN_PORTRAIT;
        }
        TitleOptions options = new TitleOptions();
        options.source = getData().getSource();
        // On compact layouts options.landscape keeps its default value, whatever the orientation.
        if (!LayoutFeatures.isCompactLayout()) {
            options.landscape = isLandscape();
        }
        options.showShare = true;
        registerPlugin(pluginManager, TitlePlugin.class, new TitlePlugin(topContainer, lp, options));
    }

    /**
     * 弹幕快捷操作区
     */
    public void addBarrageActionPlugin(PluginManager pluginManager) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(TouchConstants.SIZE_DEFAULT, TouchConstants.SIZE_DEFAULT);
        registerPlugin(pluginManager, BarrageActionPlugin.class, new BarrageActionPlugin(barrageActionContainer, lp));
    }

    /**
     * 底部弹幕输入框
     */
    public void addBarrageInputPlugin(PluginManager pluginManager) {
        // Added directly rather than through registerPlugin, so this class is not recorded for
        // removePlugins.
        pluginManager.addPlugin(BarrageInputPlugin.class, new BarrageInputPlugin(barrageActionContainer, createBarrageInputLayoutParams(), false, true));
    }

    /**
     * 键盘和键盘上的工具栏
     */
    public final void addInputPanelPlugin(PluginManager pluginManager) {
        // The input panel is inflated lazily from a view stub and reports back through
        // barrageInputListener.
        ViewStub viewStub = (ViewStub) containerView.findViewById(LiveIds.stub_input_panel);
        registerPlugin(pluginManager, InputPanelPlugin.class, new InputPanelPlugin(activity, viewStub, barrageInputListener));
    }

    /**
     * 点赞
     */
    public void addFavorPlugin(PluginManager pluginManager) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils2.dpToPx(activity, 54.0F), DisplayUtils2.dpToPx(activity, 54.0F));

        // A medium left margin is used only when another child already sits in the container, so
        // the first button has no gap on its left.
        if (bottomRightActionContainer.getChildCount() > 0) {
            lp.leftMargin = TouchConstants.MARGIN_MEDIUM;
        }

        ViewStub viewStub = containerView.findViewById(LiveIds.stub_favor);

        registerPlugin(pluginManager, FavorPlugin.class, new FavorPlugin(bottomRightActionContainer, lp, viewStub));
    }

    /**
     * 弹幕列表
     */
    public final void addBarrageListPlugin(PluginManager pluginManager) {
        IBarragePlugin barragePlugin = LiveManager.getInstance().getBarragePlugin();
        ViewStub viewStub = containerView.findViewById(LiveIds.stub_barrage_list);
        // The list gets the shared barrage plugin, so initBarragePlugin must have run first; the
        // last argument is true in portrait.
        registerPlugin(pluginManager, BarrageListPlugin.class, new BarrageListPlugin(viewStub, barragePlugin, !isLandscape()));
    }

    /**
     * 点赞爆炸
     */
    public final void addPraiseBoomPlugin(PluginManager pluginManager) {
        registerPlugin(pluginManager, PraiseBoomPlugin.class, new PraiseBoomPlugin(containerView));
    }

    /**
     * 动态消息
     */
    public final void addDynamicMsgPlugin(PluginManager pluginManager) {
        // The dynamic message plugin is skipped when the layout has no stub for it.
        ViewStub stubDynamicMsg = containerView.findViewById(LiveIds.stub_dynamic_msg);
        if (stubDynamicMsg != null) {
            registerPlugin(pluginManager, DynamicMsgPlugin.class, new DynamicMsgPlugin(stubDynamicMsg));
        }
    }

    /**
     * 顶部中间提示
     */
    public final void addTopHintPlugin(PluginManager pluginManager) {
        RelativeLayout.LayoutParams topHintLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topHintLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topHintLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Centered horizontally at the top, using the overridable top hint margin.
        topHintLp.topMargin = getTopHintMargin();
        registerPlugin(pluginManager, TopHintPlugin.class, new TopHintPlugin(containerView, topHintLp));
    }

    @Override
    public void showChoppyHint(int currentClarity) {
        super.showChoppyHint(currentClarity);
        // The choppy hint is shown only when that plugin exists in the scene, with the user's
        // choice reported to onChoppyHintAction.
        ChoppyHintPlugin plugin = scene.getPlugin(ChoppyHintPlugin.class);
        if (plugin != null) {
            plugin.show(containerView, getTopHintMargin(), currentClarity, this::onChoppyHintAction);
        }
    }

    /**
     * Action 0 sets the default clarity, 1 opens the clarity dialog with the current portrait
     * state, and 2 sets smooth clarity; other values do nothing.
     */
    private void onChoppyHintAction(int action) {
        if (action == 0) {
            LiveManager.getInstance().setDefaultClarity();
        } else if (action == 1) {
            scene.publishEvent(Event.UI_SHOW_CLARITY_DIALOG, ClarityDialogArgs.create(!isLandscape(), "Caton-Clarity"));
        } else if (action == 2) {
            LiveManager.getInstance().setSmoothClarity();
        }
    }

    public final void addLockScreenPlugin(PluginManager pluginManager) {
        if (!isLandscape() && getData().isVerticalVideo()) {
            // 竖屏状态下，并且是竖直直播的情况下不展示屏幕锁定按钮
            return;
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The lock button is vertically centered on the right edge, with a margin that depends on
        // orientation.
        if (isLandscape()) {
            lp.rightMargin = ResourceUtils.getDimenPixelSize(LiveDimens.live_common_left_right_margin_landscape);
        } else {
            lp.rightMargin = ResourceUtils.getDimenPixelSize(LiveDimens.live_common_left_right_margin_portrait);
        }
        registerPlugin(pluginManager, LockScreenPlugin.class, new LockScreenPlugin(containerView, lp));
    }

    public final void removeLinkMicPlugin(@NonNull PluginManager pluginManager) {
        pluginManager.removePlugin(LinkMicPlugin.class);
    }

    /**
     * A small left margin is used only when the container already has a child, as in
     * addFavorPlugin.
     */
    public void addLinkMicPlugin(PluginManager pluginManager) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

        if (bottomRightActionContainer.getChildCount() > 0) {
            lp.leftMargin = TouchConstants.MARGIN_SMALL;
        }

        registerPlugin(pluginManager, LinkMicPlugin.class, new LinkMicPlugin(activity, bottomRightActionContainer, lp));
    }

    /**
     * Adds the floating card only when the room's custom extension has a card part and no card
     * plugin exists yet, so repeated card events are safe. Its bottom margin is 71 dp in landscape
     * and 86 dp in portrait.
     */
    public final void addCardPlugin(PluginManager pluginManager) {
        if (getData().getCustomExtension() == null || getData().getCustomExtension().cardExtension == null) {
            return;
        }

        if (pluginManager.getPlugin(CardPlugin.class) != null) {
            return;
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        if (isLandscape()) {
            layoutParams.rightMargin = ResourceUtils.getDimenPixelSize(LiveDimens.live_common_left_right_margin_landscape);
            layoutParams.bottomMargin = DisplayUtils2.dpToPx(activity, 71.0F);
        } else {
            layoutParams.rightMargin = ResourceUtils.getDimenPixelSize(LiveDimens.live_common_left_right_margin_portrait);
            layoutParams.bottomMargin = DisplayUtils2.dpToPx(activity, 86.0F);
        }

        registerPlugin(pluginManager, CardPlugin.class, new CardPlugin(containerView, layoutParams));
    }

    /**
     * Adds the anchor view at the top right only when the room's custom extension has an anchor
     * view part and none exists yet. In portrait its top margin includes the status bar height
     * plus 54 dp.
     */
    public final void addAnchorViewPlugin(PluginManager pluginManager) {
        if (getData().getCustomExtension() == null || getData().getCustomExtension().anchorViewExtension == null) {
            return;
        }

        if (pluginManager.getPlugin(AnchorViewPlugin.class) != null) {
            return;
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        if (isLandscape()) {
            layoutParams.rightMargin = DisplayUtils2.dpToPx(activity, 44.0F);
            layoutParams.topMargin = DisplayUtils2.dpToPx(activity, 56.0F);
        } else {
            layoutParams.rightMargin = TouchConstants.MARGIN_SMALL;
            layoutParams.topMargin = NavBarUtils.getStatusBarHeight(activity) + DisplayUtils2.dpToPx(activity, 54.0F);
        }

        registerPlugin(pluginManager, AnchorViewPlugin.class, new AnchorViewPlugin(topContainer, layoutParams));
    }

    /**
     * Besides answering the question, this adds LiveBottomToolsExtension whenever it returns true.
     * Callers therefore get the plugin as a side effect. Only the first extension item is checked,
     * and a null first item counts as no extension.
     */
    public final boolean hasBottomToolsExtension(PluginManager pluginManager) {
        LiveRoomCustomExtensionObject object = getData().getCustomExtension();
        if (object == null) {
            return false;
        }
        LiveRoomBottomToolsExtensionObject toolsExtension = object.bottomToolsExtension;
        if (toolsExtension == null) {
            return false;
        }
        List<LiveRoomCustomExtensionItemObject> customExtensionItemObjects = toolsExtension.extensions;
        if (CollectionUtils.isEmpty(customExtensionItemObjects)) {
            return false;
        }
        LiveRoomCustomExtensionItemObject liveRoomCustomExtensionItemObject0 = customExtensionItemObjects.get(0);
        if (liveRoomCustomExtensionItemObject0 == null) {
            return false;
        }
        addLiveBottomToolsExtension(pluginManager);
        return true;
    }

    /**
     * Returns false when LiveBottomToolsExtension is already present, so a repeated toolbar event never
     * adds a second one. A true result means the plugin has just been added.
     */
    public final boolean shouldAddBottomTools(@NonNull PluginManager pluginManager) {
        if (pluginManager.getPlugin(LiveBottomToolsExtension.class) != null) {
            return false;
        }
        return hasBottomToolsExtension(pluginManager);
    }

    /**
     * Adds the bottom tools extension to the bottom-right container with a small left margin when
     * that container already has a child. The pad layout uses the constructor form that takes an
     * extra 0 argument.
     */
    public final void addLiveBottomToolsExtension(PluginManager pluginManager) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        if (bottomRightActionContainer.getChildCount() > 0) {
            layoutParams.leftMargin = TouchConstants.MARGIN_SMALL;
        }

        if (isPadLayout) {
            registerPlugin(pluginManager, LiveBottomToolsExtension.class, new LiveBottomToolsExtension(bottomRightActionContainer, 0, layoutParams));
        } else {
            registerPlugin(pluginManager, LiveBottomToolsExtension.class, new LiveBottomToolsExtension(bottomRightActionContainer, layoutParams));
        }
    }

    /**
     * Returns early when a subtitle plugin already exists, so the setting event and addPlugins
     * cannot add two. The bottom margin comes from the subclass.
     */
    public final void addSubtitlePlugin(PluginManager pluginManager) {
        if (pluginManager.getPlugin(SubtitlePlugin.class) != null) {
            return;
        }
        LiveLog.log(TAG + "-", "initSubtitlePlugin addSubtitlePlugin");
        registerPlugin(pluginManager, SubtitlePlugin.class, new SubtitlePlugin(getSubtitleBottomMargin(), isLandscape()));
    }

    /**
     * Records the class before adding the plugin so removePlugins can find it. A null manager
     * returns before anything is recorded or added.
     */
    public <T extends LivePlugin> void registerPlugin(PluginManager pluginManager, Class<T> clazz, T plugin) {
        if (pluginManager == null) {
            return;
        }
        registeredPluginClasses.add(clazz);
        pluginManager.addPlugin(clazz, plugin);
    }

    /**
     * Returns false at once when the global switch removes red dots. Otherwise it returns true on
     * the first open dot among full fill, feedback and quick note, where each of these also needs
     * its own condition to hold.
     */
    public boolean needShowRedDot() {
        // 全局开关
        if (LiveConfig.isLiveRedDotRemoved()) {
            return false;
        }

        // 铺满屏幕红点
        if (isVideoFullFillAvailable() && RedDotStore.isOpen("live_red_dot_full_fill_screen")) {
            return true;
        }

        // 反馈红点
        if (!LiveConfig.isFunctionsOptEnabled() && LiveConfig.isFeedbackEnabled() && RedDotStore.isOpen("live_feedback_live")) {
            return true;
        }

        // 速记红点
        if (LiveConfig.isQuickNoteV3Enabled() && RedDotStore.isOpen("live_quick_note")) {
            return true;
        }

        return false;
    }

    /**
     * Tries to close link-mic with a warning. After a successful close, the room is left if
     * playback is running and otherwise switches to the half view; a failed close leaves
     * everything as it was.
     */
    public final void closeLinkMicWithWarning() {
        SimpleCallBack callBack = new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(LiveManager.getInstance().isPlaying()){
                    exitLiveRoom();
                }else{
                    sceneViewController.trySwitchSceneViewType(LiveSceneViewType.HALF);
                }
            }

            @Override
            public void onFail(Object data) {

            }
        };
        linkMicManager.tryCloseLinkMicWithWarning(callBack);
    }

    @Override
    public boolean needShowMoreMenuRedDot() {
        return needShowRedDot();
    }
}
