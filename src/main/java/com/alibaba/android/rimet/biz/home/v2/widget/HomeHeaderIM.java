/*
 * Builds and runs the top bar of the message list: an avatar area, a header body that can be
 * swapped out or covered by a network status text, and a row of action buttons. Static buildViews
 * creates the child views, either early through preloadViews or on demand, and keeps them in
 * cachedViews until initView adds them to this layout and empties the list. initView then picks
 * one of three header variants, binds either fixed buttons or buttons built from the menu
 * extension point, and schedules the AI copilot guide. Attach and detach register and remove the
 * network, extension and ad listeners, and every background setter defers to one remote config
 * value.
 */
package com.alibaba.android.rimet.biz.home.v2.widget;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.ads.base.AdsInterface;
import com.alibaba.android.dingtalk.ads.base.AdsListener;
import com.alibaba.android.dingtalk.openapi.home.extensionpoint.EpHomeMenu;
import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.dingtalk.personalbase.observer.IPersonalObserver;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.themes.CustomThemeObject;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.dingtalkbase.widgets.PersonStatusView;
import com.alibaba.android.dingtalkbase.widgets.guide.CommonGuideView;
import com.alibaba.android.dingtalkbase.widgets.guide.GuidePosition;
import com.alibaba.android.dingtalkbase.widgets.guide.OnGuideClickListener;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkui.dark.ThemeHelper;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.rimet.biz.home.v2.widget.im.BaseHomeHeaderIM;
import com.alibaba.android.rimet.biz.home.v2.widget.im.HeaderIMRealmLogo;
import com.alibaba.android.rimet.biz.home.v2.widget.im.HeaderIMStatus;
import com.alibaba.android.rimet.biz.home.v2.widget.im.HeaderIMStatusV2;
import com.alibaba.android.rimet.biz.home.widget.HomeActionBarButton;
import com.alibaba.android.rimet.exclusive.ExclusiveInterface;
import com.alibaba.android.rimet.extension.dynamic.DynamicExtensionManager;
import com.alibaba.android.rimet.extension.dynamic.OnExtensionChangedListener;
import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.android.teleconf.operation.TeleConfConfigCenter;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.telebase.TelConfInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import owt.base.R;

import unnamed.ReportUtils;
import unnamed.ApiError;
import unnamed.PreferenceStore;
import unnamed.ListMerger;
import unnamed.ResourceUtils;
import unnamed.ConvertUtils;
import unnamed.MainHandler;
import unnamed.LifecycleListener;
import unnamed.AppLogger2;
import unnamed.HeaderBadgeInfo;
import unnamed.MenuWrapper;
import unnamed.TouchConstants;
import unnamed.GuideStyle;
import unnamed.CollectionUtils;
import unnamed.ReportSourceFactory;
import unnamed.AppInfo;
import unnamed.FeatureToggle;
import unnamed.MenuProvider;
import unnamed.MenuItem;
import unnamed.ToolbarLogger;
import unnamed.AppLogger;
import unnamed.DisplayUtils2;
import unnamed.PerfLogger;
import unnamed.ImmerseNavigator;
import unnamed.LoginState;
import unnamed.AvatarController;
import unnamed.RedChangeObserver;
import unnamed.RedDotInfo;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.ActionTracker2;
import unnamed.ConfigManager;

/**
 * initView sets horizontal orientation, so children are laid out left to right in the order
 * cachedViews held them: avatar container, weighted header frame, the dynamic menu row, and then
 * the fixed buttons that buildViews added directly to this layout rather than to the menu row.
 */
@SuppressWarnings("deprecation")
public class HomeHeaderIM extends AbsBaseHomeHeader {

    /**
     * Fired after the extension listener rebuilds the menu row, so the owner can react to button
     * fields that now point at newly created buttons.
     */
    public interface OnHeaderButtonRefreshListener {
        void onRefreshHeaderButton();
    }

    /**
     * The header body now inside headerContainer. swapHeader replaces it, and onThemeChanged,
     * updateHeaderType, refreshHeaderData, getStatusView and the click-listener setters all branch
     * on its concrete type.
     */
    public BaseHomeHeaderIM currentHeader;
    /**
     * headerContainer and networkStatusText are siblings in the weighted header frame;
     * refreshNetworkStatus hides the container while a status text shows, and
     * NetworkStatusResetTask reverses that swap.
     */
    public FrameLayout headerContainer;

    public TextView networkStatusText;
    /**
     * Created lazily on the first status that has no text and reused afterwards, so
     * removeCallbacks with this one instance cancels any earlier pending reset before a new one is
     * posted.
     */
    public NetworkStatusResetTask statusResetTask;


    /**
     * Context passed to initView. Navigation and guide code checks whether it is an Activity and
     * does nothing when it is not.
     */
    public Context hostContext;
    public OnHeaderButtonRefreshListener buttonRefreshListener;

    /**
     * These start as the fixed buttons from buildViews; after refreshMenus the burn-chat, AI, tel
     * and contact fields point at the dynamic buttons created for the same menu ids.
     * aiCopilotButton stays null when the AI feature was off while buildViews ran and no dynamic
     * menu supplied it.
     */
    public HomeActionBarButton burnChatButton;
    public HomeActionBarButton telButton;
    public HomeActionBarButton aiCopilotButton;
    public HomeActionBarButton moreButton;
    public HomeActionBarButton contactButton;
    public AvatarController avatarController;
    public LinearLayout menusContainer;

    /**
     * Created on the first registerExtensionListener call. A non-null value is what makes
     * onAttachedToWindow register it again and onDetachedFromWindow remove it.
     */
    public OnExtensionChangedListener extensionChangedListener;

    /**
     * Set by onThemeChanged once a theme supplies a navigation bar; after that
     * resetBackgroundColor and updateBackgroundOnScroll return early. No code in this class clears
     * it.
     */
    public boolean hasCustomBackground;

    public View avatarIcon;
    public View avatarView;

    /**
     * Kept so updateHeaderType can give a header created later the right listener: this one goes
     * to HeaderIMRealmLogo and HeaderIMStatusV2, statusClickListener goes to HeaderIMStatus.
     */
    public View.OnClickListener realmLogoClickListener;
    public View.OnClickListener statusClickListener;
    /**
     * Preference flags for the personal-edition guide; showPersonalGuide reads both to decide
     * whether to show it and writes both before showing it.
     */
    public final String personalGuidePrefKey = "pref_key_personal_edition_guide";
    public final String personalGuideV1116PrefKey = "pref_key_personal_edition_guide_v1116";
    private final static transient String TAG = "HomeHeaderIM";
    /**
     * Read once per instance when it is created, so a toggle change only affects a header built
     * later. It gates both registering the AI button's ad badge listener and hiding the ad widget
     * after the immersive page opens.
     */
    public boolean adsEnabled = FeatureToggle.isAiCopilotAdsEnabled();
    /**
     * Created on the first registerRedChangeListener call and reused, so the instance passed to
     * removeObserver is the same one that was added.
     */
    public IPersonalObserver personalObserver;
    /**
     * The three constructors only delegate; the child views are built and bound later in initView,
     * not here.
     */
    public HomeHeaderIM(Context context) {
        super(context);
    }

