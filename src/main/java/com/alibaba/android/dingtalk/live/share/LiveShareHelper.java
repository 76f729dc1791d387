/*
 * Builds and runs the share panel of a live room. The static entry checks the caller's bundle,
 * builds ShareParams and asks the server for the room's share data. Once that response is stored
 * in roomRspObject, it either opens the live page or builds a native panel from channel units and
 * matching ShareInfo objects. Chat shares go through the conversation picker or the recent list
 * and end in a send-link call. The anchor can open an access dialog whose result updates the
 * server and the in-memory room; on dismiss, a changed access type is passed to the caller's
 * listener as JSON, and a local receiver counts channel clicks while the panel is open.
 */
package com.alibaba.android.dingtalk.live.share;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.live.idl.models.SendLinkToGroupReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLinkToGroupRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomReqModel;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.rpc.model.ConversationInfoObject;
import com.alibaba.android.dingtalk.live.rpc.model.LiveRoomInfoObject;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.live.rpc.model.ShareLiveRoomRspObject;
import com.alibaba.android.dingtalk.live.ui.setting.AuthSettingInfo;
import com.alibaba.android.dingtalk.live.ui.setting.PublicTypeFormatter;
import com.alibaba.android.dingtalk.live.video.utils.LiveForwardHelper;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.sharebase.RecentClickListener;
import com.alibaba.dingtalk.sharebase.model.RecentDataType;
import com.alibaba.dingtalk.sharebase.model.ShareTitleInfoModel;
import com.alibaba.laiwang.tide.share.business.BaseShareUnit;
import com.alibaba.laiwang.tide.share.business.ShareInfo;
import com.alibaba.laiwang.tide.share.business.ShareUnitInfo;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClipboardUtils;
import unnamed.LiveToasts;
import unnamed.DisplayUtils2;
import unnamed.DrawableResources;
import unnamed.ErrorCodeUtils;
import unnamed.CollectionUtils;
import unnamed.ClipNavigator;
import unnamed.LiveGrayFeatures;
import unnamed.LiveInfoConverter;
import unnamed.LiveLog;
import unnamed.LivePageNavigator;
import unnamed.LivePageParams;
import unnamed.LiveRpcCalls;
import unnamed.LiveUtTracker;
import unnamed.NavBarUtils;
import unnamed.RecentShareItem;
import unnamed.ResourceUtils;
import unnamed.ShareUnitFactory;
import unnamed.StringResources;

/**
 * 直播内的【分享】功能
 */
public class LiveShareHelper extends LiveLifecycleEventObserver implements AuthSettingBottomContentFragment.Parameter.Callback {
  /**
   * Host activity used for dialogs, fragment managers, local broadcasts and every share unit built
   * here.
   */
  @NonNull public final DingtalkBaseActivity activity;
  @NonNull public final ShareParams shareParams;
  /**
   * Null until the shareLiveRoom2 call succeeds; shareLive, createShareInfo, shareToChat,
   * showAuthSettingDialog, onDataCallback and notifyApiCallback all read it, so they must run only
   * after that response has arrived.
   */
  public ShareLiveRoomRspObject roomRspObject;
  /**
   * Passed to the panel so a tap in the recent-forward row reaches onRecentItemClick.
   */
  public final RecentClickListener recentClickListener = (recentItem) -> this.onRecentItemClick(recentItem);
  /**
   * Created lazily by navToForward and released and cleared by destroyForwardHelper after each
   * pick, each exception and on destroy.
   */
  public LiveForwardHelper forwardHelper;
  /**
   * Non-null only between registerShareReceiver and unregisterShareReceiver; that null check
   * prevents a second registration.
   */
  public BroadcastReceiver shareReceiver;
  public ApiEventListener<String> apiListener;
  /**
   * Gates the success and error toasts of the access-setting update.
   */
  public boolean showToast;
  /**
   * Access type as received in the share response and not changed afterward; on dismiss it is
   * compared with roomInfo.authType, which onDataCallback changes in memory, to tell whether the
   * caller must be told.
   */
  public int authType;

  /**
   * 构造方法
   * @param shareParams 分享需要的参数
   */
  public LiveShareHelper(@NonNull DingtalkBaseActivity activity, @NonNull ShareParams shareParams) {
    super(activity);
    // Read once here, so a later change of the gray feature does not affect this helper.
    this.showToast = LiveGrayFeatures.isSettingToastEnabled();
    this.activity = activity;
    this.shareParams = shareParams;
  }

  /**
   * Wired up only when the response marks the user as anchor, so other users never reach the
   * access dialog from the panel.
   */
  private void onAnchorClick(View view) { // 点击管理后
    NavBarUtils.handleViewClick(view);
    showAuthSettingDialog();
  }

