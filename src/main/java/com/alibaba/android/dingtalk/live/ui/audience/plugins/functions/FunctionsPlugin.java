/*
 * Places a toolbar widget in a live-room container, builds the "More" function menu from the
 * player, role and gray-feature state, and turns taps on either into actions. onCreate caches
 * playerData, adds the widget, may create the clip guide, registers itself as the widget callback
 * and loads the owner state; playerData and widget stay null until it runs. Widget taps arrive
 * through onItemClick and menu taps through the dialog's click lambdas, and both end in
 * handleMenuClick, which clears red dots and then switches on the item tag. The menu content is
 * recomputed on every showMoreMenu call through toMenuItems, so titles, icons and colors show the
 * state at that moment.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.functions;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.aliaba.android.dingtalk.redpackets.base.RedPacketInterface;
import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.linkmic.IClientLinkMicStrategy;
import com.alibaba.android.avbase.widget.ConfirmDialog;
import com.alibaba.android.dingtalk.live.LiveConfigs;
import com.alibaba.android.dingtalk.live.guide.PlayDataCallback;
import com.alibaba.android.dingtalk.live.guide.PlayNewerGuideController;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.linkmic.LinkMicHandler;
import com.alibaba.android.dingtalk.live.ui.setting.play.PlaySettingDialog;
import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuDialog;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.widgets.dialog.DDDialog;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.UserSession;
import unnamed.AppContextHolder;
import unnamed.ActionTracker2;
import unnamed.ClarityDialogArgs;
import unnamed.ClipNavigator;
import unnamed.CommonStrings;
import unnamed.LiveToasts;
import unnamed.DisplayUtils2;
import unnamed.ErrorMonitor;
import unnamed.FunctionsConfig;
import unnamed.CollectionUtils;
import unnamed.LiveColors;
import unnamed.LiveDrawables;
import unnamed.LiveGrayFeatures;
import unnamed.LiveInfoConverter;
import unnamed.LiveLog;
import unnamed.LiveManager;
import unnamed.LivePlugin;
import unnamed.LiveRouter;
import unnamed.LiveRpcCalls;
import unnamed.LiveShareInfo;
import unnamed.LiveUiSwitches;
import unnamed.LiveUtTracker;
import unnamed.MainHandler;
import unnamed.MoreMenuItem;
import unnamed.PlaySettings;
import unnamed.RedDotStore;
import unnamed.RedPacketLauncher;
import unnamed.ResourceUtils;
import unnamed.StatTracker;
import unnamed.StringResources;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.UserProfileHelper;

public class FunctionsPlugin extends LivePlugin implements FunctionsWidget.ICallback {
  /**
   * Each method below first asks AndroidInstantRuntime whether its string id is supported for this
   * value; when it is, the call is handed to ipc$dispatch with the arguments and the result is
   * returned, and the method's own body does not run.
   */
  private static transient /* synthetic */ IpChange $ipChange;
  /**
   * Used to start pages, share, send red packets and build confirm dialogs; the play-setting entry
   * only works when it is a DingtalkBaseActivity.
   */
  public final Activity activity;
  /**
   * Holds the role and layout flags (anchor, simulcast, group owner, portrait, full screen,
   * full-fill enabled) that menu building, colors and click handling read; refreshOwnerState and
   * setFullScreenFlag write to it.
   */
  public final FunctionsConfig config;
  public final ViewGroup.LayoutParams layoutParams;
  /**
   * Read once when the plugin is constructed, so a later change of the gray switch does not alter
   * menus of an existing plugin; it picks customer-and-help over Q&A and drops feedback.
   */
  public final boolean isNewHelperEntry = LiveGrayFeatures.isNewHelperEntryEnabled();
  public final ViewGroup container;
  /**
   * Stays null until initGuideController runs, which happens only when the clip function is
   * available; every use below checks for null first.
   */
  public PlayNewerGuideController guideController;
  /**
   * Created in onCreate; getMenuAnchorView, initGuideController and clearRedDot read it without a
   * null check, so they must not run before onCreate.
   */
  public FunctionsWidget widget;
  /**
   * Cached from getPlayerData() in onCreate; methods that read this field instead of calling
   * getPlayerData() depend on onCreate having run.
   */
  public PlayerData playerData;
  /**
   * Set by showMoreMenu and reset to null by dismissListener, so onDestroy only dismisses a menu
   * that is still open.
   */
  public DDDialog menuDialog;
  /**
   * Optional; when it is null, clearRedDot always hides the red dot on the More button.
   */
  public RedDotCallback redDotCallback;
  /**
   * Registered on each menu dialog before it is shown, so closing the menu by any path drops the
   * reference.
   */
  public final DialogInterface.OnDismissListener dismissListener =
      new DialogInterface.OnDismissListener() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
          IpChange ipChange = $ipChange;
          if (AndroidInstantRuntime.support(ipChange, "-900160195")) {
            ipChange.ipc$dispatch("-900160195", new Object[] {this, dialogInterface});
          } else {
            menuDialog = null;
          }
        }
      };

  /**
   * Only stores the arguments; no view is created or attached until onCreate.
   */
  public FunctionsPlugin(
      @NonNull Activity activity,
      @NonNull ViewGroup viewGroup,
      @NonNull ViewGroup.LayoutParams params,
      @NonNull FunctionsConfig config) {
    this.activity = activity;
    container = viewGroup;
    layoutParams = params;
    this.config = config;
  }

  /**
   * Runs from the delayed post in updateGuideVisibility, so it reads guideController when the
   * delay ends, not when it was posted.
   */
  private void hideGuide() {
    PlayNewerGuideController playNewerGuideController = guideController;
    if (playNewerGuideController != null) {
      playNewerGuideController.hide();
    }
  }

  /**
   * The anchor's end-live confirm and the simulcast cancel confirm below both call stopLive with
   * the cached playerData, so both send the same stop request.
   */
  private void onStopLiveConfirm(DialogInterface dialogInterface, int i) {
    stopLive(playerData);
  }

  private void onSimulcastCancelConfirm(DialogInterface dialogInterface, int i) {
    stopLive(playerData);
  }

  /**
   * Target of the anchored menu's click lambda; passes true so a float-window tap is tracked as a
   * menu tap.
   */
  private void onMoreMenuClick(View view, int tag) {
    handleMenuClick(tag, true);
  }

  /**
   * Flips the background-play setting held by playerData and copies the new value into the global
   * LiveConfigs flag, so both always agree after the call. The toast reads the value after the
   * flip: starting from false, the setting becomes true and the toast shows the enabled text.
   */
  public final void toggleBackgroundPlay() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-37187155")) {
      ipChange.ipc$dispatch("-37187155", new Object[] {this});
      return;
    }
    PlaySettings playSettings = playerData.getPlaySettings();
    playSettings.setBackgroundPlayEnabled(!playSettings.isBackgroundPlayEnabled());
    LiveConfigs.INSTANCE.setAllowBackgroundPlay(playSettings.isBackgroundPlayEnabled());
    LiveToasts.showStateToast(
        playSettings.isBackgroundPlayEnabled()
            ? StringResources.dt_live_enabled
            : StringResources.dt_live_disabled,
        StringResources.dt_live_audio_background_play);
  }

  /**
   * A no-op before onCreate, because widget is still null then.
   */
  public void updateItem(int itemId, String text) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-632855969")) {
      ipChange.ipc$dispatch("-632855969", new Object[] {this, itemId, text});
      return;
    }
    FunctionsWidget widget = this.widget;
    if (widget != null) {
      widget.setItemText(itemId, text);
    }
  }

  /**
   * Target of the non-anchored menu's click lambda; it passes the same tag and flag as
   * onMoreMenuClick.
   */
  private void onMoreMenuClickLegacy(View view, int tag) {
    handleMenuClick(tag, true);
  }

  /**
   * Delegates to checkProjecting; both return the projection state of the LiveManager play
   * controller, so callers may use either.
   */
  public final boolean isProjecting() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1622653702")) {
      return ((Boolean) ipChange.ipc$dispatch("1622653702", new Object[] {this})).booleanValue();
    }
    return checkProjecting();
  }

  /**
   * True when playerData carries a non-empty share uuid; share() then shares the live info, and
   * getIconColor draws the share item in the normal color whatever the share type.
   */
  public final boolean isLiveInfoShare() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1971698149")) {
      return ((Boolean) ipChange.ipc$dispatch("1971698149", new Object[] {this})).booleanValue();
    }
    return !TextUtils.isEmpty(playerData.getShareLiveUuid());
  }

  /**
   * The three getters below supply the disabled, active and normal colors that getIconColor and
   * getLinkMicIconColor choose between.
   */
  @ColorInt
  public final int getDisabledColor() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "252899877")) {
      return (Integer) ipChange.ipc$dispatch("252899877", new Object[] {this});
    }
    return ResourceUtils.getColor(LiveColors.text_color_white_alpha_40);
  }

  @ColorInt
  public final int getActiveColor() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "453253956")) {
      return (Integer) ipChange.ipc$dispatch("453253956", new Object[] {this});
    }
    return ResourceUtils.getColor(LiveColors.ui_common_blue1_color);
  }

  @ColorInt
  public final int getNormalColor() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-1810444579")) {
      return (Integer) ipChange.ipc$dispatch("-1810444579", new Object[] {this});
    }
    return ResourceUtils.getColor(LiveColors.comment_text_color);
  }

  /**
   * For RTC link mic the camera controller is asked directly; otherwise the camera flag held in
   * playerData is used.
   */
  public final boolean isLinkMicCameraOpen() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1961190126")) {
      return ((Boolean) ipChange.ipc$dispatch("1961190126", new Object[] {this})).booleanValue();
    }
    return getPlayerData().isRtcLinkMic() ? getCameraController().isCameraOpen() : playerData.isCameraOn();
  }

  public final boolean isInLinkMic() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-856103416")) {
      return ((Boolean) ipChange.ipc$dispatch("-856103416", new Object[] {this})).booleanValue();
    }
    return playerData.isLinkMicOn();
  }

  public final boolean checkProjecting() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1734974479")) {
      return ((Boolean) ipChange.ipc$dispatch("1734974479", new Object[] {this})).booleanValue();
    }
    return LiveManager.getInstance().getPlayController().isInProjection();
  }

  /**
   * Returns the widget child tagged 0, the More button, which anchors the popup menu and the popup
   * play settings; Android returns null when no such view exists.
   */
  public View getMenuAnchorView() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-1356331151")) {
      return (View) ipChange.ipc$dispatch("-1356331151", new Object[] {this});
    }
    return widget.findViewWithTag(Integer.valueOf(MoreMenuFunction.TAG_FUNCTION_MORE));
  }

  /**
   * Used only for items whose iconType is PNG. Camera and barrage icons follow live state: with
   * the barrage switch true the "on" drawable is returned, with false the "off" one; any other tag
   * keeps the drawable fixed in the enum.
   */
  public final int getIconRes(MoreMenuFunction moreMenuFunction) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1214356175")) {
      return (Integer) ipChange.ipc$dispatch("1214356175", new Object[] {this, moreMenuFunction});
    }
    int tag = moreMenuFunction.tag;
    return tag == MoreMenuFunction.TAG_FUNCTION_CAMERA ? ((!isLinkMicCameraOpen()) ? LiveDrawables.live_icon_camera_off : LiveDrawables.live_icon_camera_open) : tag == MoreMenuFunction.TAG_FUNCTION_BARRAGE ? (playerData.barrageSwitch.getValue().booleanValue() ? LiveDrawables.live_icon_barrage_on : LiveDrawables.live_icon_barrage_off) : moreMenuFunction.iconPngRes;
  }

  /**
   * The title often names the action a tap would take. For example, an open camera gives the
   * "close" text, and an open front camera that is mirrored gives the "mirror off" text. If
   * mirroring is unavailable, the "mirror on" text is shown.
   */
  public final String getItemTitle(MoreMenuFunction moreMenuFunction) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-882718012")) {
      return (String) ipChange.ipc$dispatch("-882718012", new Object[] {this, moreMenuFunction});
    }
    int tag = moreMenuFunction.tag;
    if (tag == MoreMenuFunction.TAG_FUNCTION_CAMERA) {
      return ResourceUtils.getString(!isLinkMicCameraOpen() ? StringResources.dt_live_toggle_camera_open
          : StringResources.dt_live_toggle_camera_close);
    } else if (tag == MoreMenuFunction.TAG_FUNCTION_MIRROR) {
      return ResourceUtils.getString(!isMirrorUnavailable() && getCameraController().isCameraMirror()
          ? StringResources.dt_live_camera_mirror_off : StringResources.dt_live_camera_mirror_on);
    } else if (tag == MoreMenuFunction.TAG_FUNCTION_CLARITY) {
      // When clarity icons are off and a clarity is selected, the item title becomes that
      // clarity's name; otherwise the fixed enum title is kept.
      return DisplayUtils2.isClarityIconEnabled() || playerData.getClarity() == null ? moreMenuFunction.title : playerData.getClarity().clarityName;
    } else if (tag == MoreMenuFunction.TAG_FUNCTION_FULL_FILL_SCREEN) {
      // The "not fill screen" text is shown only when full fill is enabled, active and no link mic
      // is running; every other combination shows "fill screen".
      return (!config.isFullFillEnabled() || !playerData.isFullFill() || isInLinkMic()) ? ResourceUtils.getString(
          StringResources.dt_live_fill_screen)
          : ResourceUtils.getString(StringResources.dt_live_not_fill_screen);
    } else if (tag == MoreMenuFunction.TAG_FUNCTION_CLOSE_LIVE) {
      return config.isAnchor() ? ResourceUtils.getString(StringResources.dt_lv_stop_live)
          : ResourceUtils.getString(StringResources.dt_live_cancel_simulcast);
    }
    return moreMenuFunction.title;
  }

  /**
   * Icon text applies only to icon-font items. For clarity, the current clarity's icon string is
   * used when clarity icons are enabled and its iconRes is positive; a clarity with iconRes 0
   * falls back to the enum's icon text.
   */
  public final String getIconText(MoreMenuFunction moreMenuFunction) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "20552015")) {
      return (String) ipChange.ipc$dispatch("20552015", new Object[] {this, moreMenuFunction});
    }
    int tag = moreMenuFunction.tag;
    if (tag == MoreMenuFunction.TAG_FUNCTION_CLARITY) {
      if (!DisplayUtils2.isClarityIconEnabled() || playerData.getClarity() == null) {
        return moreMenuFunction.iconFontText;
      }
      int iconRes = playerData.getClarity().iconRes;
      return iconRes > 0 ? ResourceUtils.getString(iconRes) : moreMenuFunction.iconFontText;
    }

    if (tag == MoreMenuFunction.TAG_FUNCTION_FULL_FILL_SCREEN) {
      return config.isFullFillEnabled() && playerData.isFullFill()
          && !isInLinkMic() ? ResourceUtils.getString(StringResources.icon_live_nofullscreen_outlined)
          : ResourceUtils.getString(StringResources.icon_live_fullscreen_outlined);
    }
    return moreMenuFunction.iconFontText;
  }

  /**
   * Color only signals state; a tap on a disabled-looking item still reaches handleMenuClick,
   * which repeats its own checks and shows a toast where it has one.
   */
  @ColorInt
  public final int getIconColor(MoreMenuFunction moreMenuFunction) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1949108861")) {
      return (Integer) ipChange.ipc$dispatch("1949108861", new Object[] {this, moreMenuFunction});
    }
    switch (moreMenuFunction.tag) {
      case MoreMenuFunction.TAG_FUNCTION_BEAUTY:
        return isBeautyOn() ? getActiveColor() : getNormalColor();
      case MoreMenuFunction.TAG_FUNCTION_MIRROR:
        return isMirrorUnavailable() ? getDisabledColor() : getNormalColor();
      case MoreMenuFunction.TAG_FUNCTION_FEEDBACK:
        return config.isPortrait() ? getNormalColor() : getDisabledColor();
      case MoreMenuFunction.TAG_FUNCTION_CLOSE_LIVE:
        return (config.isAnchor() || config.isSimulcast()) ? getNormalColor() : getDisabledColor();
      case MoreMenuFunction.TAG_FUNCTION_LINK_MIC:
        return getLinkMicIconColor();
      case MoreMenuFunction.TAG_FUNCTION_CLARITY:
      case MoreMenuFunction.TAG_FUNCTION_REFRESH:
        return !isInLinkMic() && !isProjecting() ? getNormalColor() : getDisabledColor();
      case MoreMenuFunction.TAG_FUNCTION_SHARE:
        // Without a live-info share, a share type of 0 draws the item disabled and any other value
        // draws it normal.
        return isLiveInfoShare() ? getNormalColor() : (playerData.getPlaySettings().getShareType() != 0
            ? getNormalColor() : getDisabledColor());
      case MoreMenuFunction.TAG_FUNCTION_QUICK_NOTE:
        // Under this gray switch the real orientation of the activity decides, not the portrait
        // flag stored in config.
        if (LiveGrayFeatures.isLiveNoteOptEnabled()) {
          return LiveRouter.isPortrait(activity) ? getNormalColor() : getDisabledColor();
        }
        return config.isPortrait() ? getNormalColor() : getDisabledColor();
      case MoreMenuFunction.TAG_FUNCTION_SCREENSHOT:
        return isInLinkMic() || playerData.hasWaterMask() || isProjecting()
            ? getDisabledColor() : getNormalColor();
      case MoreMenuFunction.TAG_FUNCTION_FULL_FILL_SCREEN:
        // Full fill is active-colored only while it is on; link mic or projection disables it even
        // when the feature is enabled.
        return config.isFullFillEnabled() && !playerData.isLinkMicOn() && !isProjecting()
            ? (playerData.isFullFill() ? getActiveColor() : getNormalColor()) : getDisabledColor();
      case MoreMenuFunction.TAG_FUNCTION_PROJECTION:
        // Projection disabled by link mic or a watermark wins over the active color, so an ongoing
        // projection shows active only when neither applies.
        return isProjectionDisabled() ? getDisabledColor() : (checkProjecting() ? getActiveColor() : getNormalColor());
      case MoreMenuFunction.TAG_FUNCTION_BACKGROUND_PLAY:
        if (isProjecting()) {
          return getDisabledColor();
        }
        return playerData.getPlaySettings().isBackgroundPlayEnabled() ? getActiveColor() : getNormalColor();
      default:
        return getNormalColor();
    }
  }

  /**
   * 获取会话详情，根据获取到的群会话信息来设置群主信息，用于判断当前用户是否群主。
   */
  public final void refreshOwnerState() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "507078191")) {
      ipChange.ipc$dispatch("507078191", new Object[] {this});
      return;
    }
    // The callback is wrapped through ActionTracker2 together with the activity, and onSuccess
    // does nothing once the plugin is destroyed, so a late response does not touch config.
    Callback<Conversation> callback =
        ActionTracker2.wrap(new Callback<Conversation>() {
          private static transient /* synthetic */ IpChange $ipChange;

          @Override
          public void onProgress(Conversation conversation, int i) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-499041882")) {
              ipChange.ipc$dispatch("-499041882", new Object[] {this, conversation, i});
            }
          }

          @Override
          public void onSuccess(Conversation conversation) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1953903803")) {
              ipChange.ipc$dispatch("-1953903803", new Object[] {this, conversation});
            } else if (!FunctionsPlugin.this.isDestroyed()) {
              if (conversation != null) {
                long ownerId = conversation.getOwnerId();
                long uid = UserSession.getUid();
                // The anchor flag compares the current uid with the anchor id held in playerData;
                // it is set here or in the no-cid branch below.
                config.setAnchor(uid == playerData.getAnchor());
                // 判断群主是否是自己
                config.setGroupOwner(ownerId == uid);
              }
            }
          }

          @Override
          public void onException(String code, String reason) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1872397177")) {
              ipChange.ipc$dispatch("1872397177", new Object[] {this, code, reason});
            } else {
              // On failure only a log line is written; neither the anchor nor the group-owner flag
              // changes.
              LiveLog.info(StringUtils.concat("getConversation failed, code=", code, ", reason=" + reason));
            }
          }
        }, Callback.class, activity);
    // With a cid the anchor flag is only set when the conversation arrives; without one it is set
    // right away and the group-owner flag is never touched.
    String cid = playerData.getCid();
    if (!TextUtils.isEmpty(cid)) {
      // 根据群会话id获取对应群会话信息
      IMEngine.getIMService(ConversationService.class).getConversation(callback, cid);
    } else {
      long uid = UserSession.getUid();
      config.setAnchor(uid == playerData.getAnchor());
    }
  }

  /**
   * Short list used when config says full screen. Both branches give barrage first and report
   * last, and share appears only while the share-entry gray switch is off; the new helper entry
   * adds customer-and-help, the old one Q&A.
   */
  public final List<MoreMenuItem> buildMoreMenuItems() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "624379413")) {
      return (List) ipChange.ipc$dispatch("624379413", new Object[] {this});
    }
    List<MoreMenuFunction> functions;
    if (isNewHelperEntry) {
      functions = new ArrayList<>();
      functions.add(MoreMenuFunction.FUNCTION_BARRAGE);
      if (!LiveGrayFeatures.isShareEntryEnabled()) {
        functions.add(MoreMenuFunction.FUNCTION_SHARE);
      }
      functions.add(MoreMenuFunction.FUNCTION_CUSTOMER_AND_HELP);
      functions.add(MoreMenuFunction.FUNCTION_REPORT);
    } else {
      functions =
          new ArrayList<>(Arrays.asList(MoreMenuFunction.FUNCTION_BARRAGE,
              MoreMenuFunction.FUNCTION_SHARE, MoreMenuFunction.FUNCTION_Q_AND_A,
              MoreMenuFunction.FUNCTION_REPORT));
      if (LiveGrayFeatures.isShareEntryEnabled()) {
        functions.remove(MoreMenuFunction.FUNCTION_SHARE);
      }
    }
    return toMenuItems(functions);
  }

  /**
   * Keeps the order of the given list, so the order of the function lists decides the order of the
   * menu.
   */
  public final List<MoreMenuItem> toMenuItems(@NonNull List<MoreMenuFunction> list) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1129882665")) {
      return (List) ipChange.ipc$dispatch("1129882665", new Object[] {this, list});
    }
    ArrayList<MoreMenuItem> items = new ArrayList<>();
    for (MoreMenuFunction moreMenuFunction : list) {
      final boolean shown = isRedDotShown(moreMenuFunction);
      final String title = getItemTitle(moreMenuFunction);
      // Items with any other iconType are dropped silently. The title, red dot, icon
      // and color are all computed now, so the menu shows the state at the moment it is built.
      if (moreMenuFunction.iconType == MoreMenuFunction.ICON_TYPE_ICON_FONT) {
        String iconText = getIconText(moreMenuFunction);
        int iconColor = getIconColor(moreMenuFunction);
        items.add(
            new MoreMenuItem(moreMenuFunction.tag, title, shown, iconText, iconColor));
      } else if (moreMenuFunction.iconType == MoreMenuFunction.ICON_TYPE_PNG) {
        int iconRes = getIconRes(moreMenuFunction);
        items.add(new MoreMenuItem(moreMenuFunction.tag, title, shown, iconRes));
      }
    }
    return items;
  }

  /**
   * Starts from the full ordered list and removes entries, so the survivors keep that order.
   * List.remove drops the first match and ignores absent entries, so removing an entry twice, as
   * red pack may be, is harmless.
   */
  public final List<MoreMenuItem> buildLiveMenuItems() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "2069061776")) {
      return (List) ipChange.ipc$dispatch("2069061776", new Object[] {this});
    }
    List<MoreMenuFunction> combineList = new ArrayList<>(
        Arrays.asList(MoreMenuFunction.FUNCTION_BARRAGE, MoreMenuFunction.FUNCTION_LINK_MIC,
            MoreMenuFunction.FUNCTION_FLOAT_WINDOW, MoreMenuFunction.FUNCTION_CLARITY,
            MoreMenuFunction.FUNCTION_SHARE, MoreMenuFunction.FUNCTION_CLIP,
            MoreMenuFunction.FUNCTION_SUBTITLE, MoreMenuFunction.FUNCTION_REFRESH,
            MoreMenuFunction.FUNCTION_QUICK_NOTE, MoreMenuFunction.FUNCTION_SCREENSHOT,
            MoreMenuFunction.FUNCTION_FULL_FILL_SCREEN, MoreMenuFunction.FUNCTION_PROJECTION,
            MoreMenuFunction.FUNCTION_BACKGROUND_PLAY, MoreMenuFunction.FUNCTION_RED_PACK,
            MoreMenuFunction.FUNCTION_PLAY_SETTING, MoreMenuFunction.FUNCTION_Q_AND_A,
            MoreMenuFunction.FUNCTION_CUSTOMER_AND_HELP, MoreMenuFunction.FUNCTION_FEEDBACK,
            MoreMenuFunction.FUNCTION_REPORT, MoreMenuFunction.FUNCTION_CLOSE_LIVE));
    List<MoreMenuFunction> chatFunctions =
        Arrays.asList(MoreMenuFunction.FUNCTION_CAMERA, MoreMenuFunction.FUNCTION_SWITCH_CAMERA,
            MoreMenuFunction.FUNCTION_BEAUTY, MoreMenuFunction.FUNCTION_VIRTUAL_BACKGROUND,
            MoreMenuFunction.FUNCTION_MIRROR);

    if (playerData.isBarrageUnavailable()) {
      combineList.remove(MoreMenuFunction.FUNCTION_BARRAGE);
    }
    if (playerData.isLinkMicOn()) {
      // Camera controls are inserted at index 0, so during link mic they come before barrage.
      combineList.addAll(0, chatFunctions);
      // Virtual background needs both the video-effect gray switch and RTC link mic; mirror needs
      // only RTC link mic.
      if (!LiveGrayFeatures.isVideoEffectEnabled() || !getPlayerData().isRtcLinkMic()) {
        combineList.remove(MoreMenuFunction.FUNCTION_VIRTUAL_BACKGROUND);
      }
      if (!getPlayerData().isRtcLinkMic()) {
        combineList.remove(MoreMenuFunction.FUNCTION_MIRROR);
      }
    }

    // The first branch covers rooms with no source cid or with a cid of their own, where both
    // anchor and simulcast keep the close entry. The else branch is a source cid with an empty
    // cid: red pack is dropped and only the anchor keeps close. For example, a simulcast viewer in
    // that case loses close live.
    if (TextUtils.isEmpty(playerData.getSourceCid()) || !TextUtils.isEmpty(playerData.getCid())) {
      if (!config.isAnchor() && !config.isSimulcast()) {
        combineList.remove(MoreMenuFunction.FUNCTION_CLOSE_LIVE);
      }
    } else {
      combineList.remove(MoreMenuFunction.FUNCTION_RED_PACK);
      if (!config.isAnchor()) {
        combineList.remove(MoreMenuFunction.FUNCTION_CLOSE_LIVE);
      }
    }

    if (!RedPacketInterface.getInstance().isRedPacketEnabled()) {
      combineList.remove(MoreMenuFunction.FUNCTION_RED_PACK);
    }
    if (!playerData.isFullFillSupported()) {
      combineList.remove(MoreMenuFunction.FUNCTION_FULL_FILL_SCREEN);
    }
    // Play setting and background play exclude each other: when play settings are supported only
    // play setting stays, otherwise only background play.
    if (!playerData.isPlaySettingSupported()) {
      combineList.remove(MoreMenuFunction.FUNCTION_PLAY_SETTING);
    } else {
      combineList.remove(MoreMenuFunction.FUNCTION_BACKGROUND_PLAY);
    }
    if (!LiveGrayFeatures.isFeedbackEnabled() || LiveGrayFeatures.isFunctionsOptEnabled() || isNewHelperEntry) {
      combineList.remove(MoreMenuFunction.FUNCTION_FEEDBACK);
    }
    // Customer-and-help and Q&A also exclude each other, chosen by the helper-entry flag read at
    // construction.
    if (!isNewHelperEntry) {
      combineList.remove(MoreMenuFunction.FUNCTION_CUSTOMER_AND_HELP);
    } else {
      combineList.remove(MoreMenuFunction.FUNCTION_Q_AND_A);
    }
    if (!LiveGrayFeatures.isQuickNoteV3Enabled()) {
      combineList.remove(MoreMenuFunction.FUNCTION_QUICK_NOTE);
    }
    if (!LiveGrayFeatures.isClipLiveEnabled() || !getPlayerData().isClipEnabled()) {
      combineList.remove(MoreMenuFunction.FUNCTION_CLIP);
    }
    // With a bottom tools extension the link-mic entry replaces the float-window entry; without
    // one, float window stays and link mic goes.
    if (hasBottomToolsExtension()) {
      combineList.remove(MoreMenuFunction.FUNCTION_FLOAT_WINDOW);
    } else {
      combineList.remove(MoreMenuFunction.FUNCTION_LINK_MIC);
    }
    if (LiveGrayFeatures.isShareEntryEnabled()) {
      combineList.remove(MoreMenuFunction.FUNCTION_SHARE);
    }
    if (!LiveGrayFeatures.isPlayerSubtitleSupportEnabled()) {
      combineList.remove(MoreMenuFunction.FUNCTION_SUBTITLE);
    }
    return toMenuItems(combineList);
  }

  public final int getLinkMicIconColor() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-372673433")) {
      return (Integer) ipChange.ipc$dispatch("-372673433", new Object[] {this});
    }
    // A disabled state is drawn disabled, a linked one active, and every other state normal.
    int linkMicState = LinkMicHandler.getLinkMicState(getPlayerData());
    return linkMicState != LinkMicHandler.STATE_DISABLED
        ? (linkMicState != LinkMicHandler.STATE_LINKED ? getNormalColor() : getActiveColor())
        : getDisabledColor();
  }

  /**
   * Mirroring is offered only for an open front camera; a closed camera or the back camera makes
   * it unavailable.
   */
  public final boolean isMirrorUnavailable() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "169229484")) {
      return ((Boolean) ipChange.ipc$dispatch("169229484", new Object[] {this})).booleanValue();
    }
    return !getCameraController().isCameraOpen() || !getCameraController().isCameraFront();
  }

  /**
   * Only full fill, quick note and feedback can show a red dot, and never while the red-dot gray
   * switch is set. Their store keys are the same ones clearRedDot clears. For full fill the dot
   * needs the feature enabled and no link mic running.
   */
  public final boolean isRedDotShown(MoreMenuFunction moreMenuFunction) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-2054480955")) {
      return ((Boolean) ipChange.ipc$dispatch("-2054480955", new Object[] {this, moreMenuFunction})
          ).booleanValue();
    }
    if (LiveGrayFeatures.isLiveRedDotRemoved()) {
      return false;
    }
    int tag = moreMenuFunction.tag;
    if (tag == MoreMenuFunction.TAG_FUNCTION_FULL_FILL_SCREEN) {
      return (!config.isFullFillEnabled() || playerData.isLinkMicOn()) ? false : RedDotStore.isShown(
          "live_red_dot_full_fill_screen");
    } else if (tag == MoreMenuFunction.TAG_FUNCTION_QUICK_NOTE) {
      return RedDotStore.isShown("live_quick_note");
    } else if (tag == MoreMenuFunction.TAG_FUNCTION_FEEDBACK) {
      return RedDotStore.isShown("live_feedback_live");
    }
    return false;
  }

  /**
   * True during link mic or when the stream has a watermark; handleMenuClick uses the same test to
   * pick its toast.
   */
  public final boolean isProjectionDisabled() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1269054748")) {
      return ((Boolean) ipChange.ipc$dispatch("1269054748", new Object[] {this})).booleanValue();
    }
    return isInLinkMic() || playerData.hasWaterMask();
  }

  /**
   * Anchor wins over simulcast: an anchor who is also simulcasting gets the stop-live confirm
   * text.
   */
  @StringRes
  public final int getCloseLiveMessage() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "923250270")) {
      return (Integer) ipChange.ipc$dispatch("923250270", new Object[] {this});
    }
    if (config.isAnchor()) {
      return StringResources.dt_lv_stop_live_confirm;
    }
    return config.isSimulcast() ? StringResources.dt_live_alert_cancel_simulcast_subtitle
        : StringResources.dt_live_audience_close_live_tips;
  }

  /**
   * True only when the room extension, its bottom tools part and a non-empty extensions list are
   * all present; buildLiveMenuItems uses it to choose link mic over float window.
   */
  public final boolean hasBottomToolsExtension() {
    IpChange ipChange = $ipChange;
    if (!AndroidInstantRuntime.support(ipChange, "1375459170")) {
      LiveRoomCustomExtensionObject customExt = getPlayerData().getRoomCustomExtension();
      if (customExt == null) {
        return false;
      } else if (customExt.bottomToolsExtension == null) {
        return false;
      }
      return !CollectionUtils.isEmpty(customExt.bottomToolsExtension.extensions);
    } else {
      return ((Boolean) ipChange.ipc$dispatch("1375459170", new Object[] {this})).booleanValue();
    }
  }

  /**
   * Non-RTC link mic asks the LiveManager strategy, and a missing strategy counts as beauty off.
   */
  public final boolean isBeautyOn() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-523781118")) {
      return ((Boolean) ipChange.ipc$dispatch("-523781118", new Object[] {this})).booleanValue();
    }
    if (getPlayerData().isRtcLinkMic()) {
      return getCameraController().isBeautyOn();
    }
    IClientLinkMicStrategy strategy = LiveManager.getInstance().getClientLinkMicStrategy();
    if (strategy != null && strategy.isBeautyOn()) {
      return true;
    }
    return false;
  }

  /**
   * The clip guide is only wanted when both the clip gray switch and the player's clip flag are
   * on; share() passes the same test into the share info.
   */
  public final boolean shouldShowGuide() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "223548388")) {
      return ((Boolean) ipChange.ipc$dispatch("223548388", new Object[] {this})).booleanValue();
    }
    return LiveGrayFeatures.isClipLiveEnabled() && playerData.isClipEnabled();
  }

  public final void showMoreMenu() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-390931670")) {
      ipChange.ipc$dispatch("-390931670", new Object[] {this});
      return;
    }
    // The guide is dismissed first so it does not stay over the menu.
    PlayNewerGuideController playNewerGuideController = guideController;
    if (playNewerGuideController != null) {
      playNewerGuideController.dismiss();
    }
    // Under the anchored switch the menu is tied to the More button view; the other constructor
    // takes no anchor.
    if (LiveUiSwitches.isAnchoredMenuEnabled()) {
      menuDialog =
          new FunctionMenuDialog(container.getContext(), config.isPortrait(),
              (view, i) -> onMoreMenuClick(view, i), getMenuAnchorView());
    } else {
      menuDialog = new FunctionMenuDialog(
          container.getContext(), config.isPortrait(), (view, i) -> onMoreMenuClickLegacy(view, i));
    }
    ((DDDialog)menuDialog).setOnDismissListener(dismissListener);
    // The full-screen flag set through setFullScreenFlag decides which list is built, and the
    // items are built fresh for each opening.
    if (config.isFullScreen()) {
      ((FunctionMenuDialog)menuDialog).setItems(buildMoreMenuItems());
    } else {
      ((FunctionMenuDialog)menuDialog).setItems(buildLiveMenuItems());
    }
    menuDialog.show();
  }

  public final void share() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "737700797")) {
      ipChange.ipc$dispatch("737700797", new Object[] {this});
      return;
    }
    // Live-info sharing needs the live detail and its liveInfo; when either is missing nothing is
    // shared and the generic path below is not tried.
    if (isLiveInfoShare()) {
      LiveInfoObject liveInfo =
          playerData.getLiveDetail() == null ? null : playerData.getLiveDetail().liveInfo;
      if (liveInfo != null) {
        LiveShareInfo shareInfo = LiveInfoConverter.toShareInfo(liveInfo, true, false,
            LiveGrayFeatures.isClipLiveEnabled() && playerData.isClipEnabled());
        LiveRouter.shareLiveInfo(activity, shareInfo);
      }
      return;
    }
    LiveRouter.share(activity, playerData.getShareInfo(), playerData.getPlaySettings().getShareType(),
        playerData.getPlaySettings().getShareSource());
  }

  public final void sendRedPacket() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "851430229")) {
      ipChange.ipc$dispatch("851430229", new Object[] {this});
      return;
    }
    // Without a cid there is no conversation to send into, so the tap does nothing and no stat
    // event is sent.
    String cid = playerData.getCid();
    if (TextUtils.isEmpty(cid)) {
      return;
    }
    StatTracker.commitEvent("live_play_red_packet_click");
    final Callback<Conversation> callback =
        ActionTracker2.wrap(new Callback<Conversation>() {
          private static transient /* synthetic */ IpChange $ipChange;

          @Override
          public void onProgress(Conversation conversation, int i) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-55141208")) {
              ipChange.ipc$dispatch("-55141208", new Object[] {this, conversation, i});
            }
          }

          @Override
          public void onSuccess(Conversation conversation) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "312477383")) {
              ipChange.ipc$dispatch("312477383", new Object[] {this, conversation});
            } else if (!FunctionsPlugin.this.isDestroyed()) {
              if (conversation != null) {
                LivePlayObject livePlayObject =
                    playerData.getLivePlay();
                // The anchor is the only receiver; when no live play object exists, null is passed
                // instead.
                long[] receiver =
                    livePlayObject != null ? new long[] {livePlayObject.anchor} : null;
                // Math.random() lies in [0, 1), so the value lies in [0.5, 2.0); for example 0.4
                // gives 0.4 × 1.5 + 0.5 = 1.1.
                double random = (Math.random() * 1.5d) + 0.5d;
                String message = AppContextHolder.getInstance().getApplication().getString(
                    StringResources.dt_lv_live_reward_message);
                RedPacketLauncher.send(activity, conversation, receiver, random, message,
                    1, null);
              } else {
                LiveLog.info("getConversation return null");
              }
            }
          }

          @Override
          public void onException(String code, String reason) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1978669445")) {
              ipChange.ipc$dispatch("-1978669445", new Object[] {this, code, reason});
            } else {
              LiveLog.info(StringUtils.concat("getConversation failed, code=", code, ", reason=" + reason));
            }
          }
        }, Callback.class, activity);
    IMEngine.getIMService(ConversationService.class).getConversation(callback, cid);
  }

  public final void openFeedback() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1518077667")) {
      ipChange.ipc$dispatch("1518077667", new Object[] {this});
      return;
    }
    // Feedback is portrait-only; in landscape only a toast is shown, matching the disabled color
    // from getIconColor.
    if (!config.isPortrait()) {
      LiveToasts.showToast(StringResources.dt_live_feedback_portrait_tips);
      return;
    }
    LiveRouter.openFeedback("255", playerData.getLivePlayUuid(), "FunctionsPlugin");
  }

  public final void openHelpPage() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-1124173364")) {
      ipChange.ipc$dispatch("-1124173364", new Object[] {this});
      return;
    }
    // The help page is only opened for an activity that DisplayUtils2 reports as valid.
    Activity activity = this.activity;
    if (!DisplayUtils2.isActivityValid(activity)) {
      return;
    }
    LiveNavigator.openLiveHelpPage(activity);
  }

  public final void openReport() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-482610734")) {
      ipChange.ipc$dispatch("-482610734", new Object[] {this});
      return;
    }
    // Without a live play object there is no uuid or anchor to report, so nothing opens.
    LivePlayObject livePlayObject =
        playerData.getLivePlay();
    if (livePlayObject == null) {
      return;
    }
    // Under this gray switch the owner org id is added, with 0 when the live detail or its
    // liveInfo is missing.
    if (LiveGrayFeatures.isLiveReportParamsOptEnabled()) {
      LiveRouter.openReportWithOrg(activity, livePlayObject.uuid, livePlayObject.anchor,
          playerData.getCid(), (playerData.getLiveDetail() == null
              || playerData.getLiveDetail().liveInfo == null) ? 0L : playerData.getLiveDetail().liveInfo.ownerOrgId);
    } else {
      LiveRouter.openReport(activity, livePlayObject.uuid, livePlayObject.anchor,
          playerData.getCid());
    }
  }

  /**
   * Only stores the flag; it takes effect the next time showMoreMenu chooses between the short and
   * the full list.
   */
  public void setFullScreenFlag(boolean flag) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1009040004")) {
      ipChange.ipc$dispatch("1009040004", new Object[] {this, flag});
      return;
    }
    config.setFullScreen(flag);
  }

  /**
   * Replaces any earlier callback; clearRedDot consults it to keep the More red dot.
   */
  public void setRedDotCallback(RedDotCallback redDotCallback) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-1796742222")) {
      ipChange.ipc$dispatch("-1796742222", new Object[] {this, redDotCallback});
      return;
    }
    this.redDotCallback = redDotCallback;
  }

  public final void openServiceHelp() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "2029756621")) {
      ipChange.ipc$dispatch("2029756621", new Object[] {this});
      return;
    }
    Activity activity = this.activity;
    LiveNavigator.openCustomerServicePage(activity);
  }

  /**
   * Q&A opens the same help page as openHelpPage, after its own activity check.
   */
  public final void openQuestion() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1021689631")) {
      ipChange.ipc$dispatch("1021689631", new Object[] {this});
      return;
    }
    Activity activity = this.activity;
    if (!DisplayUtils2.isActivityValid(activity)) {
      return;
    }
    openHelpPage();
  }

  /**
   * The value tag is the tag of a MoreMenuFunction, and tags with no case are ignored. The flag
   * fromMoreMenu is true when the click came from the More menu and false when it came from the
   * widget bar. Only the float-window tracking label reads it.
   */
  public final void handleMenuClick(int tag, boolean fromMoreMenu) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "301258232")) {
      ipChange.ipc$dispatch("301258232", new Object[] {this, Integer.valueOf(tag), Boolean.valueOf(fromMoreMenu)});
      return;
    }
    // Red dots are cleared before the switch, so a dot goes away even when the action below is
    // then refused with a toast.
    clearRedDot(tag);
    switch (tag) {
      case MoreMenuFunction.TAG_FUNCTION_MORE: {
        showMoreMenu();
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_CAMERA: {
        dispatchEvent(Event.UI_LINK_MIC_CAMERA);
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_SWITCH_CAMERA: {
        dispatchEvent(Event.UI_LINK_MIC_SWITCH_CAMERA);
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_BEAUTY: {
        dispatchEvent(Event.UI_LINK_MIC_BEAUTY);
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_VIRTUAL_BACKGROUND: {
        dispatchEvent(Event.UI_LINK_MIC_VIRTUAL_BG);
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_MIRROR: {
        if (isMirrorUnavailable()) {
          LiveToasts.showToast(StringResources.dt_live_msg_camera_mirror_disable);
        } else {
          // The toast reads the state from before the toggle: a mirrored camera becomes unmirrored
          // and shows the "mirror off" text.
          boolean isCameraMirror = getCameraController().isCameraMirror();
          getCameraController().setMirror(!isCameraMirror);
          LiveToasts.showToast(isCameraMirror
                  ? StringResources.dt_live_msg_camera_mirror_off
                  : StringResources.dt_live_msg_camera_mirror_on);
        }
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_BARRAGE: {
        toggleBarrage();
        // The visibility event is published even when toggleBarrage returned early because barrage
        // is unavailable or comments are disabled.
        publishEvent(Event.UI_BARRAGE_LIST_VISIBILITY_UPDATE, null);
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_FLOAT_WINDOW: {
        LiveUtTracker.click(fromMoreMenu ? "More-Small-Window" : "Small-Window");
        dispatchEvent(Event.COMMON_TO_FLOAT_WINDOW);
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_CLARITY: {
        if (isProjecting()) {
          LiveToasts.showToast(StringResources.dt_live_clarity_disable_projection);
        } else {
          showClarityDialog();
        }

        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_SHARE: {
        LiveUtTracker.click("More-Share");
        share();
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_REFRESH: {
        LiveUtTracker.click("More-Refresh");
        if (isProjecting()) {
          LiveToasts.showToast(StringResources.dt_live_refresh_disable_projection);
        } else {
          dispatchEvent(Event.UI_REFRESH_PLAYER);
        }
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_QUICK_NOTE: {
        onQuickNoteClick();
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_SCREENSHOT: {
        LiveUtTracker.click("More-Screenshot");
        if (isProjecting()) {
          LiveToasts.showToast(StringResources.dt_live_snapshot_disable_projection);
        } else {
          dispatchEvent(Event.COMMON_TAKE_SCREENSHOT);
        }

        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_FULL_FILL_SCREEN: {
        if (isProjecting()) {
          LiveToasts.showToast(StringResources.dt_live_fullscreen_disable_projection);
        } else {
          dispatchEvent(Event.UI_CHANGE_VIDEO_FULL_FILL_TYPE);
        }

        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_PROJECTION: {
        LiveUtTracker.click("More-CastScreen");
        // The projection guard applies only under its gray switch; without it the projection event
        // is dispatched even during link mic or with a watermark. Since isProjectionDisabled means
        // link mic or watermark, exactly one of the two toasts appears.
        if (LiveGrayFeatures.isLiveProjectionFixEnabled()
            && isProjectionDisabled()) {
          if (isInLinkMic()) {
            LiveToasts.showToast(StringResources.dt_live_cannot_projection_by_linkmic);
          } else if (playerData.hasWaterMask()) {
            LiveToasts.showToast(
                StringResources.dt_live_projection_disable_by_water_mask);
          }

          return;
        }
        dispatchEvent(Event.COMMON_PROJECTION);
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_BACKGROUND_PLAY: {
        LiveUtTracker.click("More-Backgroud-Play");
        if (isProjecting()) {
          LiveToasts.showToast(StringResources.dt_live_bg_play_disable_projection);
        } else {
          toggleBackgroundPlay();
        }

        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_RED_PACK: {
        LiveUtTracker.click("More-RedEnvelope");
        sendRedPacket();
        return;
      }
      case MoreMenuFunction.TAG_PLAY_SETTING: {
        // Play settings need a DingtalkBaseActivity; any other activity ignores the tap.
        Activity activity = this.activity;
        if (!(activity instanceof DingtalkBaseActivity)) {
          return;
        }
        if (LiveUiSwitches.isAnchoredPlaySettingEnabled()) {
          PlaySettingDialog.showAsPopup(activity, !config.isPortrait(),
              getMenuAnchorView());
        } else {
          PlaySettingDialog.show(activity, !config.isPortrait());
        }

        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_Q_AND_A: {
        LiveUtTracker.click("More-Question");
        openQuestion();
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_FEEDBACK: {
        openFeedback();
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_CUSTOMER_AND_HELP: {
        LiveUtTracker.click("Service_and_help");
        openServiceHelp();
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_REPORT: {
        LiveUtTracker.click("More-Report");
        openReport();
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_CLOSE_LIVE: {
        LiveUtTracker.click(config.isAnchor() ? "More-End-Live" : "More-Close-Live");
        showCloseLiveDialog();
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_LINK_MIC: {
        // publishEvent is handed over as a method reference so the link-mic handler can post its
        // events through this plugin.
        LinkMicHandler.handleLinkMicClick(activity, getPlayerData(), this::publishEvent);
        return;
      }
      // Under the clip bugfix switch an empty play uuid is logged and reported instead of starting
      // a clip; otherwise the clip starts with -1 and UI_CLIP_CLICKED is dispatched, which onEvent
      // passes to the guide controller.
      case MoreMenuFunction.TAG_FUNCTION_CLIP: if (LiveGrayFeatures.isClipBugfixEnabled() && TextUtils.isEmpty(getPlayerData().getLivePlayUuid())) {
        LiveLog.info(
            "[ERROR] FunctionsPlugin-handleClick, start clip but uuid empty");
        ErrorMonitor.report("FunctionsPlugin-handleClick-uuid-empty");
        return;
      } else {
        LiveUtTracker.click("More-Clip");
        ClipNavigator.startClip(activity,
            getPlayerData().getLivePlayUuid(), -1);
        dispatchEvent(Event.UI_CLIP_CLICKED);
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_SHARE_EXPORT: {
        LiveUtTracker.click("Share");
        share();
        return;
      }
      case MoreMenuFunction.TAG_FUNCTION_SUBTITLE: {
        dispatchEvent(Event.UI_SHOW_SUBTITLE_SETTING);
        return;
      }
      default: {
        return;
      }
    }
  }

  /**
   * Quick notes need portrait. Under the note gray switch the real activity orientation is checked
   * and the toast goes through showToastCompat; otherwise the portrait flag stored in config
   * decides.
   */
  public final void onQuickNoteClick() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "593260635")) {
      ipChange.ipc$dispatch("593260635", new Object[] {this});
      return;
    }
    LiveLog.info("FunctionsPlugin-onQuickNoteClick isPortrait: ",
        config.isPortrait());
    if (LiveGrayFeatures.isLiveNoteOptEnabled()) {
      if (LiveRouter.isPortrait(activity)) {
        LiveRouter.openQuickNote(activity, playerData.getLivePlayUuid(),
            playerData.getCid(), playerData.getAnchor());
      } else {
        DisplayUtils2.showToastCompat(
            StringResources.dt_live_quick_note_require_portrait_tips);
      }
      return;
    }
    if (!config.isPortrait()) {
      LiveToasts.showToast(StringResources.dt_live_quick_note_require_portrait_tips);
      return;
    }
    LiveRouter
        .openQuickNote(activity, playerData.getLivePlayUuid(), playerData.getCid(), playerData.getAnchor());
  }

  /**
   * Clicks on the widget bar come through here with fromMoreMenu = false. Menu clicks use true.
   */
  @Override
  public void onItemClick(int tag) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-761194446")) {
      ipChange.ipc$dispatch("-761194446", new Object[] {this, Integer.valueOf(tag)});
      return;
    }
    handleMenuClick(tag, false);
  }

  /**
   * Must run after onCreate has created the widget: the More button (tag 0) is looked up once here
   * and kept as the guide target. Callers release any older controller first, as onEvent does.
   */
  public void initGuideController() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-2079865793")) {
      ipChange.ipc$dispatch("-2079865793", new Object[] {this});
      return;
    }
    final View findViewWithTag = widget.findViewWithTag(0);
    guideController =
        new PlayNewerGuideController("live_more_function_clip_has_shown",
            "live_more_function_clip_daily_guide", new PlayDataCallback() {
              private static transient /* synthetic */ IpChange $ipChange;

              @Override
              public boolean getEnableReplay() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1727711194")) {
                  return ((Boolean) ipChange.ipc$dispatch("1727711194", new Object[] {this}))
                      .booleanValue();
                }
                FunctionsPlugin plugin =
                    FunctionsPlugin.this;
                // Replay is enabled only when liveInfo's recordSeenLevel is 0; a missing live
                // detail or liveInfo gives false.
                if (plugin.getPlayerData().getLiveDetail() != null
                    && plugin.getPlayerData().getLiveDetail().liveInfo != null) {
                  return plugin.getPlayerData().getLiveDetail().liveInfo.recordSeenLevel == 0;
                }
                return false;
              }

              @Override
              @NonNull
              public View getTargetView() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1254404172")) {
                  return findViewWithTag;
                } else {
                  return (View) ipChange.ipc$dispatch("1254404172", new Object[] {this});
                }
              }

              @Override
              public long getLiveDuration() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-744934220")) {
                  return ((Long) ipChange.ipc$dispatch("-744934220", new Object[] {this}))
                      .longValue();
                }
                // Like the callbacks around it, this one reads getPlayerData() on every call, so
                // the guide sees current values; a missing detail gives a duration of 0.
                FunctionsPlugin plugin =
                    FunctionsPlugin.this;
                if (plugin.getPlayerData().getLiveDetail() != null
                    && plugin.getPlayerData().getLiveDetail().liveInfo != null) {
                  return plugin.getPlayerData().getLiveDetail().liveInfo.hasLiveTime;
                }
                return 0L;
              }

              @Override
              public int getLiveUv() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1432457274")) {
                  return ((Integer) ipChange.ipc$dispatch("-1432457274", new Object[] {this}))
                      .intValue();
                }
                FunctionsPlugin plugin =
                    FunctionsPlugin.this;
                return
                    plugin.getPlayerData().getLiveUv();
              }

              @Override
              public long getWatchStartTime() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1455220140")) {
                  return ((Long) ipChange.ipc$dispatch("-1455220140", new Object[] {this}))
                      .longValue();
                }
                FunctionsPlugin plugin =
                    FunctionsPlugin.this;
                return
                    plugin.getPlayerData().getWatchStartTime();
              }

              @Override
              public boolean hasPraised() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1813136266")) {
                  return ((Boolean) ipChange.ipc$dispatch("1813136266", new Object[] {this}))
                      .booleanValue();
                }
                return FunctionsPlugin.this.getPlayerData().hasPraised();
              }
            });
  }

  @Override
  public void onDestroy() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1112397132")) {
      ipChange.ipc$dispatch("1112397132", new Object[] {this});
      return;
    }
    // An open menu is dismissed here, and the dismiss listener then clears menuDialog. The guide
    // is released, not just hidden, and the toolbar leaves its container.
    super.onDestroy();
    // The widget is removed after the base class's onDestroy has run.
    container.removeView(widget);
    DDDialog dDDialog = menuDialog;
    if (dDDialog != null) {
      dDDialog.dismiss();
    }
    PlayNewerGuideController playNewerGuideController = guideController;
    if (playNewerGuideController != null) {
      playNewerGuideController.release();
    }
  }

  @Override
  public void onEvent(Event event, Object data) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "485877146")) {
      ipChange.ipc$dispatch("485877146", new Object[] {this, event, data});
      return;
    }
    // Each event either updates visibility or forwards to the guide controller; other events are
    // ignored.
    if (event == Event.UI_VISIBILITY_CHANGE) {
      updateGuideVisibility();
    } else if (event == Event.UI_CLEAR_WEAK_HINT) {
      PlayNewerGuideController playNewerGuideController = guideController;
      if (playNewerGuideController != null) {
        playNewerGuideController.dismiss();
      }
    } else if (event == Event.DATA_GET_LIVE_DETAIL) {
      // A new live detail recreates the guide: the old controller is released before a new one is
      // built, so two controllers never stay alive together.
      if (shouldShowGuide()) {
        if (guideController != null) {
          guideController.release();
        }
        initGuideController();
      }

    } else if (event == Event.DATA_WATCH_COUNT && guideController != null && (data instanceof Integer)) {
      guideController.onWatchCountUpdate(((Integer) data).intValue());
    } else if (event == Event.COMMON_USER_FIRST_PRAISED) {
      if (guideController != null) {
        guideController.onFirstPraised();
      }

    } else if (event == Event.UI_CLIP_CLICKED && guideController != null) {
      guideController.onClipClicked();
    }
  }

  @Override
  public void onCreate() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "119208863")) {
      ipChange.ipc$dispatch("119208863", new Object[] {this});
      return;
    }
    super.onCreate();
    // Must come first, because the guide check and updateGuideVisibility below read the cached
    // playerData.
    playerData = getPlayerData();
    widget = new FunctionsWidget(container.getContext());
    widget.setData(config);
    // The widget must be in place before initGuideController, which looks up its More button.
    container.addView(widget, layoutParams);
    // When the live detail has not arrived yet, the DATA_GET_LIVE_DETAIL event in onEvent creates
    // the guide later.
    if (getPlayerData().getLiveDetail() != null && shouldShowGuide()) {
      initGuideController();
    }
    updateGuideVisibility();
    // The callback is set only after the guide setup, so widget taps before this point are not
    // routed to handleMenuClick.
    widget.setCallback(this);
    refreshOwnerState();
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-1898115748")) {
      ipChange.ipc$dispatch("-1898115748", new Object[] {this, hasWindowFocus});
      return;
    }
    PlayNewerGuideController playNewerGuideController = guideController;
    if (playNewerGuideController != null) {
      playNewerGuideController.onWindowFocusChanged(hasWindowFocus);
    }
  }

  public final void showClarityDialog() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-794011800")) {
      ipChange.ipc$dispatch("-794011800", new Object[] {this});
      return;
    }
    // Link mic blocks switching clarity; otherwise the dialog is requested by event with the
    // portrait flag and the "More-Clarity" tracking label.
    if (isInLinkMic()) {
      LiveToasts.showToast(StringResources.dt_live_cannot_switch_clarity_by_linkmic);
      return;
    }
    publishEvent(Event.UI_SHOW_CLARITY_DIALOG, ClarityDialogArgs.create(config.isPortrait(), "More-Clarity"));
  }

  public final void toggleBarrage() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "458350355")) {
      ipChange.ipc$dispatch("458350355", new Object[] {this});
      return;
    }
    // Unavailable barrage returns silently; disabled comments return with a toast. Neither changes
    // the switch.
    if (playerData.isBarrageUnavailable()) {
      return;
    }
    if (playerData.isCommentDisabled()) {
      LiveToasts.showToast(CommonStrings.dt_live_comment_disable_tips);
      return;
    }
    // The toast and tracking read the old value: with wasOn true the switch becomes false, the
    // toast shows the disabled text and "close" is tracked.
    boolean wasOn = playerData.barrageSwitch.getValue().booleanValue();
    playerData.barrageSwitch.setValue(!wasOn);
    LiveToasts.showStateToast(wasOn
        ? StringResources.dt_live_disabled : StringResources
        .dt_live_enabled, StringResources.dt_live_comments);
    LiveUtTracker
        .clickWithArg("More-Barrage-Switch", wasOn ? "close" : "open");
  }

  public final void updateGuideVisibility() {
    IpChange ipChange = $ipChange;
    boolean support = AndroidInstantRuntime.support(ipChange, "-850844237");
    boolean guideVisible = true;
    if (!support) {
      // The guide stays visible while the controls or the panel are visible, and is hidden only
      // when neither is.
      if (!playerData.isControlsVisible() && !playerData.isPanelVisible()) {
        guideVisible = false;
      }
      if (!guideVisible) {
        if (guideController != null) {
          // Hiding waits 250 ms on the main handler while showing is immediate; a show during that
          // wait can still be undone by the pending hide.
          MainHandler.get().postDelayed(() -> hideGuide(), 250L);
        }
      } else {
        PlayNewerGuideController playNewerGuideController = guideController;
        if (playNewerGuideController != null) {
          playNewerGuideController.show();
        }
      }

    } else {
      ipChange.ipc$dispatch("-850844237", new Object[] {this});
    }
  }

  /**
   * Runs for every tap, including the More button. The stored red dots of full fill (only while
   * full fill is enabled), feedback and quick note are cleared unless the red-dot gray switch is
   * set.
   */
  public final void clearRedDot(int tag) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1202533025")) {
      ipChange.ipc$dispatch("1202533025", new Object[] {this, Integer.valueOf(tag)});
      return;
    }

    if (!LiveGrayFeatures.isLiveRedDotRemoved()) {
      if (tag == MoreMenuFunction.TAG_FUNCTION_FULL_FILL_SCREEN && config.isFullFillEnabled()) {
        RedDotStore.clear("live_red_dot_full_fill_screen");
      } else if (tag == MoreMenuFunction.TAG_FUNCTION_FEEDBACK) {
        RedDotStore.clear("live_feedback_live");
      } else if (tag == MoreMenuFunction.TAG_FUNCTION_QUICK_NOTE) {
        RedDotStore.clear("live_quick_note");
      }
    }

    // The red dot on the More button (index 0) is hidden unless a callback exists and asks to keep
    // it.
    if (widget.isRedDotVisible(0)) {
      RedDotCallback redDotCallback = this.redDotCallback;
      if ((redDotCallback == null) || !redDotCallback.needShowMoreMenuRedDot()) {
        widget.hideRedDot(0);
      }
    }
  }

  /**
   * The parameter hides the field of the same name, so a retry reuses exactly the data of the
   * first call. Without a live play object no request is sent.
   */
  public final void stopLive(final PlayerData playerData) {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "1556058666")) {
      ipChange.ipc$dispatch("1556058666", new Object[] {this, playerData});
      return;
    }
    final String liveCid = playerData.getCid();
    LivePlayObject livePlayObject = playerData.getLivePlay();
    if (livePlayObject == null) {
      return;
    }
    StopLiveReqObject stopLiveReqObject = new StopLiveReqObject();
    stopLiveReqObject.cid = liveCid;
    stopLiveReqObject.liveUuid = livePlayObject.uuid;
    stopLiveReqObject.nickname = UserProfileHelper.getNickname();
    stopLiveReqObject.unifyLiveType = livePlayObject.unifyLiveType;
    stopLiveReqObject.liveFromType = livePlayObject.liveFromType;
    final Callback<StopLiveRspObject> callback =
        ActionTracker2.wrap(new Callback<StopLiveRspObject>() {
          private static transient /* synthetic */ IpChange $ipChange;

          @Override
          public void onProgress(StopLiveRspObject stopLiveRspObject, int i) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-643813319")) {
              ipChange.ipc$dispatch("-643813319", new Object[] {this, stopLiveRspObject, Integer.valueOf(i)});
            }
          }

          @Override
          public void onSuccess(StopLiveRspObject stopLiveRspObject) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1999991516")) {
              ipChange.ipc$dispatch("1999991516", new Object[] {this, stopLiveRspObject});
            } else {
              LiveLog.info("FunctionsPlugin-stopLive success");
            }
          }

          @Override
          public void onException(String code, String reason) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "390764540")) {
              ipChange.ipc$dispatch("390764540", new Object[] {this, code, reason});
              return;
            }
            // Every failure offers a retry dialog; its confirm calls stopLive again, so each
            // further failure shows another dialog. Success only logs.
            LiveLog.info("FunctionsPlugin-stopLive failed, code=", code, ", reason=" + reason);

            // 出现异常则弹出确认弹窗，需要用户确认是否停止直播，并重试结束直播流程
            new ConfirmDialog.Builder(activity).noTitle().setContent(StringResources.dt_lv_stop_live_retry)
                .setPositiveButton(StringResources.sure, (dialogInterface, i) -> retryStopLive(playerData, dialogInterface, i))
                .setNegativeButton(StringResources.cancel, null).show();
          }

          private void retryStopLive(PlayerData playerData, DialogInterface dialogInterface, int i) {
            stopLive(playerData);
            dialogInterface.dismiss();
          }
        }, Callback.class, activity);
    LiveRpcCalls.stopLiveUniform(stopLiveReqObject, callback);
  }

  public final void showCloseLiveDialog() {
    IpChange ipChange = $ipChange;
    if (AndroidInstantRuntime.support(ipChange, "-910960928")) {
      ipChange.ipc$dispatch("-910960928", new Object[] {this});
      return;
    }
    // Without network only a toast is shown and no dialog opens.
    if (!DisplayUtils2.isNetworkAvailable(activity)) {
      LiveToasts.showToast(StringResources.dt_live_network_unavailable_tips);
    } else {
      String title = config.isAnchor() ? ResourceUtils.getString(StringResources.dt_lv_stop_live)
          : ResourceUtils.getString(StringResources.dt_live_cancel_simulcast);
      ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity).setTitle(title).setMessage(getCloseLiveMessage());
      // Anchors get end and cancel buttons, simulcast viewers get cancel-simulcast and not-now,
      // and any other viewer gets a single acknowledge button with no action.
      if (config.isAnchor()) {
        builder.setPositiveButton(StringResources.dt_common_end, (dialogInterface, i) -> onStopLiveConfirm(dialogInterface, i)).setNegativeButton(StringResources.dt_common_cancel, null);
      } else if (config.isSimulcast()) {
        builder.setPositiveButton(StringResources.dt_live_cancel_simulcast, (dialogInterface, i) -> onSimulcastCancelConfirm(dialogInterface, i))
                .setNegativeButton(StringResources.dt_live_temp_not_cancel, null);
      } else {
        builder.setPositiveButton(StringResources.dt_common_i_know, null);
      }
      builder.show();
    }
  }

  /**
   * Returning true keeps the red dot on the More button after a tap; clearRedDot asks only while
   * that dot is visible.
   */
  public interface RedDotCallback {
    public boolean needShowMoreMenuRedDot();
  }

  /**
   * Each constant's tag must equal its TAG_ constant, the case that handleMenuClick runs for it,
   * because clicks arrive only as that int. FUNCTION_MORE has tag 0, which is the widget's More
   * button and not a menu entry. The title is resolved once, when the enum is first loaded, so it
   * keeps the language of that moment.
   */
  public enum MoreMenuFunction {
    /**
     * Camera and barrage are the only entries with a PNG drawable, so they are the ones whose icon
     * getIconRes swaps with state.
     */
    FUNCTION_CAMERA(1, StringResources.dt_live_toggle_camera_close, LiveDrawables.live_icon_camera_open, 0),
    /**
     * 切换相机
     */
    FUNCTION_SWITCH_CAMERA(2, StringResources.dt_live_flip_camera, 0, StringResources.icon_switchcamera),
    FUNCTION_BEAUTY(3, StringResources.dt_conf_beautify, 0, StringResources.icon_beauty_line),
    FUNCTION_VIRTUAL_BACKGROUND(4, StringResources.dt_conf_virtual, 0, StringResources.TL_person_virtualbackground_24),
    /**
     * 镜像
     */
    FUNCTION_MIRROR(5, StringResources.dt_live_camera_mirror_off, 0, StringResources.TL_flip_24),
    FUNCTION_BARRAGE(6, StringResources.dt_live_comments, LiveDrawables.live_icon_barrage_on, 0),
    /**
     * 小窗口功能
     */
    FUNCTION_FLOAT_WINDOW(7, StringResources.dt_live_float_window, 0, StringResources.icon_Small_window_outlined),
    /**
     * 清晰度
     */
    FUNCTION_CLARITY(8, StringResources.dt_live_resolution, 0, StringResources.icon_hd),
    /**
     * 分享
     */
    FUNCTION_SHARE(9, StringResources.dt_live_share, 0, StringResources.XDS_Share2),
    /**
     * 刷新
     */
    FUNCTION_REFRESH(10, StringResources.dt_common_text_refresh, 0, StringResources.icon_refresh_outlined),
    /**
     * 笔记
     */
    FUNCTION_QUICK_NOTE(11, StringResources.dt_live_quick_note, 0, StringResources.icon_XDS_note),
    /**
     * 截屏
     */
    FUNCTION_SCREENSHOT(12, StringResources.dt_live_screenshot, 0, StringResources.icon_camera),
    /**
     * 全屏控制
     */
    FUNCTION_FULL_FILL_SCREEN(13, StringResources.dt_live_not_fill_screen, 0, StringResources.icon_live_nofullscreen_outlined),
    /**
     * 投屏
     */
    FUNCTION_PROJECTION(14, StringResources.dt_projection_title, 0, StringResources.icon_jp_screen),
    /**
     * 后台播放
     */
    FUNCTION_BACKGROUND_PLAY(15, StringResources.dt_live_background_play, 0, StringResources.icon_headset_line),
    FUNCTION_RED_PACK(16, StringResources.dt_live_reward, 0, StringResources.icon_redpacket),
    FUNCTION_PLAY_SETTING(17, StringResources.dt_flash_minutes_detail_play_setting, 0, StringResources.TL_playsettings),
    /**
     * 问答
     */
    FUNCTION_Q_AND_A(18, StringResources.dt_live_top_question, 0, StringResources.icon_question),
    /**
     * 反馈
     */
    FUNCTION_FEEDBACK(19, StringResources.dt_live_feedback, 0, StringResources.icon_star),
    /**
     * 客服和帮助
     */
    FUNCTION_CUSTOMER_AND_HELP(20, StringResources.dt_live_customer_service_and_help, 0, StringResources.icon_service_outlined),
    FUNCTION_REPORT(21, StringResources.dt_lv_live_report, 0, StringResources.icon_tip_off_outlined),
    FUNCTION_CLOSE_LIVE(22, StringResources.dt_live_group_owner_stop, 0, StringResources.icon_closed_outlined),
    /**
     * Declared out of tag order, so ordinals do not match tags; all lookups here go by tag.
     */
    FUNCTION_MORE(0, StringResources.more, 0, StringResources.TL_more_24),
    FUNCTION_LINK_MIC(23, StringResources.dt_live_link_mic, 0, StringResources.icon_videomeeting),
    FUNCTION_CLIP(24, StringResources.dt_live_clip, 0, StringResources.TL_clip),
    /**
     * Neither menu list built here includes it; a tap with its tag is handled like share, with its
     * own tracking label.
     */
    FUNCTION_SHARE_EXPORT(25, StringResources.dt_live_share, 0, StringResources.TL_share_transmit_24),
    FUNCTION_SUBTITLE(26, StringResources.df_conf_subtitle, 0, StringResources.TL_subtitle_24);

    public final static int TAG_FUNCTION_MORE = 0;
    public final static int TAG_FUNCTION_CAMERA = 1;
    public final static int TAG_FUNCTION_SWITCH_CAMERA = 2;
    public final static int TAG_FUNCTION_BEAUTY = 3;
    public final static int TAG_FUNCTION_VIRTUAL_BACKGROUND = 4;
    public final static int TAG_FUNCTION_MIRROR = 5;
    public final static int TAG_FUNCTION_BARRAGE = 6;
    public final static int TAG_FUNCTION_FLOAT_WINDOW = 7;
    public final static int TAG_FUNCTION_CLARITY = 8;
    public final static int TAG_FUNCTION_SHARE = 9;
    public final static int TAG_FUNCTION_REFRESH = 10;
    public final static int TAG_FUNCTION_QUICK_NOTE = 11;
    public final static int TAG_FUNCTION_SCREENSHOT = 12;
    public final static int TAG_FUNCTION_FULL_FILL_SCREEN = 13;
    public final static int TAG_FUNCTION_PROJECTION = 14;
    public final static int TAG_FUNCTION_BACKGROUND_PLAY = 15;
    public final static int TAG_FUNCTION_RED_PACK = 16;
    /**
     * 播放设置
     */
    public final static int TAG_PLAY_SETTING = 17;
    public final static int TAG_FUNCTION_Q_AND_A = 18;
    public final static int TAG_FUNCTION_FEEDBACK = 19;
    public final static int TAG_FUNCTION_CUSTOMER_AND_HELP = 20;
    public final static int TAG_FUNCTION_REPORT = 21;
    public final static int TAG_FUNCTION_CLOSE_LIVE = 22;
    public final static int TAG_FUNCTION_LINK_MIC = 23;
    public final static int TAG_FUNCTION_CLIP = 24;
    public final static int TAG_FUNCTION_SHARE_EXPORT = 25;
    public final static int TAG_FUNCTION_SUBTITLE = 26;

    /**
     * Set by the constructor: a positive PNG resource gives ICON_TYPE_PNG, anything else
     * ICON_TYPE_ICON_FONT; toMenuItems drops any other value.
     */
    public final static int ICON_TYPE_ICON_FONT = 1;
    public final static int ICON_TYPE_PNG = 2;
    public final int tag;
    public final String title;
    public final int iconType;
    /**
     * 不使用图标字体
     */
    public int iconPngRes;
    public String iconFontText;

    /**
     * Exactly one icon field is filled: with a positive iconPngRes that resource is kept and
     * iconFontText stays null; otherwise the icon-font string is resolved and iconPngRes stays 0.
     * FUNCTION_CAMERA takes the PNG path, FUNCTION_SHARE the font path.
     */
    MoreMenuFunction(int tag, int title, int iconPngRes, int iconFontText) {
      this.tag = tag;
      this.title = ResourceUtils.getString(title);
      if (iconPngRes > 0) {
        iconType = ICON_TYPE_PNG;
        this.iconPngRes = iconPngRes;
      } else {
        iconType = ICON_TYPE_ICON_FONT;
        this.iconFontText = ResourceUtils.getString(iconFontText);
      }
    }
  }
}
