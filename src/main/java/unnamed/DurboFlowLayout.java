/*
 * Wraps children into lines like words in a paragraph. onMeasure and layoutChildren walk the
 * children with the same break rule, so lines break where they were measured. Each line is as tall
 * as its tallest child including margins, and lines stack with no gap. Children are never
 * stretched across the whole width.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.fastjson.JSONObject;

/**
 * A Durbo page node that puts its children left to right and starts a new line when the next one
 * does not fit in its width.
 */
public class DurboFlowLayout extends DurboGroupNode implements HorizontalDurboNode {

    public DurboFlowLayout(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int innerW = inner(widthSpec, hPadding());
        // With no width bound the limit is effectively infinite, so every child stays on one line.
        // Otherwise the limit is the inner width, and each child may be at most that wide even
        // under an exact spec.
        int limit = View.MeasureSpec.getMode(innerW) == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : View.MeasureSpec.getSize(innerW);
        int lineSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(innerW),
                limit == Integer.MAX_VALUE ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.AT_MOST);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int x = 0;
        int widest = 0;
        int lines = 0;
        int lineHeight = 0;
        for (DurboNode child : children) {
            child.measure(childSpec(lineSpec, hMargins(child), child.layoutInfo.width),
                    childSpec(unspecified, vMargins(child), child.layoutInfo.height));
            int w = child.getMeasuredWidth() + hMargins(child);
            if (x > 0 && x + w > limit) {
                lines += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + vMargins(child));
        }
        // "lines" holds the finished lines' heights; the last line's height is added here.
        setMeasuredSize(resolve(widthSpec, widest + hPadding()), resolve(heightSpec, lines + lineHeight + vPadding()));
    }

    @Override
    protected void layoutChildren() {
        // Under the same break rule, a limit no smaller than the widest line keeps measured lines
        // intact.
        int limit = getMeasuredWidth() - hPadding();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (DurboNode child : children) {
            int w = child.getMeasuredWidth() + hMargins(child);
            if (x > 0 && x + w > limit) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            child.layout(layoutInfo.paddingLeft + x + child.layoutInfo.marginLeft,
                    layoutInfo.paddingTop + y + child.layoutInfo.marginTop);
            x += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + vMargins(child));
        }
    }
}