  private void onShareDialogDismiss(DialogInterface dialogInterface) {
    LiveLog.log( "[LiveShareHelper] ", "share dialog dismiss");
    // The click-counting receiver must not outlive the panel, so it is removed on every dismiss.
    unregisterShareReceiver();

    // 进行修改后才更新api回调
    if(authType != roomRspObject.roomInfo.authType) {
      // Example: the response gave authType 1, the user picked another type and the update
      // succeeded, so roomInfo.authType now differs and the listener gets the new value; a dismiss
      // without a successful change sends nothing.
      notifyApiCallback();
    }
  }

  /**
   * 显示端侧【分享】面板<p>
   * @param extras 分享相关参数，需包含roomId
   */
  public static void showLiveShareWidget(Activity activity, Bundle extras, ApiEventListener<String> apiListener) {
    // A host that is not a DingtalkBaseActivity leaves this null, and the dialog-safety check
    // below decides whether to go on.
    DingtalkBaseActivity hostActivity = null;
    if(activity instanceof DingtalkBaseActivity) {
      hostActivity = (DingtalkBaseActivity) activity;
    }
    if (!DisplayUtils2.isSafeForDialog(hostActivity)) {
      LiveLog.log( "[LiveShareHelper] ", "showLiveShareWidget activity not safe for dialog");
      return;
    }

    if (extras == null) {
      LiveLog.log( "[LiveShareHelper] ", "showLiveShareWidget extras null");
      return;
    }
    String roomId = extras.getString("roomId");
    String liveUuid = extras.getString("liveUuid");
    LiveLog.log( "[LiveShareHelper] ", "showLiveShareWidget roomId = " + roomId + ", liveUuid = " + liveUuid
        + ", clipId = " + extras.getString("clipId"));
    // roomId is the only required key; liveUuid may be absent, and clipId is only logged.
    if (TextUtils.isEmpty(roomId)) {
      LiveLog.log( "[LiveShareHelper] ", "showLiveShareWidget roomId null");
      return;
    }

    ShareParams shareParams = new ShareParams(roomId);
    shareParams.liveUuid = liveUuid;
    // With the native panel switched off, the same server request is made, but its result opens
    // the live page instead.
    if(!LiveGrayFeatures.isNativeShareEnabled()) {
      shareParams.useH5Share = true;
    }
    LiveShareHelper shareHelper = new LiveShareHelper(hostActivity, shareParams);
    shareHelper.setApiListener(apiListener);
    // Starts the async request; the panel or page appears only from its success callback.
    shareHelper.showShareDialog();
  }

  /**
   * 点击近期转发列表回调
   * @param recentItem 被点击的item
   */
  private void onRecentItemClick(RecentShareItem recentItem) {
    // The "more" entry of the recent list opens the full conversation picker instead of sending
    // directly.
    if (recentItem.type == RecentDataType.MORE) {
      LiveLog.log("[LiveShareHelper] ", "onRecentItemClick type=more");
      navToForward();
      return;
    }

    String cid = recentItem.getCid();
    if (!TextUtils.isEmpty(cid)) {
      LiveLog.log("[LiveShareHelper] ", "onRecentItemClick share to chat, cid: ", cid);
      // A recent entry stands for one conversation, so a one-element list is sent.
      List<String> cidList = new ArrayList<>(1);
      cidList.add(cid);
      shareToChat(cidList);
    } else {
      LiveLog.log("[LiveShareHelper] ", "onRecentItemClick cid is null" );
    }
  }

  public final void openChatPage() {
    LivePageParams jumpData = new LivePageParams();
    jumpData.roomId = this.shareParams.roomId;
    jumpData.liveUuid = this.shareParams.liveUuid;
    jumpData.isAnchorClient = this.shareParams.isAnchorClient;
    // isLiveClipEnabled needs roomRspObject, which is set just before this runs from
    // showShareDialog's success callback.
    jumpData.liveClipEnabled = this.isLiveClipEnabled();
    jumpData.showSharePanel = false; // h5上的【分享】按钮，不需要再弹出【分享】面板

    LivePageNavigator.openLivePage(this.activity, jumpData);
  }

  /**
   * 选人分享
   */
  public final void navToForward() {
      // An existing helper is reused; since both callbacks destroy it, a fresh one is normally
      // built for each pick.
      if (this.forwardHelper == null) {
      this.forwardHelper = new LiveForwardHelper(this.activity, null, new ApiEventListener<String>() {
        @Override
        public void onDataReceived(String result) {
          // The picker's JSON result is turned into conversation ids; an empty list only logs and
          // sends nothing.
          List<String> cidList = LiveForwardHelper.explainCidListFromJson(result);
          if (!CollectionUtils.isEmpty(cidList)) {
            LiveLog.log("[LiveShareHelper] ",  "navToForward-shareToChat");
            shareToChat(cidList);
          } else {
            LiveLog.log("[LiveShareHelper] ",  "navToForward result empty");
          }
          // Released after every result, whether or not anything was sent, so the next tap starts
          // a new picker.
          destroyForwardHelper();
        }

        @Override
        public void onException(String errCode, String errMsg) {
          destroyForwardHelper();
        }

        @Override
        public void onProgress(Object data, int progress) {
        }
      });
      }
      this.forwardHelper.startChooseConversation();
  }

