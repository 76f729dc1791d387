package com.alibaba.android.dingtalkim.session;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.dingtalk.wave.card.WaveCardController;
import com.alibaba.android.dingtalkbase.event.EventCenterAPI;
import com.alibaba.android.dingtalkbase.performance.preload.AsyncViewPreLoader;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.dingtalkbase.widgets.RecyclerTabLayout;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.fragments.EmptyViewResourceInitListener;
import com.alibaba.android.dingtalkim.base.fragments.SessionFragment;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.base.session.SessionListener;
import com.alibaba.android.dingtalkim.categoryv2.CategoryManagerFragment;
import com.alibaba.android.dingtalkim.session.header.ISessionHeaderManager;
import com.alibaba.android.dingtalkim.session.header.SessionHeaderHost;
import com.alibaba.android.dingtalkim.session.header.deploy.expert.VoiceRecordManager;
import com.alibaba.android.dingtalkim.session.plugin.HomeSessionPluginManager;
import com.alibaba.android.dingtalkim.session.recommend.SessionFriendRecommendPresenter;
import com.alibaba.android.dingtalkim.session.v7.CategoryUnreadManager;
import com.alibaba.android.dingtalkim.session.v7.HomeMainLayoutHelper;
import com.alibaba.android.dingtalkim.session.v7.IContentScrollingListener;
import com.alibaba.android.dingtalkim.session.v7.PageManager;
import com.alibaba.android.dingtalkim.session.v7.SessionRecycleViewPool;
import com.alibaba.android.dingtalkim.session.v7.TabManager;
import com.alibaba.android.dingtalkim.session.v7.adapter.SessionPagerAdapter;
import com.alibaba.android.dingtalkim.session.v7.data.AllDataLoadListener;
import com.alibaba.android.dingtalkim.session.v7.data.focus.FocusAddAndRemoveHelper;
import com.alibaba.android.dingtalkim.session.v7.holder.SessionTextItemHolder;
import com.alibaba.android.dingtalkim.session.v7.page.AllSessionPage;
import com.alibaba.android.dingtalkim.session.v7.page.SessionListPage;
import com.alibaba.android.dingtalkim.session.v7.view.NestedFrameLayout;
import com.alibaba.android.dingtalkim.session.v7.view.SLinearLayout;
import com.alibaba.android.dingtalkim.session.v7.view.SessionHomeDropDownLayout;
import com.alibaba.android.dingtalkim.session.v7.view.TabLayoutAdapter;
import com.alibaba.android.dingtalkim.viewmodel.SessionViewModel;
import com.alibaba.android.dingtalkui.dark.ThemeHelper;
import com.alibaba.dingtalk.im.openservice.extensionpoint.EpSessionHeader;
import com.alibaba.dingtalk.im.openservice.extensionpoint.EpSessionListWatermark;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.projection.FocusInterface;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.DeviceStatusService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.category.CategoryObject;
import com.alibaba.wukong.im.conversation.SubDomain;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.dingtalk.mars.comm.PlatformComm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.HeaderListHelper;
import unnamed.CollectionUtils;
import unnamed.LegacyMainLayoutHelper;
import unnamed.ImLogger;
import unnamed.TabItem;
import unnamed.HeaderController;
import unnamed.ViewModelHelper;
import unnamed.AppContextHolder;
import unnamed.DimenRes;
import unnamed.RefreshTipsHelper;
import unnamed.DeviceFlags;
import unnamed.CallbackFactory;
import unnamed.HeaderType;
import unnamed.ImDimenRes;
import unnamed.RemoteConfigs;
import unnamed.ChatViewIds;
import unnamed.CompatLogger;
import unnamed.FeatureFlags3;
import unnamed.CategorySessionPage;
import unnamed.SessionPageFactory;
import unnamed.HeaderItem;
import unnamed.ColorRes2;
import unnamed.LayoutRes;
import unnamed.SessionHeaderRegistry;
import unnamed.FocusManager;
import unnamed.RecommendPrerenderData;
import unnamed.BaseSessionHeader;
import unnamed.ComponentRegistry;
import unnamed.EfficientModeHelper;
import unnamed.SessionTypeHelper;
import unnamed.SessionPage;
import unnamed.HeaderScrollListener;
import unnamed.ResumeHelper;
import unnamed.SessionHeaderItem;

/**
 * Implements five callback interfaces itself, so TabManager, PageManager and the pages all call
 * back into this one object; getAllDataLoadListener and getContentScrollingListener simply return
 * this.
 */
public class SessionFragmentImplV7 extends SessionFragment implements TabManager.TabChangeListener, PageManager.IPageContextCallback, IContentScrollingListener, AllDataLoadListener, SessionListener {

    /**
     * Every method passes this field and a per-method key to AndroidInstantRuntime.support; when
     * that returns true, the call and its arguments go to ipc$dispatch and the local body is
     * skipped. The comments below describe the local path, taken when support returns false.
     */
    private static transient IpChange $ipChange;
    public LinearLayout headerPanel;
    public NestedFrameLayout nestedFrameLayout;
    /**
     * Set false in onCreate and true at the start of onDestroy; onTabInfoChange and
     * onTabShowListChange check it so tab callbacks that arrive during or after teardown do not
     * touch released pages.
     */
    public boolean destroyed;
    public FrameLayout projectionContainer;
    public VoiceRecordManager voiceRecordManager;
    public BroadcastReceiver deploymentReceiver;
    public BroadcastReceiver searchHintReceiver;
    public BroadcastReceiver switchPageReceiver;
    public EventCenterAPI.EventListener eventListener;
    /**
     * Font scale read once in onCreate by initFontScale and returned by getCreateStateFontScale;
     * it stays 0 if reading the configuration throws.
     */
    public float createStateFontScale;
    public SessionFriendRecommendPresenter friendRecommendPresenter;
    public WaveCardController waveCardController;
    public SessionViewModel sessionViewModel;
    public SessionHomeDropDownLayout dropDownLayout;
    /**
     * Set at runtime by enableSessionListPageDropDown; canSessionListScrollUp and both header
     * scroll callbacks use drop-down behaviour only when this and dropDownSupported are both true.
     */
    public boolean dropDownEnabled;
    public HomeMainLayoutHelper mainLayoutHelper;
    /**
     * Last header offset recorded by onHeaderScrolled or onHeaderOffsetChanged; initView passes it
     * to the HomeMainLayoutHelper constructor, so a re-created view starts from the stored offset.
     */
    public float headerScrollOffset;
    /**
     * Pages in pager order, index-aligned with the pager's current item and with the tab list. It
     * is null until the first rebuildPages, which is why most readers check it for null before
     * indexing.
     */
    public ArrayList<SessionPage> sessionPages;
    public ViewPager viewPager;
    public FocusAddAndRemoveHelper focusHelper;
    /**
     * Pending delayed highlight posted by refreshTabLayout; kept so a later refresh or deactivate
     * can cancel it, and cleared by highlightTab when it runs.
     */
    public TabScrollTask tabScrollTask;
    public SessionHeaderHost headerHost;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public RecyclerTabLayout tabLayout;
    public HeaderScrollListener refreshEfficientDataListener;
    /**
     * True between activate and deactivate; rebuildPages marks the newly selected page active only
     * while this is set, leaving it for activate otherwise.
     */
    public boolean started;
    public HeaderController headerController;
    /**
     * Set by loadDataDone so that an event listener registered later through setEventListener is
     * notified at once.
     */
    public boolean allDataLoaded;
    /**
     * Posts to the main looper, so TabScrollTask always runs on the UI thread.
     */
    public final Handler handler;
    public BroadcastReceiver rollbackReceiver;
    public HeaderScrollListener headerScrollListener;
    /**
     * Fallback tab list for the tab-less case; getTabList fills it lazily with exactly one default
     * tab.
     */
    public final List<TabItem> defaultTabs;
    /**
     * Null when constructed with withoutTabs. isTabsSupported is a null check on this field, and
     * that decides whether the tab panel, tab decoration and category button are set up.
     */
    public TabManager tabManager;
    public boolean orgTabAnimEnabled;
    /**
     * Read once from a feature flag in the constructor; it chooses the layout in getLayoutId and
     * whether initView builds the drop-down HomeMainLayoutHelper.
     */
    public final boolean dropDownSupported;
    /**
     * True for tab-less construction, when the v7 header flag is on, or when drop-down is
     * supported; it selects whether the first and second header panels are looked up and how
     * tablet backgrounds are cleared.
     */
    public final boolean headerOpt;
    public final HomeSessionPluginManager pluginManager;
    /**
     * Created in the constructor with the shared recycled view pool and headerScrollListener;
     * rebuildPages attaches every page to it.
     */
    public final PageManager pageManager;

    /**
     * Highlights the tab at the given position once the tab strip has scrolled to it.
     */
    public class TabScrollTask implements Runnable {
        private static transient IpChange $ipChange;
        /**
         * Adapter position of the tab to highlight, fixed when the task is created.
         */
        public int position;

        public TabScrollTask(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            if (!AndroidInstantRuntime.support($ipChange, "-253774385")) {
                // Runs on the handler 1000 ms after refreshTabLayout posts it; highlightTab also
                // clears the pending-task field.
                SessionFragmentImplV7.this.highlightTab(this.position);
            } else {
                $ipChange.ipc$dispatch("-253774385", new Object[]{this});
            }
        }
    }

    /**
     * Rebuilds the pages from the current tab list, reusing the pages whose category is still shown.
     */
    public final void rebuildPages() {
        if (!AndroidInstantRuntime.support($ipChange, "1115160800")) {
            // Nothing is built until there is at least one tab, a root view and an activity.
            // Without a TabManager, getTabList supplies a default tab, so the emptiness check only
            // matters when the manager reports no tabs.
            if (!this.getTabList().isEmpty() && this.rootView != null && this.getActivity() != null) {
                ViewPager pager = this.viewPager;
                int currentItem = pager.getCurrentItem();
                SessionPage currentPage = getPageAt(this.sessionPages, currentItem);
                // Stays -1 when there is no current page or it is not a CategorySessionPage;
                // selection then falls back to index 0.
                long currentCategoryId = -1L;
                if (currentPage instanceof CategorySessionPage) {
                    currentCategoryId = ((CategorySessionPage) currentPage).getCategoryId();
                }
                // Copied, so the loop iterates a snapshot that later changes to the tab list
                // cannot alter.
                List<TabItem> tabs = new ArrayList<>(this.getTabList());
                ArrayList<SessionPage> newPages = new ArrayList<>();
                ArrayList<SessionPage> reusedPages = new ArrayList<>();
                int selectedIndex = 0;

                // Example: old pages for categories 0, 5 and 7 with 5 showing, new tabs 0, 7 and
                // 8. Pages 0 and 7 are reused with updated categories, a page for 8 is created,
                // page 5 is deactivated and released, and selectedIndex stays 0 because category 5
                // no longer exists.
                for (int i = 0; i < tabs.size(); ++i) {
                    CategoryObject category = tabs.get(i).getCategory();
                    SessionPage page = findPageByCategoryId(this.sessionPages, category.id);
                    if (page != null) {
                        page.updateCategory(category);
                        reusedPages.add(page);
                    }

                    if (page == null) {
                        // A new page is created only for a category with no existing page; the
                        // base fragment's conversation key is passed through.
                        page = SessionPageFactory.create(category, this.conversationKey);
                    }

                    newPages.add(page);
                    // A negative currentCategoryId never matches, so the selection carries over
                    // only to a category page that was shown before.
                    if (currentCategoryId >= 0L && currentCategoryId == category.id) {
                        selectedIndex = i;
                    }
                }

                ArrayList<SessionPage> oldPages = this.sessionPages;
                if (oldPages != null) {
                    // Removing the reused pages from the old list leaves only pages whose category
                    // disappeared; only those are deactivated with reason 2 and released, so
                    // reused pages keep their state.
                    oldPages.removeAll(reusedPages);
                    // oldPages and this.sessionPages are the same list object here, so this loop
                    // sees the pruned list.
                    for (SessionPage oldPage : this.sessionPages) {
                        oldPage.onPageInactive(2);
                        oldPage.release();
                    }
                }

                this.sessionPages = newPages;
                for (SessionPage newPage : newPages) {
                    // Every page in the new list is attached, reused ones included, before the
                    // adapter is set.
                    newPage.attach(this.getActivity(), this.pageManager);
                }

                // The adapter receives its own copy of the page list, so changes to sessionPages
                // reach it only through the next rebuild.
                SessionPagerAdapter pagerAdapter = new SessionPagerAdapter(new ArrayList<>(newPages));
                pager.setAdapter(pagerAdapter);
                if (this.isTabsSupported()) {
                    // The tab strip adapter is rebuilt over the same pager and pager adapter, so
                    // tabs and pages stay index-aligned.
                    TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(this.tabLayout, pager, pagerAdapter);
                    this.tabLayout.setUpWithAdapter(tabLayoutAdapter);
                }

                pager.setCurrentItem(selectedIndex);
                // When the fragment is stopped, the selected page is left inactive; activate marks
                // it active later with the same reason 2.
                if (this.started) {
                    newPages.get(selectedIndex).onPageActive(2);
                }
            }

        } else {
            $ipChange.ipc$dispatch("1115160800", new Object[]{this});
        }
    }

