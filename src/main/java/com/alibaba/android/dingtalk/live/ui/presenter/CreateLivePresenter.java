/*
 * Drives the screen where an anchor prepares a live broadcast. handleIntent builds the two shared
 * objects that almost every other method reads: createLiveInfo, which holds device, commerce and
 * org options, and liveInfo, which holds the broadcast settings. Forecast, room-management and org
 * commerce RPCs write their answers into those objects before the view builds its controls.
 * BasePreviewStrategy runs the camera preview, which is mounted behind the activity content.
 * startLive sets the title and creates the live on the server, lets the anchor accept a degraded
 * stream when the server asks, then opens the anchor page with both objects as Intent extras and
 * releases the preview.
 */
package com.alibaba.android.dingtalk.live.ui.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.avbase.safe.RiskInitializer;
import com.alibaba.android.avbase.widget.ConfirmDialog;
import com.alibaba.android.dingtalk.live.business.holmes.AnchorHolmesWorker;
import com.alibaba.android.dingtalk.live.commerce.CommerceUtils;
import com.alibaba.android.dingtalk.live.idl.models.CommerceAbility;
import com.alibaba.android.dingtalk.live.idl.models.CreateLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.DegradeMcsModel;
import com.alibaba.android.dingtalk.live.idl.models.GetForecastDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetForecastDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetRoomManagementDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetRoomManagementDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GroupInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.OpenLiveDetailModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.GetCommerceAbilityByOrgReqModel;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.model.LiveStreamConfigObject;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.live.rpc.model.StartLiveSettingObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.live.ui.contract.CreateLiveContract;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.live.ui.create.LiveCloudEncodeConfig;
import com.alibaba.android.dingtalk.livebase.model.LiveEventUploadRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.teleconf.mozi.biz.videoeffect.VideoEffectType;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.GroupNickObject;
import com.alibaba.wukong.im.GroupNickService;
import com.alibaba.wukong.im.IMEngine;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ApiError;
import unnamed.ActionTracker2;
import unnamed.AppContextHolder;
import unnamed.BrowserLauncher;
import unnamed.CallbackUtil;
import unnamed.ConvertUtils;
import unnamed.CreateLiveRpc;
import unnamed.LiveToasts;
import unnamed.DimenConstants;
import unnamed.DisplayUtils2;
import unnamed.ErrorCodeUtils;
import unnamed.HolmesConfigConverter;
import unnamed.HolmesParams;
import unnamed.IntentUtils;
import unnamed.LiveBeautyTracker;
import unnamed.LiveColors;
import unnamed.LiveErrorReporter;
import unnamed.LiveGrayFeatures;
import unnamed.LiveIds;
import unnamed.LiveInfoConverter;
import unnamed.LiveLayouts;
import unnamed.LiveLog;
import unnamed.LiveRpcCalls;
import unnamed.LiveSpmReporter;
import unnamed.LongListUtils;
import unnamed.CollectionUtils;
import unnamed.MenuIconDrawable;
import unnamed.NavBarUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.SubtitleUtils;
import unnamed.TrackUtils;
import unnamed.UserUtils;

/**
 * Most methods read createLiveInfo or liveInfo without a null check, so handleIntent must run
 * before them; getOwnerOrgInfo and getDefaultLiveTitle check for null instead. The state fields
 * are public and are handed out by reference, so any holder of them shares the state that the
 * creation request later sends.
 */
public class CreateLivePresenter implements CreateLiveContract.Presenter {
    /**
     * Checked at the top of most methods, and each anonymous callback declares its own. When
     * AndroidInstantRuntime.support accepts it for that method's string key, the arguments go to
     * ipc$dispatch and the method's own body is skipped. None of the body's state changes or
     * callbacks happen on that path.
     */
    private static transient IpChange $ipChange;
    /**
     * Read once when the presenter is built. When true, applyOpenLiveDetail and
     * applyRoomManagementDetail also copy the server's AI chapter flag into liveInfo; otherwise
     * liveInfo keeps the value it already had.
     */
    public final boolean aiChapterEnabled = LiveGrayFeatures.isAiChapterLimitFreeEnabled();
    /**
     * Event reporter for the start flow. handleIntent creates it only when the report gray switch
     * is on and the Intent carries an upload config, so it is often null. createLive checks it
     * before each use, and destroy releases it and clears the field.
     */
    public AnchorHolmesWorker anchorHolmesWorker;
    /**
     * Set by handleIntent from the Intent's ui_template extra. startLive copies it into
     * createLiveInfo.isClassGroup when it applies the title.
     */
    public boolean classGroup;
    /**
     * Device, commerce and org options for the live being created. handleIntent replaces it with a
     * fresh object on every call, and the same object is handed to the settings dialog, the
     * creation RPC and the anchor page.
     */
    public CreateLiveInfo createLiveInfo;
    /**
     * Time in milliseconds of the last settings dialog opened by nav2LiveSetting. It starts at 0,
     * so the first tap is never throttled.
     */
    public long lastNavTime;
    /**
     * Broadcast settings sent to the server and to the anchor page. handleIntent rebuilds it; the
     * server-detail methods, updateCreateSetting, the clarity picker and refreshSave then edit it.
     */
    public LiveInfoObject liveInfo;
    /**
     * Optional encode table from the Intent. putLiveExtras picks the entry for the chosen
     * codeLevel when the table is present and leaves liveEncodeInfo untouched when it is null.
     */
    public LiveCloudEncodeConfig liveCloudEncodeConfig;
    /**
     * Owns the camera preview. It is built in the constructor and started by init, and it is
     * released either by destroy or right after the anchor page is requested.
     */
    public final BasePreviewStrategy previewStrategy;
    /**
     * When true, onHelpClick opens the customer service page directly instead of the two-item help
     * dialog.
     */
    public final boolean serviceHelpEnabled = LiveGrayFeatures.isNewHelperEntryEnabled();
    /**
     * Gates two steps in handleIntent: reading the stream config extra and creating the AI
     * subtitle object.
     */
    public final boolean streamConfigEnabled = LiveGrayFeatures.isConfigSubtitleEnabled();
    /**
     * The screen this presenter drives. It also supplies the activity used for dialogs, navigation
     * and orientation.
     */
    public final CreateLiveContract.View view;
    /**
     * When true, setDefaultPublicType falls back to public type 0 for users without an owner org,
     * and updateCreateSetting tells the view that the settings changed.
     */
    public final boolean orgAuthEnabled = LiveGrayFeatures.isStartLiveRightsEnabled();

