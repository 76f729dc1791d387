/*
 * Static entry points for opening live-streaming screens, web pages and dialogs; the class keeps
 * no state of its own. Most methods pass a route address to ActionTracker2.with(context).to(...)
 * together with an IntentRewriter. That rewriter fills extras into the routed Intent and adds
 * FLAG_ACTIVITY_NEW_TASK when the starting Context is not an Activity. Where a caller's rewriter
 * is accepted, it is usually handed the same Intent last, so its changes win. Web pages go through
 * PageRouter.open with the address under "url", settings and video-effect screens are shown as
 * DialogFragments on a DingtalkBaseActivity, and LiveGrayFeatures switches change several paths.
 */
package com.alibaba.android.dingtalk.live.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.avbase.widget.ConfirmDialog;
import com.alibaba.android.dingtalk.live.clip.data.LiveClipInfo;
import com.alibaba.android.dingtalk.live.commerce.CommerceUtils;
import com.alibaba.android.dingtalk.live.idl.models.FunctionInfoModel;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.model.ShareGroupAbilityObject;
import com.alibaba.android.dingtalk.live.ui.anchor.LiveUnStartPreviewActivity;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.live.ui.linkmic.VideoEffectSettingDialog;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.dingtalk.live.ui.presenter.BeautyVisibleCallback;
import com.alibaba.android.dingtalk.live.ui.replay.ReplayManager;
import com.alibaba.android.dingtalk.live.ui.setting.LiveSettingDialogFragment;
import com.alibaba.android.dingtalk.live.ui.setting.LiveSettingFragment;
import com.alibaba.android.dingtalk.live.ui.setting.SettingObject;
import com.alibaba.android.dingtalk.live.ui.slide.SlideLiveActivity;
import com.alibaba.android.dingtalk.live.video.VideoBizType;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.foldable.CardWidget;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.mcslive.ILiveSession;
import com.alibaba.android.teleconf.mozi.biz.videoeffect.VideoEffectType;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.wukong.Callback;
import com.taobao.taolive.sdk.utils.DingTalkUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.CreateLiveViewExtra;
import unnamed.McsSupport;
import unnamed.UserUtils;
import unnamed.LiveToasts;
import unnamed.PageRouter;
import unnamed.LiveLog;
import unnamed.AppContextHolder;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.StringResources;
import unnamed.NavigationUtils;
import unnamed.LiveGrayFeatures;
import unnamed.DisplayUtils2;
import unnamed.ResumeLiveParams;
import unnamed.SlideLiveUtils;
import unnamed.ActionTracker2;
import unnamed.NavBarUtils;
import unnamed.ClipNavigator;
import unnamed.LiveTrace;

/**
 * 页面跳转统一入口
 *
 */
public class LiveNavigator {

    /**
     * 跳转到默认的帮助页面
     * @param context the context
     */
    @Deprecated
    public static void openDefaultWebPage(Context context, String url) {
        // Only a real Activity instance is used as is; any other context is swapped for the top
        // Activity so PageRouter has an Activity to open from.
        Activity activity = context instanceof Activity ? (Activity) context : NavBarUtils.getTopActivity();
        Bundle params = new Bundle();
        // A null or empty url is replaced by the fixed default page, so the router never receives
        // an empty address.
        String loadUrl = TextUtils.isEmpty(url) ? "https://page.example/wow/z/app/default/zbsyh" : url;
        params.putString("url", loadUrl);
        PageRouter.open(activity, params);
    }

    /**
     * 跳转到直播带货 H5 页面
     * @param context the context
     */
    public static void openLiveCommercePage(Context context, String url, @Nullable String url1) {
        Activity activity = context instanceof Activity ? (Activity) context : NavBarUtils.getTopActivity();
        // CommerceUtils fills the channel placeholder in url using url1, which may be null; the
        // result is logged, and an empty result falls back to the same default page as
        // openDefaultWebPage.
        String commerceJumpUrl = CommerceUtils.replaceChannelPlaceholder(url,url1);
        LiveLog.log("LiveNavigator-nav2LiveCommerceH5PageV2, commerceJumpUrl=", commerceJumpUrl);
        Bundle params = new Bundle();
        String loadUrl = TextUtils.isEmpty(commerceJumpUrl) ? "https://page.example/wow/z/app/default/zbsyh" : commerceJumpUrl;
        params.putString("url", loadUrl);
        PageRouter.open(activity, params);
    }

    /**
     * 跳转至直播间详情页
     * @param context 上下文信息
     * @param roomId 直播间id
     */
    public static void openRoomDetailPage(@NonNull Context context, @NonNull String roomId) {
        // DisplayUtils2.getActivity resolves the Activity behind the context, which also covers
        // wrapped contexts; when it finds none, the top Activity is used instead.
        Activity contextActivity = DisplayUtils2.getActivity(context);
        if (contextActivity == null) {
            contextActivity = NavBarUtils.getTopActivity();
        }
        Bundle params = new Bundle();
        // roomId is inserted unencoded into the path with %s. Example: roomId "abc" gives a path
        // ending in /roomDetail/abc?from=mobileGroupLiveList, so reserved characters in roomId
        // would change the address.
        String roomDetailUrl = String.format("https://h5.example/live-one/index.html#/roomDetail/%s?from=mobileGroupLiveList", roomId);
        params.putString("url", roomDetailUrl);
        PageRouter.open(contextActivity, params);
    }

    /**
     * 打开直播班表选择页面
     * @param context 上下文信息
     * @param roomId 直播间id
     */
    public static void openLiveSchedulePage(@NonNull Context context, @NonNull String roomId) {
        Activity contextActivity = DisplayUtils2.getActivity(context);
        if (contextActivity == null) {
            contextActivity = NavBarUtils.getTopActivity();
        }
        Bundle params = new Bundle();
        // Same Activity resolution as openRoomDetailPage; roomId goes into the query string
        // unencoded.
        String liveScheduleUrl = String.format("https://n.example/app/live-schedule/index.html?roomId=%s", roomId);
        params.putString("url", liveScheduleUrl);
        PageRouter.open(contextActivity, params);
    }

    /**
     * 跳转到帮助页面
     * @param activity 当前页面
     */
    public static void openLiveHelpPage(Activity activity) {
        // Unlike openLiveSettingPage, an Activity that DisplayUtils2 reports as inactive does not
        // end the call; it is replaced with the top Activity.
        if (!DisplayUtils2.isActivityActive(activity)) {
            activity = NavBarUtils.getTopActivity();
        }
        String helpUrl = "https://docs.example/help/live";
        LiveLog.log("LiveNavigator-nav2LiveHelpPage, helpUrl=", helpUrl);
        Bundle params = new Bundle();
        params.putString("url", helpUrl);
        PageRouter.open(activity, params);
    }

