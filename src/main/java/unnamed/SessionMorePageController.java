/*
 * Drives a "more" page that appears behind the session list as the user pulls the list down. The
 * session list page reports each scroll offset to onDropDownScroll. That method compares the
 * offset with the last one to detect start, expand and fold, then calls updateDropDownProgress to
 * fade and scale the page and header views. Start shows the fragment, which is created lazily and
 * added to the container. Fold hides it. lastScrollOffset, tabHeaderHeight, morePageShown and
 * openedByToolbar carry state between calls. Most methods first check
 * AndroidInstantRuntime.support and, when it returns true, hand the call to ipChange's dispatch
 * and skip their own body.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.dingtalkbase.widgets.views.drag.DtViewGroupDragHelper;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.fragments.DingKitMoreFragment;
import com.alibaba.android.dingtalkim.base.fragments.IDingKitMorePage;
import com.alibaba.android.dingtalkim.base.fragments.ISessionListPage;
import com.alibaba.android.dingtalkim.base.fragments.ISessionListPageDropDownScrollListener;
import com.alibaba.android.dingtalkui.activity.BaseUIActivity;
import com.alibaba.android.rimet.biz.home.v2.activity.HomeActivityV2;
import com.alibaba.android.rimet.biz.home.v2.more.HomeMoreContainerLayout;
import com.alibaba.android.rimet.biz.home.v2.widget.im.BaseDraggableBackground;
import com.alibaba.android.rimet.biz.home.v2.widget.im.RefreshHeaderContent;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.dingtalk.nest.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class SessionMorePageController extends BaseDraggableBackground implements IDingKitMorePage.EventListener, ISessionListPageDropDownScrollListener {

    private static transient IpChange $ipChange;
    /**
     * True while progress is past the haptic point, so the vibration fires once per crossing.
     */
    public boolean hapticTriggered;
    /**
     * Offset from the previous onDropDownScroll call; transitions are detected by comparing it
     * with the new offset.
     */
    public int lastScrollOffset;

    public final HomeMoreContainerLayout moreContainer;

    public final View topBarView;

    /**
     * Mirrors whether the fragment was last shown or hidden, so setMorePageShow can skip repeated
     * requests.
     */
    public boolean morePageShown;

    /**
     * Set when the toolbar button opened the page rather than a pull gesture. It changes the
     * analytics values and is cleared on fold.
     */
    public boolean openedByToolbar;
    /**
     * Last scroll state received; bindSessionListPage replays a reset scroll with it when the page
     * changes.
     */
    public ISessionListPageDropDownScrollListener.ScrollState scrollState;
    /**
     * Combined height of the top bar, header and sub header, measured at drag start and used as
     * the clip origin.
     */
    public int tabHeaderHeight;

    /**
     * Looks up the top bar and the more container, makes the container visible and pads its top by
     * 44 dp with a toolbar or 12 dp without.
     */
    public SessionMorePageController(Activity activity, boolean hasToolbar) {
        super(activity, hasToolbar);
        this.morePageShown = false;
        this.openedByToolbar = false;
        this.scrollState = new ISessionListPageDropDownScrollListener.ScrollState();
        this.topBarView = activity.findViewById(2131373888);
        this.moreContainer = (HomeMoreContainerLayout) this.hostActivity.findViewById(2131366915);
        HomeMoreContainerLayout homeMoreContainerLayout = this.moreContainer;
        if (homeMoreContainerLayout != null) {
            ViewUtils.setVisibility(homeMoreContainerLayout, View.VISIBLE);
            this.moreContainer.setPadding(0, ActivityUtils.dpToPx(activity, hasToolbar ? 44.0f : 12.0f), 0, 0);
        }
    }

    /**
     * Creates the fragment once and caches it in moreFragment. If the factory returns null, the
     * field stays null and the next call tries again.
     */
    @Override
    public Fragment createMoreFragment() {
        IpChange ipChange = $ipChange;
        // When the runtime supports this key, the call goes to ipChange's dispatch and the body
        // below is skipped.
        if (AndroidInstantRuntime.support(ipChange, "-991253322")) {
            return (Fragment) ipChange.ipc$dispatch("-991253322", new Object[]{this});
        } else if (this.moreFragment == null) {
            DingKitMoreFragment fragment = IMInterface.getInstance().createDingKitMoreFragment(Bundle.EMPTY);
            if (fragment != null) {
                fragment.setEventListener(this);
                fragment.setSessionListPage(this.sessionListPage);
            }
            this.moreFragment = fragment;
            return this.moreFragment;
        } else {
            return this.moreFragment;
        }
    }

    /**
     * Shows or hides the more fragment in one transaction. It does nothing when the activity is
     * gone, the state is unchanged, or a hide is asked for before any fragment exists.
     */
    public final void setMorePageShow(boolean show) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-709315629")) {
            ipChange.ipc$dispatch("-709315629", new Object[]{this, Boolean.valueOf(show)});
            return;
        }
        BaseUIActivity baseUIActivity = this.baseActivity;
        if (baseUIActivity != null && ActivityUtils.isActivityValid(this.hostActivity)) {
            FragmentManager supportFragmentManager = this.baseActivity.getSupportFragmentManager();
            if (supportFragmentManager == null) {
                return;
            }
            if (this.morePageShown == show) {
                return;
            }
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            if (this.moreFragment == null) {
                if (!show) {
                    return;
                }
                // The first show creates the fragment and adds it to the container in the same
                // transaction that shows it.
                createMoreFragment();
                beginTransaction.add(2131366915, this.moreFragment);
            }
            CompatLogger.log("MoreDraggableAppFromSession", "MoreDraggableAppFromSession", "setMorePageShow:" + show + ", back:" + this.moreFragment);
            if (show) {
                beginTransaction.show(this.moreFragment);
            } else {
                beginTransaction.hide(this.moreFragment);
            }
            // Allowing state loss lets the commit go through even after the activity has saved its
            // state, instead of throwing.
            beginTransaction.commitAllowingStateLoss();
            this.morePageShown = show;
        }
    }

    /**
     * Fades and scales the more page in while the session list is pulled down,
     * and fades the header views out once the pull passes 55%.
     */
    public final void updateDropDownProgress(int start, int end, int current, float progress, ISessionListPageDropDownScrollListener.ScrollState state) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1746383881")) {
            ipChange.ipc$dispatch("1746383881", new Object[]{this, Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(current), Float.valueOf(progress), state});
            return;
        }
        // Worked example: start=0, end=400, threshold=100 gives range=400, max=400 and
        // hapticProgress=0.25.
        float threshold = state.expandThreshold;
        float range = (float) (end - start);
        float max = Math.max(threshold, range);
        float hapticProgress = (state.expandThreshold * 1.0f) / range;
        // Header alpha stays 1 up to 55% progress, then falls linearly and reaches 0 at 100%. For
        // example, progress 0.775 gives 1-(0.225/0.45)=0.5.
        float headerAlpha = Math.max(0.0f, progress > 0.55f ? 1.0f - ((progress - 0.55f) / 0.45f) : 1.0f);
        // The page only starts to appear past the threshold offset. With the numbers above,
        // current=250 gives (250-100)/(400-100)=0.5, clamped to 0..1.
        float pageProgress = (float) current > threshold ? Math.min(1.0f, Math.max(0.0f, (((float) current) - threshold) / (max - threshold))) : 0.0f;
        // Once the page is visible, its alpha is never below 0.05, so it does not flicker at the
        // first pixel.
        float pageAlpha = pageProgress == 0.0f ? 0.0f : Math.max(0.05f, pageProgress);
        // Scale grows from 0.9 to about 1.0 as pageProgress goes from 0 to 1; pageProgress 0.5
        // gives 0.95.
        float pageScale = pageProgress * 0.100000024f + 0.9f;
        Fragment fragment = this.moreFragment;
        if (!(fragment == null || fragment.getView() == null)) {
            this.moreFragment.getView().setAlpha(pageAlpha);
            this.moreFragment.getView().setScaleX(pageScale);
            this.moreFragment.getView().setScaleY(pageScale);
        }
        HomeMoreContainerLayout homeMoreContainerLayout = this.moreContainer;
        if (homeMoreContainerLayout != null) {
            // The clip changes only while the page is visible. Its alpha is the inverse of the
            // header alpha.
            if (pageProgress > 0.0f) {
                homeMoreContainerLayout.setClipAlpha(Math.max(0.0f, 1.0f - headerAlpha));
                // Past 55% the clip starts at the top; before that it starts below the header
                // block and grows with the offset.
                if (progress > 0.55f) {
                    this.moreContainer.setClipRange(0, this.tabHeaderHeight + current);
                } else {
                    HomeMoreContainerLayout containerLayout = this.moreContainer;
                    int tabHeader = this.tabHeaderHeight;
                    containerLayout.setClipRange(tabHeader, tabHeader + current);
                }
            }
            // Vibrate once when the pull crosses the expand threshold.
            if (progress > hapticProgress && !this.hapticTriggered) {
                this.moreContainer.performHapticFeedback(0);
            }
            // Dropping back under the haptic point clears the flag, so the next crossing vibrates
            // again.
            this.hapticTriggered = progress > hapticProgress;
        }
        updateHeaderAlpha(state, headerAlpha);
    }

    /**
     * Applies one alpha to the top bar, header and sub header. At exactly 0 it also makes them
     * invisible, which happens at full progress; otherwise they stay visible.
     */
    public final void updateHeaderAlpha(ISessionListPageDropDownScrollListener.ScrollState state, float alpha) {
        IpChange ipChange = $ipChange;
        int visibility = 0;
        if (AndroidInstantRuntime.support(ipChange, "458325189")) {
            ipChange.ipc$dispatch("458325189", new Object[]{this, state, Float.valueOf(alpha)});
            return;
        }
        View view = this.topBarView;
        if (view != null) {
            view.setAlpha(alpha);
        }
        View headerView = state.headerView;
        if (headerView != null) {
            headerView.setAlpha(alpha);
        }
        View subHeaderView = state.subHeaderView;
        if (subHeaderView != null) {
            subHeaderView.setAlpha(alpha);
        }
        if (alpha == 0.0f) {
            visibility = 4;
        }
        ViewUtils.setVisibility(this.topBarView, visibility);
        ViewUtils.setVisibility(state.headerView, visibility);
        ViewUtils.setVisibility(state.subHeaderView, visibility);
    }

    /**
     * Opens the page from the toolbar by asking the session list to scroll to its end. Returns
     * true to consume the click, or false when no page is bound.
     */
    @Override
    public boolean interceptDingKitToolbarMore() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1157221970")) {
            return ((Boolean) ipChange.ipc$dispatch("-1157221970", new Object[]{this})).booleanValue();
        }
        ISessionListPage iSessionListPage = this.sessionListPage;
        if (iSessionListPage == null) {
            return false;
        }
        this.openedByToolbar = true;
        iSessionListPage.onSessionListPageDropDownScrollToEnd();
        return true;
    }

    /**
     * When a different page replaces the bound one, the old page's more page is closed first.
     */
    @Override
    public void bindSessionListPage(ISessionListPage page) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-979146195")) {
            ipChange.ipc$dispatch("-979146195", new Object[]{this, page});
            return;
        }
        ISessionListPage iSessionListPage = this.sessionListPage;
        if (!(iSessionListPage == null || iSessionListPage == page)) {
            CompatLogger.log("MoreDraggableAppFromSession", "MoreDraggableAppFromSession", "sessionFragment changed");
            onCloseMorePage();
            // Replaying offset 0 against the old state makes onDropDownScroll fold and reset all
            // alphas. A nonzero last offset counts as a fold, and progress 0 restores the headers.
            int end = Integer.MAX_VALUE;
            onDropDownScroll(0, end, 0, this.scrollState);
        }
        super.bindSessionListPage(page);
        // The new page gets drop-down enabled and reports its scrolls here. The existing fragment
        // is pointed at it too.
        if (page != null) {
            page.enableSessionListPageDropDown(true);
            page.setSessionListPageDropDownScrollListener(this);
        }
        Fragment fragment = this.moreFragment;
        if (fragment instanceof DingKitMoreFragment) {
            ((DingKitMoreFragment) fragment).setSessionListPage(page);
        }
    }

    /**
     * Dragging, pull-to-refresh and the header contents are all turned off for this background.
     */
    @Override
    public boolean canDraggable() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "996249709")) {
            return ((Boolean) ipChange.ipc$dispatch("996249709", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * Null until the first drop-down start creates the fragment.
     */
    @Override
    public Fragment getBackgroundContent() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-59414883") ? (Fragment) ipChange.ipc$dispatch("-59414883", new Object[]{this}) : this.moreFragment;
    }

    @Override
    public int getBackgroundColor() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1678843955")) {
            return ((Integer) ipChange.ipc$dispatch("-1678843955", new Object[]{this})).intValue();
        }
        return ResourceUtils.getColor(R.color.ui_common_bg_color);
    }

    @Override
    public DtViewGroupDragHelper.OnCaptureListener getDraggableListener() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "839857136") ? (DtViewGroupDragHelper.OnCaptureListener) ipChange.ipc$dispatch("839857136", new Object[]{this}) : null;
    }

    @Override
    public int getDividerColor() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1717259273")) {
            return ((Integer) ipChange.ipc$dispatch("-1717259273", new Object[]{this})).intValue();
        }
        return ResourceUtils.getColor(R.color.ui_common_line_hard_color);
    }

    @Override
    @Nullable
    public RefreshHeaderContent getOverlayHeaderContent() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-343058483") ? (RefreshHeaderContent) ipChange.ipc$dispatch("-343058483", new Object[]{this}) : null;
    }

    @Override
    public RefreshHeaderContent getRefreshHeaderContent() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "523359089") ? (RefreshHeaderContent) ipChange.ipc$dispatch("523359089", new Object[]{this}) : null;
    }

    @Override
    public boolean isPullRefreshEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1538950701")) {
            return ((Boolean) ipChange.ipc$dispatch("-1538950701", new Object[]{this})).booleanValue();
        }
        return false;
    }

    /**
     * The result of onCloseMorePage is ignored here.
     */
    @Override
    public void onBackPressed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1240419091")) {
            ipChange.ipc$dispatch("-1240419091", new Object[]{this});
        } else {
            onCloseMorePage();
        }
    }

    /**
     * Scrolls the list back to its start and hides the page. Returns false without doing anything
     * when the page is not showing.
     */
    @Override
    public boolean onCloseMorePage() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2094557451")) {
            return ((Boolean) ipChange.ipc$dispatch("2094557451", new Object[]{this})).booleanValue();
        } else if (!isMorePageShowing()) {
            return false;
        } else {
            ISessionListPage iSessionListPage = this.sessionListPage;
            if (iSessionListPage != null) {
                iSessionListPage.onSessionListPageDropDownScrollToStart();
            }
            setMorePageShow(false);
            return true;
        }
    }

    /**
     * Runs when the pull reaches the end. It records analytics, with isPulldown "0" for toolbar
     * opens and "1" for gestures, tells the home bottom bar, and changes the navigation bar color.
     */
    public final void onDropDownExpand(int start, int end, int current, ISessionListPageDropDownScrollListener.ScrollState state) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1328364090")) {
            ipChange.ipc$dispatch("-1328364090", new Object[]{this, Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(current), state});
            return;
        }
        CallbackFactory.getInstance().ctrlClicked("dt_convlist_dropdown_expand_pv");
        CallbackFactory.getInstance().exposureManual("Chat_List", "mini_site_more_page_enter_main_page_finished", MapsKt.hashMapOf(new Pair("isPulldown", this.openedByToolbar ? "0" : "1")));
        CompatLogger.log("MoreDraggableAppFromSession", "MoreDraggableAppFromSession", StringUtils.concat("onDropDownExpand. start=", start, ",end=", end, ",cur=", current, ",tabHeader=", this.tabHeaderHeight));
        BaseUIActivity baseUIActivity = this.baseActivity;
        if (baseUIActivity instanceof HomeActivityV2) {
            ((HomeActivityV2) baseUIActivity).getBottomBarController().onMorePageExpanded();
            this.baseActivity.getWindow().setNavigationBarColor(ResourceUtils.getColor(R.color.ui_common_fg_color));
        }
    }

    /**
     * Runs when the offset returns to the start. It undoes the expand changes, clears the clip
     * color, resets openedByToolbar and hides the page.
     */
    public final void onDropDownFold(int start, int end, int current, ISessionListPageDropDownScrollListener.ScrollState state) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-325973587")) {
            ipChange.ipc$dispatch("-325973587", new Object[]{this, Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(current), state});
            return;
        }
        CallbackFactory.getInstance().ctrlClicked("dt_convlist_dropdown_fold_pv");
        CompatLogger.log("MoreDraggableAppFromSession", "MoreDraggableAppFromSession", StringUtils.concat("onDropDownFold. start=", start, ",end=", end, ",cur=", current, ",tabHeader=", this.tabHeaderHeight));
        BaseUIActivity baseUIActivity = this.baseActivity;
        if (baseUIActivity instanceof HomeActivityV2) {
            ((HomeActivityV2) baseUIActivity).getBottomBarController().onMorePageFolded();
            this.baseActivity.getWindow().setNavigationBarColor(ResourceUtils.getColor(com.alibaba.lightapp.runtime.R.color.common_frametab_bg_color));
        }
        HomeMoreContainerLayout homeMoreContainerLayout = this.moreContainer;
        if (homeMoreContainerLayout != null) {
            homeMoreContainerLayout.setClipColor(0);
        }
        this.openedByToolbar = false;
        setMorePageShow(false);
    }

    /**
     * Entry point for scroll reports. A range with end not above start is logged and ignored.
     */
    @Override
    public void onDropDownScroll(int start, int end, int current, ISessionListPageDropDownScrollListener.ScrollState state) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "179435449")) {
            ipChange.ipc$dispatch("179435449", new Object[]{this, Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(current), state});
        } else if (end <= start) {
            CompatLogger.log("MoreDraggableAppFromSession", "MoreDraggableAppFromSession", StringUtils.concat("onDropDownScroll. invalid parma, start=", start, ", end=", end));
        } else {
            // Progress divides the raw offset by the range without subtracting start. With start=0
            // and end=400, offset 200 gives 0.5.
            float progress = ((float) current) / ((float) (end - start));
            int previous = this.lastScrollOffset;
            // Detect start, fold and expand transitions from the previous offset.
            if (previous == 0 && current > previous) {
                onDropDownStart(start, end, current, state);
            } else if (previous > start && current <= start) {
                onDropDownFold(start, end, current, state);
            } else if (previous > start && previous < end && current >= end) {
                onDropDownExpand(start, end, current, state);
            }
            // Progress is applied after any transition handler, so onDropDownStart has already
            // measured tabHeaderHeight before the clip uses it.
            updateDropDownProgress(start, end, current, progress, state);
            // Storing the new offset makes the next call compare against it. After a fold to 0, a
            // new pull triggers start again.
            this.lastScrollOffset = current;
            this.scrollState = state;
        }
    }

    /**
     * Runs when the offset leaves 0. It measures the header block height, sets the clip color and
     * shows the page; the gesture exposure is skipped for toolbar opens.
     */
    public final void onDropDownStart(int start, int end, int current, ISessionListPageDropDownScrollListener.ScrollState state) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1928245072")) {
            ipChange.ipc$dispatch("-1928245072", new Object[]{this, Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(current), state});
            return;
        }
        View view = this.topBarView;
        int subHeaderHeight = 0;
        int height = view != null ? view.getHeight() + 0 : 0;
        View headerView = state.headerView;
        int headersHeight = height + (headerView != null ? headerView.getHeight() : 0);
        View subHeaderView = state.subHeaderView;
        if (subHeaderView != null) {
            subHeaderHeight = subHeaderView.getHeight();
        }
        this.tabHeaderHeight = headersHeight + subHeaderHeight;
        HomeMoreContainerLayout homeMoreContainerLayout = this.moreContainer;
        if (homeMoreContainerLayout != null) {
            homeMoreContainerLayout.setClipColor(ResourceUtils.getColor(com.taobao.tao.log.R.color.ui_common_list_bg_z1_color));
        }
        CompatLogger.log("MoreDraggableAppFromSession", "MoreDraggableAppFromSession", StringUtils.concat("onDropDownStart. start=", start, ",end=", end, ",cur=", current, ",tabHeader=", this.tabHeaderHeight));
        CallbackFactory.getInstance().ctrlClicked("dt_convlist_dropdown_start_pv");
        if (!this.openedByToolbar) {
            CallbackFactory.getInstance().exposureManual("Chat_List", "mini_site_pull_down_gesture_showing", null);
        }
        setMorePageShow(true);
    }

    /**
     * Hiding uses INVISIBLE, so the container keeps its layout space.
     */
    @Override
    public void setMoreContainerVisible(boolean visible) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-647563026")) {
            ipChange.ipc$dispatch("-647563026", new Object[]{this, Boolean.valueOf(visible)});
            return;
        }
        ViewUtils.setVisibility(this.moreContainer, !visible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Reports true only when the activity is valid, the last request was a show, and the fragment
     * exists and is added to its manager.
     */
    public final boolean isMorePageShowing() {
        Fragment fragment;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1730009569")) {
            return ((Boolean) ipChange.ipc$dispatch("-1730009569", new Object[]{this})).booleanValue();
        }
        BaseUIActivity baseUIActivity = this.baseActivity;
        if (baseUIActivity != null && ActivityUtils.isActivityValid(this.hostActivity)) {
            FragmentManager supportFragmentManager = this.baseActivity.getSupportFragmentManager();
            if (supportFragmentManager == null) {
                return false;
            }
            if (!this.morePageShown || (fragment = this.moreFragment) == null || !fragment.isAdded()) {
                return false;
            }
            return true;
        }
        return false;
    }
}
