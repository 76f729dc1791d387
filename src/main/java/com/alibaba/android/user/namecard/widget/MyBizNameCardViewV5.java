/*
 * Renders the current user's own name card: the nick with membership icons, the main organization
 * line and its tags, the status line, and a set of guide banners for avatars, job duty, person
 * title and profile completeness. initViews runs after the parent has built its views; it looks up
 * this layout's views and uses feature flags to decide which banners exist at all. updateProfile
 * and updateOrgInfo take a profile object and re-evaluate those banners, the org line and the
 * nick. Most banners keep their state in KeyValueStore or PrefUtils keys, such as shown flags,
 * closed flags and first-display timestamps, so day-count windows survive restarts. The job-duty
 * and person-title banners share one view inflated from a ViewStub, and every banner toggle also
 * moves the bottom margin of the person info content. A local broadcast receiver, registered only
 * while the view is attached, can add the AI avatar tag after startup.
 */
package com.alibaba.android.user.namecard.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.AuthOrgObject;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeObject;
import com.alibaba.android.dingtalk.userbase.model.OrgExtPropertyObject;
import com.alibaba.android.dingtalk.userbase.model.OrgInfoObject;
import com.alibaba.android.dingtalk.userbase.model.PersonStatusObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalk.userbase.vip365.DingtalkVipBenefit;
import com.alibaba.android.dingtalk.userbase.vip365.VipBenefitStatusCallback;
import com.alibaba.android.dingtalk.userbase.vip365.VipIconImageView;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.user.contact.tags.OrgTagManager;
import com.alibaba.android.user.contact.tags.OrgTagObject;
import com.alibaba.android.user.contact.utils.UserUtils;
import com.alibaba.android.user.model.JobDutyGenByAIModel;
import com.alibaba.android.user.orgauth.AutoLineLayoutV2;
import com.alibaba.android.user.profile.mini.MiniProfileEmpCareManger;
import com.alibaba.android.user.profile.namecard.v5.view.NameAndIconsView;
import com.alibaba.android.user.settings.dingtalkx.framework.model.StatisticsModel;
import com.alibaba.android.user.widget.certification.CertificationStyle;
import com.alibaba.android.user.widget.certification.DefaultCertificationStyle;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.doraemon.utils.PrefUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ColorRes;
import unnamed.CallbackFactory;
import unnamed.DimenRes;
import unnamed.DrawableRes;
import unnamed.DrawableSpan;
import unnamed.FeatureFlags;
import unnamed.IconArrowDrawable;
import unnamed.IdRes;
import unnamed.KeyValueStore;
import unnamed.LayoutRes2;
import unnamed.AiWorkerGate;
import unnamed.ViewTagHelper;
import unnamed.ViewVisibilityUtils;
import unnamed.StringRes2;
import unnamed.VipMemberHelper;
import unnamed.Logger3;
import unnamed.VipIconSpan;
import unnamed.ResourceUtils;
import unnamed.JsonUtils;
import unnamed.WebUrlBuilder;
import unnamed.ActivityUtils;
import unnamed.ProfileNavigator;
import unnamed.CollectionUtils;

/**
 * Extends the V2 card and overrides its layout choice, certification style, status, org and nick
 * hooks, then adds the guide banners on top.
 */
public class MyBizNameCardViewV5 extends MyBizNameCardViewV2 {
    /**
     * Seven days in milliseconds (604,800,000). It is the display window for the gif avatar guide,
     * the motion-avatar tip and the expired-avatar tip.
     */
    public static final long sevenDaysMillis = TimeUnit.DAYS.toMillis(7);
    /**
     * Fourteen days in milliseconds (1,209,600,000). It is the interval after which
     * shouldShowPersonTitleGuide opens a new display window.
     */
    public static final long fourteenDaysMillis = TimeUnit.DAYS.toMillis(14);
    /**
     * Found in initViews before updateOrgNameView runs. updateNickWithVip writes to it only while
     * the name-icons flag is on.
     */
    public NameAndIconsView nameAndIconsView;
    /**
     * Assigned only by initDynamicAvatarExpiredTip, so it stays null when that flag is off, and
     * updateDynamicAvatarTip then returns at once.
     */
    public TipAndIconView tipAndIconView;
    /**
     * Created in initViews. refreshOrgTags uses it both to build tag views and to recognise old
     * ones for removal.
     */
    public OrgTagManager orgTagManager;
    /**
     * Set by initAiAvatarTag. Later maybeInitAiAvatarTag calls, including those from the broadcast
     * receiver, then return before binding the tag a second time.
     */
    public boolean aiAvatarTagShown = false;

    /**
     * Looked up near the end of initViews. findViewById gives null here when the current layout
     * has no view with this id.
     */
    @Nullable
    public View orgNameLayout;
    /**
     * Inflated by initPersonInfoCompleteTips only when completeness is below 100.
     * refreshPersonInfoCompleteTips does nothing while it is null.
     */
    public View personInfoCompleteTipsView;
    /**
     * Inflated from the same stub id that getPersonTipsView uses. A ViewStub is removed from the
     * hierarchy once inflated, so only the first of the two inflates it.
     */
    public View personInfoCompleteTipsV2View;
    /**
     * Filled lazily by getPersonTipsView. The job-duty and person-title banners both write their
     * texts and listeners into the same title, desc and button views.
     */
    public View personTipsView;

    /**
     * Assigned only in initGifAvatarTag. updateDynamicAvatarTip hides it whenever another avatar
     * tip takes over the card.
     */
    public ImageView gifAvatarTagView;


    public MyBizNameCardViewV5(Context context) {
        super(context);
    }

