/*
 * Drives the broadcaster side of a live room by tying a view to a shared session, whose AnchorData
 * holds the live state. The presenter itself keeps only helpers and the streaming client. The
 * constructor reuses the session held by LiveSessionManager, or creates one and fills it from the
 * activity intent. init() then gets permissions, starts the push engine, binds the session
 * callback and starts the live, first fetching the live detail when recovering. Later,
 * AnchorDataNotifier events reach onDataChanged, which shows tips and triggers link mic setup and
 * fetches. Settings that come back through onActivityResult are sent to the server, and its
 * answers are written into the live info.
 */
package com.alibaba.android.dingtalk.live.anchor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.idl.model.ListRoomActivePluginsRspModel;
import com.alibaba.android.avbase.idl.model.QuickCommentModel;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.avbase.idl.object.LivePunchVOObject;
import com.alibaba.android.dingtalk.live.anchor.component.AnchorLinkMicHelper;
import com.alibaba.android.dingtalk.live.anchor.component.LotteryComponent;
import com.alibaba.android.dingtalk.live.anchor.listener.IAnchorCallback;
import com.alibaba.android.dingtalk.live.anchor.listener.IAnchorDataListener;
import com.alibaba.android.dingtalk.live.business.holmes.AnchorHolmesWorker;
import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;
import com.alibaba.android.dingtalk.live.commerce.AdsAdminUtils;
import com.alibaba.android.dingtalk.live.idl.models.AlertModel;
import com.alibaba.android.dingtalk.live.idl.models.GetCommerceGuideInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveCommerceAbilityReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveCommerceAbilityRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveInteractionSettingModel;
import com.alibaba.android.dingtalk.live.idl.models.SetLiveInteractionSettingReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SetLiveInteractionSettingRspModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.UseLiveLimitWaiverCardRspModel;
import com.alibaba.android.dingtalk.live.idl.models.shop.AddLiveRoomPromoteProductReqModel;
import com.alibaba.android.dingtalk.live.idl.models.shop.AddPromoteProductByProductIdsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.shop.GetLiveRoomPromoteProductListRspModel;
import com.alibaba.android.dingtalk.live.interact.punch.anchor.IPunchAnchorPresenter;
import com.alibaba.android.dingtalk.live.interact.punch.anchor.PunchAnchorPresenterImpl;
import com.alibaba.android.dingtalk.live.interact.punch.anchor.PunchAnchorContainer;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.rpc.model.LiveStreamConfigObject;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.live.rpc.model.StartLiveSettingObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.live.ui.anchor2.AnchorTipController;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.live.ui.create.LiveCloudEncodeConfig;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.dingtalk.live.ui.setting.LiveSettingApi;
import com.alibaba.android.dingtalk.live.ui.setting.subtitle.SubtitleTaskHandler;
import com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject;
import com.alibaba.android.dingtalk.livebase.model.LiveEventUploadRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;
import com.alibaba.android.dingtalk.livebase.model.LiveSecuritySettingObject;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.teleconf.sdk.idl.model.AdContentReqModel;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityUtils;
import unnamed.AppLogger2;
import unnamed.BoolConverter;
import unnamed.CallbackFactory;
import unnamed.CommerceAlertHolder;
import unnamed.Assertions;
import unnamed.AdContent;
import unnamed.AnchorDataNotifier;
import unnamed.ErrorFilter;
import unnamed.HolmesConfigConverter;
import unnamed.HolmesParams;
import unnamed.IntentUtils;
import unnamed.JsonUtils;
import unnamed.KeyValueStore;
import unnamed.LinkMicConfig;
import unnamed.LinkMicConfigStore;
import unnamed.LiveGrayFeatures;
import unnamed.LiveLimitApi;
import unnamed.LiveModelMapper;
import unnamed.LiveRpcCalls;
import unnamed.LiveSessionManager;
import unnamed.CollectionUtils;
import unnamed.MicPermissionHelper;
import unnamed.NumberUtils;
import unnamed.UserUtils;
import unnamed.PermissionHelper;
import unnamed.PromoteProductApi;
import unnamed.QuickCommentApi;
import unnamed.ReplayShareHelper;
import unnamed.ResourceIds4;
import unnamed.ResourceUtils;
import unnamed.ShareAuthListener;
import unnamed.ShareDialogParams;
import unnamed.SimpleCallback;
import unnamed.SubtitleInfo;
import unnamed.ToastUtils;
import unnamed.WatchLimitTip;
import unnamed.ActionTip;
import unnamed.ActionTipData;

/**
 * Besides serving the view, it is registered with the session's AnchorDataNotifier, so
 * onDataChanged runs for every change type the session notifies. Apart from the constructor,
 * onActionTipClick and showSubtitleStartedTip, each method and callback here begins with the same
 * runtime hook check before its own body.
 */
public class AnchorPresenter implements AnchorContract.Presenter, IAnchorDataListener {
    /**
     * Runtime hook. When it is set and AndroidInstantRuntime.support accepts the method's key, the
     * method hands its receiver and boxed arguments to ipc$dispatch and returns that result
     * instead of running its body. Each anonymous callback declares its own field of this name,
     * which shadows this one inside it.
     */
    private static transient IpChange $ipChange;

    /**
     * Created only in initTipController, which runs from startNormalLive, so it stays null until
     * the live actually starts. Tip events that arrive earlier are logged and dropped by
     * onDataChanged; their data stays in AnchorData, and initTipController shows it later.
     */
    public AnchorTipController tipController;
    /**
     * Set once. The constructor immediately calls setPresenter, so the view can reach this
     * presenter before any session work starts.
     */
    public final AnchorContract.View view;
    /**
     * May be a session that outlived an earlier presenter. In that case initData is skipped and
     * AnchorData keeps whatever it already held.
     */
    public IAnchorSession session;
    /**
     * These three gray flags are read once, when the presenter is built, so a flag change during a
     * live does not affect this instance. useV2Config selects updateLiveConfigV2 over
     * updateLiveConfig in onActivityResult, and it gates the marquee sync in startNormalLive.
     */
    public final boolean useV2Config = LiveGrayFeatures.enableUpdateLiveConfigV2();
    public final boolean recommendCardEnabled = LiveGrayFeatures.enableRecommendCard();
    public final boolean promoteProductEnabled = LiveGrayFeatures.enablePromoteProduct();
    /**
     * Set either from getClientIgnoreCheck in initPushEngine or from getClient when the
     * ClientInited event arrives.
     */
    public ILinkMicClientInterface client;
    /**
     * Filled from the intent only in initData, which runs only for a newly created session.
     * Otherwise it keeps its default false, though recoverLive is not consulted in that case.
     */
    public boolean fromCreateLive;
    /**
     * Decided once in the constructor. When true, init fetches the live detail and starts the
     * normal logic only after that detail arrives.
     */
    public boolean recovering;
    /**
     * Created lazily by startSubtitleTask for the live info present at that moment, then reused
     * for later starts.
     */
    public SubtitleTaskHandler subtitleTaskHandler;
    /**
     * Built once by initPunchPresenter and stays null when punch is disabled by the gray flag, so
     * every user of it checks for null.
     */
    public IPunchAnchorPresenter punchPresenter;
    /**
     * Exists only when initLinkMic ran with link mic enabled; destroy releases it.
     */
    public AnchorLinkMicHelper linkMicHelper;

    /**
     * Order matters: the view learns its presenter first, then the session is found or created.
     * Only a new session reads the intent through initData and decides on recovery. For example,
     * with no existing session and the from-create extra false, recovering becomes true and the
     * status is set to Resuming, which sends init down the fetchLiveDetail path.
     */
    public AnchorPresenter(AnchorContract.View view) {
        this.view = view;
        view.setPresenter(this);
        this.session = LiveSessionManager.getInstance().getSession();
        if (this.session == null) {
            this.session = LiveSessionManager.getInstance().createSession();
            // initData must come before recoverLive, since recoverLive reads fromCreateLive, which
            // initData sets from the intent.
            initData();
            this.recovering = recoverLive();
            if (this.recovering) {
                this.session.updateLiveStatus(AnchorData.LiveStatus.Resuming);
            }
        }
        // This registration happens for both new and reused sessions; destroy removes it again.
        this.session.getComponentManager().getComponent(AnchorDataNotifier.class).addDataListener(this);
    }

    /**
     * Reacts to clicks on two tip keys and ignores all others. For the subtitle offer, status 2
     * starts the subtitle task, status 1 opens the subtitle settings, and any other status only
     * hides the tip. When subtitleInfo is null, nothing happens and the tip stays visible.
     */
    private void onActionTipClick(ActionTipData actionTipData) {
        AppLogger2.log("[AnchorPresenter]: ", "ActionTipView-onClick, tipData: ", actionTipData);
        if (TextUtils.equals(actionTipData.tipKey, "apply_ai_subtitle")) {
            SubtitleInfo subtitleInfo = getData().subtitleInfo;
            if (subtitleInfo != null) {
                int status = subtitleInfo.status;
                if (status == 2) {
                    startSubtitleTask();
                } else if (status == 1) {
                    LiveNavigator.openSubtitleSetting(this.view.getActivity(), subtitleInfo.settingData);
                }
                this.tipController.hide();
            }
        } else if (TextUtils.equals(actionTipData.tipKey, "ai_subtitle_started_guide_setting")) {
            // Request code 291 is the code onActivityResult handles, so settings edited on the
            // guide page are applied when it returns.
            LiveNavigator.openSubtitleGuide(this.view.getActivity(), "living", getData().liveInfo, getData().createLiveInfo, 291);
            this.tipController.hide();
        }
    }

    /**
     * Start callback of SubtitleTaskHandler. Only status 1 or 2 shows the self-dismissing guide
     * tip, and nothing is shown before the tip controller exists. The tip key makes a click on it
     * land in the second branch of onActionTipClick.
     */
    private void showSubtitleStartedTip(int status) {
        if ((status == 1 || status == 2) && this.tipController != null) {
            ActionTipData actionTipData = new ActionTipData();
            actionTipData.tipKey = "ai_subtitle_started_guide_setting";
            actionTipData.content = ResourceUtils.getString(ResourceIds4.dt_live_subtitle_started_tip);
            actionTipData.actionText = ResourceUtils.getString(ResourceIds4.dt_common_go_setting_v2);
            actionTipData.autoDismiss = true;
            actionTipData.duration = 10000L;
            this.tipController.showActionTip(actionTipData);
        }
    }