    /**
     * 跳转到分享链接详情页面
     * @param context 上下文信息
     * @param cid 群会话id
     * @param liveUuid 直播uuid
     * @param shareGroup 分享的群组信息
     * @param rewriter Intent重写接口
     */
    @Deprecated
    public static void openShareLinkListPage(final Context context, final String cid, final String liveUuid, final ShareGroupAbilityObject shareGroup, final IntentRewriter rewriter) {
        // A share group whose maxShareCidNumber is zero or negative stops navigation and shows its
        // tips as a toast. A null shareGroup skips this check, and the page then opens without the
        // limit extra.
        if(shareGroup != null && shareGroup.maxShareCidNumber <= 0) {
            LiveToasts.showToast(shareGroup.tips);
            LiveLog.log("LiveNavigator-nav2LiveLinkListActivity: maxShareCidNumber is zero");
            return;
        }
        ActionTracker2.with(context).to("https://live.dingtalk.com/live_link_list.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // Extras are written first and the caller's rewriter runs last, so it can override
                // cid, liveUuid or the limit. Its return value is ignored, so it must change the
                // passed Intent in place.
                intent.putExtra("cid", cid)
                        .putExtra("liveUuid", liveUuid);
                if (shareGroup != null) {
                    intent.putExtra("intent_extra_max_share_cid_number", shareGroup.maxShareCidNumber);
                }
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an Activity from a non-Activity
                // Context, so the flag is added only in that case; the same rule recurs in the
                // other rewriters below.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到分享链接列表页面
     * @param context 上下文
     * @param cid 群 id
     * @param liveUuid 直播 uuid
     * @param commerce 带货商品信息
     * @param rewriter 路由 Intent 回调
     */
    public static void openCommerceLinkListPage(final Context context, final String cid, final String liveUuid, final CommerceAbilityObject commerce, final IntentRewriter rewriter) {
        // In debug running mode a non-Activity context is rejected with IllegalArgumentException.
        // In other modes the call continues, and the rewriter adds FLAG_ACTIVITY_NEW_TASK instead.
        if(Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            if(!(context instanceof Activity)) {
                throw new IllegalArgumentException("context must be Activity");
            }
        }

        // The limit comes from two sources: the share group taken from the commerce object, and
        // groupLimit, which is read only when CommerceUtils returns share-cid info. With a null
        // commerce, both the group and the info stay null and groupLimit stays 0.
        ShareGroupAbilityObject shareGroup = null;
        int groupLimit = 0;
        FunctionInfoModel shareCidInfoModel = null;
        if(commerce != null) {
            shareGroup = CommerceAbilityObject.shareGroupAbility(commerce);
            shareCidInfoModel = CommerceUtils.getShareCidInfo(commerce);
        }
        if(shareCidInfoModel != null) {
            groupLimit = CommerceUtils.getGroupsLimit(commerce);
        }

        // Navigation stops only when a share group exists, the limit is not positive and there are
        // tips to show. Example: groupLimit 0 with tips present shows the toast and returns, while
        // groupLimit 0 with empty tips still opens the page using the default limit.
        if(shareGroup != null && groupLimit <= 0 && !TextUtils.isEmpty(shareGroup.tips)) {
            LiveToasts.showToast(shareGroup.tips);
            LiveLog.log("LiveNavigator-nav2LiveLinkListActivity: maxShareCidNumber is zero");
            return;
        }

        // The anonymous rewriter can only capture effectively final locals, so the values chosen
        // above are copied into final variables before the route call.
        final FunctionInfoModel finalShareCidInfoModel = shareCidInfoModel;
        // commerce is passed here even when it is null; the jump-url extra is added later only if
        // the result is non-null.
        final String commerceJumpUrl = CommerceAbilityObject.commerceJumpUrl(commerce);
        final int finalGroupLimit = groupLimit;
        ActionTracker2.with(context).to("https://live.dingtalk.com/live_link_list.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                intent.putExtra("cid", cid).putExtra("liveUuid", liveUuid);
                // A positive group limit is passed through, and zero or negative falls back to the
                // default. Example: groupLimit 5 sends 5, and groupLimit 0 sends 2.
                int maxShareCidNumber = finalGroupLimit > 0 ? finalGroupLimit : 2;  // 2 is the default share group number
                intent.putExtra("intent_extra_max_share_cid_number", maxShareCidNumber);
                // The limit message comes from the share-cid info's hoverText, so it is absent
                // whenever CommerceUtils returned no share-cid info.
                if(finalShareCidInfoModel != null) {
                    // 分享数量限制提示
                    intent.putExtra("intent_key_commerce_limit_msg", finalShareCidInfoModel.hoverText);
                }
                if(commerceJumpUrl != null) {
                    intent.putExtra("intent_key_commerce_jump_url", commerceJumpUrl);
                }
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到直播班表页
     * @param context 上下文
     * @param cid 群会话唯一标识
     */
    public static void openLiveSchedulePageByCid(@NonNull Context context, @NonNull String cid) {
        // Same Activity resolution as openRoomDetailPage; here cid goes unencoded into the query
        // after the # fragment marker.
        Activity contextActivity = DisplayUtils2.getActivity(context);
        if (contextActivity == null) {
            contextActivity = NavBarUtils.getTopActivity();
        }
        Bundle params = new Bundle();
        String liveScheduleUrl = String.format("https://n.example/app/live-schedule/index.html#/?cid=%s", cid);
        params.putString("url", liveScheduleUrl);
        PageRouter.open(contextActivity, params);
    }


    /**
     * 跳转到设置页面
     * @param activity activity
     * @param cid 群会话唯一标识
     * @param setting 设置信息
     * @param uuid 直播uuid
     */
    public static void openLiveSettingPage(Activity activity, String cid, SettingObject setting, String uuid, LiveInfoObject liveInfo, CommerceAbilityObject caObject, int tabIndex) {
        // Unlike openLiveHelpPage, an inactive Activity ends the call instead of falling back to
        // the top Activity.
        if (!DisplayUtils2.isActivityActive(activity)) {
            LiveLog.log("LiveNavigator nav2LiveSettingActivity activity is not active");
            return;
        }
        // The fragment is built before the host check. If neither the given Activity nor the top
        // Activity is a DingtalkBaseActivity, it is not shown and nothing is logged.
        DialogFragment liveSettingFragment = LiveSettingFragment.newInstance(setting, cid, tabIndex, uuid, liveInfo, caObject);
        if (activity instanceof DingtalkBaseActivity) {
            liveSettingFragment.show(((DingtalkBaseActivity) activity).getSupportFragmentManager(), "LiveSettingFragment");
        } else {
            // The fallback exists because showing the dialog needs the support FragmentManager,
            // which this code takes only from a DingtalkBaseActivity.
            activity = NavBarUtils.getTopActivity();
            if (activity instanceof DingtalkBaseActivity) {
                liveSettingFragment.show(((DingtalkBaseActivity) activity).getSupportFragmentManager(), "LiveSettingFragment");
            }
        }
    }

    /**
     * Picks the slide-live route. The full-screen page is used when SlideLiveUtils reports full
     * screen or when CardWidget reports the card as folded; otherwise the normal slide page is
     * used. Example: not full screen and unfolded gives the normal page, while not full screen and
     * folded gives the full page.
     */
    public static String getSlideLiveUrl() {
        String url = null;
        if (SlideLiveUtils.isFullscreen()) {
            url = "https://live.dingtalk.com/slide_live_full.html";
        } else {
            if (!CardWidget.isFolded()) {
                url = "https://live.dingtalk.com/slide_live.html";
            } else {
                url = "https://live.dingtalk.com/slide_live_full.html";
            }
        }
        return url;
    }

    /**
     * 跳转直播播放页
     * @param url 直播地址
     */
    public static void openSlideLivePage(Activity activity, String type, String url) {
        // An inactive Activity ends the call; there is no top-Activity fallback here.
        if (!DisplayUtils2.isActivityActive(activity)) {
            LiveLog.log("nav2SlideLiveActivity activity inActive");
            return;
        }
        // A null or empty type becomes the normal slide type. The empty-url check compares the
        // original type, so only an explicit url type with an empty url is rejected; a null type
        // with a null url still navigates as the normal type.
        final String slideType = TextUtils.isEmpty(type) ? "slide_live_type_normal" : type;
        if (TextUtils.equals("slide_live_type_url", type) && TextUtils.isEmpty(url)) {
            LiveLog.log("nav2SlideLiveActivity url empty");
            return;
        }
        ActionTracker2.with(activity).to(getSlideLiveUrl(), new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // url is passed even when empty for non-url types, and the auto-play-in-wifi extra
                // is set to true for every slide type.
                intent.putExtra("slide_live_type", slideType);
                intent.putExtra("url", url);
                intent.putExtra("intent_key_live_auto_play_in_wifi", true);
                return intent;
            }
        });
    }

    /**
     * 跳转直播播放页
     * @param resumeParams 恢复播放相关动态参数
     * @param directStart 是否直接启动页面，不经过路由
     */
    /** Opens the live room full screen on the live a chat's small player shows. */
    public static void toFullLive(Activity activity, CreateLiveViewExtra extra) {
        // Nothing happens without a play object. The chat's cid is carried along, and directStart
        // true starts SlideLiveActivity with an explicit Intent instead of the router.
        if (extra == null || extra.livePlayObject == null) {
            return;
        }
        ResumeLiveParams params = new ResumeLiveParams();
        params.liveInfo = extra.livePlayObject;
        params.cid = extra.cid;
        openSlideLivePageForResume(activity, params, true);
    }

    /**
     * Opens the slide-live page in resume mode. With directStart true and a non-null context,
     * SlideLiveActivity is started with an explicit Intent; otherwise the call is routed to
     * getSlideLiveUrl(). Both paths fill the Intent through putResumeLiveExtras.
     */
    public static void openSlideLivePageForResume(Activity activity, ResumeLiveParams resumeParams, boolean directStart) {
        // With the slide-live switch on, an inactive Activity falls back to the top Activity, and
        // an Activity not in the foreground is swapped for the application context. With the
        // switch off, an inactive Activity ends the call.
        boolean useContextInForegroundEnabled = LiveGrayFeatures.isSlideLiveEnabled();
        if (!DisplayUtils2.isActivityActive(activity)) {
            LiveLog.log("nav2SlideLiveActivity activity inActive");
            if (useContextInForegroundEnabled) {
                activity = NavBarUtils.getTopActivity();
            } else {
                return;
            }
        }
        Context context = activity;
        // The application context is not an Activity, so when this swap happens,
        // putResumeLiveExtras adds FLAG_ACTIVITY_NEW_TASK.
        if (useContextInForegroundEnabled && !DisplayUtils2.isActivityInForeground(activity)) {
            context = AppContextHolder.getInstance().getContext();
        }

        // Parameters are checked only after the context is chosen. Missing liveInfo must end the
        // call because putResumeLiveExtras reads liveInfo.uuid.
        if (resumeParams == null || resumeParams.liveInfo == null) {
            LiveLog.log("nav2SlideLiveActivityForResume invalid params");
            return;
        }

        if (LiveGrayFeatures.isLiveCommerceStopLiveEnabled()) {
            LiveLog.log("[LiveNavigator] ", "nav2SlideLiveActivityForResume called");
        }
        // isActivity is fixed here from the context that will actually start the page, so the
        // rewriter flags the Intent to match it.
        final boolean isActivity = context instanceof Activity;
        final IntentRewriter rewriter = routeIntent -> {return putResumeLiveExtras(resumeParams, isActivity, routeIntent);};
        // A null context, for example when no top Activity was found, takes the routed branch even
        // when directStart is true.
        if (directStart && context != null) {
            Intent intent = new Intent(context, SlideLiveActivity.class);
            rewriter.onIntentRewrite(intent);
            context.startActivity(intent);
        } else {
            ActionTracker2.with(context).to(getSlideLiveUrl(), rewriter);
        }
    }

    /**
     * 跳转至直播间
     * @param context 上下文信息
     * @param roomId 直播间id
     * @param liveUuid 直播uuid
     * @param extras 额外参数，如 cid 等
     */
    public static void openLiveRoomPage(Context context, @NonNull String roomId, @NonNull String liveUuid, @Nullable Bundle extras) {
        // roomId and liveUuid are formatted in unencoded, and a non-empty cid from extras is
        // appended. Example: r1, u2 and cid c3 end in ?roomId=r1&liveUuid=u2&cid=c3;
        // openSlideLiveUrlPage also copies the whole extras Bundle into the Intent.
        String liveRoomUrl = String.format("https://n.example/app/live-room/index.html?roomId=%s&liveUuid=%s", roomId, liveUuid);
        if (extras != null) {
            String cid = extras.getString("cid");
            if (!TextUtils.isEmpty(cid)) {
                liveRoomUrl = StringUtils.join(liveRoomUrl, "&cid=", cid);
            }
        }
        openSlideLiveUrlPage(context, liveRoomUrl, extras);
    }

    /**
     * 跳转到未开始直播预览
     * @param activity activity
     */
    public static void openUnStartPreviewPage(Activity activity, LiveInfoObject liveInfo) {
        // Requires an active Activity and a non-null liveInfo. The preview Activity is started
        // directly, without the router, with liveInfo as an extra.
        if (!DisplayUtils2.isActivityActive(activity) || liveInfo == null) {
            return;
        }

        Intent intent = new Intent(activity, LiveUnStartPreviewActivity.class);
        intent.putExtra("liveInfoObject", liveInfo);
        activity.startActivity(intent);
    }

    /**
     * 处理直播相关 DeepLink
     * @param activity 上下文信息
     * @param deepLinkUri DeepLink 地址
     * @return 是否已处理
     */
    public static boolean handleLiveDeepLink(@NonNull Activity activity, @NonNull Uri deepLinkUri) {
        // Only the URI path is matched here, and the started method reads liveUuid from the query.
        // The chapter path is recognised only while its LiveGrayFeatures switch is on; otherwise
        // false tells the caller the link was not handled.
        String path = deepLinkUri.getPath();
        if ("/action/open_clip_edit_page".equals(path)) {
            startClipByUri(activity, deepLinkUri);
            return true;
        } else if (LiveGrayFeatures.isChapterEditEnabled() && "/action/open_chapter_edit_page".equals(path)) {
            startEditChapterByUri(activity, deepLinkUri);
            return true;
        }

        return false;
    }

    /**
     * 根据页面的 url 打开侧滑页面
     * @param url 页面地址
     * @param bundle 额外参数
     */
    public static void openSlideLiveUrlPage(Context context, @NonNull final String url, @Nullable final Bundle bundle) {
        // Same resolution as the room pages: the Activity behind the context, or the top Activity
        // when there is none.
        Activity activity = DisplayUtils2.getActivity(context);
        if (activity == null) {
            activity = NavBarUtils.getTopActivity();
        }
        ActionTracker2.with(activity).to(getSlideLiveUrl(), new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // The url type and url are written first and the bundle is merged afterwards, so a
                // bundle holding slide_live_type or url overrides them.
                intent.putExtra("slide_live_type", "slide_live_type_url");
                intent.putExtra("url", url);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                // With the player enter-animation switch on, the SDK helper setAutoPlay marks the
                // Intent for auto-play.
                if (LiveGrayFeatures.isPlayerEnterAnimEnabled()) {
                    DingTalkUtils.setAutoPlay(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转webpage
     * @param context the context
     */
    public static void openWebPage(Context context, @NonNull String url) {
        // Only an Activity instance is used as is; a wrapper around an Activity is replaced by the
        // top Activity. Unlike openDefaultWebPage, an empty url is not replaced.
        Activity activity = context instanceof Activity ? (Activity) context : NavBarUtils.getTopActivity();
        LiveLog.log("LiveNavigator-nav2webPage, jumpUrl=", url);
        Bundle params = new Bundle();
        params.putString("url", url);
        PageRouter.open(activity, params);
    }


    /** The anchor's AI subtitle guide: the live's settings, from where the anchor sets subtitles up. */
    public static void openSubtitleGuide(Activity activity, String from, LiveInfoObject liveInfo, CreateLiveInfo createLiveInfo, int requestCode) {
        // from and requestCode are only logged. The settings dialog opens at tab 0 with the live's
        // cid; a null liveInfo gives a null cid, and showLiveSettingDialog then only logs a
        // warning.
        LiveLog.log("LiveNavigator-openSubtitleGuide, from=", from, ", requestCode=", requestCode);
        showLiveSettingDialog(activity, liveInfo == null ? null : liveInfo.cid, liveInfo, createLiveInfo, 0);
    }

    /** The anchor's subtitle settings page is not in this slice: the call is only logged. */
    public static void openSubtitleSetting(Activity activity, com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject settingData) {
        LiveLog.log("LiveNavigator-openSubtitleSetting, page not in this slice");
    }

    /**
     * 跳转到设置页面对话框
     * @param activity activity
     * @param cid 群会话唯一标识
     * @param liveInfo 直播信息
     * @param createLiveInfo 创建信息
     */
    public static void showLiveSettingDialog(Activity activity, String cid, LiveInfoObject liveInfo, CreateLiveInfo createLiveInfo, int settingTab) {
        // An inactive Activity ends the call with a log and no fallback.
        if (!DisplayUtils2.isActivityActive(activity)) {
            LiveLog.log("LiveNavigator nav2LiveSettingActivity activity is not active");
            return;
        }

        // The dialog needs both a DingtalkBaseActivity host and a non-null liveInfo.
        // createLiveInfo may be null and only shows up in the warning text.
        if (activity instanceof DingtalkBaseActivity && liveInfo != null) {
            DialogFragment liveSettingDialog = new LiveSettingDialogFragment(cid, liveInfo, createLiveInfo, settingTab);
            liveSettingDialog.show(((DingtalkBaseActivity) activity).getSupportFragmentManager(), "LiveSettingDialogFragment");
        } else {
            LiveLog.log("[WARNING] LiveNavigator-showLiveSettingDialog, liveInfo is ", liveInfo == null ? "invalid" : "valid", ", createLiveInfo is ", createLiveInfo != null ? "valid" : "invalid");
        }
    }

    /**
     * 显示视频特效（美颜/虚拟背景）设置对话框
     * @param activity activity
     */
    public static void showVideoEffectSettingDialog(Activity activity, VideoEffectType type, ILinkMicClientInterface linkMicClient, BeautyVisibleCallback callback) {
        // A null client or an Activity that is not alive ends the call before the dialog is built.
        if (linkMicClient == null) {
            return;
        }
        if (!DisplayUtils2.isActivityAlive(activity)) {
            return;
        }

        // Beautify opens the beauty tab; every other effect type opens the virtual-background tab.
        final VideoEffectSettingDialog dialog = VideoEffectSettingDialog.newInstance(
                (type == VideoEffectType.Beautify) ? VideoEffectSettingDialog.TAB_BEAUTY : VideoEffectSettingDialog.TAB_VIRTUAL_BACKGROUND, linkMicClient);

        // The observer is attached only when the clear-screen switch is on and a callback is
        // given. It reports visible on ON_CREATE and hidden on ON_DESTROY, then removes itself
        // from the dialog's lifecycle.
        if (LiveGrayFeatures.isStartLiveBeautyClearScreenEnabled() && callback != null) {
            dialog.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        callback.onVisibleChanged(true);
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        callback.onVisibleChanged(false);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }

        dialog.show(((DingtalkBaseActivity)activity).getSupportFragmentManager(), "VideoEffectSettingDialog");
    }

    /**
     * 如果摄像头没开，先弹窗提示是否要开启摄像头，再显示视频特效设置
     */
    public static void checkCameraThenShowVideoEffect(final Activity activity, final VideoEffectType type, final ILinkMicClientInterface linkMicClient, BeautyVisibleCallback callback) {
        // The same liveness and client checks as showVideoEffectSettingDialog run first, so the
        // confirmation is not raised for a dead Activity or a missing client.
        if (!DisplayUtils2.isActivityAlive(activity) || linkMicClient == null) {
            return;
        }

        // With the camera already open, the effect dialog opens at once without asking for
        // confirmation.
        if (linkMicClient.isCameraOpen()) {
            showVideoEffectSettingDialog(activity, type, linkMicClient, callback);
            return;
        }

        // This dialog is shown only when the camera is closed. Confirming first calls muteSelf for
        // video with false, then opens the effect dialog. The negative button has no listener, so
        // it only dismisses.
        new ConfirmDialog.Builder(activity)
                .hideTitle()
                .setMessage(StringResources.dt_live_camera_off_no_virtualbg)
                .setPositiveButton(StringResources.dt_live_open_camera, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        linkMicClient.muteSelf(ILiveSession.MuteType.VIDEO, false);
                        showVideoEffectSettingDialog(activity, type, linkMicClient, callback);
                    }
                })
                .setNegativeButton(StringResources.dt_live_cancel_setting, null)
                .setCancelable(false)
                .show();

    }

    /**
     * 跳转至直播统计H5页
     * @param context 上下文信息
     * @param cid 群会话id
     * @param isEducation 群会话是否是教育群会话
     * @param uuid 直播uuid
     * @param targetId 主播用户id，用于判断当前用户是否是主播
     * @param rewriter Intent重写接口
     */
    public static void jumpToLiveStatisticsH5(final Context context, final String cid, final boolean isEducation,
                                              final String uuid, final long targetId, final IntentRewriter rewriter) {
        // The web statistics page is used only when its switch is on and the group is not an
        // education group; otherwise the mini-app deep link is used. Example: switch on and
        // isEducation false gives the web page with convType normal, and isEducation true always
        // gives the deep link with convType edu.
        boolean openUseWebUrl = LiveGrayFeatures.isH5LiveStatisticsPageEnabled() && !isEducation;
        String url = openUseWebUrl
                ? "https://n.example/app/live-statistics/index.html?cid=$cid$&liveUuid=$liveUuid$&lwfrom=liveend&convType=$convType$&from=$from$&dd_full_screen=true#/"
                : "dingtalk://dingtalkclient/action/open_mini_app?miniAppId=YOUR_MINI_APP_ID&ddMode=push&page=pages%2Foverview-live%2Foverview-live%3Fcid%3D$cid$%26liveUuid%3D$liveUuid$%26lwfrom%3Dliveend%26convType%3D$convType$%26from%3D$from$";
        // Each $name$ token is replaced once. The dollar signs are written as [$] because a bare $
        // is a regex anchor in replaceFirst. A null or empty cid becomes an empty value.
        url = url.replaceFirst("[$]cid[$]", TextUtils.isEmpty(cid) ? "" : cid);
        // uuid is substituted as given; openLiveDataPage rejects an empty uuid before reaching
        // here.
        url = url.replaceFirst("[$]liveUuid[$]", uuid);
        url = url.replaceFirst("[$]convType[$]", isEducation ? "edu" : "normal");
        // from becomes anchor when targetId equals the signed-in user's id and liveover otherwise.
        // Example: targetId 1001 with self id 1001 gives anchor.
        url = url.replaceFirst("[$]from[$]", isSelfUserId(targetId) ? "anchor" : "liveover");

        LiveLog.log("LiveNavigator-doJumpH5: url = ", url);
        // The web branch goes through openWebPage, which takes no rewriter, so the caller's
        // rewriter is not applied to it.
        if (openUseWebUrl) {
            openWebPage(context, url);
            return;
        }
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = NavBarUtils.getTopActivity();
        }
        // With an Activity, the caller's rewriter is passed unchanged. Without one, a wrapper adds
        // FLAG_ACTIVITY_NEW_TASK before calling it. Any Throwable from routing is logged and not
        // rethrown.
        try {
            if (activity != null) {
                ActionTracker2.with(activity).to(url, rewriter);
            } else {
                ActionTracker2.with(context).to(url, new IntentRewriter() {
                    @Override
                    public Intent onIntentRewrite(Intent intent) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (rewriter != null) {
                            rewriter.onIntentRewrite(intent);
                        }
                        return intent;
                    }
                });
            }
        } catch (Throwable e) {
            LiveLog.log("jump2H5 error: ", Log.getStackTraceString(e));
        }
    }

    /**
     * 从 DeepLink URI 跳转到精彩看点页
     * @param activity 上下文信息
     * @param deepLinkUri DeepLink 地址
     */
    public static void startClipByUri(@NonNull Activity activity, @NonNull Uri deepLinkUri) {
        // With the async sprite-load switch on, an empty liveUuid only logs. With it off, the clip
        // page starts without the empty check, using the same position rule as startClipByUuid.
        String liveUuid = deepLinkUri.getQueryParameter("liveUuid");
        if (LiveGrayFeatures.isClipSpriteAsyncLoadEnabled()) {
            if (TextUtils.isEmpty(liveUuid)) {
                LiveLog.log("[LiveNavigator] ", "startClipByCheckPermission uri-uuid is empty");
            } else {
                startClipByUuid(activity, liveUuid);
            }
        } else {
            IVideoKit videoKit = ReplayManager.getInstance().getVideoKit();
            ClipNavigator.startClip(activity, liveUuid, TextUtils.equals(liveUuid, ReplayManager.getInstance().getPlayingLiveUuid())
                    && videoKit != null ? videoKit.getCurrentPosition() : -1);
        }
    }

    /**
     * 构建直播间 url
     * @param roomId 直播间id
     * @param liveUuid 直播uuid
     * @param conversationId 会话Id
     * @return 直播间url
     */
    public static String buildLiveRoomUrl(@NonNull String roomId, @Nullable String liveUuid, @Nullable String conversationId) {
        // Builds the room address with a StringBuilder, adding liveUuid and cid only when
        // non-empty, all unencoded. Example: roomId r1, empty liveUuid and cid c9 give the base
        // address plus ?roomId=r1&cid=c9.
        StringBuilder stringBuilder = new StringBuilder("https://n.example/app/live-room/index.html");
        stringBuilder.append("?roomId=");
        stringBuilder.append(roomId);
        if (!TextUtils.isEmpty(liveUuid)) {
            stringBuilder.append("&liveUuid=");
            stringBuilder.append(liveUuid);
        }
        if(!TextUtils.isEmpty(conversationId)) {
            stringBuilder.append("&cid=");
            stringBuilder.append(conversationId);
        }
        return stringBuilder.toString();
    }

    /**
     * 跳转精彩看点
     */
    public static void startClipByUuid(@NonNull Activity activity, @NonNull String liveUuid) {
        // The replay position is passed only when this live is the one ReplayManager reports as
        // playing and a video kit exists; otherwise -1 is passed. Example: with "a" playing at
        // position 42000, liveUuid "a" passes 42000 and liveUuid "b" passes -1.
        IVideoKit videoKit = ReplayManager.getInstance().getVideoKit();
        ClipNavigator.startClip(activity, liveUuid, TextUtils.equals(liveUuid, ReplayManager.getInstance().getPlayingLiveUuid())
                && videoKit != null ? videoKit.getCurrentPosition() : -1);
    }

    /**
     * 从 DeepLink URI 跳转到章节编辑页
     * @param activity 上下文信息
     * @param deepLinkUri DeepLink 地址
     */
    public static void startEditChapterByUri(@NonNull Activity activity, @NonNull Uri deepLinkUri) {
        // liveUuid comes from the deep link's query; an empty value ends the call with a log
        // before any page opens.
        String liveUuid = deepLinkUri.getQueryParameter("liveUuid");
        if (TextUtils.isEmpty(liveUuid)) {
            LiveLog.log("[LiveNavigator] ", "startEditChapterByUri, liveUuid empty");
            return;
        }
        openEditChapterPage(activity, liveUuid);
    }

    /**
     * Shared rewriter body for routes without extras of their own. It adds the new-task flag for
     * non-Activity contexts, then calls the caller's rewriter, whose return value is ignored.
     */
    public static Intent rewriteIntentForContext(Context context, IntentRewriter rewriter, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (rewriter != null) {
            rewriter.onIntentRewrite(intent);
        }

        return intent;
    }

    /**
     * Same as rewriteIntentForContext, but cid is put first so the caller's rewriter can still
     * override it.
     */
    public static Intent rewriteIntentWithCid(String cid, Context context, IntentRewriter rewriter, Intent intent) {
        intent.putExtra("cid", cid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (rewriter != null) {
            rewriter.onIntentRewrite(intent);
        }
        return intent;
    }

    /**
     * Fills the resume-mode Intent with the slide type, the uuid, the cid and the whole liveInfo
     * under the play-object key; resumeParams and its liveInfo must be non-null.
     * FLAG_ACTIVITY_CLEAR_TOP is added only under its switch, so a target already in the task has
     * the activities above it finished instead of being stacked again.
     */
    public static Intent putResumeLiveExtras(ResumeLiveParams resumeParams, boolean isActivity, Intent routeIntent) {
        routeIntent.putExtra("slide_live_type", "slide_live_type_resume_live");
        routeIntent.putExtra("uuid", resumeParams.liveInfo.uuid);
        routeIntent.putExtra("cid", resumeParams.cid);
        routeIntent.putExtra("intent_key_live_play_object", resumeParams.liveInfo);
        if (!isActivity) {
            routeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (LiveGrayFeatures.isResumeLiveClearTopEnabled()) {
            routeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return routeIntent;
    }

    /**
     * 跳转到主播页面
     * @param context 上下文信息
     * @param rewriter Intent重写接口
     */
    @Deprecated
    public static void openAnchorPage(final Context context, final IntentRewriter rewriter) {
        // The plain log is always written; the extra trace log only while the old-anchor removal
        // switch is on.
        LiveLog.log("LiveNavigator-nav2AnchorActivity");
        if (LiveGrayFeatures.isRemoveOldAnchorActivityEnabled()) {
            LiveTrace.log("LiveNavigator-nav2AnchorActivity");
        }
        // No extras are added; rewriteIntentForContext only handles the flag and the caller's
        // rewriter.
        ActionTracker2.with(context).to("https://live.dingtalk.com/anchor.html", intent -> {return rewriteIntentForContext(context, rewriter, intent);});
    }

    /**
     * 携带群会话 id 跳转到主播页面
     * @param context 上下文信息
     * @param cid 群会话id
     * @param rewriter Intent重写接口
     */
    public static void openAnchorPageFrom(final Context context, final String cid, final IntentRewriter rewriter) {
        LiveLog.log("LiveNavigator-nav2AnchorActivityFrom");
        // Goes through rewriteIntentWithCid, so cid is set before the caller's rewriter runs;
        // openAnchorPageWithCid and openLegacyAnchorPage both end here.
        ActionTracker2.with(context).to("https://live.dingtalk.com/anchor.html", intent -> {return rewriteIntentWithCid(cid, context, rewriter, intent);});
    }

    /**
     * 跳转到主播页面
     * @param context 上下文信息
     * @param cid 群会话id
     * @param rewriter Intent重写接口
     */
    public static void openAnchorPageWithCid(Context context, String cid, IntentRewriter rewriter) {
        openAnchorPageFrom(context, cid, rewriter);
    }

    /**
     * 跳转到新建直播页面
     * @param context 上下文信息
     * @param rewriter Intent重写接口
     */
    public static void openCreateLivePage(final Context context, final IntentRewriter rewriter) {
        // With the anchor-rights switch on, a device without MCS support is stopped with a toast.
        // With the switch off, the device check is skipped.
        if (LiveGrayFeatures.isLiveCommerceAnchorRightsEnabled() && !McsSupport.isSupported()) {
            LiveLog.log("LiveNavigator-nav2CreateLiveActivity: device not support mcs live");
            LiveToasts.showToast(StringResources.dt_live_device_not_support_mcs_live);
            return;
        }
        ActionTracker2.with(context).to("https://live.dingtalk.com/start.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // FLAG_ACTIVITY_NEW_TASK is also added when the navigation bar is visible, even
                // from an Activity context.
                if (!(context instanceof Activity) || NavigationUtils.isNavBarVisible()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到客服和帮助页面
     */
    public static void openCustomerServicePage(Context context) {
        // The service-hall address is URL-encoded and appended as the url parameter of the
        // app-link address, so its own query survives as a single value. Java guarantees UTF-8, so
        // the catch only logs.
        try {
            ActionTracker2.with(context)
                    .to(StringUtils.join("https://applink.example/page/link?target=panel&url=", URLEncoder.encode("https://n.example/app/n_service_hall/service-hall/index.html?tenantKey=zhibo", "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            LiveLog.log("[LiveNavigator] ", "nav2CustomerAndHelpPage urlEncode error, ", e);
        }
    }

    /**
     * 跳转到直播数据页面
     * @param context 上下文信息
     * @param cid 群会话的cid
     * @param uuid 直播的uuid
     * @param targetId 主播用户id，用于判断当前用户是否是主播
     * @param isEducation 群会话是否是教育群会话
     * @param rewriter Intent重写接口
     */
    public static void openLiveDataPage(Context context, String cid, String uuid, long targetId, boolean isEducation, IntentRewriter rewriter) {
        // An empty cid is only logged and the call continues; an empty uuid shows an unknown-error
        // toast and stops.
        if (TextUtils.isEmpty(cid)) {
            LiveLog.log("nav2Data cid empty");
        }

        if (TextUtils.isEmpty(uuid)) {
            LiveToasts.showToast(unnamed.StringResources.unknown_error);
            LiveLog.log("nav2Data uuid empty");
            return;
        }

        // A group already known to be an education group jumps straight to the statistics page.
        // Otherwise the group type is queried asynchronously first, so the page may open only
        // after that callback arrives.
        if (isEducation) {
            // 教育群会话 直接跳转H5
            jumpToLiveStatisticsH5(context, cid, true, uuid, targetId, rewriter);
        } else {
            // 查询是否为教育群后跳转H5
            checkConversationThenJump(context, cid, uuid, targetId, rewriter);
        }
    }

    /**
     * 跳转到直播数据页面（非教育群会话）
     * @param context 上下文信息
     * @param cid 群会话的cid
     * @param uuid 直播的uuid
     * @param targetId 主播用户id，用于判断当前用户是否是主播
     * @param rewriter Intent重写接口
     */
    public static void openNormalLiveDataPage(Context context, String cid, String uuid, long targetId, IntentRewriter rewriter) {
        // Passing false does not mark the group as normal; it makes openLiveDataPage query the
        // group type before jumping.
        openLiveDataPage(context, cid, uuid, targetId, false, rewriter);
    }

    /**
     * 跳转旧版主播页面
     * @param context 上下文信息
     * @param cid 群会话id
     * @param rewriter Intent重写接口
     */
    @Deprecated
    public static void openLegacyAnchorPage(final Context context, final String cid, final IntentRewriter rewriter) {
        // Only adds a trace log under the old-anchor removal switch; navigation is the same as
        // openAnchorPageFrom.
        if (LiveGrayFeatures.isRemoveOldAnchorActivityEnabled()) {
            LiveTrace.log("LiveNavigator-nav2LegacyAnchorActivity");
        }
        openAnchorPageFrom(context, cid, rewriter);
    }

    /**
     * 跳转到直播间权益管理页面
     */
    public static void openLiveEquityPage(Context context, String liveId) {
        // liveId is inserted unencoded into the fragment path; the Activity is resolved as in
        // openRoomDetailPage.
        Activity activity = DisplayUtils2.getActivity(context);
        if (activity == null) {
            activity = NavBarUtils.getTopActivity();
        }

        Bundle params = new Bundle();
        String url = String.format("https://h5.example/live-one/index.html?dark=true&dd_nav_bgcolor=FF000000#/liveEquity/%s", liveId);
        params.putString("url", url);
        PageRouter.open(activity, params);
    }

    /**
     * 跳转到直播重命名页面
     * @param context 上下文信息
     * @param cid 群会话id
     * @param liveUuid 直播uuid
     * @param title 直播间名称
     * @param rewriter Intent重写接口
     */
    public static void openLiveRenamePage(final Context context, final String cid, final String liveUuid, final String title, final IntentRewriter rewriter) {
        ActionTracker2.with(context).to("https://live.dingtalk.com/live_rename.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // The title goes in with cid and liveUuid before the caller's rewriter runs, so
                // the rewriter can override any of them.
                intent.putExtra("cid", cid)
                        .putExtra("liveUuid", liveUuid)
                        .putExtra("intent_extra_live_title", title);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到直播会话页面
     * @param context 上下文信息
     * @param rewriter Intent重写接口
     */
    public static void openLiveSessionPage(final Context context, final IntentRewriter rewriter) {
        ActionTracker2.with(context).to("https://live.dingtalk.com/live_session.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // No extras of its own: only the new-task rule and then the caller's rewriter.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到普通视频播放页面
     * @param context 上下文信息
     * @param intentExtra Intent参数
     */
    public static void openVideoPlayerWithIntent(final Context context, final Intent intentExtra) {
        ActionTracker2.with(context).to("https://live.dingtalk.com/video.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // The extras from intentExtra are merged after the landscape flag, so intentExtra
                // can override it; this route takes no caller rewriter.
                intent.putExtra("intent_extra_live_handle_landscape", true);
                if (intentExtra != null) {
                    intent.putExtras(intentExtra);
                } else {
                    LiveLog.log("LiveNavigator-nav2PlayVideo: jumpIntent null");
                }
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到普通视频播放页面（横屏）
     * @param context 上下文信息
     * @param liveInfo 直播信息
     * @param rewriter Intent重写接口
     */
    public static void openLandscapeVideoPlayer(Context context, @NonNull LiveInfoObject liveInfo, IntentRewriter rewriter) {
        // Builds on openVideoPage, whose rewriter sets the landscape and new-task flags and then
        // calls this one. This one copies the liveInfo fields, reading each without a null check,
        // and the caller's rewriter runs last.
        openVideoPage(context, new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                intent.putExtra("intent_extra_live_handle_landscape", true);
                intent.putExtra("intent_extra_play_url", liveInfo.playUrl);
                intent.putExtra("liveUuid", liveInfo.liveUuid);
                intent.putExtra("intent_extra_live_key", liveInfo.token);
                intent.putExtra("title", liveInfo.title);
                intent.putExtra("cid", liveInfo.cid);
                intent.putExtra("intent_extra_jump_url", liveInfo.jumpUrl);
                intent.putExtra("roomId", liveInfo.fromRoomId);
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到普通视频播放页面
     * @param context 上下文信息
     * @param rewriter Intent重写接口
     */
    public static void openVideoPage(final Context context, final IntentRewriter rewriter) {
        ActionTracker2.with(context).to("https://live.dingtalk.com/video.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                intent.putExtra("intent_extra_live_handle_landscape", true);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到回放列表页面
     * @param activity activity
     * @param cid 群会话id
     * @param rewriter Intent重写接口
     */
    public static void openReplayListPage(final Activity activity, final String cid, final IntentRewriter rewriter) {
        // Only cid is added and no new-task flag is set here, so the passed activity is the
        // starting context.
        ActionTracker2.with(activity).to("https://live.dingtalk.com/replay_list.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                intent.putExtra("cid", cid);
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到录播分享列表页面
     * @param context 上下文信息
     * @param cid 群会话id
     * @param liveUuid 直播uuid
     * @param rewriter Intent重写接口
     */
    public static void openReplayLinkSharePage(final Context context, final String cid, final String liveUuid, final IntentRewriter rewriter) {
        ActionTracker2.with(context).to("https://live.dingtalk.com/live_replay_link_share.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // cid and liveUuid are set before the caller's rewriter so it can override them.
                intent.putExtra("cid", cid).putExtra("liveUuid", liveUuid);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转不中断恢复直播页面
     *
     * @param activity 上下文信息
     * @param resumeParams 恢复直播的动态参数
     */
    public static void openResumeLivePage(Activity activity, ResumeLiveParams resumeParams) {
        // Same as toFullLive's path, but with directStart false the page goes through the router
        // and getSlideLiveUrl().
        openSlideLivePageForResume(activity, resumeParams, false);
    }

    /**
     * 打开视频播放页
     */
    public static void openVideoPlayerPage(final Context context, final Bundle bundle) {
        // Only the bundle's extras are added; no new-task flag is set and no caller rewriter is
        // applied.
        ActionTracker2.with(context).to("https://live.dingtalk.com/video_player.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                if(bundle != null) {
                    intent.putExtras(bundle);
                }
                return intent;
            }
        });
    }

    /**
     * 打开章节编辑页
     */
    public static void openEditChapterPage(@NonNull Activity activity, @NonNull String liveUuid) {
        // putLiveUuidExtra writes liveUuid into the routed Intent and returns the same Intent.
        ActionTracker2.with(activity).to("https://live.dingtalk.com/edit_chapter.html", intent -> {
            return putLiveUuidExtra(liveUuid, intent);
        });
    }

    /**
     * 跳转至精彩看点页
     * @param clipId 精彩看点id
     * @param roomUrl 直播间链接
     */
    public static void openClipVideoPage(@NonNull Activity activity, @NonNull String clipId, @NonNull String roomUrl) {
        ActionTracker2.with(activity).to("https://live.dingtalk.com/play_video.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // The replay biz type is set to CLIP, alongside the clip id and the room address.
                intent.putExtra("intent_extra_live_replay_biz_type", VideoBizType.CLIP);
                intent.putExtra("intent_extra_live_clip_id", clipId);
                intent.putExtra("intent_extra_live_room_url", roomUrl);
                return intent;
            }
        });

    }

    /**
     * Passes no visibility callback, so the clear-screen lifecycle observer is never attached on
     * this path.
     */
    public static void openVideoEffectSettingDialog(Activity activity, VideoEffectType effectType, ILinkMicClientInterface client) {
        checkCameraThenShowVideoEffect(activity, effectType, client, null);
    }

    /**
     * 跳转到直播统计H5页
     * @param context 上下文信息
     * @param cid 群会话id
     * @param isEducation 群会话是否是教育群会话
     * @param uuid 直播uuid
     * @param targetId 主播用户id，用于判断当前用户是否是主播
     * @param rewriter Intent重写接口
     */
    public static void openLiveStatisticsPage(Context context, String cid, boolean isEducation,
                                              String uuid, long targetId, IntentRewriter rewriter) {
        // Thin wrapper kept as the target of checkConversationThenJump's callbacks.
        jumpToLiveStatisticsH5(context, cid, isEducation, uuid, targetId, rewriter);
    }

    /**
     * Compares targetId with the signed-in user's id from UserUtils; jumpToLiveStatisticsH5 uses
     * the result to choose between anchor and liveover.
     */
    public static boolean isSelfUserId(long targetId) {
        long userId = UserUtils.getSelfUserId();
        return targetId == userId;
    }

    public static void checkConversationThenJump(final Context context, final String cid, final String uuid,
                                                  final long targetId, final IntentRewriter rewriter) {
        // The result arrives in a callback. An error opens the page as a non-education group, a
        // null success value also counts as non-education, and progress updates are ignored.
        IMInterface.getInstance().isEducationConversation(cid, new Callback<Boolean>() {
            @Override
            public void onException(String code, String reason) {
                LiveLog.log("isTangoConversation error = ", code, ", reason = ", reason);
                openLiveStatisticsPage(context, cid, false, uuid, targetId, rewriter);
            }

            @Override
            public void onProgress(Boolean aBoolean, int i) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                LiveLog.log("LiveNavigator-jump2H5: isEducationGroup = ", aBoolean);
                openLiveStatisticsPage(context, cid, aBoolean != null && aBoolean, uuid, targetId, rewriter);
            }
        });
    }

    /**
     * Returns the same Intent, so it can serve directly as the body of openEditChapterPage's
     * rewriter lambda.
     */
    public static Intent putLiveUuidExtra(final String liveUuid, Intent intent) {
        intent.putExtra("liveUuid", liveUuid);
        return intent;
    }

    /**
     * 跳转到精彩看点剪辑页面
     * @param activity activity
     * @param clipInfo 剪辑信息
     * @param startTime 剪辑起始时间
     */
    public static void openClipPage(Activity activity, LiveClipInfo clipInfo, int startTime) {
        ActionTracker2.with(activity).to("https://live.dingtalk.com/clip.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // clipInfo and startTime are passed without checks, and no new-task flag is added,
                // so activity is the starting context.
                intent.putExtra("intent_extra_live_clip_info", clipInfo);
                intent.putExtra("intent_extra_live_clip_start_time", startTime);
                return intent;
            }
        });
    }

    /**
     * 跳转至直播间详情
     * @param context 上下文信息
     * @param anchorId 主播id
     * @param cid 群会话id
     * @param title 直播间名称
     * @param liveUuid 直播的uuid
     * @param rewriter 路由 Intent 回调
     */
    public static void openLiveDetailPage(final Context context, final long anchorId, final String cid, final String title, final String liveUuid,
                                          final IntentRewriter rewriter) {

        ActionTracker2.with(context).to("https://live.dingtalk.com/detail.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // anchorId is stored as a long extra next to cid, title and liveUuid; the caller's
                // rewriter runs after them.
                intent.putExtra("cid", cid).putExtra("title", title)
                        .putExtra("anchorId", anchorId)
                        .putExtra("liveUuid", liveUuid);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }

    /**
     * 跳转到群主播列表页面
     * @param context 上下文信息
     * @param cid 群会话id
     * @param rewriter 路由 Intent 回调
     */
    public static void openGroupAnchorListPage(final Context context, final String cid, final IntentRewriter rewriter) {
        ActionTracker2.with(context).to("https://live.dingtalk.com/group_anchor_list.html", new IntentRewriter() {
            @Override
            public Intent onIntentRewrite(Intent intent) {
                // Only cid is added; the new-task rule and the caller's rewriter follow as in the
                // other route helpers.
                intent.putExtra("cid", cid);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (rewriter != null) {
                    rewriter.onIntentRewrite(intent);
                }
                return intent;
            }
        });
    }
}