    public HomeHeaderIM(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHeaderIM(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the action bar height in pixels, never less than 44dp. The app theme attribute is
     * tried first; if it resolves to zero or less, the platform attribute is read instead. For
     * example, at density 2.0 the floor is 88px, so a theme value of 0 followed by a platform
     * value of 112 gives 112, and a platform value of 80 gives 88.
     */
    public static int getActionBarSize(Context context) {
        int value = 0;
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        value = (int) ta.getDimension(0, 0);
        // The first TypedArray must be recycled before a second one is obtained; the final recycle
        // at the end then releases whichever array is current.
        if (value <= 0) {
            ta.recycle();
            ta = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            value = (int) ta.getDimension(0, 0);
        }
        ta.recycle();

        AppLogger.i(TAG, "getActionBarSize:", value);

        int min = DisplayUtils2.dpToPx(context, 44);
        return Math.max(value, min);
    }

    /**
     * Views built by buildViews and waiting to be attached. initView adds each one to the header
     * and then clears the list, so a view from here is never added to two parents. The views keep
     * the context they were built with.
     */
    public static final List<View> cachedViews = new ArrayList<>();

    /**
     * Drops prebuilt views without attaching them; the next initView then builds a fresh set with
     * its own context.
     */
    public static void clearCachedViews() {
        cachedViews.clear();
    }

    /**
     * Lets the views be built before the header exists, so initView only has to attach them.
     */
    public static void preloadViews(Context context) {
        buildViews(context);
    }

    /**
     * Clears the list first, so calling this twice leaves one set of views, not two. Only the
     * top-level views go into cachedViews: the avatar container, the weighted header frame, the
     * empty menu row and each fixed button; nested views are reached through their parents. The
     * ids set here are what initView and bindMenuButtons later look up with findViewById, so an id
     * change must be made in both places.
     */
    public static void buildViews(Context context) {
        cachedViews.clear();
        Resources resources = context.getResources();

        // The avatar container itself holds no content; it stacks the avatar frame, the
        // work-status image and icon, and the red dot on top of each other.
        LinearLayout.LayoutParams avatarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout avatarContainer = new FrameLayout(context);
        avatarContainer.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.fl_avatar);
        avatarContainer.setLayoutParams(avatarLayoutParams);
        cachedViews.add(avatarContainer);

        FrameLayout fullAvatarContainer = new FrameLayout(context);
        FrameLayout.LayoutParams fullAvatarLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fullAvatarContainer.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.fl_my_avatar);
        // The inner frame is inset by the small margin on all four sides, which leaves room for
        // the badges that sit at the container's corners.
        fullAvatarLayoutParams.setMargins(TouchConstants.smallMargin, TouchConstants.smallMargin, TouchConstants.smallMargin, TouchConstants.smallMargin);
        fullAvatarContainer.setLayoutParams(fullAvatarLayoutParams);
        avatarContainer.addView(fullAvatarContainer);

        AvatarImageView avatarImageView = new AvatarImageView(context);
        FrameLayout.LayoutParams avatarImageLayoutParams = new FrameLayout.LayoutParams(TouchConstants.avatarSize, TouchConstants.avatarSize);
        avatarImageView.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.my_avatar);
        // Text size applies when the avatar falls back to showing text instead of an image.
        avatarImageView.setTextSize(12);
        avatarImageLayoutParams.leftMargin = TouchConstants.avatarLeftMargin;
        avatarImageView.setLayoutParams(avatarImageLayoutParams);
        fullAvatarContainer.addView(avatarImageView);

