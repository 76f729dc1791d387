package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/** A Durbo page node that lays its children out as a column (top to bottom). */
public class DurboVStackLayout extends DurboGroupNode implements VerticalDurboNode {

    public DurboVStackLayout(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        measureLinear(true, widthSpec, heightSpec);
    }

    @Override
    protected void layoutChildren() {
        layoutLinear(true);
    }
}
