package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;

import unnamed.BorderParams;
import unnamed.DimensionUtils;
import unnamed.DurboIds;
import unnamed.EventParam;
import unnamed.JsonFieldReader;

/**
 * A node of a rendered Durbo page, built from one schema node: its layout and content props, its
 * size and spacing (layoutInfo), border, events, and the place a measure and layout pass gave it
 * (relative to its parent). layoutContent puts its views into a frame at their place. A plain node
 * (a placeholder, divider or spacer) draws only its background and border.
 */
public class DurboNode {
    protected Context context;
    protected JSONObject layoutData;
    protected JSONObject contentData;
    protected String nodeId;
    public DurboNode parent;
    public DurboViewContext viewContext;
    public DimensionUtils layoutInfo = new DimensionUtils();
    public BorderParams borderParams = new BorderParams();
    public EventConfig eventConfig = new EventConfig();
    public View.OnClickListener tapListener;
    public JSONObject tapAction;
    public View.OnLongClickListener longTapListener;
    public JSONObject longTapEvent;
    public EventParam exposeEvent;
    public EventParam appearEvent;
    public EventParam disappearEvent;
    public NativeEventHandler.IDelegate nodeDelegate;
    protected int measuredWidth;
    protected int measuredHeight;
    protected int left;
    protected int top;
    protected View backgroundView;
    /** The tree is drawn for a DinamicX test (its host's test mode). */
    public boolean dxTest;

    /** "blockEvents" in the content: the node's view takes taps without handing them on. */
    public static class EventConfig {
        public boolean blockEvents;
    }

    protected DurboNode() {
    }

    public DurboNode(Context context, JSONObject layout, JSONObject content) {
        this.context = context;
        this.layoutData = layout;
        this.contentData = content;
        this.eventConfig.blockEvents = JsonFieldReader.getBoolean(content, "blockEvents", false);
    }

    public String getNodeId() {
        return nodeId;
    }

