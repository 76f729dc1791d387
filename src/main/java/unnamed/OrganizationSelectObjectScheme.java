package unnamed;

import com.alibaba.android.dingtalk.userbase.model.OrganizationSelectObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of OrganizationSelectObject: its fields, as the class declares them. */
public class OrganizationSelectObjectScheme extends BaseScheme {
    public OrganizationSelectObjectScheme() {
        super(OrganizationSelectObject.class);
    }
}
