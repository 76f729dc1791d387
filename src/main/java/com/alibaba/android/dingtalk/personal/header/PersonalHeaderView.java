/*
 * Builds the personal page header from the header_personal layout: an avatar with a red-dot badge,
 * a row of menu items and a slot for custom content, all refilled from a PersonalHeaderInfo each
 * time setHeaderInfo is called. The badge follows a RedDotChangeListener for the key
 * id_standard_dingtalk_notification, which is registered with ExecutorHelper while the view is
 * attached and removed on detach. On attach, if either first-enter preference is still true, a
 * two-step guide is scheduled one second later: step one points at the avatar, and its next button
 * hands over to an AI guide shown through MainModuleInterface.
 */
package com.alibaba.android.dingtalk.personal.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.personal.reddot.RedDotChangeListener;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.dingtalkbase.widgets.guide.CommonGuideView;
import com.alibaba.android.dingtalkbase.widgets.guide.GuidePosition;
import com.alibaba.android.dingtalkbase.widgets.guide.OnGuideClickListener;
import com.alibaba.android.dingtalkui.bubble.DtRedView;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.LifecycleListener;
import unnamed.PersonalGray;
import unnamed.PreferenceStore;
import unnamed.ResourceUtils;
import unnamed.ExecutorHelper;
import unnamed.CollectionUtils;
import unnamed.DisplayUtils2;
import unnamed.ActionTracker2;
import unnamed.ShortcutSwitchHelper;
import unnamed.PersonalMenuRouter;
import unnamed.HeaderMenuItemView;
import unnamed.PersonalHeaderInfo;
import unnamed.DrawableResources;
import unnamed.GuideStyleProvider;
import unnamed.HeaderMenuItem;
import unnamed.HeaderContent;
import unnamed.StringResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.RedDotInfo;

public class PersonalHeaderView extends FrameLayout {

    private static transient IpChange $ipChange;
    /**
     * Looked up again on each bindAvatar and null until the first setHeaderInfo, which is why
     * showFirstGuide checks it before use.
     */
    public AvatarImageView avatarView;
    /**
     * Null until bindAvatar runs, and updateRedDot does nothing while it is null, so red-dot
     * events that arrive earlier have no effect until the next bind.
     */
    public DtRedView avatarRedView;
    /**
     * A new instance is stored each time step one of the guide is shown, and both click handlers
     * dismiss whichever instance this field holds when they run.
     */
    public CommonGuideView guideView;
    public LinearLayout menuContainer;
    /**
     * May be null; each bind method then leaves its part empty or unchanged.
     */
    public PersonalHeaderInfo headerInfo;
    public FrameLayout contentContainer;
    public RedDotChangeListener redDotListener;
    /**
     * One-element list set in the constructor. It filters listener events and also selects which
     * red dots updateRedDot asks for.
     */
    public List<String> redDotKeys;
    /**
     * Makes sure the guide's show event is tracked at most once per view instance, even if
     * showFirstGuide displays the guide again.
     */
    public boolean guideShown;

    public PersonalHeaderView(Context context) {
        this(context, null);
    }

