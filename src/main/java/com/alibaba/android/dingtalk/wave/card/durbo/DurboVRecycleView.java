/*
 * A container that shows its items as a vertical RecyclerView, building each item's node tree
 * lazily from the item's JSON the first time its position is bound. Built trees are cached by
 * position in childViews and stored as a view tag on the bound item view. When that view is
 * attached to the window, the event parameter of each child node is passed to the delegate.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import unnamed.DebugSchemaProvider;
import unnamed.DisplayUtils2;
import unnamed.EventParam;
import unnamed.JsonFieldReader;
import unnamed.ViewIds;

public class DurboVRecycleView extends DurboContainer {
    public DurboVRecycleView(Context context, JSONObject json, JSONObject extra) {
        super(context, json, extra);
    }

    @Override
    public void onDXRequestLayoutEvent() {
        // layout requests are ignored here
    }

    @Override
    public void layoutContent(FrameLayout layout, DurboNode root) {
        // The list gets this component's width and height and is placed by margins at its offset
        // from root, so the node tree positions it inside the shared FrameLayout.
        RecyclerView view = new RecyclerView(getHostContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext(), RecyclerView.VERTICAL, false);
        DurboItemAdaptor adaptor = new DurboItemAdaptor();
        view.setLayoutManager(layoutManager);
        view.setAdapter(adaptor);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getComponentWidth(), getComponentHeight());
        params.leftMargin = DurboNode.getRelativeLeft(root, this);
        params.topMargin = DurboNode.getRelativeTop(root, this);
        layout.addView(view, params);
    }

    public class DurboItemAdaptor extends RecyclerView.Adapter<ItemViewHolder> {
        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every item, whatever its viewType, uses a DurboNativeFrameLayout, which is why
            // onBindViewHolder can cast itemView to that type.
            return new ItemViewHolder(new DurboNativeFrameLayout(parent.getContext()));
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ItemViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // The tag was set in onBindViewHolder; it is null when the bound position had no data,
            // and then no events are sent.
            Object obj = holder.itemView.getTag(ViewIds.dd_durbo_recycle_item_view_info_id);
            if (obj instanceof NodeBuilder) {
                NodeBuilder info = (NodeBuilder)obj;
                Log.e("VRecycleView", "onViewAttachedToWindow: " + info.getLevel());

                // This runs on every attach, so an item that scrolls out and back into view sends
                // its children's event parameters again.
                ArrayList<DurboNode> children = info.getChildren();
                if (children != null) {
                    for (DurboNode child: children) {
                        EventParam param = child.getEventParam();
                        if (delegate != null) {
                            delegate.onDXEventToDurboSchemaEvent(getHostContext(), param);
                        }
                    }
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            Object obj = holder.itemView.getTag(ViewIds.dd_durbo_recycle_item_view_info_id);
            if (obj instanceof NodeBuilder) {
                NodeBuilder info = (NodeBuilder)obj;
                Log.e("VRecycleView", "onViewDetachedFromWindow: " + info.getLevel());
            }
        }


        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Positions map to cached NodeBuilders; a miss means the item has not been built yet.
            NodeBuilder itemRoot = DurboVRecycleView.this.childViews.get(position);
            // layout params are only applied to items that were built earlier
            boolean requestLayout = true;
            if (itemRoot == null) {
                JSONObject dataObj = JsonFieldReader.optJsonObject(DurboVRecycleView.this.items, position, null);
                if (dataObj != null) {
                    requestLayout = false;
                    ArrayList<DurboNode> firstViews = new ArrayList<>();
                    ArrayList<DurboNode> children = new ArrayList<>();
                    ArrayList<DurboNode> lastViews = new ArrayList<>();
                    // A copy is used so that the scale set for items does not change the
                    // container's own viewContext; the copy still shares params and the other
                    // references.
                    DurboViewContext optContext = DurboVRecycleView.this.viewContext.copy();
                    optContext.setScale(DisplayUtils2.computeScale(holder.itemView.getContext(), DurboVRecycleView.this.getComponentWidth()));
                    DurboNode root = DurboComponentFactory.createComponent(holder.itemView.getContext(), dataObj, null, DurboVRecycleView.this.actionListener, DurboVRecycleView.this, null, firstViews, children, lastViews, optContext);
                    // Rendering happens only on first build, at the container's width; cached
                    // items skip it and only redo layoutContent below.
                    DebugSchemaProvider.render((DurboNativeFrameLayout) holder.itemView, root, DurboVRecycleView.this.getComponentWidth(), false, true);
                    itemRoot = new NodeBuilder(root);
                    // The level stores the adapter position, which the attach and detach callbacks
                    // log.
                    itemRoot.setLevel(position).setChildren(children).setFirstViews(firstViews).setLastViews(lastViews);;
                    DurboVRecycleView.this.childViews.put(position, itemRoot);
                }
            }
            if (itemRoot != null) {
                itemRoot.getRoot().layoutContent((DurboNativeFrameLayout) holder.itemView, null);
                if (requestLayout) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemRoot.getRoot().getComponentWidth(), itemRoot.getRoot().getComponentHeight());
                    holder.itemView.setLayoutParams(params);
                }
            }

            // Set even when itemRoot is null, so a recycled view does not keep the previous item's
            // NodeBuilder and fire its events on attach.
            holder.itemView.setTag(ViewIds.dd_durbo_recycle_item_view_info_id, itemRoot);
        }

        @Override
        public int getItemCount() {
            // Assumes items is non-null; a position without a JSON object at that index stays
            // unbuilt in onBindViewHolder.
            return DurboVRecycleView.this.items.size();
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