    /**
     * Idempotent: once punchPresenter is set, later calls do nothing. The container is built on
     * the view's root view. The assignment inside the attachPresenter argument stores the field
     * before the container attaches it. liveInfo must be present here because its uuid is read
     * without a check.
     */
    public final void initPunchPresenter() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-178780839")) {
            ipChange.ipc$dispatch("-178780839", new Object[]{this});
            return;
        }
        if (LiveGrayFeatures.disablePunch()) {
            return;
        }
        if (this.punchPresenter == null) {
            LiveInfoObject liveInfoObject = getData().liveInfo;
            PunchAnchorContainer punchAnchorContainer = new PunchAnchorContainer(this.view.getActivity(), this.view.getRootView());
            punchAnchorContainer.attachPresenter(this.punchPresenter = new PunchAnchorPresenterImpl(punchAnchorContainer, liveInfoObject.liveUuid));
        }
    }

    /**
     * When the session has no client yet, initClient is called and link mic setup waits for the
     * ClientInited event in onDataChanged. When a client already exists, for example in a reused
     * session, initLinkMic runs at once. Both paths end in view.onClientInitialized.
     */
    public final void initPushEngine() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-818634846")) {
            ipChange.ipc$dispatch("-818634846", new Object[]{this});
            return;
        }
        AppLogger2.log("[AnchorPresenter]: ", "initPushEngine");
        this.client = this.session.getClientIgnoreCheck();
        if (this.client == null) {
            this.session.initClient();
        } else {
            initLinkMic();
        }
    }

    /**
     * True only when all three hold: the create info recorded an original password, liveInfo has a
     * room id, and LiveModelMapper reports the current password differs. A null current password
     * is first replaced by an empty AuthPasswordObject, so after this call liveInfo.authPassword
     * is never null on the room path. Example: original set, room id present, current null: an
     * empty object is compared, and the mapper's verdict is returned.
     */
    public final boolean needUpdateAuthPassword() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1991384848")) {
            return ((Boolean) ipChange.ipc$dispatch("1991384848", new Object[]{this})).booleanValue();
        }
        CreateLiveInfo createLiveInfo = getData().createLiveInfo;
        if (createLiveInfo == null || createLiveInfo.originAuthPassword == null) {
            AppLogger2.log("[AnchorPresenter]: ", "needUpdateAuthPassword, createInfo.originAuthPassword null");
            return false;
        }
        LiveInfoObject liveInfoObject = getData().liveInfo;
        if (liveInfoObject != null && !TextUtils.isEmpty(liveInfoObject.fromRoomId)) {
            // Ensures the mapper receives two objects; this write to liveInfo persists after the
            // method returns.
            if (liveInfoObject.authPassword == null) {
                liveInfoObject.authPassword = new AuthPasswordObject();
            }
            if (!LiveModelMapper.isAuthPasswordChanged(liveInfoObject.authPassword, createLiveInfo.originAuthPassword)) {
                AppLogger2.log("[AnchorPresenter]: ", "needUpdateAuthPassword, authPassword not change");
                return false;
            }
            return true;
        }
        AppLogger2.log("[AnchorPresenter]: ", "[ERROR] needUpdateAuthPassword, liveInfo or roomId invalid");
        return false;
    }

    /**
     * True only when an original scope was recorded, liveInfo has a room id, the scope differs by
     * Objects.equals, and publicType is 2. Example: the scope changed but publicType is 1, so the
     * result is false with no log line.
     */
    public final boolean needUpdateOrgAuthViewScopeInfo() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "579639810")) {
            return ((Boolean) ipChange.ipc$dispatch("579639810", new Object[]{this})).booleanValue();
        }
        CreateLiveInfo createLiveInfo = getData().createLiveInfo;
        if (createLiveInfo == null || createLiveInfo.originViewScopeInfo == null) {
            AppLogger2.log("[AnchorPresenter]: ", "needUpdateOrgAuthViewScopeInfo, createInfo.originViewScopeInfo null");
            return false;
        }
        LiveInfoObject liveInfoObject = getData().liveInfo;
        if (liveInfoObject != null && !TextUtils.isEmpty(liveInfoObject.fromRoomId)) {
            if (Objects.equals(liveInfoObject.viewScopeInfo, createLiveInfo.originViewScopeInfo)) {
                AppLogger2.log("[AnchorPresenter]: ", "needUpdateOrgAuthViewScopeInfo, viewScopeInfo not change");
                return false;
            } else if (liveInfoObject.publicType != 2) {
                return false;
            } else {
                return true;
            }
        } else {
            AppLogger2.log("[AnchorPresenter]: ", "[ERROR] needUpdateOrgAuthViewScopeInfo, liveInfo or roomId invalid");
            return false;
        }
    }

    /**
     * Shared by the direct start path in init and the recovery path in fetchLiveDetail. The view
     * and session normal logic run first, then the punch presenter and the tip controller are
     * created. initTipController replays pending tips, so it must precede anything that relies on
     * tips. The remaining steps are gated by feature flags. The marquee sync uses
     * AnchorData.fromCreateLive rather than the field, so a reused session keeps its original
     * value.
     */
    public final void startNormalLive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1756472326")) {
            ipChange.ipc$dispatch("1756472326", new Object[]{this});
            return;
        }
        this.view.processNormalLogic();
        this.session.initNormalLogic();
        initPunchPresenter();
        initTipController();
        // Either creates the products chosen at creation time or loads the room's current list,
        // and in both cases updates the shared count.
        if (this.promoteProductEnabled) {
            syncPromoteProductCount();
        }
        if (this.recommendCardEnabled) {
            batchAddRecommendCard();
        }
        if (LiveGrayFeatures.enableCheckRoomViewPermission()) {
            checkRoomViewPermission();
        }
        if (this.useV2Config && getData().fromCreateLive) {
            requestUpdateMarqueeConfig();
        }
    }

    /**
     * Builds the Holmes parameter map from liveInfo, adds the link mic flag and reports it through
     * the provider's worker. It runs from reportHolmesConfig during initData and again on each
     * LiveInfo change event. It does nothing while liveInfo is null.
     */
    public final void reportLiveInfo() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1678161565")) {
            ipChange.ipc$dispatch("-1678161565", new Object[]{this});
        } else if (getData().liveInfo != null) {
            Map<String, String> map = HolmesParams.fromLiveInfo(getData().liveInfo);
            HolmesParams.setLinkMic(map, enableLinkMic());
            AnchorHolmesWorker.report(IHolmesWorker.Provider.get(), map);
        }
    }

    /**
     * Shows the subtitle offer with the server-supplied text and button label. The dismiss
     * callback set in initTipController clears subtitleInfo, so a dismissed offer is not shown
     * again on a later replay.
     */
    public final void pushAiSubtitleTip() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1052151881")) {
            ipChange.ipc$dispatch("-1052151881", new Object[]{this});
        } else if (this.tipController != null && getData().subtitleInfo != null) {
            SubtitleInfo subtitleInfo = getData().subtitleInfo;
            ActionTipData actionTipData = new ActionTipData();
            actionTipData.tipKey = "apply_ai_subtitle";
            actionTipData.content = subtitleInfo.tipContent;
            actionTipData.actionText = subtitleInfo.tipActionText;
            this.tipController.showActionTip(actionTipData);
        }
    }

    /**
     * Shows the guide dialog exactly once per call. It is shown directly when the banner is off or
     * the limit type has no ad resource. Otherwise it is shown after the ad fetch: with the ad
     * attached on success, and without it on failure. Example: liveLimitType 2 maps to no resource
     * type, so the dialog opens at once without an ad.
     */
    public void showCommerceGuide(int liveLimitType, @NonNull AlertModel alertModel) {
        String resourceType;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1899275897")) {
            ipChange.ipc$dispatch("1899275897", new Object[]{this, Integer.valueOf(liveLimitType), alertModel});
            return;
        }
        CommerceAlertHolder commerceAlertHolder = new CommerceAlertHolder(alertModel);
        // resourceType stays null when the banner is disabled, and the check below treats null the
        // same as an empty string.
        if (this.session.enableCommerceAlertBanner()) {
            resourceType = getAlertAdResourceType(liveLimitType);
        } else {
            resourceType = null;
        }
        if (!this.session.enableCommerceAlertBanner() || TextUtils.isEmpty(resourceType)) {
            AppLogger2.log("[AnchorPresenter]: ", "showCommerceGuideDialog, no ads");
            this.view.showCommerceGuideDialog(liveLimitType, commerceAlertHolder);
            return;
        }
        AdContentReqModel adContentReqModel = new AdContentReqModel();
        adContentReqModel.resourceType = resourceType;
        adContentReqModel.business = "ding_live";
        adContentReqModel.attributes = new HashMap<>();
        long ownerOrgId;
        // The org id comes from the live owner's org info when present, otherwise from the current
        // user's org, and is sent as a decimal string.
        if (getData().getOwnerOrgInfo() != null) {
            ownerOrgId = getData().getOwnerOrgInfo().ownerOrgid;
        } else {
            AppLogger2.log("[AnchorPresenter]: ", "[WARN] ownerOrgInfo is null, use user org");
            ownerOrgId = ContactInterface.getInterfaceImpl().getCurrentOrgId();
        }
        adContentReqModel.attributes.put("orgId", String.valueOf(ownerOrgId));
        AppLogger2.log("[AnchorPresenter]: ", "showCommerceGuideDialog-getAdContent, liveLimitType=", Integer.valueOf(liveLimitType), ", resourceType=", resourceType);
        // Both callbacks reuse the same holder and limit type captured from this call, so the
        // dialog content matches the request that was made.
        AdsAdminUtils.fetchAdContent(adContentReqModel, new SimpleCallback<AdContent>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(@NonNull AdContent adContent) {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "902126939")) {
                    commerceAlertHolder.adContent = adContent;
                    AnchorPresenter.this.view.showCommerceGuideDialog(liveLimitType, commerceAlertHolder);
                    return;
                }
                ipChange.ipc$dispatch("902126939", new Object[]{this, adContent});
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-555945990")) {
                    AppLogger2.log("[AnchorPresenter]: ", "showCommerceGuideDialog-getAdContent failed");
                    AnchorPresenter.this.view.showCommerceGuideDialog(liveLimitType, commerceAlertHolder);
                    return;
                }
                ipChange.ipc$dispatch("-555945990", new Object[]{this, code, reason});
            }
        });
    }

    /**
     * Needs an active activity and a liveInfo, otherwise it only logs. The three boolean flags
     * passed to buildShareParams are fixed for this entry point.
     */
    public void shareLiveRoom() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-820106198")) {
            ipChange.ipc$dispatch("-820106198", new Object[]{this});
            return;
        }
        DingtalkBaseActivity activity = this.view.getActivity();
        if (!ActivityUtils.isActive(activity) || getData().liveInfo == null) {
            AppLogger2.log("[AnchorPresenter]: ", "[ERROR] shareLiveRoom, activity or liveInfo is invalid");
            return;
        }
        ShareDialogParams shareParams = LiveModelMapper.buildShareParams(getData().liveInfo, true, true, false);
        // Writes any visibility or password change made in the share dialog into the session's
        // liveInfo. No server call is made here, so the later view-permission checks compare
        // against these updated values.
        shareParams.shareAuthListener = new ShareAuthListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onShareAuthChanged(int publicType, AuthPasswordObject authPasswordObject) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "349916570")) {
                    ipChange.ipc$dispatch("349916570", new Object[]{this, Integer.valueOf(publicType), authPasswordObject});
                    return;
                }
                AnchorPresenter.this.getData().liveInfo.publicType = publicType;
                AnchorPresenter.this.getData().liveInfo.authPassword = authPasswordObject;
            }
        };
        ReplayShareHelper.showShareDialog(activity, shareParams);
    }

    /**
     * Skipped while liveInfo is null. Every call starts the task again, while the handler and its
     * start callback are set up only on the first call.
     */
    public final void startSubtitleTask() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "981981913")) {
            ipChange.ipc$dispatch("981981913", new Object[]{this});
        } else if (getData().liveInfo != null) {
            if (this.subtitleTaskHandler == null) {
                this.subtitleTaskHandler = new SubtitleTaskHandler(getData().liveInfo);
                this.subtitleTaskHandler.setStartCallback(status -> showSubtitleStartedTip(status));
            }
            this.subtitleTaskHandler.startTask();
        }
    }

    /**
     * Compares the marquee saved at creation time with the current one and sends an update only
     * when both exist and LiveModelMapper reports a change. createLiveInfo must be present, since
     * it is read without a check. The failure callback puts the old object back into the security
     * settings.
     */
    public final void requestUpdateMarqueeConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "151071489")) {
            ipChange.ipc$dispatch("151071489", new Object[]{this});
            return;
        }
        LiveMarqueeObject liveMarqueeObject = getData().createLiveInfo.originMarqueeObject;
        LiveMarqueeObject marqueeObject = getData().getMarqueeObject();
        AppLogger2.log("[AnchorPresenter]: ", "requestUpdateMarqueeConfig, marqueeData=", marqueeObject, ", oldMarqueeData=", liveMarqueeObject);
        if (marqueeObject != null && liveMarqueeObject != null && LiveModelMapper.isMarqueeChanged(liveMarqueeObject, marqueeObject)) {
            AppLogger2.log("[AnchorPresenter]: ", "requestUpdateMarqueeConfig, changed=true");
            UpdateLiveConfigModel updateLiveConfigModel = new UpdateLiveConfigModel();
            // 16 is the marquee bit that updateLiveConfigV2's success handler tests with
            // hasFlag(type, 16) before merging the returned marquee.
            updateLiveConfigModel.type = 16L;
            updateLiveConfigModel.updateLiveMarqueeConfigModel = LiveModelMapper.toMarqueeModel(marqueeObject);
            updateLiveConfigV2(updateLiveConfigModel, new SimpleCallback<UpdateLiveConfigModel>() {
                private static transient IpChange $ipChange;

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-671055435")) {
                        ipChange.ipc$dispatch("-671055435", new Object[]{this, code, reason});
                        return;
                    }
                    AppLogger2.log("[AnchorPresenter]: ", "requestUpdateMarqueeConfig, onException, code=", code, ", reason=", reason);
                    // Roll back to the previous marquee config when the update fails
                    if (!(AnchorPresenter.this.getData().liveInfo == null || AnchorPresenter.this.getData().liveInfo.liveSecuritySettingObject == null)) {
                        AnchorPresenter.this.getData().liveInfo.liveSecuritySettingObject.liveMarqueeModel = liveMarqueeObject;
                    }
                }
            });
        }
    }

    /**
     * Reads the encode config from the intent into AnchorData, then takes its entry for
     * liveInfo.codeLevel as the create info's encode setting. It is called from initCreateLiveInfo
     * only after createLiveInfo is stored in AnchorData, which is why it can write there. Without
     * a config in the intent, liveEncodeInfo is left untouched.
     */
    public final void initEncodeConfig(Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1000232075")) {
            ipChange.ipc$dispatch("1000232075", new Object[]{this, intent});
            return;
        }
        getData().encodeConfig = (LiveCloudEncodeConfig) IntentUtils.getSerializable(intent, "resolution_list_encode_config_android");
        if (getData().encodeConfig != null) {
            // Requires liveInfo to be present, because codeLevel is read to pick the entry.
            getData().createLiveInfo.liveEncodeInfo = getData().encodeConfig.get(getData().liveInfo.codeLevel);
        }
    }

    /**
     * Older update path, used by onActivityResult when useV2Config is off. On success it copies
     * the AI chapter flag, the watch-only flag and the watch count unconditionally, without
     * looking at the type mask. It expects liveInfo and its security settings to be non-null.
     * Failures are not reported to the user.
     */
    @Deprecated
    public final void updateLiveConfig(@NonNull UpdateLiveConfigModel updateLiveConfigModel) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1982412926")) {
            ipChange.ipc$dispatch("1982412926", new Object[]{this, updateLiveConfigModel});
            return;
        }
        AppLogger2.log("AnchorPresenter-updateLiveConfig");
        // The callback goes through CallbackFactory.wrap together with the Callback class and the
        // current activity.
        LiveSettingApi.updateLiveConfig(getData().liveInfo.liveUuid, updateLiveConfigModel, CallbackFactory.wrap(new Callback<UpdateLiveConfigModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(UpdateLiveConfigModel updateLiveConfigModel, int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1465766090")) {
                    ipChange.ipc$dispatch("1465766090", new Object[]{this, updateLiveConfigModel, Integer.valueOf(progress)});
                }
            }

            @Override
            public void onSuccess(UpdateLiveConfigModel updateLiveConfigModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1828801617")) {
                    ipChange.ipc$dispatch("-1828801617", new Object[]{this, updateLiveConfigModel});
                } else if (updateLiveConfigModel != null) {
                    // The fields are converted with BoolConverter and NumberUtils, so the values
                    // from the response model are turned into plain boolean and int.
                    AnchorPresenter.this.getData().liveInfo.enableAIChapter = BoolConverter.toBoolean(updateLiveConfigModel.liveAIChapter);
                    LiveSecuritySettingObject liveSecuritySettingObject = AnchorPresenter.this.getData().liveInfo.liveSecuritySettingObject;
                    liveSecuritySettingObject.enableWatchLiveOnlyDingtalk = NumberUtils.toBoolean(updateLiveConfigModel.enableWatchLiveOnlyDingtalk);
                    liveSecuritySettingObject.watchUserDidCount = NumberUtils.toInt(updateLiveConfigModel.watchUserDidCount);
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "366676528")) {
                    ipChange.ipc$dispatch("366676528", new Object[]{this, code, reason});
                }
            }
        }, Callback.class, view.getActivity()));
    }

    /**
     * Captures liveInfo when the call is made, so the response updates that object even if the
     * session later holds another one. When liveInfo is null, Assertions.check is triggered and
     * the method returns without calling the callback. The caller's callback is only told of
     * success after the local fields are updated.
     */
    public final void updateLiveConfigV2(@NonNull UpdateLiveConfigModel updateLiveConfigModel, @Nullable Callback<UpdateLiveConfigModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1748783129")) {
            ipChange.ipc$dispatch("-1748783129", new Object[]{this, updateLiveConfigModel, callback});
            return;
        }
        // Read once here and captured by the callback below.
        LiveInfoObject liveInfoObject = getData().liveInfo;
        if (liveInfoObject == null) {
            Assertions.check(false, "updateLiveConfigV2, liveInfo == null");
            return;
        }
        AppLogger2.log("[AnchorPresenter]: ", "updateLiveConfigV2, reqModel: ", updateLiveConfigModel);
        // The type value in the response is a bit mask. Example: type 12 (4 | 8) with both values
        // present updates the watch-only flag and the watch count, while the AI chapter flag and
        // the marquee stay as they were.
        LiveSettingApi.updateLiveConfig(liveInfoObject.liveUuid, updateLiveConfigModel, CallbackFactory.wrap(new Callback<UpdateLiveConfigModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(UpdateLiveConfigModel updateLiveConfigModel, int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1907520585")) {
                    ipChange.ipc$dispatch("1907520585", new Object[]{this, updateLiveConfigModel, Integer.valueOf(progress)});
                }
            }

            @Override
            public void onSuccess(UpdateLiveConfigModel updateLiveConfigModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-858510610")) {
                    ipChange.ipc$dispatch("-858510610", new Object[]{this, updateLiveConfigModel});
                } else if (updateLiveConfigModel == null) {
                    AppLogger2.log("[AnchorPresenter]: ", "[ERROR] updateLiveConfigV2, configModel == null");
                } else {
                    // The type field is a bit mask of the config items that were updated
                    long type = NumberUtils.toLong(updateLiveConfigModel.type);
                    // Each field is copied only when its bit is set and the value is non-null, so
                    // a partial response never clears local values.
                    if (AnchorPresenter.this.hasFlag(type, 1L) && updateLiveConfigModel.liveAIChapter != null) {
                        liveInfoObject.enableAIChapter = BoolConverter.toBoolean(updateLiveConfigModel.liveAIChapter);
                        AppLogger2.log("[AnchorPresenter]: ", "updateLiveConfigV2-result, liveAIChapter=", Boolean.valueOf(liveInfoObject.enableAIChapter));
                    }
                    LiveSecuritySettingObject liveSecuritySettingObject = liveInfoObject.liveSecuritySettingObject;
                    if (liveSecuritySettingObject != null) {
                        if (AnchorPresenter.this.hasFlag(type, 4L) && updateLiveConfigModel.enableWatchLiveOnlyDingtalk != null) {
                            liveSecuritySettingObject.enableWatchLiveOnlyDingtalk = NumberUtils.toBoolean(updateLiveConfigModel.enableWatchLiveOnlyDingtalk);
                        }
                        if (AnchorPresenter.this.hasFlag(type, 8L) && updateLiveConfigModel.watchUserDidCount != null) {
                            liveSecuritySettingObject.watchUserDidCount = NumberUtils.toInt(updateLiveConfigModel.watchUserDidCount);
                        }
                        // The returned marquee is merged into the existing local model. When there
                        // is no local model, the returned marquee is dropped.
                        if (AnchorPresenter.this.hasFlag(type, 16L) && updateLiveConfigModel.updateLiveMarqueeConfigModel != null && liveSecuritySettingObject.liveMarqueeModel != null) {
                            ReplayShareHelper.mergeMarquee(updateLiveConfigModel.updateLiveMarqueeConfigModel, liveSecuritySettingObject.liveMarqueeModel);
                        }
                        AppLogger2.log("[AnchorPresenter]: ", "updateLiveConfigV2-result, security=", liveSecuritySettingObject);
                    }
                    // A null response returns earlier without notifying the callback, so callers
                    // get onSuccess only together with real data.
                    if (callback != null) {
                        CallbackUtils.onSuccess(callback, updateLiveConfigModel);
                    }
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-2002757457")) {
                    ipChange.ipc$dispatch("-2002757457", new Object[]{this, code, reason});
                    return;
                }
                AppLogger2.log("[AnchorPresenter]: ", "[ERROR] updateLiveConfigV2, code: ", code, ",reason: ", reason);
                // A toast is shown only for codes that ErrorFilter accepts, but the callback
                // always receives the exception.
                if (ErrorFilter.isReportable(code)) {
                    ToastUtils.showToast(reason);
                }
                if (callback != null) {
                    CallbackUtils.onException(callback, code, reason);
                }
            }
        }, Callback.class, this.view.getActivity()));
    }

    /**
     * Stores the count as a long and notifies PromoteProductCount only when the value differs from
     * the stored one. Example: stored 3, new 3 changes nothing; new 5 stores 5 and sends one
     * notification.
     */
    public final void updatePromoteProductCount(int count) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1845562944")) {
            ipChange.ipc$dispatch("1845562944", new Object[]{this, Integer.valueOf(count)});
            return;
        }
        AppLogger2.log("[AnchorPresenter]: ", "updatePromoteProductListCount oldCount=", Long.valueOf(getData().promoteProductCount), ", newCount=", Integer.valueOf(count));
        // The int is widened to long for the comparison, so every int count compares exactly.
        if (getData().promoteProductCount != ((long) count)) {
            getData().promoteProductCount = (long) count;
            this.session.getComponentManager().getComponent(AnchorDataNotifier.class).notifyDataChanged(IAnchorDataListener.DataChangeType.PromoteProductCount);
        }
    }

    /**
     * Used for lives without a room id, from the else branch in applyLiveInfoUpdate. It sends
     * publicType and the org list for the live uuid. On success the server's values overwrite both
     * fields on the passed object; on failure it only logs.
     */
    public final void updateShare(@NonNull final LiveInfoObject liveInfoObject) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-247436760")) {
            ipChange.ipc$dispatch("-247436760", new Object[]{this, liveInfoObject});
            return;
        }
        AppLogger2.log("[AnchorPresenter]: ", "updateShare");
        LiveSettingApi.updateShare(liveInfoObject.liveUuid, liveInfoObject.publicType, liveInfoObject.orgIdList, new Callback<LiveSettingApi.ShareResult>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(LiveSettingApi.ShareResult shareResult, int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "916095680")) {
                    ipChange.ipc$dispatch("916095680", new Object[]{this, shareResult, Integer.valueOf(progress)});
                }
            }

            @Override
            public void onSuccess(LiveSettingApi.ShareResult shareResult) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1262657115")) {
                    ipChange.ipc$dispatch("1262657115", new Object[]{this, shareResult});
                } else if (shareResult != null) {
                    // The passed object is the session's liveInfo when called from
                    // applyLiveInfoUpdate, so the server values land in shared state.
                    liveInfoObject.publicType = shareResult.publicType;
                    liveInfoObject.orgIdList = shareResult.orgIdList;
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1558856783")) {
                    ipChange.ipc$dispatch("-1558856783", new Object[]{this, code, reason});
                    return;
                }
                AppLogger2.log("[AnchorPresenter]: ", "updateShare, onException, code: ", code, ",reason: ", reason);
            }
        });
    }

    /**
     * Copies four edited fields into the session's existing liveInfo rather than replacing the
     * object, so every holder of that object sees the change. It then sends the visibility and the
     * interaction settings. A null input only logs.
     */
    public final void applyLiveInfoUpdate(LiveInfoObject liveInfoObject) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "882624267")) {
            ipChange.ipc$dispatch("882624267", new Object[]{this, liveInfoObject});
        } else if (liveInfoObject != null) {
            LiveInfoObject currentLiveInfo = getData().liveInfo;
            // Assumes the session's liveInfo is present, since it is written without a check.
            currentLiveInfo.publicType = liveInfoObject.publicType;
            currentLiveInfo.orgIdList = liveInfoObject.orgIdList;
            currentLiveInfo.codeLevel = liveInfoObject.codeLevel;
            currentLiveInfo.liveInteractionSetting = liveInfoObject.liveInteractionSetting;
            // Lives with a room id send visibility through the room permission call; the others
            // use updateShare.
            if (!TextUtils.isEmpty(currentLiveInfo.fromRoomId)) {
                updateRoomViewPermission(currentLiveInfo);
            } else {
                updateShare(currentLiveInfo);
            }
            // Sent for every applied update, whichever visibility call was chosen above.
            updateInteractionSetting(currentLiveInfo.liveUuid, currentLiveInfo);
        } else {
            AppLogger2.log("LiveInfoObject = null");
        }
    }

    /**
     * Maps the local interaction setting into a request and sends it. A success response is
     * ignored and a failure is only logged. The local object has already been changed by the
     * caller, so it keeps the new values even when the server rejects them. A null liveInfo skips
     * the call.
     */
    public final void updateInteractionSetting(String uuid, LiveInfoObject liveInfoObject) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "532023924")) {
            ipChange.ipc$dispatch("532023924", new Object[]{this, uuid, liveInfoObject});
        } else if (liveInfoObject != null) {
            SetLiveInteractionSettingReqModel setLiveInteractionSettingReqModel = new SetLiveInteractionSettingReqModel();
            setLiveInteractionSettingReqModel.uuid = uuid;
            // The mapped model may be null, and the log line below handles that case.
            LiveInteractionSettingModel liveInteractionSetting = LiveModelMapper.toInteractionSetting(liveInfoObject.liveInteractionSetting);
            setLiveInteractionSettingReqModel.liveInteractionSetting = liveInteractionSetting;
            AppLogger2.log("AnchorPresenter-updateUniformState: uuid = ", uuid, "; ",
                    liveInteractionSetting != null ? liveInteractionSetting.toString() : "setting null");
            LiveRpcCalls.setLiveInteractionSetting2(setLiveInteractionSettingReqModel, new Callback<SetLiveInteractionSettingRspModel>() {
                private static transient IpChange $ipChange;

                @Override
                public void onProgress(SetLiveInteractionSettingRspModel setLiveInteractionSettingRspModel, int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1897586365")) {
                        ipChange.ipc$dispatch("-1897586365", new Object[]{this, setLiveInteractionSettingRspModel, Integer.valueOf(progress)});
                    }
                }

                @Override
                public void onSuccess(SetLiveInteractionSettingRspModel setLiveInteractionSettingRspModel) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "736443964")) {
                        ipChange.ipc$dispatch("736443964", new Object[]{this, setLiveInteractionSettingRspModel});
                    }
                }

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1114956109")) {
                        ipChange.ipc$dispatch("-1114956109", new Object[]{this, code, reason});
                        return;
                    }
                    AppLogger2.log("AnchorPresenter setLiveInteractionSetting onException: code = ", code, "; reason = ", reason);
                }
            });
        }
    }

    /**
     * Releases what this presenter created and unhooks it from the session. The session itself,
     * and the live in it, keeps running; destroyLive is the call that tears the session down.
     */
    @Override
    public void destroy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1351227262")) {
            ipChange.ipc$dispatch("-1351227262", new Object[]{this});
            return;
        }
        AppLogger2.log("[AnchorPresenter]: ", "destroy ");
        AnchorLinkMicHelper anchorLinkMicHelper = this.linkMicHelper;
        if (anchorLinkMicHelper != null) {
            anchorLinkMicHelper.release();
        }
        // Cleared so that the session no longer calls into a presenter whose view is gone;
        // bindAnchorCallback installed it in init.
        this.session.setAnchorCallback(null);
        this.session.getComponentManager().getComponent(AnchorDataNotifier.class).removeDataListener(this);
        IPunchAnchorPresenter iPunchAnchorPresenter = this.punchPresenter;
        if (iPunchAnchorPresenter != null) {
            iPunchAnchorPresenter.onDestroy();
        }
    }

    /**
     * Removes the session from LiveSessionManager. The next presenter constructed then finds no
     * session, creates a new one and reads the intent again.
     */
    @Override
    public void destroyLive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1728984714")) {
            ipChange.ipc$dispatch("-1728984714", new Object[]{this});
            return;
        }
        AppLogger2.log("[AnchorPresenter]: ", "destroyLive ");
        LiveSessionManager.getInstance().destroySession();
    }

    /**
     * Only changes the session's live status; stopping the stream goes through stopLive.
     */
    @Override
    public void endLive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1895451893")) {
            ipChange.ipc$dispatch("1895451893", new Object[]{this});
            return;
        }
        AppLogger2.log("[AnchorPresenter]: ", "endLive");
        this.session.updateLiveStatus(AnchorData.LiveStatus.End);
    }

    /**
     * Order: first the permission and push engine path, then the session callback, then one of the
     * two start paths, and last the link mic config. The callback is bound before either start
     * path, so the session already has it while those steps run. liveInfo and createLiveInfo must
     * be present for the link mic step.
     */
    @Override
    public void init() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1120906626")) {
            ipChange.ipc$dispatch("-1120906626", new Object[]{this});
            return;
        }
        // With link mic enabled, the push engine starts without a permission request here.
        if (enableLinkMic()) {
            initPushEngine();
        } else if (LiveGrayFeatures.enableMicPermissionCheck()) {
            MicPermissionHelper.request("dingtalk_live", this.view.getActivity(), new MicPermissionHelper.Listener() {
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(Void result) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1613390284")) {
                        ipChange.ipc$dispatch("1613390284", new Object[]{this, result});
                        return;
                    }
                    AnchorPresenter.this.initPushEngine();
                }
            });
        } else {
            PermissionHelper.requestPermission(this.view.getActivity(), new PermissionHelper.Listener() {
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(Void result) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1964190221")) {
                        ipChange.ipc$dispatch("1964190221", new Object[]{this, result});
                        return;
                    }
                    AnchorPresenter.this.initPushEngine();
                }
            });
        }
        // The session reaches back into this presenter through this callback for sharing, dialogs,
        // commerce guides and plugin info.
        bindAnchorCallback();
        // Recovery waits for the live detail before startNormalLive; a new live starts at once.
        if (this.recovering) {
            fetchLiveDetail();
            AppLogger2.log("AnchorPresenter recover live");
        } else {
            startNormalLive();
            AppLogger2.log("AnchorPresenter start live");
        }
        // Chooses the link mic value for this live and saves it. Example: stored config for uuid A
        // with a value and current uuid A means the stored value is reused; current uuid B means
        // the value comes from allowAudienceLinkMic. Saving the JSON lets a later init for the
        // same live reuse the choice.
        LiveInfoObject liveInfoObject = getData().liveInfo;
        LinkMicConfig linkMicConfig = new LinkMicConfig(liveInfoObject.liveUuid, liveInfoObject.unifyLiveType);
        LinkMicConfig storedConfig = LinkMicConfigStore.get();
        // Reuse the stored link mic value only when it belongs to the same live
        if (storedConfig == null || storedConfig.value == null || !TextUtils.equals(storedConfig.liveUuid, liveInfoObject.liveUuid)) {
            LiveInteractionSettingObject liveInteractionSettingObject = liveInfoObject.liveInteractionSetting;
            if (liveInteractionSettingObject != null) {
                // When liveInteractionSetting is null, the value keeps whatever the LinkMicConfig
                // constructor set.
                linkMicConfig.value = String.valueOf(liveInteractionSettingObject.allowAudienceLinkMic);
            }
        } else {
            linkMicConfig.value = storedConfig.value;
        }
        // The derived substitute flag is stored on the create info, so createLiveInfo must be
        // non-null here.
        getData().createLiveInfo.isEnableLinkMicSubstitute = linkMicConfig.isSubstituteEnabled();
        LinkMicConfigStore.save(JsonUtils.toJson(linkMicConfig));
    }

    /**
     * Runs only for a newly created session. liveInfo and createLiveInfo are loaded first because
     * initShareTargets reads liveInfo and initCreateLiveInfo fills createLiveInfo when the intent
     * had none. reportHolmesConfig comes last since it needs the upload config set up by
     * initCreateLiveInfo.
     */
    public final void initData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1513633268")) {
            ipChange.ipc$dispatch("1513633268", new Object[]{this});
            return;
        }
        Intent intent = this.view.getActivity().getIntent();
        // The same value goes into the field, which recoverLive reads, and into AnchorData, which
        // startNormalLive reads.
        this.fromCreateLive = IntentUtils.getBoolean(intent, "intent_extra_from_create_live", false);
        AnchorData data = getData();
        data.fromCreateLive = this.fromCreateLive;
        data.liveInfo = (LiveInfoObject) IntentUtils.getSerializable(intent, "intent_key_live_info_object");
        data.createLiveInfo = (CreateLiveInfo) IntentUtils.getSerializable(intent, "intent_extra_create_live_info");
        // initShareTargets does nothing without a liveInfo, so its order relative to the reads
        // above matters.
        initShareTargets(intent);
        initCreateLiveInfo(intent);
        reportHolmesConfig();
    }

    /**
     * Checks only for liveInfo. Several methods here, such as enableLinkMic and initTipController,
     * read liveInfo without a check, so a false result means those paths cannot run safely.
     */
    @Override
    public boolean isDataValid() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1959796264")) {
            return ((Boolean) ipChange.ipc$dispatch("-1959796264", new Object[]{this})).booleanValue();
        }
        if (getData().liveInfo != null) {
            return true;
        }
        AppLogger2.log("createSession failed");
        return false;
    }

    /**
     * Needs a room id; without one it only logs. When the create info carries recommend cards,
     * they are sent as a type 1 add request with no callback, so the outcome is not tracked and
     * the list is kept.
     */
    public final void batchAddRecommendCard() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1017285732")) {
            ipChange.ipc$dispatch("1017285732", new Object[]{this});
        } else if (getData().liveInfo == null || TextUtils.isEmpty(getData().liveInfo.fromRoomId)) {
            AppLogger2.log("[AnchorPresenter]: ", "[ERROR] batchAddRecommendCard, but roomId empty");
        } else {
            String roomId = getData().liveInfo.fromRoomId;
            boolean needAddRecommendCard = getData().createLiveInfo != null && !CollectionUtils.isEmpty(getData().createLiveInfo.recommendCardList);
            AppLogger2.log("[AnchorPresenter]: ", "batchAddRecommendCard, roomId=", roomId, ", needAddRecommendCard=", Boolean.valueOf(needAddRecommendCard));
            if (needAddRecommendCard) {
                AddLiveRoomPromoteProductReqModel addLiveRoomPromoteProductReqModel = new AddLiveRoomPromoteProductReqModel();
                // Type 1 is fixed for this request; the product-id path in createPromoteProducts
                // uses a different API.
                addLiveRoomPromoteProductReqModel.type = 1;
                addLiveRoomPromoteProductReqModel.roomId = roomId;
                addLiveRoomPromoteProductReqModel.addPromoteProducts = LiveModelMapper.toPromoteProducts(getData().createLiveInfo.recommendCardList);
                PromoteProductApi.addPromoteProducts(addLiveRoomPromoteProductReqModel, null);
            }
        }
    }

    /**
     * Two variants selected by a gray flag. With the org scope flag on, an update is sent when the
     * password or the view scope needs updating and a room id exists. With it off, only the
     * password is compared, through the same steps as needUpdateAuthPassword written inline.
     * Example, flag on: password unchanged, scope changed and publicType 2 leads to
     * updateRoomViewPermission.
     */
    public final void checkRoomViewPermission() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1975844569")) {
            ipChange.ipc$dispatch("-1975844569", new Object[]{this});
        } else if (LiveGrayFeatures.enableOrgAuthViewScope()) {
            LiveInfoObject liveInfoObject = getData().liveInfo;
            if ((!needUpdateAuthPassword() && !needUpdateOrgAuthViewScopeInfo()) || liveInfoObject == null || TextUtils.isEmpty(liveInfoObject.fromRoomId)) {
                return;
            }
            AppLogger2.log("[AnchorPresenter]: ", "checkAndUpdateRoomViewPermission");
            updateRoomViewPermission(liveInfoObject);
        } else {
            // Like needUpdateAuthPassword, this branch gives liveInfo an empty password object
            // before comparing.
            CreateLiveInfo createLiveInfo = getData().createLiveInfo;
            if (createLiveInfo == null || createLiveInfo.originAuthPassword == null) {
                AppLogger2.log("[AnchorPresenter]: ", "checkAndUpdateRoomViewPermission, createInfo.repeatLiveAuthPassword null");
                return;
            }
            LiveInfoObject liveInfoObject = getData().liveInfo;
            if (liveInfoObject == null || TextUtils.isEmpty(liveInfoObject.fromRoomId)) {
                AppLogger2.log("[AnchorPresenter]: ", "[ERROR] checkAndUpdateRoomViewPermission, liveInfo or roomId invalid");
                return;
            }
            if (liveInfoObject.authPassword == null) {
                liveInfoObject.authPassword = new AuthPasswordObject();
            }
            if (!LiveModelMapper.isAuthPasswordChanged(liveInfoObject.authPassword, createLiveInfo.originAuthPassword)) {
                AppLogger2.log("[AnchorPresenter]: ", "checkAndUpdateRoomViewPermission, not change");
                return;
            }
            AppLogger2.log("[AnchorPresenter]: ", "checkAndUpdateRoomViewPermission");
            updateRoomViewPermission(liveInfoObject);
        }
    }

    /**
     * Creates the link mic helper only when the live enables link mic, and tells the view the
     * client is ready in both cases. It is reached from initPushEngine when a client exists and
     * from the ClientInited event.
     */
    public final void initLinkMic() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "96672784")) {
            ipChange.ipc$dispatch("96672784", new Object[]{this});
            return;
        }
        if (enableLinkMic()) {
            this.linkMicHelper = new AnchorLinkMicHelper(this.view.getActivity(), this.session);
        }
        // Called even without link mic, so the view's client-ready step does not depend on the
        // link mic setting.
        this.view.onClientInitialized();
    }

    /**
     * Asks for the commerce guide with limit type 1 and shows it only for a non-zero result that
     * carries an alert. needFetchCommerceGuide is cleared on success and on failure, so
     * initTipController does not fetch again. It is triggered by the LiveStopHint event and by a
     * pending flag during initTipController.
     */
    public final void fetchCommerceGuideInfo() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1223546949")) {
            ipChange.ipc$dispatch("1223546949", new Object[]{this});
            return;
        }
        LiveLimitApi.getCommerceGuideInfo(getData().liveInfo.liveUuid, 1, CallbackFactory.wrap(new Callback<GetCommerceGuideInfoRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(GetCommerceGuideInfoRspModel getCommerceGuideInfoRspModel, int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "559808322")) {
                    ipChange.ipc$dispatch("559808322", new Object[]{this, getCommerceGuideInfoRspModel, Integer.valueOf(progress)});
                }
            }

            @Override
            public void onSuccess(GetCommerceGuideInfoRspModel getCommerceGuideInfoRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1451790319")) {
                    ipChange.ipc$dispatch("-1451790319", new Object[]{this, getCommerceGuideInfoRspModel});
                    return;
                }
                AppLogger2.log("getCommerceGuideInfo-onSuccess: rsp=", getCommerceGuideInfoRspModel);
                // Cleared before the result is checked, so even a response with nothing to show
                // counts as fetched.
                AnchorPresenter.this.getData().needFetchCommerceGuide = false;
                // The guide is shown with type 1, the same limit type the request used.
                if (getCommerceGuideInfoRspModel != null && NumberUtils.toInt(getCommerceGuideInfoRspModel.result) != 0 && getCommerceGuideInfoRspModel.alertModel != null) {
                    AnchorPresenter.this.showCommerceGuide(1, getCommerceGuideInfoRspModel.alertModel);
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-2037578627")) {
                    ipChange.ipc$dispatch("-2037578627", new Object[]{this, code, reason});
                    return;
                }
                AnchorPresenter.this.getData().needFetchCommerceGuide = false;
            }
        }, Callback.class, view.getActivity()));
    }

    /**
     * Handles only request code 291, the settings page opened from the subtitle guide. The config
     * model is applied only when the start setting allows AI chapters; the live info is applied
     * either way. Example: the result holds both, but allowAIChapter is false, so the config is
     * skipped and the live info is still applied and notified.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1229072704")) {
            ipChange.ipc$dispatch("-1229072704", new Object[]{this, Integer.valueOf(requestCode), Integer.valueOf(resultCode), intent});
        } else if (requestCode == 291) {
            LiveInfoObject liveInfoObject = (LiveInfoObject) IntentUtils.getSerializable(intent, "intent_extra_live_info");
            // useV2Config decides which update path sends the model; the V2 call is made without a
            // callback.
            if (isAIChapterAllowed()) {
                UpdateLiveConfigModel updateLiveConfigModel = (UpdateLiveConfigModel) IntentUtils.getSerializable(intent, "intent_key_live_settings");
                if (updateLiveConfigModel != null) {
                    if (this.useV2Config) {
                        updateLiveConfigV2(updateLiveConfigModel, null);
                    } else {
                        updateLiveConfig(updateLiveConfigModel);
                    }
                }
            }
            // Listeners get InteractionSettingChange only after the session's liveInfo has been
            // updated.
            if (liveInfoObject != null) {
                AppLogger2.log("AnchorPresenter-onActivityResult: setting");
                applyLiveInfoUpdate(liveInfoObject);
                this.session.getComponentManager().getComponent(AnchorDataNotifier.class).notifyDataChanged(IAnchorDataListener.DataChangeType.InteractionSettingChange);
            }
        }
    }

    /**
     * Dispatches change events from the session. The tip events need the tip controller and are
     * dropped with a log before it exists, but their data stays in AnchorData and
     * initTipController replays it. Types without a case are ignored.
     */
    @Override
    public void onDataChanged(IAnchorDataListener.DataChangeType dataChangeType) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1415595556")) {
            ipChange.ipc$dispatch("1415595556", new Object[]{this, dataChangeType});
            return;
        }
        // Each case reads the current AnchorData value, so only the latest tip is shown when
        // several notifications refer to the same field.
        switch (dataChangeType) {
            case WatchLimitHint:
                if (this.tipController == null) {
                    AppLogger2.log("[AnchorPresenter]: ", "WatchLimitHint mAnchorTipController=null");
                    return;
                }
                WatchLimitTip watchLimitTip = getData().watchLimitTip;
                if (watchLimitTip != null) {
                    this.tipController.showWatchLimitTip(watchLimitTip);
                    return;
                }
                return;
            case ActionTip:
                if (this.tipController == null) {
                    AppLogger2.log("[AnchorPresenter]: ", "ActionTip mAnchorTipController=null");
                    return;
                }
                ActionTip actionTip = getData().actionTip;
                if (actionTip != null) {
                    this.tipController.showSingleActionTip(actionTip);
                    return;
                }
                return;
            case RequestAiSubtitle:
                if (this.tipController == null) {
                    AppLogger2.log("[AnchorPresenter]: ", "RequestAiSubtitle mAnchorTipController=null");
                    return;
                } else if (getData().subtitleInfo != null) {
                    pushAiSubtitleTip();
                    return;
                } else {
                    return;
                }
            // Uses getClient here, while initPushEngine uses getClientIgnoreCheck. Link mic setup
            // then completes as in the direct path.
            case ClientInited:
                this.client = this.session.getClient();
                initLinkMic();
                return;
            // A stop hint triggers the commerce guide fetch, which may open the guide dialog.
            case LiveStopHint:
                fetchCommerceGuideInfo();
                return;
            case LiveInfo:
                reportLiveInfo();
                return;
            case ActionCommerceUpdate:
                fetchLiveCommerceAbility();
                return;
            case EnterInteractionSuccess:
                fetchQuickComments();
                return;
            default:
                return;
        }
    }

    /**
     * Requests the commerce ability for the live uuid and replaces createLiveInfo.commerceAbility
     * with the converted answer. When the create info is missing, the answer is dropped.
     * Reportable error codes go to ActivityUtils.handleException; others are only logged.
     */
    public final void fetchLiveCommerceAbility() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1466428347")) {
            ipChange.ipc$dispatch("-1466428347", new Object[]{this});
            return;
        }
        AppLogger2.log("[AnchorPresenter]: ", "fetchLiveCommerceAbility");
        GetLiveCommerceAbilityReqModel getLiveCommerceAbilityReqModel = new GetLiveCommerceAbilityReqModel();
        getLiveCommerceAbilityReqModel.uuid = getData().liveInfo.liveUuid;
        LiveRpcCalls.getLiveCommerceAbility(getLiveCommerceAbilityReqModel, new Callback<GetLiveCommerceAbilityRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(GetLiveCommerceAbilityRspModel getLiveCommerceAbilityRspModel, int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1493926124")) {
                    ipChange.ipc$dispatch("-1493926124", new Object[]{this, getLiveCommerceAbilityRspModel, Integer.valueOf(progress)});
                }
            }

            @Override
            public void onSuccess(GetLiveCommerceAbilityRspModel getLiveCommerceAbilityRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-750794821")) {
                    ipChange.ipc$dispatch("-750794821", new Object[]{this, getLiveCommerceAbilityRspModel});
                } else if (getLiveCommerceAbilityRspModel == null) {
                    AppLogger2.log("[AnchorPresenter]: ", "fetchLiveCommerceAbility onSuccess, rspModel null");
                } else if (AnchorPresenter.this.getData().createLiveInfo != null) {
                    AppLogger2.log("[AnchorPresenter]: ", "fetchLiveCommerceAbility onSuccess");
                    // The old ability object is replaced whole, not merged.
                    AnchorPresenter.this.getData().createLiveInfo.commerceAbility = CommerceAbilityObject.fromModel(getLiveCommerceAbilityRspModel.commerceAbility);
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1593677953")) {
                    ipChange.ipc$dispatch("-1593677953", new Object[]{this, code, reason});
                    return;
                }
                AppLogger2.log("[AnchorPresenter]: ", "fetchLiveCommerceAbility onException, code: ", code, ", reason：", reason);
                // ErrorFilter decides whether the user is shown the error; the log line is always
                // written.
                if (ErrorFilter.isReportable(code)) {
                    ActivityUtils.handleException(code, reason);
                }
            }
        });
    }

    /**
     * Uses a waiver card with limit type 1. On success it clears the timeout tip and sends a
     * LiveStatus notification so that listeners redraw. When the card is refused, the returned
     * alert opens the commerce guide; without an alert only a log line is written. Exceptions are
     * ignored.
     */
    @Override
    public void useLiveLimitWaiverCard() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "336602034")) {
            ipChange.ipc$dispatch("336602034", new Object[]{this});
            return;
        }
        LiveLimitApi.useLimitWaiverCard(getData().liveInfo.liveUuid, 1, CallbackFactory.wrap(new Callback<UseLiveLimitWaiverCardRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(UseLiveLimitWaiverCardRspModel useLiveLimitWaiverCardRspModel, int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1351214450")) {
                    ipChange.ipc$dispatch("1351214450", new Object[]{this, useLiveLimitWaiverCardRspModel, Integer.valueOf(progress)});
                }
            }

            @Override
            public void onSuccess(UseLiveLimitWaiverCardRspModel useLiveLimitWaiverCardRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-718525341")) {
                    ipChange.ipc$dispatch("-718525341", new Object[]{this, useLiveLimitWaiverCardRspModel});
                } else if (useLiveLimitWaiverCardRspModel == null) {
                    AppLogger2.log("[AnchorPresenter]: ", "useLiveLimitWaiverCard-onSuccess, rspModel NULL");
                } else {
                    // The success flag in the response decides between the two outcomes; a null
                    // response is only logged.
                    boolean success = NumberUtils.toBoolean(useLiveLimitWaiverCardRspModel.success);
                    AppLogger2.log("[AnchorPresenter]: ", "useLiveLimitWaiverCard-onSuccess, success=", Boolean.valueOf(success));
                    if (success) {
                        // Clearing the tip before notifying makes listeners see that no timeout
                        // tip remains.
                        AnchorPresenter.this.getData().liveTimeoutTip = null;
                        AnchorPresenter.this.session.getComponentManager().getComponent(AnchorDataNotifier.class).notifyDataChanged(IAnchorDataListener.DataChangeType.LiveStatus);
                    } else if (useLiveLimitWaiverCardRspModel.alertModel == null) {
                        AppLogger2.log("[AnchorPresenter]: ", "useLiveLimitWaiverCard-onSuccess, alertModel NULL");
                    } else {
                        AnchorPresenter.this.showCommerceGuide(1, useLiveLimitWaiverCardRspModel.alertModel);
                    }
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "331855358")) {
                    ipChange.ipc$dispatch("331855358", new Object[]{this, code, reason});
                }
            }
        }, Callback.class, view.getActivity()));
    }

    /**
     * When the intent carried no create info, a new one is built from separate intent extras. In
     * both cases the saved camera and beauty choice then overrides the camera id and beauty flag.
     */
    public final void initCreateLiveInfo(Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "313936325")) {
            ipChange.ipc$dispatch("313936325", new Object[]{this, intent});
            return;
        }
        CreateLiveInfo createLiveInfo = getData().createLiveInfo;
        // Stored in AnchorData before initEncodeConfig runs, because that method writes into
        // getData().createLiveInfo.
        if (createLiveInfo == null) {
            createLiveInfo = new CreateLiveInfo();
            getData().createLiveInfo = createLiveInfo;
            createLiveInfo.isBeautyOn = IntentUtils.getBoolean(intent, "intent_extra_is_face_beauty_open", false);
            createLiveInfo.cameraId = IntentUtils.getInt(intent, "intent_extra_camera_id", 0);
            StartLiveSettingObject startLiveSettingObject = (StartLiveSettingObject) IntentUtils.getSerializable(intent, "intent_extra_start_live_setting");
            if (startLiveSettingObject != null) {
                createLiveInfo.startLiveSetting = startLiveSettingObject;
            }
            // Runs only on this path; a create info passed in the intent keeps its own encode
            // setting.
            initEncodeConfig(intent);
            CommerceAbilityObject commerceAbilityObject = (CommerceAbilityObject) IntentUtils.getSerializable(intent, "intent_extra_commerce_ability");
            if (commerceAbilityObject != null) {
                createLiveInfo.commerceAbility = commerceAbilityObject;
            }
            createLiveInfo.streamConfig = (LiveStreamConfigObject) IntentUtils.getSerializable(intent, "intent_extra_live_stream_config");
            OwnerOrgInfoObject ownerOrgInfoObject = (OwnerOrgInfoObject) IntentUtils.getSerializable(intent, "intent_extra_live_owner_org_info");
            if (ownerOrgInfoObject != null) {
                createLiveInfo.ownerOrgInfo = ownerOrgInfoObject;
            }
            LiveEventUploadRspObject liveEventUploadRspObject = (LiveEventUploadRspObject) IntentUtils.getSerializable(intent, "intent_extra_live_event_upload_config");
            if (liveEventUploadRspObject != null) {
                createLiveInfo.liveEventUploadConfig = liveEventUploadRspObject;
            }
            createLiveInfo.bitrate = IntentUtils.getInt(intent, "intent_extra_live_bitrate", 0);
            createLiveInfo.bitrateHD = IntentUtils.getInt(intent, "intent_extra_live_bitrate_hd", 0);
            if (LiveGrayFeatures.enable1080Bitrate()) {
                createLiveInfo.bitrate1080 = IntentUtils.getInt(intent, "intent_extra_live_bitrate_1080", 0);
            }
        }
        // Saved as "cameraId,beautyFlag"
        String savedStatus = KeyValueStore.getString("live_status_setting", "live_camera_and_beauty", "");
        // An empty string means nothing was saved, so the intent or defaults stay. Examples: "1,1"
        // gives camera 1 with beauty on, and "1" has one part and is ignored.
        if (!TextUtils.isEmpty(savedStatus)) {
            AppLogger2.log("AnchorManager-readCameraAndBeautyStatusFromSp: result = ", savedStatus);
            String[] split = savedStatus.split(",");
            // Parsing is sequential: for "1,x" the camera id is already set to 1 when the second
            // parse throws, so only the beauty flag keeps its old value.
            if (split.length == 2) {
                try {
                    createLiveInfo.cameraId = Integer.parseInt(split[0]);
                    createLiveInfo.isBeautyOn = Integer.parseInt(split[1]) == 1;
                } catch (NumberFormatException ignored) {
                }
            }
        }
        AppLogger2.log("[AnchorPresenter]: ", "initCreateLiveInfo ", createLiveInfo);
    }

    /**
     * Runs only when the create info has an event upload config. The converted config is given to
     * the worker before reportLiveInfo, so the report is made after the server config is set.
     */
    public final void reportHolmesConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2074037370")) {
            ipChange.ipc$dispatch("2074037370", new Object[]{this});
        } else if (getData().createLiveInfo != null && getData().createLiveInfo.liveEventUploadConfig != null) {
            IHolmesWorker.Provider.get().updateServerConfig(HolmesConfigConverter.convert(getData().createLiveInfo.liveEventUploadConfig));
            reportLiveInfo();
        }
    }

    /**
     * A non-empty cid extra overrides liveInfo.cid, shared conversation ids from the intent are
     * added to the existing shareToCids, and the nick is then taken for the final cid. Nothing
     * happens without a liveInfo.
     */
    public final void initShareTargets(Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1211889441")) {
            ipChange.ipc$dispatch("1211889441", new Object[]{this, intent});
            return;
        }
        LiveInfoObject liveInfoObject = getData().liveInfo;
        if (liveInfoObject != null) {
            String cid = IntentUtils.getString(intent, "cid");
            if (!TextUtils.isEmpty(cid)) {
                liveInfoObject.cid = cid;
            }
            ArrayList<String> sharedCids = null;
            if (intent != null) {
                sharedCids = intent.getStringArrayListExtra("intent_extra_start_live_cids_shared_to");
            }
            if (!CollectionUtils.isEmpty(sharedCids)) {
                // addAll appends without removing duplicates, so repeated ids stay in the list.
                liveInfoObject.shareToCids.addAll(sharedCids);
            }
            // Computed after the cid override, so the nick matches the conversation actually used.
            liveInfoObject.nick = UserUtils.getGroupNick(liveInfoObject.cid);
        }
    }

    /**
     * Creates a new controller for the live uuid and hands it to the view's container. The dismiss
     * callbacks clear the matching AnchorData fields so dismissed tips are not replayed. Then
     * pending state is shown: the watch limit tip, a commerce guide fetch if still pending, the
     * single action tip and the subtitle offer.
     */
    public final void initTipController() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1672721089")) {
            ipChange.ipc$dispatch("1672721089", new Object[]{this});
            return;
        }
        // Each call replaces any earlier controller; liveInfo must be present for the uuid.
        this.tipController = new AnchorTipController(getData().liveInfo.liveUuid);
        this.view.initTipControllerContainer(this.tipController);
        this.tipController.setTipDismissCallback(new AnchorTipController.TipDismissCallback() {
            private static transient IpChange $ipChange;

            @Override
            public void onWatchLimitTipDismiss() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1222482663")) {
                    ipChange.ipc$dispatch("-1222482663", new Object[]{this});
                    return;
                }
                AnchorPresenter.this.getData().watchLimitTip = null;
            }

            @Override
            public void onSingleActionTipDismiss() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "22692391")) {
                    ipChange.ipc$dispatch("22692391", new Object[]{this});
                    return;
                }
                AnchorPresenter.this.getData().actionTip = null;
            }

            @Override
            public void onLiveTimeoutTipDismiss() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1507823730")) {
                    ipChange.ipc$dispatch("1507823730", new Object[]{this});
                    return;
                }
                AnchorPresenter.this.getData().liveTimeoutTip = null;
            }

            @Override
            public void onLiveActionTipDismiss(String tipKey) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1915461069")) {
                    ipChange.ipc$dispatch("1915461069", new Object[]{this, tipKey});
                } else if (TextUtils.equals(tipKey, "apply_ai_subtitle")) {
                    AnchorPresenter.this.getData().subtitleInfo = null;
                }
            }
        });
        // Clicks on action tips go to onActionTipClick, which handles the subtitle keys.
        this.tipController.setActionTipClickListener(actionTipData -> onActionTipClick(actionTipData));
        // Replaying here covers events that onDataChanged dropped while the controller was still
        // null.
        AnchorData data = getData();
        if (data.watchLimitTip != null) {
            this.tipController.showWatchLimitTip(data.watchLimitTip);
        }
        if (data.needFetchCommerceGuide) {
            fetchCommerceGuideInfo();
        }
        if (getData().actionTip != null) {
            this.tipController.showSingleActionTip(getData().actionTip);
        }
        if (getData().subtitleInfo != null) {
            pushAiSubtitleTip();
        }
    }

    /**
     * Needs a room id. When the create info still holds product ids, those products are created
     * and the count becomes the number created. Otherwise the room's current list is loaded and
     * counted. Example: three ids where two succeed gives a count of 2, and the id list is cleared
     * so a later call loads the list instead.
     */
    public final void syncPromoteProductCount() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2011815084")) {
            ipChange.ipc$dispatch("2011815084", new Object[]{this});
        } else if (getData().liveInfo == null || TextUtils.isEmpty(getData().liveInfo.fromRoomId)) {
            AppLogger2.log("[AnchorPresenter]: ", "[ERROR] initPromoteProductCount, but roomId empty");
        } else {
            String roomId = getData().liveInfo.fromRoomId;
            boolean needCreatePromoteProduct = getData().createLiveInfo != null && !CollectionUtils.isEmpty(getData().createLiveInfo.promotePoductIdList);
            AppLogger2.log("[AnchorPresenter]: ", "initPromoteProductCount, roomId=", roomId, ", needCreatePromoteProduct=", Boolean.valueOf(needCreatePromoteProduct));
            // The field name promotePoductIdList is used as it stands in CreateLiveInfo.
            if (needCreatePromoteProduct) {
                createPromoteProducts(roomId, getData().createLiveInfo.promotePoductIdList);
            } else {
                loadPromoteProducts(roomId);
            }
        }
    }

    /**
     * Tests one bit of a mask. Example: value 20 (16 | 4) with flag 4 gives 4 != 0, true; with
     * flag 8 it gives 0, false.
     */
    public boolean hasFlag(long value, long flag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-969478281")) {
            return ((Boolean) ipChange.ipc$dispatch("-969478281", new Object[]{this, Long.valueOf(value), Long.valueOf(flag)})).booleanValue();
        }
        return (value & flag) != 0;
    }

    /**
     * Sends the room id, publicType, view scope and password together. The Integer returned on
     * success is the server's publicType and overwrites the local one; failures are only logged.
     */
    public final void updateRoomViewPermission(@NonNull final LiveInfoObject liveInfoObject) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-13132136")) {
            ipChange.ipc$dispatch("-13132136", new Object[]{this, liveInfoObject});
            return;
        }
        LiveSettingApi.updateRoomViewPermission(liveInfoObject.fromRoomId, liveInfoObject.publicType, liveInfoObject.viewScopeInfo, liveInfoObject.authPassword, new Callback<Integer>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(Integer publicType, int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-366688196")) {
                    ipChange.ipc$dispatch("-366688196", new Object[]{this, publicType, Integer.valueOf(progress)});
                }
            }

            @Override
            public void onSuccess(Integer publicType) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "330163533")) {
                    ipChange.ipc$dispatch("330163533", new Object[]{this, publicType});
                    return;
                }
                // A null answer keeps the local publicType; unboxing happens only after this
                // check.
                if (publicType != null) {
                    liveInfoObject.publicType = publicType;
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "810577202")) {
                    ipChange.ipc$dispatch("810577202", new Object[]{this, code, reason});
                    return;
                }
                AppLogger2.log("[AnchorPresenter]: ", "updateRoomViewPermission, onException, code: ", code, ",reason: ", reason);
            }
        });
    }

    /**
     * Passes the flag straight to the session.
     */
    @Override
    public void destroySmallView(boolean z) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-414959368")) {
            ipChange.ipc$dispatch("-414959368", new Object[]{this, Boolean.valueOf(z)});
            return;
        }
        this.session.destroySmallView(z);
    }

    /**
     * Reads the live's own flag, so liveInfo must be non-null whenever this is called.
     */
    @Override
    public boolean enableLinkMic() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-15154090")) {
            return ((Boolean) ipChange.ipc$dispatch("-15154090", new Object[]{this})).booleanValue();
        }
        return getData().liveInfo.enableLinkMic;
    }

    /**
     * Every read of live state goes through the session, so there is no stale copy here and writes
     * by other session parts are seen at once.
     */
    @Override
    @NonNull
    public AnchorData getData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-848253293")) {
            return (AnchorData) ipChange.ipc$dispatch("-848253293", new Object[]{this});
        }
        return this.session.getData();
    }

    /**
     * Null when link mic is off or before initLinkMic has run.
     */
    @Override
    @Nullable
    public AnchorLinkMicHelper getLinkMicHelper() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2061590531")) {
            return (AnchorLinkMicHelper) ipChange.ipc$dispatch("2061590531", new Object[]{this});
        }
        return this.linkMicHelper;
    }

    /**
     * May return null when punch is disabled or startNormalLive has not run yet.
     */
    @Override
    public IPunchAnchorPresenter getPuncherAnchorPresenter() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1941284080")) {
            return (IPunchAnchorPresenter) ipChange.ipc$dispatch("-1941284080", new Object[]{this});
        }
        return this.punchPresenter;
    }

    /**
     * The same session object the presenter was built with; it is not re-fetched.
     */
    @Override
    public IAnchorSession getSession() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-831545908")) {
            return (IAnchorSession) ipChange.ipc$dispatch("-831545908", new Object[]{this});
        }
        return this.session;
    }

    /**
     * Creates the given products in the room and sets the count to the number the server reports
     * as created. The create info's id list is cleared only after a non-null response, so a failed
     * or empty call leaves it for a later try. Failures are not handled here.
     */
    public final void createPromoteProducts(String roomId, List<String> productIds) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1059391993")) {
            ipChange.ipc$dispatch("-1059391993", new Object[]{this, roomId, productIds});
            return;
        }
        PromoteProductApi.addPromoteProductsByIds(roomId, productIds, new SimpleCallback<AddPromoteProductByProductIdsRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(AddPromoteProductByProductIdsRspModel addPromoteProductByProductIdsRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2012763641")) {
                    ipChange.ipc$dispatch("2012763641", new Object[]{this, addPromoteProductByProductIdsRspModel});
                    return;
                }
                if (addPromoteProductByProductIdsRspModel != null) {
                    // CollectionUtils.size gives the count from successProductIds; a missing list
                    // gives the utility's value for an empty collection.
                    AnchorPresenter.this.updatePromoteProductCount(CollectionUtils.size(addPromoteProductByProductIdsRspModel.successProductIds));
                    if (AnchorPresenter.this.getData().createLiveInfo != null) {
                        AnchorPresenter.this.getData().createLiveInfo.promotePoductIdList = null;
                    }
                }
            }
        });
    }

    /**
     * Null-safe: a missing create info or start setting counts as not allowed.
     */
    public final boolean isAIChapterAllowed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1096568042")) {
            return ((Boolean) ipChange.ipc$dispatch("-1096568042", new Object[]{this})).booleanValue();
        }
        return getData().createLiveInfo != null && getData().createLiveInfo.startLiveSetting != null && getData().createLiveInfo.startLiveSetting.allowAIChapter;
    }

    @Override
    public void pause() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "618198726")) {
            ipChange.ipc$dispatch("618198726", new Object[]{this});
        }
    }

    /**
     * Runs on the EnterInteractionSuccess event and passes the fetched list to the session
     * unchanged. Errors are ignored. liveInfo must be present for the uuid.
     */
    public final void fetchQuickComments() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "162790128")) {
            ipChange.ipc$dispatch("162790128", new Object[]{this});
        } else {
            QuickCommentApi.fetch(getData().liveInfo.liveUuid, new Callback<List<QuickCommentModel>>() {
                private static transient IpChange $ipChange;

                @Override
                public void onProgress(List<QuickCommentModel> list, int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "459949100")) {
                        ipChange.ipc$dispatch("459949100", new Object[]{this, list, Integer.valueOf(progress)});
                    }
                }

                @Override
                public void onSuccess(List<QuickCommentModel> list) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1684899035")) {
                        ipChange.ipc$dispatch("-1684899035", new Object[]{this, list});
                        return;
                    }
                    // The session receives the list as delivered, including a null one.
                    AnchorPresenter.this.session.updateQuickComments(list);
                }

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-112045316")) {
                        ipChange.ipc$dispatch("-112045316", new Object[]{this, code, reason});
                    }
                }
            });
        }
    }

    /**
     * Maps the limit type to the ad resource key: 0, 1 and 3 each have a key, and any other value
     * gives null. A null key makes showCommerceGuide open the dialog without fetching an ad.
     * Example: 1 gives the key ending in 15min_limit_ads.
     */
    public final String getAlertAdResourceType(int liveLimitType) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1717815647") ? (String) ipChange.ipc$dispatch("-1717815647", new Object[]{this, Integer.valueOf(liveLimitType)}) : liveLimitType == 0 ? "live_book_limit_ads" : liveLimitType == 1 ? "live_time_15min_limit_ads" : liveLimitType == 3 ? "live_time_end_ads" : null;
    }

    /**
     * Meaningful only after initData has set fromCreateLive; the constructor calls it right after.
     */
    @Override
    public boolean recoverLive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1093521200")) {
            return ((Boolean) ipChange.ipc$dispatch("-1093521200", new Object[]{this})).booleanValue();
        }
        return !this.fromCreateLive;
    }

    /**
     * Each resume tells the session to remove its small view, passing false.
     */
    @Override
    public void resume() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-662889471")) {
            ipChange.ipc$dispatch("-662889471", new Object[]{this});
            return;
        }
        this.session.destroySmallView(false);
    }

    /**
     * Recovery path: startNormalLive waits for the live detail, so the tip controller and punch
     * presenter exist only after a successful fetch. On failure nothing is started. After
     * starting, the punch presenter gets the punch data carried in the detail.
     */
    public final void fetchLiveDetail() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1852743753")) {
            ipChange.ipc$dispatch("1852743753", new Object[]{this});
            return;
        }
        this.session.getLiveDetail(new Callback<LiveDetailObject>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(LiveDetailObject liveDetailObject, int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "265242495")) {
                    ipChange.ipc$dispatch("265242495", new Object[]{this, liveDetailObject, Integer.valueOf(progress)});
                }
            }

            @Override
            public void onSuccess(LiveDetailObject liveDetailObject) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "688460130")) {
                    ipChange.ipc$dispatch("688460130", new Object[]{this, liveDetailObject});
                    return;
                }
                // Must run before the punch data is set, because startNormalLive is what creates
                // the punch presenter.
                AnchorPresenter.this.startNormalLive();
                // Still null when punch is disabled, in which case the detail's punch data is not
                // used.
                if (AnchorPresenter.this.punchPresenter != null) {
                    AnchorPresenter.this.punchPresenter.setPunchSourceModel(liveDetailObject.getExt(LivePunchVOObject.class));
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1254477876")) {
                    ipChange.ipc$dispatch("1254477876", new Object[]{this, code, reason});
                }
            }
        });
    }

    /**
     * The check itself is done by the session.
     */
    @Override
    public void showSmallViewWithCheck() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "977467803")) {
            ipChange.ipc$dispatch("977467803", new Object[]{this});
            return;
        }
        this.session.showSmallViewWithCheck();
    }

    /**
     * Start and stop go straight to the session, along with the start type or the caller's
     * callback.
     */
    @Override
    public void startLive(int startType) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-986020107")) {
            ipChange.ipc$dispatch("-986020107", new Object[]{this, Integer.valueOf(startType)});
            return;
        }
        this.session.startLive(startType);
    }

    @Override
    public void stopLive(Callback<StopLiveRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1545048137")) {
            ipChange.ipc$dispatch("1545048137", new Object[]{this, callback});
            return;
        }
        this.session.stopLive(callback);
    }

    /**
     * Counts the room's current promote products and stores that count; a null response leaves the
     * count unchanged.
     */
    public final void loadPromoteProducts(String roomId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1827032580")) {
            ipChange.ipc$dispatch("-1827032580", new Object[]{this, roomId});
            return;
        }
        PromoteProductApi.getRoomPromoteProducts(roomId, new SimpleCallback<GetLiveRoomPromoteProductListRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(GetLiveRoomPromoteProductListRspModel getLiveRoomPromoteProductListRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1041888062")) {
                    ipChange.ipc$dispatch("1041888062", new Object[]{this, getLiveRoomPromoteProductListRspModel});
                    return;
                }
                if (getLiveRoomPromoteProductListRspModel != null) {
                    AnchorPresenter.this.updatePromoteProductCount(CollectionUtils.size(getLiveRoomPromoteProductListRspModel.promoteProducts));
                }
            }
        });
    }

    /**
     * Installs the callback the session uses to reach the presenter and the view. destroy replaces
     * it with null.
     */
    public final void bindAnchorCallback() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "354541124")) {
            ipChange.ipc$dispatch("354541124", new Object[]{this});
        } else {
            this.session.setAnchorCallback(new IAnchorCallback() {
                private static transient IpChange $ipChange;

                @Override
                public void shareLive() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1280822838")) {
                        ipChange.ipc$dispatch("-1280822838", new Object[]{this});
                        return;
                    }
                    AnchorPresenter.this.shareLiveRoom();
                }

                @Override
                public void showCommerceGuideInfo(int liveLimitType, @NonNull AlertModel alertModel) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "2123140332")) {
                        ipChange.ipc$dispatch("2123140332", new Object[]{this, Integer.valueOf(liveLimitType), alertModel});
                        return;
                    }
                    AnchorPresenter.this.showCommerceGuide(liveLimitType, alertModel);
                }

                // Turns on quick comments locally, sends the interaction settings and notifies
                // InteractionSettingChange. It returns silently when liveInfo or its interaction
                // setting is missing.
                @Override
                public void enableQuickComment() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1704596768")) {
                        ipChange.ipc$dispatch("-1704596768", new Object[]{this});
                        return;
                    }
                    LiveInfoObject liveInfoObject = AnchorPresenter.this.getData().liveInfo;
                    if (liveInfoObject != null) {
                        LiveInteractionSettingObject liveInteractionSettingObject = liveInfoObject.liveInteractionSetting;
                        if (liveInteractionSettingObject != null) {
                            liveInteractionSettingObject.allowQuickComment = true;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    AnchorPresenter.this.updateInteractionSetting(liveInfoObject.liveUuid, liveInfoObject);
                    AnchorPresenter.this.getSession().getComponentManager().getComponent(AnchorDataNotifier.class).notifyDataChanged(IAnchorDataListener.DataChangeType.InteractionSettingChange);
                }

                // Hands the punch model to the punch presenter when it exists and the lottery
                // model to the lottery component's presenter. A null response changes neither.
                @Override
                public void onGetInteractionPluginInfo(ListRoomActivePluginsRspModel listRoomActivePluginsRspModel) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1332968377")) {
                        ipChange.ipc$dispatch("1332968377", new Object[]{this, listRoomActivePluginsRspModel});
                        return;
                    }
                    if (!(listRoomActivePluginsRspModel == null || AnchorPresenter.this.punchPresenter == null)) {
                        AnchorPresenter.this.punchPresenter.setPunchSourceModel(listRoomActivePluginsRspModel.punchModel);
                    }
                    if (listRoomActivePluginsRspModel != null) {
                        // Assumes the component manager holds a LotteryComponent whose presenter
                        // is available.
                        AnchorPresenter.this.session.getComponentManager().getComponent(LotteryComponent.class).getLotteryPresenter().updateLotteryModel(listRoomActivePluginsRspModel.lotteryModel);
                    }
                }

                // Dialog requests from the session go straight to the view with the message and
                // retry type.
                @Override
                public void showRetryDialog(String message, int retryType) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "2123468759")) {
                        ipChange.ipc$dispatch("2123468759", new Object[]{this, message, Integer.valueOf(retryType)});
                        return;
                    }
                    AnchorPresenter.this.view.showRetryDialog(message, retryType);
                }

                @Override
                public void showPushStreamErrorDialog() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-308742756")) {
                        ipChange.ipc$dispatch("-308742756", new Object[]{this});
                        return;
                    }
                    AnchorPresenter.this.view.showPushStreamErrorDialog();
                }

                @Override
                public void dismissPushStreamErrorDialog() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "520753897")) {
                        ipChange.ipc$dispatch("520753897", new Object[]{this});
                        return;
                    }
                    AnchorPresenter.this.view.dismissPushStreamErrorDialog();
                }

                // Lets the session use the view's activity without holding the view itself.
                @Override
                public Activity getActivity() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1208649784")) {
                        return (Activity) ipChange.ipc$dispatch("1208649784", new Object[]{this});
                    }
                    return AnchorPresenter.this.view.getActivity();
                }

                // Forwarded only when the punch presenter exists; otherwise the request is
                // ignored.
                @Override
                public void checkLastPunch() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1300559301")) {
                        ipChange.ipc$dispatch("1300559301", new Object[]{this});
                    } else if (AnchorPresenter.this.punchPresenter != null) {
                        AnchorPresenter.this.punchPresenter.checkLastPunch();
                    }
                }
            });
        }
    }
}