    public MyBizNameCardViewV5(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBizNameCardViewV5(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CertificationStyle getCertificationStyle() {
        return new DefaultCertificationStyle();
    }

    @Override
    public void updatePersonStatus(boolean isExec, PersonStatusObject personStatusObject) {
        super.updatePersonStatus(isExec, personStatusObject);
        // Extra styling for a non-empty status. Ellipsis and a 16 dp minimum width apply only
        // under their own flags.
        if (personStatusObject != null && !TextUtils.isEmpty(personStatusObject.status) && isExec) {
            getPersonStatusView().setMaxLines(2);
            if (FeatureFlags.isStatusEllipsizeEnabled()) {
                getPersonStatusView().setEllipsize(TextUtils.TruncateAt.END);
            }
            if (AiWorkerGate.isEnabled()) {
                getPersonStatusView().setMinWidth(ActivityUtils.dp2px(getContext(), 16));
            }
            ColorStateList textColor = ResourceUtils.getColorStateList(DrawableRes.text_press_black_level2);
            getPersonStatusView().setTextColor(textColor);
        }
        // The prompt text is the localized add-status string with "..." appended.
        if (isExec && (personStatusObject == null || TextUtils.isEmpty(personStatusObject.status))) {
            getPersonStatusView().setText(StringUtils.concat(ResourceUtils.getString(StringRes2.dt_ownness_status_add), "..."));
            ColorStateList textColor = ResourceUtils.getColorStateList(DrawableRes.text_press_black_level3);
            getPersonStatusView().setTextColor(textColor);
        }
    }

    @Override
    public int getLayoutId() {
        if (FeatureFlags.isNameCardV7Enabled()) {
            return LayoutRes2.layout_my_name_card_v7;
        }
        if (FeatureFlags.isNameCardV5Enabled()) {
            return LayoutRes2.layout_my_name_card_v5;
        }
        return FeatureFlags.isNameCardV6Enabled() ? LayoutRes2.layout_my_name_card_v6 : LayoutRes2.layout_my_name_card_v5;
    }

    @Override
    public void initViews() {
        super.initViews();
        orgTagManager = new OrgTagManager();
        View qrLayout = findViewById(IdRes.layout_ic_qrcode);
        View layoutBizNameCard = findViewById(IdRes.layout_biz_name_card);
        LinearLayout bottomContainer = findViewById(IdRes.ll_bottom_container);
        nameAndIconsView = findViewById(IdRes.tv_name_icon);
        ViewTagHelper.setTag(nameAndIconsView, "name");
        updateOrgNameView();
        // Forces start gravity and zero bottom padding, keeps the other padding, and sets a 50 dp
        // minimum height on the bottom row.
        bottomContainer.setGravity(Gravity.START);
        bottomContainer.setPadding(bottomContainer.getPaddingLeft(), bottomContainer.getPaddingTop(), bottomContainer.getPaddingRight(), 0);
        bottomContainer.setMinimumHeight(ActivityUtils.dp2px(getContext(), 50));
        // The business-card entry is visible only under its flag, but its click listener is
        // attached either way.
        ViewVisibilityUtils.setVisibility(layoutBizNameCard, FeatureFlags.isBizNameCardEnabled() ? View.VISIBLE : View.GONE
        );
        layoutBizNameCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger3.trackClick(v, new StatisticsModel("", "mycard"));
                // Navigation happens only when the context is an Activity. In any other context
                // the tap is only tracked.
                if (getContext() instanceof Activity) {
                    if (FeatureFlags.isNewMyCardEntryEnabled()) {
                        ProfileNavigator.openMyCardFrom(getContext(), "myCard");
                    } else {
                        ProfileNavigator.openMyCard(getContext());
                    }
                }
            }
        });

