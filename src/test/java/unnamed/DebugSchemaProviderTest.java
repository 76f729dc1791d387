/*
 * Builds Durbo node trees from JSON schemas through DebugSchemaProvider and checks where render
 * puts each node. build wraps a hierarchy into a schema, box writes a vertical container with
 * given layout properties, and find walks the tree depth first by node id. The first test lays a
 * page of 410 by 600 over a row, a stack, a grid and an unknown widget, then checks sizes and
 * offsets that follow from the layout rules. The second test shows that a schema that cannot be
 * parsed, or lacks "hierarchy", produces no page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.wave.card.IDurboSchemaActionListener;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboViewContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DebugSchemaProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both getters return null, so the nodes get no tap or long-press handlers.
     */
    private final IDurboSchemaActionListener actions = new IDurboSchemaActionListener() {
        @Override
        public View.OnLongClickListener getOnLongActionListener() {
            return null;
        }

        @Override
        public View.OnClickListener getOnTapActionListener() {
            return null;
        }
    };

    /**
     * Wraps the hierarchy as the schema's "hierarchy" field; the other arguments are left null or
     * empty.
     */
    private DurboNode build(String hierarchy) {
        return DebugSchemaProvider.createPageDurboView(context, "{\"hierarchy\":" + hierarchy + "}", actions, null,
                new ArrayList<>(), null, new DurboViewContext());
    }

    private static String box(String id, String layout) {
        return "{\"componentType\":\"container\",\"component\":\"VerticalLayout\",\"nodeId\":\"" + id
                + "\",\"props\":{\"layout\":{" + layout + "}}}";
    }

    /**
     * Depth-first search through container children; it returns null when no node has the id,
     * which is how a dropped node is detected.
     */
    private static DurboNode find(DurboNode node, String id) {
        if (id.equals(node.getNodeId())) {
            return node;
        }
        if (node instanceof DurboContainerNode) {
            DurboContainerNode group = (DurboContainerNode) node;
            for (int i = 0; i < group.getChildCount(); i++) {
                DurboNode found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A row's weighted children share its width after the fixed ones and the space; a stack puts
     * a child where its gravity says; a grid fills its columns row by row; a widget the registry
     * does not know takes no room.
     */
    @Test
    public void nodesAreMeasuredAndPlacedByTheirLayout() {
        // A vertical page stacking three parts: a row 40np high with 10np spacing, a stack 100np
        // high, and a two-column grid of three 30np cells, followed by a widget of an unregistered
        // type.
        DurboNode page = build("{\"componentType\":\"container\",\"component\":\"VerticalLayout\",\"nodeId\":\"page\","
                + "\"props\":{\"layout\":{\"width\":\"match_parent\",\"height\":\"match_parent\"}},\"children\":["
                + "{\"componentType\":\"container\",\"component\":\"HorizontalLayout\",\"nodeId\":\"row\","
                + "\"props\":{\"layout\":{\"width\":\"match_parent\",\"height\":\"40np\",\"space\":\"10np\"}},\"children\":["
                + box("fixed", "\"width\":\"90np\"") + "," + box("a", "\"weight\":\"1\",\"height\":\"match_parent\"") + "," + box("b", "\"weight\":\"3\",\"height\":\"match_parent\"") + "]},"
                + "{\"componentType\":\"container\",\"component\":\"StackLayout\",\"nodeId\":\"stack\","
                + "\"props\":{\"layout\":{\"width\":\"match_parent\",\"height\":\"100np\"}},\"children\":["
                + box("badge", "\"width\":\"20np\",\"height\":\"20np\",\"gravity\":\"rightCenter\"") + "]},"
                + "{\"componentType\":\"container\",\"component\":\"GridLayout\",\"nodeId\":\"grid\","
                + "\"props\":{\"layout\":{\"width\":\"match_parent\",\"columns\":\"2\"}},\"children\":["
                + box("c1", "\"height\":\"30np\"") + "," + box("c2", "\"height\":\"30np\"") + "," + box("c3", "\"height\":\"30np\"") + "]},"
                + "{\"componentType\":\"widget\",\"component\":\"Unknown\",\"nodeId\":\"unknown\"}]}");
        FrameLayout frame = new FrameLayout(context);
        // Lays the page out at 410 by 600.
        DebugSchemaProvider.render(frame, page, 410, 600, false);

        // The row gives its weighted children what is left after the 90 fixed and two 10 gaps: 410
        // - 90 - 20 = 300.
        assertEquals(410 - 90 - 20, find(page, "a").getMeasuredWidth() + find(page, "b").getMeasuredWidth());
        // Weights 1 and 3 split the 300 into 75 and 225.
        assertEquals(75, find(page, "a").getMeasuredWidth());
        // a starts after the fixed child and one gap, 90 + 10 = 100; b starts after a and another
        // gap, 100 + 75 + 10 = 185.
        assertEquals(100, DurboNode.getRelativeLeft(page, find(page, "a")));
        assertEquals(185, DurboNode.getRelativeLeft(page, find(page, "b")));
        // A match_parent height fills the 40np row, and the result of 40 shows that np maps one to
        // one to pixels in this setup.
        assertEquals(40, find(page, "b").getMeasuredHeight());

        DurboNode badge = find(page, "badge");
        // rightCenter puts the 20-wide badge against the right edge, 410 - 20 = 390, and centres
        // it vertically: the 40 of the row above plus (100 - 20) / 2 = 40.
        assertEquals(390, DurboNode.getRelativeLeft(page, badge));
        assertEquals(40 + 40, DurboNode.getRelativeTop(page, badge));

        // Two columns split 410 into 205 each, so c2 starts at 205, and c3 wraps to column 0 one
        // 30-high row lower.
        assertEquals(205, DurboNode.getRelativeLeft(page, find(page, "c2")));
        assertEquals(0, DurboNode.getRelativeLeft(page, find(page, "c3")));
        assertEquals(DurboNode.getRelativeTop(page, find(page, "c1")) + 30, DurboNode.getRelativeTop(page, find(page, "c3")));
        // Two rows of 30 make the grid 60 high.
        assertEquals(60, find(page, "grid").getMeasuredHeight());

        // The unknown widget is absent from the tree, and the frame ends with no child views.
        assertNull(find(page, "unknown"));
        assertEquals(0, frame.getChildCount());
    }

    /** A schema that cannot be read, or has no "hierarchy", makes no page (the screen shows its error). */
    @Test
    public void unreadableSchemaMakesNoPage() {
        // Both text that is not JSON and JSON with no "hierarchy" field make createPageDurboView
        // return null.
        assertNull(DebugSchemaProvider.createPageDurboView(context, "not json", actions, null, new ArrayList<>(), null, new DurboViewContext()));
        assertNull(DebugSchemaProvider.createPageDurboView(context, "{\"version\":1}", actions, null, new ArrayList<>(), null, new DurboViewContext()));
    }
}
