/*
 * Base for page nodes that hold other nodes: it keeps them in one ordered list and gives their
 * count and access by position.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A Durbo page node that holds other nodes. */
public class DurboContainerNode extends DurboNode {
    /**
     * Children in order. Subclasses fill and read this list, and getChildAt throws for an index
     * outside zero to size minus one.
     */
    protected final List<DurboNode> children = new ArrayList<>();

    public DurboContainerNode(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }

    public int getChildCount() {
        return children.size();
    }

    public DurboNode getChildAt(int index) {
        return children.get(index);
    }
}