  public final void showAuthSettingDialog() {
    // Requires roomRspObject; reached only from the anchor entry of a panel that is already open.
    final LiveRoomInfoObject roomInfo = this.roomRspObject.roomInfo;

    AuthSettingInfo settingInfo = new AuthSettingInfo();
    // On a non-anchor client the linked group cannot be changed.
    settingInfo.disabledLinkGroup = !this.shareParams.isAnchorClient;
    settingInfo.liveUuid = this.shareParams.liveUuid;
    settingInfo.isFromCreate = false;
    settingInfo.publicType = LiveInfoConverter.toPublicType(roomInfo.authType);
    settingInfo.isLandscape = NavBarUtils.isLandscape(activity);
    settingInfo.commerceAbility = this.roomRspObject.commerceAbility;
    settingInfo.shareToCids = new ArrayList<>();
    // Conversations with an empty id are skipped, so shareToCids may be shorter than the
    // conversation list.
    if (!CollectionUtils.isEmpty(roomInfo.conversations)) {
      for (ConversationInfoObject conversation : roomInfo.conversations) {
        if (!TextUtils.isEmpty(conversation.id)) {
          settingInfo.shareToCids.add(conversation.id);
        }
      }
    }
    settingInfo.orgIdList = new ArrayList<>();
    // The org list always holds exactly one entry, the room's owner org id.
    settingInfo.orgIdList.add(roomInfo.ownerOrgId);
    
    OwnerOrgInfoObject ownerOrgInfoObject = new OwnerOrgInfoObject();
    ownerOrgInfoObject.ownerOrgid = roomInfo.ownerOrgId;
    ownerOrgInfoObject.ownerOrgName = roomInfo.ownerOrgName;
    settingInfo.ownerOrgInfo = ownerOrgInfoObject;

    final AuthSettingBottomContentFragment.Parameter parameter = new AuthSettingBottomContentFragment.Parameter(settingInfo);
    // Setting this helper as callback routes the user's choice to onDataCallback.
    parameter.callback = this;
    new AuthSettingBottomDialogFragment().showWithParameter(this.activity.getSupportFragmentManager(),
        AuthSettingBottomDialogFragment.class.getSimpleName(), parameter);
  }

  /**
   * 支持分享到微信好友
   */
  public final void addWeixinChatUnit(List<ShareInfo> shareInfoList, List<BaseShareUnit> shareUnitList) {
    BaseShareUnit shareUnit = ShareUnitFactory.createWeixinChatUnit(activity);
    // If the factory gives no unit or no unit info, the channel is left out and no ShareInfo is
    // added, so both lists stay in step; the other factory-built channels below do the same.
    if (shareUnit == null || shareUnit.getShareUnitInfo() == null) {
      return;
    }
    shareUnit.getShareUnitInfo().setShareKey("wxhy");
    shareUnitList.add(shareUnit);
    // Key "wxhy" makes buildShareLink append the "WeixinChat" source marker.
    ShareInfo shareInfo = createShareInfo("wxhy");
    String intro = this.roomRspObject.roomInfo.introduction;
    // The room introduction becomes the message body; an empty one falls back to a default text.
    if (!TextUtils.isEmpty(intro)) {
      shareInfo.setContent(intro);
    } else {
      shareInfo.setContent(ResourceUtils.getString(StringResources.dt_live_share_default_intro));
    }
    shareInfoList.add(shareInfo);
  }

  /**
   * 支持分享到微信朋友圈
   */
  public final void addWeixinMomentUnit(List<ShareInfo> shareInfoList, List<BaseShareUnit> shareUnitList) {
    BaseShareUnit shareUnit = ShareUnitFactory.createWeixinMomentUnit(activity);
    if (shareUnit == null || shareUnit.getShareUnitInfo() == null) {
      return;
    }
    shareUnit.getShareUnitInfo().setShareKey("wxpyq");
    shareUnitList.add(shareUnit);
    shareInfoList.add(createShareInfo("wxpyq"));
  }

