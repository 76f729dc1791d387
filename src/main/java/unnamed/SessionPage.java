package unnamed;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.dingtalkim.session.v7.PageManager;
import com.alibaba.wukong.im.category.CategoryObject;

/**
 * One page of the session home's pager, the page of a category tab. The home attaches it to its
 * activity, makes it active while it shows (reason 1: picked in the pager, 2: the home started,
 * stopped or rebuilt) and releases it when its tab goes.
 */
public abstract class SessionPage {
    public CategoryObject category;
    public Activity activity;
    public PageManager pageManager;
    public boolean active;

    protected SessionPage(CategoryObject category) {
        this.category = category;
    }

    public void updateCategory(CategoryObject category) {
        this.category = category;
    }

    public void attach(Activity activity, PageManager pageManager) {
        this.activity = activity;
        this.pageManager = pageManager;
    }

    /** The page's view, made on first call. */
    public abstract View getView();

    public String getTitle() {
        return category == null ? null : category.name;
    }

    public void onPageActive(int reason) {
        active = true;
    }

    public void onPageInactive(int reason) {
        active = false;
    }

    /** Ready while active: picking it again preloads no more items. */
    public boolean isReady() {
        return active;
    }

    public boolean canScrollUp(int direction) {
        View view = getView();
        return view != null && view.canScrollVertically(direction);
    }

    /** The recommendation card's data changed. */
    public void refreshRecommendCard() {
    }

    public void release() {
        active = false;
    }
}
