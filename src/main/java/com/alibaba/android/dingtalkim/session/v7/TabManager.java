/*
 * Keeps the session home's tab list and rebuilds it from the category lists that the IM service
 * hands over. The first entry is always the "All" tab made at construction. setActive adds or
 * removes the category listener, but only when the state changes, and release removes it. restore
 * asks for a fresh list on demand. Each rebuild compares the tab ids before and after: a changed
 * sequence goes to onTabShowListChange with both lists, and an equal one goes only to
 * onTabInfoChange.
 */
package com.alibaba.android.dingtalkim.session.v7;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.CategoryService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.category.CategoryObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.CategoryChangeListener;
import unnamed.R;
import unnamed.TabItem;

/**
 * The session home's tabs: "All" (category 0), then the user's conversation categories that the
 * IM service lists. While active it follows the categories' changes and tells the home when the
 * shown tabs change, or when a tab's title or unread count does.
 */
public class TabManager {

    /**
     * Implemented by the home; every call made here passes false for scrollToTab.
     */
    public interface TabChangeListener {
        void onTabInfoChange(boolean scrollToTab);

        void onTabShowListChange(List<TabItem> oldTabs, List<TabItem> newTabs);
    }

    private final TabChangeListener listener;
    private List<TabItem> tabs = new ArrayList<>();
    private boolean active;
    /**
     * Single adds and deletes do nothing here; the tabs change only when a whole category list
     * arrives.
     */
    private final CategoryChangeListener categoryListener = new CategoryChangeListener() {
        @Override
        public void onCategoryAdd(CategoryObject category) {
        }

        @Override
        public void onCategoryListChange(List<CategoryObject> list) {
            showCategories(list);
        }

        @Override
        public void onCategoryDelete(CategoryObject category) {
        }

        @Override
        public void onCategoryListUpdate(List<CategoryObject> list) {
            showCategories(list);
        }

        @Override
        public void onCategoryTitleChange(CategoryObject category) {
            listener.onTabInfoChange(false);
        }

        // Conversations changed category ids, so the shared unread manager is asked to refresh its
        // counts.
        @Override
        public void onCategoryIdChange(List<Conversation> list) {
            CategoryUnreadManager.getInstance().refresh();
        }
    };

    public TabManager(TabChangeListener listener) {
        this.listener = listener;
        tabs.add(createDefaultTab());
    }

    public static TabItem createDefaultTab() {
        return new TabItem(new CategoryObject(0L, AppContextHolder.getInstance().getApplication().getString(R.string.session_tab_all), 0));
    }

    public List<TabItem> getTabs() {
        return tabs;
    }

    public List<TabItem> getShownTabs() {
        return new ArrayList<>(tabs);
    }

    /**
     * Returns early when the state is unchanged, so the listener is never added twice and never
     * removed when it was not added.
     */
    public void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        CategoryService service = IMEngine.getIMService(CategoryService.class);
        if (active) {
            service.addCategoryChangeListener(categoryListener);
        } else {
            service.removeCategoryChangeListener(categoryListener);
        }
    }

    /** Lists the categories again, as they may have changed while the home was away. */
    public void restore() {
        IMEngine.getIMService(CategoryService.class).listCategorys(new Callback<List<CategoryObject>>() {
            @Override
            public void onSuccess(List<CategoryObject> list) {
                showCategories(list);
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(List<CategoryObject> data, int progress) {
            }
        });
    }

    /** The tabs' unread counts changed; the home redraws the tabs. */
    public void onUnreadChanged() {
        listener.onTabInfoChange(false);
    }

    public void release() {
        setActive(false);
    }

    /**
     * Keeps the existing first tab, then appends one tab for each category with a non-zero id, in
     * list order, so a category 0 in the list never duplicates "All". Example: tabs [0,5] and
     * categories [0,5,7] give ids [0,5,7], which differ, so onTabShowListChange fires. A later
     * list [5] gives [0,5]; compared with [0,5,7] it differs again, while a repeat of [0,5,7]
     * fires only onTabInfoChange so renamed titles redraw.
     */
    private void showCategories(List<CategoryObject> categories) {
        List<TabItem> newTabs = new ArrayList<>();
        newTabs.add(tabs.get(0));
        List<Long> oldIds = new ArrayList<>();
        for (TabItem tab : tabs) {
            oldIds.add(tab.getId());
        }
        List<Long> newIds = new ArrayList<>();
        newIds.add(0L);
        for (CategoryObject category : categories) {
            if (category.id != 0L) {
                newTabs.add(new TabItem(category));
                newIds.add(category.id);
            }
        }
        // tabs is swapped before the listener is told, so a listener reading getTabs already sees
        // the new list.
        List<TabItem> oldTabs = tabs;
        tabs = newTabs;
        if (!oldIds.equals(newIds)) {
            listener.onTabShowListChange(oldTabs, newTabs);
        } else {
            listener.onTabInfoChange(false);
        }
    }
}
