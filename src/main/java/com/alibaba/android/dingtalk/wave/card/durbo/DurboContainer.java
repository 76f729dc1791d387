/*
 * Holds the state of a Durbo container node: its item array, an int-keyed map of NodeBuilder
 * records, a schema action listener and an event delegate. The container is itself a
 * NativeEventHandler.IDelegate. It passes converted events on to its own delegate and ignores
 * layout requests. Setters return this, so configuration can be chained after construction.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.util.SparseArray;

import com.alibaba.android.dingtalk.wave.card.IDurboSchemaActionListener;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import unnamed.EventParam;

public class DurboContainer extends DurboNode implements NativeEventHandler.IDelegate {

    /**
     * A plain record of one child group: a root node, its children, first and last views, and a
     * level. Lists that are never set stay null, and level defaults to 0.
     */
    public static class NodeBuilder {
        public ArrayList<DurboNode> children;
        public ArrayList<DurboNode> firstViews;
        public ArrayList<DurboNode> lastViews;
        public DurboNode root;
        public int level;

        public NodeBuilder(DurboNode rootView) {
            this.root = rootView;
        }

        public ArrayList<DurboNode> getChildren() {
            return children;
        }

        public DurboNode getRoot() {
            return root;
        }

        public int getLevel() {
            return level;
        }

        public NodeBuilder setChildren(ArrayList<DurboNode> children) {
            this.children = children;
            return this;
        }

        public NodeBuilder setLastViews(ArrayList<DurboNode> lastViews) {
            this.lastViews = lastViews;
            return this;
        }

        public NodeBuilder setFirstViews(ArrayList<DurboNode> firstViews) {
            this.firstViews = firstViews;
            return this;
        }

        public NodeBuilder setLevel(int level) {
            this.level = level;
            return this;
        }
    }

    public JSONArray items;

    /**
     * Created empty for each container and keyed by int; nothing in this class fills it.
     */
    public SparseArray<NodeBuilder> childViews = new SparseArray<>();

    /**
     * schema 动作监听器
     */
    public IDurboSchemaActionListener actionListener;

    public NativeEventHandler.IDelegate delegate;

    public DurboContainer(Context ctx, JSONObject bindData, JSONObject bizCtx) {
        super(ctx, bindData, bizCtx);
    }

    public DurboContainer setItems(JSONArray items) {
        this.items = items;
        return this;
    }

    public DurboContainer setActionListener(IDurboSchemaActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public DurboContainer setDelegate(NativeEventHandler.IDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    @Override
    public void onDXEventToDurboSchemaEvent(Context ctx, EventParam e) {
        // Events are dropped while no delegate is set, so setDelegate must be called before events
        // arrive.
        if (delegate != null) {
            delegate.onDXEventToDurboSchemaEvent(ctx, e);
        }
    }

    /**
     * Left empty, so layout requests that reach a container go no further.
     */
    @Override
    public void onDXRequestLayoutEvent() {

    }
}
