package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNativeVScrollLayout;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.fastjson.JSONObject;

/**
 * A Durbo page node that scrolls its content top to bottom: the content is measured as long as it
 * wants along that axis and is drawn in a scroll view of this node's size.
 */
public class DurboVBoxScrollView extends DurboGroupNode {

    public DurboVBoxScrollView(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        measureScrolled(true, widthSpec, heightSpec);
    }

    @Override
    protected void layoutChildren() {
        layoutAtCorner();
    }

    @Override
    public void layoutContent(FrameLayout layout, DurboNode root) {
        layoutScrolled(layout, root, new DurboNativeVScrollLayout(layout.getContext()));
    }
}