    /**
     * With withLeftMargin the item gets an 8dp left margin. bindMenu passes true for every item
     * except the first, so space appears only between items. A null item returns null, and the caller
     * skips it.
     */
    public final View createMenuItemView(HeaderMenuItem menuItem, boolean withLeftMargin) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "211417596")) {
            return (View) ipChange.ipc$dispatch("211417596", new Object[]{this, menuItem, Boolean.valueOf(withLeftMargin)});
        } else if (menuItem == null) {
            return null;
        } else {
            HeaderMenuItemView itemView = new HeaderMenuItemView(getContext(), menuItem);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (withLeftMargin) {
                layoutParams.leftMargin = DisplayUtils2.dp2px(getContext(), 8.0f);
            }
            itemView.setLayoutParams(layoutParams);
            return itemView;
        }
    }

    /**
     * Second step of the guide, labelled "2/2" in its skip text. Its four strings go to
     * LifecycleListener in the same order as step one's: title, message, skip text and next text.
     */
    public final void showAiGuide() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1644939616")) {
            ipChange.ipc$dispatch("-1644939616", new Object[]{this});
            return;
        }
        // Shown through MainModuleInterface and not through guideView, so this view keeps no
        // handle to it and never dismisses it.
        MainModuleInterface.getInstance().showGuide(new LifecycleListener(ResourceUtils.getString(StringResources.dt_personal_guide_ai_title), ResourceUtils.getString(StringResources.dt_personal_guide_ai_msg), "2/2 " + ResourceUtils.getString(StringResources.dt_personal_first_guide_jump), ResourceUtils.getString(StringResources.dt_personal_guide_ai_next)));
    }

    /**
     * Fills the avatar from the current user profile, routes its clicks to PersonalMenuRouter,
     * refreshes the badge, and registers the avatar as a drag view when headerInfo is set.
     */
    public final void bindAvatar() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1404969584")) {
            ipChange.ipc$dispatch("1404969584", new Object[]{this});
            return;
        }
        this.avatarView = (AvatarImageView) findViewById(IdResources.personal_header_avatar);
        UserProfileObject profile = UserEngineInterface.getInstance().getCurrentUserProfile();
        if (profile != null) {
            this.avatarView.setVisibility(View.VISIBLE);
            this.avatarView.setNameAndAvatar(profile.nick, profile.avatarMediaId);
        } else {
            // A hidden avatar also blocks the guide, because showFirstGuide requires
            // avatarView.isShown().
            this.avatarView.setVisibility(View.GONE);
        }
        this.avatarView.setOnClickListener(new View.OnClickListener() {

            private static transient IpChange $ipChange;

            @Override
            public void onClick(View view) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1739047940")) {
                    ipChange.ipc$dispatch("-1739047940", new Object[]{this, view});
                    return;
                }
                // The activity is resolved from the avatar's own context, and the click is routed
                // under the key "header_menu_avatar".
                PersonalMenuRouter.handleClick(DisplayUtils2.getActivity(PersonalHeaderView.this.avatarView.getContext()), "header_menu_avatar", PersonalHeaderView.this.avatarView);
            }
        });
        // Must be looked up before updateRedDot is called on the next line, because updateRedDot
        // returns early while this field is null.
        this.avatarRedView = (DtRedView) findViewById(IdResources.personal_header_avatar_red_view);
        updateRedDot();
        PersonalHeaderInfo info = this.headerInfo;
        if (info != null) {
            // Needs headerInfo because it supplies shortcutData, so no drag registration happens
            // before the first non-null info.
            ShortcutSwitchHelper.getInstance().registerDragView(getContext(), this.headerInfo.shortcutData, this.avatarView, 1);
        }
    }

    /**
     * Clears the content slot before adding, so the slot holds one content view. When headerInfo,
     * its content or that content's view is null, whatever the slot held before stays in place.
     */
    public final void bindContent() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2102820477")) {
            ipChange.ipc$dispatch("-2102820477", new Object[]{this});
            return;
        }
        this.contentContainer = (FrameLayout) findViewById(IdResources.personal_header_content);
        PersonalHeaderInfo info = this.headerInfo;
        if (info != null) {
            HeaderContent content = info.content;
            if (content != null && content.getView() != null) {
                this.contentContainer.removeAllViews();
                this.contentContainer.addView(this.headerInfo.content.getView());
            }
        }
    }

    public final void bindMenu() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1000852054")) {
            ipChange.ipc$dispatch("-1000852054", new Object[]{this});
            return;
        }
        this.menuContainer = (LinearLayout) findViewById(IdResources.personal_header_menu_container);
        // Cleared before the null check, so info with no menu items leaves the row empty and not
        // showing the previous items.
        this.menuContainer.removeAllViews();
        PersonalHeaderInfo info = this.headerInfo;
        if (info != null && !CollectionUtils.isEmpty(info.menuItems)) {
            for (int i = 0; i < this.headerInfo.menuItems.size(); i++) {
                // Passing i != 0 gives three items the margins false, true and true, which puts
                // 8dp gaps between items. Null items are skipped but still count for i, so if item
                // 0 is null the row starts with item 1 and its 8dp gap.
                View createMenuItemView = createMenuItemView(this.headerInfo.menuItems.get(i), i != 0);
                if (createMenuItemView != null) {
                    this.menuContainer.addView(createMenuItemView);
                }
            }
        }
    }

    /**
     * Each bind method looks up its views again, so this can run any number of times; the avatar
     * step also refreshes the badge.
     */
    public final void updateHeader() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1496989020")) {
            ipChange.ipc$dispatch("-1496989020", new Object[]{this});
            return;
        }
        bindAvatar();
        bindMenu();
        bindContent();
    }

    /**
     * Asks ExecutorHelper for the dots under redDotKeys and shows the badge only if at least one
     * entry is non-null with a count above zero. For example, counts [0, 3] show it, while [0], an
     * empty list or all null entries leave it hidden.
     */
    public final void updateRedDot() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1303731601")) {
            ipChange.ipc$dispatch("-1303731601", new Object[]{this});
        } else if (this.avatarRedView != null) {
            List redDots = ExecutorHelper.getInstance().getRedDots(this.redDotKeys);
            boolean hasRedDot = false;
            // Hidden first, so when no dot counts the badge ends up GONE, even if it was visible
            // before.
            this.avatarRedView.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(redDots)) {
                Iterator it = redDots.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    RedDotInfo redDot = (RedDotInfo) it.next();
                    if (redDot != null && redDot.count > 0) {
                        hasRedDot = true;
                        break;
                    }
                }
                if (hasRedDot) {
                    this.avatarRedView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Runs only while the avatar exists and isShown() is true, meaning it and all its ancestors
     * are visible; otherwise nothing happens and the preferences are left unchanged.
     */
    public final void showFirstGuide() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-494320014")) {
            ipChange.ipc$dispatch("-494320014", new Object[]{this});
        } else if (this.avatarView != null && this.avatarView.isShown()) {
            // The guide qualifies when the general first-enter flag is still true, or when
            // PersonalGray.isMeAndAiLongPressEnable() is on and the _v1116 flag is still true.
            if (PreferenceStore.getBoolean("pref_key_first_enter_personal_edition", true) || (PersonalGray.isMeAndAiLongPressEnable() && PreferenceStore.getBoolean("pref_key_first_enter_personal_edition_v1116", true))) {
                // The flags are cleared before the guide is shown, so it appears once per flag.
                // The _v1116 flag is cleared only while the switch is on, so a user with it off
                // can still see the guide once the switch turns on.
                PreferenceStore.putBoolean("pref_key_first_enter_personal_edition", false);
                if (PersonalGray.isMeAndAiLongPressEnable()) {
                    PreferenceStore.putBoolean("pref_key_first_enter_personal_edition_v1116", false);
                }
                LifecycleListener lifecycleListener = new LifecycleListener(ResourceUtils.getString(StringResources.dt_personal_first_guide_title), ResourceUtils.getString(StringResources.dt_personal_first_guide_msg), "1/2 " + ResourceUtils.getString(StringResources.dt_personal_first_guide_jump), ResourceUtils.getString(StringResources.dt_personal_first_guide_next));
                this.guideView = new CommonGuideView(getContext());
                if (!this.guideShown) {
                    ActionTracker2.getInstance().ctrlClicked("Page_Personal_Guide", "Personal_Guide_show", null);
                    this.guideShown = true;
                }
                // The guide is anchored below the avatar, offset by 10dp, with the
                // shape_personal_guide_bg background and a 5.3125dp hollow corner radius.
                this.guideView.show(this.avatarView, lifecycleListener, GuidePosition.DOWN, new GuideStyleProvider() {

                    private static transient IpChange $ipChange;

                    @Override // unnamed.GuideStyleProvider
                    public int offsetInPx() {
                        IpChange ipChange = $ipChange;
                        return AndroidInstantRuntime.support(ipChange, "-1043180748") ? ((Integer) ipChange.ipc$dispatch("-1043180748", new Object[]{this})).intValue() : DisplayUtils2.dp2px(PersonalHeaderView.this.getContext(), 10.0f);
                    }

                    @Override // unnamed.GuideStyleProvider
                    public Integer backgroundRes() {
                        IpChange ipChange = $ipChange;
                        return AndroidInstantRuntime.support(ipChange, "1330791029") ? (Integer) ipChange.ipc$dispatch("1330791029", new Object[]{this}) : Integer.valueOf(DrawableResources.shape_personal_guide_bg);
                    }

                    @Override // unnamed.GuideStyleProvider
                    public float hollowRadiusInPx() {
                        IpChange ipChange = $ipChange;
                        return AndroidInstantRuntime.support(ipChange, "51784683") ? ((Float) ipChange.ipc$dispatch("51784683", new Object[]{this})).floatValue() : (float) DisplayUtils2.dp2px(PersonalHeaderView.this.getContext(), 5.3125f);
                    }
                }, new OnGuideClickListener() {

                    private static transient IpChange $ipChange;

                    @Override // com.alibaba.android.dingtalkbase.widgets.guide.OnGuideClickListener
                    public void onCancelClick() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-1310563277")) {
                            ipChange.ipc$dispatch("-1310563277", new Object[]{this});
                            return;
                        }
                        ActionTracker2.getInstance().ctrlClicked("Personal_Guide_skip");
                        // Skip ends the guide after step one, so the AI step is never shown; the
                        // flags are already cleared, so the guide does not come back.
                        PersonalHeaderView.this.guideView.dismiss();
                    }

                    @Override // com.alibaba.android.dingtalkbase.widgets.guide.OnGuideClickListener
                    public void onNextClick() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-190254420")) {
                            ipChange.ipc$dispatch("-190254420", new Object[]{this});
                            return;
                        }
                        // The current guide is dismissed first, and then step two is opened.
                        PersonalHeaderView.this.guideView.dismiss();
                        PersonalHeaderView.this.showAiGuide();
                    }
                }, null);
                TextView titleView = this.guideView.getTitleView();
                if (titleView != null) {
                    // Lets the title wrap over several lines instead of staying on one line.
                    titleView.setSingleLine(false);
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-825091381")) {
            ipChange.ipc$dispatch("-825091381", new Object[]{this});
            return;
        }
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so each attach cycle adds the listener
        // once and takes it away once.
        ExecutorHelper.getInstance().addRedDotListener(this.redDotListener);
        // Same condition as in showFirstGuide, checked here so no runnable is posted when neither
        // flag is set. showFirstGuide checks it again after the delay, and also needs the avatar
        // to be shown by then.
        if (PreferenceStore.getBoolean("pref_key_first_enter_personal_edition", true) || (PersonalGray.isMeAndAiLongPressEnable() && PreferenceStore.getBoolean("pref_key_first_enter_personal_edition_v1116", true))) {
            // Posted on this view with a 1000 ms delay, which gives setHeaderInfo and layout time
            // to show the avatar before the guide looks for it.
            postDelayed(new Runnable() {

                private static transient IpChange $ipChange;

                @Override
                public void run() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-207551947")) {
                        ipChange.ipc$dispatch("-207551947", new Object[]{this});
                        return;
                    }
                    PersonalHeaderView.this.showFirstGuide();
                }
            }, 1000);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "746580782")) {
            ipChange.ipc$dispatch("746580782", new Object[]{this});
            return;
        }
        super.onDetachedFromWindow();
        ExecutorHelper.getInstance().removeRedDotListener(this.redDotListener);
    }

    public void setHeaderInfo(PersonalHeaderInfo headerInfo) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "315974005")) {
            ipChange.ipc$dispatch("315974005", new Object[]{this, headerInfo});
            return;
        }
        // Null is accepted; the rebind then empties the menu, keeps the old content and still
        // fills the avatar from the user profile.
        this.headerInfo = headerInfo;
        updateHeader();
    }

    public PersonalHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PersonalHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Must be set before the RedDotChangeListener below is built, because that listener
        // receives the same list and the callback reads it too.
        this.redDotKeys = Arrays.asList("id_standard_dingtalk_notification");
        this.guideShown = false;
        this.redDotListener = new RedDotChangeListener(this.redDotKeys, new RedDotChangeListener.IListener() {

            private static transient IpChange $ipChange;

            @Override // com.alibaba.android.dingtalk.personal.reddot.RedDotChangeListener.IListener
            public void onRedDotChanged(String key, RedDotInfo redDotInfo) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "827543461")) {
                    ipChange.ipc$dispatch("827543461", new Object[]{this, key, redDotInfo});
                } else if (PersonalHeaderView.this.redDotKeys.contains(key)) {
                    PersonalHeaderView.this.updateRedDot();
                }
            }
        });
        // With attachToRoot set to true, the layout's views become children of this FrameLayout,
        // which is what lets the bind methods find them through findViewById.
        LayoutInflater.from(context).inflate(LayoutResources.header_personal, this, true);
    }
}
