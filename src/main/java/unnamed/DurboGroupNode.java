package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNativeFrameLayout;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.fastjson.JSONObject;

/**
 * A Durbo page node that lays out the nodes added to it. Measuring follows Android's rules: a
 * child's spec comes from this node's spec less its padding and the child's margins
 * (ViewGroup.getChildMeasureSpec), and a node that wraps takes its content's size within the spec.
 * Its views are its own background, then its children's, in one frame.
 */
public abstract class DurboGroupNode extends DurboContainerNode {

    public DurboGroupNode(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }

    public void addChild(DurboNode child) {
        children.add(child);
        child.parent = this;
    }

    /** Places the children once this node has its size; their offsets include their margins. */
    protected abstract void layoutChildren();

    @Override
    public void layout(int left, int top) {
        super.layout(left, top);
        layoutChildren();
    }

    @Override
    public void layoutContent(FrameLayout layout, DurboNode root) {
        super.layoutContent(layout, root);
        for (DurboNode child : children) {
            child.layoutContent(layout, root);
        }
    }

    @Override
    public void release() {
        super.release();
        for (DurboNode child : children) {
            child.release();
        }
    }

    /** The spec less the given padding, in the same mode. */
    protected static int inner(int spec, int padding) {
        int mode = View.MeasureSpec.getMode(spec);
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(spec) - padding), mode);
    }

    /** The spec less the room already used along an axis. */
    protected static int remaining(int spec, int used) {
        return inner(spec, used);
    }

    protected static int childSpec(int innerSpec, int margins, int size) {
        return ViewGroup.getChildMeasureSpec(innerSpec, margins, size);
    }

    /** The size a node takes: the spec's under EXACTLY, the content's (at most the spec's) else. */
    protected static int resolve(int spec, int content) {
        int size = View.MeasureSpec.getSize(spec);
        switch (View.MeasureSpec.getMode(spec)) {
            case View.MeasureSpec.EXACTLY:
                return size;
            case View.MeasureSpec.AT_MOST:
                return Math.min(content, size);
            default:
                return content;
        }
    }

    protected static int hMargins(DurboNode n) {
        return n.layoutInfo.marginLeft + n.layoutInfo.marginRight;
    }

    protected static int vMargins(DurboNode n) {
        return n.layoutInfo.marginTop + n.layoutInfo.marginBottom;
    }

    protected int hPadding() {
        return layoutInfo.paddingLeft + layoutInfo.paddingRight;
    }

    protected int vPadding() {
        return layoutInfo.paddingTop + layoutInfo.paddingBottom;
    }

    /** A spacing of the layout props ("space" and the like) in pixels. */
    protected int space(String key) {
        return SizeHolder.parseDimension(context, JsonFieldReader.getString(layoutData, key, "0"));
    }

    /**
     * Measures the children one after another along an axis (a column when vertical): each gets
     * the room the ones before it leave; under an exact size, children with a weight share what
     * the others leave, in proportion. A child that fills across is measured again to this node's
     * size across once that is known.
     */
    protected void measureLinear(boolean vertical, int widthSpec, int heightSpec) {
        int innerW = inner(widthSpec, hPadding());
        int innerH = inner(heightSpec, vPadding());
        int mainSpec = vertical ? innerH : innerW;
        int crossSpec = vertical ? innerW : innerH;
        int used = 0;
        int cross = 0;
        float totalWeight = 0f;
        boolean exactMain = View.MeasureSpec.getMode(mainSpec) == View.MeasureSpec.EXACTLY;
        for (DurboNode child : children) {
            int mainMargins = vertical ? vMargins(child) : hMargins(child);
            int crossMargins = vertical ? hMargins(child) : vMargins(child);
            if (exactMain && child.layoutInfo.weight > 0) {
                totalWeight += child.layoutInfo.weight;
                used += mainMargins;
                continue;
            }
            int mainSize = vertical ? child.layoutInfo.height : child.layoutInfo.width;
            int crossSize = vertical ? child.layoutInfo.width : child.layoutInfo.height;
            int m = childSpec(remaining(mainSpec, used), mainMargins, mainSize);
            int c = childSpec(crossSpec, crossMargins, crossSize);
            measureAlong(child, vertical, m, c);
            used += mainMargins + (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth());
            cross = Math.max(cross, crossMargins + (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()));
        }
        if (totalWeight > 0) {
            int free = Math.max(0, View.MeasureSpec.getSize(mainSpec) - used);
            for (DurboNode child : children) {
                if (child.layoutInfo.weight <= 0) {
                    continue;
                }
                int share = (int) (free * child.layoutInfo.weight / totalWeight);
                int crossMargins = vertical ? hMargins(child) : vMargins(child);
                int c = childSpec(crossSpec, crossMargins, vertical ? child.layoutInfo.width : child.layoutInfo.height);
                measureAlong(child, vertical, View.MeasureSpec.makeMeasureSpec(share, View.MeasureSpec.EXACTLY), c);
                used += share;
                cross = Math.max(cross, crossMargins + (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()));
            }
        }
        int width = resolve(widthSpec, (vertical ? cross : used) + hPadding());
        int height = resolve(heightSpec, (vertical ? used : cross) + vPadding());
        setMeasuredSize(width, height);
        int crossInner = (vertical ? width - hPadding() : height - vPadding());
        for (DurboNode child : children) {
            int crossSize = vertical ? child.layoutInfo.width : child.layoutInfo.height;
            if (crossSize == -1 && View.MeasureSpec.getMode(crossSpec) != View.MeasureSpec.EXACTLY) {
                int crossMargins = vertical ? hMargins(child) : vMargins(child);
                int c = View.MeasureSpec.makeMeasureSpec(Math.max(0, crossInner - crossMargins), View.MeasureSpec.EXACTLY);
                int m = View.MeasureSpec.makeMeasureSpec(vertical ? child.getMeasuredHeight() : child.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
                measureAlong(child, vertical, m, c);
            }
        }
    }

    private static void measureAlong(DurboNode child, boolean vertical, int mainSpec, int crossSpec) {
        if (vertical) {
            child.measure(crossSpec, mainSpec);
        } else {
            child.measure(mainSpec, crossSpec);
        }
    }

    /** Places the children one after another from the padding's corner. */
    protected void layoutLinear(boolean vertical) {
        int x = layoutInfo.paddingLeft;
        int y = layoutInfo.paddingTop;
        for (DurboNode child : children) {
            child.layout(x + child.layoutInfo.marginLeft, y + child.layoutInfo.marginTop);
            if (vertical) {
                y += vMargins(child) + child.getMeasuredHeight();
            } else {
                x += hMargins(child) + child.getMeasuredWidth();
            }
        }
    }

    /**
     * Measures a scrolling node: its content is measured as long as it wants along the scroll axis
     * (top to bottom when vertical), as its specs allow across.
     */
    protected void measureScrolled(boolean vertical, int widthSpec, int heightSpec) {
        int innerW = inner(widthSpec, hPadding());
        int innerH = inner(heightSpec, vPadding());
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        for (DurboNode child : children) {
            child.measure(vertical ? childSpec(innerW, hMargins(child), child.layoutInfo.width) : free,
                    vertical ? free : childSpec(innerH, vMargins(child), child.layoutInfo.height));
            width = Math.max(width, child.getMeasuredWidth() + hMargins(child));
            height = Math.max(height, child.getMeasuredHeight() + vMargins(child));
        }
        setMeasuredSize(resolve(widthSpec, width + hPadding()), resolve(heightSpec, height + vPadding()));
    }

    /** Places the children at the padding's corner. */
    protected void layoutAtCorner() {
        for (DurboNode child : children) {
            child.layout(layoutInfo.paddingLeft + child.layoutInfo.marginLeft, layoutInfo.paddingTop + child.layoutInfo.marginTop);
        }
    }

    /** Puts scrollView at this node's place, holding a frame with the content's views. */
    protected void layoutScrolled(FrameLayout layout, DurboNode root, ViewGroup scrollView) {
        if (root == null && parent == null) {
            layout.removeAllViews();
        }
        attachTo(layout, root);
        DurboNativeFrameLayout frame = new DurboNativeFrameLayout(layout.getContext());
        int contentWidth = 0;
        int contentHeight = 0;
        for (DurboNode child : children) {
            contentWidth = Math.max(contentWidth, getRelativeLeft(this, child) + child.getMeasuredWidth() + child.layoutInfo.marginRight);
            contentHeight = Math.max(contentHeight, getRelativeTop(this, child) + child.getMeasuredHeight() + child.layoutInfo.marginBottom);
            child.layoutContent(frame, this);
        }
        scrollView.addView(frame, new ViewGroup.LayoutParams(contentWidth, contentHeight));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getMeasuredWidth(), getMeasuredHeight());
        lp.leftMargin = getRelativeLeft(root, this);
        lp.topMargin = getRelativeTop(root, this);
        layout.addView(scrollView, lp);
    }
}
