/*
 * Stacks one page per tab inside this frame and shows only the selected one. init must run before
 * setTabs, because setTabs registers the FeedDataCenter observers under pageKey and its first
 * selectTab calls the trigger. Each observer callback renders posts into its own page. Selecting a
 * tab tells the tab control and asks the trigger to refresh. showEmptyView and setScrolledToBottom
 * find the page they act on by zone code. pages and currentItem are the shared state: currentItem
 * indexes pages, and -1 means no tab is selected.
 */
package com.alibaba.android.dingtalk.circle.profession.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.TopicTabObject;
import com.alibaba.android.dingtalk.circle.profession.proxy.ITabControll;
import com.alibaba.android.dingtalk.circle.profession.widget.ProfessionCircleEmptyView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedDataCenter;

/**
 * The feeds of a topic's tabs, one page each, the selected one shown: a page lists the posts its
 * category holds in FeedDataCenter (author and text) or its empty view. Selecting a tab tells the
 * tab control and loads the tab's feed again; reaching the bottom loads the next page.
 */
public class TopicViewPager extends FrameLayout {

    public interface OnTabScrollCallback {
        void onScroll(float translationY);
    }

    /**
     * One tab's views: a vertical root holding the post list above the empty view.
     */
    public final class Page {
        public final TopicTabObject tab;
        public final LinearLayout list;
        public final ProfessionCircleEmptyView emptyView;

        Page(TopicTabObject tab) {
            this.tab = tab;
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            emptyView = new ProfessionCircleEmptyView(getContext());
            emptyView.setVisibility(GONE);
            root.addView(list);
            root.addView(emptyView);
            // Since Page is an inner class, this is the pager's own addView, so each page root is
            // a direct child of the frame; selectTab reaches that root through list.getParent().
            addView(root);
        }

        /**
         * Rebuilds every row from scratch on each call. An empty list leaves the empty view's
         * visibility unchanged, so an empty view shown earlier stays up until posts arrive or
         * showEmptyView is called with null data.
         */
        void show(List<ContentObject> posts) {
            list.removeAllViews();
            for (ContentObject post : posts) {
                TextView row = new TextView(getContext());
                row.setPadding(32, 24, 32, 24);
                row.setText(post.authorNick + ": " + post.text);
                list.addView(row);
            }
            if (!posts.isEmpty()) {
                emptyView.setVisibility(GONE);
            }
        }
    }

    public int pageKey;
    public long topicId;
    public ITabControll tabControl;
    public ITopicFeedTrigger trigger;
    public OnTabScrollCallback scrollCallback;
    public final List<Page> pages = new ArrayList<>();
    /**
     * -1 while no page exists or none has been selected yet; getCurrentZoneCode then returns null.
     */
    public int currentItem = -1;
    /**
     * The bottom state from the previous call, so that loading more fires only on the change from
     * not-at-bottom to at-bottom.
     */
    public boolean scrolledToBottom;
    public boolean resumed;

    public TopicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, int pageKey, ITabControll tabControl, ITopicFeedTrigger trigger) {
        this.pageKey = pageKey;
        this.tabControl = tabControl;
        this.trigger = trigger;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setOnTabScrollCallback(OnTabScrollCallback callback) {
        this.scrollCallback = callback;
    }

    public void setTabs(List<TopicTabObject> tabs) {
        removeAllViews();
        pages.clear();
        // Starts at the first kept page. When several tabs set defaultInsertTab, the last one
        // wins: with tabs [A, B(default), C(default)], selected ends at 2.
        int selected = 0;
        for (TopicTabObject tab : tabs) {
            if (tab == null) {
                continue;
            }
            Page page = new Page(tab);
            if (tab.categoryObject != null) {
                // Observers are keyed by pageKey and category id, and the lambda captures this
                // page; a tab without a categoryObject gets no observer, so its list is never
                // filled.
                FeedDataCenter.getInstance().setObserver(pageKey, tab.categoryObject.categoryId, (posts, noMore) -> page.show(posts));
            }
            if (tab.defaultInsertTab) {
                // pages.size() before the add is this page's index, and it counts only non-null
                // tabs: with [null, X(default)], selected is 0.
                selected = pages.size();
            }
            pages.add(page);
        }
        // Keeps -1 when the tab list yields no pages, because selectTab(0) then returns without
        // setting anything.
        currentItem = -1;
        selectTab(selected);
    }

    public void selectTab(int index) {
        // An index out of range changes nothing and makes no calls.
        if (index < 0 || index >= pages.size()) {
            return;
        }
        currentItem = index;
        for (int i = 0; i < pages.size(); i++) {
            ((View) pages.get(i).list.getParent()).setVisibility(i == index ? VISIBLE : GONE);
        }
        // The tab control is told before the trigger refreshes. Both run on every call, including
        // reselecting the tab already shown.
        if (tabControl != null) {
            tabControl.onTabSelected(index);
        }
        if (trigger != null) {
            trigger.refresh(pages.get(index).tab.zoneCode);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public String getCurrentZoneCode() {
        return currentItem < 0 || currentItem >= pages.size() ? null : pages.get(currentItem).tab.zoneCode;
    }

    /**
     * Every page whose zone code equals the argument is updated; a page with a null zone code
     * never matches. Null data hides the empty view and keeps the rows; non-null data clears the
     * rows and shows the bound empty view.
     */
    public void showEmptyView(String zoneCode, ProfessionCircleEmptyView.EmptyData data) {
        for (Page page : pages) {
            if (page.tab.zoneCode != null && page.tab.zoneCode.equals(zoneCode)) {
                if (data == null) {
                    page.emptyView.setVisibility(GONE);
                } else {
                    page.list.removeAllViews();
                    page.emptyView.bind(data);
                    page.emptyView.setVisibility(VISIBLE);
                }
            }
        }
    }

    /** Reaching the bottom (not staying there) loads the shown tab's next page. */
    public void setScrolledToBottom(boolean bottom) {
        // With the calls true, true, false, true, onLoadMore runs twice. When no tab is selected,
        // nothing loads, but the bottom state is still recorded.
        if (bottom && !scrolledToBottom && trigger != null && getCurrentZoneCode() != null) {
            trigger.onLoadMore(getCurrentZoneCode());
        }
        scrolledToBottom = bottom;
    }

    public void onPageResume() {
        resumed = true;
    }

    public void onPagePause() {
        resumed = false;
    }

    /**
     * After this, pages is empty, so getCurrentZoneCode returns null even though currentItem keeps
     * its value.
     */
    public void destroy() {
        pages.clear();
        removeAllViews();
    }
}
