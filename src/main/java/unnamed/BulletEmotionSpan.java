package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletTypeEnum;

/** A paragraph listed with an emotion (its code, such as "[Smile]") as its marker. */
public class BulletEmotionSpan extends BulletSpan {

    public BulletEmotionSpan(String emotion, int margin, boolean isEmpty, boolean isFirst, boolean isLast) {
        super(margin, isEmpty, isFirst, isLast, new BulletData(BulletTypeEnum.EMOTION, emotion));
    }

    public String getEmotion() {
        return bulletData.emotion;
    }

    @Override
    public String getMarker() {
        return getEmotion();
    }
}
