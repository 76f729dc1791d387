package com.alibaba.android.dingtalk.live.commerce;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.avbase.widget.ConfirmDialog;
import com.alibaba.android.dingtalk.live.idl.models.FunctionInfoModel;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.live.widget.CommerceLabelWidget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import unnamed.CommerceGuideParams;
import unnamed.CommerceLimitParams;
import unnamed.DisplayUtils2;
import unnamed.LiveGrayFeatures;
import unnamed.LiveLog;
import unnamed.LiveRouter;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.TrackingReporter;

/**
 * Helpers that read commerce entries from ability.functionInfoMap by function key and build
 * upgrade or limit-free dialogs from them.
 */
public class CommerceUtils {

    public static boolean hasFunction(CommerceAbilityObject ability, @FunctionKey String functionKey) {
        // Returns false for a null ability, a null map or a missing key. This lets callers read
        // the entry afterwards without a null check.
        return ability == null ? false : getFunctionInfo(ability, functionKey) != null;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FunctionKey {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommerceChannel {}

    /**
     * Maps function keys to commerce channels. Keys absent here give a null channel.
     */
    public static final Map<String, String> channelMap = new HashMap<>();

    static {
        channelMap.put("live_share_cid_number", "video_ding_live_groups_limit");
        channelMap.put("live_external_link", "video_ding_live_permission_outside");
        channelMap.put("live_watermark", "video_ding_live_watermark");
        channelMap.put("live_smart_translation", "video_ding_live_subtitle");
    }

    public static void showClipAiWriteDialog(@Nullable final Activity activity,
                                             @Nullable final CommerceAbilityObject ability) {
        if (!DisplayUtils2.isActivityValid(activity)) {
            LiveLog.log("[ERROR] showClipAiWriteCommerceDialog activity invalid");
            return;
        }
        if (ability == null) {
            LiveLog.log("[ERROR] showClipAiWriteCommerceDialog ability is Null");
            return;
        }
        FunctionInfoModel funcInfo = getFunctionInfo(ability, "live_clip_ai_write_intro");
        // Nothing is shown unless the entry exists and carries hover text.
        if (funcInfo == null || TextUtils.isEmpty(funcInfo.hoverText)) {
            LiveLog.log("[ERROR] showClipAiWriteCommerceDialog funcInfo: ", funcInfo);
            return;
        }

        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity)
                .applyDefaultStyle()
                .setMessage(funcInfo.hoverText)
                .setCancelable(false)
                .setNegativeButton(StringResources.dt_common_i_know, null);
        // The action button is added only when both jump text and jump URL are present. Otherwise
        // the dialog has only the acknowledge button.
        if (!TextUtils.isEmpty(funcInfo.hoverJumpText) && !TextUtils.isEmpty(funcInfo.hoverJumpUrl)) {
            final String actionText = funcInfo.hoverJumpText;
            final String actionJumpUrl = funcInfo.hoverJumpUrl;
            builder.setPositiveButtonText(actionText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LiveLog.log("showClipAiWriteCommerceDialog, actionJumpUrl=", actionJumpUrl);
                    Bundle args = new Bundle();
                    args.putString("url", actionJumpUrl);
                    LiveRouter.openUrl(activity, args);
                }
            });
        }
        builder.show();
    }

    /**
     * Returns null when the entry is missing or the key has no channel in channelMap.
     */
    @Nullable
    public static CommerceGuideParams createCommerceGuideParams(@Nullable CommerceAbilityObject ability, String functionKey) {
        FunctionInfoModel funcInfo = getFunctionInfo(ability, functionKey);
        if (funcInfo == null) {
            LiveLog.log("[CommerceUtils] ", "[ERROR] createCommerceGuideParams, funKey=", functionKey, ", funcInfo is null");
            return null;
        }

        String channel = getChannel(functionKey);
        if (TextUtils.isEmpty(channel)) {
            LiveLog.log("[CommerceUtils] ", "[ERROR] createCommerceGuideParams, funKey=", functionKey, ", channel is null");
            return null;
        }

        String hoverText = getHoverText(ability, functionKey);
        String jumpUrl;
        String jumpText = null;
        boolean openLimitFree = false;

        // With both hover jump text and URL, the dialog opens that URL with that button text.
        // Otherwise it falls back to the upgrade page with a null action text, which shows the
        // default upgrade label.
        if (!TextUtils.isEmpty(funcInfo.hoverJumpText) && !TextUtils.isEmpty(funcInfo.hoverJumpUrl)) {
            LiveLog.log("[CommerceUtils] ", "createCommerceGuideParams, funcKey=", functionKey, ", openLimitFree");
            openLimitFree = true;
            jumpUrl = funcInfo.hoverJumpUrl;
            jumpText = funcInfo.hoverJumpText;
        } else {
            LiveLog.log("[CommerceUtils] ", "createCommerceGuideParams, funcKey=", functionKey, ", upgrade");
            openLimitFree = false;
            jumpUrl = CommerceAbilityObject.commerceJumpUrl(ability);
        }

        CommerceGuideParams guideParams = new CommerceGuideParams(hoverText, jumpUrl, channel);
        guideParams.actionText = jumpText;
        guideParams.openLimitFree = openLimitFree;
        return guideParams;
    }

    public static boolean isExternalLinkEnabled(CommerceAbilityObject ability) {
        if (!hasFunction(ability, "live_external_link")) {
            return false;
        }
        FunctionInfoModel functionInfo = getExternalLinkInfo(ability);
        // Enabled only when functionValue is exactly "1". The entry is non-null here because
        // hasFunction passed.
        return TextUtils.equals(functionInfo.functionValue,
                String.valueOf(1));
    }

    public static boolean isAiWriteIntroEnabled(CommerceAbilityObject ability) {
        FunctionInfoModel functionInfo = getFunctionInfo(ability, "live_clip_ai_write_intro");
        // Unlike the other checks, a missing entry or a null ability counts as enabled.
        return functionInfo == null
                || TextUtils.equals(functionInfo.functionValue, String.valueOf(1));
    }

    public static boolean isSmartTranslationEnabled(CommerceAbilityObject ability) {
        if (!hasFunction(ability, "live_smart_translation")) {
            return false;
        }
        FunctionInfoModel functionInfo = getSmartTranslationInfo(ability);
        return TextUtils.equals(functionInfo.functionValue,
                String.valueOf(1));
    }

    public static boolean isWatermarkEnabled(CommerceAbilityObject ability) {
        if (!hasFunction(ability, "live_watermark")) {
            return false;
        }
        FunctionInfoModel functionInfo = getWatermarkInfo(ability);
        return TextUtils.equals(functionInfo.functionValue,
                String.valueOf(1));
    }

    public static void fillCommerceLimits(CommerceLimitParams params, CreateLiveInfo createLiveInfo) {
        // createLiveInfo is dereferenced before any null check, so it must not be null.
        CommerceAbilityObject ownerAbility = createLiveInfo.commerceAbility;
        if (params == null || ownerAbility == null) {
            return;
        }
        params.liveUuid = createLiveInfo.liveUuid;
        if (createLiveInfo.ownerOrgInfo != null) {
            params.ownerOrgId = createLiveInfo.ownerOrgInfo.ownerOrgid;
        }
        params.orgCommerceType = ownerAbility.orgCommerceType;
        FunctionInfoModel timeLimitInfo = getFunctionInfo(ownerAbility, "live_max_duration");
        if (timeLimitInfo != null) {
            params.maxDuration = NumberUtils.parseInt(timeLimitInfo.functionValue);
            params.limitText = timeLimitInfo.decoratorText;
        }
        FunctionInfoModel amountLimitInfo = getFunctionInfo(ownerAbility, "live_max_amount");
        if (amountLimitInfo != null) {
            // When both time and amount entries exist, the amount entry's decorator text replaces
            // the time entry's.
            params.limitText = amountLimitInfo.decoratorText;
        }

        FunctionInfoModel linkMaxSpeakerInfo = getFunctionInfo(ownerAbility, "live_linkmic_count");
        if (linkMaxSpeakerInfo != null) {
            params.maxLinkMicCount = NumberUtils.parseInt(linkMaxSpeakerInfo.functionValue);
            params.linkMicText = linkMaxSpeakerInfo.decoratorText;
        }

        FunctionInfoModel groupShareLimitInfo = getFunctionInfo(ownerAbility, "live_share_cid_number");
        if (groupShareLimitInfo != null) {
            params.maxShareCidNumber = NumberUtils.parseInt(groupShareLimitInfo.functionValue);
            params.shareCidText = groupShareLimitInfo.decoratorText;
        }
    }

    public static String getChannel(String functionKey) {
        return channelMap.get(functionKey);
    }

    public static FunctionInfoModel getFunctionInfo(@Nullable CommerceAbilityObject ability, String functionKey) {
        return ability != null && ability.functionInfoMap != null ? ability.functionInfoMap.get(functionKey) : null;
    }

    /**
     * Never null. A missing entry or empty hover text falls back to the generic pay-for-use
     * string.
     */
    @NonNull
    public static String getHoverText(final CommerceAbilityObject ability, String functionKey) {
        String hoverText;
        FunctionInfoModel funcInfo = getFunctionInfo(ability, functionKey);
        if (funcInfo != null && !TextUtils.isEmpty(funcInfo.hoverText)) {
            hoverText = funcInfo.hoverText;
        } else {
            LiveLog.log("[ERROR] showCommerceGuideDialog error, funcKey: ", functionKey, ", funcInfo: ", funcInfo);
            hoverText = ResourceUtils.getString(StringResources.dt_live_pay_for_use_vas);
        }
        return hoverText;
    }

    public static int getGroupsLimit(CommerceAbilityObject ability) {
        if (!hasFunction(ability, "live_share_cid_number")) {
            // Defaults to 2 when there is no share-count entry.
            return 2;
        }
        FunctionInfoModel functionInfo = getShareCidInfo(ability);
        return NumberUtils.parseInt(functionInfo.functionValue);
    }

    public static String replaceChannelPlaceholder(String url, String channel) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // The brackets make $, { and } literal in the regex. Only the first ${channel} is
        // replaced, and an empty channel becomes the default channel.
        url = url.replaceFirst("[$][{]channel[}]", TextUtils.isEmpty(channel) ? "video_ding_live_default" : channel);
        return url;
    }

    public static void bindDecoratorText(@FunctionKey String functionCode,
                                         @Nullable CommerceAbilityObject ability,
                                         @NonNull CommerceLabelWidget label) {
        FunctionInfoModel functionInfoModel = getFunctionInfo(ability, functionCode);
        // Hides the label when there is no decorator text, so empty labels never take space.
        if (functionInfoModel == null || TextUtils.isEmpty(functionInfoModel.decoratorText)) {
            label.setVisibility(View.GONE);
            return;
        }
        label.setVisibility(View.VISIBLE);
        label.setText(functionInfoModel.decoratorText);
    }

    public static FunctionInfoModel getExternalLinkInfo(CommerceAbilityObject ability) {
        return getFunctionInfo(ability, "live_external_link");
    }

    public static FunctionInfoModel getShareCidInfo(CommerceAbilityObject ability) {
        return getFunctionInfo(ability, "live_share_cid_number");
    }

    public static FunctionInfoModel getSmartTranslationInfo(CommerceAbilityObject ability) {
        return getFunctionInfo(ability, "live_smart_translation");
    }

    public static FunctionInfoModel getWatermarkInfo(CommerceAbilityObject ability) {
        return getFunctionInfo(ability, "live_watermark");
    }

    public static void showCommerceGuideDialog(@NonNull final Context context, @NonNull CommerceGuideParams guideParams) {
        final Activity activity = DisplayUtils2.getActivity(context);
        if (!DisplayUtils2.isActivityValid(activity)) {
            LiveLog.log("[ERROR] showCommerceGuideDialog activity invalid, channel: ", guideParams.channel);
            return;
        }
        String actionText = !TextUtils.isEmpty(guideParams.actionText)
                ? guideParams.actionText : ResourceUtils.getString(StringResources.dt_live_upgrade_now);
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity)
                .applyDefaultStyle()
                .setMessage(guideParams.message)
                .setPositiveButtonText(actionText,
                        (dialog, which) -> onGuideDialogConfirm(guideParams, activity, dialog, which)
                )
                .setNegativeButton(StringResources.cancel, null);
        // Behind the gray switch, showing the close button also turns off back and outside-tap
        // cancel. Without the switch, showClose is ignored.
        if (LiveGrayFeatures.isCommerceDialogCloseEnabled()) {
            builder.setShowClose(guideParams.showClose);
            builder.setCancelable(!guideParams.showClose);
        }
        builder.show();
    }

    public static void onGuideDialogConfirm(CommerceGuideParams guideParams,
                                            final Activity activity,
                                            DialogInterface dialog,
                                            int which) {
        // The report is sent before any navigation, even if the jump below is skipped.
        if (!TextUtils.isEmpty(guideParams.reportUrl)) {
            TrackingReporter.report(guideParams.reportUrl);
        }
        // Only the limit-free path rejects an empty jumpUrl. The upgrade path passes jumpUrl and
        // channel through as they are.
        if (guideParams.openLimitFree) {
            if (TextUtils.isEmpty(guideParams.jumpUrl)) {
                LiveLog.log("[ERROR] showCommerceGuideDialog jumpUrl empty");
                return;
            }
            LiveNavigator.openWebPage(activity, guideParams.jumpUrl);
        } else {
            LiveNavigator.openLiveCommercePage(activity, guideParams.jumpUrl, guideParams.channel);
        }
    }

    public static void showCommerceUpgradeDialog(@NonNull final Context context,
                                                 @FunctionKey final String funKey,
                                                 @Nullable final CommerceAbilityObject ability,
                                                 @Nullable final String actionUrl,
                                                 boolean openLimitFree) {
        final Activity activity = DisplayUtils2.getActivity(context);
        if (!DisplayUtils2.isActivityValid(activity)) {
            LiveLog.log("[ERROR] showCommerceGuideDialog activity invalid, funcKey: ", funKey);
            return;
        }

        if (ability == null) {
            LiveLog.log("[ERROR] showCommerceGuideDialog CommerceAbilityObject is Null, funcKey: ", funKey);
            return;
        }

        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity)
                .applyDefaultStyle()
                .setMessage(getHoverText(ability, funKey))
                .setPositiveButton(StringResources.dt_live_upgrade_now,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!TextUtils.isEmpty(actionUrl)) {
                                    TrackingReporter.report(actionUrl);
                                }
                                // The jump URL is read from the ability when the button is
                                // clicked, not when the dialog is built.
                                String jumpUrl = CommerceAbilityObject.commerceJumpUrl(ability);
                                // A funKey missing from channelMap passes a null channel.
                                LiveNavigator.openLiveCommercePage(activity, jumpUrl, channelMap.get(funKey));
                            }
                        }
                )
                .setNegativeButton(StringResources.cancel, null);
        if (LiveGrayFeatures.isCommerceDialogCloseEnabled()) {
            // openLimitFree controls the close button and cancelability here, the same way
            // showClose does above.
            builder.setShowClose(openLimitFree);
            builder.setCancelable(!openLimitFree);
        }
        builder.show();
    }
}
