/*
 * A bullet list paragraph: BulletSpan indents it and draws the marker, while this subclass
 * supplies BULLET-type data and the bullet character as that marker.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletTypeEnum;

/** A bulleted paragraph. */
public class BulletLeadingSpan extends BulletSpan {

    public BulletLeadingSpan(int margin, boolean isEmpty, boolean isFirst, boolean isLast) {
        super(margin, isEmpty, isFirst, isLast, new BulletData(BulletTypeEnum.BULLET));
    }

    @Override
    public String getMarker() {
        return "\u2022";
    }
}
