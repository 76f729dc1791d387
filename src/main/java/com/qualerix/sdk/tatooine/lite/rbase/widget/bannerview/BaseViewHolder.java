/*
 * One page of a BannerViewPager: its view, bound to the page's data.
 */
package com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview;

import android.view.View;

public abstract class BaseViewHolder<T> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindData(T data, int position, int pageSize);
}
