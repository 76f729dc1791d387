package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/** A Durbo page node that lays its children out as a row (left to right). */
public class DurboHStackLayout extends DurboGroupNode implements HorizontalDurboNode {

    public DurboHStackLayout(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        measureLinear(false, widthSpec, heightSpec);
    }

    @Override
    protected void layoutChildren() {
        layoutLinear(false);
    }
}
