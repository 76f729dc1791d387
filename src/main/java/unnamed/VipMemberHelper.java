package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.UserEntryItemEnum;
import com.alibaba.android.dingtalk.userbase.model.DingMemberObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipStatus;
import com.alibaba.android.dingtalk.userbase.vip365.DingtalkVipBenefit;
import com.alibaba.android.dingtalk.userbase.vip365.VipIconDisplayType;
import com.alibaba.android.dingtalk.userbase.vip365.VipIconImageView;
import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.android.user.profile.dynamic.utils.MbtiIconUtils;
import com.alibaba.android.user.vip365.DingVipOneYuanDescModel;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class VipMemberHelper {
    /**
     * 构造query参数
     *
     * @param params 参数对
     * @return 拼接好的参数串，没有"?"
     */
    @NonNull
    public static String buildQueryString(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> pair : params.entrySet()) {
            stringBuilder.append("&").append(pair.getKey()).append("=").append(pair.getValue());
        }
        return stringBuilder.toString();
    }
    public static boolean isOneYuanShown(){
        final String value = GaeaConfigInterface.getInstance().getConfigString("general", "vip365_member_show_one_yuan_activate", "", false);
        return !("false".equals(value) || TextUtils.isEmpty(value));
    }

    /**
     * @return 自己的超级会员状态
     */
    public static String getVipStatus() {
        final DingMemberObject dingMemberObject = getCurrentMemberObject();
        if (dingMemberObject == null) {
            return "never_vip";
        }
        return dingMemberObject.status;
    }
    /**
     * 获取超级会员购买页面的Url
     *
     * @param params 参数对
     * @param isFormSemiPanel 是否以半屏面板展示
     * @return 完整的h5 url，包括query参数
     */
    @NonNull
    public static String resolveMemberCenterUrl(Map<String, String> params, boolean isFormSemiPanel) {
        String buyPageUrl;
        if (isFormSemiPanel && FeatureSwitches.isSemiPanelMemberCenterEnabled()) {
            buyPageUrl = GaeaConfigInterface.getInstance().getString("general", "ding_365_member_center_url_semi_panel_android",
                    "https://vip.example/h5_vip/index/index.html?dd_darkmode=true&android_scroll=false&dd_mini_app_id=YOUR_MINI_APP_ID&target=panel&mobileHeight=semi&navTranslucent=true&dd_progress=false#/purchase?articleCode=YOUR_ARTICLE_CODE");
        } else if (FeatureSwitches.isMemberCenterUrlEnabled()) {
            buyPageUrl = GaeaConfigInterface.getInstance().getString("general", "ding_365_member_center_url",
                    "https://vip.example/h5_vip/index/index.html?dd_darkmode=true&android_scroll=false&dd_mini_app_id=YOUR_MINI_APP_ID&dd_android_full=true&dd_android_translucent=true&dd_full_screen=true&dd_nav_translucent=true&dd_progress=false&dd_amplify=false");
        } else {
            buyPageUrl = GaeaConfigInterface.getInstance().getString("im", "ding_vip_365_buy_page_url_android",
                    "https://vip.example/h5_vip/index/index.html?dd_darkmode=true&android_scroll=false&dd_mini_app_id=YOUR_MINI_APP_ID&dd_full_screen=true&dd_nav_translucent=true&showmenu=false&dd_progress=false&dd_amplify=false");
        }
        if (!TextUtils.isEmpty(buyPageUrl)) {
            buyPageUrl += buildQueryString(params);
        }
        return buyPageUrl == null ? "" : buyPageUrl;
    }

    /**
     * 获取会员等级
     */
    public static int getVipLevel(UserProfileObject userProfileObject) {
        DingMemberObject dingMemberObject = getMemberObject(userProfileObject);
        return dingMemberObject == null ? 0 : dingMemberObject.level;
    }

    /**
     * 判断用户是否隐藏了会员信息
     *
     * @return true 该会员信息不展示
     */
    public static boolean isVipHidden(UserProfileObject userProfileObject) {
        if (isVipLogoHidden()) {
            return true;
        }
        if (!DingVipInterface.getInstance().isHideVipSupported()) {
            return false;
        }
        DingMemberObject dingMemberObject = getMemberObject(userProfileObject);
        return dingMemberObject == null ? false : dingMemberObject.disableShow;
    }

    /**
     * 判断用户的VIP状态
     *
     */
    public static DingVipStatus getDingVipStatus(UserProfileObject userProfileObject) {
        DingMemberObject dingMemberObject = getMemberObject(userProfileObject);
        if (dingMemberObject == null) {
            return DingVipStatus.UNKNOWN;
        } else {
            return DingVipStatus.fromValue(dingMemberObject.status);
        }
    }

    /**
     * 获取vip购买按钮文案
     * @return null表示不展示入口
     */
    @Nullable
    public static String getVipBuyDesc() {
        String oneYuanDesc = getOneYuanDesc();
        if (!TextUtils.isEmpty(oneYuanDesc)) {
            return oneYuanDesc;
        }
       if (DingVipInterface.getInstance().isBuyEntryDisabled()){
           return null;
       }
        return ResourceUtils.getString(StringRes2.dt_365_vip_enhance_buy_desc);
    }

    public static String getOneYuanDesc() {
        String json = GaeaConfigInterface.getInstance().getConfigString("general", "ding_vip_1_yuan_desc_i18n", "", false);
        final DingVipOneYuanDescModel descModel = (DingVipOneYuanDescModel) JsonUtils.fromJson(json, new TypeToken<DingVipOneYuanDescModel>() {
        }.getType());
        if (descModel == null) {
            return null;
        }
        if (!"ok".equals(getVipStatus())){
            JsonElement descContent = null;
            if (isOneYuanShown()){
                descContent = descModel.oneYuanDesc;
            }else if ("expired".equals(getVipStatus())){
                descContent = descModel.renewDesc;

            }else if ("never_vip".equals(getVipStatus())){
                descContent = descModel.buyDesc;
            }
            if (descContent == null) {
                return null;
            }
            if (descContent.isJsonObject()) {
                try {
                    return TextFormatter.resolveI18n(descContent.getAsJsonObject().toString());
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据用户信息对象获取对应的vip图标
     *
     * @param userProfileObject 用户信息对象
     * @param isComplete 是否强行使用完全体Icon
     * @return 根据会员设置返回合适的图标
     */
    @SuppressLint("WrongConstant")
    @Nullable
    public static VipIconInfo getVipIcon(UserProfileObject userProfileObject, boolean isComplete) {
        if (userProfileObject == null) {
            return null;
        }
        return buildVipIcon(getMemberObject(userProfileObject), userProfileObject.mbti, isComplete);
    }

    /**
     * 获取会员Icon信息
     *
     * @param dingMemberObject 会员信息
     * @param mbti 个人特质
     * @param isComplete 是否强行使用完全体Icon
     * @return 根据会员设置返回合适的图标
     */
    @SuppressLint("WrongConstant")
    @Nullable
    public static VipIconInfo buildVipIcon(DingMemberObject dingMemberObject, String mbti, boolean isComplete) {
        if (isVipLogoHidden()) {
            return null;
        }
        if (dingMemberObject == null) {
            return null;
        }
        if (!hasBenefit(DingtalkVipBenefit.VIP_ICON, dingMemberObject)) {
            return null;
        }
        VipIconInfo iconInfo = null;
        if (DingVipInterface.getInstance().isHideVipSupported()) {
            if (!isComplete && dingMemberObject.disableShow) {
                return null;
            } else if (isComplete && dingMemberObject.disableShow) {
                iconInfo = new VipIconInfo();
                iconInfo.iconResId = DrawableRes.ding_vip_icon_default;
                iconInfo.displayType = VipIconDisplayType.VIP_MEMBER_365;
                return iconInfo;
            }
        }
        iconInfo = new VipIconInfo();
        final VipIconDisplayType vipIconDisplayType = VipIconDisplayType.fromValue(dingMemberObject.displayType);

        switch (vipIconDisplayType) {
            case MBTI:
                if (MbtiIconUtils.getMbtiIconRes(mbti) == 0 || !FeatureSwitches.isMbtiVipIconEnabled()) {
                    iconInfo.iconResId = DrawableRes.ding_vip_icon_default;
                    iconInfo.displayType = VipIconDisplayType.VIP_MEMBER_365;
                } else {
                    iconInfo.iconResId = MbtiIconUtils.getMbtiIconRes(mbti);
                    iconInfo.displayType = VipIconDisplayType.MBTI;
                }
                break;
            case ANGEL_PARTNER:
                iconInfo.iconResId = DrawableRes.ding_vip_icon_angel_partner;
                iconInfo.displayType = VipIconDisplayType.ANGEL_PARTNER;
                break;
            case VIP_MEMBER_365:
            default:
                iconInfo.iconResId = DrawableRes.ding_vip_icon_default;
                iconInfo.displayType = VipIconDisplayType.VIP_MEMBER_365;
                break;
        }
        return iconInfo;
    }

    /**
     * 获取会员归属类型列表
     *
     * @return {@link DingMemberObject#ownerType}
     */
    @Nullable
    public static List<String> getOwnerTypes(UserProfileObject userProfileObject) {
        if (userProfileObject == null) {
            return null;
        }
        DingMemberObject dingMemberObject = getMemberObject(userProfileObject);
        if (dingMemberObject == null) {
            return null;
        }
        return dingMemberObject.ownerType;
    }

    /**
     * 构造一个可以放在TextView中的，展示会员图标的text
     */
    public static SpannableStringBuilder buildIconSpan(VipIconSpan iconSpan) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //拼接一个站位图像
        SpannableString spannableString = new SpannableString(String.valueOf('\u0007'));
        spannableString.setSpan(iconSpan, 0, String.valueOf('\u0007').length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ").append(spannableString);
        return builder;
    }

    /**
     * 获取一个代表vip的图标span
     */
    @Deprecated
    public static SpannableStringBuilder buildDrawableVipIcon(Context context, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Drawable drawable = ContextCompat.getDrawable(context, DrawableRes.icon_ding_member_valid);
        int properSize =  DisplayUtils2.dp2px(context, size);
        if (drawable != null) {
            drawable.setBounds(0, 0, properSize, properSize);
            DrawableCenterSpan centerSpan = new DrawableCenterSpan(drawable, 0, 0);
            //拼接一个站位图像
            SpannableString spannableString = new SpannableString(String.valueOf('\u0007'));
            spannableString.setSpan(centerSpan, 0, String.valueOf('\u0007').length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ").append(spannableString);
        }
        return builder;
    }

    /**
     * 获取一个代表vip的图标span
     */
    public static SpannableStringBuilder buildVipIconSpan(Context context, VipIconImageView.SizeType sizeType) {
        if (DingVipInterface.getInstance().isVipIconViewEnabled()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            VipIconImageView imageView = new VipIconImageView(context);
            imageView.setSizeType(sizeType);
            VipIconSpan iconSpan = new VipIconSpan(imageView);
            SpannableString spannableString = new SpannableString(String.valueOf('\u0007'));
            spannableString.setSpan(iconSpan, 0, String.valueOf('\u0007').length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ").append(spannableString);
            return builder;
        } else {
            return buildDrawableVipIcon(context, 16);
        }
    }

    /**
     * 判断自己是不是超级会员
     * @return true 是超级会员，false 不是超级会员
     */
    public static boolean isVip() {
        DingMemberObject dingMemberObject = getCurrentMemberObject();
        if (dingMemberObject == null) {
            return false;
        }
        if (TextUtils.equals(dingMemberObject.status, "ok")) {
            return true;
        }
        TextUtils.equals(dingMemberObject.status, "expired");
        return false;
    }

    /**
     * 判断是否有隐藏的会员图标
     */
    public static boolean isVipLogoHidden() {
        if (FeatureSwitches.isRealmMemberLogoEnabled()) {
            if (!RealmInterface.getInstance().isRealmUser()) {
                return false;
            }
            int defaultValue = RealmInterface.getInstance().isDefaultSettingOn() ? 1 : 0;
            return RealmInterface.getInstance().getIntSetting("dingtalk_member_logo", defaultValue) == 1;
        }
        return false;
    }

    /**
     * 获取自己的会员信息对象
     */
    public static DingMemberObject getCurrentMemberObject() {
        return getMemberObject(UserEngineInterface.getInstance().getCurrentUserProfile());
    }

    public static DingMemberObject getMemberObject(UserProfileObject userProfileObject) {
        if (userProfileObject == null) {
            return null;
        }
        return userProfileObject.dingMemberObject;
    }

    /**
     * 获取超级会员购买页面的Url
     *
     * @param params 参数对
     * @return 完整的h5 url，包括query参数
     */
    public static String getMemberCenterUrl(Map<String, String> params) {
        return resolveMemberCenterUrl(params, true);
    }

    @Nullable
    public static VipIconInfo getVipIconForUser(UserProfileObject userProfileObject) {
        return getVipIcon(userProfileObject, false);
    }

    public static SpannableStringBuilder buildMediumVipIconSpan(Context context) {
        return buildVipIconSpan(context, VipIconImageView.SizeType.MEDIUM);
    }

    /**
     * 检查“会员权益”功能可用性
     */
    public static boolean isMineBenefitsEnabled() {
        return FeatureSwitches.isMineBenefitsEnabled() && UserEntryConfig.isEntryEnabled(UserEntryItemEnum.MINE_BENEFITS);
    }

    /**
     * 判断权益是否是激活状态
     *
     * @param vipStatus 会员状态
     * @param vipLevel 会员等级，1则为正常激活，0则为失效
     */
    public static boolean isVipActive(DingVipStatus vipStatus, int vipLevel) {
        return vipStatus == DingVipStatus.OK && vipLevel >= 1;
    }

    /**
     * 某个用户是否有指定权益
     *
     * @param benefit 权益
     * @param dingMemberObject 会员信息
     * @return true 存在权益，false不存在
     */
    public static boolean hasBenefit(DingtalkVipBenefit benefit, DingMemberObject dingMemberObject) {
        if (dingMemberObject == null) {
            return false;
        }
        return isVipActive(DingVipStatus.fromValue(dingMemberObject.status), dingMemberObject.level);
    }

    /**
     * 某个用户是否有指定权益
     *
     * @param benefit           权益
     * @param userProfileObject 用户信息
     * @return true 是，false 不是
     */
    public static boolean hasBenefitForUser(DingtalkVipBenefit benefit, UserProfileObject userProfileObject) {
        return isVipActiveForUser(benefit != null ? benefit.getUniqueName() : "", userProfileObject);
    }
    /**
     * 某个用户是否有指定权益
     *
     * @param code 权益唯一名称
     * @param dingMemberObject 会员信息
     * @return true 是，false 不是
     */
    public static boolean isVipActiveFor(String code, DingMemberObject dingMemberObject) {
        if (dingMemberObject == null) {
            return false;
        }
        return isVipActive(DingVipStatus.fromValue(dingMemberObject.status), dingMemberObject.level);
    }

    /**
     * 某个用户是否有指定权益
     *
     * @param code 权益唯一名称
     * @param userProfileObject 用户信息
     * @return true 是，false 不是
     */
    public static boolean isVipActiveForUser(String code, UserProfileObject userProfileObject) {
        return isVipActive(getDingVipStatus(userProfileObject), getVipLevel(userProfileObject));
    }
}