    /**
     * Defaults to a fragment with tabs.
     */
    public SessionFragmentImplV7() {
        this(false);
    }

    @Override
    public void OnUpdateRefreshTips(float scale) {
        // Delegates to RefreshTipsHelper with this fragment and the scale; this method has no
        // dispatch check.
        RefreshTipsHelper.updateTips(this, scale);
    }

    @Override
    public void addGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (!AndroidInstantRuntime.support($ipChange, "-590714784")) {
            super.addGlobalLayoutListener(listener);
        } else {
            $ipChange.ipc$dispatch("-590714784", new Object[]{this, listener});
        }
    }

    @Override
    public void addScrollListener(AbsListView.OnScrollListener listener) {
        // No local body: outside the dispatch path the listener is not stored.
        if (AndroidInstantRuntime.support($ipChange, "407056278")) {
            $ipChange.ipc$dispatch("407056278", new Object[]{this, listener});
        }
    }

    @Override
    public void addSessionListener(SessionListener listener) {
        if (!AndroidInstantRuntime.support($ipChange, "30615874")) {
            super.addSessionListener(listener);
        } else {
            $ipChange.ipc$dispatch("30615874", new Object[]{this, listener});
        }
    }

    @Override
    public boolean canSessionListScrollUp(int direction) {
        if (!AndroidInstantRuntime.support($ipChange, "778653692")) {
            // With drop-down supported and enabled, this always reports true; otherwise the answer
            // comes from canScrollUp.
            if (this.dropDownSupported && this.dropDownEnabled) {
                return true;
            } else {
                return this.canScrollUp(direction);
            }
        } else {
            return (Boolean) $ipChange.ipc$dispatch("778653692", new Object[]{this, direction});
        }
    }

    /**
     * Scroll check used by canSessionListScrollUp when drop-down does not apply.
     */
    public boolean canScrollUp(int direction) {
        if (!AndroidInstantRuntime.support($ipChange, "-716419260")) {
            ArrayList<SessionPage> pages = this.sessionPages;
            // True when the current page can scroll in the given direction or the nested frame is
            // scrolled away from 0; with no pages yet it returns true.
            return pages != null ? pages.get(this.viewPager.getCurrentItem()).canScrollUp(direction) || this.nestedFrameLayout.getScrollY() != 0 : true;
        } else {
            return (Boolean) $ipChange.ipc$dispatch("-716419260", new Object[]{this, direction});
        }
    }

    /**
     * Reached from the switch-page broadcast and from the category manager dialog opened by the
     * more button.
     */
    public void switchToCategory(long categoryId) {
        if (!AndroidInstantRuntime.support($ipChange, "690279386")) {
            int index = this.indexOfCategory(categoryId);
            // An unknown category (-1) and the page already shown are ignored; the switch has no
            // animation, and the pager's onPageSelected then moves the active state.
            if (index >= 0 && index != this.viewPager.getCurrentItem()) {
                this.viewPager.setCurrentItem(index, false);
            }

        } else {
            $ipChange.ipc$dispatch("690279386", new Object[]{this, categoryId});
        }
    }

    /**
     * Linear search of sessionPages for the CategorySessionPage with this id; returns its pager
     * index, or -1 when pages are null or none match. Callers in this class look up id 0 for the
     * page they hold in allIndex.
     */
    public final int indexOfCategory(long categoryId) {
        if (AndroidInstantRuntime.support($ipChange, "2136110574")) {
            return (Integer) $ipChange.ipc$dispatch("2136110574", new Object[]{this, categoryId});
        } else {
            ArrayList<SessionPage> pages = this.sessionPages;
            if (pages == null) {
                return -1;
            }
            int size = pages.size();

            for (int i = 0; i < size; ++i) {
                SessionPage page = pages.get(i);
                if (page instanceof CategorySessionPage && ((CategorySessionPage) page).getCategoryId() == categoryId) {
                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * Same search over a tab list by tab id, skipping null entries and returning -1 for an empty
     * or null list; refreshTabLayout calls it with id 9.
     */
    public final int findTabIndex(List<TabItem> tabs, long categoryId) {
        if (AndroidInstantRuntime.support($ipChange, "1784451493")) {
            return (Integer) $ipChange.ipc$dispatch("1784451493", new Object[]{this, tabs, categoryId});
        } else {
            if (CollectionUtils.isEmpty(tabs)) {
                return -1;
            }
            int size = tabs.size();

            for (int i = 0; i < size; ++i) {
                TabItem tab = tabs.get(i);
                if (tab != null && tab.getId() == categoryId) {
                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * Returns the page object rather than its index; rebuildPages and onTabInfoChange use it to
     * reuse or update pages by category id. Pages that are not CategorySessionPage never match.
     */
    public final SessionPage findPageByCategoryId(ArrayList<SessionPage> pages, long categoryId) {
        if (AndroidInstantRuntime.support($ipChange, "1875175582")) {
            return (SessionPage) $ipChange.ipc$dispatch("1875175582", new Object[]{this, pages, categoryId});
        } else {
            if (pages != null && !pages.isEmpty()) {
                for (SessionPage page : pages) {
                    if (page instanceof CategorySessionPage && ((CategorySessionPage) page).getCategoryId() == categoryId) {
                        return page;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Clears the pending-task field first, so a later refreshTabLayout does not try to cancel a
     * task that already ran.
     */
    public final void highlightTab(int position) {
        if (!AndroidInstantRuntime.support($ipChange, "-1866411302")) {
            this.tabScrollTask = null;
            RecyclerView tabs = this.tabLayout;
            if (tabs != null) {
                RecyclerView.Adapter adapter = tabs.getAdapter();
                if (adapter instanceof TabLayoutAdapter) {
                    // When the tab at this position is not currently bound,
                    // findViewHolderForAdapterPosition returns null and no highlight is applied.
                    RecyclerView.ViewHolder holder = tabs.findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        ((TabLayoutAdapter) adapter).bindHolder(holder);
                    }

                }
            }
        } else {
            $ipChange.ipc$dispatch("-1866411302", new Object[]{this, position});
        }
    }

    @Override
    public void applyFilter(IMInterface.ConversationFilter filter) {
        if (!AndroidInstantRuntime.support($ipChange, "-1230185550")) {
            // The base fragment applies the filter first, then every list page receives it; pages
            // that are not SessionListPage are skipped.
            super.applyFilter(filter);
            ArrayList<SessionPage> pages = this.sessionPages;
            if (pages == null) {
                return;
            }

            for (SessionPage page : pages) {
                if (page instanceof SessionListPage) {
                    ((SessionListPage) page).applyFilter(filter);
                }
            }

        } else {
            $ipChange.ipc$dispatch("-1230185550", new Object[]{this, filter});
        }
    }

    /**
     * Called from onTabInfoChange after page categories are updated. Any pending highlight is
     * cancelled before the strip redraws, so at most one TabScrollTask is queued at a time.
     */
    public final void refreshTabLayout(List<TabItem> tabs, boolean scrollToTab) {
        if (!AndroidInstantRuntime.support($ipChange, "569856816")) {
            RecyclerView tabStrip = this.tabLayout;
            if (tabStrip != null) {
                TabScrollTask pendingTask = this.tabScrollTask;
                if (pendingTask != null) {
                    this.handler.removeCallbacks(pendingTask);
                }

                RecyclerView.Adapter adapter = tabStrip.getAdapter();
                if (adapter instanceof TabLayoutAdapter) {
                    adapter.notifyDataSetChanged();
                    // Scroll and highlight run only when the org-tab animation flag was set at
                    // construction and the caller asks for it. Example: if the tab with id 9 is at
                    // index 4, the strip smooth-scrolls to 4 and highlightTab(4) runs 1000 ms
                    // later.
                    if (this.orgTabAnimEnabled && scrollToTab) {
                        int index = this.findTabIndex(tabs, 9L);
                        if (index >= 0) {
                            tabStrip.smoothScrollToPosition(index);
                            TabScrollTask task = this.tabScrollTask = new TabScrollTask(index);
                            this.handler.postDelayed(task, 1000L);
                        }
                    }
                }
            }
        } else {
            $ipChange.ipc$dispatch("569856816", new Object[]{this, tabs, scrollToTab});
        }
    }

    @Override
    public void onContentScrolling(boolean scrolling) {
        if (!AndroidInstantRuntime.support($ipChange, "980861944")) {
            // Scrolling state goes only to the header controller, which exists from onCreate on.
            HeaderController controller = this.headerController;
            if (controller != null) {
                controller.onContentScrolling(scrolling);
            }

        } else {
            $ipChange.ipc$dispatch("980861944", new Object[]{this, scrolling});
        }
    }

    public final void registerRollbackReceiver() {
        if (!AndroidInstantRuntime.support($ipChange, "-1378609471")) {
            // Uses the application context; unregisterRollbackReceiver removes the receiver
            // through the same context.
            Application application = AppContextHolder.getInstance().getApplication();

            // Registration errors are logged rather than thrown, so onCreate, which reaches this
            // through initBroadcast, continues.
            try {
                IntentFilter filter = new IntentFilter("intent_action_rollback");
                LocalBroadcastManager.getInstance(application).registerReceiver(this.rollbackReceiver, filter);
            } catch (Exception e) {
                CompatLogger.logError("dingtalkbase", null, StringUtils.concat("registerReceiver rollback error", e.getMessage()));
            }

        } else {
            $ipChange.ipc$dispatch("-1378609471", new Object[]{this});
        }
    }

    /**
     * Called from onDestroy to undo the three receivers registered by initBroadcast, in the same
     * order.
     */
    public final void unregisterReceivers() {
        if (!AndroidInstantRuntime.support($ipChange, "1784336253")) {
            this.unregisterRollbackReceiver();
            this.unregisterSearchHintReceiver();
            this.unregisterSwitchPageReceiver();
        } else {
            $ipChange.ipc$dispatch("1784336253", new Object[]{this});
        }
    }

    public final void unregisterSearchHintReceiver() {
        if (!AndroidInstantRuntime.support($ipChange, "-765671349")) {
            // The null check and reset make repeated calls harmless and let
            // registerSearchHintReceiver create a fresh receiver afterwards.
            if (this.searchHintReceiver != null) {
                // Registered with the fragment's context but removed through the application
                // context; LocalBroadcastManager keeps one instance per application, so both calls
                // reach the same manager.
                LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getApplication()).unregisterReceiver(this.searchHintReceiver);
                this.searchHintReceiver = null;
            }
        } else {
            $ipChange.ipc$dispatch("-765671349", new Object[]{this});
        }
    }

    /**
     * Same pattern as the search hint receiver: removed only when present, then cleared so it can
     * be registered again.
     */
    public final void unregisterSwitchPageReceiver() {
        if (!AndroidInstantRuntime.support($ipChange, "454528454")) {
            if (this.switchPageReceiver != null) {
                LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getApplication()).unregisterReceiver(this.switchPageReceiver);
                this.switchPageReceiver = null;
            }
        } else {
            $ipChange.ipc$dispatch("454528454", new Object[]{this});
        }
    }

    /**
     * rollbackReceiver is created in the constructor and never set to null, so it is unregistered
     * without a null check and any error is logged.
     */
    public final void unregisterRollbackReceiver() {
        if (!AndroidInstantRuntime.support($ipChange, "1560709128")) {
            Application application = AppContextHolder.getInstance().getApplication();

            try {
                LocalBroadcastManager.getInstance(application).unregisterReceiver(this.rollbackReceiver);
            } catch (Exception e) {
                CompatLogger.logError("dingtalkbase", null, StringUtils.concat("unregisterReceiver rollback error", e.getMessage()));
            }

        } else {
            $ipChange.ipc$dispatch("1560709128", new Object[]{this});
        }
    }

    /**
     * Records the offset for later view re-creation, forwards it to the efficient-data listener,
     * and, when drop-down is supported and enabled, lets the layout helper update its hint texts.
     * PageManager reaches this through headerScrollListener.
     */
    public final void onHeaderOffsetChanged(float offset) {
        if (!AndroidInstantRuntime.support($ipChange, "1266208861")) {
            this.headerScrollOffset = offset;
            HeaderScrollListener listener = this.refreshEfficientDataListener;
            if (listener != null) {
                listener.onHeaderOffsetChanged(offset);
            }

            if (this.dropDownSupported && this.dropDownEnabled) {
                HomeMainLayoutHelper helper = this.mainLayoutHelper;
                if (helper != null) {
                    helper.updateHintTexts(offset);
                }
            }

        } else {
            $ipChange.ipc$dispatch("1266208861", new Object[]{this, offset});
        }
    }

    /**
     * Creates the manager lazily through initDeploymentReceiver, which also registers the
     * deployment receiver; returns null when VoiceRecordManager.isSupported is false. Header items
     * reach it through the header host.
     */
    public final VoiceRecordManager getOrCreateVoiceRecordManager() {
        if (AndroidInstantRuntime.support($ipChange, "1571150754")) {
            return (VoiceRecordManager) $ipChange.ipc$dispatch("1571150754", new Object[]{this});
        } else {
            if (this.voiceRecordManager == null) {
                this.initDeploymentReceiver();
            }

            return this.voiceRecordManager;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (!AndroidInstantRuntime.support($ipChange, "-1856109957")) {
            // Runs after onCreateView: initHeaders needs rootView and the HeaderController built
            // in onCreate, and rebuildPages needs the viewPager and tab strip set by initView.
            super.onActivityCreated(savedInstanceState);
            this.initHeaders();
            this.rebuildPages();
        } else {
            $ipChange.ipc$dispatch("-1856109957", new Object[]{this, savedInstanceState});
        }
    }

    @Override
    public void onAttach(Context context) {
        if (!AndroidInstantRuntime.support($ipChange, "157780597")) {
            super.onAttach(context);
            // Initialises ComponentRegistry on attach, before onCreate runs.
            ComponentRegistry.getInstance().init();
        } else {
            $ipChange.ipc$dispatch("157780597", new Object[]{this, context});
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        if (!AndroidInstantRuntime.support($ipChange, "1056784758")) {
            super.onConfigurationChanged(configuration);
            HeaderController controller = this.headerController;
            // Configuration changes go only to the header controller; pages are not notified here.
            if (controller != null) {
                controller.onConfigurationChanged(configuration);
            }

        } else {
            $ipChange.ipc$dispatch("1056784758", new Object[]{this, configuration});
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!AndroidInstantRuntime.support($ipChange, "-1690179400")) {
            super.onCreate(savedInstanceState);
            ImLogger.debug("SessionFragmentImplV7", "onCreate");
            // Reset so callbacks guarded by destroyed run again for this instance.
            this.destroyed = false;
            this.initFontScale();
            AsyncViewPreLoader loader = AsyncViewPreLoader.getInstance(this.getActivity());
            if (loader != null) {
                // Warms the async view cache with 8 tab item views and, through preloadTextItems,
                // 16 session text item views before the layout is inflated.
                loader.preload(this.getTabItemLayoutId(), new LinearLayout(this.getActivity()), 8);
                this.preloadTextItems(loader, 16);
            }

            SessionHeaderHost host = this.getHeaderHost();
            // Built here because initHeaders, activate, setUserVisibleHint and onDestroy call it
            // without null checks.
            this.headerController = new HeaderController(host);
            if (this.tabManager != null) {
                // Unread tracking is registered only when a TabManager exists; the focus helper is
                // also created only then, and it must exist before initBroadcast registers it.
                CategoryUnreadManager.getInstance().register(this.tabManager, SubDomain.STANDARD);
                if (FocusManager.getInstance().isFocusEnabled()) {
                    this.focusHelper = new FocusAddAndRemoveHelper();
                }
            }

            // The recommend-card setup is skipped unless a card feature flag is on, leaving
            // waveCardController, sessionViewModel and friendRecommendPresenter null.
            if (FeatureFlags3.isAnyCardFeatureEnabled()) {
                this.initRecommendCard();
            }

            // Runs last, so whether focusHelper exists is already settled when initBroadcast
            // registers it.
            this.initBroadcast();
        } else {
            $ipChange.ipc$dispatch("-1690179400", new Object[]{this, savedInstanceState});
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (AndroidInstantRuntime.support($ipChange, "393077708")) {
            return (View) $ipChange.ipc$dispatch("393077708", new Object[]{this, inflater, container, savedInstanceState});
        } else {
            // The base class inflates rootView; initView then looks up the child views this
            // fragment needs and returns the same root.
            super.onCreateView(inflater, container, savedInstanceState);
            this.initView();
            return this.rootView;
        }
    }

    @Override
    public void onDestroy() {
        if (!AndroidInstantRuntime.support($ipChange, "-40689672")) {
            super.onDestroy();
            ImLogger.debug("SessionFragmentImplV7", "onDestroy");
            // Set first, so tab callbacks that arrive during teardown are ignored.
            this.destroyed = true;
            FocusAddAndRemoveHelper helper = this.focusHelper;
            if (helper != null) {
                helper.unregister();
            }

            // Matches the addSessionListener(this) call in the constructor.
            this.removeSessionListener(this);
            // The deployment receiver and voice manager exist only if
            // getOrCreateVoiceRecordManager ran with support; both fields are cleared after
            // release.
            if (this.deploymentReceiver != null) {
                LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getApplication()).unregisterReceiver(this.deploymentReceiver);
                this.deploymentReceiver = null;
            }

            VoiceRecordManager manager = this.voiceRecordManager;
            if (manager != null) {
                manager.release();
                this.voiceRecordManager = null;
            }

            this.unregisterReceivers();
            // headerController is used without a null check because onCreate always builds it.
            this.headerController.destroy();
            ArrayList<SessionPage> pages = this.sessionPages;
            // Every page is released; no onPageInactive is sent here, because onStop's deactivate
            // has already sent it for the current page.
            if (pages != null) {
                for (SessionPage page : pages) {
                    page.release();
                }
            }

            // TabManager is released first and then unregistered from CategoryUnreadManager.
            TabManager manager1 = this.tabManager;
            if (manager1 != null) {
                manager1.release();
            }

            if (this.tabManager != null) {
                CategoryUnreadManager.getInstance().unregister(this.tabManager);
            }

            WaveCardController controller = this.waveCardController;
            if (controller != null) {
                controller.release();
            }

            SessionFriendRecommendPresenter presenter = this.friendRecommendPresenter;
            if (presenter != null) {
                presenter.release();
            }

            // Destroying the page manager and removing the page-change listener happen only under
            // this feature flag; without it, both stay in place.
            if (FeatureFlags3.isPageManagerFragmentLeakFixEnabled()) {
                PageManager pages1 = this.pageManager;
                if (pages1 != null) {
                    pages1.destroy();
                }

                ViewPager pager = this.viewPager;
                if (pager != null) {
                    ViewPager.OnPageChangeListener listener = this.pageChangeListener;
                    if (listener != null) {
                        pager.removeOnPageChangeListener(listener);
                    }
                }
            }

        } else {
            $ipChange.ipc$dispatch("-40689672", new Object[]{this});
        }
    }

    @Override
    public void onLoadError() {
        if (!AndroidInstantRuntime.support($ipChange, "-695520528")) {
            HeaderController controller = this.headerController;
            if (controller != null) {
                controller.onLoadError();
            }

        } else {
            $ipChange.ipc$dispatch("-695520528", new Object[]{this});
        }
    }

    @Override
    public void onLoadSuccess(List<Conversation> conversations, boolean hasMore) {
        if (!AndroidInstantRuntime.support($ipChange, "-2110067122")) {
            HeaderController controller = this.headerController;
            if (controller != null) {
                controller.onLoadSuccess(conversations, hasMore);
            }

        } else {
            $ipChange.ipc$dispatch("-2110067122", new Object[]{this, conversations, hasMore});
        }
    }

    @Override
    public void onPause() {
        if (!AndroidInstantRuntime.support($ipChange, "615093180")) {
            super.onPause();
            // The wave card follows the fragment's pause and resume; it is null when no card
            // feature flag was on.
            WaveCardController controller = this.waveCardController;
            if (controller != null) {
                controller.pause();
            }

        } else {
            $ipChange.ipc$dispatch("615093180", new Object[]{this});
        }
    }

    @Override
    public void onResume() {
        if (!AndroidInstantRuntime.support($ipChange, "-759161397")) {
            super.onResume();
            ImLogger.debug("SessionFragmentImplV7", "onResume");
            WaveCardController controller = this.waveCardController;
            if (controller != null) {
                controller.resume();
            }

            // Notifies the shared ResumeHelper after the wave card resumes.
            ResumeHelper.instance.onResumed();
        } else {
            $ipChange.ipc$dispatch("-759161397", new Object[]{this});
        }
    }

    @Override
    public void onSessionDataChange(ArrayList<DingtalkConversation> conversations) {
        // No local body; only the dispatch path acts on data changes.
        if (AndroidInstantRuntime.support($ipChange, "-709048792")) {
            $ipChange.ipc$dispatch("-709048792", new Object[]{this, conversations});
        }
    }

    @Override
    public void onSessionDataLoaderFinish(boolean success, ArrayList<DingtalkConversation> conversations) {
        // No local body; only the dispatch path acts on the loader finishing.
        if (AndroidInstantRuntime.support($ipChange, "979678914")) {
            $ipChange.ipc$dispatch("979678914", new Object[]{this, success, conversations});
        }
    }

    @Override
    public void onSessionListPageDropDownScrollBy(int distance) {
        // During a drag on a list page, the helper scrolls the drop-down against the nested frame
        // by the given distance; nothing happens without a drop-down helper.
        if (!AndroidInstantRuntime.support($ipChange, "1988177033")) {
            HomeMainLayoutHelper helper = this.mainLayoutHelper;
            if (helper != null) {
                helper.tryScrollDropDown(this.nestedFrameLayout, this.dropDownLayout, distance);
            }

        } else {
            $ipChange.ipc$dispatch("1988177033", new Object[]{this, distance});
        }
    }

    @Override
    public void onSessionListPageDropDownScrollStop() {
        // When the drag stops, the drop-down layout is handed to the helper to settle.
        if (!AndroidInstantRuntime.support($ipChange, "-664776913")) {
            HomeMainLayoutHelper helper = this.mainLayoutHelper;
            if (helper != null) {
                helper.settleDropDown(this.dropDownLayout);
            }

        } else {
            $ipChange.ipc$dispatch("-664776913", new Object[]{this});
        }
    }

    @Override
    public void onSessionListPageDropDownScrollToEnd() {
        if (!AndroidInstantRuntime.support($ipChange, "1264525209")) {
            // Scrolls the drop-down fully to its end; it is null when drop-down is not supported.
            SessionHomeDropDownLayout layout = this.dropDownLayout;
            if (layout != null) {
                layout.scrollToEnd();
            }

        } else {
            $ipChange.ipc$dispatch("1264525209", new Object[]{this});
        }
    }

    @Override
    public void onSessionListPageDropDownScrollToStart() {
        if (!AndroidInstantRuntime.support($ipChange, "-622778638")) {
            SessionHomeDropDownLayout layout = this.dropDownLayout;
            if (layout != null) {
                layout.scrollToStart();
            }

        } else {
            $ipChange.ipc$dispatch("-622778638", new Object[]{this});
        }
    }

    @Override
    public void onStart() {
        if (!AndroidInstantRuntime.support($ipChange, "658197968")) {
            super.onStart();
            // activate runs after super.onStart, setting started and activating the tabs and the
            // current page before the wave card starts.
            this.activate();
            WaveCardController controller = this.waveCardController;
            if (controller != null) {
                controller.start();
            }

        } else {
            $ipChange.ipc$dispatch("658197968", new Object[]{this});
        }
    }

    @Override
    public void onStop() {
        if (!AndroidInstantRuntime.support($ipChange, "311123606")) {
            super.onStop();
            ImLogger.debug("SessionFragmentImplV7", "onStop");
            // deactivate runs before the wave card stops, clearing started and deactivating the
            // current page.
            this.deactivate();
            WaveCardController controller = this.waveCardController;
            if (controller != null) {
                controller.stop();
            }

        } else {
            $ipChange.ipc$dispatch("311123606", new Object[]{this});
        }
    }

    @Override
    public void onTabDoubleClick() {
        if (!AndroidInstantRuntime.support($ipChange, "984264054")) {
            // handled becomes true only when the current page is a list page with an empty list,
            // and then nothing scrolls; any other page, including one that is not a list page,
            // goes to scrollCurrentPageToTop.
            boolean handled = false;
            ArrayList<SessionPage> pages = this.sessionPages;
            if (pages != null) {
                SessionPage currentPage = pages.get(this.viewPager.getCurrentItem());
                if (currentPage instanceof SessionListPage) {
                    handled = ((SessionListPage) currentPage).isListEmpty();
                }
            }

            if (!handled) {
                this.scrollCurrentPageToTop();
            }

        } else {
            $ipChange.ipc$dispatch("984264054", new Object[]{this});
        }
    }

    @Override
    public void onTabInfoChange(boolean scrollToTab) {
        if (!AndroidInstantRuntime.support($ipChange, "25142933")) {
            // Ignored without tabs, before the first rebuild, or after onDestroy.
            if (this.tabManager != null && this.sessionPages != null && !this.destroyed) {
                // Debug-only check that tabs and pages are still one to one; this path updates
                // pages in place and never adds or removes them, unlike onTabShowListChange.
                if (DeviceFlags.isAssertEnabled()) {
                    PlatformComm.Assert.assertTrue(this.getTabList().size() == this.sessionPages.size());
                }

                List<TabItem> tabs = new ArrayList<>(this.getTabList());
                // Pages are matched by category id, not by position; tabs with no matching page
                // are skipped.
                for (TabItem tab : tabs) {
                    if (tab != null) {
                        SessionPage page = findPageByCategoryId(this.sessionPages, tab.getId());
                        if (page != null) {
                            page.updateCategory(tab.getCategory());
                        }
                    }
                }

                this.refreshTabLayout(tabs, scrollToTab);
            }
        } else {
            $ipChange.ipc$dispatch("25142933", new Object[]{this, scrollToTab});
        }
    }

    @Override
    public void onTabShowListChange(List<TabItem> oldTabs, List<TabItem> newTabs) {
        if (!AndroidInstantRuntime.support($ipChange, "-417077740")) {
            if (!this.destroyed) {
                ImLogger.debug("SessionFragmentImplV7", "TabManager onTabListChange");
                // The shown tab set changed, so pages are rebuilt before CategoryUnreadManager is
                // asked to refresh.
                this.rebuildPages();
                CategoryUnreadManager.getInstance().refresh();
            }
        } else {
            $ipChange.ipc$dispatch("-417077740", new Object[]{this, oldTabs, newTabs});
        }
    }

    @Override
    public void onUpdateDisplayViewUnreadCount(final int count) {
        if (!AndroidInstantRuntime.support($ipChange, "1374796269")) {
            // The badge update always runs on the UI thread through CallbackUtils; the activity is
            // read when the runnable runs.
            CallbackUtils.runOnUiThread(new Runnable() {
                private static transient IpChange $ipChange;

                @Override
                public void run() {
                    if (!AndroidInstantRuntime.support($ipChange, "1616025107")) {
                        MainModuleInterface mainModule = MainModuleInterface.getInstance();
                        FragmentActivity activity = SessionFragmentImplV7.this.getActivity();
                        mainModule.showUnreadBadge(activity, 0, count, count);
                    } else {
                        $ipChange.ipc$dispatch("1616025107", new Object[]{this});
                    }
                }
            });
        } else {
            $ipChange.ipc$dispatch("1374796269", new Object[]{this, count});
        }
    }

    @Override
    public void initEmptyView(int type, EmptyViewResourceInitListener listener) {
        if (!AndroidInstantRuntime.support($ipChange, "1583699293")) {
            super.initEmptyView(type, listener);
        } else {
            $ipChange.ipc$dispatch("1583699293", new Object[]{this, type, listener});
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        if (!AndroidInstantRuntime.support($ipChange, "-154941173")) {
            return super.isRefreshEnabled();
        } else {
            return (Boolean) $ipChange.ipc$dispatch("-154941173", new Object[]{this});
        }
    }

    @Override
    public void refreshSessionList() {
        if (!AndroidInstantRuntime.support($ipChange, "1234626686")) {
            super.refreshSessionList();
        } else {
            $ipChange.ipc$dispatch("1234626686", new Object[]{this});
        }
    }

    @Override
    public void refreshEfficientData() {
        if (!AndroidInstantRuntime.support($ipChange, "927612647")) {
            // Only an AllSessionPage in front refreshes its efficient data; the call is ignored on
            // other pages. In efficient mode, HomeMainLayoutHelper's refresh observer calls this.
            ArrayList<SessionPage> pages = this.sessionPages;
            if (pages != null) {
                SessionPage currentPage = pages.get(this.viewPager.getCurrentItem());
                if (currentPage instanceof AllSessionPage) {
                    ((AllSessionPage) currentPage).refreshEfficient();
                }
            }

        } else {
            $ipChange.ipc$dispatch("927612647", new Object[]{this});
        }
    }

    @Override
    public void removeGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (!AndroidInstantRuntime.support($ipChange, "-2132926177")) {
            super.removeGlobalLayoutListener(listener);
        } else {
            $ipChange.ipc$dispatch("-2132926177", new Object[]{this, listener});
        }
    }

    @Override
    public void removeSessionListener(SessionListener listener) {
        if (!AndroidInstantRuntime.support($ipChange, "746429961")) {
            super.removeSessionListener(listener);
        } else {
            $ipChange.ipc$dispatch("746429961", new Object[]{this, listener});
        }
    }

    @Override
    public void setCustomConversationClickListener(SessionFragment.CustomConversationClickListener listener) {
        if (!AndroidInstantRuntime.support($ipChange, "1729009264")) {
            super.setCustomConversationClickListener(listener);
            // The listener is kept on the base fragment and also handed to PageManager.
            this.pageManager.setCustomClickListener(listener);
        } else {
            $ipChange.ipc$dispatch("1729009264", new Object[]{this, listener});
        }
    }

    @Override
    public void enableSessionListPageDropDown(boolean enabled) {
        if (!AndroidInstantRuntime.support($ipChange, "-841039342")) {
            // Only stores the flag; it takes effect at the next scroll check or header callback.
            this.dropDownEnabled = enabled;
        } else {
            $ipChange.ipc$dispatch("-841039342", new Object[]{this, enabled});
        }
    }

    public void setEventListener(EventCenterAPI.EventListener listener) {
        if (!AndroidInstantRuntime.support($ipChange, "-585881737")) {
            this.eventListener = listener;
            // If loadDataDone has already run, the new listener is notified immediately; otherwise
            // loadDataDone notifies it later. Passing null just clears the field.
            if (this.allDataLoaded && listener != null) {
                this.notifyEventListener(listener);
            }

        } else {
            $ipChange.ipc$dispatch("-585881737", new Object[]{this, listener});
        }
    }

    @Override
    public void setHeaderEnabled(boolean enabled) {
        if (!AndroidInstantRuntime.support($ipChange, "-791601231")) {
            super.setHeaderEnabled(enabled);
        } else {
            $ipChange.ipc$dispatch("-791601231", new Object[]{this, enabled});
        }
    }

    @Override
    public void setPageVisible(boolean visible) {
        if (!AndroidInstantRuntime.support($ipChange, "-2147272530")) {
            super.setPageVisible(visible);
            // Visibility goes to the base fragment and then to PageManager.
            this.pageManager.setPageVisible(visible);
        } else {
            $ipChange.ipc$dispatch("-2147272530", new Object[]{this, visible});
        }
    }

    @Override
    public void setPrimary(boolean primary) {
        if (!AndroidInstantRuntime.support($ipChange, "909943001")) {
            super.setPrimary(primary);
        } else {
            $ipChange.ipc$dispatch("909943001", new Object[]{this, primary});
        }
    }

    @Override
    public void setRefreshEfficientDataListener(HeaderScrollListener listener) {
        if (!AndroidInstantRuntime.support($ipChange, "-1771142271")) {
            // Receives the header events that onHeaderScrolled and onHeaderOffsetChanged forward;
            // setting null stops forwarding.
            this.refreshEfficientDataListener = listener;
        } else {
            $ipChange.ipc$dispatch("-1771142271", new Object[]{this, listener});
        }
    }

    @Override
    public void setSessionId(long sessionId) {
        if (!AndroidInstantRuntime.support($ipChange, "-395830236")) {
            super.setSessionId(sessionId);
        } else {
            $ipChange.ipc$dispatch("-395830236", new Object[]{this, sessionId});
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        if (!AndroidInstantRuntime.support($ipChange, "-258064759")) {
            super.setUserVisibleHint(visible);
            // The header controller is told first; the per-page step below runs only under its
            // feature flag.
            this.headerController.setUserVisible(visible);
            if (FeatureFlags3.isReplayAvatarHomeTabChangeEnabled()) {
                // Under the flag, the current page is told it became visible or hidden; a page
                // that is not a SessionListPage returns early.
                SessionPage currentPage = this.sessionPages.get(this.viewPager.getCurrentItem());
                if (!(currentPage instanceof SessionListPage)) {
                    return;
                }
                if (visible) {
                    ((SessionListPage) currentPage).onVisible();
                } else {
                    ((SessionListPage) currentPage).onHidden();
                }
            }

        } else {
            $ipChange.ipc$dispatch("-258064759", new Object[]{this, visible});
        }
    }

    /**
     * withoutTabs true gives a tab-less fragment: no TabManager, a one-tab default list from
     * getTabList, and headerOpt forced on. The no-argument constructor passes false.
     */
    public SessionFragmentImplV7(boolean withoutTabs) {
        this.allDataLoaded = false;
        this.handler = new Handler(Looper.getMainLooper());
        // A rollback broadcast scrolls the current page back to the top; onCreate registers it
        // through initBroadcast.
        this.rollbackReceiver = new BroadcastReceiver() {
            private static transient IpChange $ipChange;

            @Override
            public void onReceive(Context context, Intent intent) {
                if (AndroidInstantRuntime.support($ipChange, "610738185")) {
                    $ipChange.ipc$dispatch("610738185", new Object[]{this, context, intent});
                } else {
                    if (intent != null && "intent_action_rollback".equals(intent.getAction())) {
                        SessionFragmentImplV7.this.scrollCurrentPageToTop();
                    }

                }
            }
        };
        // Handed to PageManager, so scroll events from pages reach this fragment's
        // onHeaderScrolled and onHeaderOffsetChanged.
        this.headerScrollListener = new HeaderScrollListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onHeaderScrolled(int state, float offset) {
                if (!AndroidInstantRuntime.support($ipChange, "-460900319")) {
                    SessionFragmentImplV7.this.onHeaderScrolled(state, offset);
                } else {
                    $ipChange.ipc$dispatch("-460900319", new Object[]{this, state, offset});
                }
            }

            @Override
            public void onHeaderOffsetChanged(float offset) {
                if (!AndroidInstantRuntime.support($ipChange, "-1643769015")) {
                    SessionFragmentImplV7.this.onHeaderOffsetChanged(offset);
                } else {
                    $ipChange.ipc$dispatch("-1643769015", new Object[]{this, offset});
                }
            }
        };
        this.defaultTabs = new ArrayList<>(1);
        if (!withoutTabs) {
            this.tabManager = new TabManager(this);
            // The org-tab animation flag is read only when tabs exist; otherwise it stays false
            // and refreshTabLayout skips its scroll step.
            this.orgTabAnimEnabled = FeatureFlags3.isOrgTabAnimEnabled();
        }

        this.dropDownSupported = FeatureFlags3.isEnSessionListDropDownEnabled();
        // Example: tab-less construction sets headerOpt true whatever the flags; with tabs, either
        // the v7 header flag or drop-down support turns it on.
        this.headerOpt = withoutTabs || FeatureFlags3.isHPv7OptEnabled() || this.dropDownSupported;
        ImLogger.debug("SessionFragmentImplV7", "header opt = " + this.headerOpt);
        // One recycled view pool shared by all pages through PageManager; view type 3 keeps up to
        // 16 spare holders, and onPageSelected reads the count for that type when topping up
        // preloads.
        RecyclerView.RecycledViewPool sessionRecycleViewPool = new SessionRecycleViewPool();
        sessionRecycleViewPool.setMaxRecycledViews(3, 16);
        this.pluginManager = new HomeSessionPluginManager(new HomeSessionPluginManager.PluginCallback());
        // Registers this fragment as its own session listener; onDestroy removes it.
        this.addSessionListener(this);
        this.pageManager = new PageManager(sessionRecycleViewPool, this, SubDomain.STANDARD);
        this.pageManager.setScrollListener(this.headerScrollListener);
        // FocusManager is initialised here, before onCreate asks whether focus is enabled.
        FocusManager.getInstance().init();
    }

    /**
     * Builds the header item list and hands it, with the header panels, to the HeaderController;
     * runs from onActivityCreated, after initView has set up the views and onCreate has built the
     * controller.
     */
    public final void initHeaders() {
        if (!AndroidInstantRuntime.support($ipChange, "1583509210")) {
            List<SessionHeaderItem> headerItems = null;
            SLinearLayout firstHeaderPanel;
            SLinearLayout secondHeaderPanel;
            // The first and second panels exist only in the optimised header layout; otherwise
            // null is passed to the controller for both.
            if (this.headerOpt) {
                firstHeaderPanel = (SLinearLayout) this.rootView.findViewById(ChatViewIds.first_header_panel_id);
                secondHeaderPanel = (SLinearLayout) this.rootView.findViewById(ChatViewIds.second_header_panel_id);
            } else {
                firstHeaderPanel = null;
                secondHeaderPanel = null;
            }

            LinearLayout header_panel_id = (LinearLayout) this.rootView.findViewById(ChatViewIds.header_panel_id);
            // In tablet mode the header backgrounds are removed: set to null with the optimised
            // header, or set to colour 0, which is fully transparent, otherwise.
            if (MainModuleInterface.getInstance().isTabletMode()) {
                if (firstHeaderPanel != null) {
                    firstHeaderPanel.setBackground(null);
                }

                if (secondHeaderPanel != null) {
                    secondHeaderPanel.setBackground(null);
                }

                if (this.headerOpt) {
                    header_panel_id.setBackground(null);
                } else {
                    header_panel_id.setBackgroundColor(0);
                }
            }

            this.headerPanel = header_panel_id;
            // Headers come from the shared registry; normalize runs before the null check.
            List headers = SessionHeaderRegistry.getInstance().getHeaders();
            HeaderListHelper.normalize(headers);
            if (headers != null) {
                int position = 0;
                headerItems = new ArrayList<>();

                // Positions follow list order. Example: for [A, B], where A is already a
                // HeaderItem and B is a plain header, A's position holder is set to 0 and B is
                // wrapped as a new HeaderItem at position 1.
                for (EpSessionHeader header : (List<EpSessionHeader>) headers) {
                    HeaderItem headerItem;
                    if (header instanceof HeaderItem) {
                        headerItem = (HeaderItem) header;
                        headerItem.getPositionHolder().setPosition(position);
                    } else {
                        headerItem = new HeaderItem(header, position);
                    }

                    ++position;
                    headerItems.add(headerItem);
                }
            }

            if (headerItems != null) {
                // Every item is bound to the same cached host before the controller sees the list.
                for (SessionHeaderItem headerItem : headerItems) {
                    headerItem.bindHost(this.getHeaderHost());
                }
            }

            // The controller gets null items when the registry returned null; finishInit must
            // follow init.
            this.headerController.init(this.getActivity(), firstHeaderPanel, secondHeaderPanel, header_panel_id, headerItems);
            this.headerController.finishInit();
        } else {
            $ipChange.ipc$dispatch("1583509210", new Object[]{this});
        }

    }

    /**
     * Looks up views in rootView, sets up the tab strip and pager, and builds one of two layout
     * helpers over the header panels, tab panel and pager.
     */
    public final void initView() {
        if (!AndroidInstantRuntime.support($ipChange, "-1429988286")) {
            NestedFrameLayout frameLayout = (NestedFrameLayout) this.rootView.findViewById(ChatViewIds.nested_frame_ly_id);
            this.nestedFrameLayout = frameLayout;
            this.projectionContainer = (FrameLayout) this.rootView.findViewById(ChatViewIds.prj_container);
            View tabBottomLine = this.rootView.findViewById(ChatViewIds.tab_bottom_line_id);
            SLinearLayout header_panel_id = (SLinearLayout) this.rootView.findViewById(ChatViewIds.header_panel_id);
            SLinearLayout first_header_panel_id = null;
            SLinearLayout second_header_panel_id = null;
            if (this.headerOpt) {
                first_header_panel_id = (SLinearLayout) this.rootView.findViewById(ChatViewIds.first_header_panel_id);
                second_header_panel_id = (SLinearLayout) this.rootView.findViewById(ChatViewIds.second_header_panel_id);
            }

            View tabPanel = this.rootView.findViewById(ChatViewIds.tab_panel_id);
            int tabPanelHeight;
            // The tab panel is shown at its dimension height only when tabs are supported;
            // otherwise it is gone and its height is passed as 0.
            if (this.isTabsSupported()) {
                tabPanel.setVisibility(View.VISIBLE);
                tabPanelHeight = frameLayout.getResources().getDimensionPixelOffset(ImDimenRes.tab_panel_height);
                if (MainModuleInterface.getInstance().isTabletMode() && this.headerOpt) {
                    com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(tabPanel, null);
                }
            } else {
                tabPanel.setVisibility(View.GONE);
                tabPanelHeight = 0;
            }

            if (this.isTabsSupported()) {
                this.initTabDecoration();
            }

            // Must run before the layout helper is built, since the helper takes this.viewPager.
            this.initViewPager();
            this.showWatermark();
            // With tabs, both panel flags are false; without tabs, the second panel is on and the
            // first only when efficient mode is closed, and a panel missing from the layout turns
            // its flag off. Example: tab-less, efficient mode open, both panels found gives first
            // false and second true.
            boolean firstPanelEnabled = !this.isTabsSupported() && !this.isEfficientModeOpen();
            boolean secondPanelEnabled = !this.isTabsSupported();

            if (first_header_panel_id == null) {
                firstPanelEnabled = false;
            }

            if (second_header_panel_id == null) {
                secondPanelEnabled = false;
            }

            boolean tabletMode = MainModuleInterface.getInstance().isTabletMode();
            // dropDownSupported also chose the layout containing drop_down_view_id in getLayoutId,
            // so this lookup matches the inflated layout.
            if (this.dropDownSupported) {
                SessionHomeDropDownLayout layout = (SessionHomeDropDownLayout) this.rootView.findViewById(ChatViewIds.drop_down_view_id);
                this.dropDownLayout = layout;
                if (layout != null) {
                    layout.setBackground(null);
                }
                boolean efficientModeOpen = this.isEfficientModeOpen();
                // Kept in mainLayoutHelper because the drop-down scroll callbacks and header
                // callbacks call it later.
                HomeMainLayoutHelper helper = new HomeMainLayoutHelper(frameLayout, layout, this.viewPager, tabPanel, first_header_panel_id, second_header_panel_id, header_panel_id, tabBottomLine, efficientModeOpen, this.headerScrollOffset, tabPanelHeight, firstPanelEnabled, secondPanelEnabled, tabletMode, this.sourceType, this.getSessionListPageDropDownScrollListener());
                this.mainLayoutHelper = helper;
                // In efficient mode, the helper's refresh requests call refreshEfficientData.
                if (efficientModeOpen) {
                    helper.setRefreshDataObserver(new HomeMainLayoutHelper.IRefreshDataObserver() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void onRefreshData() {
                            if (!AndroidInstantRuntime.support($ipChange, "972798271")) {
                                SessionFragmentImplV7.this.refreshEfficientData();
                            } else {
                                $ipChange.ipc$dispatch("972798271", new Object[]{this});
                            }
                        }
                    });
                }
            } else {
                // Without drop-down, a LegacyMainLayoutHelper is built over the same views and no
                // reference to it is kept.
                new LegacyMainLayoutHelper(frameLayout, this.viewPager, tabPanel, first_header_panel_id, second_header_panel_id, header_panel_id, tabBottomLine, tabPanelHeight, firstPanelEnabled, secondPanelEnabled, tabletMode, this.sourceType);
            }

            // The category button uses tabManager, so it is wired only when tabs exist.
            if (this.isTabsSupported()) {
                this.bindCategoryButton();
            }

        } else {
            $ipChange.ipc$dispatch("-1429988286", new Object[]{this});
        }
    }

    /**
     * Registers one receiver for two deployment actions and creates the VoiceRecordManager, only
     * when voice recording is supported and no receiver exists yet.
     */
    public final void initDeploymentReceiver() {
        if (!AndroidInstantRuntime.support($ipChange, "2043048231")) {
            if (VoiceRecordManager.isSupported() && this.deploymentReceiver == null) {
                Application application = AppContextHolder.getInstance().getApplication();
                this.deploymentReceiver = new BroadcastReceiver() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (AndroidInstantRuntime.support($ipChange, "247179180")) {
                            $ipChange.ipc$dispatch("247179180", new Object[]{this, context, intent});
                        } else {
                            // Broadcasts with a null intent are ignored.
                            if (intent == null) {
                                return;
                            }

                            String action = intent.getAction();
                            // Upload request: orderId defaults to 0 and force to false when the
                            // extras are missing; after tryUploadRecords returns, the result
                            // broadcast always carries the SUCCESS code and an empty message.
                            if ("action_try_upload_deployment_records".equals(action)) {
                                long orderId = intent.getLongExtra("orderId", 0L);
                                boolean force = intent.getBooleanExtra("force", false);
                                SessionFragmentImplV7.this.voiceRecordManager.tryUploadRecords(orderId, force);
                                Intent result = new Intent("action_try_upload_deployment_records_result");
                                result.putExtra("intent_key_error_code", VoiceRecordManager.DeploymentRecordStatus.SUCCESS.getStatusCode());
                                result.putExtra("intent_key_error_msg", "");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(result);
                            } else if ("action_is_deployment_recording".equals(action)) {
                                long orderId = intent.getLongExtra("orderId", 0L);
                                int recording = SessionFragmentImplV7.this.voiceRecordManager.isRecording(orderId) ? 1 : 0;
                                String message = String.format(Locale.getDefault(), "{\"isRecording\":%d}", Integer.valueOf(recording));
                                Intent result = new Intent("action_is_deployment_recording_result");
                                result.putExtra("intent_key_error_code", VoiceRecordManager.DeploymentRecordStatus.SUCCESS.getStatusCode());
                                result.putExtra("intent_key_error_msg", message);
                                LocalBroadcastManager.getInstance(context).sendBroadcast(result);
                            }

                        }
                    }
                };
                // The manager is created before the receiver is registered.
                if (this.voiceRecordManager == null) {
                    this.voiceRecordManager = new VoiceRecordManager(this.getActivity());
                }

                IntentFilter filter = new IntentFilter();
                filter.addAction("action_try_upload_deployment_records");
                filter.addAction("action_is_deployment_recording");
                LocalBroadcastManager.getInstance(application).registerReceiver(this.deploymentReceiver, filter);
            }
        } else {
            $ipChange.ipc$dispatch("2043048231", new Object[]{this});
        }
    }

    /**
     * Creates the wave card controller and view model, refreshes recommend cards whenever
     * prerender data changes, and starts the friend recommend presenter when an activity is
     * attached.
     */
    public final void initRecommendCard() {
        if (!AndroidInstantRuntime.support($ipChange, "982835519")) {
            this.waveCardController = new WaveCardController();
            this.sessionViewModel = ViewModelHelper.instance.get(this, SessionViewModel.class);
            // observe(this, ...) binds the observer to this fragment's lifecycle, so LiveData
            // removes it when the fragment is destroyed.
            this.sessionViewModel.getRecommendPrerenderData().observe(this, new Observer<RecommendPrerenderData>() {
                private static transient IpChange $ipChange;

                @Override
                public void onChanged(RecommendPrerenderData data) {
                    if (!AndroidInstantRuntime.support($ipChange, "1001636370")) {
                        ImLogger.debug("SessionFragmentImplV7", "observe recommendCardPrerenderData=" + data);
                        SessionFragmentImplV7 fragment = SessionFragmentImplV7.this;
                        if (fragment.viewPager != null && fragment.sessionPages != null) {
                            int currentItem = fragment.viewPager.getCurrentItem();
                            // With the refresh-all flag off, nothing refreshes while the
                            // category-0 page is shown; otherwise the shown page refreshes and, if
                            // it is not the category-0 page, that page refreshes too. Example:
                            // flag off, showing index 2, category 0 at index 0: pages 2 and 0
                            // refresh.
                            int allIndex = fragment.indexOfCategory(0L);
                            if (!FeatureFlags3.isRecommendCardRefreshAllEnabled() && currentItem == allIndex) {
                                return;
                            }
                            SessionPage currentPage = fragment.getPageAt(fragment.sessionPages, currentItem);
                            if (currentPage != null) {
                                currentPage.refreshRecommendCard();
                            }
                            if (currentItem != allIndex) {
                                SessionPage allPage = fragment.getPageAt(fragment.sessionPages, allIndex);
                                if (allPage != null) {
                                    allPage.refreshRecommendCard();
                                }
                            }
                        }
                    } else {
                        $ipChange.ipc$dispatch("1001636370", new Object[]{this, data});
                    }
                }
            });
            FragmentActivity activity = this.getActivity();
            // Without an activity the presenter is skipped and stays null, and onDestroy checks
            // for that.
            if (activity != null) {
                this.friendRecommendPresenter = new SessionFriendRecommendPresenter(activity, this.sessionViewModel);
                this.friendRecommendPresenter.start();
            }
        } else {
            $ipChange.ipc$dispatch("982835519", new Object[]{this});
        }
    }

    /**
     * Supplies the header host's conversation list: the conversations of the category-0 page when
     * it is a SessionListPage, otherwise a new empty list, so the result is never null.
     */
    public final List<DingtalkConversation> getAllSessionConversations() {
        if (!AndroidInstantRuntime.support($ipChange, "-791901102")) {
            if (CollectionUtils.isEmpty(this.sessionPages)) {
                return new ArrayList<>();
            } else {
                int allIndex = this.indexOfCategory(0L);
                if (allIndex < 0) {
                    return new ArrayList<>();
                } else {
                    SessionPage allPage = this.sessionPages.get(allIndex);
                    if (allPage instanceof SessionListPage) {
                        return ((SessionListPage) allPage).getConversations();
                    }
                    return new ArrayList<>();
                }
            }
        } else {
            return (List) $ipChange.ipc$dispatch("-791901102", new Object[]{this});
        }
    }

    /**
     * Bounds-checked lookup: returns null for a null or empty list or an index at or past the end;
     * rebuildPages and the recommend observer use it.
     */
    public final SessionPage getPageAt(ArrayList<SessionPage> pages, int index) {
        if (AndroidInstantRuntime.support($ipChange, "-485879940")) {
            return (SessionPage) $ipChange.ipc$dispatch("-485879940", new Object[]{this, pages, index});
        } else if (pages != null && !pages.isEmpty()) {
            if (index >= pages.size()) {
                return null;
            }
            return pages.get(index);
        } else {
            return null;
        }
    }

    /**
     * Created once and cached. The anonymous host reads headerController and headerPanel on every
     * call, so it can be handed out in onCreate, before initHeaders sets headerPanel.
     */
    public final SessionHeaderHost getHeaderHost() {
        if (!AndroidInstantRuntime.support($ipChange, "-1067654223")) {
            if (this.headerHost == null) {
                this.headerHost = new SessionHeaderHost() {
                    private static transient IpChange $ipChange;

                    @Override
                    public Activity getActivity() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "1445119537") ? (Activity) change.ipc$dispatch("1445119537", new Object[]{this}) : SessionFragmentImplV7.this.getActivity();
                    }

                    @Override
                    public List<DingtalkConversation> getDingtalkConversationList() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "-184661236") ? (List) change.ipc$dispatch("-184661236", new Object[]{this}) : SessionFragmentImplV7.this.getAllSessionConversations();
                    }

                    @Override
                    public long getEntranceId() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "1508524521") ? (Long) change.ipc$dispatch("1508524521", new Object[]{this}) : 0L;
                    }

                    @Override
                    public Fragment getFragment() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "-1848126120") ? (Fragment) change.ipc$dispatch("-1848126120", new Object[]{this}) : SessionFragmentImplV7.this;
                    }

                    @Override
                    @NonNull
                    public ISessionHeaderManager getSessionHeaderManager() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "-1675997405") ? (ISessionHeaderManager) change.ipc$dispatch("-1675997405", new Object[]{this}) : SessionFragmentImplV7.this.headerController;
                    }

                    @Override
                    public int getSessionType() {
                        IpChange change = $ipChange;
                        // Returns 128 for group sessions and 1 otherwise; isHomeSession below is
                        // the negation of the same group flag.
                        return AndroidInstantRuntime.support(change, "-457755129") ? (Integer) change.ipc$dispatch("-457755129", new Object[]{this}) : SessionFragmentImplV7.this.isGroupSession ? 128 : 1;
                    }

                    @Override
                    @NonNull
                    public ViewGroup getViewGroup() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "644345131") ? (ViewGroup) change.ipc$dispatch("644345131", new Object[]{this}) : SessionFragmentImplV7.this.headerPanel;
                    }

                    @Override
                    public VoiceRecordManager getVoiceRecordManager() {
                        IpChange change = $ipChange;
                        // The voice manager is created on first request through
                        // getOrCreateVoiceRecordManager and may be null when recording is
                        // unsupported.
                        return AndroidInstantRuntime.support(change, "-581421127") ? (VoiceRecordManager) change.ipc$dispatch("-581421127", new Object[]{this}) : SessionFragmentImplV7.this.getOrCreateVoiceRecordManager();
                    }

                    @Override
                    public boolean isBurnChatList() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "-153227677") ? (Boolean) change.ipc$dispatch("-153227677", new Object[]{this}) : false;
                    }

                    @Override
                    public boolean isHomeSession() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "-1338236557") ? (Boolean) change.ipc$dispatch("-1338236557", new Object[]{this}) : !SessionFragmentImplV7.this.isGroupSession;
                    }

                    @Override
                    public boolean isPersonal() {
                        return SessionTypeHelper.isPersonalSession(this);
                    }

                    @Override
                    public boolean isRecruitmentHrSession() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "221410968") ? (Boolean) change.ipc$dispatch("221410968", new Object[]{this}) : false;
                    }

                    @Override
                    public boolean isRecruitmentStudentSession() {
                        IpChange change = $ipChange;
                        return AndroidInstantRuntime.support(change, "673978323") ? (Boolean) change.ipc$dispatch("673978323", new Object[]{this}) : false;
                    }

                    @Override
                    public void onSessionLoadRetry() {
                        IpChange change = $ipChange;
                        if (AndroidInstantRuntime.support(change, "46383683")) {
                            change.ipc$dispatch("46383683", new Object[]{this});
                        } else {
                            // A retry from a header goes to retryAllSessionsLoad.
                            SessionFragmentImplV7.this.retryAllSessionsLoad();
                        }

                    }

                    @Override
                    public void reInitStickView() {
                        IpChange change = $ipChange;
                        // No local body for reInitStickView or setDisableWhenHorizontalMove.
                        if (AndroidInstantRuntime.support(change, "-1778722294")) {
                            change.ipc$dispatch("-1778722294", new Object[]{this});
                        }

                    }

                    @Override
                    public void setDisableWhenHorizontalMove(boolean disable) {
                        IpChange change = $ipChange;
                        if (AndroidInstantRuntime.support(change, "551714427")) {
                            change.ipc$dispatch("551714427", new Object[]{this, disable});
                        }

                    }

                    @Override
                    public void updateViewMessageUnreadCount(int count) {
                        IpChange change = $ipChange;
                        if (AndroidInstantRuntime.support(change, "1180198588")) {
                            change.ipc$dispatch("1180198588", new Object[]{this, count});
                        } else {
                            // Header unread counts go to the badge update that runs on the UI
                            // thread.
                            SessionFragmentImplV7.this.onUpdateDisplayViewUnreadCount(count);
                        }
                    }
                };
            }

            return this.headerHost;
        } else {
            return (SessionHeaderHost) $ipChange.ipc$dispatch("-1067654223", new Object[]{this});
        }
    }

    public final boolean isTabsSupported() {
        if (AndroidInstantRuntime.support($ipChange, "1563505333")) {
            return (Boolean) $ipChange.ipc$dispatch("1563505333", new Object[]{this});
        } else {
            // Tabs are supported exactly when the constructor created a TabManager.
            return this.tabManager != null;
        }
    }

    /**
     * Reloads the all-sessions page when it is shown, otherwise switches to it.
     */
    public final void retryAllSessionsLoad() {
        // With no pages nothing happens. On the category-0 page an AllSessionPage retries its
        // load; from any other page the pager jumps to the category-0 page without animation and
        // no retry is made.
        if (!AndroidInstantRuntime.support($ipChange, "-2039591629")) {
            if (CollectionUtils.isEmpty(this.sessionPages)) {
                return;
            }
            int currentItem = this.viewPager.getCurrentItem();
            int allIndex = this.indexOfCategory(0L);
            if (currentItem == allIndex) {
                SessionPage allPage = this.sessionPages.get(allIndex);
                if (allPage instanceof AllSessionPage) {
                    ((AllSessionPage) allPage).retryLoad();
                }
                return;
            }
            this.viewPager.setCurrentItem(allIndex, false);
        } else {
            $ipChange.ipc$dispatch("-2039591629", new Object[]{this});
        }
    }

    /**
     * Same shape as onHeaderOffsetChanged, plus a state: stores the offset, forwards state and
     * offset to the efficient-data listener, and, with drop-down supported and enabled, lets the
     * helper show the fold result.
     */
    public final void onHeaderScrolled(int state, float offset) {
        if (!AndroidInstantRuntime.support($ipChange, "-292725619")) {
            this.headerScrollOffset = offset;
            HeaderScrollListener listener = this.refreshEfficientDataListener;
            if (listener != null) {
                listener.onHeaderScrolled(state, offset);
            }

            if (this.dropDownSupported && this.dropDownEnabled) {
                HomeMainLayoutHelper helper = this.mainLayoutHelper;
                if (helper != null) {
                    helper.showFoldResult(state, offset);
                }
            }

        } else {
            $ipChange.ipc$dispatch("-292725619", new Object[]{this, state, offset});
        }
    }

    /**
     * Acts only when the current page's view is a RecyclerView whose adapter has at least one
     * item: it jumps to position 0 without animation and resets the nested frame's vertical scroll
     * to 0 so the outer frame returns to the top too.
     */
    public final void scrollCurrentPageToTop() {
        if (!AndroidInstantRuntime.support($ipChange, "-108151041")) {
            ArrayList<SessionPage> pages = this.sessionPages;
            if (pages != null) {
                View pageView = pages.get(this.viewPager.getCurrentItem()).getView();
                if (pageView instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) pageView;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null && adapter.getItemCount() > 0) {
                        recyclerView.scrollToPosition(0);
                        this.nestedFrameLayout.setScrollY(0);
                    }
                }
            }
        } else {
            $ipChange.ipc$dispatch("-108151041", new Object[]{this});
        }
    }

    /**
     * Created and registered only once; a search-hint change asks the header controller for its
     * SEARCH header and, if one exists, refreshes its hint. Registration failures are swallowed.
     */
    public final void registerSearchHintReceiver() {
        if (!AndroidInstantRuntime.support($ipChange, "-1953464046")) {
            if (this.searchHintReceiver == null) {
                this.searchHintReceiver = new BroadcastReceiver() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (!AndroidInstantRuntime.support($ipChange, "-1618334810")) {
                            if (intent != null && "action_search_query_hint_changed".equals(intent.getAction())) {
                                BaseSessionHeader headerHolder = SessionFragmentImplV7.this.headerController.getHeaderHolder(HeaderType.SEARCH);
                                if (headerHolder != null) {
                                    headerHolder.refreshSearchHint();
                                }
                            }
                        } else {
                            $ipChange.ipc$dispatch("-1618334810", new Object[]{this, context, intent});
                        }
                    }
                };
                try {
                    LocalBroadcastManager.getInstance(this.getContext()).registerReceiver(this.searchHintReceiver, new IntentFilter("action_search_query_hint_changed"));
                } catch (Throwable ignored) {
                }
            }
        } else {
            $ipChange.ipc$dispatch("-1953464046", new Object[]{this});
        }
    }

    /**
     * Preloads count text item views with a temporary vertical RecyclerView as parent; a zero or
     * negative count does nothing. Example: onCreate passes 16, queuing 16 views.
     */
    public final void preloadTextItems(AsyncViewPreLoader loader, int count) {
        if (!AndroidInstantRuntime.support($ipChange, "1071657485")) {
            if (count > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), 1, false);
                RecyclerView recyclerView = new RecyclerView(this.getActivity());
                recyclerView.setLayoutManager(layoutManager);
                loader.preload(SessionTextItemHolder.getViewType(), recyclerView, count);
            }
        } else {
            $ipChange.ipc$dispatch("1071657485", new Object[]{this, loader, count});
        }
    }

    @Override
    public void loadData() {
        if (AndroidInstantRuntime.support($ipChange, "2021118087")) {
            $ipChange.ipc$dispatch("2021118087", new Object[]{this});
        }
    }

    @Override
    public void onActivityCreated() {
        if (AndroidInstantRuntime.support($ipChange, "2087202233")) {
            $ipChange.ipc$dispatch("2087202233", new Object[]{this});
        }
    }

    /**
     * A switch-page broadcast carries a category id extra; a missing extra yields -1 and is
     * ignored, while ids of 0 and above go to switchToCategory.
     */
    public final void registerSwitchPageReceiver() {
        if (!AndroidInstantRuntime.support($ipChange, "-1208045406")) {
            if (this.switchPageReceiver == null) {
                this.switchPageReceiver = new BroadcastReceiver() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (!AndroidInstantRuntime.support($ipChange, "501952389")) {
                            if (intent != null && "action_session_v7_switch_page".equals(intent.getAction())) {
                                long categoryId = intent.getLongExtra("intent_key_session_v7_switch_category", -1L);
                                if (categoryId >= 0L) {
                                    SessionFragmentImplV7.this.switchToCategory(categoryId);
                                }

                            }
                        } else {
                            $ipChange.ipc$dispatch("501952389", new Object[]{this, context, intent});
                        }
                    }
                };
                Application application = AppContextHolder.getInstance().getApplication();
                try {
                    LocalBroadcastManager.getInstance(application).registerReceiver(this.switchPageReceiver, new IntentFilter("action_session_v7_switch_page"));
                } catch (Throwable ignored) {
                }
            }
        } else {
            $ipChange.ipc$dispatch("-1208045406", new Object[]{this});
        }
    }

    /**
     * Called last in onCreate; onDestroy undoes the three receivers with unregisterReceivers and
     * the focus helper with unregister.
     */
    public final void initBroadcast() {
        if (!AndroidInstantRuntime.support($ipChange, "-2056085310")) {
            FocusAddAndRemoveHelper helper = this.focusHelper;
            if (helper != null) {
                helper.register();
            }

            this.registerRollbackReceiver();
            this.registerSearchHintReceiver();
            this.registerSwitchPageReceiver();
        } else {
            $ipChange.ipc$dispatch("-2056085310", new Object[]{this});
        }

    }

    /**
     * Sends one event whose payload value is TRUE; setEventListener and loadDataDone both use it.
     */
    public final void notifyEventListener(@NonNull EventCenterAPI.EventListener listener) {
        if (!AndroidInstantRuntime.support($ipChange, "-1117916622")) {
            EventCenterAPI.EventPayload payload = new EventCenterAPI.EventPayload();
            payload.value = Boolean.TRUE;
            listener.onEvent(payload);
        } else {
            $ipChange.ipc$dispatch("-1117916622", new Object[]{this, listener});
        }
    }

    /**
     * The more button opens the category manager only when more than one tab is shown; the dialog
     * gets a copy of the shown tabs, and picking one reports a click before switchToCategory.
     */
    public final void bindCategoryButton() {
        if (!AndroidInstantRuntime.support($ipChange, "-323754165")) {
            this.rootView.findViewById(ChatViewIds.btn_more).setOnClickListener(new View.OnClickListener() {
                private static transient IpChange $ipChange;

                private void onCategorySelected(long categoryId) {
                    CallbackFactory.getAnalyticsReporter().ctrlClicked("Page_Cate_List_Button-Switch_Cate");
                    SessionFragmentImplV7.this.switchToCategory(categoryId);
                }

                @Override
                public void onClick(View view) {
                    if (AndroidInstantRuntime.support($ipChange, "1309202933")) {
                        $ipChange.ipc$dispatch("1309202933", new Object[]{this, view});
                    } else {
                        CallbackFactory.getAnalyticsReporter().ctrlClicked("Page_New_Chat_List_Button-Cate_list");
                        List shownTabs = SessionFragmentImplV7.this.tabManager.getShownTabs();
                        if (!CollectionUtils.isEmpty(shownTabs) && shownTabs.size() > 1) {
                            CategoryManagerFragment fragment = CategoryManagerFragment.newInstance();
                            fragment.setCategories(new ArrayList<>(shownTabs));
                            fragment.setOnCategoryClickListener(categoryId -> onCategorySelected(categoryId));
                            fragment.show(SessionFragmentImplV7.this.getFragmentManager(), "CategoryManagerFragment");
                        }
                    }
                }

            });
        } else {
            $ipChange.ipc$dispatch("-323754165", new Object[]{this});
        }
    }

    /**
     * The watermark view is made visible and drawn only when the plugin manager provides a
     * watermark; otherwise the view keeps its layout visibility.
     */
    public final void showWatermark() {
        if (!AndroidInstantRuntime.support($ipChange, "429054527")) {
            EpSessionListWatermark watermark = this.pluginManager.getWatermark();
            if (watermark != null) {
                View watermarkView = this.rootView.findViewById(ChatViewIds.iv_water_mark);
                watermarkView.setVisibility(View.VISIBLE);
                watermark.draw(this.getActivity(), watermarkView);
            }
        } else {
            $ipChange.ipc$dispatch("429054527", new Object[]{this});
        }
    }

    /**
     * Tints the edge view, then stores the tab strip and adds a spacing decoration; it runs from
     * initView, before rebuildPages sets up the strip's adapter.
     */
    public final void initTabDecoration() {
        if (!AndroidInstantRuntime.support($ipChange, "433389193")) {
            tintTabEdge();
            tabLayout = (RecyclerTabLayout) rootView.findViewById(ChatViewIds.recycler_tab_layout_id);
            tabLayout.addItemDecoration(new RecyclerView.ItemDecoration() {
                private static transient IpChange $ipChange;

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (!AndroidInstantRuntime.support($ipChange, "-538934312")) {
                        int position = parent.getChildAdapterPosition(view);
                        // Every item gets vertical padding and an end padding; the first item also
                        // gets a start padding, and the last gets lastItemEndPadding on the right
                        // instead. A single item counts as first, so it keeps itemEndPadding on
                        // the right.
                        outRect.set(0, DimenRes.itemVerticalPadding, DimenRes.itemEndPadding, DimenRes.itemVerticalPadding);
                        if (position == 0) {
                            outRect.left = DimenRes.firstItemStartPadding;
                        } else if (position == state.getItemCount() - 1) {
                            outRect.right = DimenRes.lastItemEndPadding;
                        }
                    } else {
                        $ipChange.ipc$dispatch("-538934312", new Object[]{this, outRect, view, parent, state});
                    }
                }
            });
        } else {
            $ipChange.ipc$dispatch("433389193", new Object[]{this});
        }
    }

    /**
     * Turns the edge gradient into a fade that starts fully transparent and ends at the list
     * background colour.
     */
    public final void tintTabEdge() {
        if (!AndroidInstantRuntime.support($ipChange, "878974348")) {
            View tabEdge = rootView.findViewById(ChatViewIds.tab_edge_id);
            Drawable background = tabEdge.getBackground();
            if (background instanceof GradientDrawable) {
                int color = ContextCompat.getColor(tabEdge.getContext(), ColorRes2.im_chat_list_bg_z1_color);
                // The second stop is the background colour when remote config head_bg_color equals
                // 1, which is also its default, or dark mode is on; otherwise it is 0, so the fade
                // ends transparent as well.
                int[] colors = {Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)),
                        RemoteConfigs.getInstance().getInt("head_bg_color", 1) != 1 && !ThemeHelper.isDarkMode() ? 0 : color};
                // Failures of setColors are swallowed and the drawable keeps its previous colours.
                try {
                    ((GradientDrawable) background).setColors(colors);
                } catch (Throwable ignored) {
                }
            }
        } else {
            $ipChange.ipc$dispatch("878974348", new Object[]{this});
        }
    }

    public final void initViewPager() {
        if (!AndroidInstantRuntime.support($ipChange, "-1738585019")) {
            // The pager background is cleared in tablet mode with the optimised header; the shared
            // page-change listener is created if needed and attached.
            ViewPager pager = (ViewPager) rootView.findViewById(ChatViewIds.view_pager_id);
            if (MainModuleInterface.getInstance().isTabletMode() && headerOpt) {
                pager.setBackground(null);
            }

            viewPager = pager;
            ensurePageChangeListener();
            pager.addOnPageChangeListener(pageChangeListener);
        } else {
            $ipChange.ipc$dispatch("-1738585019", new Object[]{this});
        }
    }

    /**
     * A single listener object per fragment instance, so onDestroy can remove exactly the object
     * that was added.
     */
    public final void ensurePageChangeListener() {
        if (!AndroidInstantRuntime.support($ipChange, "-1881944140")) {
            if (pageChangeListener == null) {
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onPageSelected(int position) {
                        if (!AndroidInstantRuntime.support($ipChange, "-2093113014")) {
                            ArrayList<SessionPage> pages = SessionFragmentImplV7.this.sessionPages;
                            SessionPage selectedPage = pages.get(position);
                            // A page that already reports ready gets no preload top-up.
                            int recycledViewCount = SessionFragmentImplV7.this.pageManager.getRecyclerPool().getRecycledViewCount(3);
                            AsyncViewPreLoader loader = AsyncViewPreLoader.getInstance(SessionFragmentImplV7.this.getActivity());
                            if (loader != null && !selectedPage.isReady()) {
                                int cachedCount = loader.getCachedCount(SessionTextItemHolder.getViewType());
                                // The top-up target is 10 text items, counting pooled and cached
                                // ones. Example: 3 recycled and 4 cached preloads 3 more; 6
                                // recycled and 5 cached gives -1, so preloadTextItems does
                                // nothing.
                                SessionFragmentImplV7.this.preloadTextItems(loader, 10 - recycledViewCount - cachedCount);
                            }

                            int size = pages.size();
                            // Every other page is marked inactive with reason 1 before the
                            // selected page is marked active with reason 1, so after this step
                            // only the selected page is active.
                            for (int i = 0; i < size; i++) {
                                if (i != position) {
                                    pages.get(i).onPageInactive(1);
                                }
                            }

                            selectedPage.onPageActive(1);
                        } else {
                            $ipChange.ipc$dispatch("-2093113014", new Object[]{this, position});
                        }

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // No local body for scroll progress or scroll state changes.
                        if (AndroidInstantRuntime.support($ipChange, "-1058288930")) {
                            $ipChange.ipc$dispatch("-1058288930", new Object[]{this, position, positionOffset, positionOffsetPixels});
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (AndroidInstantRuntime.support($ipChange, "-533819585")) {
                            $ipChange.ipc$dispatch("-533819585", new Object[]{this, state});
                        }

                    }
                };
            }

        } else {
            $ipChange.ipc$dispatch("-1881944140", new Object[]{this});
        }
    }

    @Override
    public boolean isEfficientModeOpen() {
        if (AndroidInstantRuntime.support($ipChange, "-627119821")) {
            return (Boolean) $ipChange.ipc$dispatch("-627119821", new Object[]{this});
        } else {
            // Reads EfficientModeHelper on every call and stores the result in the inherited
            // efficientMode field.
            return this.efficientMode = EfficientModeHelper.isOpen();
        }
    }

    public final void deactivate() {
        if (!AndroidInstantRuntime.support($ipChange, "-502294921")) {
            // Clears started, makes the TabManager inactive, marks the current page inactive with
            // reason 2, and cancels a pending tab highlight.
            started = false;
            TabManager manager = this.tabManager;
            if (manager != null) {
                manager.setActive(false);
            }

            ArrayList<SessionPage> pages = sessionPages;
            if (pages != null) {
                pages.get(viewPager.getCurrentItem()).onPageInactive(2);
            }

            TabScrollTask task = this.tabScrollTask;
            if (task != null) {
                handler.removeCallbacks(task);
            }

        } else {
            $ipChange.ipc$dispatch("-502294921", new Object[]{this});
        }
    }

    @NonNull
    public final List<TabItem> getTabList() {
        if (!AndroidInstantRuntime.support($ipChange, "-1108488221")) {
            TabManager manager = this.tabManager;
            if (manager == null) {
                // Without a TabManager, defaultTabs is filled with one default tab on first use
                // and returned itself, not a copy, so rebuildPages and onTabInfoChange copy it
                // before iterating.
                if (defaultTabs.isEmpty()) {
                    defaultTabs.add(TabManager.createDefaultTab());
                }

                return defaultTabs;
            } else {
                return manager.getTabs();
            }
        } else {
            return (List) $ipChange.ipc$dispatch("-1108488221", new Object[]{this});
        }
    }

    public final void activate() {
        if (!AndroidInstantRuntime.support($ipChange, "-1038454160")) {
            // Order: set started, make the TabManager active and restore it, resume the header,
            // register the projection container for focus, request a device-status fetch, and then
            // mark the current page active with reason 2.
            started = true;
            TabManager manager = this.tabManager;
            if (manager != null) {
                manager.setActive(true);
                this.tabManager.restore();
            }

            headerController.resume();
            FocusInterface.getInstance().register(projectionContainer);
            IMEngine.getIMService(DeviceStatusService.class).fetch(false);
            ArrayList<SessionPage> pages = sessionPages;
            if (pages != null) {
                pages.get(viewPager.getCurrentItem()).onPageActive(2);
            }

        } else {
            $ipChange.ipc$dispatch("-1038454160", new Object[]{this});
        }
    }

    public final void initFontScale() {
        if (!AndroidInstantRuntime.support($ipChange, "-702031231")) {
            try {
                // Font scale of the activity's configuration at creation; any exception is
                // swallowed and the field stays 0.
                createStateFontScale = getActivity().getResources().getConfiguration().fontScale;
            } catch (Throwable ignored) {
            }
        } else {
            $ipChange.ipc$dispatch("-702031231", new Object[]{this});
        }
    }

    @Override
    public AllDataLoadListener getAllDataLoadListener() {
        if (AndroidInstantRuntime.support($ipChange, "-473691896")) {
            return (AllDataLoadListener) $ipChange.ipc$dispatch("-473691896", new Object[]{this});
        } else {
            return this;
        }
    }

    @Override
    public IContentScrollingListener getContentScrollingListener() {
        if (AndroidInstantRuntime.support($ipChange, "-450332582")) {
            return (IContentScrollingListener) $ipChange.ipc$dispatch("-450332582", new Object[]{this});
        } else {
            return this;
        }
    }

    @Override
    public float getCreateStateFontScale() {
        if (AndroidInstantRuntime.support($ipChange, "596326311")) {
            return (Float) $ipChange.ipc$dispatch("596326311", new Object[]{this});
        } else {
            return createStateFontScale;
        }
    }

    @Override
    public SessionFragment.CustomConversationClickListener getCustomConversationClickListener() {
        if (AndroidInstantRuntime.support($ipChange, "1062737046")) {
            return (SessionFragment.CustomConversationClickListener) $ipChange.ipc$dispatch("1062737046", new Object[]{this});
        } else {
            return customClickListener;
        }
    }

    @Override
    public int getLayoutId() {
        if (AndroidInstantRuntime.support($ipChange, "302780971")) {
            return (Integer) $ipChange.ipc$dispatch("302780971", new Object[]{this});
        } else {
            // The drop-down layout variant is used exactly when dropDownSupported is true, which
            // matches the view lookups in initView.
            return dropDownSupported ? LayoutRes.session_fragment_v7_2_ly : LayoutRes.session_fragment_v7;
        }
    }

    @Override
    public int getPageType() {
        if (AndroidInstantRuntime.support($ipChange, "-725002296")) {
            return (Integer) $ipChange.ipc$dispatch("-725002296", new Object[]{this});
        } else {
            // Fixed page type 1; the page name and analytics id below are also constants.
            return 1;
        }
    }

    @Override
    public String getPageName() {
        if (AndroidInstantRuntime.support($ipChange, "-602739523")) {
            return (String) $ipChange.ipc$dispatch("-602739523", new Object[]{this});
        } else {
            return "Chat_List";
        }
    }

    @Override
    public String getPageSpmCnt() {
        if (AndroidInstantRuntime.support($ipChange, "1254764299")) {
            return (String) $ipChange.ipc$dispatch("1254764299", new Object[]{this});
        } else {
            return "a2o5v.12290059";
        }
    }

    @Override
    public List<SessionListener> getSessionListeners() {
        if (AndroidInstantRuntime.support($ipChange, "1868568179")) {
            return (List) $ipChange.ipc$dispatch("1868568179", new Object[]{this});
        } else {
            return sessionListeners;
        }
    }

    public final int getTabItemLayoutId() {
        if (AndroidInstantRuntime.support($ipChange, "-86543821")) {
            return (Integer) $ipChange.ipc$dispatch("-86543821", new Object[]{this});
        } else {
            return LayoutRes.session_v7_tab_item_v2_ly;
        }
    }

    @Override
    public SessionViewModel getSessionViewModel() {
        if (AndroidInstantRuntime.support($ipChange, "2128437767")) {
            return (SessionViewModel) $ipChange.ipc$dispatch("2128437767", new Object[]{this});
        } else {
            return sessionViewModel;
        }
    }

    @Override
    public WaveCardController getWaveCardController() {
        if (AndroidInstantRuntime.support($ipChange, "1989640247")) {
            return (WaveCardController) $ipChange.ipc$dispatch("1989640247", new Object[]{this});
        } else {
            return waveCardController;
        }
    }

    @Override
    public boolean isSupportSessionListPageDropDown() {
        if (AndroidInstantRuntime.support($ipChange, "1673347724")) {
            return (Boolean) $ipChange.ipc$dispatch("1673347724", new Object[]{this});
        } else {
            return dropDownSupported;
        }
    }

    @Override
    public void loadDataDone() {
        if (AndroidInstantRuntime.support($ipChange, "564176037")) {
            $ipChange.ipc$dispatch("564176037", new Object[]{this});
        } else {
            // Marks data as loaded before notifying, so a listener set later through
            // setEventListener is notified at once.
            allDataLoaded = true;
            EventCenterAPI.EventListener listener = eventListener;
            if (listener != null) {
                notifyEventListener(listener);
            }

        }
    }

    @Override
    public int getSessionCount() {
        if (AndroidInstantRuntime.support($ipChange, "-93728298")) {
            return (Integer) $ipChange.ipc$dispatch("-93728298", new Object[]{this});
        } else {
            return super.getSessionCount();
        }
    }

    @Override
    public ArrayList<DingtalkConversation> getConversationList() {
        if (AndroidInstantRuntime.support($ipChange, "841617964")) {
            return (ArrayList) $ipChange.ipc$dispatch("841617964", new Object[]{this});
        } else {
            return super.getConversationList();
        }
    }
}
