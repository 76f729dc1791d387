/*
 * Overrides the inherited content layout to show the items in a horizontally scrolling
 * RecyclerView that is sized to this node's measured size and placed at the node's offset from
 * root.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

/** Shows items as a horizontal RecyclerView, built and cached as DurboVRecycleView builds them. */
public class DurboHRecycleView extends DurboVRecycleView {
    public DurboHRecycleView(Context context, JSONObject json, JSONObject extra) {
        super(context, json, extra);
    }

    @Override
    public void layoutContent(FrameLayout layout, DurboNode root) {
        RecyclerView view = new RecyclerView(getHostContext());
        // Passing false keeps the items in left-to-right order instead of reversing them.
        view.setLayoutManager(new LinearLayoutManager(getHostContext(), RecyclerView.HORIZONTAL, false));
        view.setAdapter(new DurboItemAdaptor());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getComponentWidth(), getComponentHeight());
        // The offset sums each left value from this node up its parent chain until root is
        // reached. For example, lefts of 10 and 5 give a margin of 15.
        params.leftMargin = DurboNode.getRelativeLeft(root, this);
        params.topMargin = DurboNode.getRelativeTop(root, this);
        layout.addView(view, params);
    }
}