  /**
   * 支持分享到微博
   */
  public final void addWeiboShareUnit(List<ShareInfo> shareInfoList, List<BaseShareUnit> shareUnitList) {
    BaseShareUnit shareUnit = ShareUnitFactory.createWeiboUnit(activity);
    if (shareUnit == null || shareUnit.getShareUnitInfo() == null) {
      return;
    }
    shareUnit.getShareUnitInfo().setShareKey("xlwb");
    shareUnitList.add(shareUnit);

    ShareInfo shareInfo = createShareInfo("xlwb");
    String content = String.format(Locale.getDefault(), ResourceUtils.getString(StringResources.dt_live_share_weibo_content_share_from_AT),
        "@" + ResourceUtils.getString(StringResources.app_name));
    // The link is folded into the title and then cleared, so this channel gets a single text.
    // Example: title T, marked link L&ddshare=Weibo and credit text C give "T L&ddshare=Weibo（C）"
    // with a null link.
    shareInfo.setTitle(String.format(Locale.getDefault(), "%s %s（%s）", shareInfo.getTitle(), shareInfo.getLinkUrl(), content));
    shareInfo.setLinkUrl(null);
    shareInfoList.add(shareInfo);
  }

  /**
   * 支持分享到钉钉朋友圈
   */
  public final void addDingMomentUnit(List<ShareInfo> shareInfoList, List<BaseShareUnit> shareUnitList) {
    BaseShareUnit shareUnit = ShareUnitFactory.createDingMomentUnit(activity);
    if (shareUnit == null || shareUnit.getShareUnitInfo() == null) {
      return;
    }
    shareUnit.getShareUnitInfo().setShareKey("ddkk");
    shareUnitList.add(shareUnit);
    shareInfoList.add(createShareInfo("ddkk"));
  }

  /**
   * 支持钉钉好友
   */
  public final void addDingChatUnit(List<ShareInfo> shareInfoList, List<BaseShareUnit> shareUnitList) {
    BaseShareUnit shareUnit = ShareUnitFactory.createDingChatUnit(activity);
    if (shareUnit == null || shareUnit.getShareUnitInfo() == null) {
      return;
    }
    shareUnit.getShareUnitInfo().setShareKey("dd");
    // The factory unit only supplies the unit info; its sharing is replaced by the conversation
    // picker, and the actual send happens in shareToChat.
    shareUnitList.add(new LiveShareUnit(activity, shareUnit.getShareUnitInfo()) {
      @Override
      public void doShare(ShareInfo shareInfo) {
        LiveLog.log( "[LiveShareHelper] ", "DingDingFriendShareUnit-doShare");
        navToForward();
      }
    });
    shareInfoList.add(createShareInfo("dd"));
  }

  /**
   * 复制链接
   */
  public final void addCopyLinkUnit(List<ShareInfo> shareInfoList, List<BaseShareUnit> shareUnitList) {
    BaseShareUnit copyUnit = ShareUnitFactory.createCopyUnit(activity);
    if (copyUnit == null || copyUnit.getShareUnitInfo() == null) {
      return;
    }
    copyUnit.getShareUnitInfo().setShareKey("copy");
    shareUnitList.add(new LiveShareUnit(activity, copyUnit.getShareUnitInfo()) {
      @Override
      public void doShare(ShareInfo shareInfo) {
        LiveUtTracker.trackEvent("SharePage-CopyLink");
        // Key "copy" has no source marker, so the plain server link is copied.
        ClipboardUtils.copy(activity, shareInfo.getLinkUrl(), null);
        DisplayUtils2.showToast(StringResources.dt_common_copy_success);
      }
    });
    shareInfoList.add(createShareInfo("copy"));
  }

