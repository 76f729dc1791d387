/*
 * Runs the detail page for one topic: a header, a tab bar, a paged feed per tab and
 * pull-to-refresh, with PCTopicFeedPresenterV2 loading the data and reporting back through
 * feedViewCallback. onCreate reads the topic from intent extras or the data URI and finishes if
 * the id is not positive; otherwise it wires the views, the presenter, a light-app channel
 * subscription and two broadcast receivers, in that order. The first topic-detail result stores
 * the tab list and builds the pager; later results reuse those same tab objects and only refresh
 * the selected zone. The content container's window position drives the action-bar fade, while the
 * pager's scroll callback drives the post-button fade. Per-zone location outcomes become clickable
 * empty views, and post tasks, channel messages and broadcasts trigger reloads that onDestroy
 * detaches again.
 */
package com.alibaba.android.dingtalk.circle.profession.topic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.circle.create.delegate.LocationDelegate;
import com.alibaba.android.dingtalk.circle.create.model.CreateFeedExtend;
import com.alibaba.android.dingtalk.circle.idl.model.category.ContentCategoryObject;
import com.alibaba.android.dingtalk.circle.profession.BaseCircleActivity;
import com.alibaba.android.dingtalk.circle.profession.abs.ILifeCycleAdapter;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentDisplayStyleObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.FVCommonButtonObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.PostTopicObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.TopicTabObject;
import com.alibaba.android.dingtalk.circle.profession.proxy.ITabControll;
import com.alibaba.android.dingtalk.circle.profession.share.ProfessionShareHelper;
import com.alibaba.android.dingtalk.circle.profession.widget.ProfessionCircleEmptyView;
import com.alibaba.android.dingtalk.circle.profession.widget.media.CardWidget;
import com.alibaba.android.dingtalk.circle.widget.DisablePtrWhenMoveHorizontalView;
import com.alibaba.android.dingtalk.circle.widget.PCPullToRefreshHeaderView;
import com.alibaba.android.dingtalk.circle.widget.PostButton;
import com.alibaba.android.dingtalk.feedscore.onecircle.composer.TaskStatusChangeListener;
import com.alibaba.android.dingtalk.feedscore.onecircle.model.ComposedPostObject;
import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CircleActions;
import unnamed.CircleLog;
import unnamed.CircleNavigator;
import unnamed.CircleSwitch;
import unnamed.CircleTracker;
import unnamed.Colors;
import unnamed.Dimens;
import unnamed.DisplayUtils2;
import unnamed.Drawables;
import unnamed.FeedDataCenter;
import unnamed.FeedPageCache;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.CollectionUtils;
import unnamed.MainHandler;
import unnamed.ParcelUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionUtils;
import unnamed.PostEvent;
import unnamed.PostTaskManager;
import unnamed.ResourceUtils;
import unnamed.Strings;
import unnamed.TipHelper;
import unnamed.TopicErrorViewHelper;

/**
 * 话题详情页
 */
public class ProfessionCircleTopicFeedV2Activity extends BaseCircleActivity implements View.OnClickListener {

    /**
     * Methods that begin by reading $ipChange hand the call to ipc$dispatch whenever
     * AndroidInstantRuntime.support reports it, passing the receiver and arguments. Those that
     * return after the dispatch skip their own body, and non-void ones return the dispatched value
     * cast to their type.
     */
    private static transient /* synthetic */ IpChange $ipChange;
    /**
     * 话题id
     */
    public long topicId;
    /**
     * 话题名
     */
    public String topicName;
    /**
     * businessType
     */
    public int bizType;
    /**
     * 业务id
     */
    public String bizId;

    /**
     * Read from the "functionId" extra or query parameter; 0 means absent. While it is 0,
     * buildShareItems leaves out the prohibit item and openProhibitSetting returns at once.
     */
    public long functionId;

    /**
     * 投稿后提示跳转的地址
     */
    public String nextUrl;
    /**
     * 点击 nextUrl 时的提示语，空时显示 发布成功
     */
    public String nextTips;

    /**
     * 闭合的地理位置zonecode
     */
    public List<String> closedLocationCodes = new ArrayList<>();

