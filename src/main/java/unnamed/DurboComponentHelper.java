package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboViewContext;
import com.alibaba.fastjson.JSONObject;

/** The kinds of a Durbo schema's nodes ("componentType") and the components with nodes of their own. */
public final class DurboComponentHelper {
    private DurboComponentHelper() {
    }

    /** A node that holds others: componentType "container". */
    public static boolean isContainer(String type) {
        return "container".equals(type);
    }

    /** A node a component draws: componentType "widget". */
    public static boolean isWidget(String type) {
        return "widget".equals(type);
    }

    /** The columns that may draw a divider between their children. */
    public static boolean supportsDivider(String component) {
        return "VerticalLayout".equals(component) || "VerticalListLayout".equals(component);
    }

    /**
     * A node of its own for the component; null (the generic component node) for every component
     * of this build, none having one.
     */
    public static DurboNode createCustomNode(Context context, DurboNode parent, JSONObject layout, JSONObject content,
            DurboViewContext viewContext, DimensionUtils params, String nodeId, String component, boolean paOpt) {
        return null;
    }
}