        // 上班状态的图标
        ImageView workStatusImageView = new ImageView(context);
        FrameLayout.LayoutParams workStatusLayoutParams = new FrameLayout.LayoutParams(TouchConstants.workStatusSize, TouchConstants.workStatusSize);
        workStatusImageView.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.iv_work_status);
        workStatusLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        // The work-status image, device icon and red dot all start hidden; other code shows them
        // when there is something to display.
        workStatusImageView.setVisibility(View.GONE);
        workStatusImageView.setLayoutParams(workStatusLayoutParams);
        avatarContainer.addView(workStatusImageView);
        
        IconFontTextView workStatusIcon = new IconFontTextView(context);
        FrameLayout.LayoutParams workStatusIconLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        workStatusIcon.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.tv_device_icon);
        workStatusIconLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        workStatusIcon.setBackgroundResource(com.alibaba.android.rimet.ningjiaoyun.R.drawable.device_status_bg_corner);
        workStatusIcon.setTextColor(resources.getColor(com.dingtalk.nest.R.color.ui_common_level3_base_color));
        workStatusIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        workStatusIcon.setVisibility(View.GONE);
        workStatusIcon.setLayoutParams(workStatusIconLayoutParams);
        int padding = TouchConstants.padding;
        avatarContainer.addView(workStatusIcon);
        // Padding is applied after the icon is added; the order does not affect the result because
        // padding is independent of the parent.
        workStatusIcon.setPadding(padding, padding, padding, padding);
        

        ImageView redDotIconView = new ImageView(context);
        FrameLayout.LayoutParams redDotIconLayoutParams = new FrameLayout.LayoutParams(TouchConstants.iconSize, TouchConstants.iconSize);
        redDotIconView.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.my_reddot);
        // Pinned to the top-right corner, pulled in by rightMargin so it overlaps the avatar edge.
        redDotIconLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        redDotIconLayoutParams.rightMargin = TouchConstants.rightMargin;
        redDotIconView.setScaleType(ImageView.ScaleType.CENTER);
        redDotIconView.setImageResource(com.taobao.taopai.sdk.R.drawable.red_dot_icon);
        redDotIconView.setVisibility(View.GONE);
        redDotIconView.setLayoutParams(redDotIconLayoutParams);
        avatarContainer.addView(redDotIconView);
        

        // -------------------- header 内容 ----------------------------
        FrameLayout headerLayout = new FrameLayout(context);
        // Zero width with weight 1 lets the header frame take all horizontal space the avatar and
        // buttons leave over.
        LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        headerLayoutParams.weight = 1;
        headerLayout.setLayoutParams(headerLayoutParams);
        cachedViews.add(headerLayout);

        FrameLayout headerContainer = new FrameLayout(context);
        FrameLayout.LayoutParams headerContainerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        headerContainer.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.header_content);
        headerContainer.setLayoutParams(headerContainerParams);
        headerLayout.addView(headerContainer);

        TextView networkStatusTextView = new TextView(context);
        FrameLayout.LayoutParams networkStatusTextViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        networkStatusTextView.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.tv_header_network_status);
        networkStatusTextViewParams.gravity = Gravity.CENTER_VERTICAL;
        // Indents the status text by one icon width from the left edge of the header frame.
        networkStatusTextViewParams.leftMargin = TouchConstants.iconSize;
        networkStatusTextView.setTextColor(resources.getColor(com.dingtalk.nest.R.color.ui_common_level1_base_color));
        networkStatusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        networkStatusTextView.setTypeface(Typeface.DEFAULT_BOLD);
        networkStatusTextView.setVisibility(View.GONE);
        networkStatusTextView.setLayoutParams(networkStatusTextViewParams);
        headerLayout.addView(networkStatusTextView);

        // 右侧menu
        int actionbarSize = getActionBarSize(context);
        // Wraps its content horizontally and matches the action bar height; it starts empty and is
        // only filled by refreshMenus.
        LinearLayout.LayoutParams menusContainerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, actionbarSize);
        LinearLayout menusContainer = new LinearLayout(context);
        menusContainer.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.toolbar_menus_container);
        menusContainer.setOrientation(LinearLayout.HORIZONTAL);
        menusContainer.setLayoutParams(menusContainerLayoutParams);
        cachedViews.add(menusContainer);

        // Every fixed button is 44dp wide and as tall as the action bar, matching the size
        // refreshMenus uses for dynamic buttons.
        int menuButtonWidth = DisplayUtils2.dpToPx(context, 44);

        // 阅后即焚
        HomeActionBarButton burnChatButton = new HomeActionBarButton(context);
        LinearLayout.LayoutParams burnChatButtonLayoutParams = new LinearLayout.LayoutParams(menuButtonWidth, actionbarSize);
        burnChatButton.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_burn_chat);
        burnChatButton.setBackgroundResource(com.taobao.taopai.sdk.R.drawable.ui_common_action_icon_bg);
        burnChatButton.setLayoutParams(burnChatButtonLayoutParams);
        burnChatButton.setIcon(ResourceUtils.getString(com.taobao.taopai.sdk.R.string.icon_secret));
        // Only the burn-chat button gets a layout size of 20, both here and in refreshMenus.
        burnChatButton.setLayoutSize(20);
        burnChatButton.setContentDescription(ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.chat_action_bar_title_burn_chat));
        burnChatButton.setTintColor("org_color", ColorStateList.valueOf(HomeActionBarButton.getDefaultColor()));
        cachedViews.add(burnChatButton);

        // Reads the cached toggle, so a button is only built when the feature was on at the first
        // read in this process; when off, the menu_ai_copilot id does not exist in the tree.
        if (isAiCopilotEnabled()) {
            HomeActionBarButton aiCopilotButton = new HomeActionBarButton(context);
            LinearLayout.LayoutParams aiCopilotButtonLayoutParams = new LinearLayout.LayoutParams(menuButtonWidth, actionbarSize);
            aiCopilotButton.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_ai_copilot);
            aiCopilotButton.setBackgroundResource(com.taobao.taopai.sdk.R.drawable.ui_common_action_icon_bg);
            aiCopilotButton.setLayoutParams(aiCopilotButtonLayoutParams);
            aiCopilotButton.setIcon(ResourceUtils.getString(com.alibaba.selrovel.alive.R.string.icon_ai_diagonal_outlined));
            aiCopilotButton.setContentDescription(ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.chat_action_bar_title_ai_copilot));
            aiCopilotButton.setTintColor("org_color", ColorStateList.valueOf(HomeActionBarButton.getDefaultColor()));
            cachedViews.add(aiCopilotButton);
        }

        HomeActionBarButton telButton = new HomeActionBarButton(context);
        LinearLayout.LayoutParams telButtonLayoutParams = new LinearLayout.LayoutParams(menuButtonWidth, actionbarSize);
        telButton.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_tel);
        telButton.setBackgroundResource(com.taobao.taopai.sdk.R.drawable.ui_common_action_icon_bg);
        telButton.setLayoutParams(telButtonLayoutParams);
        telButton.setIcon(ResourceUtils.getString(com.taobao.taopai.sdk.R.string.icon_XDS_Meetings));
        telButton.setContentDescription(ResourceUtils.getString(com.taobao.taopai.sdk.R.string.dt_conference_business_call));
        telButton.setTintColor("org_color", ColorStateList.valueOf(HomeActionBarButton.getDefaultColor()));
        cachedViews.add(telButton);

        HomeActionBarButton contactButton = new HomeActionBarButton(context);
        LinearLayout.LayoutParams contactButtonLayoutParams = new LinearLayout.LayoutParams(menuButtonWidth, actionbarSize);
        contactButton.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_contact);
        contactButton.setBackgroundResource(com.taobao.taopai.sdk.R.drawable.ui_common_action_icon_bg);
        contactButton.setLayoutParams(contactButtonLayoutParams);
        contactButton.setIcon(ResourceUtils.getString(com.taobao.taopai.sdk.R.string.icon_addresslist));
        contactButton.setContentDescription(ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_conference_local_contact));
        contactButton.setTintColor("org_color", ColorStateList.valueOf(HomeActionBarButton.getDefaultColor()));
        cachedViews.add(contactButton);

        HomeActionBarButton moreButton = new HomeActionBarButton(context);
        LinearLayout.LayoutParams moreButtonLayoutParams = new LinearLayout.LayoutParams(menuButtonWidth, actionbarSize);
        moreButton.setId(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_more);
        // Only the more button gets a right margin, which keeps the last button off the screen
        // edge.
        moreButtonLayoutParams.rightMargin = TouchConstants.smallMargin;
        moreButton.setBackgroundResource(com.taobao.taopai.sdk.R.drawable.ui_common_action_icon_bg);
        moreButton.setLayoutParams(moreButtonLayoutParams);
        moreButton.setIcon(ResourceUtils.getString(com.taobao.taopai.sdk.R.string.icon_add));
        moreButton.setContentDescription(ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_accessibility_conversation_list_menu));
        moreButton.setTintColor("org_color", ColorStateList.valueOf(HomeActionBarButton.getDefaultColor()));
        cachedViews.add(moreButton);
    }

    /**
     * True when the user is a realm user or has a realm org; the two checks are independent and
     * either one is enough.
     */
    public static boolean hasRealmAccess() {
        if (RealmInterface.getInterfaceImpl().isRealmUser()) {
            return true;
        }
        if (RealmInterface.getInterfaceImpl().hasRealmOrg()) {
            return true;
        }
        return false;
    }


    /**
     * Null until the first isAiCopilotEnabled call, then fixed for the rest of the process, so
     * buildViews, click handling, guides and ad registration all see the same answer even if the
     * switch changes later.
     */
    public static Boolean cachedAiCopilotEnabled;

    public static boolean isAiCopilotEnabled() {
        if (cachedAiCopilotEnabled == null) {
            cachedAiCopilotEnabled = FeatureToggle.isAiCopilotSwitchOn();
        }
        return cachedAiCopilotEnabled;
    }



    /**
     * Attaches the cached views (building them first if none are waiting), chooses the header
     * body, looks up child views by id and binds the menu row. The order matters: findViewById
     * only works after the views are added, bindMenuClickListeners must come after the button
     * fields are set by either refreshMenus or bindMenuButtons, and refreshNetworkStatus needs
     * headerContainer and networkStatusText to be non-null or it returns without doing anything.
     */
    @Override
    public void initView(Context context) {

        hostContext = context;
        long t1 = SystemClock.uptimeMillis();
        if (cachedViews.isEmpty()) {
            buildViews(hostContext);
        }

        // Each view is added in list order, which fixes the left-to-right order of the header;
        // clearing afterwards stops a later header from adding the same views again.
        for (int i = 0; i < cachedViews.size(); i++) {
            addView(cachedViews.get(i));
        }
        cachedViews.clear();

        PerfLogger.logDuration("HomeHeaderIM", SystemClock.uptimeMillis() - t1);

        // At this point currentHeader is still null, so shouldShowRealmLogo returns true for any
        // user with a realm org, since the null header fails the instanceof check.
        if (FeatureToggle.isStatusV2Enabled()) {
            currentHeader = new HeaderIMStatusV2(hostContext);
        } else {
            if (shouldShowRealmLogo()) {
                currentHeader = new HeaderIMRealmLogo(hostContext);
            } else {
                currentHeader = new HeaderIMStatus(hostContext);
            }
        }
        currentHeader.setupView();

        headerContainer = (FrameLayout) findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.header_content);
        networkStatusText = (TextView) findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.tv_header_network_status);
        networkStatusText.setTextColor(context.getResources().getColor(com.dingtalk.nest.R.color.ui_common_level1_base_color));
        // Guards against adding the header body twice if this method runs again on the same
        // instance.
        if (headerContainer.indexOfChild(currentHeader) < 0) {
            headerContainer.addView(currentHeader, 0);
        }

        avatarView = findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.fl_avatar);
        // The controller is created once here and released in onDetachedFromWindow;
        // setAvatarClickListener and setLogoLongClickListener assume it exists, so they must be
        // called after initView.
        avatarController = new AvatarController(hostContext, avatarView);
        avatarIcon = findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.my_avatar);
        // menu
        menusContainer = (LinearLayout) findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.toolbar_menus_container);
        moreButton = (HomeActionBarButton) findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_more);
        // With dynamic menus, the extension listener is registered before the first refreshMenus
        // so later config changes rebuild the row; refreshMenus falls back to bindMenuButtons
        // itself when it gets no menus.
        if (LoginState.isDynamicMenuEnabled()) {
            registerExtensionListener();
            refreshMenus();
        } else {
            bindMenuButtons();
        }
        
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        bindMenuClickListeners();
        // With the Z1 background on, the flat Z1 color is used and the corner drawable is skipped
        // even when corner headers are enabled.
        if (FeatureToggle.isZ1BackgroundEnabled()) {
            setBackgroundColor(ResourceUtils.getColor(com.alibaba.selrovel.alive.R.color.im_chat_list_bg_z1_color));
        }
        if (LoginState.isCornerHeaderEnabled()) {
            if (!FeatureToggle.isZ1BackgroundEnabled()) {
                applyHeaderBackground();
            }
        }

        // Shows the current network state right away instead of waiting for the next change.
        refreshNetworkStatus(HeadNetworkStatusManager.getInstance().getStatus());

        scheduleAiCopilotGuide();
    }

    /**
     * Points the button fields back at the fixed buttons by id. moreButton is not set here because
     * initView looks it up separately, and aiCopilotButton becomes null when the AI button was
     * never built.
     */
    public final void bindMenuButtons() {
        burnChatButton = (HomeActionBarButton) findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_burn_chat);

        aiCopilotButton = (HomeActionBarButton) findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_ai_copilot);
        telButton = (HomeActionBarButton) findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_tel);
        contactButton = (HomeActionBarButton) findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_contact);
    }

    /**
     * Sets click handling only for the contact and AI buttons, on whatever instances the fields
     * point to now. It must run again after refreshMenus replaces those instances, which is why
     * refreshHeader calls it.
     */
    private void bindMenuClickListeners() {
        ViewUtils.setClickListener(contactButton, v -> {
            if (hostContext instanceof Activity) {
                ContactInterface.getInterfaceImpl().navToLocalContact((Activity) hostContext, null);
            }
        });
        ViewUtils.setClickListener(aiCopilotButton, v -> {
            ActionTracker2.get().uploadClickPropsWithSpmD("home_head_im_ai_copilot_click");

            // The animated path runs only when the AI feature and its animation toggle are both
            // on, the app is not in exclusive mode, and the icon still has the default tint; any
            // other case opens the immersive page at once.
            if (isAiCopilotEnabled() && FeatureToggle.isAiCopilotAnimEnabled() && !ExclusiveInterface.getInterfaceImpl().isExclusive() && aiCopilotButton.getIconCurrentColor() == HomeActionBarButton.getDefaultColor()) {
                // In this order the page opens first, with extras asking it not to treat this as a
                // new page and to delay its own display by 400ms, while the button animation plays
                // underneath.
                if (FeatureToggle.isImmerseOpenFirst()) {
                    Bundle immerseExtras = new Bundle();
                    immerseExtras.putBoolean("newPage", false);
                    immerseExtras.putLong("intent_key_immerse_show_delay_time", 400L);

                    openImmersePage(immerseExtras);

                    aiCopilotButton.playAnimation(ThemeHelper.isDarkMode() ? com.alibaba.android.rimet.ningjiaoyun.R.raw.home_header_im_ai_copilot_d : com.alibaba.android.rimet.ningjiaoyun.R.raw.home_header_im_ai_copilot_l);
                } else {
                    aiCopilotButton.playAnimation(ThemeHelper.isDarkMode() ? com.alibaba.android.rimet.ningjiaoyun.R.raw.home_header_im_ai_copilot_d : com.alibaba.android.rimet.ningjiaoyun.R.raw.home_header_im_ai_copilot_l);

                    // Otherwise the animation plays first and the page opens 600ms later on the
                    // main thread, without extras.
                    MainHandler.get().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openImmersePage(null);
                        }
                    }, 600);
                }
            } else {
                openImmersePage(null);
            }
        });
    }

    /**
     * Menu entries from the last successful refreshMenus, after merging; reset to a new list on
     * each call.
     */
    public List<MenuItem> menuItems = null;

    /**
     * Rebuilds the menu row from the menu extension point. When the provider returns nothing, or
     * nothing survives merging, it logs code 10000 and falls back to the fixed buttons through
     * bindMenuButtons. Otherwise it creates one button per menu item, assigns the known ids to the
     * button fields, and hides the fixed buttons so each action shows only once.
     */
    public final void refreshMenus() {
        MenuProvider menuProvider = new MenuProvider();
        List<EpHomeMenu> menus = menuProvider.getMenus();
        if (CollectionUtils.isEmpty(menus)) {
            ToolbarLogger.log("toolbar", "10000");
            bindMenuButtons();
            return;
        }

        menuItems = new ArrayList<>();
        int index = 0;
        // Entries that are already MenuItem are kept as they are; any other entry is wrapped with
        // a running index that counts wrapped entries only. For example, the list [MenuItem,
        // plain, null, plain] gives wrappers with indexes 0 and 1, and the null entry is skipped.
        for (EpHomeMenu menu : menus) {
            if (menu == null) {
                continue;
            }
            if (menu instanceof MenuItem) {
                menuItems.add((MenuItem) menu);
            } else {
                MenuWrapper menuWrapper = new MenuWrapper(menu, index);
                menuItems.add(menuWrapper);
                index++;
            }
        }
        // The merged list replaces the collected one, so the emptiness check below looks at what
        // the merge returned.
        menuItems = ListMerger.merge(menuItems);
        if (CollectionUtils.isEmpty(menuItems)) {
            ToolbarLogger.log("toolbar", "10000");
            bindMenuButtons();
            return;
        }

        ToolbarLogger.mark("toolbar");
        // Removes the buttons from any earlier refresh before adding the new set.
        menusContainer.removeAllViews();

        int size = DisplayUtils2.dp2px(hostContext, 44);
        // One params object is shared by every dynamic button, 44dp wide and matching the row
        // height, so changing it for one button changes it for all of them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT);
        for (final MenuItem menuItem : menuItems) {
            final HomeActionBarButton button = new HomeActionBarButton(hostContext);
            button.setTintColor("org_color", ColorStateList.valueOf(HomeActionBarButton.getDefaultColor()));
            button.setBackgroundResource(com.taobao.taopai.sdk.R.drawable.ui_common_action_icon_bg);
            // Visibility comes from the menu item, so an item can keep its place in the list while
            // staying hidden.
            button.setVisibility(menuItem.isVisible() ? View.VISIBLE : View.GONE);
            button.setContentDescription(menuItem.getTitle());

            // A drawable icon wins over an iconfont; when the item has neither, the button shows
            // no icon.
            if (menuItem.getMenuObject().icon != null) {
                button.setIconDrawable(menuItem.getMenuObject().icon);
            } else if (menuItem.getMenuObject().iconfont != null) {
                button.setIcon(ResourceUtils.getString(menuItem.getMenuObject().iconfont.textResId));
            }
            // button点击事件 按钮分别绑定逻辑
            if (menuItem.getId() == com.alibaba.android.rimet.ningjiaoyun.R.id.menu_burn_chat) {
                // Buttons for known ids are stored in the fields so bindMenuClickListeners and
                // updateButtonVisibility act on them; only items with other ids get a click
                // handler here, which forwards to the item itself.
                burnChatButton = button;
                button.setLayoutSize(20);
            } else if (menuItem.getId() == com.alibaba.android.rimet.ningjiaoyun.R.id.menu_ai_copilot) {
                aiCopilotButton = button;
            } else if (menuItem.getId() == com.alibaba.android.rimet.ningjiaoyun.R.id.menu_tel) {
                telButton = button;
            } else if (menuItem.getId() == com.alibaba.android.rimet.ningjiaoyun.R.id.menu_contact) {
                contactButton = button;
            } else {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menuItem.onClick(button);
                    }
                });
            }

            menusContainer.addView(button, params);
        }

        // 隐藏fixedButton
        ViewUtils.setVisibility(findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_burn_chat), View.GONE);
        // The dynamic buttons are never given ids, so these lookups by menu id find the fixed
        // buttons from buildViews. ViewUtils.setVisibility is called with whatever findViewById
        // returns, including null when a button was never built.
        ViewUtils.setVisibility(findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_ai_copilot), View.GONE);
        ViewUtils.setVisibility(findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_tel), View.GONE);
        ViewUtils.setVisibility(findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_contact), View.GONE);
    }

    /**
     * Reused by later calls of showAiCopilotGuide instead of creating a new guide each time.
     */
    public CommonGuideView guideView;

    /**
     * Schedules the AI guide one second after setup, unless the feature is off, guides are not
     * allowed right now, or the preference key exists. Only the key's presence is checked, not its
     * value.
     */
    public final void scheduleAiCopilotGuide() {
        if (!isAiCopilotEnabled()) {
            return;
        }

        if (!DisplayUtils2.isGuideAllowed()) {
            return;
        }

        if (PreferenceStore.hasKey("pre_key_home_header_im_guide_ai_copilot")) {
            return;
        }

        // The view's own post only runs while the view is attached; the main handler runs the task
        // after the delay either way.
        if (FeatureToggle.isViewPostEnabled()) {
            postDelayed(() -> showAiCopilotGuideDelayed(), 1000);
        } else {
            MainHandler.get().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAiCopilotGuide();
                }
            }, 1000);
        }
    }

    private void showAiCopilotGuideDelayed() {
        showAiCopilotGuide();
    }

    /**
     * Shows the AI guide anchored below the AI button. It returns without showing when the context
     * is not an Activity, that Activity is no longer alive, or the button is not visible.
     */
    public final void showAiCopilotGuide() {
        if (!(hostContext instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) hostContext;
        if (!DisplayUtils2.isActivityAlive(activity)) {
            return;
        }

        if (!ViewUtils.isVisible(aiCopilotButton)) {
            return;
        }


        // These four strings are passed as the guide's title, body, cancel label and next label,
        // in that order.
        String title = "AI魔法棒";
        String content = "汇集平台AI产品能力，帮助企业迈入智能新时代。欢迎体验聊天AI、文档AI、会议AI、表单AI等众多智能新品。魔法棒还在不断进步，将持续为你提供更好的服务～";
        String cancelText = "我知道了";
        String nextText = "立即使用";
        LifecycleListener guideBuilder = new LifecycleListener(title, content, cancelText, nextText);

        if (guideView == null) {
            guideView = new CommonGuideView((Activity) hostContext);
        }

        // The preference is written only when show returns true, so a failed attempt lets the
        // guide be tried again on a later setup.
        if (guideView.show(aiCopilotButton, guideBuilder, GuidePosition.DOWN, new GuideStyle() {

            @Override
            public int hollowOffsetInPx() {
                return 0;
            }

            @Override
            public int hollowPaddingTargetInPx() {
                return 0;
            }

            @Override
            public float hollowRadiusInPx() {
                // The cut-out around the button has a radius of one icon size, with no offset and
                // no padding.
                return TouchConstants.iconSize;
            }

        }, new OnGuideClickListener() {
            @Override
            public void onCancelClick() {
                guideView.dismiss();
            }

            @Override
            public void onNextClick() {
                guideView.dismiss();

                // Choosing the next action in the guide opens the immersive page the same way a
                // plain click does.
                openImmersePage(null);
            }
        }, null)) {

            PreferenceStore.putBoolean("pre_key_home_header_im_guide_ai_copilot", true);
        }
    }

    /**
     * Does nothing when the host is not an Activity. When ads are enabled, the ad widget is hidden
     * right after navigation starts.
     */
    public final void openImmersePage(Bundle extras) {
        if (hostContext instanceof Activity) {
            ImmerseNavigator.open(hostContext, null, extras);

            if (adsEnabled) {
                String key = "ADS_0272";

                AdsInterface.getInterfaceImpl().setWidgetHiden(key, true);
            }
        }
    }

    /**
     * Every conference-guide log line goes through here, tagged with one module name and this
     * class name.
     */
    public static void logConfEvent(String msg) {
        AppLogger2.log("mozi_conf", "HomeHeaderIM", msg);
    }

    /**
     * True when fewer than the given days have passed since time. For example, days = 7 is
     * 604,800,000 ms, so a time 6 days ago is inside and one 8 days ago is not; a time in the
     * future gives a negative difference and is always inside.
     */
    public final boolean isWithinDays(long time, int days) {
        long now = DisplayUtils2.now();
        return now - time < TimeUnit.DAYS.toMillis(days);
    }

    /**
     * Treats a user whose profile activeTime is within the last 7 days as new; a missing profile
     * counts as not new.
     */
    public final boolean isNewUser() {
        final UserProfileObject useProfile = UserEngineInterface.getInterfaceImpl().getCurrentUserProfile();
        if (useProfile == null) {
            logConfEvent("checkActiveTime useProfile is null");
            return false;
        }
        // activeTime在7天内视为新用户
        boolean timeValid = isWithinDays(useProfile.activeTime, 7);
        logConfEvent("checkActiveTime activeTime=" + useProfile.activeTime + " timeValid=" + timeValid);
        return timeValid;
    }

    /**
     * Shows the conference guide once. New users get it right away; other users get it only after
     * checkMessages finds no connected call in the default conversation during the last 30 days.
     * If loading the conversation fails, nothing is shown.
     */
    public void showConfGuide() {
        Activity activity = null;
        if (hostContext instanceof Activity) {
            activity = (Activity) hostContext;
        }
        if (activity == null) {
            logConfEvent("showConfGuide activity is null");
            return;
        }
        if (isConfGuideShown()) {
            logConfEvent("showConfGuide already shown");
            return;
        }
        if (isNewUser()) {
            logConfEvent("showConfGuide new user");
            postConfGuide();
            return;
        }

        final Activity guideActivity = activity;
        loadConversation(activity, new DDCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // The first page is read from the newest message, because a null anchor message is
                // passed in.
                checkMessages(conversation, null, guideActivity, () -> loadConversationGuide());
            }

            @Override
            public void onFail(ApiError error) {
            }

            private void loadConversationGuide() {
                postConfGuide();
            }
        });
    }

    /**
     * Reads the conversation backwards ten messages per page and runs afterRunnable when no recent
     * connected call is found. It stops and runs afterRunnable on an empty page, on a short page,
     * or when the last message on a full page is 30 or more days old. When a matching call is
     * found, afterRunnable runs only if that call is 30 or more days old. Errors only log, so
     * afterRunnable never runs on an exception.
     */
    public final void checkMessages(Conversation conversation, @Nullable Message message, Activity activity, Runnable afterRunnable) {
        if (conversation == null) {
            logConfEvent("checkMessage conversation is null");
            return;
        }
        int pageSize = 10;

        // The callback is wrapped with the host activity, and the callback class is passed along
        // with it.
        conversation.listPreviousMessages(message, false, pageSize, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new Callback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages == null || messages.isEmpty()) {
                    logConfEvent("listPreviousMessages onSuccess empty message");
                    if (afterRunnable != null) {
                        afterRunnable.run();
                    }
                } else {
                    logConfEvent("listPreviousMessages onSuccess size=" + messages.size() + " messageId=" + messages.get(0).messageId());
                    // Only the first match in the page is checked; it ends the search whether or
                    // not it is old enough.
                    Message conferenceMessage = findConnectedCallMessage(messages);
                    if (conferenceMessage != null) {
                        long createTime = conferenceMessage.createdAt();
                        boolean timeValid = !isWithinDays(createTime, 30);
                        logConfEvent("listPreviousMessages onSuccess createTime=" + createTime + " isTimeValid=" + timeValid);

                        if (timeValid && afterRunnable != null) {
                            afterRunnable.run();
                        }

                        return;
                    }

                    // A page smaller than the page size means there are no older messages, so the
                    // search ends here.
                    if (messages.size() < pageSize) {
                        logConfEvent("listPreviousMessages connected conf not found");
                        if (afterRunnable != null) {
                            afterRunnable.run();
                        }
                        return;
                    }

                    // 继续检查下一页，直到超出30天
                    Message tail = messages.get(messages.size() - 1);
                    boolean timeValid = isWithinDays(tail.createdAt(), 30);
                    if (timeValid) {
                        logConfEvent("listPreviousMessages checkNextPage message=" + tail.messageId());
                        checkMessages(conversation, tail, activity, afterRunnable);
                    } else {
                        logConfEvent("listPreviousMessages no connected conf in 30 days");
                        if (afterRunnable != null) {
                            afterRunnable.run();
                        }
                    }
                }
            }

            @Override
            public void onProgress(List<Message> data, int progress) {
            }

            @Override
            public void onException(String code, String reason) {
                logConfEvent("listPreviousMessages onException code=" + code + " reason=" + reason);
            }
        }, Callback.class, activity));
    }

    /**
     * 查找已接通的通话消息
     */
    @Nullable
    public final Message findConnectedCallMessage(List<Message> messages) {
        // A message matches when it has no callType extension and its status extension parses to
        // 1; null entries are skipped.
        for (Message message : messages) {
            if (message != null && StringUtils.isEmpty(message.extension("callType"))) {
                int status = ConvertUtils.parse(message.extension("status"));
                if (status == 1) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Set by showConfGuideInternal only after the guide was actually shown.
     */
    public final boolean isConfGuideShown() {
        return PreferenceStore.getBoolean("sp_conf_conf_guide_shown", false);
    }

    /**
     * Loads the default conversation id from the conference config and forwards the result to
     * callback, which may be null. On failure the code and reason are wrapped in an ApiError.
     * Progress updates are ignored.
     */
    public final void loadConversation(@NonNull Activity activity, DDCallback<Conversation> callback) {
        String cid = TeleConfConfigCenter.getInstance().getDefaultConversationId();
        Callback<Conversation> callback2 = new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                logConfEvent("getConversation onSuccess");
                if (callback != null) {
                    callback.onSuccess(conversation);
                }
            }

            @Override
            public void onException(String code, String reason) {
                logConfEvent("getConversation onException: " + code + ", " + reason);
                if (callback != null) {
                    callback.onFail(ApiError.of(code, reason));
                }
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        };
        // The IM callback is wrapped with the activity before the request is sent.
        IMEngine.getIMService(ConversationService.class).getConversation(ActionTracker2.wrapCallback(callback2, Callback.class, activity), cid);
    }

    /**
     * Posting to this view's queue delays the guide until after pending layout, so the telephone
     * button's shown state is up to date when it is checked.
     */
    public final void postConfGuide() {
        post(() -> showConfGuideInternal());
    }

    private void showConfGuideInternal() {

        // The guide needs the telephone button as its anchor; if that button is null or not on
        // screen, nothing is shown and no flag is written.
        View view = telButton;
        if (view == null || !view.isShown()) {
            logConfEvent("showConfGuideInternal tele menu not shown");
            return;
        }

        String title = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_conf_home_guide_title);
        String content = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_conf_home_guide_msg);
        String cancelText = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_home_session_guide_skip_button_text);
        String nextText = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_home_session_guide_next_button_text);

        LifecycleListener guideBuilder = new LifecycleListener(title, content, cancelText, nextText);
        final CommonGuideView confGuideView = new CommonGuideView(getContext());
        // No custom style is passed, so the guide view's default cut-out is used.
        if (confGuideView.show(view, guideBuilder, GuidePosition.DOWN, null, new OnGuideClickListener() {
            @Override
            public void onCancelClick() {
                ActionTracker2.get().uploadClickPropsWithSpmD("Guide_meeting_icon_newpeople_skipclick");
                confGuideView.dismiss();
            }

            @Override
            public void onNextClick() {
                ActionTracker2.get().uploadClickPropsWithSpmD("Guide_meeting_icon_newpeople_nextclick");
                if (hostContext instanceof Activity) {
                    Activity activity = (Activity) hostContext;

                    String url = "https://guide.example/app/meeting-guide/mobile-guide/index.html?dd_full_screen=true&dd_darkmode=true";
                    ContactInterface ci = ContactInterface.getInterfaceImpl();
                    // The corp id is added only when a contact interface exists, the current org
                    // id is not -1 and the corp id for it is not empty; otherwise the base address
                    // is used.
                    if (ci != null) {
                        long orgId = ci.getCurrentOrgId();
                        if (orgId != -1) {
                            String corpId = ci.getCorpIdByOrgId(orgId);
                            if (!TextUtils.isEmpty(corpId)) {
                                url = "https://guide.example/app/meeting-guide/mobile-guide/index.html?dd_full_screen=true&dd_darkmode=true&corpId=" + corpId;
                            }
                        }
                    }
                    logConfEvent("showConfGuideInternal url=" + url);

                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(activity, bundle);

                    // The guide is dismissed only when navigation ran, that is, when the host is
                    // an Activity.
                    confGuideView.dismiss();
                }
            }

        }, null)) {
            ActionTracker2.get().exposureManual("Page_Chat_List", "Page_Chat_List-Guide_meeting_icon_newpeople_show", null);
            // The exposure event and the shown flag are recorded only when show returns true.
            PreferenceStore.putBoolean("sp_conf_conf_guide_shown", true);
        }
    }

    public View getAvatarIcon() {
        return avatarIcon;
    }

    public View getAvatarView() {
        return avatarView;
    }

    /**
     * The whole header is the anchor for the mini profile.
     */
    public View getMiniProfileAnchorView() {
        return this;
    }

    /**
     * Shows the personal-edition guide on the avatar icon when the personal edition is enabled and
     * this guide is still due. The check and the display are split: the pref check runs now, while
     * the view check and display run in a post after layout.
     */
    public void showPersonalGuide() {
        if (!PersonalInterface.getInstance().isPersonalEditionEnabled()) {
            AppLogger2.log("personal", TAG, "personal edition not enable, dont show guide");
            return;
        }
        // Skips when the first guide was shown and either the newer guide is off or it was shown
        // as well. For example, with the first flag set, the new guide enabled and the second flag
        // unset, the guide is shown again.
        if (PreferenceStore.getBoolean(personalGuidePrefKey, false) && (!PersonalInterface.getInstance().isNewGuideEnabled() || PreferenceStore.getBoolean(personalGuideV1116PrefKey, false))) {
            AppLogger2.log("personal", TAG, "personal edition has shown for v1 and/or v2");
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Checked after the post, so the avatar has been laid out; the guide is skipped if
                // it is missing or off screen.
                if (getAvatarIcon() == null || !getAvatarIcon().isShown()) {
                    AppLogger2.log("personal", TAG, "avatar icon is null or not shown");
                    return;
                }

                // Both flags are written before show is called, so a guide that fails to show is
                // still marked as shown.
                PreferenceStore.putBoolean(personalGuidePrefKey, true);
                PreferenceStore.putBoolean(personalGuideV1116PrefKey, true);

                String title = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_personal_switch_guide_title);
                String content = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_personal_switch_guide_msg);
                String cancelText = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_common_skip);
                String confirmText = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_try_it_now);

                final LifecycleListener guideBuilder = new LifecycleListener(title, content, cancelText, confirmText);

                final CommonGuideView personalGuideView = new CommonGuideView(getContext());
                // The show event is tracked at most once per header instance, through
                // personalGuideShown.
                if (!personalGuideShown) {
                    ActionTracker2.get().ctrlClicked("Page_Chat_List", "Guide_show_personal_edition", null);
                    personalGuideShown = true;
                }

                if (!personalGuideView.show(getAvatarIcon(), guideBuilder, GuidePosition.DOWN, new GuideStyle() {
                    @Override
                    public float hollowRadiusInPx() {
                        return DisplayUtils2.dpToPx(getContext(), 5.625f);
                    }
                }, new OnGuideClickListener() {
                    @Override
                    public void onCancelClick() {
                        ActionTracker2.get().ctrlClicked("Page_Chat_List", "Guide_click_personal_edition", null);
                        personalGuideView.dismiss();
                    }

                    @Override
                    public void onNextClick() {
                        ActionTracker2.get().ctrlClicked("Page_Chat_List", "Guide_click_personal_edition", null);
                        personalGuideView.dismiss();
                        // After dismissing, the guide clicks the avatar container for the user,
                        // which runs the avatar click handler.
                        getAvatarView().performClick();
                    }
                }, null)) {
                    AppLogger2.log("personal", TAG, "personal guide cant show for some reason");
                }

                // 标题允许多行显示
                TextView titleView = personalGuideView.getTitleView();
                // Applied after show, so it affects the title the guide view has already set up.
                if (titleView != null) {
                    titleView.setSingleLine(false);
                }
            }
        });
    }

    /**
     * Passes the theme to the header body first. With corner headers enabled and a theme that has
     * a navigation bar, a background image wins over a non-zero color, and hasCustomBackground is
     * set even when the theme has neither. Otherwise the Z1 color is applied only when both theme
     * background and Z1 toggles are on. Every path returns true.
     */
    @Override
    public boolean onThemeChanged(CustomThemeObject theme) {
        currentHeader.applyTheme(theme);
        if (LoginState.isCornerHeaderEnabled()) {
            if (theme != null && theme.navigationBar != null) {
                Bitmap bgImage = theme.navigationBar.bgImageValue;
                int bgColor = theme.navigationBar.bgColorValue;
                hasCustomBackground = true;
                if (bgImage != null) {
                    setBackgroundDrawable(new BitmapDrawable(bgImage));
                    return true;
                } else if (bgColor != 0) {
                    setBackgroundColor(bgColor);
                    return true;
                }

                // A navigation bar with no image and a color of 0 leaves the current background in
                // place.
                return true;
            }
        }

        if (FeatureToggle.isThemeBackgroundEnabled() && FeatureToggle.isZ1BackgroundEnabled()) {
            setBackgroundColor(ResourceUtils.getColor(com.alibaba.selrovel.alive.R.color.im_chat_list_bg_z1_color));
        }

        return true;
    }

    /**
     * Restores the default backgrounds unless a theme set its own. The header gets the Z1 color
     * when that toggle is on, the parent gets the content color when head_bg_color is 1, and the
     * foreground from updateBackgroundOnScroll is removed.
     */
    public void resetBackgroundColor() {
        if (hasCustomBackground) {
            return;
        }

        if (FeatureToggle.isZ1BackgroundEnabled()) {
            setBackgroundColor(ResourceUtils.getColor(com.alibaba.selrovel.alive.R.color.im_chat_list_bg_z1_color));
        }

        View view = (View) getParent();

        if (view != null) {
            // A missing config key counts as 1, so the parent is colored by default.
            if (ConfigManager.getInstance().getInt("head_bg_color", 1) == 1) {
                view.setBackgroundColor(ResourceUtils.getColor(com.taobao.taopai.sdk.R.color.ui_common_content_bg_color));
            }
        } else {
            logMissingParent("resetBGColor");
        }

        // View.setForeground exists from API 23 on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setForeground(null);
        }
    }

    /**
     * A realm user always gets the logo. A user who only has a realm org gets it unless the
     * current header is already a realm-logo header whose logo is not ready yet. Everyone else
     * gets false.
     */
    public final boolean shouldShowRealmLogo() {
        if (RealmInterface.getInterfaceImpl().isRealmUser()) {
            return true;
        }

        if (RealmInterface.getInterfaceImpl().hasRealmOrg() && !RealmInterface.getInterfaceImpl().isRealmUser()) {
            // Result depends on the current header: any other header type gives true, while a
            // realm-logo header gives true only once its logo is ready.
            return !(currentHeader instanceof HeaderIMRealmLogo) || ((HeaderIMRealmLogo) currentHeader).isRealmLogoReady();
        } else {
            return false;
        }
    }

    /**
     * Does nothing when red dots are off. The observer turns each total red-dot event into a badge
     * on the avatar, carrying the event's count, and does so only after initView has created the
     * controller.
     */
    public void registerRedChangeListener() {
        if (!PersonalInterface.getInstance().isRedDotEnabled()) {
            return;
        }

        if (personalObserver == null) {
            personalObserver = new RedChangeObserver() {
                @Override
                public void onRedChangeTotal(@NonNull RedDotInfo event) {
                    if (avatarController != null) {
                        HeaderBadgeInfo badgeInfo = new HeaderBadgeInfo();
                        badgeInfo.setRedCount(event.count);
                        avatarController.updateRedBadge(badgeInfo);
                    }
                }
            };
        }
        PersonalInterface.getInstance().addObserver(personalObserver);
    }

    /**
     * Removes the observer but keeps it in the field, so a later register call adds the same
     * instance again.
     */
    public void unregisterRedChangeListener() {
        if (personalObserver != null) {
            PersonalInterface.getInstance().removeObserver(personalObserver);
        }
    }

    /**
     * Keeps the personal-guide show event from being tracked twice by one header.
     */
    public boolean personalGuideShown = false;

    /**
     * Brings the header body and the button row in line with the current toggles. The header type
     * is updated first because avatar clicks depend on it: the avatar controller is disabled while
     * HeaderIMStatus is showing.
     */
    public void updateButtonVisibility() {
        updateHeaderType();

        avatarController.setEnabled(!(currentHeader instanceof HeaderIMStatus));
        avatarController.refresh();

        // Only hides burn chat; nothing in this method makes it visible again once the feature is
        // back.
        if (!RealmInterface.getInterfaceImpl().isFeatureEnabled("secret_chat", true)) {
            ViewUtils.setVisibility(burnChatButton, GONE);
        }
        // In lite mode the telephone button is hidden and contact is shown, unless the menu-hidden
        // toggle is on, in which case contact and more are both hidden. Outside lite mode contact
        // is hidden and telephone is shown.
        if (FeatureToggle.isLiteMode()) {
            ViewUtils.setVisibility(telButton, GONE);

            if (FeatureToggle.isMenuHidden()) {
                ViewUtils.setVisibility(contactButton, GONE);
                ViewUtils.setVisibility(moreButton, GONE);
            } else {
                ViewUtils.setVisibility(contactButton, VISIBLE);
            }
        } else {
            ViewUtils.setVisibility(contactButton, GONE);
            ViewUtils.setVisibility(telButton, VISIBLE);
        }
        
        // Applied last, so it overrides the VISIBLE set above when no conference implementation
        // exists.
        if (!TelConfInterface.getInterfaceImpl().hasImpl()) {
            ViewUtils.setVisibility(telButton, GONE);
        }
    }

    /**
     * Swaps the header body to match the toggles, then refreshes whichever body is current. In
     * lite mode it returns before both the swap and the refresh.
     */
    public final void updateHeaderType() {
        if (FeatureToggle.isLiteMode()) {
            return;
        }

        if (FeatureToggle.isStatusV2Enabled()) {
            if (!(currentHeader instanceof HeaderIMStatusV2)) {
                swapHeader(realmLogoClickListener, new HeaderIMStatusV2(hostContext));
            }
        } else {
            if (shouldShowRealmLogo()) {
                if (!(currentHeader instanceof HeaderIMRealmLogo)) {
                    swapHeader(realmLogoClickListener, new HeaderIMRealmLogo(hostContext));
                }
            }
            // The second check sees the header the first check may have just installed. For
            // example, a realm-org user showing HeaderIMStatus gets a realm-logo header, and if
            // its logo is not ready, this check returns false and swaps back to HeaderIMStatus
            // within the same call.
            if (!shouldShowRealmLogo()) {
                if (!(currentHeader instanceof HeaderIMStatus)) {
                    swapHeader(statusClickListener, new HeaderIMStatus(hostContext));
                }
            }
        }

        currentHeader.refresh();
    }

    /**
     * Removes the old body, gives the new one its click listener and setup, and inserts it at
     * index 0 of the container. The last custom theme is applied to it so it matches a theme set
     * before the swap.
     */
    public final void swapHeader(View.OnClickListener clickListener, @NonNull BaseHomeHeaderIM newHeader) {
        headerContainer.removeView(currentHeader);
        currentHeader = newHeader;
        currentHeader.setClickListener(clickListener);
        currentHeader.setupView();
        headerContainer.addView(currentHeader, 0);
        newHeader.applyTheme(getLastCustomTheme());
    }

    /**
     * Only the V2 status header and the realm-logo header have data to refresh; HeaderIMStatus is
     * left unchanged.
     */
    public void refreshHeaderData() {
        if (currentHeader instanceof HeaderIMStatusV2) {
            ((HeaderIMStatusV2) currentHeader).refreshSubscription();
        } else if (currentHeader instanceof HeaderIMRealmLogo) {
            ((HeaderIMRealmLogo) currentHeader).refreshRealmData();
        }
    }

    /**
     * Returns null whenever the body is not HeaderIMStatus, so callers must handle null.
     */
    public PersonStatusView getStatusView() {
        if (currentHeader instanceof HeaderIMStatus) {
            return ((HeaderIMStatus) currentHeader).getStatusView();
        }
        return null;
    }

    /**
     * Status 1, 2 and 4 show their own text in place of the header body. Any other value schedules
     * the body to return after 800ms. For example, 2 shows the connecting text and cancels a
     * pending reset; if a 0 then arrives, the reset is posted, and a 1 within the next 800ms
     * removes it again.
     */
    public final void refreshNetworkStatus(int status) {
        if (networkStatusText == null || headerContainer == null) {
            return;
        }
        String statusText = null;
        if (status == 1) {
            statusText = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_conv_list_status_disconnected);
        } else if (status == 2) {
            statusText = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_conv_list_status_connecting);
        } else if (status == 4) {
            statusText = ResourceUtils.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_conv_list_status_receiving);
        }

        AppLogger.i(TAG, "refreshNetworkStatus=", statusText);

        // A pending reset is cancelled so it cannot hide the text that was just shown.
        if (!TextUtils.isEmpty(statusText)) {
            networkStatusText.setVisibility(View.VISIBLE);
            networkStatusText.setText(statusText);
            headerContainer.setVisibility(View.GONE);
            if (statusResetTask != null) {
                MainHandler.get().removeCallbacks(statusResetTask);
            }
        } else {
            if (statusResetTask == null) {
                statusResetTask = new NetworkStatusResetTask();
            } else {
                MainHandler.get().removeCallbacks(statusResetTask);
            }
            MainHandler.get().postDelayed(statusResetTask, 800);
        }
    }


    /**
     * Stores the listener for later swaps and applies it now when the body is a realm-logo or V2
     * status header.
     */
    public void setOrgViewClickListener(View.OnClickListener clickListener) {
        this.realmLogoClickListener = clickListener;
        if (currentHeader instanceof HeaderIMRealmLogo) {
            currentHeader.setClickListener(clickListener);
        } else if (currentHeader instanceof HeaderIMStatusV2) {
            currentHeader.setClickListener(clickListener);
        }
    }

    /**
     * Stores the listener for later swaps and applies it now only when the body is HeaderIMStatus.
     */
    public void setStatusViewClickListener(View.OnClickListener clickListener) {
        this.statusClickListener = clickListener;
        if (currentHeader instanceof HeaderIMStatus) {
            currentHeader.setClickListener(clickListener);
        }
    }

    /**
     * Wraps the given listener so every avatar click is tracked before it runs. The listener may
     * be null, in which case only tracking and the optional refresh happen.
     */
    public void setAvatarClickListener(final View.OnClickListener clickListener) {
        avatarController.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> properties = new HashMap<>(2);
                // The hot-zone value tells the status header apart from the other bodies, and the
                // org id is sent as a string.
                properties.put("hotzone", currentHeader instanceof HeaderIMStatus ? "avt" : "solo");
                properties.put("org_id", "" + RealmInterface.getInterfaceImpl().getOrgId());

                ActionTracker2.get().uploadClickPropsWithSpmD("Me", properties);
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // Refreshing after the caller's listener lets the avatar reflect anything that
                // listener changed.
                if (FeatureToggle.isAvatarRefreshOnClick()) {
                    avatarController.refresh();
                }
            }
        });
    }

    public void setHeaderButtonRefreshListener(OnHeaderButtonRefreshListener listener) {
        this.buttonRefreshListener = listener;
    }

    /**
     * Requires initView to have run, since it uses avatarController.
     */
    public void setLogoLongClickListener(View.OnLongClickListener longClickListener) {
        avatarController.setLongClickListener(longClickListener);
    }

    /**
     * 注册扩展点的改变监听
     */
    public final void registerExtensionListener() {
        // Does nothing unless extension listening is enabled. The listener is created once and
        // registered both for the extension group and for the toolbar menu key, and it reacts only
        // to that key.
        if (!LoginState.isExtensionListenEnabled()) {
            return;
        }
        if (extensionChangedListener == null) {
            extensionChangedListener = new OnExtensionChangedListener() {
                @Override
                public void onConfigChanged(@NotNull String s) {
                    // Config changes can arrive off the main thread, so the rebuild is posted to
                    // the main handler.
                    if (TextUtils.equals(s, "toolbar_msg_menus")) {
                        MainHandler.get().post(() -> {
                            refreshHeader();
                        });
                    }
                }

                // Rebuilds the row, rebinds clicks to the new button instances, then tells the
                // owner, in that order, so the owner only sees finished buttons.
                private void refreshHeader() {
                    refreshMenus();
                    bindMenuClickListeners();

                    if (buttonRefreshListener != null) {
                        buttonRefreshListener.onRefreshHeaderButton();
                    }
                }
            };
        }

        DynamicExtensionManager.getInstance().addListener("dingtalk_home_extensions", extensionChangedListener);
        DynamicExtensionManager.getInstance().addConfigListener("dingtalk_home_extensions", "toolbar_msg_menus", extensionChangedListener);
    }

    /**
     * 网络状态监听器
     */
    public final HeadNetworkStatusManager.StatusChangeListener networkStatusListener = new HeadNetworkStatusManager.StatusChangeListener() {
        @Override
        public void onStatusChange(int status) {
            // The listener is a final field, so the instance removed on detach is the same one
            // added on attach.
            refreshNetworkStatus(status);
        }
    };

    /**
     * Registers the listeners that detach removes. The network state is applied at once from the
     * cached value and then checked again, so a state change found by the check arrives through
     * the listener.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        HeadNetworkStatusManager.getInstance().addListener(networkStatusListener);
        refreshNetworkStatus(HeadNetworkStatusManager.getInstance().getStatus());
        HeadNetworkStatusManager.getInstance().checkStatus();
        // Only re-registers when the listener already exists, that is after initView took the
        // dynamic-menu path with listening enabled.
        if (extensionChangedListener != null) {
            registerExtensionListener();
            // Menu changes made while the header was detached went unheard.
            extensionChangedListener.onConfigChanged("toolbar_msg_menus");
        }

        // The ad listener sets one badge on the AI button when the data says red and clears it
        // otherwise; it ignores updates while the AI button is null.
        if (isAiCopilotEnabled()) {
            if (adsEnabled) {
                String key = "ADS_0272";

                AdsListener<HeaderBadgeInfo> listener = new AdsListener<HeaderBadgeInfo>() {
                    @Override
                    public void update(HeaderBadgeInfo data) {
                        if (aiCopilotButton == null) {
                            return;
                        }
                        if (data != null && data.isRed()) {
                            aiCopilotButton.setRedCount(1);
                        } else {
                            aiCopilotButton.setRedCount(0);
                        }
                    }
                };
                AdsInterface.getInterfaceImpl().register(key, listener);
            }
        }
    }

    /**
     * Undoes onAttachedToWindow and releases the avatar controller. The pending network reset is
     * cancelled, so the header can stay hidden if the view is detached while a status text shows.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        avatarController.release();

        HeadNetworkStatusManager.getInstance().removeListener(networkStatusListener);
        if (extensionChangedListener != null) {
            DynamicExtensionManager.getInstance().removeListener("dingtalk_home_extensions", extensionChangedListener);
            DynamicExtensionManager.getInstance().removeConfigListener("dingtalk_home_extensions", "toolbar_msg_menus", extensionChangedListener);
        }

        if (statusResetTask != null) {
            MainHandler.get().removeCallbacks(statusResetTask);
        }

        if (isAiCopilotEnabled()) {
            if (adsEnabled) {
                String key = "ADS_0272";

                AdsInterface.getInterfaceImpl().unregister(key);
            }
        }
    }

    /**
     * While the IM interface asks for it, every touch is taken by this view and none reach the
     * avatar, header body or buttons.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (IMInterface.getInterfaceImpl().isHeaderTouchIntercepted()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * All three background setters pass through only when head_bg_color is 1 (the default when
     * unset); any other value replaces the requested background with a transparent one. The
     * fallback calls super.setBackground directly, which keeps these overrides from calling each
     * other in a loop.
     */
    @Override
    public void setBackground(Drawable background) {
        if (ConfigManager.getInstance().getInt("head_bg_color", 1) == 1) {
            super.setBackground(background);
        } else {
            super.setBackground(new ColorDrawable(Color.TRANSPARENT));
            AppLogger.i(TAG, "setBackground forbid");
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (ConfigManager.getInstance().getInt("head_bg_color", 1) == 1) {
            super.setBackgroundColor(color);
        } else {
            super.setBackground(new ColorDrawable(Color.TRANSPARENT));
            AppLogger.i(TAG, "setBackgroundColor forbid");
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        if (ConfigManager.getInstance().getInt("head_bg_color", 1) == 1) {
            super.setBackgroundResource(resid);
        } else {
            super.setBackground(new ColorDrawable(Color.TRANSPARENT));
            AppLogger.i(TAG, "setBackgroundResource forbid");
        }
    }

    /**
     * Fades the parent's color with scroll when corner headers are on and no theme set a custom
     * background. fraction = 1 - animOffset / 100, so animOffset 25 gives 0.75, three quarters of
     * the way from the start color to the end color; 0 gives the end color, and 100 the start
     * color. When absoluteTop is zero or less, the parent takes endBgColor directly.
     */
    public void updateBackgroundOnScroll(float absoluteTop, int animOffset, int endBgColor) {
        if (hasCustomBackground) {
            return;
        }

        if (LoginState.isCornerHeaderEnabled()) {
            // With Z1 on, the corner drawable is applied here on every scroll call, not in
            // initView.
            if (FeatureToggle.isZ1BackgroundEnabled()) {
                applyHeaderBackground();
            }

            if (getParent() != null) {
                if (absoluteTop > 0f) {
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    int startColor = ResourceUtils.getColor(com.alibaba.android.rimet.ningjiaoyun.R.color.mini_app_bg);
                    int endColor = ResourceUtils.getColor(com.alibaba.android.rimet.ningjiaoyun.R.color.mini_app_end_bg);

                    float fraction = 1.0f - (animOffset / 100f);
                    int currentColor = (Integer) evaluator.evaluate(fraction, startColor, endColor);
                    // The parent is colored only when head_bg_color is 1, matching the rule the
                    // overridden setters apply to this view.
                    if (ConfigManager.getInstance().getInt("head_bg_color", 1) == 1) {
                        ((View) getParent()).setBackgroundColor(currentColor);
                    }
                } else {
                    if (ConfigManager.getInstance().getInt("head_bg_color", 1) == 1) {
                        ((View) getParent()).setBackgroundColor(endBgColor);
                    }
                }
            } else {
                logMissingParent("setBGColor");
            }

            // The foreground rounds only the top corners: the radii array lists x and y for
            // top-left, top-right, bottom-right and bottom-left, so the first four values round
            // the top and the zeros keep the bottom square.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                GradientDrawable drawable = new GradientDrawable();

                drawable.setColor(endBgColor);
                int corner = TouchConstants.cornerRadius;
                drawable.setCornerRadii(new float[]{corner, corner, corner, corner, 0, 0, 0, 0});
                setForeground(drawable);
            }
        } else {
            resetBackgroundColor();
        }
    }

    /**
     * Logs and reports the operation when the header has no parent, tagging the report with this
     * header's hash code and the operation name.
     */
    public final void logMissingParent(String op) {
        AppLogger.e(TAG, op, " this:", this, ", parent null");
        Map<String, String> tags = new HashMap<>();
        tags.put("IM_Header", String.valueOf(hashCode()));
        tags.put("tag", op);
        ReportUtils.report(ReportSourceFactory.create(AppInfo.getContext()), tags, AppInfo.getReportTag());
    }

    /**
     * Goes through the overridden setBackgroundResource, so the remote config can still turn it
     * transparent.
     */
    public final void applyHeaderBackground() {
        setBackgroundResource(ThemeHelper.isDarkMode() ? com.alibaba.android.rimet.ningjiaoyun.R.drawable.bg_corner_header_night : com.alibaba.android.rimet.ningjiaoyun.R.drawable.bg_corner_header);
    }

    /**
     * Inner class, so it reads the header's current fields when it runs. It shows the header body
     * again and hides the status text, reversing what refreshNetworkStatus does for status 1, 2
     * and 4.
     */
    public class NetworkStatusResetTask implements Runnable {
        public NetworkStatusResetTask() {
        }

        @Override
        public void run() {
            networkStatusText.setVisibility(View.GONE);
            headerContainer.setVisibility(View.VISIBLE);
        }
    }
}