    /**
     * Clickable tail of the "location closed" empty view (error type 4), bound to the zone code
     * whose feed could not load.
     */
    public class LocationCloseSpan extends ClickableSpan {
        private static transient /* synthetic */ IpChange $ipChange;
        public String zoneCode;
        public LocationCloseSpan(String zoneCode) {
            this.zoneCode = zoneCode;
        }
        @Override
        public void onClick(@NonNull View widget) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1596820729")) {
                ipChange.ipc$dispatch("-1596820729", new Object[]{this, widget});
                return;
            }
            // If location is on again, the feed for this zone is reloaded and the zone is dropped
            // from closedLocationCodes, so locationReceiver will not refresh it a second time. If
            // location is still off, the user is sent to the system location settings; the zone
            // stays in the list so locationReceiver refreshes it when the setting changes.
            if (feedPresenter != null && feedPresenter.isLocationEnabled()) {
                feedPresenter.refreshFeed(zoneCode);
                closedLocationCodes.remove(zoneCode);
            } else {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1702028784")) {
                ipChange.ipc$dispatch("-1702028784", new Object[]{this, ds});
                return;
            }
            // Both span types draw the action text in the common blue with no underline, so it
            // reads as a link inside the plain message.
            ds.setColor(getResources().getColor(Colors.ui_common_blue1_active_color));
            ds.setUnderlineText(false);
        }
    }
    /**
     * Clickable tail of the geo-permission-failed and locating-failed empty views (error types 1
     * and 3). A tap asks for the location permission again for this zone.
     */
    public class LocationRetrySpan extends ClickableSpan {
        private static transient /* synthetic */ IpChange $ipChange;
        public String zoneCode;
        public LocationRetrySpan(String zoneCode) {
            this.zoneCode = zoneCode;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "903141698")) {
                ipChange.ipc$dispatch("903141698", new Object[]{this, ds});
                return;
            }
            ds.setColor(getResources().getColor(Colors.ui_common_blue1_active_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1666585963")) {
                ipChange.ipc$dispatch("-1666585963", new Object[]{this, widget});
                return;
            }
            requestLocationPermission(zoneCode);
        }
    }
    /**
     * Presenter callbacks: topic detail, feed pages, and the per-zone location outcomes that pick
     * which empty view the pager shows.
     */
    public final PCTopicFeedPresenterV2.ITopicFeedViewV2 feedViewCallback = new PCTopicFeedPresenterV2.ITopicFeedViewV2() {
        private static transient /* synthetic */ IpChange $ipChange;

        public void onTopicDetailCompleted(PostTopicObject object) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "2107156179")) {
                ipChange.ipc$dispatch("2107156179", new Object[]{this, object});
                return;
            }
            // A null detail changes nothing, so the page keeps whatever header and tabs it already
            // shows.
            if (object == null) {
                return;
            }

            // Whether this is the first detail result is judged only by whether topicTabs is still
            // empty. If the first response carries no tabs, the next response is treated as first
            // again.
            boolean isFirst = CollectionUtils.isEmpty(topicTabs);
            // 第一次返回，保存tab/后续返回，复用之前的tab
            if (isFirst) {
                topicTabs = object.topicPostTabList;
            } else {
                // Putting the stored list back into the new object keeps the same TopicTabObject
                // instances. selectedTab and the header's tab list are matched by indexOf, which
                // depends on those instances staying the same.
                object.topicPostTabList = topicTabs;
            }
            topicObject = object;
            // The pull-to-refresh spinner is closed here as well, because onRefreshBegin may have
            // started before this detail reload.
            scheduleRefreshCheck();

            // Categories must be bound before the header and pager use the tabs, because each
            // tab's categoryObject and the selectedTab choice are set here.
            bindTabCategories();
            // 设置头部数据
            bindHeader(isFirst);
            // 设置tab数据
            if (isFirst) {
                setupTabs();
            } else {
                // On later results the pager already exists, so only the visible zone is reloaded
                // instead of rebuilding the pages.
                if (feedPresenter != null) {
                    feedPresenter.refreshFeed(getSelectedZoneCode());
                }
            }

            updatePostButton(object);
            // With an album cover image the icons start white to stand out over the picture;
            // without one they use the level-1 base colour. updateActionBarAlpha changes them
            // again while scrolling.
            int headerTitleColor = hasAlbumCover() ? ResourceUtils.getColor(Colors.ui_common_white1_color) : ResourceUtils.getColor(Colors.ui_common_level1_base_color);
            setActionBarIconColor(headerTitleColor);

            // 设置标题
            if (TextUtils.isEmpty(object.name)) {
                titleView.setText("");
            } else {
                // A topic named Travel is shown as #Travel#; an empty or null name clears the
                // title.
                titleView.setText(String.format("#%s#", object.name));
            }
        }

        public void onTopicDetailError(String error, String msg) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-537889071")) {
                ipChange.ipc$dispatch("-537889071", new Object[]{this, error, msg});
                return;
            }
            // Only the FV_TOPIC_NOT_EXIST code replaces the page with a full empty view showing
            // the server message; any other code is shown by DisplayUtils2.showError and leaves
            // the page as it is.
            if (TextUtils.equals(topicNotExistError, error)) {
                new TopicErrorViewHelper(topicContainer).show(Drawables.circle_topic_empty, msg);
                // 调整到最上层
                if (actionBarView != null) {
                    actionBarView.bringToFront();
                }
            } else {
                DisplayUtils2.showError(error, msg);
            }
        }

        public void checkGeoPermissionFailed(String zoneCode) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1068096615")) {
                ipChange.ipc$dispatch("-1068096615", new Object[]{this, zoneCode});
                return;
            }
            if (viewPager != null) {
                // Error type 1 makes buildEmptyData show the geo-failure message with a retry span
                // that requests the location permission.
                viewPager.showEmptyView(zoneCode, buildEmptyData(zoneCode, 1));
            }
        }

        public void checkGeoPermissionSuccess(String zoneCode) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "281168645")) {
                ipChange.ipc$dispatch("281168645", new Object[]{this, zoneCode});
                return;
            }
            if (viewPager != null) {
                // Type 2 leads to the ordinary no-content empty view (with its flag set to true)
                // rather than a location prompt.
                viewPager.showEmptyView(zoneCode, buildEmptyData(zoneCode, 2));
            }
        }

        public void onLocatingFailed(String zoneCode) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1355888163")) {
                ipChange.ipc$dispatch("1355888163", new Object[]{this, zoneCode});
                return;
            }
            if (viewPager != null) {
                // Type 3 is the locating-failed message, again with a retry span that asks for the
                // permission.
                viewPager.showEmptyView(zoneCode, buildEmptyData(zoneCode, 3));
            }
        }

        public void onLocatingClose(String zoneCode) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1360063834")) {
                ipChange.ipc$dispatch("-1360063834", new Object[]{this, zoneCode});
                return;
            }
            // The zone is remembered once, however often location is reported closed, so
            // locationReceiver reloads it only once when location comes back on.
            if (!closedLocationCodes.contains(zoneCode)) {
                closedLocationCodes.add(zoneCode);
            }
            if (viewPager != null) {
                viewPager.showEmptyView(zoneCode, buildEmptyData(zoneCode, 4));
            }
        }

        // Unlike getSelectedZoneCode, which falls back to "", this returns null when there is no
        // pager.
        public String getCurrentZoneCode() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1181956120")) {
                return (String) ipChange.ipc$dispatch("1181956120", new Object[]{this});
            }
            if (viewPager != null) {
                return viewPager.getCurrentZoneCode();
            }
            return null;
        }

        @Override
        public void onTopicFeedCompleted(String zoneCode, List<ContentObject> feedListRes, boolean isFirst, boolean noMore) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1288545698")) {
                ipChange.ipc$dispatch("1288545698", new Object[]{this, zoneCode, feedListRes, isFirst, noMore});
                return;
            }
            // The empty view is decided before FeedDataCenter gets the page, so an empty first
            // page shows the server or default empty view.
            showEmptyIfNeeded(zoneCode, feedListRes, isFirst);
            FeedDataCenter.getInstance().onFeedLoaded(pageKey, buildCategoryId(zoneCode), feedListRes, isFirst, noMore);
            // 刷新完成
            scheduleRefreshCheck();
            // 标记刷新状态
            boolean isSubmission = feedPresenter.isSubmissionZone(zoneCode);
            // Submission zones are marked with load state 2 and every other zone with 3, keyed by
            // this page and the zone's category id.
            FeedDataCenter.getInstance().setLoadState(pageKey, buildCategoryId(zoneCode), isSubmission ? 2 : 3);
        }
    };

    /**
     * Closes the pull-to-refresh header. It is posted rather than run directly, so several
     * completions within one frame end up in a single refreshComplete call.
     */
    public final Runnable refreshCheckTask = new Runnable() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void run() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1014330430")) {
                ipChange.ipc$dispatch("1014330430", new Object[]{this});
                return;
            }
            // The runnable may run after the activity has finished, so it does nothing once the
            // activity is no longer alive.
            if (!DisplayUtils2.isActivityAlive(ProfessionCircleTopicFeedV2Activity.this)) {
                return;
            }
            if (pullRefreshLayout != null) {
                pullRefreshLayout.refreshComplete();
            }
        }
    };
    /**
     * Registered on the Context, not on LocalBroadcastManager, because location mode and provider
     * changes are system broadcasts. onDestroy unregisters it inside a catch for the case where
     * onCreate finished early.
     */
    public final void registerLocationReceiver() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-170730778")) {
            ipChange.ipc$dispatch("-170730778", new Object[]{this});
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LocationManager.MODE_CHANGED_ACTION);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(locationReceiver, intentFilter);
    }
    /**
     * Asks for LocationDelegate.LOCATION_PERMISSIONS with request code 1. When granted, the zone
     * that showed the retry span is reloaded.
     */
    public final void requestLocationPermission(String zoneCode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-411737334")) {
            ipChange.ipc$dispatch("-411737334", new Object[]{this, zoneCode});
            return;
        }
        PermissionUtils.requestPermissions(this, 1, LocationDelegate.LOCATION_PERMISSIONS, new PermissionCallback() {
            private static transient /* synthetic */ IpChange $ipChange;
            @Override
            public void grant() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1387986436")) {
                    ipChange.ipc$dispatch("-1387986436", new Object[]{this});
                    return;
                }
                // The base callback runs first in each branch, so its default handling still
                // happens before this page reacts.
                super.grant();
                if (feedPresenter != null) {
                    feedPresenter.refreshFeed(zoneCode);
                }
            }

            @Override
            public void onDenied() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "699444952")) {
                    ipChange.ipc$dispatch("699444952", new Object[]{this});
                    return;
                }
                super.onDenied();

                // A denial and a "never ask again" answer both just set locationDenied; the empty
                // view stays as it is.
                locationDenied = true;
            }

            @Override
            public void onNeverAsk() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-872171162")) {
                    ipChange.ipc$dispatch("-872171162", new Object[]{this});
                    return;
                }
                super.onNeverAsk();

                locationDenied = true;
            }
        });
    }

    /**
     * Hides the loading overlay. It runs either from the 5000 ms fallback posted in onCreate or
     * straight away from headerInitCallback, whichever comes first.
     */
    public Runnable hideLoadingTask = new Runnable() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void run() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "40929009")) {
                ipChange.ipc$dispatch("40929009", new Object[]{this});
                return;
            }
            // 隐藏加载中视图
            findViewById(Ids.cycle_topic_loading_container).setVisibility(View.GONE);
        }
    };
    /**
     * Listens to the shared post-task centre from initPresenter until onDestroy, reacting to tasks
     * posted from any screen.
     */
    public final TaskStatusChangeListener taskStatusListener = new TaskStatusChangeListener() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void onTaskChange(ComposedPostObject task) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-2132877306")) {
                ipChange.ipc$dispatch("-2132877306", new Object[]{this, task});
                return;
            }
            // Without a selected tab or loaded tabs there is no page to refresh, so a task change
            // that arrives before the first detail result is ignored.
            if (task == null || selectedTab == null || CollectionUtils.isEmpty(topicTabs)) {
                return;
            }
            // 任务完成，刷新
            if (task.getStatus() == 0) {
                // The position comes from the header's tab list, and selecting that index again
                // makes the pager reload the tab the user had selected.
                int currentIndex = feedHeader.getTopicTabsView().tabs.indexOf(selectedTab);
                if (viewPager != null) {
                    viewPager.selectTab(currentIndex);
                }
            } else if (task.getStatus() == 6) {
                // 投稿任务完成
                onSubmissionTaskDone(task);
            }
        }

        @Override
        public void onTaskError(ComposedPostObject task, String code, String msg) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1453372576")) {
                ipChange.ipc$dispatch("1453372576", new Object[]{this, task, code, msg});
            }
        }
    };
    /**
     * Order matters here. pageKey and the intent fields come first because the header, presenter
     * and pager all use them. initActionBar needs feedHeader to adjust for the status bar.
     * Receivers are registered only after topicId has passed the check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1635721246")) {
            ipChange.ipc$dispatch("1635721246", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        // hashCode is used as a per-instance key, so two open topic pages keep separate
        // FeedDataCenter and FeedPageCache entries.
        pageKey = hashCode();
        parseIntent();
        // An invalid id (none in the extras and no parsable URI id) finishes the page before any
        // view, presenter or receiver exists, so onDestroy has to cope with those being null or
        // unregistered.
        if (!isTopicIdValid()) {
            finish();
            return;
        }
        setContentView(Layouts.activity_topic_feed_v2);
        topicContainer = (ViewGroup) findViewById(Ids.atf_parent);
        feedHeader = findViewById(Ids.circle_topic_header);
        feedHeader.setOnTabChangeListener(tabChangeListener);
        feedHeader.setKey(pageKey);
        feedHeader.setTopicHeaderInitCallback(headerInitCallback);
        contentContainer = findViewById(Ids.circle_topic_container);
        initScrollView();
        initPresenter();
        initActionBar();
        initPullToRefresh();
        initViewPager();
        subscribeTopicChannel();
        registerRefreshReceiver();
        registerLocationReceiver();
        // Fallback delay. If the header never reports that it has finished initialising, the
        // loading overlay still disappears after 5 seconds.
        MainHandler.get().postDelayed(hideLoadingTask, 5000);
    }

    /**
     * Listens on the "org_topic" unique channel for "update_topic" messages. Each one ends in
     * onTopicUpdated, which reloads the topic detail on the main thread.
     */
    public final void subscribeTopicChannel() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1599919602")) {
            ipChange.ipc$dispatch("-1599919602", new Object[]{this});
            return;
        }
        channel = LightAppRuntimeReverseInterface.getInterfaceImpl().getUniqueChannel("org_topic");
        // The subscriber's second value is passed on as the topic parameter of onChannelMessage.
        // That is the value onTopicUpdated compares with "update_topic".
        updateSubscriber = (topic, type, persistent, sender, msg) ->
                onChannelMessage(topic, type, persistent, sender, msg);
        channel.subscribe("update_topic", false, updateSubscriber);
    }

    /**
     * Safe to call more than once: the references are cleared after the first unsubscribe, so
     * later calls skip the block.
     */
    public final void unsubscribeTopicChannel() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1252577909")) {
            ipChange.ipc$dispatch("1252577909", new Object[]{this});
            return;
        }
        if (channel != null && updateSubscriber != null) {
            channel.unsubscribe("update_topic", updateSubscriber);
            channel = null;
            updateSubscriber = null;
        }
    }
    /**
     * Header view shown while pulling. It is also added as a UI handler so it follows the pull and
     * refresh states.
     */
    public PCPullToRefreshHeaderView refreshHeaderView;
    /**
     * Pull settings used by initPullToRefresh: 1.7 pull resistance, refresh at 40% of the header
     * height, and 500 ms for the minimum loading time and both close animations.
     */
    public final float ptrResistance = 1.7f;
    public final float ptrRatioOfHeaderToRefresh = 0.4f;
    public final int ptrLoadingMinTime = 500;
    public final int ptrDurationToClose = 500;
    public final int ptrDurationToCloseHeader = 500;

    /**
     * Error code from onTopicDetailError that shows the full "topic missing" view instead of a
     * plain error.
     */
    public final String topicNotExistError = "FV_TOPIC_NOT_EXIST";
    /**
     * Called by the header once it has laid itself out. It cancels the 5-second fallback and hides
     * the loading view at once.
     */
    public TopicFeedHeader.ITopicHeaderInitCallback headerInitCallback = new TopicFeedHeader.ITopicHeaderInitCallback() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void onTopicHeaderInitCompleted() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1834312753")) {
                ipChange.ipc$dispatch("1834312753", new Object[]{this});
                return;
            }
            // 头部初始化完成，立即隐藏加载中视图
            MainHandler.get().removeCallbacks(hideLoadingTask);
            // Running the task on the calling thread hides the overlay in this frame instead of
            // after another post.
            hideLoadingTask.run();
        }
    };

    /**
     * Keeps only the bottom system inset and zeroes the others, so content can draw under the
     * status bar but stays clear of the navigation bar. For example, insets of (0, 72, 0, 126)
     * become (0, 0, 0, 126); v applies them and the same object is returned.
     */
    public static WindowInsets applyBottomWindowInsets(View v, WindowInsets insets) {
        WindowInsets replaceInsets = insets.replaceSystemWindowInsets(0, 0, 0,
                insets.getSystemWindowInsetBottom());
        v.onApplyWindowInsets(replaceInsets);
        return replaceInsets;
    }

    /**
     * Does nothing once the activity is gone. A matching topic reloads the detail, which follows
     * the non-first path in onTopicDetailCompleted and refreshes the selected zone.
     */
    private void onTopicUpdated(String topic) {
        if (!DisplayUtils2.isActivityAlive(this)) {
            return;
        }
        if ("update_topic".equals(topic)) {
            if (feedPresenter != null) {
                feedPresenter.loadTopicDetail();
            }
        }
    }

    private void onChannelMessage(String channelName, String topic, boolean afterLogin, String identification, JSONObject data) {
        ProfessionCircleTopicFeedV2Activity activity = this;
        // Channel messages may arrive off the main thread, so handling is posted to MainHandler
        // before any view is touched.
        MainHandler.get().post(() -> activity.onTopicUpdated(topic));
    }

    /**
     * Runs when a post task reports status 6. It reads CreateFeedExtend from the task's extend
     * data to decide whether the current list should be refreshed.
     */
    public final void onSubmissionTaskDone(ComposedPostObject task) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1004046754")) {
            ipChange.ipc$dispatch("1004046754", new Object[]{this, task});
            return;
        }
        // A finishing activity should not refresh feeds or show a tip.
        if (isFinishing()) {
            return;
        }
        boolean resetToSubmissionTab = false;
        try {
            // A parse failure or missing extend leaves resetToSubmissionTab false. The task is
            // then treated as an ordinary post and the current tab is refreshed.
            CreateFeedExtend extend = ParcelUtils.unmarshall(task.getExtendData(), CreateFeedExtend.CREATOR);
            resetToSubmissionTab = extend == null ? false : extend.isSubmissionType;
        } catch (Exception e) {
            CircleLog.e("parse submission type error: ", e.toString());
        }
        // 非投稿任务，刷新当前列表
        if (!resetToSubmissionTab) {
            // Submission-type posts are not refreshed here; only the next-url tip applies to them.
            if (feedPresenter != null && selectedTab != null) {
                feedPresenter.refreshFeed(selectedTab.zoneCode);
            }
        }
        // 提示跳转 nextUrl
        showNextUrlTipIfNeeded();
    }

    /**
     * Shows the "go and see" tip after a post when the topic-style switch is on and nextUrl is
     * set. Links that switch tabs have to pass extra checks first.
     */
    public final void showNextUrlTipIfNeeded() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1745057603")) {
            ipChange.ipc$dispatch("-1745057603", new Object[]{this});
            return;
        }
        if (!CircleSwitch.isTopicStyleEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(nextUrl)) {
            return;
        }
        Uri uri = Uri.parse(nextUrl);
        // 切换tab的链接，需要目标tab可用
        if (TextUtils.equals(uri.getPath(), "/action/switchtab")) {
            // In personal mode there is no main tab bar to switch to, so the tip is skipped.
            if (PersonalInterface.getInstance().isPersonalMode()) {
                return;
            }
            String toApp = uri.getQueryParameter("to_app");
            if (TextUtils.isEmpty(toApp)) {
                return;
            }
            // For example, nextUrl with path /action/switchtab and to_app=mail shows the tip only
            // if the main module reports a "mail" tab as available. Any other path goes straight
            // to the tip.
            if (!MainModuleInterface.getInstance().isTabAvailable(toApp)) {
                return;
            }
        }
        // The tip receives the raw nextUrl string, not the parsed Uri.
        showNextUrlTip(nextUrl, nextTips);
    }

    /**
     * Shows an action tip whose message is nextTips, or the generic post-succeeded string when
     * that is empty. Its "to see" action opens url through WebViewInterface with this activity as
     * context.
     */
    public final void showNextUrlTip(@NonNull String url, String tips) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1175181686")) {
            ipChange.ipc$dispatch("1175181686", new Object[]{this, url, tips});
            return;
        }
        TipHelper.showActionTip(this, false, TextUtils.isEmpty(tips) ? getString(Strings.dt_circle_post_succeed) : tips,
                getString(Strings.dt_circle_to_see_see), new View.OnClickListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-938876067")) {
                    ipChange.ipc$dispatch("-938876067", new Object[]{this, v});
                    return;
                }
                WebViewInterface.getInstance().openUrl(ProfessionCircleTopicFeedV2Activity.this, url, null);
            }
        });
    }

    /**
     * Extras come first. The data URI is read only when the extras give no positive topicId, so a
     * deep link is ignored whenever a valid id extra is present.
     */
    public final void parseIntent() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1310218205")) {
            ipChange.ipc$dispatch("-1310218205", new Object[]{this});
            return;
        }
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // -1 is the "absent" default, which isTopicIdValid rejects.
        topicId = intent.getLongExtra("topicId", -1);
        topicName = intent.getStringExtra("topicName");
        // bizType defaults to 2 when neither the extra nor a non-empty "bizType" query parameter
        // provides one.
        bizType = intent.getIntExtra("bizType", 2);
        bizId = intent.getStringExtra("bizId");
        functionId = intent.getLongExtra("functionId", 0L);
        // nextUrl and nextTips are read only while the topic-style switch is on; otherwise they
        // stay null and no post tip is shown.
        if (CircleSwitch.isTopicStyleEnabled()) {
            nextUrl = intent.getStringExtra("nextUrl");
            nextTips = intent.getStringExtra("nextTips");
        }
        // A positive id from the extras ends parsing here; the URI branch below does not run.
        if (isTopicIdValid()) {
            return;
        }
        try {
            Uri uri = intent.getData();
            if (uri == null) {
                return;
            }
            // A missing or non-numeric topicId parameter makes Long.parseLong throw. The catch
            // logs it, topicId stays invalid, and onCreate finishes the page.
            topicId = Long.parseLong(uri.getQueryParameter("topicId"));
            topicName = uri.getQueryParameter("topicName");
            String bizTypeParam = uri.getQueryParameter("bizType");
            // In the URI branch topicName and bizId are replaced by the query values, even null
            // ones, but bizType keeps the extra or default unless a non-empty parameter is given.
            if (!TextUtils.isEmpty(bizTypeParam)) {
                bizType = Integer.parseInt(bizTypeParam);
            }
            bizId = uri.getQueryParameter("bizId");
            // parseFunctionId stores 0 for an empty or non-numeric value instead of failing the
            // whole parse.
            parseFunctionId(uri.getQueryParameter("functionId"));
            if (CircleSwitch.isTopicStyleEnabled()) {
                nextUrl = uri.getQueryParameter("nextUrl");
                nextTips = uri.getQueryParameter("nextTips");
            }
        } catch (Throwable t) {
            // Any error from here on (such as a bad bizType number) is logged. Fields set before
            // the error keep their parsed values.
            CircleLog.e("parse ugc home url error: " + t.toString());
        }
    }

    /**
     * The topic counts as having a cover only when its albumMediaId is non-empty. This picks white
     * action-bar icons over the image.
     */
    public final boolean hasAlbumCover() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1791163008")) {
            return (Boolean) ipChange.ipc$dispatch("-1791163008", new Object[]{this});
        }
        return topicObject != null && !TextUtils.isEmpty(topicObject.albumMediaId);
    }

    /**
     * Stores 0 for an empty or non-numeric string, so "abc" and "" both disable the prohibit item.
     */
    public final void parseFunctionId(String functionId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1149106894")) {
            ipChange.ipc$dispatch("-1149106894", new Object[]{this, functionId});
            return;
        }
        if (TextUtils.isEmpty(functionId)) {
            this.functionId = 0L;
            return;
        }
        try {
            this.functionId = Long.parseLong(functionId);
        } catch (Exception e) {
            this.functionId = 0L;
            CircleLog.e("push feed parse top model error:", e.toString());
        }
    }

    /**
     * topicId有效才能进行后续操作
     */
    public final boolean isTopicIdValid() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1424114448")) {
            return (Boolean) ipChange.ipc$dispatch("-1424114448", new Object[]{this});
        }
        // Both the -1 default and 0 fail, so any id that is not positive stops the page.
        return topicId > 0;
    }

    /**
     * 由zonecode生成分类id
     *
     * @param type
     * @return
     */
    public final String buildCategoryId(String type) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1074902684")) {
            return (String) ipChange.ipc$dispatch("1074902684", new Object[]{this, type});
        }
        // Category ids are this fixed prefix plus the zone code. A null zone turns into the
        // literal suffix "null" by string concatenation.
        return "Profession_Circle_Topic_Feed" + type;
    }

    /**
     * 当前选中tab的zonecode
     */
    public final String getSelectedZoneCode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1131637228")) {
            return (String) ipChange.ipc$dispatch("1131637228", new Object[]{this});
        }
        // Returns "" if there is no pager or no tabs yet, if the current index is outside pages,
        // or if that page has no tab.
        if (viewPager != null && !CollectionUtils.isEmpty(topicTabs)) {
            int index = viewPager.getCurrentItem();
            // Guards against the pager index running ahead of or behind its page list, for
            // instance while pages are being set up.
            if (index >= viewPager.pages.size() || index < 0) {
                return "";
            }
            TopicTabObject tab = viewPager.pages.get(index).tab;
            if (tab != null) {
                return tab.zoneCode;
            }
        }
        return "";
    }
    /**
     * Given to the pager in initViewPager. Its pages ask for refresh and load-more per zone here,
     * and the calls are forwarded to the presenter.
     */
    public ITopicFeedTrigger feedTrigger = new ITopicFeedTrigger() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void refresh(String zoneCode) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1342921574")) {
                ipChange.ipc$dispatch("1342921574", new Object[]{this, zoneCode});
                return;
            }
            if (feedPresenter != null) {
                feedPresenter.refreshFeed(zoneCode);
            }
        }

        @Override
        public void onLoadMore(String zoneCode) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1702048067")) {
                ipChange.ipc$dispatch("1702048067", new Object[]{this, zoneCode});
                return;
            }
            if (feedPresenter != null) {
                feedPresenter.loadMoreFeed(zoneCode);
            }
        }
    };

    /**
     * Maps a zone's location outcome to its empty view: 2 or an empty zone gives plain "no
     * content"; 1 and 3 are geo messages with a retry span; 4 is location closed with a settings
     * span. Any other type gives null.
     */
    public final ProfessionCircleEmptyView.EmptyData buildEmptyData(String zoneCode, int errorType) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-497474490")) {
            return (ProfessionCircleEmptyView.EmptyData) ipChange.ipc$dispatch("-497474490", new Object[]{this, zoneCode, Integer.valueOf(errorType)});
        }
        // A missing zone code always falls back to the generic view, because the location spans
        // would have no zone to retry.
        if (TextUtils.isEmpty(zoneCode) || errorType == 2) {
            return new ProfessionCircleEmptyView.EmptyData(Drawables.icon_profession_circle_empty,
                    getResources().getString(Strings.dt_profession_circle_has_not_content),
                    getResources().getString(Strings.dt_circle_empty_tip_text),
                    null, true);
        }
        if (errorType == 1) {
            SpannableStringBuilder span = new SpannableStringBuilder();
            String content = getResources().getString(Strings.dt_circle_empty_geo_failed_msg);
            span.append(content);
            String action = getResources().getString(Strings.dt_circle_empty_geo_failed_action);
            span.append(action);
            // The span covers only the appended action text. For a 12-character message followed
            // by a 4-character action, it spans indices 12 to 16.
            span.setSpan(new LocationRetrySpan(zoneCode), content.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return new ProfessionCircleEmptyView.EmptyData(Drawables.icon_profession_circle_empty_geo_failed,
                    getResources().getString(Strings.dt_circle_empty_geo_failed_tips),
                    span,
                    null, false);
        }
        if (errorType == 3) {
            SpannableStringBuilder span = new SpannableStringBuilder();
            String content = getResources().getString(Strings.dt_circle_empty_geo_locating_failed_msg);
            span.append(content);
            String action = getResources().getString(Strings.dt_circle_empty_geo_locating_failed_action);
            span.append(action);
            span.setSpan(new LocationRetrySpan(zoneCode), content.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return new ProfessionCircleEmptyView.EmptyData(Drawables.icon_profession_circle_empty_geo_failed,
                    getResources().getString(Strings.dt_circle_empty_geo_locating_failed_tips),
                    span,
                    null, false);
        }
        // Type 4 reuses the geo-failed action text but attaches LocationCloseSpan, which opens the
        // system settings when location is still off instead of asking for the permission.
        if (errorType == 4) {
            SpannableStringBuilder span = new SpannableStringBuilder();
            String content = getResources().getString(Strings.dt_circle_empty_geo_location_close_msg);
            span.append(content);
            String action = getResources().getString(Strings.dt_circle_empty_geo_failed_action);
            span.append(action);
            span.setSpan(new LocationCloseSpan(zoneCode), content.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return new ProfessionCircleEmptyView.EmptyData(Drawables.icon_profession_circle_empty_geo_failed,
                    getResources().getString(Strings.dt_circle_empty_geo_location_close_tips),
                    span,
                    null, false);
        }
        // Callers pass this straight to showEmptyView, so they must only use types 1 to 4.
        return null;
    }

    /**
     * Gives topicTabs to the pager, which builds one page per tab. It runs only on the first
     * detail result.
     */
    public final void setupTabs() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-238635986")) {
            ipChange.ipc$dispatch("-238635986", new Object[]{this});
            return;
        }
        viewPager.setTabs(topicTabs);
    }

    /**
     * Every tab gets the same single-row, thin-divider style with author, time, actions and follow
     * button shown and no send icon.
     */
    public final ContentDisplayStyleObject buildDisplayStyle(TopicTabObject tab) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1137271355")) {
            return (ContentDisplayStyleObject) ipChange.ipc$dispatch("-1137271355", new Object[]{this, tab});
        }
        ContentDisplayStyleObject displayStyleObject = new ContentDisplayStyleObject();
        displayStyleObject.categoryType = "";
        displayStyleObject.displayStyle = "singleRow";
        displayStyleObject.dividerStyle = "thin";
        displayStyleObject.hideAuthor = false;
        displayStyleObject.hideCreateTime = false;
        displayStyleObject.hideUserAction = false;
        displayStyleObject.iconSendBgColor = 0;
        displayStyleObject.iconSendMediaId = null;
        displayStyleObject.iconSendNavUrl = null;
        displayStyleObject.showSendIcon = false;
        // Only the tab marked defaultInsertTab shows the sending-progress row, so a new post's
        // progress appears in just one tab.
        displayStyleObject.showSendingProgress = tab != null && tab.defaultInsertTab;
        displayStyleObject.hideFollowButton = false;
        return displayStyleObject;
    }

    /**
     * Outer scroll view. Its scroll position drives the action-bar fade and the pager's "scrolled
     * to bottom" flag.
     */
    public NestedScrollView scrollView;
    public View contentContainer;
    /**
     * Creates the presenter with the parsed topic fields and starts the first detail load. Its
     * results come back through feedViewCallback.
     */
    public final void initPresenter() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2094541665")) {
            ipChange.ipc$dispatch("2094541665", new Object[]{this});
            return;
        }
        feedPresenter = new PCTopicFeedPresenterV2(this, bizType, bizId, topicName, topicId, feedViewCallback);
        feedPresenter.loadTopicDetail();
        // Registered on the shared task centre and removed first thing in onDestroy.
        PostTaskManager.getInstance().getTaskCenter().addListener(taskStatusListener);
    }

    /**
     * Configures the pull header and refresh timings. A pull reloads only the selected zone, and
     * refreshCheckTask closes the header when a result arrives.
     */
    public void initPullToRefresh() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-302397288")) {
            ipChange.ipc$dispatch("-302397288", new Object[]{this});
            return;
        }
        pullRefreshLayout = findViewById(Ids.profession_circle_topic_ptr_frame_layout);
        if (pullRefreshLayout != null) {
            refreshHeaderView = new PCPullToRefreshHeaderView(this);
            pullRefreshLayout.setHeaderView(refreshHeaderView);
            pullRefreshLayout.addPtrUIHandler(refreshHeaderView);

            pullRefreshLayout.setResistance(ptrResistance);
            pullRefreshLayout.setRatioOfHeaderHeightToRefresh(ptrRatioOfHeaderToRefresh);
            pullRefreshLayout.setLoadingMinTime(ptrLoadingMinTime);
            pullRefreshLayout.setDurationToClose(ptrDurationToClose);
            pullRefreshLayout.setDurationToCloseHeader(ptrDurationToCloseHeader);
            // The header stays visible during the refresh and is closed only by refreshComplete.
            pullRefreshLayout.setKeepHeaderWhenRefresh(true);
            pullRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
                private static transient /* synthetic */ IpChange $ipChange;

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-54679279")) {
                        ipChange.ipc$dispatch("-54679279", new Object[]{this, frame});
                        return;
                    }
                    // Before the first detail result there are no tabs, so a pull starts nothing.
                    // The header then stays open until scheduleRefreshCheck runs.
                    if (feedPresenter != null && topicObject != null) {
                        feedPresenter.refreshFeed(getSelectedZoneCode());
                    }
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "953723392")) {
                        return (Boolean) ipChange.ipc$dispatch("953723392", new Object[]{this, frame, content, header});
                    }
                    // A pull is allowed only when the content is at or below the window top, no
                    // refresh is already running, and the library's own pull-down check passes.
                    if (isContentAtTop() && pullRefreshLayout != null && !pullRefreshLayout.isRefreshing() &&
                            PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Reads the content container's window position into the shared locationBuffer.
     */
    public final boolean isContentAtTop() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1426200770")) {
            return (Boolean) ipChange.ipc$dispatch("1426200770", new Object[]{this});
        }
        contentContainer.getLocationInWindow(locationBuffer);
        // A y of 0 or more means the top of the container has not scrolled above the window. For
        // example, y = -40 blocks pull-to-refresh.
        return locationBuffer[1] >= 0;
    }

    /**
     * Scroll range, in pixels, over which the action bar goes from clear to opaque in
     * updateActionBarAlpha.
     */
    public int subjectScrollDistance;
    /**
     * Scroll range, in pixels, over which the post button fades out in updatePostButtonAlpha.
     */
    public int publishScrollDistance;
    /**
     * Loads the two fade distances from resources and listens to the outer scroll view. Each
     * scroll updates the action bar, the header overlap state and the pager's bottom flag.
     */
    public final void initScrollView() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1176945167")) {
            ipChange.ipc$dispatch("1176945167", new Object[]{this});
            return;
        }
        subjectScrollDistance = getResources().getDimensionPixelSize(Dimens.profession_circle_subject_scroll_distance);
        publishScrollDistance = getResources().getDimensionPixelSize(Dimens.profession_circle_topic_publish_scroll_distance);
        scrollView = findViewById(Ids.circle_topic_scrollview);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "30127248")) {
                    ipChange.ipc$dispatch("30127248", new Object[]{this, v, Integer.valueOf(scrollX), Integer.valueOf(scrollY), Integer.valueOf(oldScrollX), Integer.valueOf(oldScrollY)});
                    return;
                }
                if (contentContainer != null) {
                    // The container's window y is the offset the action-bar fade uses, rather than
                    // the scroll view's scrollY.
                    contentContainer.getLocationInWindow(locationBuffer);
                }
                updateActionBarAlpha(locationBuffer[1]);
                if (null != feedHeader) {
                    // The header counts as overlapped once the container has gone above the window
                    // top by at least the title-bar background height. For example, with a 150 px
                    // background, y = -160 gives true.
                    boolean isOverAdd = locationBuffer[1] < 0 && Math.abs(locationBuffer[1]) >= titleBarBackground.getHeight();
                    feedHeader.setTitleBarOverlapped(isOverAdd);
                }

                int contentViewHeight = contentContainer.getHeight();
                int scrollViewHeight = scrollView.getHeight();
                if (viewPager != null) {
                    // For example, with 3000 px of content in an 1800 px scroll view, scrollY of
                    // 1200 or more marks the pager as scrolled to the bottom.
                    viewPager.setScrolledToBottom(scrollY >= (contentViewHeight - scrollViewHeight));
                }
            }
        });
    }

    /**
     * Finds the action-bar views and sets click listeners for back, share and post-create. When
     * the immersive status bar is active, it moves everything down by the status-bar height.
     */
    public final void initActionBar() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1575771474")) {
            ipChange.ipc$dispatch("-1575771474", new Object[]{this});
            return;
        }

        backButton = (IconFontTextView) findViewById(Ids.atf_back);
        backButton.setOnClickListener(this);

        titleView = (TextView) findViewById(Ids.atf_title);
        shareButton = (IconFontTextView) findViewById(Ids.atf_share);
        shareButton.setOnClickListener(this);

        postCreateView = findViewById(Ids.atf_post_create);
        postButton = (PostButton) findViewById(Ids.post_button);
        postCreateView.setOnClickListener(this);

        actionBarView = findViewById(Ids.atf_actionbar);
        titleBarBackground = findViewById(Ids.profession_circle_topic_actionbar_bg);
        actionBarDivider = findViewById(Ids.atf_actionbar_divider);

        hideToolbar();
        updateSystemUiVisibility();

        int statusBarHeight = getStatusBarHeight();
        // Without an immersive status bar the layout is left as it is, because the window already
        // keeps out of the status bar.
        if (isImmersiveStatusBarInitSuccess()) {
            compatFixSystemWindows();
            FrameLayout.LayoutParams topMargin = (FrameLayout.LayoutParams) actionBarView.getLayoutParams();
            if (null != topMargin) {
                // The bar is pushed below the status bar while its background grows by the same
                // height, so the fading background also covers the status-bar area.
                topMargin.topMargin += statusBarHeight;
                actionBarView.setLayoutParams(topMargin);
            }

            FrameLayout.LayoutParams titleBarBackgroundLayoutParams = (FrameLayout.LayoutParams) titleBarBackground.getLayoutParams();
            if (null != titleBarBackgroundLayoutParams) {
                titleBarBackgroundLayoutParams.height += statusBarHeight;
                titleBarBackground.setLayoutParams(titleBarBackgroundLayoutParams);
            }
            if (null != feedHeader) {
                feedHeader.adjustStatusBarHeight(statusBarHeight);
            }
        }
    }

    /**
     * Sends window insets for the page root through applyBottomWindowInsets, keeping only the
     * bottom inset.
     */
    @RequiresApi(api = 20)
    @Override
    public void compatFixSystemWindows() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1080632560")) {
            ipChange.ipc$dispatch("-1080632560", new Object[]{this});
            return;
        }
        View parentViewGroup = findViewById(Ids.atf_parent);
        if (parentViewGroup != null) {
            parentViewGroup.setOnApplyWindowInsetsListener((v, insets) -> {
                return applyBottomWindowInsets(v, insets);
            });
        }
    }

    /**
     * Binds the pager to this page's key, the tab controller and the feed trigger. Its height is
     * set after the first layout, and its tab scroll drives the post-button fade.
     */
    public final void initViewPager() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1957744171")) {
            ipChange.ipc$dispatch("1957744171", new Object[]{this});
            return;
        }
        viewPager = findViewById(Ids.circle_topic_viewpager);
        viewPager.init(this, pageKey, tabController, feedTrigger);
        viewPager.setTopicId(topicId);
        // Posting waits until the views are measured, because adjustViewPagerHeight reads the
        // measured heights and window positions.
        viewPager.post(new Runnable() {
            private static transient /* synthetic */ IpChange $ipChange;

            public void run() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-113065663")) {
                    ipChange.ipc$dispatch("-113065663", new Object[]{this});
                    return;
                }
                // 高度适配
                adjustViewPagerHeight();
            }
        });
        viewPager.setOnTabScrollCallback(new TopicViewPager.OnTabScrollCallback() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onScroll(float translationY) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1586403409")) {
                    ipChange.ipc$dispatch("-1586403409", new Object[]{this, Float.valueOf(translationY)});
                    return;
                }
                // The pager reports its scroll as a translation, and that translation is added to
                // scrollOffset in updatePostButtonAlpha.
                updatePostButtonAlpha((int) translationY);
            }
        });
    }

    /**
     * Two-element buffer for getLocationInWindow, shared by the scroll listener and
     * isContentAtTop. Index 1 holds the window y.
     */
    public int[] locationBuffer = new int[2];
    /**
     * 通知下拉刷新控件刷新完成
     */
    public final void scheduleRefreshCheck() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-846127696")) {
            ipChange.ipc$dispatch("-846127696", new Object[]{this});
            return;
        }
        // Before initPullToRefresh finds the layout there is nothing to close.
        if (pullRefreshLayout == null) {
            return;
        }
        // Removing first keeps at most one pending completion, however many results arrive in a
        // burst.
        pullRefreshLayout.removeCallbacks(refreshCheckTask);
        pullRefreshLayout.post(refreshCheckTask);
    }
    /**
     * Accumulated pager scroll, kept between 0 and publishScrollDistance.
     */
    public int scrollOffset;
    /**
     * True when no post button is showing. updatePostButtonAlpha then does nothing, so scrolling
     * cannot make a hidden button reappear.
     */
    public boolean postButtonHidden;
    /**
     * Fades the active post button as the feed scrolls. Values are clamped so the alpha stays
     * between 0 and 1, and the button goes GONE at 0.
     */
    public final void updatePostButtonAlpha(int offset) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1715772047")) {
            ipChange.ipc$dispatch("1715772047", new Object[]{this, Integer.valueOf(offset)});
            return;
        }
        if (!postButtonHidden) {
            // A zero distance would divide by zero below, so no fade happens then.
            if (Float.compare(0, publishScrollDistance) == 0) {
                return;
            }
            scrollOffset += offset;
            if (Float.compare(scrollOffset, 0) < 0) {
                scrollOffset = 0;
            }
            if (Float.compare(scrollOffset, publishScrollDistance) > 0) {
                scrollOffset = publishScrollDistance;
            }
            // For example, with a distance of 100, scrolls of 30 and 50 give scrollOffset 80 and
            // alpha 0.2. Selecting a tab passes -100, which clamps scrollOffset to 0 and gives
            // alpha 1.
            float alpha = (float) scrollOffset / publishScrollDistance;
            alpha = 1.0f - alpha;

            if (Float.compare(alpha, 0) < 0) {
                alpha = 0;
            } else if (Float.compare(alpha, 1.0f) > 0) {
                alpha = 1.0f;
            }
            // The server-driven PostButton is faded when updatePostButton chose it; otherwise the
            // icon view is faded.
            View target = usePostButton ? postButton : postCreateView;
            if (target == null) {
                return;
            }
            target.setAlpha(alpha);
            // Only the visibility change between VISIBLE and GONE happens here. Other visibility
            // states are left alone.
            if (Float.compare(alpha, 0) <= 0) {
                if (target.getVisibility() == View.VISIBLE) {
                    target.setVisibility(View.GONE);
                }
            } else {
                if (target.getVisibility() == View.GONE) {
                    target.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public View actionBarView;
    public PostButton postButton;
    public View postCreateView;
    public View titleBarBackground;
    public View actionBarDivider;

    public TextView titleView;
    public IconFontTextView backButton;
    public IconFontTextView shareButton;
    /**
     * The tab with defaultInsertTab, chosen in bindTabCategories. Task and broadcast refreshes
     * reselect and reload this tab.
     */
    public TopicTabObject selectedTab;
    /**
     * Makes the title-bar background, divider and title opaque as the content scrolls up. It also
     * switches icon colours when the topic has a cover image.
     */
    public final void updateActionBarAlpha(float verticalOffset) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1982809411")) {
            ipChange.ipc$dispatch("-1982809411", new Object[]{this, Float.valueOf(verticalOffset)});
            return;
        }
        // A zero distance would divide by zero below, so nothing is updated.
        if (Float.compare(0, subjectScrollDistance) == 0) {
            return;
        }
        // The same offset as last time changes nothing, so repeated scroll events skip the work.
        if (Float.compare(lastScrollOffset, verticalOffset) == 0) {
            return;
        }
        lastScrollOffset = verticalOffset;
        // For example, with a distance of 200: an offset of 0 gives alpha 0, -100 gives 0.5, and
        // -250 clamps to 0 before the division and gives 1.
        float currentTopH = verticalOffset + subjectScrollDistance;
        if (Float.compare(currentTopH, 0) < 0) {
            currentTopH = 0;
        }
        float alpha = currentTopH / subjectScrollDistance;
        alpha = 1.0f - alpha;

        if (Float.compare(alpha, 0) < 0) {
            alpha = 0;
        } else if (Float.compare(alpha, 1.0f) > 0) {
            alpha = 1.0f;
        }
        int color;
        // Over a cover image the icons stay white while the bar is at most half opaque, then
        // switch to the base colour once the bar is mostly drawn.
        if (hasAlbumCover() && Float.compare(alpha, 0.5f) <= 0) {
            color = ResourceUtils.getColor(Colors.ui_common_white1_color);
        } else {
            color = ResourceUtils.getColor(Colors.ui_common_level1_base_color);
        }
        setActionBarIconColor(color);
        titleBarBackground.setAlpha(alpha);
        actionBarDivider.setAlpha(alpha);
        titleView.setAlpha(alpha);
    }

    /**
     * Shows an empty view for a zone only when the first page came back empty. Empty load-more
     * pages leave the list as it is.
     */
    public final void showEmptyIfNeeded(String zoneCode, List<ContentObject> feedListRes, boolean isFirst) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "276529013")) {
            ipChange.ipc$dispatch("276529013", new Object[]{this, zoneCode, feedListRes, Boolean.valueOf(isFirst)});
            return;
        }
        if (isFirst && CollectionUtils.isEmpty(feedListRes)) {
            //展示空视图
            ProfessionCircleEmptyView.EmptyData emptyData = buildServerEmptyData();
            // The server-supplied empty view is used when available; otherwise the default "no
            // content" view is shown with its flag false.
            if (emptyData == null) {
                emptyData = new ProfessionCircleEmptyView.EmptyData(Drawables.icon_profession_circle_empty,
                        getResources().getString(Strings.dt_profession_circle_has_not_content),
                        getResources().getString(Strings.dt_circle_empty_tip_text),
                        null, false);
            }
            if (viewPager != null) {
                viewPager.showEmptyView(zoneCode, emptyData);
            }
        }
    }

    /**
     * 后端下发空新闻数据
     */
    public final ProfessionCircleEmptyView.EmptyData buildServerEmptyData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1483014580")) {
            return (ProfessionCircleEmptyView.EmptyData) ipChange.ipc$dispatch("1483014580", new Object[]{this});
        }
        // The server empty view is used only when the topic-style switch is on and the topic
        // carries a topicEmptyModel; otherwise null makes the caller use the default.
        if(!CircleSwitch.isTopicStyleEnabled()){
            return null;
        }
        if (topicObject == null || topicObject.topicStyleObject == null || topicObject.topicStyleObject.topicEmptyModel == null) {
            return null;
        }
        FVCommonButtonObject emptyButton = topicObject.topicStyleObject.topicEmptyModel.emptyButton;
        String buttonText = null;
        // The button label is set only for a button with a jump URL whose status is not HIDE. In
        // other cases the label is null and the listener below is still passed.
        if (emptyButton != null && !TextUtils.isEmpty(emptyButton.jumpUrl) && !TextUtils.equals("HIDE", emptyButton.status)) {
            buttonText = emptyButton.text;
        }
        return new ProfessionCircleEmptyView.EmptyData(                topicObject.topicStyleObject.topicEmptyModel.emptyBackgroundImg,
                topicObject.topicStyleObject.topicEmptyModel.emptyMainTitle,
                topicObject.topicStyleObject.topicEmptyModel.emptySubTitle,
                buttonText, false, new View.OnClickListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1071227774")) {
                    ipChange.ipc$dispatch("1071227774", new Object[]{this, v});
                    return;
                }
                // A DISABLED button shows its toast text, if any, instead of navigating. Any other
                // status opens jumpUrl when one is set.
                if (TextUtils.equals("DISABLED", emptyButton.status)) {
                    if (!TextUtils.isEmpty(emptyButton.toastText)) {
                        DisplayUtils2.showToast(emptyButton.toastText);
                    }
                } else {
                    if (!TextUtils.isEmpty(emptyButton.jumpUrl)) {
                        WebViewInterface.getInstance().openUrl(DisplayUtils2.getActivity(v.getContext()), emptyButton.jumpUrl, null);
                    }
                }
            }
        });
    }

    /**
     * Only the back and share icons change colour; the title keeps its own colour and fades
     * through its alpha.
     */
    public final void setActionBarIconColor(int color) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1574474050")) {
            ipChange.ipc$dispatch("1574474050", new Object[]{this, Integer.valueOf(color)});
            return;
        }

        backButton.setTextColor(color);
        shareButton.setTextColor(color);
    }

    /**
     * Makes the pager fill what is left of the container below the action bar and the tab strip,
     * so each tab's feed fits one screen inside the outer scroll view.
     */
    public final void adjustViewPagerHeight() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-376612037")) {
            ipChange.ipc$dispatch("-376612037", new Object[]{this});
            return;
        }
        if (actionBarView == null) {
            return;
        }

        int[] actionBarXY = new int[2];
        actionBarView.getLocationInWindow(actionBarXY);

        // For example, a 2000 px container, a 132 px action bar at window y 66 and 120 px tabs
        // give a pager height of 2000 − (132 + 66 + 120) = 1682.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // container的高去除 actionbar & tab的高度
        params.height = topicContainer.getHeight() - (actionBarView.getHeight() + actionBarXY[1] + getResources().getDimensionPixelOffset(Dimens.topic_tab_view_height));
        viewPager.setLayoutParams(params);
    }

    /**
     * Header tab taps go to the pager. The pager then reports back through tabController, which
     * keeps the header selection in step.
     */
    public TopicTabsView.OnTabChangeListener tabChangeListener = new TopicTabsView.OnTabChangeListener() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void onTabChange(int index) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-620397325")) {
                ipChange.ipc$dispatch("-620397325", new Object[]{this, Integer.valueOf(index)});
                return;
            }
            if (viewPager != null) {
                viewPager.selectTab(index);
            }
        }
    };
    /**
     * Called by the pager when a tab becomes current. It updates the header and shows the post
     * button again at full alpha.
     */
    public final ITabControll tabController = new ITabControll() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void onTabSelected(int tabIndex) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-297114682")) {
                ipChange.ipc$dispatch("-297114682", new Object[]{this, Integer.valueOf(tabIndex)});
                return;
            }
            if (feedHeader != null) {
                feedHeader.selectTab(tabIndex);
            }
            // Passing the negative full distance clamps scrollOffset to 0, so a faded-out button
            // returns at alpha 1 on each tab switch.
            updatePostButtonAlpha(-publishScrollDistance);
        }

        @Override
        public void setTabEnable(boolean enable) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1045867218")) {
                ipChange.ipc$dispatch("-1045867218", new Object[]{this, Boolean.valueOf(enable)});
            }
        }
    };

    /**
     * Gives each tab a category id and display style built from its zone code, and picks the
     * defaultInsertTab one as selectedTab.
     */
    public final void bindTabCategories() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-561315259")) {
            ipChange.ipc$dispatch("-561315259", new Object[]{this});
            return;
        }
        if (topicObject == null) {
            return;
        }
        if (CollectionUtils.isEmpty(topicObject.topicPostTabList)) {
            return;
        }
        for (TopicTabObject tabObject : topicObject.topicPostTabList) {
            if (tabObject == null) {
                continue;
            }
            ContentCategoryObject categoryObject = new ContentCategoryObject();
            // The category id must match the one used for FeedDataCenter in onTopicFeedCompleted,
            // because both come from buildCategoryId.
            categoryObject.categoryId = buildCategoryId(tabObject.zoneCode);
            categoryObject.displayStyle = buildDisplayStyle(tabObject);
            tabObject.categoryObject = categoryObject;
            // If several tabs carry the flag, the last one wins. If none does, selectedTab keeps
            // its earlier value.
            if (tabObject.defaultInsertTab) {
                selectedTab = tabObject;
            }
        }
    }

    /**
     * Handles local "refreshFeed" broadcasts. The "args" extra is a delay in seconds before
     * reloading; intents with any other registered action have no effect here.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void onReceive(Context context, Intent intent) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "2138702014")) {
                ipChange.ipc$dispatch("2138702014", new Object[]{this, context, intent});
                return;
            }

            if (intent == null) {
                return;
            }
            if (!DisplayUtils2.isActivityAlive(ProfessionCircleTopicFeedV2Activity.this)) {
                return;
            }

            String args = intent.getStringExtra("args");
            String action = intent.getAction();
            if(TextUtils.equals(action, CircleActions.buildAction("refreshFeed"))){
                try {
                    // A missing or non-numeric args value throws here, and the catch logs it, so
                    // no refresh is scheduled.
                    int msTime = Integer.parseInt(args);
                    // The delay is converted with a long multiply, so large second counts do not
                    // overflow int. For example, args "3" schedules the reload 3000 ms later.
                    MainHandler.get().postDelayed(new Runnable() {
                        private static transient /* synthetic */ IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange1 = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange1, "-1364493171")) {
                                ipChange1.ipc$dispatch("-1364493171", new Object[]{this});
                                return;
                            }
                            if (!DisplayUtils2.isActivityAlive(ProfessionCircleTopicFeedV2Activity.this)) {
                                return;
                            }

                            // With a known tab, its index in the header is selected again and its
                            // zone reloaded. Without one, the whole topic detail is reloaded,
                            // which also rebuilds tabs if none exist yet.
                            if(selectedTab != null){
                                int currentIndex = feedHeader.getTopicTabsView().tabs.indexOf(selectedTab);
                                if(viewPager != null){
                                    viewPager.selectTab(currentIndex);
                                }
                                if (feedPresenter != null) {
                                    feedPresenter.refreshFeed(selectedTab.zoneCode);
                                }
                            } else {
                                if (feedPresenter != null) {
                                    feedPresenter.loadTopicDetail();
                                }
                            }
                        }
                    }, msTime * 1000L);
                } catch (Throwable t) {
                    t.printStackTrace();
                    CircleLog.e("ProfessionCircleTopicFeedActivity ACTION_REFRESH_FEED broadcast receive error: ", t.toString());
                }
            }
        }
    };
    /**
     * Both actions go to the same receiver, but only refreshFeed triggers work in it. It is
     * unregistered in onDestroy.
     */
    public final void registerRefreshReceiver() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1935934424")) {
            ipChange.ipc$dispatch("1935934424", new Object[]{this});
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CircleActions.buildAction("refreshFeed"));
        intentFilter.addAction(CircleActions.buildAction("interactiveCardRefresh"));
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, intentFilter);
    }

    /**
     * Reloads every zone that reported location closed once the presenter sees location enabled
     * again after a mode or provider change.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void onReceive(Context context, Intent intent) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "208310575")) {
                ipChange.ipc$dispatch("208310575", new Object[]{this, context, intent});
                return;
            }
            if(feedPresenter != null && feedPresenter.isLocationEnabled()){
                for (int i = 0; i < closedLocationCodes.size(); i++) {
                    feedPresenter.refreshFeed(closedLocationCodes.get(i));
                }
                // Clearing after the loop means each closed zone is reloaded once per re-enable.
                // If location is still off, the list is kept for the next broadcast.
                closedLocationCodes.clear();
            }
        }
    };

    @Override
    public void onPostEvent(PostEvent event) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1701532978")) {
            ipChange.ipc$dispatch("1701532978", new Object[]{this, event});
            return;
        }
        super.onPostEvent(event);
    }

    public TopicViewPager viewPager;
    /**
     * Set by updatePostButton: true when the server-driven PostButton is in use, false when the
     * plain icon view is.
     */
    public boolean usePostButton;
    public PCTopicFeedPresenterV2 feedPresenter;
    public TopicFeedHeader feedHeader;
    public ViewGroup topicContainer;
    public DisablePtrWhenMoveHorizontalView pullRefreshLayout;
    /**
     * Window y from the last action-bar update. It lets updateActionBarAlpha skip repeated
     * offsets.
     */
    public float lastScrollOffset;
    /**
     * Set when the location permission is denied or set to never ask again.
     */
    public boolean locationDenied = false;

    public PostTopicObject topicObject;
    /**
     * Tab list from the first detail result. Later results are given this same list so tab
     * identity stays stable.
     */
    public List<TopicTabObject> topicTabs;
    /**
     * Lets the pager resume its current page together with the activity.
     */
    @Override
    public void onResume() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "294814757")) {
            ipChange.ipc$dispatch("294814757", new Object[]{this});
            return;
        }
        super.onResume();
        if (null != viewPager) {
            viewPager.onPageResume();
        }
    }

    /**
     * Lets the pager pause its current page together with the activity.
     */
    @Override
    public void onPause() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-182191582")) {
            ipChange.ipc$dispatch("-182191582", new Object[]{this});
            return;
        }
        super.onPause();
        if (null != viewPager) {
            viewPager.onPagePause();
        }
    }

    /**
     * This page supplies no lifecycle adapter to the base activity.
     */
    @Override
    public ILifeCycleAdapter getLifeCycleAdapter() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1446291566")) {
            return (ILifeCycleAdapter) ipChange.ipc$dispatch("1446291566", new Object[]{this});
        }
        return null;
    }

    /**
     * Each call creates a new card tracker tagged with the "feed" source.
     */
    @Override
    public CardWidget getFeedPageTrack() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2777199")) {
            return (CardWidget) ipChange.ipc$dispatch("2777199", new Object[]{this});
        }
        CardWidget cardWidget = CardWidget.create();
        cardWidget.setSource("feed");
        return cardWidget;
    }

    /**
     * Tracking args carry the topic id as a decimal string under "TopicID".
     */
    @Override
    public Map<String, String> getUtPageArgs() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "370411181")) {
            return (Map) ipChange.ipc$dispatch("370411181", new Object[]{this});
        }
        Map<String, String> args = new HashMap<>();
        args.put("TopicID", String.valueOf(topicId));
        return args;
    }

    @Override
    public String getPageName() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1567510649")) {
            return (String) ipChange.ipc$dispatch("1567510649", new Object[]{this});
        }
        return "Page_kankan_MultiTabTopic";
    }

    /**
     * This value is also the spm argument for the join-topic and push-setting click events.
     */
    @Override
    public String getPageSpmCnt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1734609435")) {
            return (String) ipChange.ipc$dispatch("-1734609435", new Object[]{this});
        }
        return "kankan.multiTabTopic";
    }
    /**
     * Sends the current topicObject to the header, and only while the topic-style switch is on
     * also gives it the presenter's mini-app channel data source.
     */
    public final void bindHeader(boolean isFirst) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1800778600")) {
            ipChange.ipc$dispatch("1800778600", new Object[]{this, Boolean.valueOf(isFirst)});
            return;
        }
        if (feedHeader != null) {
            feedHeader.bindTopic(topicObject, isFirst);
            if(CircleSwitch.isTopicStyleEnabled()){
                if(feedPresenter != null){
                    feedHeader.setMiniAppChannelDataSource(feedPresenter.getMiniAppChannelDataSource());
                }
            }
        }
    }

    /**
     * Detaches everything registered in onCreate and initPresenter. Each step is guarded, because
     * an invalid topic id finishes the page before most of them exist.
     */
    @Override
    public void onDestroy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1727167266")) {
            ipChange.ipc$dispatch("-1727167266", new Object[]{this});
            return;
        }
        PostTaskManager.getInstance().getTaskCenter().removeListener(taskStatusListener);
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        // Releases the cache entries kept under this instance's pageKey.
        FeedPageCache.release(pageKey);
        unsubscribeTopicChannel();
        if (shareHelper != null) {
            shareHelper.release();
        }
        if (viewPager != null) {
            viewPager.destroy();
        }
        try {
            unregisterReceiver(locationReceiver);
        } catch (IllegalArgumentException e) {
            // topicId 无效提前结束时未注册过
        }
        if(feedPresenter != null){
            feedPresenter.destroy();
        }
    }
    /**
     * Returns 0 as this page's root layout resource; onCreate sets its own layout with
     * setContentView.
     */
    @Override
    public int getRootContentViewLayoutRes() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1093131428")) {
            return (Integer) ipChange.ipc$dispatch("-1093131428", new Object[]{this});
        }
        return 0;
    }

    /**
     * Dispatches by view id: post-create opens the post flow, back finishes the page, and share
     * opens the share sheet.
     */
    @Override
    public void onClick(View v) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-392643198")) {
            ipChange.ipc$dispatch("-392643198", new Object[]{this, v});
            return;
        }
        int vId = v.getId();
        if (vId == Ids.atf_post_create) {
            navToPostCreate();
        } else if (vId == Ids.atf_back) {
            finish();
        } else if (vId == Ids.atf_share) {
            showShareDialog();
        }
    }
    /**
     * Opens the topic's iconSendNavUrl through the main module. Nothing happens until a detail
     * with that URL has loaded.
     */
    public final void navToPostCreate() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1090074522")) {
            ipChange.ipc$dispatch("1090074522", new Object[]{this});
            return;
        }
        if (topicObject != null && !TextUtils.isEmpty(topicObject.iconSendNavUrl)) {
            try {
                MainModuleInterface.getInstance().navigate(this, Uri.parse(topicObject.iconSendNavUrl), null);
            } catch (Throwable t) {
                CircleLog.e("nav 2 post create error: ", t.toString(), topicObject.iconSendNavUrl);
            }

            // The join-topic click is tracked even when navigation threw, because tracking comes
            // after the catch.
            CircleTracker.getInstance().trackClick("joinTopic", getPageSpmCnt());
        }
    }

    /**
     * Chooses which post entry to show for this topic. Both start hidden, then either the server
     * button or the plain icon is shown, and postButtonHidden is set to match.
     */
    public void updatePostButton(PostTopicObject content) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "389503902")) {
            ipChange.ipc$dispatch("389503902", new Object[]{this, content});
            return;
        }
        if (content == null) {
            return;
        }
        // Resetting first means a later detail without any button data leaves both entries hidden.
        usePostButton = false;
        postButton.setVisibility(View.GONE);
        postCreateView.setVisibility(View.GONE);
        postButtonHidden = true;
        if (CircleSwitch.isTopicStyleEnabled()) {
            if (content.topicStyleObject != null && content.topicStyleObject.postCreateBtn != null) {
                FVCommonButtonObject buttonObject = content.topicStyleObject.postCreateBtn;
                postButton.setData(buttonObject);
                usePostButton = true;
                // After setData the PostButton decides its own visibility, and a GONE button is
                // treated as hidden for the scroll fade.
                postButtonHidden = postButton.getVisibility() == View.GONE;
                return;
            }
        }
        // The plain icon is the fallback when the switch is off or no server button came. It
        // appears only when there is a URL for navToPostCreate to open.
        if (!TextUtils.isEmpty(content.iconSendNavUrl)) {
            postCreateView.setVisibility(View.VISIBLE);
            postButtonHidden = false;
        }
    }

    /**
     * Share tag given to ProfessionShareHelper for this page.
     */
    private static final String TAG_SHARE = "SHARE_TOPIC";
    /**
     * Created on the first share tap and released in onDestroy.
     */
    public ProfessionShareHelper shareHelper;

    /**
     * Always adds a "copy" item. With a non-zero functionId it also adds a prohibit item whose
     * click goes through onShareItemClick to the push-setting page.
     */
    public final List<ProfessionShareHelper.ShareItem> buildShareItems() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "774290178")) {
            return (List) ipChange.ipc$dispatch("774290178", new Object[]{this});
        }
        List<ProfessionShareHelper.ShareItem> items = new ArrayList<>();

        ProfessionShareHelper.ShareItem getItem = new ProfessionShareHelper.ShareItem();
        getItem.id = "copy";
        items.add(getItem);

        if (functionId != 0) {
            ProfessionShareHelper.ShareItem fourItem = new ProfessionShareHelper.ShareItem();
            fourItem.id = "kk_topic_prohibit";
            fourItem.icon = "icon_prohibit";
            fourItem.title = ResourceUtils.getString(Strings.dt_circle_share_prohibit_text);
            fourItem.clickListener = (id) -> onShareItemClick(id);
            items.add(fourItem);
        }
        return items;
    }
    /**
     * Only the prohibit item id has an action here; other ids do nothing.
     */
    private void onShareItemClick(String id) {
        if ("kk_topic_prohibit".equals(id)) {
            openProhibitSetting();
        }
    }

    /**
     * Per-instance key set from hashCode in onCreate and shared with the header, pager and caches.
     */
    public int pageKey;
        /**
         * The helper is configured only on the first call, with share data built from topicObject
         * at that moment. Each call then passes the current topicObject to share and tracks the
         * event.
         */
        public final void showShareDialog() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1037128106")) {
                ipChange.ipc$dispatch("1037128106", new Object[]{this});
                return;
            }
            if (shareHelper == null) {
                shareHelper = new ProfessionShareHelper(this);
                shareHelper.setShareTag(TAG_SHARE);
                shareHelper.setShowTitle(false);
                shareHelper.setShareData(ProfessionShareHelper.buildShareData(topicObject));
                shareHelper.setExtraItems(buildShareItems());
                shareHelper.setShareChannels(shareHelper.getShareChannels(2));
            }
            shareHelper.share(topicObject, true);

            CircleTracker.getInstance().trackEvent("shareSingleTopics", getPageArgs());
        }

    /**
     * Opens the push-setting page for functionId and tracks the click, adding "from" only when
     * pageFrom is non-empty.
     */
    public final void openProhibitSetting() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1877166342")) {
            ipChange.ipc$dispatch("1877166342", new Object[]{this});
            return;
        }
        if(functionId == 0){
            return;
        }

        Map<String, String> map = new HashMap<>(4);
        if (!TextUtils.isEmpty(pageFrom)) {
            map.put("from", pageFrom);
        }
        map.put("FunctionID", String.valueOf(functionId));
        CircleTracker.getInstance().trackClickWithArgs("pushset", getPageSpmCnt(), map);
        CircleNavigator.openPushSetting(this, functionId);
    }

    /**
     * Channel and subscriber from subscribeTopicChannel. Both are set to null when unsubscribed,
     * which makes unsubscribeTopicChannel a no-op afterwards.
     */
    public IUniqueChannel channel;
    public IUniSubscriber updateSubscriber;
    /**
     * Passes the new configuration to the header and recomputes the pager height after the next
     * layout, since the container and action bar may have changed size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1807744420")) {
            ipChange.ipc$dispatch("-1807744420", new Object[]{this, newConfig});
            return;
        }
        super.onConfigurationChanged(newConfig);
        if (feedHeader != null) {
            feedHeader.onConfigurationChanged(newConfig);
        }
        MainHandler.get().post(new Runnable() {
            private static transient /* synthetic */ IpChange $ipChange;

            public void run() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1168325102")) {
                    ipChange.ipc$dispatch("1168325102", new Object[]{this});
                    return;
                }
                // 高度适配
                adjustViewPagerHeight();
            }
        });
    }

}
