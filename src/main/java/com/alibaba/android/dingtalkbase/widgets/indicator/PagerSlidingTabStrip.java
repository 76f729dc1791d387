/*
 * Builds one TextView tab per adapter page in a horizontal LinearLayout and follows the pager
 * through one page listener. Scroll events store the page and fraction and redraw, so onDraw
 * slides the line between tabs; selection events mark a tab and scroll it toward the centre. The
 * delegate hears each event after the strip has handled it, and tabs exist only once setViewPager
 * has a pager with an adapter.
 */
package com.alibaba.android.dingtalkbase.widgets.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tabs over a ViewPager, one per page title, with a line under the current one. Tapping a tab
 * turns to its page; turning the pages moves the selection and the line. Tabs share the width
 * evenly, or take their own widths and scroll when setTabWrap(true).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds the tabs as its only children, so a child's index is its page index in every lookup.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegate;
    private boolean tabWrap;
    private int textColorRes;
    /**
     * The page the line starts from and how far (0 to 1) it has moved toward the next; written by
     * onPageScrolled, read by onDraw.
     */
    private int currentPosition;
    private float currentOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            invalidate();
            if (delegate != null) {
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
            if (delegate != null) {
                delegate.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegate != null) {
                delegate.onPageScrollStateChanged(state);
            }
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport lets evenly weighted tabs stretch to the strip's full width instead of
        // collapsing when the content is narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Ensures onDraw runs, since onDraw is what paints the indicator line.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(0xFF0089FF);
    }

    /** Tabs take their text's width (and scroll) instead of sharing the strip evenly. */
    public void setTabWrap(boolean wrap) {
        tabWrap = wrap;
        // Rebuilds tabs with the new layout params; with no pager yet it only stores the flag.
        notifyDataSetChanged();
    }

    /** The colour state list resource of the tab texts (selected and not). */
    public void setTextColorSeletor(int colorRes) {
        textColorRes = colorRes;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            applyColor(getTabTextView(i));
        }
    }

    public void setViewPager(ViewPager viewPager) {
        // Detach from any previous pager so its pages stop moving this strip.
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        // The adapter is read at once to build the tabs, so one is required.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have an adapter");
        }
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /** Hears the pager's page changes, after the strip has followed them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    public TextView getTabTextView(int position) {
        View tab = tabsContainer.getChildAt(position);
        return tab instanceof TextView ? (TextView) tab : null;
    }

    private void notifyDataSetChanged() {
        if (pager == null) {
            return;
        }
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter.getCount();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title != null ? title : "");
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(pad, 0, pad, 0);
            // A tap only turns the pager; selection and scrolling then follow via onPageSelected.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            applyColor(tab);
            // Weight 1 at width 0 splits evenly: three tabs in 300 px get 100 px each; wrap mode
            // sizes tabs to their text.
            LinearLayout.LayoutParams lp = tabWrap
                    ? new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            tabsContainer.addView(tab, lp);
        }
        // Match the page already shown, since no scroll event arrives for it after a rebuild.
        currentPosition = pager.getCurrentItem();
        select(currentPosition);
    }

    private void applyColor(TextView tab) {
        // Zero means no resource was set, so the default text colour stays.
        if (tab != null && textColorRes != 0) {
            tab.setTextColor(ContextCompat.getColorStateList(getContext(), textColorRes));
        }
    }

    private void select(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab, clamped at 0: left 300, width 100 in a 400 px strip scrolls to 300
            // - 150 = 150.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt gives null for an index out of range, e.g. before tabs exist, so nothing is
        // drawn.
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Each edge moves toward the next tab by the scroll fraction: current 0–100, next 100–250
        // and offset 0.4 give left 40, right 160.
        if (next != null && currentOffset > 0f) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        int h = getHeight();
        canvas.drawRect(left, h - indicatorHeight, right, h, indicatorPaint);
    }
}
