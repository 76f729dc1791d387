package unnamed;

import com.alibaba.android.dingtalk.userbase.model.CardUserObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of CardUserObject: its fields, as the class declares them. */
public class CardUserObjectScheme extends BaseScheme {
    public CardUserObjectScheme() {
        super(CardUserObject.class);
    }
}
