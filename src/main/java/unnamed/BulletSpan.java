package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;

/**
 * A list paragraph: indented by a margin, its marker drawn in the margin of its first line, in the
 * size of its first visible character.
 */
public abstract class BulletSpan extends AbstractBulletSpan {

    public final int margin;

    public BulletSpan(int margin, boolean isEmpty, boolean isFirst, boolean isLast, BulletData data) {
        super(0, isEmpty, isFirst, isLast);
        this.margin = margin;
        this.bulletData = data;
    }

    /** The marker drawn before the paragraph. */
    public abstract String getMarker();

    @Override
    public int getLeadingMargin(boolean first) {
        return lastEmpty ? 0 : margin;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        if (lastEmpty || !(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        float size = p.getTextSize();
        p.setTextSize(getTextSize((Spanned) text, start, end, size));
        c.drawText(getMarker(), x, baseline, p);
        p.setTextSize(size);
    }
}