  /**
   * 生成二维码
   */
  public final void addQrCodeUnit(List<ShareInfo> shareInfoList, List<BaseShareUnit> shareUnitList) {
    // Unit info is built directly instead of from a factory unit, so there is no null check here,
    // unlike the channels above.
    ShareUnitInfo shareUnitInfo = ShareUnitFactory.createQrCodeUnitInfo();
    shareUnitInfo.setShareKey("qrcode");
    shareUnitList.add(new LiveShareUnit(activity, shareUnitInfo) {
      @Override
      public void doShare(ShareInfo shareInfo) {
        LiveUtTracker.trackEvent("SharePage-GenerateDRCode");
        Bundle bundle = new Bundle();
        // The QR dialog gets the room title and the plain link, since "qrcode" falls into
        // buildShareLink's default case.
        bundle.putString("intent_key_title", shareInfo.getTitle());
        bundle.putString("intent_key_share_url", shareInfo.getLinkUrl());
        QrCodeBottomDialogFragment fragment = new QrCodeBottomDialogFragment();
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), QrCodeBottomDialogFragment.class.getSimpleName());
      }
    });
    shareInfoList.add(createShareInfo("qrcode"));
  }

  /**
   * 发送到单聊群聊
   */
  public final void shareToChat(List<String> cidList) {
    LiveLog.log( "[LiveShareHelper] ", "shareToChat cid = " + cidList);

    SendLinkToGroupReqModel request = new SendLinkToGroupReqModel();
    request.roomId = this.shareParams.roomId;
    request.liveUuid = this.shareParams.liveUuid;
    request.cidList = cidList;
    // The raw server link is sent, without the ddshare marker that createShareInfo adds for "dd".
    request.link = this.roomRspObject.liveShareUrl;
    LiveRpcCalls.sendLinkToGroup2(request, new Callback<SendLinkToGroupRspModel>() {
      @Override
      public void onSuccess(SendLinkToGroupRspModel responseModel) {
        LiveLog.log( "[LiveShareHelper] ",  "shareToChat-sendLinkToGroup success");
        DisplayUtils2.showToast(StringResources.dt_conf_mozi_share_success);
        // Chat shares are counted here on success, since the broadcast receiver has no case for
        // "dd".
        LiveUtTracker.trackEvent("ShareTo-DingChat");
      }

      @Override
      public void onException(String code, String reason) {
        LiveLog.log( "[LiveShareHelper] ", "shareToChat-sendLinkToGroup" + ", onException code = " + code + ", reason = " + reason);
        // Displayable server errors show the server's text; any other code gets a generic failure
        // toast.
        if(ErrorCodeUtils.isDisplayableError(code)) {
          DisplayUtils2.showErrorToast(code, reason);
        } else {
          DisplayUtils2.showToast(StringResources.dt_conf_mozi_share_fail);
        }
      }

      @Override
      public void onProgress(SendLinkToGroupRspModel data, int progress) {
      }
    });
  }

  /**
   * 注册当前分享面板内分享按钮点击事件
   */
  public final void registerShareReceiver() {
    // The guard makes repeated calls harmless while the panel is open.
    if(this.shareReceiver != null) {
      return;
    }
    this.shareReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (intent != null && "intent.action.jsapi.share".equals(intent.getAction())) {
          String shareKey = intent.getStringExtra("shareKey");
          LiveLog.log("[LiveShareHelper] ", "mShareActionReceiver-", "shareKey", ": ",
              shareKey, ", this: ", LiveShareHelper.this);

          // Only "ddkk", "wxhy", "wxpyq" and "xlwb" produce an event here; "dd", "copy", "qrcode"
          // and "clip" leave it null and are tracked in their own units or in shareToChat.
          String event = null;
          if (TextUtils.equals(shareKey, "ddkk")) { // 钉钉朋友圈
            event = "ShareTo-DingMoment";
          } else if (TextUtils.equals(shareKey, "wxhy")) { // 微信好友
            event = "ShareTo-WeixinChat";
          } else if (TextUtils.equals(shareKey, "wxpyq")) { // 微信朋友圈
            event = "ShareTo-WeixinMoment";
          } else if (TextUtils.equals(shareKey, "xlwb")) { // 微博
            event = "ShareTo-Weibo";
          }

          if (!TextUtils.isEmpty(event)) {
            LiveUtTracker.trackEvent(event); // 使用ut上报分享场景
          }
        }
      }
    };

    IntentFilter shareFilter = new IntentFilter();
    shareFilter.addAction("intent.action.jsapi.share");
    // Registered with LocalBroadcastManager, so only broadcasts sent inside this app process reach
    // it.
    LocalBroadcastManager.getInstance(activity).registerReceiver(this.shareReceiver, shareFilter);
  }

  public final void unregisterShareReceiver() {
    if (this.shareReceiver != null) {
      LocalBroadcastManager.getInstance(activity).unregisterReceiver(this.shareReceiver);
      // Cleared so a later registerShareReceiver can register again.
      this.shareReceiver = null;
    }
  }

  /**
   * 构建分享弹窗<p>
   */
  public final void shareLive() {
    LiveLog.log( "[LiveShareHelper] ",  "shareLive");
    // Requires roomRspObject; called only after the share request has succeeded.
    final LiveRoomInfoObject roomInfo = roomRspObject.roomInfo;

    ShareTitleInfoModel shareTitleInfoModel = new ShareTitleInfoModel();
    shareTitleInfoModel.title = roomInfo.title;
    shareTitleInfoModel.icon = DrawableResources.live_colorful_logo;
    // The subtitle shows the access type as text; onDataCallback later broadcasts a replacement
    // when it changes.
    shareTitleInfoModel.subTitle = PublicTypeFormatter.format(LiveInfoConverter.toPublicType(roomInfo.authType));

    List<ShareInfo> shareInfoList = new ArrayList<>(); // 分享内容
    List<BaseShareUnit> shareUnitList = new ArrayList<>(); // 分享渠道

    // 钉钉聊天分享(带近期转发)
    addDingChatUnit(shareInfoList, shareUnitList);
    // 钉钉朋友圈分享
    addDingMomentUnit(shareInfoList, shareUnitList);
    // 支持分享到微信好友
    addWeixinChatUnit(shareInfoList, shareUnitList);
    // 支持分享到微信朋友圈
    addWeixinMomentUnit(shareInfoList, shareUnitList);
    // 微博
    addWeiboShareUnit(shareInfoList, shareUnitList);

    // Copy, QR code and clip go to a second row, but their ShareInfo objects join the same
    // shareInfoList as the first row.
    List<BaseShareUnit> shareUnitList2 = new ArrayList<>(); // 第2排
    addCopyLinkUnit(shareInfoList, shareUnitList2); // 复制链接
    addQrCodeUnit(shareInfoList, shareUnitList2); // 生成二维码

    // 开启直播切片且有liveUuid时才展示此分享渠道
    if(this.isLiveClipEnabled() && !TextUtils.isEmpty(this.shareParams.liveUuid)) {
      // The clip unit needs both the combined clip check and a liveUuid, because clipping is
      // started by uuid.
      addClipShareUnit(shareInfoList, shareUnitList2, this.shareParams.liveUuid);
    }

    // 只有主持人才显示管理入口
    View.OnClickListener controlCenter = this.roomRspObject.isAnchor ? this::onAnchorClick : null;
    DialogInterface.OnDismissListener dismissListener = this::onShareDialogDismiss;

    LiveLog.log( "[LiveShareHelper] ", "share dialog showing");
    // Registered just before the panel opens; onShareDialogDismiss removes it.
    registerShareReceiver();
    LiveUtTracker.trackEvent("Open-SharePage");
    // controlCenter is null for non-anchors, which hides the management entry; both rows share one
    // list of ShareInfo objects.
    ShareUnitFactory.showShareDialog(activity, shareTitleInfoModel, shareUnitList, shareUnitList2,
        shareInfoList, true, recentClickListener, controlCenter, dismissListener, true);
  }

  /**
   * 请求直播间分享信息后显示分享面板
   */
  public void showShareDialog() {
    LiveLog.log("[LiveShareHelper] ", "showShareDialog, from params: ", this.shareParams);
    ShareLiveRoomReqModel request = new ShareLiveRoomReqModel();
    request.roomId = this.shareParams.roomId;
    request.uuid = this.shareParams.liveUuid;
    LiveRpcCalls.shareLiveRoom2(request, new Callback<ShareLiveRoomRspObject>() {
      @Override
      public void onSuccess(ShareLiveRoomRspObject rspObject) {
        // A missing body or room info counts as failure, so nothing reached from here sees a null
        // roomInfo.
        if (rspObject != null && rspObject.roomInfo != null) {
          roomRspObject = rspObject;
          // Snapshot that onShareDialogDismiss later compares with the in-memory value to detect a
          // change.
          authType = rspObject.roomInfo.authType;
          if (shareParams.useH5Share) {
            openChatPage();
          } else {
            shareLive();
          }
          return;
        }
        LiveLog.log("[LiveShareHelper] ", "[ERROR] showShareDialog-shareLiveRoom, but rspObject or roomInfo null");
        DisplayUtils2.showToast(StringResources.dt_flash_minutes_request_fail);
      }

      @Override
      public void onException(String code, String reason) {
        LiveLog.log("[LiveShareHelper] ",
            "[ERROR] showShareDialog-shareLiveRoom, onException code = " + code + ", reason = " + reason);
        // Non-displayable errors are only logged, so the user sees nothing.
        if (ErrorCodeUtils.isDisplayableError(code)) {
          DisplayUtils2.showErrorToast(code, reason);
        }
      }

      @Override
      public void onProgress(ShareLiveRoomRspObject data, int progress) {
      }
    });
  }

  @Override
  public void onDestroy() {
    // Releases any open picker and the receiver with the lifecycle owner, in case the panel was
    // never dismissed.
    super.onDestroy();
    destroyForwardHelper();
    unregisterShareReceiver();
  }

  @Override
  public void onDataCallback(@NonNull AuthSettingInfo authSettingInfo) {
    final LiveRoomInfoObject roomInfo = this.roomRspObject.roomInfo;
    // Converted to the server code so it can be compared with the room's current value; an
    // unchanged choice makes no request and no report.
    final int newAuthType = LiveInfoConverter.toAuthType(authSettingInfo.publicType);

    if (roomInfo.authType == newAuthType) {
      LiveLog.log( "[LiveShareHelper] ",  "onShareAuthChanged, authType not changed");
      return;
    }
    LiveLog.log( "[LiveShareHelper] ", "onShareAuthChanged, authType changed, newAuthType=", newAuthType);

    // Tracked before the update request, so the event is sent whether or not the server accepts
    // it.
    reportModifySettings(newAuthType);

    // 向后台更新授权信息
    PublicTypeFormatter.updateRoomViewPermission(this.shareParams.roomId, authSettingInfo.publicType, new Callback<Integer>() {
      @Override
      public void onSuccess(Integer integer) {
        // A null result is ignored, which leaves both the in-memory value and the subtitle
        // unchanged.
        if (integer != null) {
          if(LiveShareHelper.this.showToast) {
            LiveToasts.showToastRes(StringResources.dt_common_setting_success);
          }
          // 只更新前端内存中数据
          roomInfo.authType = LiveInfoConverter.toAuthType(integer);
          String subTitle = PublicTypeFormatter.format(integer);
          if (!TextUtils.isEmpty(subTitle)) {
            // Broadcast so the open panel can refresh its subtitle; an empty formatted text sends
            // nothing.
            Intent intent = new Intent("intent_action_share_update_subtitle");
            intent.putExtra("intent_key_share_subtitle", subTitle);
            LocalBroadcastManager.getInstance(LiveShareHelper.this.activity).sendBroadcast(intent);
          }
        }
      }

      @Override
      public void onException(String code, String reason) {
        LiveLog.log( "[LiveShareHelper] ", "updateRoomViewPermission, onException, code: ", code, ",reason: ", reason);
        // Error text is shown only when toasts are enabled and the code is displayable.
        if(LiveShareHelper.this.showToast && ErrorCodeUtils.isDisplayableError(code)) {
          LiveToasts.showToastText(reason);
        }
      }

      @Override
      public void onProgress(Integer data, int progress) {
      }
    });
  }

  /**
   * 直播权限有变化时通知给调用方的回调
   */
  public final void notifyApiCallback() {
    if (this.apiListener != null) { // 回调权限变更
      try {
        LiveRoomInfoObject roomInfo = roomRspObject.roomInfo;
        JSONObject result = new JSONObject();
        // Example: a room access code of 2 yields the string {"authType":2} for the listener.
        result.put("authType", roomInfo.authType);

        String json = result.toString();
        LiveLog.log("[LiveShareHelper] ", "api callback json: ", json);
        this.apiListener.onDataReceived(json);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 直播切片分享
   */
  public final void addClipShareUnit(List<ShareInfo> shareInfoList, List<BaseShareUnit> shareUnitList,
      @NonNull String liveUuid) {
    // Like the QR unit, its info comes straight from the factory, with no null check.
    ShareUnitInfo shareUnitInfo = ShareUnitFactory.createClipUnitInfo();
    shareUnitInfo.setShareKey("clip");
    shareUnitList.add(new LiveShareUnit(this.activity, shareUnitInfo) {
      @Override
      public void doShare(ShareInfo shareInfo) {
        LiveLog.log("[LiveShareHelper] ", "ClipShareUnit-doShare");
        LiveUtTracker.trackEvent("SharePage-CutHighlights");
        // The gray feature picks which navigator starts clipping; both get the liveUuid captured
        // from shareLive.
        if(LiveGrayFeatures.isShareJumpClipOptEnabled()) {
          LiveNavigator.startClipByUuid(this.activity, liveUuid);
        } else {
          ClipNavigator.startClip(this.activity, liveUuid, -1);
        }
      }
    });
    shareInfoList.add(createShareInfo("clip"));
  }

  /**
   * Each ShareInfo carries the same key as its unit, the room title and cover, and a link marked
   * for that key; requires roomRspObject.
   */
  public final ShareInfo createShareInfo(@NonNull String shareKey) {
    ShareInfo shareInfo = new ShareInfo();
    shareInfo.setShareKey(shareKey);
    shareInfo.setTitle(this.roomRspObject.roomInfo.title);
    shareInfo.setLinkUrl(buildShareLink(shareKey, this.roomRspObject.liveShareUrl));
    shareInfo.setPictureUrl(this.roomRspObject.roomInfo.coverUrl);
    return shareInfo;
  }

  /**
   * Base for units whose doShare runs inside this app instead of handing off to another app.
   */
  public abstract static class LiveShareUnit extends BaseShareUnit {
    @NonNull public final DingtalkBaseActivity activity;
    @NonNull public final String shareKey;

    public LiveShareUnit(@NonNull DingtalkBaseActivity activity, @NonNull ShareUnitInfo shareUnitInfo) {
      super(shareUnitInfo);
      this.activity = activity;
      String shareKey = shareUnitInfo.getShareKey();
      // A missing key falls back to a fixed name used only in logs.
      this.shareKey = shareKey == null ? "LiveShareUnit" : shareKey;
    }

    @Override
    public boolean isShareAppInstalled(String packageName) {
      // Always true, so these units never depend on an external app being installed.
      return true;
    }

    @Override
    public void share(ShareInfo shareInfo) {
      // doShare runs only while the host activity is still valid; otherwise the tap is only
      // logged.
      if (DisplayUtils2.isActivityValid(this.activity)) {
        LiveLog.log("[LiveShareHelper] ", this.shareKey, "-share");
        doShare(shareInfo);
      } else {
        LiveLog.log("[LiveShareHelper] ", this.shareKey, "-share, but activity invalid");
      }
    }

    public abstract void doShare(ShareInfo shareInfo);
  }

  public void setApiListener(ApiEventListener<String> apiListener) {
    this.apiListener = apiListener;
  }

  /**
   * 转发面板相关资源销毁
   */
  public final void destroyForwardHelper() {
    LiveLog.log( "[LiveShareHelper] ",  "destroyForwardHelper");
    // Also works when no helper exists, so onDestroy and both picker callbacks can call it without
    // checking.
    if (this.forwardHelper != null) {
      this.forwardHelper.release();
    }
    this.forwardHelper = null;
  }

  /**
   * 构建分享链接
   *
   * @param shareKey 区分目标分享渠道
   * @param baseLink 分享内容原始链接
   * @return 分享到目标渠道的最终分享内容链接
   */
  public final String buildShareLink(@NonNull String shareKey, @Nullable String baseLink) {
    // Null or empty links are returned as they are, so no marker is added to a missing link.
    if (TextUtils.isEmpty(baseLink)) return baseLink;

    StringBuilder sb = new StringBuilder(baseLink);
    String shareSource = null;
    // 按渠道追加来源标记
    switch (shareKey) {
      // Keys not listed, such as "copy", "qrcode" and "clip", leave shareSource null and the link
      // unchanged.
      case "dd": // 钉钉朋友
        shareSource = "DingChat";
        break;
      case "wxpyq": // 微信朋友圈
        shareSource = "WeixinMoment";
        break;
      case "wxhy": // 微信好友
        shareSource = "WeixinChat";
        break;
      case "xlwb": // 微博
        shareSource = "Weibo";
        break;
      case "ddkk": // 钉钉朋友圈
        shareSource = "DingMoment";
        break;
      default:
        break;
    }

    if (!TextUtils.isEmpty(shareSource)) {
      // Example: base link L with key "wxhy" gives "L&ddshare=WeixinChat"; the separator is "&"
      // whatever L already contains.
      sb.append("&").append("ddshare").append("=").append(shareSource);
    }

    return sb.toString();
  }

  /**
   * 查询当前直播是否开启视频切片分享能力<p>
   * 使用者应该在开启视频分享之前调用该方法判断是否应该开启
   * @return true if enabled, otherwise false
   */
  public final boolean isLiveClipEnabled() {
    // 此处不仅仅受灰度影响，同时也受服务端配置影响
    if(LiveGrayFeatures.isClipLiveEnabled()) {
      // True only when the gray switch is on, this is not the anchor client, and the server
      // response exists and allows clips; before the response arrives the result is false.
      return !this.shareParams.isAnchorClient
          && (this.roomRspObject != null && this.roomRspObject.roomInfo.showLiveClip);
    }
    return false;
  }

  /**
   * 直播分享调用方传入的参数
   */
  public static class ShareParams {
    /** 直播间roomId，分享面板内使用它来唯一标记当前直播 */
    @NonNull public final String roomId;
    /** 直播的uuid，可能为null */
    public String liveUuid;
    /** 是否主持人客户端直播。默认为false */
    public boolean isAnchorClient;
    /** 当前分享面板是否需要加载H5面板。默认为false */
    public boolean useH5Share;

    /**
     * Only roomId is set here; liveUuid stays null and both flags false until the caller fills
     * them.
     */
    public ShareParams(@NonNull String roomId) {
      this.roomId = roomId;
    }

    @Override
    public String toString() {
      // Used in the log line of showShareDialog.
      return "{" +
          "roomId='" + roomId + '\'' +
          ", liveUuid='" + liveUuid + '\'' +
          ", isAnchorClient='" + isAnchorClient +
          ", useH5Share='" + useH5Share + '\'' +
          '}';
    }
  }

  public final void reportModifySettings(int authType) {
    // Code 1 maps to "organization", 2 to "public", and any other value, including 0 or an unknown
    // code, to "group".
    String authTypeStr = "group";
    if (authType == 1) {
      authTypeStr = "organization";
    } else if (authType == 2) {
      authTypeStr = "public";
    }
    LiveUtTracker.trackEventWithArg("SharePage-ModifySettings", authTypeStr);
  }
}