    /**
     * The preview layout is inflated with no parent and inserted at index 0 of the decor view at
     * match-parent size, so it fills the window beneath the activity's own content. If the decor
     * view is not a ViewGroup, the layout stays detached, but the strategy is still built on its
     * RelativeLayout. The callback's getters read the presenter fields at call time, so they see
     * the objects that handleIntent creates after construction.
     */
    @SuppressLint("InflateParams")
    public CreateLivePresenter(@NonNull CreateLiveContract.View contractView) {
        this.view = contractView;
        View inflate = contractView.getActivity().getLayoutInflater().inflate(LiveLayouts.live_layout_start_live_preview, null);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(LiveIds.rl);
        View decorView = contractView.getActivity().getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            ((ViewGroup) decorView).addView(inflate, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Keeps the display awake for as long as the preview layout is showing.
        relativeLayout.setKeepScreenOn(true);
        this.previewStrategy = new BasePreviewStrategy(contractView.getActivity(), relativeLayout, new BasePreviewStrategy.ICallback() {
            private static transient IpChange $ipChange;

            // Records the preview's beauty state in createLiveInfo before updating the view, so
            // the object later handed to the settings dialog carries it. createLiveInfo must
            // already exist, which holds only after handleIntent.
            @Override
            public void refreshBeauty(boolean visible, boolean isBeautyOn) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "260594264")) {
                    ipChange.ipc$dispatch("260594264", new Object[]{this, Boolean.valueOf(visible), Boolean.valueOf(isBeautyOn)});
                    return;
                }
                CreateLivePresenter.this.createLiveInfo.isBeautyOn = isBeautyOn;
                CreateLivePresenter.this.view.refreshBeauty(visible, isBeautyOn);
            }

            // Returns whatever object the field holds when the strategy asks; before handleIntent
            // that is null.
            @Override
            public CreateLiveInfo getCreateLiveInfo() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1328877355")) {
                    return (CreateLiveInfo) ipChange.ipc$dispatch("-1328877355", new Object[]{this});
                }
                return CreateLivePresenter.this.createLiveInfo;
            }

            @Override
            public LiveInfoObject getLiveInfo() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2058529337")) {
                    return (LiveInfoObject) ipChange.ipc$dispatch("2058529337", new Object[]{this});
                }
                return CreateLivePresenter.this.liveInfo;
            }

            // Forwards the preview's completion signal to the view unchanged.
            @Override
            public void initSoCompleted() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1433144688")) {
                    ipChange.ipc$dispatch("1433144688", new Object[]{this});
                    return;
                }
                CreateLivePresenter.this.view.initSoCompleted();
            }
        });
    }

    /**
     * Returns true when any of three settings is on: public type 1, the watermark, or AI
     * subtitles. These are the same three that updateOwnerOrgInfo turns off when the org's
     * commerce ability lacks the matching right. Example: publicType 2, enableWaterMask false and
     * a null subtitle object give false; switching only the watermark on gives true.
     */
    @Override
    public boolean checkSelectedCommerceRight() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-423469522")) {
            return ((Boolean) ipChange.ipc$dispatch("-423469522", new Object[]{this})).booleanValue();
        }
        LiveInfoObject liveInfo2 = getLiveInfo();
        LiveInteractionSettingObject liveInteractionSettingObject = liveInfo2.liveInteractionSetting;
        SubtitleInfoObject subtitleInfoObject = liveInfo2.subtitleInfoObject;
        if (liveInfo2.publicType == 1 || ((liveInteractionSettingObject != null && liveInteractionSettingObject.enableWaterMask) || (subtitleInfoObject != null && subtitleInfoObject.enableSubtitle))) {
            return true;
        }
        return false;
    }

    /**
     * Releases the preview, then the event worker if one was created. Because the field is cleared
     * after release, a second destroy skips the worker, and createLive stops reporting to it.
     */
    @Override
    public void destroy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1545966504")) {
            ipChange.ipc$dispatch("1545966504", new Object[]{this});
            return;
        }
        this.previewStrategy.release();
        AnchorHolmesWorker anchorHolmesWorker2 = this.anchorHolmesWorker;
        if (anchorHolmesWorker2 != null) {
            AnchorHolmesWorker.release(anchorHolmesWorker2);
            this.anchorHolmesWorker = null;
        }
    }

    /**
     * Loads server data for an existing live or room into the presenter's state, then reports to
     * the optional callback. A forecast liveUuid takes priority over a fromRoomId. With neither,
     * the callback succeeds at once with null and no request is made. Example: an empty liveUuid
     * with fromRoomId set leads to fetchRoomManagementDetail.
     */
    @Override
    public void fetchExistLiveOrRoomInfo(DDCallback<Object> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "102354360")) {
            ipChange.ipc$dispatch("102354360", new Object[]{this, callback});
        } else if (!TextUtils.isEmpty(this.createLiveInfo.liveUuid)) {
            fetchForecastDetail(callback);
        } else if (!TextUtils.isEmpty(this.liveInfo.fromRoomId)) {
            fetchRoomManagementDetail(callback);
        } else if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * Builds the default title by formatting the launch string resource with a nickname. When
     * liveInfo has a cid, the nickname is the current user's group nick in that conversation. An
     * empty cid, a missing group nick object or an empty nick all fall back to the user's display
     * name. handleIntent moves any cid into shareToCids and clears it, so after handleIntent the
     * display name is used unless cid is set again.
     */
    @Override
    public String getDefaultLiveTitle() {
        String nick;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1007871743")) {
            return (String) ipChange.ipc$dispatch("1007871743", new Object[]{this});
        }
        LiveInfoObject liveInfoObject = this.liveInfo;
        if (liveInfoObject == null || TextUtils.isEmpty(liveInfoObject.cid)) {
            nick = null;
        } else {
            GroupNickObject groupNickSync = IMEngine.getIMService(GroupNickService.class).getGroupNickSync(this.liveInfo.cid, UserUtils.getCurrentUid(), true);
            nick = groupNickSync != null ? groupNickSync.getGroupNick() : null;
        }
        if (TextUtils.isEmpty(nick)) {
            nick = UserUtils.getDisplayName();
        }
        return String.format(ResourceUtils.getString(StringResources.dt_live_launch_live_AT), nick);
    }

    /**
     * Prepares the screen once the Intent is handled. With a forecast liveUuid, it shows loading,
     * loads the forecast detail and calls initCreateLive whether the request succeeds or fails, so
     * the screen is built either way. For a new live, it calls initCreateLive as soon as the
     * commerce request has been started, so the view may be built before the org's commerce
     * ability arrives.
     */
    @Override
    public void getForecastAndInit() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "553315410")) {
            ipChange.ipc$dispatch("553315410", new Object[]{this});
        } else if (!TextUtils.isEmpty(this.createLiveInfo.liveUuid)) {
            this.view.showLoading();
            GetForecastDetailReqModel getForecastDetailReqModel = new GetForecastDetailReqModel();
            getForecastDetailReqModel.liveUuid = this.createLiveInfo.liveUuid;
            LiveRpcCalls.getForecastDetail2(getForecastDetailReqModel, new Callback<GetForecastDetailRspModel>() {
                private static transient IpChange $ipChange;

                @Override
                public void onProgress(GetForecastDetailRspModel getForecastDetailRspModel, int i) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-356335590")) {
                        ipChange.ipc$dispatch("-356335590", new Object[]{this, getForecastDetailRspModel, Integer.valueOf(i)});
                    }
                }

                @Override
                public void onSuccess(GetForecastDetailRspModel getForecastDetailRspModel) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1697062873")) {
                        ipChange.ipc$dispatch("-1697062873", new Object[]{this, getForecastDetailRspModel});
                        return;
                    }
                    // A null response or a missing detail model leaves the Intent-derived settings
                    // untouched. applyOpenLiveDetail runs before initCreateLive so the view is
                    // built from the merged values.
                    if (!(getForecastDetailRspModel == null || getForecastDetailRspModel.openLiveDetailModel == null)) {
                        CreateLivePresenter.this.applyOpenLiveDetail(getForecastDetailRspModel.openLiveDetailModel, getForecastDetailRspModel.commerceAbility);
                    }
                    CreateLivePresenter.this.view.initCreateLive();
                }

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "436601556")) {
                        ipChange.ipc$dispatch("436601556", new Object[]{this, code, reason});
                        return;
                    }
                    // The failure is only logged; the view is still initialized with the
                    // Intent-derived defaults.
                    LiveLog.log("getForecastDetail-onException: s=", code, ";s1=", reason);
                    CreateLivePresenter.this.view.initCreateLive();
                }
            });
        } else {
            // A new live its opener gave no commerce ability asks the live server for its owner org's.
            if (this.createLiveInfo.commerceAbility == null) {
                // A missing owner org becomes org id 0 with an empty name. Because the result
                // callback is null, the answer lands only in createLiveInfo and liveInfo; on
                // success, the ownerOrgInfo fields are overwritten with these same values.
                OwnerOrgInfoObject org = this.createLiveInfo.ownerOrgInfo;
                updateOwnerOrgInfo(org == null ? 0L : org.ownerOrgid, org == null || org.ownerOrgName == null ? "" : org.ownerOrgName, null);
            }
            this.view.initCreateLive();
        }
    }

    /**
     * Sends the same forecast request as getForecastAndInit, but reports to the caller instead of
     * the view. The detail is merged into the presenter's state before the callback's onSuccess
     * receives the raw response. A failure is logged and passed on as an ApiError built from the
     * code and reason. A null callback is allowed on both paths.
     */
    public final void fetchForecastDetail(DDCallback<Object> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-53976892")) {
            ipChange.ipc$dispatch("-53976892", new Object[]{this, callback});
            return;
        }
        GetForecastDetailReqModel getForecastDetailReqModel = new GetForecastDetailReqModel();
        getForecastDetailReqModel.liveUuid = this.createLiveInfo.liveUuid;
        LiveRpcCalls.getForecastDetail2(getForecastDetailReqModel, new Callback<GetForecastDetailRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(GetForecastDetailRspModel getForecastDetailRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "157282664")) {
                    ipChange.ipc$dispatch("157282664", new Object[]{this, getForecastDetailRspModel});
                    return;
                }
                if (!(getForecastDetailRspModel == null || getForecastDetailRspModel.openLiveDetailModel == null)) {
                    CreateLivePresenter.this.applyOpenLiveDetail(getForecastDetailRspModel.openLiveDetailModel, getForecastDetailRspModel.commerceAbility);
                }
                if (callback != null) {
                    callback.onSuccess(getForecastDetailRspModel);
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1488931755")) {
                    ipChange.ipc$dispatch("-1488931755", new Object[]{this, code, reason});
                    return;
                }
                LiveLog.log("getForecastDetail-onException: s=", code, ";s1=", reason);
                if (callback != null) {
                    callback.onFail(ApiError.of(code, reason));
                }
            }

            @Override
            public void onProgress(GetForecastDetailRspModel getForecastDetailRspModel, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-741702373")) {
                    ipChange.ipc$dispatch("-741702373", new Object[]{this, getForecastDetailRspModel, Integer.valueOf(i)});
                }
            }
        });
    }

    /**
     * Loads the management detail of the room named by liveInfo.fromRoomId, which handleIntent
     * fills from the Intent's roomId extra only while the restart gray switch is on. On success,
     * the detail is merged through applyRoomManagementDetail; on failure, the error is logged and
     * handed to the callback as an ApiError.
     */
    public final void fetchRoomManagementDetail(DDCallback<Object> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1755580912")) {
            ipChange.ipc$dispatch("1755580912", new Object[]{this, callback});
            return;
        }
        GetRoomManagementDetailReqModel getRoomManagementDetailReqModel = new GetRoomManagementDetailReqModel();
        getRoomManagementDetailReqModel.roomId = this.liveInfo.fromRoomId;
        LiveRpcCalls.getRoomManagementDetail2(getRoomManagementDetailReqModel, new Callback<GetRoomManagementDetailRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(GetRoomManagementDetailRspModel getRoomManagementDetailRspModel, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1477034849")) {
                    ipChange.ipc$dispatch("-1477034849", new Object[]{this, getRoomManagementDetailRspModel, Integer.valueOf(i)});
                }
            }

            @Override
            public void onSuccess(GetRoomManagementDetailRspModel getRoomManagementDetailRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-2007924154")) {
                    ipChange.ipc$dispatch("-2007924154", new Object[]{this, getRoomManagementDetailRspModel});
                    return;
                }
                // The room detail is written into liveInfo and createLiveInfo before the caller's
                // callback sees the response. A null response keeps the intent defaults.
                if (getRoomManagementDetailRspModel != null) {
                    CreateLivePresenter.this.applyRoomManagementDetail(getRoomManagementDetailRspModel);
                }
                if (callback != null) {
                    callback.onSuccess(getRoomManagementDetailRspModel);
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "880502230")) {
                    ipChange.ipc$dispatch("880502230", new Object[]{this, code, reason});
                    return;
                }
                LiveLog.log("[CreateLivePresenter]: ", "fetchLiveRoomManageDetail-onException: s=", code, ";s1=", reason);
                if (callback != null) {
                    callback.onFail(ApiError.of(code, reason));
                }
            }
        });
    }

    /**
     * Returns the presenter's own object rather than a copy, so a caller's changes reach the
     * creation request and the anchor page.
     */
    @Override
    public CreateLiveInfo getCreateLiveInfo() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-136391998")) {
            return (CreateLiveInfo) ipChange.ipc$dispatch("-136391998", new Object[]{this});
        }
        return this.createLiveInfo;
    }

    /**
     * Returns the same liveInfo reference that the presenter edits and later sends, so a caller's
     * changes are seen by startLive.
     */
    @Override
    public LiveInfoObject getLiveInfo() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1893875226")) {
            return (LiveInfoObject) ipChange.ipc$dispatch("-1893875226", new Object[]{this});
        }
        return this.liveInfo;
    }

    /**
     * Unlike hasOwnerOrg, this tolerates a missing createLiveInfo and returns null. It can also
     * return null when neither the Intent nor a server response supplied an org.
     */
    @Override
    public OwnerOrgInfoObject getOwnerOrgInfo() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-589849909")) {
            return (OwnerOrgInfoObject) ipChange.ipc$dispatch("-589849909", new Object[]{this});
        }
        CreateLiveInfo createLiveInfo2 = this.createLiveInfo;
        if (createLiveInfo2 != null) {
            return createLiveInfo2.ownerOrgInfo;
        }
        return null;
    }

    /**
     * An owner org counts only when its id is positive and its name is non-empty. Example: id 42
     * with an empty name gives false, so under org authorization setDefaultPublicType picks public
     * type 0. createLiveInfo must already exist.
     */
    @Override
    public boolean hasOwnerOrg() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-881638501")) {
            return ((Boolean) ipChange.ipc$dispatch("-881638501", new Object[]{this})).booleanValue();
        }
        OwnerOrgInfoObject ownerOrgInfoObject = this.createLiveInfo.ownerOrgInfo;
        if (ownerOrgInfoObject == null || ownerOrgInfoObject.ownerOrgid <= 0 || TextUtils.isEmpty(ownerOrgInfoObject.ownerOrgName)) {
            return false;
        }
        return true;
    }

    /**
     * Rebuilds all presenter state from the launching Intent, discarding anything from an earlier
     * call, and must run before the other methods. The order of steps matters. ownerOrgInfo is
     * read before the public type default because setDefaultPublicType consults hasOwnerOrg. The
     * public type is settled before setOrgIdList, which acts only on type 2.
     */
    @Override
    public void handleIntent(Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1330467713")) {
            ipChange.ipc$dispatch("1330467713", new Object[]{this, intent});
            return;
        }
        CreateLiveInfo createLiveInfo2 = new CreateLiveInfo();
        this.createLiveInfo = createLiveInfo2;
        createLiveInfo2.liveUuid = IntentUtils.getString(intent, "liveUuid");
        // These switches default to on when the extra is absent. The bitrates default to 0, and
        // MCS degrading defaults to off.
        this.createLiveInfo.isEnableHD = IntentUtils.getBoolean(intent, "intent_extra_is_enable_hd", true);
        this.createLiveInfo.isEnableSaveLive = IntentUtils.getBoolean(intent, "intent_extra_is_enable_save_live", true);
        this.createLiveInfo.isEnableHwCode = IntentUtils.getBoolean(intent, "intent_extra_is_enable_hw_code", true);
        this.createLiveInfo.isEnableHDBeauty = IntentUtils.getBoolean(intent, "intent_extra_is_enable_hd_beauty", true);
        this.createLiveInfo.isEnableLinkMic = IntentUtils.getBoolean(intent, "intent_extra_linkmic_on", true);
        this.createLiveInfo.bitrate = IntentUtils.getInt(intent, "intent_extra_live_bitrate", 0);
        this.createLiveInfo.bitrateHD = IntentUtils.getInt(intent, "intent_extra_live_bitrate_hd", 0);
        this.createLiveInfo.degradeMCS = IntentUtils.getBoolean(intent, "intent_extra_degrade_mcs", false);
        this.createLiveInfo.bitrateH265 = IntentUtils.getInt(intent, "intent_extra_live_h265_bitrate", 0);
        // May be null; in that case getForecastAndInit requests the owner org's commerce ability
        // for a new live.
        this.createLiveInfo.commerceAbility = (CommerceAbilityObject) IntentUtils.getSerializable(intent, "intent_extra_commerce_ability");
        this.createLiveInfo.ownerOrgInfo = (OwnerOrgInfoObject) IntentUtils.getSerializable(intent, "intent_extra_live_owner_org_info");
        if (this.streamConfigEnabled) {
            this.createLiveInfo.streamConfig = (LiveStreamConfigObject) IntentUtils.getSerializable(intent, "intent_extra_live_stream_config");
        }
        this.liveInfo = new LiveInfoObject();
        // Multi-person link mic starts enabled, and the current user is recorded as the anchor.
        this.liveInfo.enableMultiLinkMic = true;
        this.liveInfo.anchorId = UserUtils.getCurrentUid();
        // codeLevel 3 is the high-clarity value and 1 the standard one, matching the two items
        // that onClarityClick offers. Devices below API level 24 start on standard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.liveInfo.codeLevel = 3;
        } else {
            this.liveInfo.codeLevel = 1;
        }
        this.liveInfo.cid = IntentUtils.getString(intent, "cid");
        // -1 marks an absent extra. A non-negative authType is converted to a public type;
        // otherwise setDefaultPublicType supplies the default from the ownerOrgInfo read above.
        int authType = IntentUtils.getInt(intent, "authType", -1);
        if (authType >= 0) {
            this.liveInfo.publicType = LiveInfoConverter.toPublicType(authType);
        } else {
            setDefaultPublicType(this.liveInfo);
        }
        // Under this gray switch, a type-2 live gets the owner org id as its initial org list, or
        // the current user id when no org is known.
        if (LiveGrayFeatures.isPriWatchPermissionOptEnabled()) {
            OwnerOrgInfoObject ownerOrgInfoObject = this.createLiveInfo.ownerOrgInfo;
            setOrgIdList(this.liveInfo, ownerOrgInfoObject != null ? ownerOrgInfoObject.ownerOrgid : 0L);
        }
        // Subtitle settings are created only when both the stream-config switch and
        // createLiveInfo's own gray check allow AI subtitles.
        if (this.streamConfigEnabled && this.createLiveInfo.enableAISubtitleForGrayControl()) {
            LiveInfoObject liveInfoObject2 = this.liveInfo;
            liveInfoObject2.subtitleInfoObject = SubtitleUtils.create(liveInfoObject2);
        }
        // shareToCids is replaced by a new empty list here, so later code adds to it without null
        // checks. The Intent's shared conversation ids are copied in when present.
        this.liveInfo.shareToCids = new ArrayList<>();
        ArrayList<String> sharedCids = null;
        if (intent != null) {
            sharedCids = intent.getStringArrayListExtra("intent_extra_start_live_cids_shared_to");
        }
        if (!CollectionUtils.isEmpty(sharedCids)) {
            this.liveInfo.shareToCids.addAll(sharedCids);
        }
        this.liveInfo.enableH265 = IntentUtils.getBoolean(intent, "enable_hevc", false);
        // Any ui_template other than education, or a null Intent, leaves classGroup false.
        this.classGroup = intent != null && "education".equals(intent.getStringExtra("ui_template"));
        // Disabling HD forces standard clarity, even on devices that defaulted to high, and
        // notifies the view through disableHD.
        if (!this.createLiveInfo.isEnableHD) {
            this.liveInfo.codeLevel = 1;
            this.view.disableHD();
        }
        // A cid missing from the extras can still come from the Intent's data URI query.
        Uri data = intent != null ? intent.getData() : null;
        if (TextUtils.isEmpty(this.liveInfo.cid) && data != null) {
            this.liveInfo.cid = data.getQueryParameter("cid");
        }
        // The launching conversation is moved to the front of shareToCids, and cid is cleared.
        // Example: cid A with shared ids [B, C] ends as shareToCids [A, B, C] with cid null.
        if (!TextUtils.isEmpty(this.liveInfo.cid)) {
            LiveInfoObject liveInfoObject3 = this.liveInfo;
            liveInfoObject3.shareToCids.add(0, liveInfoObject3.cid);
            this.liveInfo.cid = null;
        }
        // May be null; putLiveExtras then sends no encode info.
        this.liveCloudEncodeConfig = (LiveCloudEncodeConfig) IntentUtils.getParcelable(intent, "intent_extra_live_encode_config");
        // A fresh interaction setting replaces any earlier one. Audience link mic is off under the
        // default-off gray switch; otherwise CreateLiveInfo.allowLinkMic decides from the options
        // read above.
        this.liveInfo.liveInteractionSetting = new LiveInteractionSettingObject();
        if (LiveGrayFeatures.isDefaultNotAllowAudienceLinkMicEnabled()) {
            this.liveInfo.liveInteractionSetting.allowAudienceLinkMic = false;
        } else {
            this.liveInfo.liveInteractionSetting.allowAudienceLinkMic = CreateLiveInfo.allowLinkMic(this.createLiveInfo);
        }
        this.createLiveInfo.startLiveSetting = (StartLiveSettingObject) IntentUtils.getParcelable(intent, "intent_extra_start_live_setting");
        // A missing start-live setting makes disableSyncGroupMsg false, leaving group message sync
        // on.
        this.liveInfo.liveInteractionSetting.disableSyncGroupMsg = this.createLiveInfo.startLiveSetting != null && this.createLiveInfo.startLiveSetting.disableSyncGroupMsg;
        // The event worker exists only when reporting is switched on and the Intent supplies an
        // upload config. Its initial params come from the liveUuid, stream URL and cid known at
        // this point, plus the Intent's link-mic option.
        if (LiveGrayFeatures.isReportLiveStreamBizEnabled()) {
            LiveEventUploadRspObject liveEventUploadRspObject = (LiveEventUploadRspObject) IntentUtils.getParcelable(intent, "intent_extra_live_event_upload_config");
            if (liveEventUploadRspObject != null) {
                this.createLiveInfo.liveEventUploadConfig = liveEventUploadRspObject;
                this.anchorHolmesWorker = new AnchorHolmesWorker();
                this.anchorHolmesWorker.updateServerConfig(HolmesConfigConverter.convert(liveEventUploadRspObject));
                Map<String, String> params = AnchorHolmesWorker.buildParams(this.createLiveInfo.liveUuid, this.liveInfo.inputStreamUrl, this.liveInfo.cid, true);
                HolmesParams.setLinkMic(params, this.createLiveInfo.isEnableLinkMic);
                AnchorHolmesWorker.setParams(this.anchorHolmesWorker, params);
            }
        }
        // fromRoomId is filled only under the restart gray switch and only for a non-empty roomId.
        // It is what makes fetchExistLiveOrRoomInfo load room details.
        if (LiveGrayFeatures.isRestartLiveEnabled()) {
            String roomId = IntentUtils.getString(intent, "roomId");
            if (!TextUtils.isEmpty(roomId)) {
                this.liveInfo.fromRoomId = roomId;
            }
        }
        LiveLog.log("CreateLivePresenter-handleIntent: ", this.createLiveInfo.startLiveSetting);
    }

    /**
     * Starts the camera preview; the constructor only built the strategy.
     */
    @Override
    public void init() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-818484968")) {
            ipChange.ipc$dispatch("-818484968", new Object[]{this});
            return;
        }
        this.previewStrategy.initPreview();
    }

    /**
     * Reads the beauty state from the preview strategy rather than from createLiveInfo.
     */
    @Override
    public boolean isBeautyOn() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1750839033")) {
            return ((Boolean) ipChange.ipc$dispatch("-1750839033", new Object[]{this})).booleanValue();
        }
        return this.previewStrategy.isBeautyOn();
    }

    /**
     * Reads the camera facing from the preview strategy; putLiveExtras turns it into cameraId 1
     * for front and 0 otherwise.
     */
    @Override
    public boolean isCameraFront() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-885168276")) {
            return ((Boolean) ipChange.ipc$dispatch("-885168276", new Object[]{this})).booleanValue();
        }
        return this.previewStrategy.isCameraFront();
    }

    @Override
    public boolean isClassGroup() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-554944805")) {
            return ((Boolean) ipChange.ipc$dispatch("-554944805", new Object[]{this})).booleanValue();
        }
        return this.classGroup;
    }

    /**
     * Opens the settings dialog with both state objects and the view's request code.
     */
    @Override
    public void nav2LiveSetting() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1304743955")) {
            ipChange.ipc$dispatch("-1304743955", new Object[]{this});
            return;
        }
        // Taps within 1000 ms of the last opened dialog are ignored, and lastNavTime moves only
        // when a dialog opens. Example: after an opening at 5000 ms, a tap at 5800 ms opens
        // nothing, and a tap at 6100 ms opens a dialog, since 6100 - 5000 = 1100 exceeds 1000.
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated taps within one second.
        if (currentTimeMillis - this.lastNavTime > 1000) {
            LiveNavigator.showLiveSettingDialog(this.view.getActivity(), "create", this.liveInfo, this.createLiveInfo, this.view.getReqCode());
            this.lastNavTime = currentTimeMillis;
        }
    }

    /**
     * Passes the preview strategy's link-mic client and the caller's visibility callback to
     * LiveNavigator, which checks the camera before showing the beautify effect page.
     */
    @Override
    public void nav2VideoEffect(BeautyVisibleCallback beautyVisibleCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "59748636")) {
            ipChange.ipc$dispatch("59748636", new Object[]{this, beautyVisibleCallback});
            return;
        }
        LiveNavigator.checkCameraThenShowVideoEffect(this.view.getActivity(), VideoEffectType.Beautify, this.previewStrategy.getLinkMicClient(), beautyVisibleCallback);
    }

    /**
     * Item 0 is standard clarity and item 1 is high; onClarityChosen maps them to codeLevel 1 and
     * 3.
     */
    @Override
    public void onClarityClick(Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1417528263")) {
            ipChange.ipc$dispatch("1417528263", new Object[]{this, activity});
            return;
        }
        String[] items = {ResourceUtils.getString(StringResources.dt_lv_code_level_standard), ResourceUtils.getString(StringResources.dt_lv_live_level_high)};
        new DDAppCompatAlertDialog.Builder(activity).setItems(items, (dialogInterface, i) -> onClarityChosen(dialogInterface, i)).show();
    }

    /**
     * Any choice other than index 0 selects high clarity. After the level changes, the view is
     * refreshed, and the current beauty state is applied to the preview again rather than toggled.
     */
    private void onClarityChosen(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            this.liveInfo.codeLevel = 1;
        } else {
            this.liveInfo.codeLevel = 3;
        }
        this.view.refreshClarity(this.liveInfo.codeLevel);
        this.previewStrategy.setBeautyOn(isBeautyOn());
    }

    /**
     * Does nothing for an activity that is no longer alive. With the new helper entry switched on,
     * it reports the click and opens the customer service page directly; otherwise it offers a
     * two-item dialog handled by onHelpChosen.
     */
    @Override
    public void onHelpClick(Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2141330060")) {
            ipChange.ipc$dispatch("2141330060", new Object[]{this, activity});
        } else if (DisplayUtils2.isActivityAlive(activity)) {
            if (this.serviceHelpEnabled) {
                LiveSpmReporter.report("Service_and_help");
                LiveNavigator.openCustomerServicePage(activity);
                return;
            }
            String[] items = {activity.getString(StringResources.dt_live_top_question), activity.getString(StringResources.dt_live_online_service)};
            new DDAppCompatAlertDialog.Builder(activity).setItems(items, (dialogInterface, i) -> onHelpChosen(activity, dialogInterface, i)).show();
        }
    }

    /**
     * Index 0 opens the help page and records the click with is_live set to 0. Any other index
     * opens the AI help page and records a service click.
     */
    private void onHelpChosen(Activity activity, DialogInterface dialogInterface, int which) {
        if (which == 0) {
            LiveNavigator.openLiveHelpPage(activity);
            Map<String, String> props = new HashMap<>(1);
            props.put("is_live", "0");
            ActionTracker2.getInstance().uploadClickPropsWithSpmD("Questions", props);
            return;
        }
        openAiHelp(activity);
        ActionTracker2.getInstance().uploadClickPropsWithSpmD("Service");
    }

    @Override
    public void onOrientationClick() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-543800847")) {
            ipChange.ipc$dispatch("-543800847", new Object[]{this});
        } else if (!NavBarUtils.isOrientationLocked()) {
            // Toggles orientation: landscape requests portrait and portrait requests landscape.
            // Nothing changes while orientation is locked.
            this.view.getActivity().setRequestedOrientation(this.liveInfo.isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Returns whether the agreement text is shown. A null TextView gives false and changes
     * nothing.
     */
    @Override
    public boolean refreshAgreement(TextView textView) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-939190129")) {
            return ((Boolean) ipChange.ipc$dispatch("-939190129", new Object[]{this, textView})).booleanValue();
        } else if (textView == null) {
            return false;
        } else {
            // Hidden unless the config switch is on; it defaults to off. The return
            // value tells the caller whether the text is shown.
            if (!ContactInterface.getInstance().getBooleanConfig("dt_lv_agreement_enabled", false)) {
                textView.setVisibility(View.GONE);
                return false;
            }
            textView.setVisibility(View.VISIBLE);
            Context context = AppContextHolder.getInstance().getContext();
            // The text is the agreement prefix, a space, then the regulations link. Example: a
            // 9-character prefix becomes 10 characters with the space, and a 6-character
            // regulations text gives the span range 10 to 16, which covers exactly the appended
            // part.
            String agreeText = StringUtils.append(context.getString(StringResources.dt_lv_create_live_permission_agree), " ");
            String regulationsText = context.getString(StringResources.dt_lv_create_live_management_regulations);
            int spanStart = agreeText.length();
            int spanEnd = regulationsText.length() + spanStart;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(agreeText);
            spannableStringBuilder.append(regulationsText);
            // EXCLUSIVE_INCLUSIVE lets text appended after the end pick up the color, while the
            // clickable span below is exclusive at both ends.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, LiveColors.ui_common_level1_white_text_color)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(@NonNull View view) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1751164409")) {
                        ipChange.ipc$dispatch("-1751164409", new Object[]{this, view});
                        return;
                    }
                    // Opens the fixed regulations page through BrowserLauncher, logs the device
                    // language and records the click.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://terms.example/legal-agreement/terms/live_management_regulations.html");
                    BrowserLauncher.open(CreateLivePresenter.this.view.getActivity(), bundle);
                    LiveLog.log("Enter url by " + Locale.getDefault().getLanguage());
                    ActionTracker2.getInstance().uploadClickPropsWithSpmD("ClickRegulation");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint textPaint) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "808424208")) {
                        ipChange.ipc$dispatch("808424208", new Object[]{this, textPaint});
                        return;
                    }
                    // Removes the underline that ClickableSpan draws by default; the color comes
                    // from the separate ForegroundColorSpan.
                    textPaint.setUnderlineText(false);
                }
            }, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return true;
        }
    }

    /**
     * Shows the save-recording checkbox only when saving is enabled, and treats it as checked only
     * when checked and saving enabled are both true. The result also sets
     * liveInfo.recordSeenLevel: 0 when selected, 1 otherwise. Example: checked true with saving
     * disabled hides the view, draws the empty checkbox and stores 1. A null TextView leaves
     * recordSeenLevel unchanged.
     */
    @Override
    public void refreshSave(TextView textView, boolean checked) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1100762618")) {
            ipChange.ipc$dispatch("1100762618", new Object[]{this, textView, Boolean.valueOf(checked)});
        } else if (textView != null) {
            boolean saveLiveEnabled = this.createLiveInfo.isEnableSaveLive;
            if (!saveLiveEnabled) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            boolean selected = checked && saveLiveEnabled;
            textView.setSelected(selected);
            Context context = AppContextHolder.getInstance().getContext();
            // The checkbox icon is built from an icon string chosen by the selection state and
            // sized 17 dp each way, then placed at the start of the text.
            MenuIconDrawable menuIconDrawable = new MenuIconDrawable(context.getString(selected ? StringResources.icon_checkbox_fill : StringResources.icon_checkbox), ContextCompat.getColor(context, LiveColors.ui_common_level1_white_text_color));
            menuIconDrawable.setIconWidth(ResourceUtils.dpToPx(DimenConstants.dp17));
            menuIconDrawable.setIconHeight(ResourceUtils.dpToPx(DimenConstants.dp17));
            textView.setCompoundDrawablesWithIntrinsicBounds(menuIconDrawable, null, null, null);
            this.liveInfo.recordSeenLevel = selected ? 0 : 1;
        }
    }

    /**
     * Hides the entry and returns false only when neither help nor service is supported; a null
     * TextView also gives false.
     */
    @Override
    public boolean refreshService(TextView textView) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1321487162")) {
            return ((Boolean) ipChange.ipc$dispatch("1321487162", new Object[]{this, textView})).booleanValue();
        } else if (textView == null) {
            return false;
        } else {
            if (!DisplayUtils2.isHelpSupported() && !DisplayUtils2.isServiceSupported()) {
                textView.setVisibility(View.GONE);
                return false;
            }
            textView.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * Pause and resume only forward to the preview strategy; resume always passes false to
     * resumePreview.
     */
    @Override
    public void pause() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1403335532")) {
            ipChange.ipc$dispatch("1403335532", new Object[]{this});
            return;
        }
        this.previewStrategy.pausePreview();
    }

    @Override
    public void resume() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2093452261")) {
            ipChange.ipc$dispatch("-2093452261", new Object[]{this});
            return;
        }
        this.previewStrategy.resumePreview(false);
    }

    /**
     * Toggles beauty by reading the preview's current state and setting the opposite.
     */
    @Override
    public void switchBeauty() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1966451112")) {
            ipChange.ipc$dispatch("-1966451112", new Object[]{this});
            return;
        }
        this.previewStrategy.setBeautyOn(!isBeautyOn());
    }

    @Override
    public void switchCamera() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-555731185")) {
            ipChange.ipc$dispatch("-555731185", new Object[]{this});
            return;
        }
        this.previewStrategy.switchCamera();
    }

    /**
     * Copies the given settings into liveInfo field by field. orgIdList and liveInteractionSetting
     * become shared references with the argument, not copies. Title, cover and shared groups are
     * left alone. The AI chapter flag is copied only under its gray switch, and without the video
     * effect feature the current beauty state is pushed to the preview again.
     */
    @Override
    public void updateCreateSetting(LiveInfoObject liveInfoObject) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "758507225")) {
            ipChange.ipc$dispatch("758507225", new Object[]{this, liveInfoObject});
            return;
        }
        this.liveInfo.publicType = liveInfoObject.publicType;
        this.liveInfo.orgIdList = liveInfoObject.orgIdList;
        this.liveInfo.codeLevel = liveInfoObject.codeLevel;
        this.liveInfo.liveInteractionSetting = liveInfoObject.liveInteractionSetting;
        this.liveInfo.recordSeenLevel = liveInfoObject.recordSeenLevel;
        if (LiveGrayFeatures.isLiveAiChapterEnabled()) {
            this.liveInfo.enableAIChapter = liveInfoObject.enableAIChapter;
        }
        if (!LiveGrayFeatures.isVideoEffectEnabled()) {
            this.previewStrategy.setBeautyOn(isBeautyOn());
        }
        // Under org authorization, the view is told that the settings changed.
        if (this.orgAuthEnabled) {
            this.view.onSettingChanaged();
        }
    }

    /**
     * Fetches the commerce ability of the given org. On a non-null answer, it stores the ability
     * with the org id and name, then turns off any current setting the ability does not allow.
     * resultCallback receives TRUE only in that case; a null answer or an error never calls it.
     * Errors are logged, and are shown to the user only when ErrorCodeUtils classes the code as an
     * upgrade error.
     */
    @Override
    public void updateOwnerOrgInfo(long tmpOrgId, @NonNull String tempOwnerOrgName, Callback<Boolean> resultCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-352278341")) {
            ipChange.ipc$dispatch("-352278341", new Object[]{this, Long.valueOf(tmpOrgId), tempOwnerOrgName, resultCallback});
            return;
        }
        LiveLog.log("[CreateLivePresenter]: ", "fetchCommerceInfoByOrg, orgId=", Long.valueOf(tmpOrgId));
        GetCommerceAbilityByOrgReqModel getCommerceAbilityByOrgReqModel = new GetCommerceAbilityByOrgReqModel();
        getCommerceAbilityByOrgReqModel.orgId = tmpOrgId;
        LiveRpcCalls.getCommerceAbilityByOrg2(getCommerceAbilityByOrgReqModel, ActionTracker2.wrap(new Callback<CommerceAbilityObject>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(CommerceAbilityObject commerceAbilityObject, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1804474516")) {
                    ipChange.ipc$dispatch("-1804474516", new Object[]{this, commerceAbilityObject, Integer.valueOf(i)});
                }
            }

            @Override
            public void onSuccess(CommerceAbilityObject commerceAbilityObject) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2026259635")) {
                    ipChange.ipc$dispatch("2026259635", new Object[]{this, commerceAbilityObject});
                    return;
                }
                if (commerceAbilityObject == null) {
                    LiveLog.log("[CreateLivePresenter]: ", "fetchCommerceInfoByOrg-onSuccess, commerceAbility null");
                    return;
                }
                LiveLog.log("[CreateLivePresenter]: ", "fetchCommerceInfoByOrg-onSuccess, orgId=", Long.valueOf(tmpOrgId));
                boolean subtitleGrayOn = true;
                // The org is switched only after a usable answer, so a failed lookup keeps the
                // previous org and ability.
                CreateLivePresenter.this.createLiveInfo.commerceAbility = commerceAbilityObject;
                if (CreateLivePresenter.this.createLiveInfo.ownerOrgInfo == null) {
                    CreateLivePresenter.this.createLiveInfo.ownerOrgInfo = new OwnerOrgInfoObject();
                }
                CreateLivePresenter.this.createLiveInfo.ownerOrgInfo.ownerOrgid = tmpOrgId;
                CreateLivePresenter.this.createLiveInfo.ownerOrgInfo.ownerOrgName = tempOwnerOrgName;
                // Public type 1 without the external-link right falls back to the default public
                // type.
                if (CreateLivePresenter.this.liveInfo.publicType == 1 && !CommerceUtils.isExternalLinkEnabled(commerceAbilityObject)) {
                    CreateLivePresenter.this.setDefaultPublicType(CreateLivePresenter.this.liveInfo);
                }
                // Trim shared groups to the limit allowed by the org's commerce ability.
                int groupsLimit = CommerceUtils.getGroupsLimit(commerceAbilityObject);
                List sharedCids = CreateLivePresenter.this.liveInfo.shareToCids;
                if (sharedCids != null && CollectionUtils.size(sharedCids) > groupsLimit) {
                    // A copy of the kept prefix is taken before clearing, since subList is a view
                    // of the list being cleared. Example: five shared groups with a limit of 3
                    // keep the first three, in their order.
                    ArrayList keptCids = new ArrayList(sharedCids.subList(0, groupsLimit));
                    CreateLivePresenter.this.liveInfo.shareToCids.clear();
                    CreateLivePresenter.this.liveInfo.shareToCids.addAll(keptCids);
                }
                LiveInteractionSettingObject liveInteractionSettingObject = CreateLivePresenter.this.liveInfo.liveInteractionSetting;
                // The watermark is switched off only when it was on and the ability lacks it.
                if (liveInteractionSettingObject != null && liveInteractionSettingObject.enableWaterMask && !CommerceUtils.isWatermarkEnabled(commerceAbilityObject)) {
                    CreateLivePresenter.this.liveInfo.liveInteractionSetting.enableWaterMask = false;
                }
                // subtitleGrayOn stays true only when both the config-subtitle switch and
                // createLiveInfo's AI subtitle gray check pass.
                if (!LiveGrayFeatures.isConfigSubtitleEnabled() || !CreateLivePresenter.this.createLiveInfo.enableAISubtitleForGrayControl()) {
                    subtitleGrayOn = false;
                }
                // When subtitles are available but the ability lacks smart translation, the
                // subtitle object is dropped.
                if (subtitleGrayOn && !CommerceUtils.isSmartTranslationEnabled(commerceAbilityObject)) {
                    CreateLivePresenter.this.liveInfo.subtitleInfoObject = null;
                    SubtitleUtils.create(CreateLivePresenter.this.liveInfo);
                }
                if (resultCallback != null) {
                    resultCallback.onSuccess(Boolean.TRUE);
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1045031081")) {
                    ipChange.ipc$dispatch("-1045031081", new Object[]{this, code, reason});
                    return;
                }
                LiveLog.log("[CreateLivePresenter]: ", "fetchCommerceInfoByOrg-onException, code=", code, ", reason=", reason);
                if (ErrorCodeUtils.isUpgradeError(code)) {
                    DisplayUtils2.showError(code, reason);
                }
            }
        }, Callback.class, this.view.getActivity()));
    }

    /**
     * Order matters: the title, class-group flag, nickname and link-mic type are written before
     * createLive sends liveInfo. Risk initialization runs after createLive returns, and only when
     * createLiveInfo allows risk control.
     */
    @Override
    public void startLive(String title, DDCallback<Object> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1921770787")) {
            ipChange.ipc$dispatch("1921770787", new Object[]{this, title, callback});
            return;
        }
        applyLiveTitle(title, this.classGroup);
        createLive(callback);
        if (CreateLiveInfo.allowRiskControl(this.createLiveInfo)) {
            RiskInitializer.init(AppContextHolder.getInstance().getContext(), null);
        }
    }

    /**
     * Merges a forecast detail into the state. Title and cover are replaced only by non-empty
     * values, while the introduction is always replaced, even by null. Shared ids are appended
     * after those from the Intent. The public type, org list, interaction setting, commerce
     * ability, owner org and record level take the server's values. Example: an empty title with a
     * non-empty intro keeps the Intent title and takes the server intro.
     */
    public final void applyOpenLiveDetail(OpenLiveDetailModel openLiveDetailModel, CommerceAbility commerceAbility) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1532793453")) {
            ipChange.ipc$dispatch("-1532793453", new Object[]{this, openLiveDetailModel, commerceAbility});
            return;
        }
        if (!TextUtils.isEmpty(openLiveDetailModel.title)) {
            this.liveInfo.title = openLiveDetailModel.title;
        }
        if (!TextUtils.isEmpty(openLiveDetailModel.coverUrl)) {
            this.liveInfo.coverUrl = openLiveDetailModel.coverUrl;
        }
        this.liveInfo.introduction = openLiveDetailModel.intro;
        if (!CollectionUtils.isEmpty(openLiveDetailModel.shareCidList)) {
            this.liveInfo.shareToCids.addAll(openLiveDetailModel.shareCidList);
        }
        this.liveInfo.publicType = NumberUtils.toInt(openLiveDetailModel.publicType);
        // A new list is built, so liveInfo does not hold the model's own list object.
        this.liveInfo.orgIdList = new ArrayList<>();
        this.liveInfo.orgIdList.addAll(LongListUtils.copyOf(openLiveDetailModel.orgidList));
        this.liveInfo.liveInteractionSetting = LiveInfoConverter.toInteractionSetting(openLiveDetailModel.liveInteractionSetting);
        this.createLiveInfo.commerceAbility = CommerceAbilityObject.fromModel(commerceAbility);
        this.createLiveInfo.ownerOrgInfo = OwnerOrgInfoObject.fromModel(openLiveDetailModel.ownerOrgInfo);
        this.liveInfo.recordSeenLevel = NumberUtils.toInt(openLiveDetailModel.recordSeenLevel);
        if (this.aiChapterEnabled) {
            this.liveInfo.enableAIChapter = NumberUtils.toBoolean(openLiveDetailModel.enableAIChapter);
        }
    }

    /**
     * Merges a room-management detail. Unlike applyOpenLiveDetail, title, cover and introduction
     * are each replaced only by non-empty values. Each non-null group's cid is appended to
     * shareToCids, and null entries are skipped. The public type comes from authType. The owner
     * org id and name go into liveInfo.orgId and createLiveInfo.ownerOrgInfo, creating the latter
     * when it is missing.
     */
    public final void applyRoomManagementDetail(GetRoomManagementDetailRspModel getRoomManagementDetailRspModel) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "853782344")) {
            ipChange.ipc$dispatch("853782344", new Object[]{this, getRoomManagementDetailRspModel});
            return;
        }
        if (!TextUtils.isEmpty(getRoomManagementDetailRspModel.title)) {
            this.liveInfo.title = getRoomManagementDetailRspModel.title;
        }
        if (!TextUtils.isEmpty(getRoomManagementDetailRspModel.coverUrl)) {
            this.liveInfo.coverUrl = getRoomManagementDetailRspModel.coverUrl;
        }
        if (!TextUtils.isEmpty(getRoomManagementDetailRspModel.introduction)) {
            this.liveInfo.introduction = getRoomManagementDetailRspModel.introduction;
        }
        if (!CollectionUtils.isEmpty(getRoomManagementDetailRspModel.groupInfoList)) {
            for (GroupInfoModel groupInfoModel : getRoomManagementDetailRspModel.groupInfoList) {
                if (groupInfoModel != null) {
                    this.liveInfo.shareToCids.add(groupInfoModel.cid);
                }
            }
        }
        this.liveInfo.publicType = LiveInfoConverter.toPublicType(getRoomManagementDetailRspModel.authType);
        // The org list is emptied first, so setOrgIdList, which fills only an empty list, can set
        // it from the room's org when the public type is 2.
        this.liveInfo.orgIdList = new ArrayList<>();
        this.liveInfo.orgId = ConvertUtils.toLong(getRoomManagementDetailRspModel.ownerOrgId);
        if (LiveGrayFeatures.isPriWatchPermissionOptEnabled()) {
            setOrgIdList(this.liveInfo, this.liveInfo.orgId);
        }
        this.liveInfo.liveInteractionSetting = LiveInfoConverter.toInteractionSetting(getRoomManagementDetailRspModel.liveInteractionSetting);
        this.createLiveInfo.commerceAbility = CommerceAbilityObject.fromModel(getRoomManagementDetailRspModel.commerceAbility);
        if (this.createLiveInfo.ownerOrgInfo == null) {
            this.createLiveInfo.ownerOrgInfo = new OwnerOrgInfoObject();
        }
        this.createLiveInfo.ownerOrgInfo.ownerOrgid = ConvertUtils.toLong(getRoomManagementDetailRspModel.ownerOrgId);
        this.createLiveInfo.ownerOrgInfo.ownerOrgName = getRoomManagementDetailRspModel.orgName;
        this.liveInfo.recordSeenLevel = NumberUtils.toInt(getRoomManagementDetailRspModel.recordSeenLevel);
        if (this.aiChapterEnabled) {
            this.liveInfo.enableAIChapter = NumberUtils.toBoolean(getRoomManagementDetailRspModel.enableAIChapter);
        }
    }

    /**
     * Besides the title and class-group flag, it fixes linkMicType to 1 and takes the nickname
     * from the user's group nick for liveInfo.cid.
     */
    public final void applyLiveTitle(String title, boolean isClassGroup) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "435155439")) {
            ipChange.ipc$dispatch("435155439", new Object[]{this, title, Boolean.valueOf(isClassGroup)});
            return;
        }
        this.createLiveInfo.isClassGroup = isClassGroup;
        this.liveInfo.title = title;
        this.liveInfo.nick = UserUtils.getGroupNick(this.liveInfo.cid);
        this.liveInfo.linkMicType = 1;
    }

    /**
     * Reports the start request to the event worker when one exists, shows loading, and sends both
     * state objects to the creation RPC. On success, loading is dismissed; unless a degraded
     * stream must be confirmed, the anchor page opens, the preview is released and the callback
     * succeeds. On failure, the error is logged, tracked and reported, and a toast shows the
     * server reason or a generic message; the callback is not called.
     */
    public final void createLive(DDCallback<Object> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1777406435")) {
            ipChange.ipc$dispatch("1777406435", new Object[]{this, callback});
            return;
        }
        // The params are rebuilt here from liveInfo's current values and now use
        // liveInfo.enableLinkMic rather than the Intent option that handleIntent used.
        if (this.anchorHolmesWorker != null) {
            Map<String, String> params = AnchorHolmesWorker.buildParams(this.createLiveInfo.liveUuid, this.liveInfo.inputStreamUrl, this.liveInfo.cid, true);
            HolmesParams.setLinkMic(params, this.liveInfo.enableLinkMic);
            AnchorHolmesWorker.setParams(this.anchorHolmesWorker, params);
            this.anchorHolmesWorker.onEvent("live_flow", "start_live_request", null);
        }
        this.view.showLoading();
        CreateLiveRpc.create(this.liveInfo, this.createLiveInfo, new Callback<CreateLiveRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(CreateLiveRspModel createLiveRspModel, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2004594933")) {
                    ipChange.ipc$dispatch("2004594933", new Object[]{this, createLiveRspModel, Integer.valueOf(i)});
                }
            }

            @Override
            public void onSuccess(CreateLiveRspModel createLiveRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-464902970")) {
                    ipChange.ipc$dispatch("-464902970", new Object[]{this, createLiveRspModel});
                    return;
                }
                CreateLivePresenter.this.view.dismissLoading();
                // After success, the worker gets params derived from the created liveInfo and then
                // receives the live_start event with the start flags.
                if (CreateLivePresenter.this.anchorHolmesWorker != null) {
                    Map<String, String> liveParams = HolmesParams.fromLiveInfo(CreateLivePresenter.this.liveInfo);
                    HolmesParams.setLinkMic(liveParams, CreateLivePresenter.this.liveInfo.enableLinkMic);
                    AnchorHolmesWorker.setParams(CreateLivePresenter.this.anchorHolmesWorker, liveParams);
                    HashMap<String, String> params = new HashMap<>();
                    HolmesParams.putLiveStartFlags(params);
                    CreateLivePresenter.this.anchorHolmesWorker.onEvent("live_flow", "live_start", params);
                }
                DegradeMcsModel degradeMcsModel;
                // The server may ask to degrade the stream; let the anchor confirm or cancel.
                if (LiveGrayFeatures.isGrayFeatureOpen("test_downgrade_rtmp_1213") || (createLiveRspModel != null && (degradeMcsModel = createLiveRspModel.degradeMcsModel) != null && ConvertUtils.toBoolean(degradeMcsModel.degrade))) {
                    Activity activity = CreateLivePresenter.this.view.getActivity();
                    // The dialog shows the server's degrade message, which is null when the gray
                    // test switch forces the dialog without a degrade model. Continue turns link
                    // mic off and proceeds as on a normal start; cancel stops the live on the
                    // server and closes the screen. The dialog cannot be dismissed without a
                    // choice.
                    new ConfirmDialog.Builder(activity).withoutTitle().setMessage(createLiveRspModel == null || createLiveRspModel.degradeMcsModel == null ? null : createLiveRspModel.degradeMcsModel.message)
                            .setPositiveButton(StringResources.dt_live_create_live_continue, (dialogInterface, i) -> onContinueLive(callback, dialogInterface, i))
                            .setNegativeButton(StringResources.cancel, (dialogInterface, i) -> onCancelLive(activity, dialogInterface, i))
                            .setCancelable(false).show();
                    return;
                }
                // Runs the same three steps as onContinueLive, without turning link mic off.
                CreateLivePresenter.this.navigateLiveStart();
                CreateLivePresenter.this.previewStrategy.release();
                CallbackUtil.success(callback, null);
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-601130407")) {
                    ipChange.ipc$dispatch("-601130407", new Object[]{this, code, reason});
                    return;
                }
                CreateLivePresenter.this.view.dismissLoading();
                LiveLog.log("CreateLivePresenter-createLive: failed, errorCode=", code, ", reason=" + reason);
                TrackUtils.trackEvent("scene_live_start", "1");
                LiveErrorReporter.report(code, reason, CreateLivePresenter.this.liveInfo.liveUuid, CreateLivePresenter.this.liveInfo.cid);
                // A blank server reason falls back to the generic failure text.
                LiveToasts.showToast(TextUtils.isEmpty(reason) ? ResourceUtils.getString(StringResources.dt_live_create_live_failed_tips) : reason);
            }

            // Link mic is turned off before navigation, so the anchor page receives liveInfo with
            // it disabled.
            private void onContinueLive(DDCallback dDCallback, DialogInterface dialogInterface, int i) {
                CreateLivePresenter.this.liveInfo.enableLinkMic = false;
                CreateLivePresenter.this.navigateLiveStart();
                CreateLivePresenter.this.previewStrategy.release();
                CallbackUtil.success(dDCallback, null);
            }

            // Builds the stop request from liveInfo's fields and closes the activity right after
            // sending it, without waiting for the answer. The stop's success or failure is only
            // logged, and the caller's callback is never called on this path.
            private void onCancelLive(Activity activity, DialogInterface dialogInterface, int i) {
                StopLiveReqObject stopLiveReqObject = new StopLiveReqObject();
                stopLiveReqObject.cid = CreateLivePresenter.this.liveInfo.cid;
                stopLiveReqObject.liveUuid = CreateLivePresenter.this.liveInfo.liveUuid;
                stopLiveReqObject.nickname = CreateLivePresenter.this.liveInfo.nick;
                stopLiveReqObject.unifyLiveType = CreateLivePresenter.this.liveInfo.unifyLiveType;
                stopLiveReqObject.liveFromType = CreateLivePresenter.this.liveInfo.liveFromType;
                LiveRpcCalls.stopLiveUniform(stopLiveReqObject, new Callback<StopLiveRspObject>() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onProgress(StopLiveRspObject stopLiveRspObject, int i) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-1433275569")) {
                            ipChange.ipc$dispatch("-1433275569", new Object[]{this, stopLiveRspObject, Integer.valueOf(i)});
                        }
                    }

                    @Override
                    public void onSuccess(StopLiveRspObject stopLiveRspObject) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-557251726")) {
                            ipChange.ipc$dispatch("-557251726", new Object[]{this, stopLiveRspObject});
                            return;
                        }
                        LiveLog.log("CreateLivePresenter-stopLive: success");
                    }

                    @Override
                    public void onException(String code, String reason) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-766870874")) {
                            ipChange.ipc$dispatch("-766870874", new Object[]{this, code, reason});
                            return;
                        }
                        LiveLog.log("CreateLivePresenter-stopLive: failed, errorCode=", code, ", reason=" + reason);
                    }
                });
                activity.finish();
            }
        });
    }

    /**
     * Opens the anchor page by one of two LiveNavigator routes, chosen by the gray switch; the
     * newer route also receives liveInfo.cid. Both routes get a rewriter that fills the Intent
     * through putLiveExtras.
     */
    public final void navigateLiveStart() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1553609685")) {
            ipChange.ipc$dispatch("1553609685", new Object[]{this});
            return;
        }
        IntentRewriter rewriter = intent -> putLiveExtras(intent);
        if (LiveGrayFeatures.isRemoveOldAnchorActivityEnabled()) {
            LiveNavigator.openAnchorPageFrom(this.view.getActivity(), this.liveInfo.cid, rewriter);
        } else {
            LiveNavigator.openAnchorPage(this.view.getActivity(), rewriter);
        }
    }

    /**
     * Adds liveInfo, then refreshes createLiveInfo from the preview before adding it: the beauty
     * state, cameraId 1 for the front camera and 0 otherwise, and the encode entry for the current
     * codeLevel when an encode config exists. Example: high clarity looks up the config with 3.
     * The beauty and camera choice is also reported.
     */
    private Intent putLiveExtras(Intent intent) {
        intent.putExtra("intent_key_live_info_object", this.liveInfo);
        this.createLiveInfo.isBeautyOn = this.previewStrategy.isBeautyOn();
        this.createLiveInfo.cameraId = this.previewStrategy.isCameraFront() ? 1 : 0;
        LiveCloudEncodeConfig liveCloudEncodeConfig2 = this.liveCloudEncodeConfig;
        if (liveCloudEncodeConfig2 != null) {
            this.createLiveInfo.liveEncodeInfo = liveCloudEncodeConfig2.get(this.liveInfo.codeLevel);
        }
        intent.putExtra("intent_extra_create_live_info", this.createLiveInfo);
        intent.putExtra("intent_extra_from_create_live", true);
        LiveBeautyTracker.reportBeauty(this.createLiveInfo.cameraId, this.createLiveInfo.isBeautyOn);
        return intent;
    }

    /**
     * Opens a fixed help page through BrowserLauncher.
     */
    public final void openAiHelp(Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1939205926")) {
            ipChange.ipc$dispatch("-1939205926", new Object[]{this, activity});
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://help.example/intl/index.htm?from=YOUR_APP_ID");
        BrowserLauncher.open(activity, bundle);
    }

    /**
     * Chooses public type 2 unless org authorization is on and no owner org is known, in which
     * case it chooses 0. Example: with orgAuthEnabled true and an ownerOrgInfo id of 0, the result
     * is 0; with the switch off, 2 is chosen regardless of the org. When the switch is on, it
     * reads createLiveInfo through hasOwnerOrg. Only publicType is changed.
     */
    public final void setDefaultPublicType(LiveInfoObject liveInfoObject) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1153180296")) {
            ipChange.ipc$dispatch("1153180296", new Object[]{this, liveInfoObject});
        } else if (!this.orgAuthEnabled || hasOwnerOrg()) {
            liveInfoObject.publicType = 2;
        } else {
            liveInfoObject.publicType = 0;
        }
    }

    /**
     * Acts only for public type 2 with an empty list and never overwrites an existing list. An org
     * id of 0 or less falls back to the current user id, so orgId = 0 gives a list holding only that
     * id.
     */
    public final void setOrgIdList(@NonNull LiveInfoObject liveInfoObject, long orgId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-171422758")) {
            ipChange.ipc$dispatch("-171422758", new Object[]{this, liveInfoObject, Long.valueOf(orgId)});
        } else if (liveInfoObject.publicType == 2 && CollectionUtils.isEmpty(liveInfoObject.orgIdList)) {
            liveInfoObject.orgIdList = new ArrayList<>();
            if (orgId > 0) {
                liveInfoObject.orgIdList.add(Long.valueOf(orgId));
            } else {
                liveInfoObject.orgIdList.add(Long.valueOf(UserUtils.getCurrentUidLong()));
            }
            LiveLog.log("setPrivateAuthLiveInfoOrgIdList orgIdList: ", liveInfoObject.orgIdList);
        }
    }
}
