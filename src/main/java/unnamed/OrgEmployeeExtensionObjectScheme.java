package unnamed;

import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of OrgEmployeeExtensionObject: its fields, as the class declares them. */
public class OrgEmployeeExtensionObjectScheme extends BaseScheme {
    public OrgEmployeeExtensionObjectScheme() {
        super(OrgEmployeeExtensionObject.class);
    }
}
