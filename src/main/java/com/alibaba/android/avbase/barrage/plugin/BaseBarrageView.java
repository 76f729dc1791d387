package com.alibaba.android.avbase.barrage.plugin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The barrage list's parts. */
public class BaseBarrageView {

    /** Shows the "newest" arrow while the list is scrolled up from its end; resetScroll goes back to the end. */
    public static class OnScrollChangeListener extends RecyclerView.OnScrollListener {
        private final RecyclerView list;
        private final TextView arrow;

        public OnScrollChangeListener(RecyclerView list, TextView arrow) {
            this.list = list;
            this.arrow = arrow;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (arrow != null) {
                arrow.setVisibility(recyclerView.canScrollVertically(1) ? View.VISIBLE : View.GONE);
            }
        }

        public void resetScroll() {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                list.scrollToPosition(adapter.getItemCount() - 1);
            }
            if (arrow != null) {
                arrow.setVisibility(View.GONE);
            }
        }
    }
}
