/*
 * Hosts the calendar home screen and, in onCreate, uses gray-release switches to choose between a
 * single schedule fragment and a tabbed pager. In the tab path the header, the V2 schedule
 * fragment and the tabs are set up in that order, because initTab places currentFragment as the
 * first page. If no extra tab qualifies, initTab commits that fragment into the plain container
 * instead. Back handling and the settings drawer both use currentFragment, and the drawer passes a
 * chosen calendar mode to it only when it is the V2 fragment. The drawer is created on its first
 * opening and torn down in onDestroy.
 */
package com.alibaba.android.calendar.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.calendar.base.interfaces.CalendarFragment;
import com.alibaba.android.calendar.fragment.ScheduleFragmentImpl;
import com.alibaba.android.calendar.fragment.ScheduleFragmentImplV2;
import com.alibaba.android.calendar.setting.ScheduleDrawerContainer;
import com.alibaba.android.calendar.widget.NewScheduleHeaderView;
import com.alibaba.android.dingtalkbase.widgets.indicator.PagerSlidingTabStrip;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.doraemon.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CalendarColors;
import unnamed.SyncFinisher;
import unnamed.ResourceUtils;
import unnamed.CalendarLayouts;
import unnamed.CalendarStatistics;
import unnamed.ViewUtils;
import unnamed.Logger;
import unnamed.FeatureTips;
import unnamed.CalendarStrings;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.StringChecks;
import unnamed.CalendarIds;
import unnamed.CalendarGrayUtil;

/**
 * 日历主页
 *
 */
public class NewScheduleListActivity extends CalendarBaseActivity {
    /**
     * Decided once in onCreate. It is true when tab mode is on and at least one extra tab source
     * exists: the public tab, a non-empty meeting URL, or the task tab. It picks the layout and
     * controls whether back closes the drawer.
     */
    public boolean useTabLayout;
    /**
     * The schedule fragment in use. One of the init methods sets it before it is attached, and it
     * gets the first chance to handle a back press.
     */
    public CalendarFragment currentFragment;
    /**
     * Built on the first showScheduleDrawer call and reused after that. onDestroy destroys it and
     * sets it to null, so a later call would build a new one.
     */
    public ScheduleDrawerContainer drawerContainer;
    /**
     * The window's android.R.id.content view, cached because it is the parent the drawer is added
     * to.
     */
    public FrameLayout contentFrame;

    /**
     * When flash meeting is enabled, the status bar placeholder takes the common foreground color;
     * otherwise the base class decides.
     */
    @Override
    public int getImmersiveStatusBarPlaceholderColor() {
        if (CalendarGrayUtil.isFlashMeetingEnabled()) {
            return ResourceUtils.getColor(CalendarColors.ui_common_fg_color);
        }
        return super.getImmersiveStatusBarPlaceholderColor();
    }

