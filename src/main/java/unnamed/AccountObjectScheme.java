package unnamed;

import com.alibaba.android.dingtalk.userbase.model.AccountObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of AccountObject: its fields, as the class declares them. */
public class AccountObjectScheme extends BaseScheme {
    public AccountObjectScheme() {
        super(AccountObject.class);
    }
}
