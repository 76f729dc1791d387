package unnamed;

import com.alibaba.android.dingtalk.userbase.model.MixCrmCustomerObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of MixCrmCustomerObject: its fields, as the class declares them. */
public class MixCrmCustomerObjectScheme extends BaseScheme {
    public MixCrmCustomerObjectScheme() {
        super(MixCrmCustomerObject.class);
    }
}