        // The QR entry is always shown. Like the card entry, it navigates only from an Activity
        // context.
        qrLayout.setVisibility(View.VISIBLE);
        qrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger3.trackClick(v, new StatisticsModel("", "myqrcode"));
                if (getContext() instanceof Activity) {
                    ProfileNavigator.openMyQrCode(getContext());
                }
            }
        });
        // May do nothing now. The tag can still appear later when the entry-changed broadcast
        // arrives while the view is attached.
        maybeInitAiAvatarTag();
        if (FeatureFlags.isGifAvatarGuideEnabled()) {
            initGifAvatarTag();
        }
        if (FeatureFlags.isDynamicAvatarTipEnabled()) {
            initDynamicAvatarExpiredTip();
        }
        // Assigned after updateOrgNameView and the other setup above. setOrgName reads this field
        // when it shows or hides the org line.
        orgNameLayout = findViewById(IdRes.layout_org_name_v6);

        // The edit entry is set up independently of the banner choice below.
        if (FeatureFlags.isPersonInfoCompleteTipsEnabled()) {
            initEditProfile();
        }
        // Only one banner family is initialised. Job duty wins when its flag is on. Otherwise,
        // unless tips are disabled, V2 is used, or V1 when its persisted pref still allows it.
        if (FeatureFlags.isJobDutyTipsEnabled()) {
            initJobDutyTips();
        } else if (!FeatureFlags.isPersonInfoTipsDisabled()) {
            if (FeatureFlags.isPersonInfoCompleteTipsV2Enabled()) {
                initPersonInfoCompleteTipsV2();
            } else if (shouldShowPersonInfoCompleteTips()) {
                initPersonInfoCompleteTips();
            }
        }
        IconFontTextView orgNameArrow = findViewById(IdRes.tv_org_name_arrow);
        // With V5, setOrgName draws its own arrow inside the org text, so the separate arrow view
        // is hidden.
        if (FeatureFlags.isNameCardV5Enabled()) {
            ViewVisibilityUtils.setVisibility(orgNameArrow, View.GONE);
        } else {
            ViewVisibilityUtils.setVisibility(orgNameArrow, View.VISIBLE);
        }
    }

    @Override
    public void updateProfile(UserProfileExtensionObject userProfileExtensionObject) {
        super.updateProfile(userProfileExtensionObject);
        if (FeatureFlags.isJobDutyTipsEnabled()) {
            refreshPersonInfoTips();
        } else if (!FeatureFlags.isPersonInfoTipsDisabled()) {
            if (FeatureFlags.isPersonInfoCompleteTipsV2Enabled()) {
                // 填写工作履历、教育经历的弹窗
                refreshPersonInfoCompleteTipsV2();
            } else {
                // 资料完整度
                refreshPersonInfoCompleteTips();
            }
        }
        // Runs on every profile update and creates a new MiniProfileEmpCareManger each time.
        initEmpCareTips();
        // initPersonTitleGuideTips returns early whenever the job-duty banner would show, so job
        // duty keeps the shared tips view.
        if (FeatureFlags.isPersonTitleGuideEnabled()) {
            initPersonTitleGuideTips();
        }

        if (userProfileExtensionObject == null) {
            return;
        }
        if (FeatureFlags.isGifAvatarGuideEnabled()) {
            updateGifAvatarTag(userProfileExtensionObject);
        }
        if (FeatureFlags.isDynamicAvatarTipEnabled()) {
            updateDynamicAvatarTip(userProfileExtensionObject);
        }
        // A null nick is turned into an empty string inside updateNickWithVip.
        updateNickWithVip(userProfileExtensionObject.nick);
    }

    @Override
    public void updateOrgInfo(UserProfileExtensionObject userProfileExtensionObject) {
        //更新组织信息
        String orgName = "";
        boolean editAble = false;
        if (userProfileExtensionObject != null && !CollectionUtils.isEmpty(userProfileExtensionObject.orgEmployees)) {
            editAble = false;
            // Passed to setOrgAuthView even when orgDetail is null; its fields then keep their
            // defaults.
            AuthOrgObject authOrg = new AuthOrgObject();
            OrgEmployeeExtensionObject employeeExtensionObject = UserUtils.getMainOrgEmployee(userProfileExtensionObject, true, FeatureFlags.isMainOrgSelectionEnabled());
            OrgInfoObject orgDetail = null;
            if (employeeExtensionObject != null) {
                orgName = employeeExtensionObject.orgName;
                orgDetail = employeeExtensionObject.orgDetail;
                // Cached so that refreshOrgTags can build tags without re-resolving the main org.
                mainOrgObject = employeeExtensionObject;
            }
            // editAble is false on both branches of this method.
            setOrgName(orgName, null, true, editAble);
            if (orgDetail != null) {
                authOrg.authLevel = orgDetail.authLevel;
                authOrg.originalOrgId = orgDetail.orgId;
            }
            setOrgAuthView(authOrg);
        } else {
            mainOrgObject = null;
            setOrgName("", null, false, editAble);
            setOrgAuthView(null);
        }
    }

    /**
     * The main org picked by updateOrgInfo. While it is null, refreshOrgTags leaves the container
     * unchanged.
     */
    public OrgEmployeeExtensionObject mainOrgObject = null;

    @Override
    public void refreshOrgTags() {
        AutoLineLayoutV2 llOrgContainer = findViewById(IdRes.ll_biz_car_org_info_container);
        if (mainOrgObject != null) {
            List<View> tagList = orgTagManager.createOrgTagViews(getContext(), new OrgTagObject(OrgTagObject.BizScene.SCENE_MINE, mainOrgObject));
            if (!CollectionUtils.isEmpty(tagList)) {
                ViewVisibilityUtils.setVisibility(this.getCertificationView(), View.GONE);
                // Removes only views that orgTagManager recognises as tags, so other children of
                // the container stay.
                for (int i = 0; i < llOrgContainer.getChildCount(); i++) {
                    View tagView = llOrgContainer.getChildAt(i);
                    if (orgTagManager.isTagView(tagView)) {
                        llOrgContainer.removeView(tagView);
                        // removeView shifts later children left. For example, with [name, tagA,
                        // tagB], removing tagA at index 1 moves tagB to index 1, and the decrement
                        // re-checks that index instead of skipping tagB.
                        i--;
                    }
                }
                // New tags go after the remaining non-tag children in the order the manager
                // returned them.
                for (View tagView : tagList) {
                    llOrgContainer.addView(tagView);
                }
            }
        }
    }

    @Override
    public void setNick(String nick) {
        super.setNick(nick);
        updateNickWithVip(nick);
    }

    /**
     * 设置组织名称，clickable 为 true 时可点击
     */
    @Override
    public void setOrgName(String orgName, String path, boolean clickable, boolean editAble) {
        // An empty or null name hides the org text, its extra view and the org layout together.
        if (!TextUtils.isEmpty(orgName)) {
            // With V5, the name gets a trailing space that a DrawableSpan turns into a next-arrow
            // icon.
            if (FeatureFlags.isNameCardV5Enabled()) {
                // 添加右边箭头
                IconArrowDrawable arrowDrawable = new IconArrowDrawable(ResourceUtils.getContextString(getContext(), StringRes2.icon_next_arrow),
                        ResourceUtils.getContextColor(getContext(), ColorRes.ui_common_level2_base_color));
                // The arrow glyph is 12 dp square, drawn inside bounds taken from
                // DimenRes.smallIconSize.
                int padding = ActivityUtils.dp2px(getContext(), 12);
                arrowDrawable.setIconWidth(padding);
                arrowDrawable.setIconHeight(padding);
                int iconSize = DimenRes.smallIconSize;
                arrowDrawable.setBounds(0, 0, iconSize, iconSize);
                // For example, "Acme" becomes "Acme " of length 5, and the span covers index 4 to
                // 5, which is exactly the added space.
                String text = StringUtils.concat(orgName, " ");
                SpannableString useIcon = new SpannableString(text);
                useIcon.setSpan(new DrawableSpan(arrowDrawable),
                        text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                orgNameView.setText(useIcon);
            } else {
                orgNameView.setText(orgName);
            }
            ViewVisibilityUtils.setVisibility(orgNameView, View.VISIBLE);
            ViewVisibilityUtils.setVisibility(orgNameExtraView, View.VISIBLE);
            ViewVisibilityUtils.setVisibility(orgNameLayout, View.VISIBLE);
            orgNameView.setTextColor(ResourceUtils.getColor(ColorRes.ui_common_level2_base_color));
            // When clickable and the main-org-page flag is on, a tap goes to the main-org page
            // through the Navigator artifact. With the flag off, it opens the user profile at tab
            // index 1.
            if (clickable) {
                orgNameView.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FeatureFlags.isMainOrgPageEnabled()) {
                                    ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(v.getContext()).to("https://qr.example/page/my_main_org");
                                } else {
                                    Bundle params = new Bundle();
                                    params.putInt("index", 1);
                                    ContactInterface.getInstance().openUserProfile(getContext(), params);
                                }
                            }
                        });
            } else {
                // When not clickable, the listener is cleared so one left by an earlier clickable
                // call does not keep firing.
                orgNameView.setTextColor(ResourceUtils.getColor(ColorRes.ui_common_level2_base_color));
                orgNameView.setOnClickListener(null);
            }
        } else {
            ViewVisibilityUtils.setVisibility(orgNameView, View.GONE);
            ViewVisibilityUtils.setVisibility(orgNameExtraView, View.GONE);
            ViewVisibilityUtils.setVisibility(orgNameLayout, View.GONE);
        }
    }

    public final void updateOrgNameView() {
        // Under the name-icons flag, shows nameAndIconsView in place of nickView, but only once
        // that view has been found.
        if (FeatureFlags.isNameIconsEnabled()) {
            if (nameAndIconsView != null) {
                nameAndIconsView.setVisibility(View.VISIBLE);
                nickView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the tag only once per view, and only when both the remote flag and the runtime entry
     * visibility allow it.
     */
    public final void maybeInitAiAvatarTag() {
        if (aiAvatarTagShown) {
            return;
        }

        if (FeatureFlags.isAiAvatarEntryEnabled()) {
            if (PersonalInterface.getInstance().isAiAvatarEntryVisible()) {
                initAiAvatarTag();
            }
        }
    }


    public final void initAiAvatarTag() {
        // The flag is set before any view work, so a repeat broadcast cannot bind the tag again.
        aiAvatarTagShown = true;
        ImageView aiAvatarTagView = findViewById(IdRes.iv_ai_avatar_tag);
        aiAvatarTagView.setVisibility(VISIBLE);
        // Chooses between the Chinese and non-Chinese tag artwork by locale. The drawable is set
        // through a static helper that takes the view.
        if (ActivityUtils.isChineseLocale()) {
            com.alibaba.wireless.security.aopsdk.replace.android.widget.ImageView.setImageDrawable(aiAvatarTagView, ResourceUtils.getDrawable(DrawableRes.icon_mine_ai_avatar_cn_new));
        } else {
            com.alibaba.wireless.security.aopsdk.replace.android.widget.ImageView.setImageDrawable(aiAvatarTagView, ResourceUtils.getDrawable(DrawableRes.icon_mine_ai_avatar_en_new));
        }
        aiAvatarTagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A state of -1 starts the create flow. Any other value is handed to openAiAvatar
                // as the entry hint.
                int hintFrom = PersonalInterface.getInstance().getAiAvatarState();
                if (hintFrom == -1) {
                    ProfileNavigator.openAiAvatarCreate(getContext());
                } else {
                    PersonalInterface.getInstance().openAiAvatar(getContext(), hintFrom);
                }
                // The click is tracked after the navigation call, on both branches.
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Ai_Avatar");
            }
        });
    }

    public final void initGifAvatarTag() {
        // Returns without doing anything when this layout has no gif tag view.
        gifAvatarTagView = findViewById(IdRes.iv_set_gif_avatar_tag);
        if (gifAvatarTagView == null) {
            return;
        }
        // Once the "already" key is set, the guide stays hidden permanently. updateGifAvatarTag
        // sets that key.
        if (KeyValueStore.getBoolean("my_profile_set_gif_avatar_already")) {
            gifAvatarTagView.setVisibility(View.GONE);
        } else {
            gifAvatarTagView.setVisibility(View.VISIBLE);
            // The first display is stamped and reported once. Later launches keep the original
            // stamp, so the seven-day window counts from that first display.
            if (KeyValueStore.getLong("my_profile_set_gif_avatar_guide") == 0) {
                KeyValueStore.putLong("my_profile_set_gif_avatar_guide", System.currentTimeMillis());
                CallbackFactory.getInstance().exposureManual("Page_Me", "SetDynamicAvatar_Guide", null);
            }
            // The tag width follows the artwork: 105 dp for Chinese and 160 dp for other locales.
            if (ActivityUtils.isChineseLocale()) {
                // 中文
                ViewGroup.LayoutParams layoutParams = gifAvatarTagView.getLayoutParams();
                layoutParams.width = ActivityUtils.dp2px(getContext(), 105);
                gifAvatarTagView.setLayoutParams(layoutParams);
                com.alibaba.wireless.security.aopsdk.replace.android.widget.ImageView.setImageDrawable(gifAvatarTagView, ResourceUtils.getDrawable(DrawableRes.icon_set_gif_avatar_guide_cn));
            } else {
                // 英文
                ViewGroup.LayoutParams layoutParams = gifAvatarTagView.getLayoutParams();
                layoutParams.width = ActivityUtils.dp2px(getContext(), 160);
                gifAvatarTagView.setLayoutParams(layoutParams);
                com.alibaba.wireless.security.aopsdk.replace.android.widget.ImageView.setImageDrawable(gifAvatarTagView, ResourceUtils.getDrawable(DrawableRes.icon_set_gif_avatar_guide_en));
            }
            gifAvatarTagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallbackFactory.getInstance().uploadClickPropsWithSpmD("SetDynamicAvatar_Guide");
                    // With the motion-avatar flag on, a tap opens that page. Otherwise it opens
                    // profile tab 0 and asks it to show the gif avatar entry dialog.
                    if (!FeatureFlags.isAiMotionAvatarEnabled()) {
                        Bundle params = new Bundle();
                        params.putBoolean("show_gif_avatar_entry_dialog", true);
                        params.putInt("index", 0);
                        ContactInterface.getInstance().openUserProfile(getContext(), params);
                    } else {
                        ProfileNavigator.openAiMotionAvatar(getContext());
                    }
                }
            });
        }
    }

    public final void updateGifAvatarTag(UserProfileExtensionObject profileObj) {
        // A zero stamp means the guide has never been displayed, so there is nothing to expire
        // yet.
        long guideTime = KeyValueStore.getLong("my_profile_set_gif_avatar_guide");
        if (guideTime == 0) {
            return;
        }
        // Hides the guide for good once any of three things is true: seven days have passed since
        // the first display, the profile already has a dynamic avatar media id, or the key is
        // already set. For example, with a stamp at T, a call at T+8 days hides it, while a call
        // at T+3 days with no media id leaves it visible.
        if (System.currentTimeMillis() - guideTime >= sevenDaysMillis ||
                !TextUtils.isEmpty(profileObj.dynamicAvatarMediaId) ||
                KeyValueStore.getBoolean("my_profile_set_gif_avatar_already")
        ) {
            gifAvatarTagView.setVisibility(View.GONE);
            KeyValueStore.putBoolean("my_profile_set_gif_avatar_already", true);
        }
    }

    public final void initDynamicAvatarExpiredTip() {
        // Returns when the layout has no tip view. tipAndIconView then stays null, and
        // updateDynamicAvatarTip does nothing.
        tipAndIconView = findViewById(IdRes.tips_icon_card);
        if (tipAndIconView == null) {
            return;
        }
        tipAndIconView.getPaint().setFakeBoldText(true);
        // Starts with the expired-entitlement text. updateDynamicAvatarTip may later replace it
        // with the motion-avatar guide.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getContext().getString(StringRes2.dt_dynamic_avatar_entitlement_expired_tips));
        tipAndIconView.setTextWithIcon(stringBuilder, tipAndIconView.getRightIcon());
        tipAndIconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener applies until updateDynamicAvatarTip replaces it, which happens
                // only under the tip-click flag.
                if (FeatureFlags.isAiMotionAvatarEnabled()) {
                    CallbackFactory.getInstance().uploadClickPropsWithSpmD("AiMotionAvatar_Guide");
                    ProfileNavigator.openAiMotionAvatar(getContext());
                    KeyValueStore.putBoolean("my_profile_show_ai_motion_avatar_tip_clicked", true);
                    // Marks the guide as clicked and re-evaluates at once, so the motion-avatar
                    // guide gives way to the expired text and the membership rules.
                    updateDynamicAvatarTip(ContactInterface.getInstance().getCurrentUserProfile());
                } else {
                    CallbackFactory.getInstance().uploadClickPropsWithSpmD("DynamicAvatarExpired_Guide");
                    Map<String, String> userTrackArgs = new HashMap<>();
                    userTrackArgs.put("channelCode", "Profile_live_avatar");
                    // Requests the VIP icon benefit, tagged with a channel code. Only a grant
                    // leads anywhere. Denial and exceptions are ignored silently.
                    DingVipInterface.getInstance().requestBenefit(getContext(), DingtalkVipBenefit.VIP_ICON, userTrackArgs, new VipBenefitStatusCallback() {
                        @Override
                        public void onVipBenefitGranted() {
                            Bundle params = new Bundle();
                            params.putBoolean("show_gif_avatar_entry_dialog", true);
                            params.putInt("index", 0);
                            ContactInterface.getInstance().openUserProfile(getContext(), params);
                        }


                        @Override
                        public void onVipBenefitDenied() {

                        }

                        @Override
                        public void onVipBenefitException(@Nullable String code, @Nullable String msg) {

                        }
                    });
                }
            }
        });
    }

    public final void updateDynamicAvatarTip(UserProfileExtensionObject profileObj) {
        // Returns while no tip view exists, which happens when the dynamic-avatar tip flag is off
        // or the layout lacks the view.
        if (tipAndIconView == null) {
            return;
        }

        // In phase one, the motion-avatar guide takes the tip and returns. If it is not due, the
        // text falls back to the expired message and phase two decides visibility from membership.
        if (FeatureFlags.isAiMotionAvatarEnabled()) {
            boolean aiMotionAvatarTipShown = KeyValueStore.getBoolean("my_profile_show_ai_motion_avatar_tip");
            boolean aiMotionAvatarTipClicked = KeyValueStore.getBoolean("my_profile_show_ai_motion_avatar_tip_clicked");
            long aiMotionAvatarTipTime = KeyValueStore.getLong("my_profile_show_ai_motion_avatar_tip_time");
            // The motion-avatar guide shows while it has not been clicked and it was either never
            // shown or first shown under 7 days ago. The time is written only on the first
            // display, so the 7 days count from the first display.
            if ((!aiMotionAvatarTipShown || aiMotionAvatarTipTime != 0 && System.currentTimeMillis() - aiMotionAvatarTipTime < sevenDaysMillis) && !aiMotionAvatarTipClicked) {
                // 「AI实时视频头像」的引导
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getContext().getString(StringRes2.dt_ai_motion_avatar_feature_guide));
                tipAndIconView.setTextWithIcon(stringBuilder, tipAndIconView.getRightIcon());
                tipAndIconView.setVisibility(View.VISIBLE);
                if (!aiMotionAvatarTipShown) {
                    KeyValueStore.putLong("my_profile_show_ai_motion_avatar_tip_time", System.currentTimeMillis());
                }
                // Setting the shown flag makes the stored first-display time govern later calls.
                KeyValueStore.putBoolean("my_profile_show_ai_motion_avatar_tip", true);
                // The gif guide tag is hidden while this tip is visible, so the two avatar guides
                // never show together.
                if (gifAvatarTagView != null) {
                    gifAvatarTagView.setVisibility(View.GONE);
                }
                // Without the tip-click flag, the listener from initDynamicAvatarExpiredTip stays
                // in place.
                if (FeatureFlags.isAvatarTipClickEnabled()) {
                    tipAndIconView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CallbackFactory.getInstance().uploadClickPropsWithSpmD("AiMotionAvatar_Guide");
                            ProfileNavigator.openAiMotionAvatar(getContext());
                            KeyValueStore.putBoolean("my_profile_show_ai_motion_avatar_tip_clicked", true);
                            updateDynamicAvatarTip(ContactInterface.getInstance().getCurrentUserProfile());
                        }
                    });
                }
                // Returning here keeps the membership rules below from hiding the motion-avatar
                // guide.
                return;
            } else {
                // 动态头像支持权益过期的引导
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getContext().getString(StringRes2.dt_dynamic_avatar_entitlement_expired_tips));
                // Only the text changes on this branch. Visibility is left to the membership rules
                // that follow.
                tipAndIconView.setTextWithIcon(stringBuilder, tipAndIconView.getRightIcon());
                if (FeatureFlags.isAvatarTipClickEnabled()) {
                    tipAndIconView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CallbackFactory.getInstance().uploadClickPropsWithSpmD("DynamicAvatarExpired_Guide");
                            Map<String, String> userTrackArgs = new HashMap<>();
                            userTrackArgs.put("channelCode", "Profile_live_avatar");
                            DingVipInterface.getInstance().requestBenefit(getContext(), DingtalkVipBenefit.VIP_ICON, userTrackArgs, new VipBenefitStatusCallback() {
                                @Override
                                public void onVipBenefitGranted() {
                                    // On a grant, opens the motion-avatar page, marks the guide as
                                    // clicked and re-runs this method with the current profile.
                                    ProfileNavigator.openAiMotionAvatar(getContext());
                                    KeyValueStore.putBoolean("my_profile_show_ai_motion_avatar_tip_clicked", true);
                                    updateDynamicAvatarTip(ContactInterface.getInstance().getCurrentUserProfile());
                                }

                                @Override
                                public void onVipBenefitDenied() {

                                }

                                @Override
                                public void onVipBenefitException(@Nullable String code, @Nullable String msg) {

                                }
                            });
                        }
                    });
                }
            }
        }

        // Without a membership status, visibility stays as previously set. With the motion flag
        // off, that is whatever the layout and earlier calls left.
        if (profileObj.dingMemberObject == null || TextUtils.isEmpty(profileObj.dingMemberObject.status)) {
            return;
        }
        boolean isVip = VipMemberHelper.isVip();
        boolean goGrayTimeShown = KeyValueStore.getBoolean("my_profile_show_gif_avatar_expired_tip_already");
        long goGrayTimeCacheTime = KeyValueStore.getLong("my_profile_gif_avatar_expired_tip");
        // Members never see the tip. Both keys are reset so that a later lapse starts a fresh
        // seven-day window.
        if (isVip) {
            tipAndIconView.setVisibility(View.GONE);
            KeyValueStore.putLong("my_profile_gif_avatar_expired_tip", 0);
            KeyValueStore.putBoolean("my_profile_show_gif_avatar_expired_tip_already", false);
        } else {
            // For a non-member, the tip shows for seven days from its first display and then
            // hides. For example, with a first display at T, it is visible at T+2 days and hidden
            // at T+7 days. A shown flag with no stored time also hides it.
            if (goGrayTimeShown && (goGrayTimeCacheTime == 0 || System.currentTimeMillis() - goGrayTimeCacheTime >= sevenDaysMillis)) {
                tipAndIconView.setVisibility(View.GONE);
                KeyValueStore.putBoolean("my_profile_show_gif_avatar_expired_tip_already", true);
            } else {
                tipAndIconView.setVisibility(View.VISIBLE);
                // Only the first non-member display stores the start time and the shown flag.
                if (!goGrayTimeShown) {
                    KeyValueStore.putLong("my_profile_gif_avatar_expired_tip", System.currentTimeMillis());
                    KeyValueStore.putBoolean("my_profile_show_gif_avatar_expired_tip_already", true);
                }
                if (gifAvatarTagView != null) {
                    gifAvatarTagView.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void initEmpCareTips() {
        // Shown only with the V5 flag. A new manager fills the emp-care text view on each call.
        if (FeatureFlags.isNameCardV5Enabled()) {
            new MiniProfileEmpCareManger().showEmpCareTips(getContext(), MiniProfileEmpCareManger.EmpCareSource.SOURCE_MINE, findViewById(IdRes.tv_emp_care_tips));
        }
    }

    /**
     * Does nothing while the name-icons flag is off. Members get the name plus an icon span for
     * the current uid, large when big icons are enabled. Holders of the icon benefit get a medium
     * icon. Everyone else gets plain text.
     */
    public final void updateNickWithVip(String nick) {
        if (nick == null) {
            nick = "";
        }

        if (FeatureFlags.isNameIconsEnabled()) {
            if (DingVipInterface.getInstance().isVip()) {
                // 用户是Vip会员
                SpannableStringBuilder ss = new SpannableStringBuilder(nick);
                VipIconImageView vipIcon = new VipIconImageView(getContext(), UserEngineInterface.getInstance().getCurrentUid(), true);
                if (DingVipInterface.getInstance().isBigIconEnabled()) {
                    vipIcon.setSizeType(VipIconImageView.SizeType.LARGE);
                }
                SpannableStringBuilder sss = VipMemberHelper.buildIconSpan(new VipIconSpan(vipIcon));
                nameAndIconsView.setNameAndIcons(ss, sss);
            } else if (DingVipInterface.getInstance().hasVipBenefitIcon()) {
                SpannableStringBuilder ss = new SpannableStringBuilder(nick);
                nameAndIconsView.setNameAndIcons(ss, VipMemberHelper.buildMediumVipIconSpan(getContext()));
            } else {
                nameAndIconsView.setText(nick);
            }
        }
    }

    /**
     * PrefUtils boolean, read with true as the default. Either button on the V1 banner writes
     * false, which stops the V1 tips for good.
     */
    private static final String PERSON_INFO_PERSISTENT_KEY = "needShowPersonInfoCompleteTips";

    /**
     * Fills the shared tips view with the job-duty texts. Complete opens the job-duty web page for
     * the main org and does nothing when there is no main org. Close records that the banner was
     * dismissed and hides it with animation. Final visibility comes from refreshPersonInfoTips.
     */
    public final void initJobDutyTips() {
        personTipsView = getPersonTipsView();
        if (personTipsView == null) {
            return;
        }
        TextView title = findViewById(IdRes.tv_tips_title);
        TextView desc = findViewById(IdRes.tv_tips_desc);
        title.setText(StringRes2.dt_mine_header_job_duty_guide_title);
        desc.setText(StringRes2.dt_mine_header_job_duty_guide_subtitle);
        TextView toComplete = findViewById(IdRes.tv_to_complete);
        TextView tipsClose = findViewById(IdRes.tv_close_tips);
        toComplete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Job_Duty_Tips_Complete");
                OrgEmployeeObject mainOrg = ContactInterface.getInstance().getMainOrgEmployee();
                if (mainOrg != null) {
                    WebViewInterface.getInstance().openUrl(v.getContext(), WebUrlBuilder.jobDutyUrl(mainOrg.orgId), null);
                }
            }
        });
        tipsClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Job_Duty_Tips_Close");
                // Once stored, shouldShowJobDutyTips returns false on every later check.
                KeyValueStore.putBoolean("has_job_duty_tips_closed", true);
                togglePersonInfoTips(personTipsView, false, true);
            }
        });
        refreshPersonInfoTips();
    }

    private View getPersonTipsView() {
        // Inflates the shared stub on first use. It returns null when the stub is gone, because it
        // was inflated elsewhere, or when the layout lacks it.
        if (personTipsView == null) {
            ViewStub personInfoTipsViewStub = findViewById(IdRes.person_info_complete_tips_v2_stub);
            if (personInfoTipsViewStub != null) {
                personTipsView = personInfoTipsViewStub.inflate();
            }
        }
        return personTipsView;
    }

    public final void initPersonTitleGuideTips() {
        // Leaves the shared view to job duty whenever that banner qualifies, so its texts are
        // never overwritten.
        if (shouldShowJobDutyTips()) {
            return;
        }
        personTipsView = getPersonTipsView();
        if (personTipsView == null) {
            return;
        }
        TextView title = findViewById(IdRes.tv_tips_title);
        TextView desc = findViewById(IdRes.tv_tips_desc);
        TextView toComplete = findViewById(IdRes.tv_to_complete);
        TextView tipsClose = findViewById(IdRes.tv_close_tips);

        title.setText(StringRes2.dt_mine_header_person_title_guide_title);
        desc.setText(StringRes2.dt_mine_header_person_title_guide_subtitle);
        toComplete.setText(StringRes2.dt_common_goto_verify);
        toComplete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Person_Title_Tips_Complete");
                // Complete and close both mark the guide as shown, which keeps it hidden until the
                // fourteen-day window next resets.
                KeyValueStore.putBoolean("my_profile_show_person_title_guide", true);
                ProfileNavigator.openPersonTitle(getContext(), "My_Profile_Tab", true);
            }
        });
        tipsClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Person_Title_Tips_Close");
                KeyValueStore.putBoolean("my_profile_show_person_title_guide", true);
                togglePersonInfoTips(personTipsView, false, true);
            }
        });
        // Called on every profile update. Each call rebinds the listeners and re-applies
        // visibility without animation.
        togglePersonInfoTips(personTipsView, shouldShowPersonTitleGuide(), false);
    }

    /**
     * Walks through a chain of checks: the flag must be on, a main org must exist, the banner must
     * not have been closed, and the org must have a "jobDuty" extension field. If the extension
     * JSON is empty, it shows. Otherwise it shows unless jobDutyGenByAI is "N". For example,
     * {"jobDutyGenByAI":"N"} gives false, {"jobDutyGenByAI":"Y"} gives true, and a null parse
     * result also gives true.
     */
    public final boolean shouldShowJobDutyTips() {
        if (!FeatureFlags.isJobDutyTipsEnabled()) {
            return false;
        }

        OrgEmployeeExtensionObject mainOrg = ContactInterface.getInstance().getMainOrgEmployee();
        if (mainOrg == null) {
            Logger3.log("JobDuty", "no mainOrg, will not show");
            return false;
        }

        if (KeyValueStore.getBooleanWithDefault("has_job_duty_tips_closed", false)) {
            Logger3.log("JobDuty", "has closed, will not show");
            return false;
        }


        if (CollectionUtils.isEmpty(mainOrg.extPropertyObjectList)) {
            Logger3.log("JobDuty", "mainOrg extPropertyObjectList empty, will not show");
            return false;
        }

        OrgExtPropertyObject jobDutyProperty = null;
        // The first matching field wins. Null entries and entries without an ext field are
        // skipped.
        for (OrgExtPropertyObject extPropertyObject : mainOrg.extPropertyObjectList) {
            if (extPropertyObject == null) {
                continue;
            }
            if (extPropertyObject.orgExtFieldObject != null) {
                if ("jobDuty".equals(extPropertyObject.orgExtFieldObject.itemKey)) {
                    jobDutyProperty = extPropertyObject;
                    break;
                }
            }
        }

        if (jobDutyProperty == null) {
            Logger3.log("JobDuty", "mainOrg no jobDuty property, will not show");
            return false;
        }

        if (TextUtils.isEmpty(mainOrg.extension)) {
            Logger3.log("JobDuty", "has jobDuty property but mainOrg extension empty, will show");
            return true;
        }

        // A parse failure is logged and the method returns false, so broken JSON hides the banner.
        try {
            JobDutyGenByAIModel obj = (JobDutyGenByAIModel) JsonUtils.fromJson(mainOrg.extension,
                    new TypeToken<JobDutyGenByAIModel>() {
                    }.getType());
            if (obj != null && "N".equals(obj.jobDutyGenByAI)) {
                Logger3.log("JobDuty", "has jobDuty property and jobDutyGenByAI is N, will not show");
                return false;
            } else {
                Logger3.log("JobDuty", "has jobDuty property and jobDutyGenByAI is not N, will show");
                return true;
            }
        } catch (Exception e) {
            Logger3.log("JobDuty", "mainOrgExtensionJson json exception, will not show, exception: " + e);
        }
        return false;
    }

    /**
     * Returns false while job duty qualifies, for members, and when a title text is already set.
     * It has side effects: opening a new window stores the date and clears the shown flag. For
     * example, first use at day 0 stores the date and returns true; closing sets the flag, so day
     * 5 returns false; on day 15, more than fourteen days later, the window reopens and it returns
     * true.
     */
    public final boolean shouldShowPersonTitleGuide() {
        if (shouldShowJobDutyTips()) {
            return false;
        }

        UserProfileObject userProfileObject = UserEngineInterface.getInstance().getCurrentUserProfile();
        if (!VipMemberHelper.isVip()) {
            if (userProfileObject != null && userProfileObject.dingTitle != null && !TextUtils.isEmpty(userProfileObject.dingTitle.text)) {
                return false;
            }
            boolean hasShown = KeyValueStore.getBooleanWithDefault("my_profile_show_person_title_guide", false);
            long localDate = KeyValueStore.getLong("my_profile_show_person_title_date");
            long nowTimeMills = ActivityUtils.getCurrentTimeMillis();
            if (localDate == 0 || nowTimeMills - localDate > fourteenDaysMillis) {
                KeyValueStore.putLong("my_profile_show_person_title_date", nowTimeMills);
                KeyValueStore.putBoolean("my_profile_show_person_title_guide", false);
                return true;
            } else {
                if (nowTimeMills - localDate > fourteenDaysMillis) {
                    return false;
                }
                if (hasShown) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    public final void initEditProfile() {
        // Makes the edit entry visible. A tap opens profile tab 0.
        View editProfile = findViewById(IdRes.edit_profile);
        ViewVisibilityUtils.setVisibility(editProfile, View.VISIBLE);
        editProfile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Edit");
                Bundle params = new Bundle();
                params.putInt("index", 0);
                ContactInterface.getInstance().openUserProfile(getContext(), params);
            }
        });
    }

    public final void initPersonInfoCompleteTips() {
        // At 100 percent or more, the stub is not inflated, so later refreshes of the V1 banner do
        // nothing.
        int completePercent = UserUtils.getPersonInfoCompletePercent();
        if (completePercent >= 100) {
            Logger3.log("PersonInfo", "person info complete percent = " + completePercent);
            return;
        }
        ViewStub personInfoTipsViewStub = findViewById(IdRes.person_info_complete_tips_stub);
        personInfoCompleteTipsView = personInfoTipsViewStub.inflate();
        TextView progressInfo = findViewById(IdRes.complete_progress_info);
        // The percent is inserted as text, for example 80 becomes "80%".
        progressInfo.setText(getResources().getString(StringRes2.dt_personal_info_completeness, completePercent + "%"));
        TextView goCompleteTv = findViewById(IdRes.go_complete_person_info);
        goCompleteTv.setText(String.format(getResources().getString(StringRes2.dt_complete_personal_info)));
        goCompleteTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Tips_Complete");
                // Complete and close both clear the persisted flag and hide the banner, so it
                // never returns.
                disablePersonInfoCompleteTips();
                ViewVisibilityUtils.setVisibility(personInfoCompleteTipsView, View.GONE);
                Bundle params = new Bundle();
                params.putInt("index", 0);
                ContactInterface.getInstance().openUserProfile(getContext(), params);
            }
        });
        findViewById(IdRes.close_person_info_complete_tips).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Tips_Close");
                disablePersonInfoCompleteTips();
                ViewVisibilityUtils.setVisibility(personInfoCompleteTipsView, View.GONE);
            }
        });
    }

    public final void initPersonInfoCompleteTipsV2() {
        // Inflates the shared stub directly, so the stub must still be present in the layout when
        // this runs.
        personInfoCompleteTipsV2View = ((ViewStub) findViewById(IdRes.person_info_complete_tips_v2_stub)).inflate();
        TextView toComplete = findViewById(IdRes.tv_to_complete);
        TextView tipsClose = findViewById(IdRes.tv_close_tips);
        // Opens the work-experience page whenever work history is incomplete, whether or not
        // education is also missing. It opens education only when work is complete and education
        // is not. When both are complete, the tap only logs.
        toComplete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Tips_CompleteV2");
                UserProfileExtensionObject userProfileExtensionObject = ContactInterface.getInstance().getCurrentUserProfile();
                boolean workHistoryIsComplete = UserUtils.isWorkExperienceComplete(userProfileExtensionObject);
                boolean eduHistoryIsComplete = UserUtils.isEduExperienceComplete(userProfileExtensionObject);
                if (!workHistoryIsComplete && !eduHistoryIsComplete) {
                    // 工作经历未填写，且教育经历未填写，去工作经历
                    WebViewInterface.getInstance().openUrl(v.getContext(), WebUrlBuilder.workExperienceUrl("mine"), null);
                } else if (!workHistoryIsComplete) {
                    // 工作经历未填写
                    WebViewInterface.getInstance().openUrl(v.getContext(), WebUrlBuilder.workExperienceUrl("mine"), null);
                } else if (!eduHistoryIsComplete) {
                    // 教育经历未填写
                    WebViewInterface.getInstance().openUrl(v.getContext(), WebUrlBuilder.eduExperienceUrl("mine"), null);
                }
            }
        });
        tipsClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallbackFactory.getInstance().uploadClickPropsWithSpmD("Tips_CloseV2");
                // Closing stores the current time, which hides the banner until the configured gap
                // has passed.
                PrefUtils.setLong(V2_PERSISTENT_KEY, ActivityUtils.getCurrentTimeMillis());
                toggleCompleteTipsV2(false, true);
            }
        });
        // Initial visibility comes from the same rules that profile updates use.
        refreshPersonInfoCompleteTipsV2();
    }

    public final void disablePersonInfoCompleteTips() {
        PrefUtils.setBoolean(PERSON_INFO_PERSISTENT_KEY, false);
    }

    public final boolean shouldShowPersonInfoCompleteTips() {
        // True only when the flag is on and the persisted V1 pref is still true. That pref is true
        // until one of the buttons clears it.
        boolean featureOn = FeatureFlags.isPersonInfoCompleteTipsEnabled();
        boolean personInfoCompleteTipCanShow = PrefUtils.getBoolean(PERSON_INFO_PERSISTENT_KEY, true);
        Logger3.log("PersonInfo", "needShowPersonInfoCompleteTips = " + featureOn + ", needShow = " + personInfoCompleteTipCanShow);
        if (featureOn && personInfoCompleteTipCanShow) {
            return true;
        }
        return false;
    }


    /**
     * PrefUtils long holding the time the V2 banner was last closed. 0 means it has never been
     * closed.
     */
    private static final String V2_PERSISTENT_KEY = "needShowPersonInfoCompleteTipsV2";


    public final boolean shouldShowPersonInfoCompleteTipsV2() {
        long currentTimeMills = ActivityUtils.getCurrentTimeMillis();
        long localTimeMills = PrefUtils.getLong(V2_PERSISTENT_KEY, 0);
        long timeShowGapMills = getTimeShowGapMills();
        // For example, with a fourteen-day gap and a close at T, a check at T+10 days gives false
        // and T+15 days gives true. The comparison is strict.
        boolean needShowV2 = (localTimeMills == 0 || currentTimeMills - localTimeMills > timeShowGapMills);
        Logger3.log("PersonInfo", "needShowV2 = " + needShowV2 + " , currentTimeMills = " + currentTimeMills + ", localTimeMills = " + localTimeMills + ", timeShowGapMills = " + timeShowGapMills);
        return needShowV2;
    }

    private long getTimeShowGapMills() {
        // The fallback gap is fourteen days, 1,209,600,000 ms.
        long defaultDays = 14 * 86400000L;
        try {
            // The remote value is parsed as days and may be fractional. For example, "0.5" gives
            // 43,200,000 ms and "3" gives 259,200,000 ms. A null or non-numeric string throws, and
            // the method falls back to the default.
            double days = Double.parseDouble(FeatureFlags.getPersonInfoTipsGapDays());
            Logger3.log("PersonInfo", "daysFromGaea = " + days);
            return (long) (days * 86400000);
        } catch (Exception e) {
        }
        return defaultDays;
    }

    public final void toggleCompleteTipsV2(boolean show, boolean shouldAnimation) {
        // Showing reserves a 68 dp bottom margin on the person info content for the banner. Hiding
        // removes it, either at once or animated.
        if (show) {
            if (personInfoCompleteTipsV2View != null) {
                ViewVisibilityUtils.setVisibility(personInfoCompleteTipsV2View, View.VISIBLE);
            }
            View content = findViewById(IdRes.person_info_content);
            if (content == null) {
                // Without the content view the margin is left alone, but the banner visibility has
                // already been applied.
                return;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            params.bottomMargin = ActivityUtils.dp2px(getContext(), 68);
            content.setLayoutParams(params);
        } else {
            if (personInfoCompleteTipsV2View != null) {
                ViewVisibilityUtils.setVisibility(personInfoCompleteTipsV2View, View.GONE);
            }
            View content = findViewById(IdRes.person_info_content);
            if (content == null) {
                return;
            }
            if (shouldAnimation) {
                // Animates from 1 to 0 over 300 ms, scaling the 68 dp margin. For example, a value
                // of 0.5 gives about 34 dp.
                ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
                        params.bottomMargin = ActivityUtils.dp2px(getContext(), value * 68);
                        content.setLayoutParams(params);
                    }
                });
                if (!animator.isRunning() && !animator.isStarted()) {
                    animator.start();

                }
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
                params.bottomMargin = ActivityUtils.dp2px(getContext(), 0);
                content.setLayoutParams(params);
            }
        }
    }

    public final void refreshPersonInfoCompleteTipsV2() {
        // Does nothing until initPersonInfoCompleteTipsV2 has inflated the banner.
        if (personInfoCompleteTipsV2View == null) {
            return;
        }
        UserProfileExtensionObject userProfileExtensionObject = ContactInterface.getInstance().getCurrentUserProfile();
        boolean workHisComplete = UserUtils.isWorkExperienceComplete(userProfileExtensionObject);
        boolean eduHisComplete = UserUtils.isEduExperienceComplete(userProfileExtensionObject);
        int completePercent = UserUtils.getPersonInfoCompletePercent();
        // Hides without animation when completeness is at least 100, when both histories are
        // complete, or when the gap since the last close has not yet passed.
        if (completePercent >= 100 || (workHisComplete && eduHisComplete) || !shouldShowPersonInfoCompleteTipsV2()) {
            toggleCompleteTipsV2(false, false);
            Logger3.log("PersonInfo", "refreshPersonInfoCompleteTipsViewV2 person info complete percent = " + completePercent);
            return;
        }
        toggleCompleteTipsV2(true, false);
        TextView title = findViewById(IdRes.tv_tips_title);
        TextView desc = findViewById(IdRes.tv_tips_desc);
        title.setText(getResources().getString(StringRes2.dt_personal_info_completeness_v2, completePercent + "%"));
        // The description favours work: missing work shows the work tip whether or not education
        // is missing, and only missing education shows the education tip.
        if (!workHisComplete && eduHisComplete) {
            desc.setText(ResourceUtils.getString(StringRes2.dt_complete_work_exp_tips));
        } else if (workHisComplete && !eduHisComplete) {
            desc.setText(ResourceUtils.getString(StringRes2.dt_complete_edu_exp_tips));
        } else if (!workHisComplete && !eduHisComplete) {
            desc.setText(ResourceUtils.getString(StringRes2.dt_complete_work_exp_tips));
        }
    }

    public final void refreshPersonInfoCompleteTips() {
        // Does nothing when the V1 banner was never inflated or has been disabled.
        if (personInfoCompleteTipsView == null) {
            return;
        }
        if (!shouldShowPersonInfoCompleteTips()) {
            return;
        }
        int completePercent = UserUtils.getPersonInfoCompletePercent();
        // Reaching 100 hides the banner, and a later drop below 100 shows it again with the new
        // percent.
        if (completePercent >= 100) {
            Logger3.log("PersonInfo", "person info complete percent = " + completePercent);
            ViewVisibilityUtils.setVisibility(personInfoCompleteTipsView, View.GONE);
        } else {
            ViewVisibilityUtils.setVisibility(personInfoCompleteTipsView, View.VISIBLE);
            TextView progressInfo = personInfoCompleteTipsView.findViewById(IdRes.complete_progress_info);
            progressInfo.setText(getResources().getString(StringRes2.dt_personal_info_completeness, completePercent + "%"));
        }
    }

    public final void refreshPersonInfoTips() {
        // Applies the job-duty decision to the shared tips view without animation. The content
        // margin is adjusted even when that view is null.
        togglePersonInfoTips(personTipsView, shouldShowJobDutyTips(), false);
    }

    /**
     * Same show and hide behaviour as toggleCompleteTipsV2, but for the given tips view. Showing
     * reserves 68 dp on the content, and hiding clears the margin, optionally with a 300 ms
     * animation.
     */
    public final void togglePersonInfoTips(View tips, final boolean show, boolean animation) {
        if (show) {
            if (tips != null) {
                ViewVisibilityUtils.setVisibility(tips, View.VISIBLE);
            }
            View content = findViewById(IdRes.person_info_content);
            if (content == null) {
                return;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            params.bottomMargin = ActivityUtils.dp2px(getContext(), 68);
            content.setLayoutParams(params);
        } else {
            if (tips != null) {
                ViewVisibilityUtils.setVisibility(tips, View.GONE);
            }
            View content = findViewById(IdRes.person_info_content);
            if (content == null) {
                return;
            }
            if (animation) {
                ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
                        params.bottomMargin = ActivityUtils.dp2px(getContext(), value * 68);
                        content.setLayoutParams(params);
                    }
                });
                if (!animator.isRunning() && !animator.isStarted()) {
                    animator.start();
                }
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
                params.bottomMargin = ActivityUtils.dp2px(getContext(), 0);
                content.setLayoutParams(params);
            }
        }
    }

    /**
     * Only the AI avatar entry-changed action is handled. maybeInitAiAvatarTag then does nothing
     * once the tag is already shown.
     */
    public final BroadcastReceiver aiAvatarEntryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (TextUtils.equals(intent.getAction(), "action_config_switch_ai_avatar_entry_changed")) {
                maybeInitAiAvatarTag();
            }
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_config_switch_ai_avatar_entry_changed");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(aiAvatarEntryReceiver, filter);

        CallbackFactory.getInstance().exposureManual("Page_Me", "SetDynamicAvatar_Guide", null);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters the receiver that onAttachedToWindow registered, so it receives nothing
        // while the view is detached.
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(aiAvatarEntryReceiver);
    }
}
