package unnamed;

import com.alibaba.android.dingtalk.userbase.model.UserOverageObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of UserOverageObject: its fields, as the class declares them. */
public class UserOverageObjectScheme extends BaseScheme {
    public UserOverageObjectScheme() {
        super(UserOverageObject.class);
    }
}
