/*
 * Measures the view once, at construction, to its layout params' exact size, then uses that width
 * as the span's advance and draws the view centred between the line's top and bottom.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

/** Puts a view (the membership icon) in a line of text, centred on the line, at the view's size. */
public class VipIconSpan extends ReplacementSpan {
    public final View view;

    public VipIconSpan(View view) {
        this.view = view;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Without layout params the view is measured as 0 by 0, so the span takes no width.
        int width = lp == null ? 0 : lp.width;
        int height = lp == null ? 0 : lp.height;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return view.getMeasuredWidth();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        // Example: with top 0, bottom 60 and a view 40 high, the view is drawn from 10.
        canvas.translate(x, top + (bottom - top - view.getMeasuredHeight()) / 2f);
        view.draw(canvas);
        canvas.restore();
    }
}
