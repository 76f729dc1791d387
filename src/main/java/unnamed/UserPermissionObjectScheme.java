package unnamed;

import com.alibaba.android.dingtalk.userbase.model.UserPermissionObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of UserPermissionObject: its fields, as the class declares them. */
public class UserPermissionObjectScheme extends BaseScheme {
    public UserPermissionObjectScheme() {
        super(UserPermissionObject.class);
    }
}
