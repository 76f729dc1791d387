/*
 * Replaces the grid's smooth scroll with a LinearSmoothScroller whose per-pixel speed comes from
 * millisPerInch, so changing that field affects the next smoothScrollToPosition call.
 */
package com.alibaba.android.dingtalkim.session.v7;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A grid whose smooth scroll moves at a set pace: 25 ms an inch, twice a plain scroller's speed. */
public class ScrollSpeedGridLayoutManger extends GridLayoutManager {
    /**
     * Read by each scroller this manager creates; a larger value gives a slower scroll.
     */
    public float millisPerInch = 25f;

    public ScrollSpeedGridLayoutManger(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: 25 at densityDpi 480 gives about 0.052 ms, so 1000 px
                // take about 52 ms.
                return millisPerInch / displayMetrics.densityDpi;
            }
        };
        // The target must be set before startSmoothScroll hands the scroller over to run.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
