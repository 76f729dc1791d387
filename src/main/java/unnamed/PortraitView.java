/*
 * Audience live view for portrait orientation, built on AudienceLiveView: it sizes the video area,
 * places the barrage input, subtitles and top hint, and registers the functions, rotate-screen and
 * more-live plugins. addPlugins stops if the scene has no plugin manager; otherwise it runs the
 * base plugins, then adds the rotate plugin (landscape video only) and the more-live list plugin.
 * The list plugin is tried again on DATA_GET_LIVE_DETAIL, because its condition reads the live
 * detail. Landscape video is drawn as a 16:9 band whose bottom edge sits at the screen's vertical
 * middle, and the top hint margin uses the same geometry.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.scene.LiveSceneViewType;
import com.alibaba.android.avbase.scene.LiveType;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.functions.FunctionsPlugin;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLivePlugin;
import com.alibaba.android.dingtalk.live.ui.morelive.MoreLiveDialogFragment;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.teleconf.layout.LayoutControllerStore;

import java.util.ArrayList;
import java.util.List;

public class PortraitView extends AudienceLiveView {
  /**
   * Bottom action row from the root layout; it is set to GONE here and nothing in this class shows
   * it again.
   */
  public final LinearLayout bottomActionContainer;

  public PortraitView(Activity activity, View barrageRoot, ViewGroup floorContainer,
      ILiveSceneViewController viewController,
      ILiveScene scene) {
    super(activity, barrageRoot, floorContainer, viewController, scene);
    LiveLog.info("PortraitView-PortraitView");
    // This relies on the superclass constructor having already set rootView, and on the layout
    // containing this id.
    bottomActionContainer = rootView.findViewById(LiveIds.bottom_action_container);
    bottomActionContainer.setVisibility(View.GONE);
  }

  /**
   * Places landscape video inside a w by h area. The height is w*9/16 and the bottom margin is
   * h/2, so the video's bottom edge sits at the middle. Example: w=1080, h=2340 gives height 607
   * and bottomMargin 1170. If either size is not positive, it falls back to top gravity with a
   * 195dp top margin. For portrait video, or params that are not FrameLayout params, nothing is
   * changed but the params are still set again.
   */
  public final void updateVideoLayout(int w, int h) {
    ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
    if (getLiveModel().isLandscapeVideo() && layoutParams instanceof FrameLayout.LayoutParams) {
      FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
      if (w > 0 && h > 0) {
        frameLayoutParams.height = w * 9 / 16;
        frameLayoutParams.bottomMargin = h / 2;
        frameLayoutParams.gravity = Gravity.BOTTOM;
      } else {
        frameLayoutParams.gravity = Gravity.TOP;
        frameLayoutParams.topMargin = DisplayUtils2.dp2px(hostActivity, 195);
      }
    }
    videoView.setLayoutParams(layoutParams);
  }

  /**
   * Returns the longer side of the display in pixels whatever the current rotation, or 0 when
   * there are no metrics; callers treat 0 as unknown and use a fallback.
   */
  public final int getScreenHeight() {
    int h = 0;

    DisplayMetrics displayMetrics = NavBarUtils.getDisplayMetrics(hostActivity);
    if (displayMetrics == null) {
      LiveLog.info("PortraitView-getScreenHeight displayMetrics = 0");
    } else {
      h = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    return h;
  }

  /**
   * Returns the shorter side of the display in pixels, so it stays the portrait width even when
   * the device is rotated; returns 0 when there are no metrics.
   */
  public final int getWindowWidth() {
    int w = 0;

    DisplayMetrics displayMetrics = NavBarUtils.getDisplayMetrics(hostActivity);
    if (displayMetrics == null) {
      LiveLog.info("PortraitView-getWindowWidth displayMetrics = 0");
    } else {
      w = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    return w;
  }

  public final void initLiveListPlugin(@NonNull PluginManager pluginManager) {
    // The live uuid is read before the model null check, so the live model must already be
    // non-null here. The plugin is added only when the uuid is set and the live info has
    // showLiveListTab on.
    if (!TextUtils.isEmpty(getLiveModel().getLiveUuid())
        && getLiveModel() != null && getLiveModel().getLiveDetail() != null
        && getLiveModel().getLiveDetail().liveInfo != null
        && getLiveModel().getLiveDetail().liveInfo.showLiveListTab) {
      initMoreLivePlugin(pluginManager);
    }
  }

  public final void initMoreLivePlugin(PluginManager pluginManager) {
    // 开启主播关联时不显示更多直播插件(直播列表入口)
    if (!TextUtils.isEmpty(getLiveModel().getAnchorUid()) && getLiveModel().getAnchorInfo() != null
        && getLiveModel().getAnchorInfo().anchorViewExtension != null
        && getLiveModel().getAnchorInfo().anchorViewExtension.enableAnchorRelation) {
      return;
    }

    // Returning when the plugin is already registered keeps repeat calls from addPlugins and from
    // each DATA_GET_LIVE_DETAIL event from adding a second instance.
    MoreLivePlugin moreLivePlugin = pluginManager.getPlugin(MoreLivePlugin.class);
    if (moreLivePlugin != null) {
      return;
    }

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    params.rightMargin = 0;
    // The plugin sits in the top-right of topContainer, status bar height plus 54dp down.
    params.topMargin = NavBarUtils.getStatusBarHeight(hostActivity) + DisplayUtils2.dp2px(hostActivity, 54);
    this.registerPlugin(pluginManager, MoreLivePlugin.class, new MoreLivePlugin(topContainer, params));
  }

  /**
   * Only landscape videos get a rotate button. Its top margin is half the display's long side
   * minus 40dp, which puts it near the middle; for example, height 2340 with 40dp=120px gives
   * 1050. If the height is unknown it uses 390dp, and on tablets both are replaced by vertical
   * centering with a zero margin.
   */
  public final void initRotateScreenPlugin(PluginManager pluginManager) {
    if (!getLiveModel().isLandscapeVideo()) {
      return;
    }

    int height = getScreenHeight();
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

    if (height > 0) {
      params.topMargin = height / 2 - DisplayUtils2.dp2px(hostActivity, 40);
    } else {
      params.topMargin = DisplayUtils2.dp2px(hostActivity, 390);
    }
    if (NavBarUtils.isTablet(hostActivity)) {
      params.topMargin = 0;
      params.addRule(RelativeLayout.CENTER_VERTICAL);
      LiveLog.info("PortraitView-initRotateScreenPlugin: tablet");
    }

    params.rightMargin = TouchConstants.rotateRightMargin;
    RotateScreenPlugin plugin = new RotateScreenPlugin(rootView, params);
    this.registerPlugin(pluginManager, RotateScreenPlugin.class, plugin);
  }

  /**
   * Shows the dialog only when live info exists and the host is a DingtalkBaseActivity. Picking a
   * replay opens the replay screen with the live info and the public-live type, then leaves this
   * room with no transition animation.
   */
  public final void showMoreLiveDialog() {
    if (getLiveModel() == null ||
        getLiveModel().getLiveDetail() == null ||
        getLiveModel().getLiveDetail().liveInfo == null) {
      return;
    }

    if (hostActivity instanceof DingtalkBaseActivity) {
      FragmentActivity activity = (DingtalkBaseActivity) hostActivity;
      MoreLiveDialogFragment fragment = MoreLiveDialogFragment.newInstance(getLiveModel().getLiveDetail().liveInfo, false);
      fragment.setClickLiveListener(new MoreLiveDialogFragment.ClickLiveListener() {
        @Override
        public void nav2PlayLive(@NonNull String liveUuid) {}

        @Override
        public void nav2Replay(@NonNull LiveInfoObject liveInfo) {
          // The host activity is used for navigation below, so the click is dropped once that
          // activity is no longer valid.
          if (!DisplayUtils2.isActivityValid(hostActivity)) {
            return;
          }

          LiveNavigator.navToReplay(hostActivity, liveInfo, intent -> {
            intent.putExtra("intent_extra_replay_disable_anim", true);
            intent.putExtra("intent_extra_live_info", liveInfo);
            intent.putExtra("type", LiveType.PUBLIC_LIVE.value());
            return intent;
          });
          // The room is exited only after the replay navigation has been started.
          exitLiveRoom();
          // 隐藏入场动画
          hostActivity.overridePendingTransition(0, 0);
        }
      });
      fragment.show(activity.getSupportFragmentManager(), "MoreLiveListDialogFragment");
    }
  }

  @Override
  public LinearLayout.LayoutParams createBarrageInputLayoutParams() {
    // The width is the app window width when half-fold is supported, and otherwise the display's
    // short side. If that is 0 it falls back to the screen width, and then the input margin is
    // taken off. Example: 1080px minus a 48px margin gives 1032.
    int w;
    if (isHalfFoldSupported) {
      w = NavBarUtils.getAppWindowWidth(hostActivity);
    } else {
      w = getWindowWidth();
    }

    if (w <= 0) {
      w = DisplayUtils2.getScreenWidth(hostActivity);
    }

    w -= BarrageConstants.inputHorizontalMargin;
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, TouchConstants.barrageInputHeight);
    params.gravity = Gravity.CENTER;

    return params;
  }

  @Override
  public int getSubtitleBottomMargin() {
    if (getLiveModel().isLandscapeVideo()) {
      return DisplayUtils2.dp2px(null, 18);
    }
    return DisplayUtils2.dp2px(null, 76);
  }

  @Override
  public int getTopHintMargin() {
    if (!getLiveModel().isLandscapeVideo()) {
      return ResourceUtils.getDimensionPixelSize(LiveDimens.live_top_hint_margin_portrait);
    }

    int w, h;
    if (isHalfFoldSupported) {
      w = rootView.getWidth();
      h = rootView.getHeight();
    } else {
      w = getWindowWidth();
      h = getScreenHeight();
    }

    if (w > 0 && h > 0) {
      int toolHeight = DisplayUtils2.dp2px(hostActivity, 52);
      int videoHeight = w * 9 / 16;

      return h / 2 - videoHeight - toolHeight;
    } else {
      return ResourceUtils.getDimensionPixelSize(LiveDimens.live_top_hint_margin_portrait);
    }
  }

  @Override
  public void addActionPlugins(PluginManager pluginManager) {
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    params.topMargin = ResourceUtils.getDimensionPixelSize(LiveDimens.live_top_margin_to_status_bar_portrait)
        - TouchConstants.functionsMargin + NavBarUtils.getStatusBarHeight(hostActivity);
    params.rightMargin = TouchConstants.functionsMargin;

    FunctionsConfig functionsConfig = new FunctionsConfig();
    List<MoreMenuItem> moreMenuItems = new ArrayList<>(2);
    if (showShareExport) {
      moreMenuItems.add(new MoreMenuItem(
          FunctionsPlugin.MoreMenuFunction.FUNCTION_SHARE_EXPORT.tag, FunctionsPlugin.MoreMenuFunction.FUNCTION_SHARE_EXPORT.title, false,
          FunctionsPlugin.MoreMenuFunction.FUNCTION_SHARE_EXPORT.iconFontText, ResourceUtils.getColor(LiveColors.comment_text_color)
      ));
    } else {
      moreMenuItems.add(new MoreMenuItem(
          FunctionsPlugin.MoreMenuFunction.FUNCTION_FLOAT_WINDOW.tag, FunctionsPlugin.MoreMenuFunction.FUNCTION_FLOAT_WINDOW.title, false,
          FunctionsPlugin.MoreMenuFunction.FUNCTION_FLOAT_WINDOW.iconFontText, ResourceUtils.getColor(LiveColors.comment_text_color)
      ));
    }
    moreMenuItems.add(new MoreMenuItem(
        FunctionsPlugin.MoreMenuFunction.FUNCTION_MORE.tag, FunctionsPlugin.MoreMenuFunction.FUNCTION_MORE.title, needShowRedDot(),
        FunctionsPlugin.MoreMenuFunction.FUNCTION_MORE.iconFontText, ResourceUtils.getColor(LiveColors.comment_text_color)
    ));
    functionsConfig.setMoreMenuItems(moreMenuItems);
    // isFullScreenMode is always false in this view, so the plugin is always told it is not in
    // full screen.
    functionsConfig.setNotFullScreen(!isFullScreenMode());
    functionsConfig.setVideoFullFillAvailable(isVideoFullFillAvailable());
    final FunctionsPlugin functionsPlugin = new FunctionsPlugin(hostActivity, topContainer,
        params, functionsConfig);
    // This view handles the plugin's callbacks, so it has to keep implementing the callback type
    // that FunctionsPlugin expects.
    functionsPlugin.setCallback(this);
    this.registerPlugin(pluginManager, FunctionsPlugin.class, functionsPlugin);
  }

  @Override
  public void updateVideoViewSize() {
    super.updateVideoViewSize();
    if (NavBarUtils.isTablet(hostActivity) || (isTabletLayout && LayoutControllerStore.getController(hostActivity).getLayoutSize().isPadLayoutType())) {
      LiveLog.info("PortraitView-changeVideoViewSize: tablet");
      return;
    }

    if (isHalfFoldSupported) {
      // Posting waits until after layout, since the content view's width and height can still be 0
      // at this point.
      contentView.post(this::refreshVideoLayout);
      return;
    }

    ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
    if (getLiveModel().isLandscapeVideo() && layoutParams instanceof FrameLayout.LayoutParams) {
      FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
      int width = getWindowWidth();
      int height = getScreenHeight();
      if (width > 0 && height > 0) {
        frameLayoutParams.height = width * 9 / 16;
        frameLayoutParams.bottomMargin = height / 2;
        frameLayoutParams.gravity = Gravity.BOTTOM;
      } else {
        frameLayoutParams.gravity = Gravity.TOP;
        frameLayoutParams.topMargin = DisplayUtils2.dp2px(hostActivity, 195);
      }
    }
    videoView.setLayoutParams(layoutParams);
  }

  /**
   * Uses the content view's laid-out size instead of the display size, which fits a half-fold
   * window.
   */
  private void refreshVideoLayout() {
    updateVideoLayout(contentView.getWidth(), contentView.getHeight());
  }

  @Override
  public void addPlugins() {
    PluginManager pluginManager = liveScene.getPluginManager();
    if (pluginManager == null) {
      return;
    }

    super.addPlugins();
    initRotateScreenPlugin(pluginManager);
    initLiveListPlugin(pluginManager);
  }

  @Override
  public void onEvent(Event event, Object param) {
    super.onEvent(event, param);

    if (event == Event.UI_ROOM_CLICK_MORE_LIVE) {
      showMoreLiveDialog();
    } else if (event == Event.DATA_GET_LIVE_DETAIL) {
      if (liveScene != null && liveScene.getPluginManager() != null) {
        initLiveListPlugin(liveScene.getPluginManager());
      }
    }
  }

  @Override
  public void onInputMoveUp2(int inputOffset) {
    if (barrageContainer == null) {
      return;
    }
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barrageContainer.getLayoutParams();
    if (layoutParams != null) {
      layoutParams.bottomMargin = inputOffset + DisplayUtils2.dp2px(hostActivity, 70);
      barrageContainer.setLayoutParams(layoutParams);
      scrollBarrageToEnd();
    }
  }

  @SuppressLint("SourceLockedOrientationActivity")
  @Override
  public void show() {
    super.show();
    if (isHalfFoldSupported) {
      return;
    }
    hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Override
  public void hideInputPanel() {
    if (barrageContainer == null) {
      return;
    }
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barrageContainer.getLayoutParams();
    if (layoutParams != null) {
      layoutParams.bottomMargin = DisplayUtils2.dp2px(hostActivity, 86);
      barrageContainer.setLayoutParams(layoutParams);
    }
  }

  @Override
  public void onVisibilityChanged(boolean visible, boolean isInit) {
  }

  @Override
  public LiveSceneViewType getType() {
    return LiveSceneViewType.TYPE_PORTRAIT;
  }

  @Override
  public boolean isLandscape() {
    return false;
  }

  @Override
  public boolean isFullScreenMode() {
    return false;
  }

  @Override
  public int getLayoutResId() {
    return LiveLayouts.live_portrait_view_v2;
  }
}