    /**
     * Uses the same flag as the color override above and returns the placeholder view id from the
     * calendar layouts.
     */
    @Override
    public int getImmersiveStatusBarPlaceholderId() {
        if (CalendarGrayUtil.isFlashMeetingEnabled()) {
            return CalendarIds.cal_status_bar_placeholder;
        }
        return super.getImmersiveStatusBarPlaceholderId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, with tab mode on and only the task tab enabled, this is true even when the
        // task URL is empty; initTab then finds no tabs and falls back to the plain container.
        useTabLayout = CalendarGrayUtil.isShowCalendarTabMode() && (CalendarGrayUtil.isShowPublicTab() || !StringUtils.isEmpty(CalendarGrayUtil.getHomeTabMeetingUrl()) || CalendarGrayUtil.isShowTaskTab());
        if (useTabLayout) {
            setContentView(CalendarLayouts.calendar_activity_new_schedule_v2);
        } else {
            setContentView(CalendarLayouts.calendar_activity_new_schedule);
        }
        // Must come after setContentView so that findViewById can resolve the placeholder; only
        // under flash meeting is the placeholder wired and the toolbar hidden.
        if (CalendarGrayUtil.isFlashMeetingEnabled()) {
            setupImmersiveStatusBar(findViewById(CalendarIds.cal_status_bar_placeholder));
            hideToolbar();
        }
        // The views are looked up before initHeader and initTab, which both use them.
        // initScheduleFragmentV2 must run before initTab, because initTab inserts currentFragment
        // at tab 0.
        if (useTabLayout) {
            tabStrip = (com.alibaba.android.dingtalkbase.widgets.indicator.PagerSlidingTabStrip)findViewById(CalendarIds.tab_layout_view);
            tabLine = findViewById(CalendarIds.tab_line);
            viewPager = (CalendarHomeViewPager)findViewById(CalendarIds.calendar_view_pager);
            // The adapter starts empty; initTab gives it fragments and titles only when at least
            // one extra tab exists.
            pagerAdapter = new CalendarViewPageAdapter(getSupportFragmentManager(), 1);
            this.initHeader();
            this.initScheduleFragmentV2();
            this.initTab();
        } else {
            this.initScheduleFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // headerView is set only in tab mode, hence the null check.
        if (headerView != null) {
            headerView.release();
        }
        if (drawerContainer != null) {
            drawerContainer.destroy();
            drawerContainer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment is asked first, and if it returns true nothing else happens. Otherwise, in
        // tab mode an open drawer is closed before the activity handles back itself.
        if (currentFragment != null && currentFragment.onBackPressed()) {
            return;
        }
        if (useTabLayout && drawerContainer != null && drawerContainer.isShowing()) {
            drawerContainer.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    public void showScheduleDrawer() {
        // The content frame is looked up once and cached; if it cannot be found, the drawer is not
        // shown at all.
        if (contentFrame == null && getWindow() != null && getWindow().getDecorView() != null) {
            contentFrame = (FrameLayout)getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (contentFrame == null) {
            return;
        }
        if (drawerContainer == null) {
            drawerContainer = new ScheduleDrawerContainer(this, contentFrame);
            // A selected mode reaches the schedule only when the V2 fragment is current; with the
            // older fragment the selection is ignored.
            drawerContainer.setOnCalendarModeSelectedListener((mode) -> {
                if (currentFragment instanceof ScheduleFragmentImplV2) {
                    ((ScheduleFragmentImplV2) currentFragment).changeCalendarMode(mode);
                }
            });
        }
        drawerContainer.show();
        // Every opening is tracked and marks the setting tip as read, even when an existing drawer
        // is reused.
        CalendarStatistics.trackSettingDrawerOpened();
        FeatureTips.markRead(FeatureTips.SETTING);
    }

    public final void initScheduleFragment() {
        currentFragment = new ScheduleFragmentImpl();
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            bundle.putAll(intent.getExtras());
        }
        // Set after the intent extras are copied, so it overrides any show_back value passed in
        // with the intent.
        bundle.putBoolean("show_back", true);
        currentFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(CalendarIds.fragment_container, currentFragment);
        // commitAllowingStateLoss lets the commit go through even after state was saved, though
        // the change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only builds the V2 fragment with the intent extras as its arguments; it attaches nothing and
     * leaves placement to initTab.
     */
    public final Fragment initScheduleFragmentV2() {
        currentFragment = new ScheduleFragmentImplV2();
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            bundle.putAll(intent.getExtras());
        }
        currentFragment.setArguments(bundle);
        return currentFragment;
    }
    public PagerSlidingTabStrip tabStrip;
    public View tabLine;
    public NewScheduleHeaderView headerView;
    public CalendarHomeViewPager viewPager;
    public CalendarViewPageAdapter pagerAdapter;

    /**
     * Builds the optional tabs in a fixed order: the meeting room H5 page, then the subscribe
     * square mini app, then the task H5 page, each added only when its switch or URL allows. The
     * calendar fragment is then put at index 0 with its own title, so the pager opens on the
     * schedule.
     */
    public final void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        String meetingUrl = CalendarGrayUtil.getHomeTabMeetingUrl();
        if (!StringChecks.isEmpty(meetingUrl)) {
            Fragment meetingFragment = LightAppRuntimeReverseInterface.getInterfaceImpl().createHomeH5Fragment(meetingUrl, null);
            fragments.add(meetingFragment);
            titles.add(ResourceUtils.getString(CalendarStrings.dt_calendar_meeting_room_view));
        }

        if (CalendarGrayUtil.isShowPublicTab()) {
            try {
                // The page path is URL-encoded, so pages/index/index becomes pages%2Findex%2Findex
                // inside the page parameter.
                String miniAppUriString = StringUtils.concat("dingtalk://dingtalkclient/action/open_mini_app?miniAppId=", "YOUR_MINI_APP_ID",
                        "&ddMode=push", "&mainTask=true", "&keepAlive=false", "&page=",
                        URLEncoder.encode("pages/index/index", "UTF-8"));
                Fragment miniAppFragment = LightAppRuntimeReverseInterface.getInterfaceImpl().createHomeMiniAppFragment(miniAppUriString, null);
                fragments.add(miniAppFragment);
                titles.add(ResourceUtils.getString(CalendarStrings.dt_calendar_subscribe_square));
            } catch (UnsupportedEncodingException e) {
                Logger.log("UnsupportedEncodingException: ", CommonUtils.getStackMsg(e));
            }
        }

        if (CalendarGrayUtil.isShowTaskTab()) {
            // The task tab also needs a non-empty URL; with the switch on but no URL, no tab is
            // added.
            if (!StringUtils.isEmpty(CalendarGrayUtil.getHomeTabTaskUrl())) {
                Fragment workBenchFragment = LightAppRuntimeReverseInterface.getInterfaceImpl().createHomeH5Fragment(CalendarGrayUtil.getHomeTabTaskUrl(), null);
                fragments.add(workBenchFragment);
                titles.add(ResourceUtils.getString(CalendarStrings.dt_calendar_header_button_wait_schedule));
            }
        }
        // fragments and titles are always added to together, so index i in each list describes the
        // same tab.
        if (fragments.size() > 0) {
            fragments.add(0, currentFragment);
            titles.add(0, ResourceUtils.getString(CalendarStrings.dt_common_calendar));

            // The tab line, pager and strip are shown only when there are tabs.
            ViewUtils.setVisibility(tabLine, View.VISIBLE);
            ViewUtils.setVisibility(viewPager, View.VISIBLE);
            ViewUtils.setVisibility(tabStrip, View.VISIBLE);

            pagerAdapter.setFragments(fragments);
            pagerAdapter.setTitles(titles);
            viewPager.setAdapter(pagerAdapter);
            // At most four tabs can exist (the calendar plus three optional ones), so a limit of 4
            // keeps every page alive when switching tabs.
            viewPager.setOffscreenPageLimit(4);
            tabStrip.setTabWrap(true);
            tabStrip.setViewPager(viewPager);
            tabStrip.setTextColorSeletor(CalendarColors.calendar_home_tab_selector);
            viewPager.setCurrentItem(0);
            tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The bounds check guards the title lookup used only for logging.
                    if (titles.size() > position) {
                        Logger.log("click position:", titles.get(position));
                    }
                    // Tab 0 is the schedule itself, so an empty title is reported for it; any
                    // other tab reports the calendar title.
                    if (0 == position) {
                        SyncFinisher.onTabTitleChanged("");
                    } else {
                        SyncFinisher.onTabTitleChanged(ResourceUtils.getString(CalendarStrings.dt_common_calendar));
                    }
                    // Bolds the newly selected tab and resets the others to normal.
                    setTabTypeface(position, fragments.size());
                    Map<String, String> params = new HashMap<>();
                    params.put("position", String.valueOf(position));

                    CalendarStatistics.commitEvent("calendar_home_tab_click", params);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The listener is attached after setCurrentItem(0), so the first tab's selected state
            // and bold face are applied here directly.
            TextView tabView = tabStrip.getTabTextView(0);
            if (tabView != null) {
                tabView.setSelected(true);
                setTabTypeface(0, fragments.size());
            }
        } else {
            // No extra tab qualified, so the tab views stay as the layout left them and the
            // schedule fragment goes straight into the container.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(CalendarIds.fragment_container, currentFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Back in the header goes through onBackPressed, so the fragment and drawer rules apply; the
     * setting button opens the drawer.
     */
    public final void initHeader() {
        headerView = (NewScheduleHeaderView)findViewById(CalendarIds.header);
        headerView.setOnNewScheduleHeaderViewClickListener(new NewScheduleHeaderView.OnNewScheduleHeaderViewClickListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void OnSettingClick() {
                showScheduleDrawer();
            }
        });
        headerView.initView();
        headerView.setTabModeEnabled(true);
    }

    /**
     * Makes the tab at index position bold and every other tab normal, skipping any tab the strip
     * does not return. For example, position 2 with size 4 bolds tab 2 and resets tabs 0, 1 and 3.
     */
    public final void setTabTypeface(int position, int size) {
        for (int i = 0; i < size; i++) {
            TextView tabTextView = tabStrip.getTabTextView(i);
            if (tabTextView != null) {
                if (position == i) {
                    tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }
}
