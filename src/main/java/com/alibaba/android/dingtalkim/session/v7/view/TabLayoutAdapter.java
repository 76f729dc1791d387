/*
 * Builds one tab view per page of the session pager and keeps the tabs in step with it. Each bind
 * reads the page's title and, for a category page, its unread count, marks the tab of the pager's
 * current page as selected, and makes a tap switch the pager to that page. A page-change listener
 * added in the constructor rebinds all tabs whenever the pager's page changes.
 */
package com.alibaba.android.dingtalkim.session.v7.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.dingtalkbase.widgets.RecyclerTabLayout;
import com.alibaba.android.dingtalkim.session.v7.CategoryUnreadManager;
import com.alibaba.android.dingtalkim.session.v7.adapter.SessionPagerAdapter;

import unnamed.CategorySessionPage;
import unnamed.LayoutRes;
import unnamed.SessionPage;

/**
 * The tab strip's items: one per pager page, its title and its category's unread count; the
 * pager's page is selected, and a tap shows that page.
 */
public class TabLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ViewPager viewPager;
    private final SessionPagerAdapter pagerAdapter;

    public TabLayoutAdapter(RecyclerTabLayout tabLayout, ViewPager viewPager, SessionPagerAdapter pagerAdapter) {
        this.viewPager = viewPager;
        this.pagerAdapter = pagerAdapter;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The listener stays on the pager for good, so once the tab strip holds another
                // adapter, this one stops refreshing.
                if (tabLayout.getAdapter() == TabLayoutAdapter.this) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.session_v7_tab_item_v2_ly, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder(holder);
    }

    /** Shows the holder's tab again: title, unread count, and whether its page shows. */
    public void bindHolder(RecyclerView.ViewHolder holder) {
        // The position comes from the holder, so callers can pass just a holder; a holder with no
        // position (-1) or past the page count is left as it is.
        final int position = holder.getAdapterPosition();
        if (position < 0 || position >= pagerAdapter.getCount()) {
            return;
        }
        SessionPage page = pagerAdapter.getPage(position);
        // A category page with 3 unread shows "Title (3)"; any other page, or one with 0 unread,
        // shows its title alone.
        int unread = page instanceof CategorySessionPage ? CategoryUnreadManager.getInstance().getUnread(((CategorySessionPage) page).getCategoryId()) : 0;
        CharSequence title = page.getTitle();
        ((TextView) holder.itemView).setText(unread > 0 ? title + " (" + unread + ")" : title);
        holder.itemView.setSelected(position == viewPager.getCurrentItem());
        // Each bind replaces the tap listener, which keeps the position read at that bind.
        holder.itemView.setOnClickListener(v -> viewPager.setCurrentItem(position));
    }

    @Override
    public int getItemCount() {
        return pagerAdapter.getCount();
    }
}
