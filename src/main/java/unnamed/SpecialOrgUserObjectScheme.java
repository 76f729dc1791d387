package unnamed;

import com.alibaba.android.dingtalk.userbase.model.SpecialOrgUserObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of SpecialOrgUserObject: its fields, as the class declares them. */
public class SpecialOrgUserObjectScheme extends BaseScheme {
    public SpecialOrgUserObjectScheme() {
        super(SpecialOrgUserObject.class);
    }
}
