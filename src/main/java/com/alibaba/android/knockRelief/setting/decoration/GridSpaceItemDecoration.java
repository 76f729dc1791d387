/*
 * Gives each item a left gap unless it is in the first column and a top gap unless it is in the
 * first row, assuming every item spans one column.
 */
package com.alibaba.android.knockRelief.setting.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Space between the cells of a grid: horizontalDp between columns, verticalDp between rows. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalDp;
    private final int verticalDp;

    public GridSpaceItemDecoration(int spanCount, int horizontalDp, int verticalDp) {
        this.spanCount = spanCount;
        this.horizontalDp = horizontalDp;
        this.verticalDp = verticalDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, positions 0, 3 and 6 get no left gap while 1, 2 and 4 do; NO_POSITION
        // (-1) gets a gap.
        outRect.left = position % spanCount == 0 ? 0 : Math.round(horizontalDp * density);
        // Only top and left are set, so the last row and column get no extra space after them.
        outRect.top = position < spanCount ? 0 : Math.round(verticalDp * density);
    }
}
