package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.fastjson.JSONObject;

/**
 * A Durbo page node whose children lie over each other, each where its gravity puts it (top left
 * when it names none): "left"/"right" and "top"/"bottom" pick the side, "center" the middle of an
 * axis no side is named for ("leftCenter": left, centred top to bottom).
 */
public class DurboStackLayout extends DurboGroupNode {

    public DurboStackLayout(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int innerW = inner(widthSpec, hPadding());
        int innerH = inner(heightSpec, vPadding());
        int width = 0;
        int height = 0;
        for (DurboNode child : children) {
            child.measure(childSpec(innerW, hMargins(child), child.layoutInfo.width),
                    childSpec(innerH, vMargins(child), child.layoutInfo.height));
            width = Math.max(width, child.getMeasuredWidth() + hMargins(child));
            height = Math.max(height, child.getMeasuredHeight() + vMargins(child));
        }
        setMeasuredSize(resolve(widthSpec, width + hPadding()), resolve(heightSpec, height + vPadding()));
    }

    @Override
    protected void layoutChildren() {
        int innerW = getMeasuredWidth() - hPadding();
        int innerH = getMeasuredHeight() - vPadding();
        for (DurboNode child : children) {
            String gravity = child.layoutInfo instanceof StackLayoutParams ? ((StackLayoutParams) child.layoutInfo).gravity : null;
            String g = gravity == null ? "" : gravity.toLowerCase(java.util.Locale.US);
            boolean center = g.contains("center");
            int freeX = innerW - child.getMeasuredWidth() - hMargins(child);
            int freeY = innerH - child.getMeasuredHeight() - vMargins(child);
            int x = g.contains("right") ? freeX : (g.contains("left") || !center ? 0 : freeX / 2);
            int y = g.contains("bottom") ? freeY : (g.contains("top") || !center ? 0 : freeY / 2);
            child.layout(layoutInfo.paddingLeft + child.layoutInfo.marginLeft + x,
                    layoutInfo.paddingTop + child.layoutInfo.marginTop + y);
        }
    }
}
