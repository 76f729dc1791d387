package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.fastjson.JSONObject;

/** The room a row or column leaves between two children ("space"): it draws nothing. */
public class DurboSpaceNode extends DurboNode {
    public DurboSpaceNode(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }
}
