/*
 * Makes a BannerViewPager's pages: a layout per view type, a holder per page, bound to the page's
 * data.
 */
package com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> {
    protected List<T> mList = new ArrayList<>();

    public abstract BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType);

    public abstract int getLayoutId(int viewType);

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public int getViewType(int position) {
        return 0;
    }

    void setData(List<T> list) {
        mList = new ArrayList<>(list);
    }

    /** The page at position, bound. */
    View createPage(ViewGroup parent, int position) {
        int viewType = getViewType(position);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseViewHolder<T> holder = createViewHolder(parent, itemView, viewType);
        bindData(holder, mList.get(position), position, mList.size());
        return itemView;
    }
}
