/*
 * Numbered list span: the bullet data is always the numbering type, and the marker is built from
 * the stored number, so a span made with 3 draws "3.".
 */
package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletTypeEnum;

/** A numbered paragraph, "3." in its margin. */
public class NumberingLeadingSpan extends BulletSpan {

    public final int number;

    public NumberingLeadingSpan(int number, int margin, boolean isEmpty, boolean isFirst, boolean isLast) {
        // The margin and the three position flags go to BulletSpan unchanged; this class only
        // fixes the bullet type.
        super(margin, isEmpty, isFirst, isLast, new BulletData(BulletTypeEnum.NUMBERING));
        this.number = number;
    }

    @Override
    public String getMarker() {
        return number + ".";
    }
}
