/*
 * Adapts a fixed list of session pages to a ViewPager. Each page supplies its own view, which is
 * attached in instantiateItem and detached in destroyItem. The page object itself is the key the
 * pager tracks and matches back to a view.
 */
package com.alibaba.android.dingtalkim.session.v7.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import unnamed.SessionPage;

/** The session home's pager: one session page each, titled by its category. */
public class SessionPagerAdapter extends PagerAdapter {
    private final List<SessionPage> pages;

    public SessionPagerAdapter(List<SessionPage> pages) {
        this.pages = pages;
    }

    public SessionPage getPage(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SessionPage page = pages.get(position);
        View view = page.getView();
        // A view can have only one parent, and addView throws if it already has one; a page's view
        // may still sit in another container, so it is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((SessionPage) object).getView());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((SessionPage) object).getView() == view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }
}