    public DurboNode setNodeId(String nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public void setDxTest(boolean dxTest) {
        this.dxTest = dxTest;
    }

    public DurboNode setViewContext(DurboViewContext viewContext) {
        this.viewContext = viewContext;
        return this;
    }

    public DurboNode setParent(DurboNode parent) {
        this.parent = parent;
        return this;
    }

    public DurboNode setLayoutParams(DimensionUtils params) {
        this.layoutInfo = params == null ? new DimensionUtils() : params;
        return this;
    }

    public DurboNode setBorderParams(BorderParams border) {
        this.borderParams = border == null ? new BorderParams() : border;
        return this;
    }

    public void setEventDelegate(NativeEventHandler.IDelegate delegate) {
        this.nodeDelegate = delegate;
    }

    public void setOnTapAction(View.OnClickListener listener, JSONObject action) {
        this.tapListener = listener;
        this.tapAction = action;
    }

    public void setOnLongTapAction(View.OnLongClickListener listener, JSONObject action) {
        this.longTapListener = listener;
        this.longTapEvent = action;
    }

    public void setExposeEvent(EventParam event) {
        this.exposeEvent = withNode(event);
    }

    public void setAppearEvent(EventParam event) {
        this.appearEvent = withNode(event);
    }

    public void setDisappearEvent(EventParam event) {
        this.disappearEvent = withNode(event);
    }

    private EventParam withNode(EventParam event) {
        if (event != null) {
            event.node = this;
        }
        return event;
    }

    /** The event a list hands on when the node's item comes into view (its "onAppear"). */
    public EventParam getEventParam() {
        return appearEvent;
    }

    public Context getContext() {
        return context;
    }

    public Context getHostContext() {
        return context;
    }

    /** The schema data the node's view carries: its content props. */
    public JSONObject getSchemaData() {
        return contentData;
    }

    public View getView() {
        return backgroundView;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public int getComponentWidth() {
        return measuredWidth;
    }

    public int getComponentHeight() {
        return measuredHeight;
    }

    public void setMeasuredSize(int width, int height) {
        this.measuredWidth = Math.max(width, 0);
        this.measuredHeight = Math.max(height, 0);
    }

    /** Measures the node within the specs its parent gives (Android's measure specs). */
    public final void measure(int widthSpec, int heightSpec) {
        onMeasure(widthSpec, heightSpec);
    }

    /** A plain node takes the exact size its specs give and nothing otherwise. */
    public void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredSize(exactOrZero(widthSpec), exactOrZero(heightSpec));
    }

    protected static int exactOrZero(int spec) {
        return View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY ? View.MeasureSpec.getSize(spec) : 0;
    }

    /** Places the node at the given offset in its parent (margins included by the caller). */
    public void layout(int left, int top) {
        this.left = left;
        this.top = top;
    }

    /** The node's left edge relative to root (or to the top of its tree when root is null). */
    public static int getRelativeLeft(DurboNode root, DurboNode node) {
        int x = 0;
        for (DurboNode n = node; n != null && n != root; n = n.parent) {
            x += n.left;
        }
        return x;
    }

    public static int getRelativeTop(DurboNode root, DurboNode node) {
        int y = 0;
        for (DurboNode n = node; n != null && n != root; n = n.parent) {
            y += n.top;
        }
        return y;
    }

    public static int getLeftMargin(DurboNode root, DurboNode node) {
        return getRelativeLeft(root, node);
    }

    public static int getTopMargin(DurboNode root, DurboNode node) {
        return getRelativeTop(root, node);
    }

    /**
     * Puts the node's views into layout, placed relative to root. Laid as the frame's top node
     * (no root, no parent), the frame is cleared first.
     */
    public void layoutContent(FrameLayout layout, DurboNode root) {
        if (root == null && parent == null) {
            layout.removeAllViews();
        }
        attachTo(layout, root);
    }

    /** Draws the node's background and border, and takes its taps, when it has any. */
    public void attachTo(FrameLayout layout, DurboNode root) {
        Drawable background = createBackground(borderParams, false);
        if (background == null && tapListener == null && longTapListener == null) {
            return;
        }
        View view = new View(layout.getContext());
        view.setBackground(background);
        if (tapListener != null && !eventConfig.blockEvents) {
            EventParam event = EventParam.create(tapAction);
            event.node = this;
            view.setTag(DurboIds.durbo_schema_action_on_tap_data_id, event);
            view.setOnClickListener(tapListener);
        } else if (eventConfig.blockEvents) {
            view.setClickable(true);
        }
        if (longTapListener != null && !eventConfig.blockEvents) {
            view.setTag(DurboIds.durbo_schema_action_on_long_tap_data_id, longTapEvent);
            view.setOnLongClickListener(longTapListener);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(measuredWidth, measuredHeight);
        lp.leftMargin = getRelativeLeft(root, this);
        lp.topMargin = getRelativeTop(root, this);
        backgroundView = view;
        layout.addView(view, lp);
    }

    public void release() {
        if (backgroundView != null && backgroundView.getParent() instanceof ViewGroup) {
            ((ViewGroup) backgroundView.getParent()).removeView(backgroundView);
        }
        backgroundView = null;
    }

    /**
     * The drawable of a border: its background colour, stroke and corner radii; null when the
     * border draws nothing.
     */
    public static Drawable createBackground(BorderParams border, boolean darkMode) {
        if (border == null || !border.drawsAnything()) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(border.backgroundColor == null ? 0 : border.backgroundColor.get(darkMode));
        if (border.borderWidth > 0 && border.borderColor != null) {
            drawable.setStroke(border.borderWidth, border.borderColor.get(darkMode));
        }
        float tl = border.topLeftRadius, tr = border.topRightRadius, br = border.bottomRightRadius, bl = border.bottomLeftRadius;
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        return drawable;
    }
}
