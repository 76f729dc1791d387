/*
 * Stacks its views vertically inside a FrameLayout by setting each view's top margin. The
 * constructor fixes which panels take part, hides the disabled ones, and hooks every enabled
 * panel's size change to a relayout. layoutViews then walks the views top down, adding each height
 * to a running offset. The tab panel's offset uses the fixed height passed in rather than a
 * measured one.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.dingtalkim.base.fragments.ISessionListPageScrollListener;
import com.alibaba.android.dingtalkim.session.v7.view.NestedFrameLayout;
import com.alibaba.android.dingtalkim.session.v7.view.SLinearLayout;

/**
 * Lays out the session home without the drop-down: in its frame, top down, the first header panel
 * (when enabled), the header panel, the second header panel (when enabled), the tab panel, its
 * bottom line and the pager; again whenever a panel's size changes. The frame's scroll goes to the
 * scroll listener.
 */
public class LegacyMainLayoutHelper {
    private final SLinearLayout firstPanel;
    private final SLinearLayout headerPanel;
    private final SLinearLayout secondPanel;
    private final View tabPanel;
    private final View tabBottomLine;
    private final ViewPager viewPager;
    private final int tabPanelHeight;

    public LegacyMainLayoutHelper(NestedFrameLayout frame, ViewPager viewPager, View tabPanel, SLinearLayout firstPanel, SLinearLayout secondPanel,
                                  SLinearLayout headerPanel, View tabBottomLine, int tabPanelHeight, boolean firstEnabled, boolean secondEnabled,
                                  boolean tabletMode, final ISessionListPageScrollListener scrollListener) {
        // A disabled panel is stored as null, so layoutViews skips it and no size listener is
        // attached to it.
        this.firstPanel = firstEnabled ? firstPanel : null;
        this.secondPanel = secondEnabled ? secondPanel : null;
        this.headerPanel = headerPanel;
        this.tabPanel = tabPanel;
        this.tabBottomLine = tabBottomLine;
        this.viewPager = viewPager;
        this.tabPanelHeight = tabPanelHeight;
        // Tests the parameter, not the field, because the field is already null for a disabled
        // panel. Hiding it keeps it out of view, since nothing positions it any more.
        if (firstPanel != null && !firstEnabled) {
            firstPanel.setVisibility(View.GONE);
        }
        if (secondPanel != null && !secondEnabled) {
            secondPanel.setVisibility(View.GONE);
        }
        // Each enabled panel's size change re-runs layoutViews, so the views below it move
        // whenever its height changes.
        for (SLinearLayout panel : new SLinearLayout[]{this.firstPanel, headerPanel, this.secondPanel}) {
            if (panel != null) {
                panel.addSizeChangeListener((w, h, oldw, oldh) -> layoutViews());
            }
        }
        if (scrollListener != null) {
            // Forwards the frame's top as the vertical scroll offset. The horizontal offset passed
            // on is always 0, and maxScroll is not forwarded.
            frame.setCustomScrollListener((top, maxScroll) -> scrollListener.onScrollChange(0, top));
        }
        // Lays out once now. Panels not yet measured report height 0, and their later size change
        // lays out again.
        layoutViews();
    }

    /**
     * Traces like this: a 100 px header with no first or second panel, tabPanelHeight 48 and a 1
     * px bottom line gives the header top 0, the tab panel top 100, the line top 148 and the pager
     * top 149.
     */
    private void layoutViews() {
        int top = 0;
        for (View view : new View[]{firstPanel, headerPanel, secondPanel}) {
            // A GONE panel takes no room. An INVISIBLE panel still takes up its full height.
            if (view != null && view.getVisibility() != View.GONE) {
                top = place(view, top) + view.getHeight();
            }
        }
        // Uses the constructor's tabPanelHeight rather than getHeight, so the views below the tab
        // panel get a correct place even before it is measured.
        top = place(tabPanel, top) + tabPanelHeight;
        if (tabBottomLine != null) {
            top = place(tabBottomLine, top) + tabBottomLine.getHeight();
        }
        place(viewPager, top);
    }

    /**
     * Requires FrameLayout.LayoutParams, otherwise the cast throws. It sets the margin only when
     * it differs, which avoids a needless layout request, and returns the top it was given so the
     * caller can add the view's height.
     */
    private static int place(View view, int top) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (params.topMargin != top) {
            params.topMargin = top;
            view.setLayoutParams(params);
        }
        return top;
    }
}
