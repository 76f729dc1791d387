package unnamed;

import com.alibaba.android.dingtalk.userbase.model.CrmContactObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of CrmContactObject: its fields, as the class declares them. */
public class CrmContactObjectScheme extends BaseScheme {
    public CrmContactObjectScheme() {
        super(CrmContactObject.class);
    }
}
