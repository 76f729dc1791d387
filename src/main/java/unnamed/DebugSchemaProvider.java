package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.wave.card.IDurboSchemaActionListener;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboComponentFactory;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboViewContext;
import com.alibaba.android.dingtalk.wave.card.durbo.NativeEventHandler;
import com.alibaba.android.dingtalk.wave.card.page.IDurboPageView;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Durbo page's node tree from its schema (the nodes under "hierarchy") and draws a node
 * tree into a frame: measured to the frame's size, laid out, and its views put in the frame.
 */
public final class DebugSchemaProvider {
    private DebugSchemaProvider() {
    }

    /**
     * The page's root node; null when the schema has no "hierarchy". Nodes with an "onExpose"
     * event are added to exposeList.
     */
    @SuppressWarnings("unchecked")
    public static DurboNode createPageDurboView(Context context, String schema, IDurboSchemaActionListener actions,
            NativeEventHandler.IDelegate delegate, List<?> exposeList, IDurboPageView pageView, DurboViewContext viewContext) {
        JSONObject schemaObject = CardDataUtils.parseJSONObject(schema);
        JSONObject hierarchy = schemaObject == null ? null : schemaObject.getJSONObject("hierarchy");
        if (hierarchy == null) {
            return null;
        }
        ArrayList<DurboNode> exposed = exposeList instanceof ArrayList ? (ArrayList<DurboNode>) exposeList : new ArrayList<>();
        DurboNode node = DurboComponentFactory.createPageNode(context, hierarchy, null, actions, delegate, null, exposed, viewContext);
        // a scrolling root hands back the node inside its scroll view: the page is the outermost
        while (node != null && node.parent != null) {
            node = node.parent;
        }
        return node;
    }

    /**
     * A card's root node from its schema (the node under "hierarchy"); null when there is none.
     * Nodes with an "onExpose" event are added to exposeList.
     */
    public static DurboNode buildNode(Context context, String schema, IDurboSchemaActionListener actions,
            NativeEventHandler.IDelegate delegate, DurboComponentCache cache, ArrayList<DurboNode> exposeList,
            DurboViewContext viewContext) {
        JSONObject schemaObject = CardDataUtils.parseJSONObject(schema);
        JSONObject hierarchy = schemaObject == null ? null : schemaObject.getJSONObject("hierarchy");
        return hierarchy == null ? null
                : DurboComponentFactory.createNode(context, hierarchy, null, actions, delegate, cache, exposeList, viewContext);
    }

    /** A card drawn at the given width, as tall as it wants. */
    public static void render(FrameLayout frame, DurboNode node, int width) {
        render(frame, node, width, false, false);
    }

    /** The schema a developer put on the device for every card to draw ("durbo_debug_schema"); null for none. */
    public static String getDebugSchema(Context context) {
        return PreferenceStore.getString("durbo_debug_schema", null);
    }

    /**
     * Draws the tree at the frame's size (width by height), the frame cleared first. Asked while
     * the frame is being laid out (its size changed), or async, the views are put in after that
     * pass, so that they are laid out too.
     */
    public static void render(final FrameLayout frame, final DurboNode node, int width, int height, boolean async) {
        if (node == null) {
            return;
        }
        measureAndLayout(node, View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        if (async || frame.isInLayout()) {
            frame.post(new Runnable() {
                @Override
                public void run() {
                    node.layoutContent(frame, null);
                }
            });
        } else {
            node.layoutContent(frame, null);
        }
    }

    /**
     * Measures and lays out a list item's tree at the given width, as tall as it wants, and gives
     * the item's frame that size; with measureOnly the views are left to layoutContent.
     */
    public static void render(FrameLayout frame, DurboNode node, int width, boolean async, boolean measureOnly) {
        if (node == null) {
            return;
        }
        measureAndLayout(node, View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        DimensionUtils p = node.layoutInfo;
        frame.setLayoutParams(new FrameLayout.LayoutParams(width,
                node.getMeasuredHeight() + p.marginTop + p.marginBottom));
        if (!measureOnly) {
            node.layoutContent(frame, null);
        }
    }

    private static void measureAndLayout(DurboNode node, int widthSpec, int heightSpec) {
        DimensionUtils p = node.layoutInfo;
        node.measure(ViewGroup.getChildMeasureSpec(widthSpec, p.marginLeft + p.marginRight, p.width),
                ViewGroup.getChildMeasureSpec(heightSpec, p.marginTop + p.marginBottom, p.height));
        node.layout(p.marginLeft, p.marginTop);
    }
}
