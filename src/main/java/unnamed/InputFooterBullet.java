/*
 * Tracks the list kind of the current selection and shows it through the view's selected state.
 * Storing a bullet does not redraw anything, so refresh must follow for the view to change.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletTypeEnum;

/** The toolbar's list footer: which list kind the selection has (NONE for none or several). */
public class InputFooterBullet extends LinearLayout {

    private BulletData selected = new BulletData(BulletTypeEnum.NONE);

    public InputFooterBullet(Context context) {
        // The view starts as GONE.
        super(context);
        setVisibility(GONE);
    }

    public void setSelectedBullet(BulletData bullet) {
        // Must not be null, because isBulletSelected reads its type.
        selected = bullet;
    }

    public boolean isBulletSelected() {
        return selected.type != BulletTypeEnum.NONE;
    }

    public void refresh() {
        setSelected(isBulletSelected());
    }
}
