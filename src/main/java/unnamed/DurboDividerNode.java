package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.fastjson.JSONObject;

/** The line between two children of a column: its colour is drawn as its background. */
public class DurboDividerNode extends DurboNode {
    public DurboDividerNode(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }
}
