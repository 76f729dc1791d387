package unnamed;

import com.alibaba.android.dingtalk.userbase.model.MarkObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of MarkObject: its fields, as the class declares them. */
public class MarkObjectScheme extends BaseScheme {
    public MarkObjectScheme() {
        super(MarkObject.class);
    }
}
